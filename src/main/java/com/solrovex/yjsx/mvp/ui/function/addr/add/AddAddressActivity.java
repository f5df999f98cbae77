/*
 * Screen for entering a new address: contact name, phone, street, detail text, a three-level
 * province/city/county choice and a default flag, all passed to the injected presenter on submit.
 * On creation it asks the presenter for provinces. Each update callback fills its list, selects
 * the first entry and requests the next level, so one province load cascades through city and
 * county. Tapping a level opens an AreaListDialog over that level's list, and picking a different
 * entry restarts the cascade below it. Validation errors and the save result come back through the
 * view callbacks, ending in openAddressListActivity on success.
 */
package com.solrovex.yjsx.mvp.ui.function.addr.add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.db.model.BaseCityEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.function.addr.AddressListActivity;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.ui.myself.address.AreaListDialog;
import com.solrovex.yjsx.util.MapTools;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 添加地址
 *
 */
public class AddAddressActivity extends BaseActivity implements View.OnClickListener, AddAddressMvpView {


    /**
     * Set by AddAddressActivity_MembersInjector during the inject call in onCreate, so it is null
     * before that line. It must stay non-private because the injector in this package assigns the
     * field directly.
     */
    @Inject
    AddAddressMvpPresenter<AddAddressMvpView> mPresenter;

    public static final String LOG = AddAddressActivity.class.getSimpleName();

    public static final String LOG2 = "NewAddressActivity2";

    /**
     * 其它地址
     */
    public static final String DEFAULT0 = "0";

    /**
     * 默认地址
     */
    public static final String DEFAULT1 = "1";


    private Context context;
    private LayoutInflater layoutInflater;
    private Toolbar toolbar;
    private View titleV;
    private ImageView back;
    private TextView title;

    private EditText nameET;
    private EditText mobileET;
    private EditText codeET;
    private EditText addressET;
    private TextView provinceTV;
    private TextView cityTV;
    private TextView countyTV;
    private ImageView isDefault;
    private TextView submit;

    /**
     * Holds DEFAULT0 or DEFAULT1. It starts as DEFAULT0 in initData, flips on each tap of the
     * default icon, and is sent unchanged as the isDefault argument of onSaveClick.
     */
    private String isfault;


    /**
     * 缓存本地
     */
    private SharedPreferencesUtil tool;

    /**
     * Current selection at each level. Each stays null until its update callback or a dialog pick
     * sets it, which is what the submit checks test.
     */
    private BaseCityEntity province = null;
    private BaseCityEntity city = null;
    private BaseCityEntity county = null;
    /**
     * Backing lists for the dialogs. Each is cleared and refilled in place by its update callback,
     * so a dialog listener indexes whatever the list holds at click time.
     */
    private ArrayList<BaseCityEntity> mProvinceList = new ArrayList<>();
    private ArrayList<BaseCityEntity> mCityList = new ArrayList<>();
    private ArrayList<BaseCityEntity> mCountyList = new ArrayList<>();

    private String citycode = "";

    private int tag = -1;
    private final int TAG_PROVICE = 18;
    private final int TAG_CITY = 19;
    private final int TAG_COUNTRY = 20;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, AddAddressActivity.class);
    }

    /**
     * Order matters here: inject fills mPresenter before onAttach uses it, and setUp looks up the
     * views before the province request whose result writes into provinceTV.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_add_activity2);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();

        mPresenter.onGetProvinceList();
    }

    @Override
    protected void setUp() {
        initView();
        initData();
        setListener();
    }

    /**
     * The title bar is a separate layout inflated into the toolbar, so back and center_title are
     * looked up through the toolbar's hierarchy rather than the activity layout.
     */
    protected void initView() {
        layoutInflater = LayoutInflater.from(AddAddressActivity.this);
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        titleV = layoutInflater.inflate(R.layout.android_title_sk, null);
        toolbar.addView(titleV);
        back = (ImageView) toolbar.findViewById(R.id.back);
        title = (TextView) toolbar.findViewById(R.id.center_title);
        nameET = (EditText) findViewById(R.id.edit_name);
        mobileET = (EditText) findViewById(R.id.edit_mobile);
        codeET = (EditText) findViewById(R.id.edit_code);
        addressET = (EditText) findViewById(R.id.edit_address);
        provinceTV = (TextView) findViewById(R.id.text_provice);
        cityTV = (TextView) findViewById(R.id.text_city);
        countyTV = (TextView) findViewById(R.id.text_country);
        isDefault = (ImageView) findViewById(R.id.select_default);
        submit = (TextView) findViewById(R.id.submit);
    }

    /**
     * Must run after initView, because showDefault reads isDefault and the title text goes into
     * the view found there.
     */
    protected void initData() {
        context = AddAddressActivity.this;
        tool = SharedPreferencesUtil.instance(context);
        title.setText(R.string.add_address);
        isfault = DEFAULT0;
        showDefault();
    }

    protected void setListener() {
        back.setOnClickListener(this);
        provinceTV.setOnClickListener(this);
        cityTV.setOnClickListener(this);
        countyTV.setOnClickListener(this);
        isDefault.setOnClickListener(this);
        submit.setOnClickListener(this);
    }

    /**
     * Shows the selected icon only when isfault equals DEFAULT1; any other value, including the
     * initial DEFAULT0, shows the unselected icon.
     */
    private void showDefault() {
        if (isfault.equals(DEFAULT1)) {
            isDefault.setImageResource(R.drawable.selected2s);
        } else {
            isDefault.setImageResource(R.drawable.selected2n);
        }
    }

    /**
     * The listener receives the tapped position, and callers use it to index the same list they
     * passed in as data.
     */
    private void showAreaDialog(String title, ArrayList<BaseCityEntity> data, AreaListDialog.MOnItemClickListener listener) {
        AreaListDialog dialog = new AreaListDialog(context, R.style.MyDialog, title, data, listener);
        dialog.show();
    }

    private void getAreaData() {
        //获取地区数据
        Map ss = new HashMap();
        ss.clear();
        if (!TextUtils.isEmpty(citycode))//城市代码是否为空
            ss.put("citycode", citycode);
        ss.putAll(API.initHttpPrams(context));
        String url = "http://203.0.113.10:7000/Interface/api/getAreaCode?sign=" + SignUtil.getSign(ss) + MapTools.getUrl(ss);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the onAttach call in onCreate, releasing the presenter's view before the
        // activity itself is torn down.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back: {
                onBackPressed();
                break;
            }
            case R.id.select_default: {
                if (isfault.equals(DEFAULT1)) {
                    isfault = DEFAULT0;
                } else {
                    isfault = DEFAULT1;
                }
                showDefault();
                break;
            }
            case R.id.submit: {
                // Province is checked on its own first. A missing city or a missing county both
                // produce the same "select city" toast.
                if (province == null) {
                    ToastTools.show(context, "请先选择省", 1500);
                    break;
                }
                if (city == null || county == null) {
                    ToastTools.show(context, "请先选择市", 1500);
                    break;
                }
                // Name, phone and street are trimmed, so input of only spaces reaches the
                // presenter as empty and fails its checks; the detailed address is passed as
                // typed. Only area codes, not names, are sent for the three levels.
                mPresenter.onSaveClick(nameET.getText().toString().trim(),
                        mobileET.getText().toString().trim(),
                        province.getAreaCode(),
                        city.getAreaCode(),
                        county.getAreaCode(),
                        codeET.getText().toString().trim(),
                        addressET.getText().toString(),
                        isfault);

                break;
            }

            case R.id.text_city: {
                // mCityList stays empty until updateCityData first runs, so the tap shows a prompt
                // instead of opening a dialog.
                if (mCityList.size() != 0) {
                    showAreaDialog("", mCityList, new AreaListDialog.MOnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            BaseCityEntity cityTemp = mCityList.get(position);
                            // Picking the city already selected does nothing. A different city
                            // replaces the selection and requests its counties, and
                            // updateCountyData then resets the county to the first entry of the
                            // new list.
                            if (!cityTemp.getAreaCode().equals(city.getAreaCode())) {
                                city = cityTemp;
                                cityTV.setText(city.getAreaName());
                                mPresenter.onGetCountyList(city.getAreaCode());
                            }
                        }
                    });
                } else {
                    ToastTools.show(context, "请先选择省", 1500);
                }
                break;
            }
            case R.id.text_country: {
                if (mCountyList.size() != 0) {
                    showAreaDialog("", mCountyList, new AreaListDialog.MOnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            BaseCityEntity countyTemp = mCountyList.get(position);
                            // There is no level below county, so a changed county only updates the
                            // selection and its label.
                            if (!countyTemp.getAreaCode().equals(county.getAreaCode())) {
                                county = countyTemp;
                                countyTV.setText(county.getAreaName());
                            }
                        }
                    });
                } else {
                    ToastTools.show(context, "请先选择市", 1500);
                }
                break;
            }
            case R.id.text_provice: {
                showAreaDialog("", mProvinceList, new AreaListDialog.MOnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        BaseCityEntity provinceTemp = mProvinceList.get(position);
                        // A different province reloads its cities, which in turn reload counties,
                        // so both lower levels reset to their first entries.
                        if (!provinceTemp.getAreaCode().equals(province.getAreaCode())) {
                            province = provinceTemp;
                            provinceTV.setText(province.getAreaName());
                            mPresenter.onGetCityList(province.getAreaCode());
                        }
                    }
                });
                break;
            }
        }
    }

    /**
     * The presenter calls this only with a non-empty list, so get(0) always has an element.
     * Selecting the first province and requesting its cities starts the cascade that also fills
     * city and county.
     */
    @Override
    public void updateProvinceData(List<BaseCityEntity> list) {
        mProvinceList.clear();
        mProvinceList.addAll(list);

        province = mProvinceList.get(0);
        provinceTV.setText(province.getAreaName());
        mPresenter.onGetCityList(province.getAreaCode());
    }

    @Override
    public void updateCityData(List<BaseCityEntity> list) {
        mCityList.clear();
        mCityList.addAll(list);
        // Same pattern one level down: the first city becomes the selection and its counties are
        // requested, replacing any earlier county choice.
        city = mCityList.get(0);
        cityTV.setText(city.getAreaName());
        mPresenter.onGetCountyList(city.getAreaCode());
    }

    @Override
    public void updateCountyData(List<BaseCityEntity> list) {
        mCountyList.clear();
        mCountyList.addAll(list);
        // Last step of the cascade; once it has run, province, city and county are all non-null
        // and submit passes its area checks.
        county = mCountyList.get(0);
        countyTV.setText(county.getAreaName());
    }

    @Override
    public void openAddressListActivity() {
        // Called by the presenter after a save whose status is 1.
        startActivity(AddressListActivity.getStartNewIntent(this));
    }
}
