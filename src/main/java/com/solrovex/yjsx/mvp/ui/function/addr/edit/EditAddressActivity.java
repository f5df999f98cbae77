/*
 * Screen for editing one saved delivery address: it fills the form from the ListAddressEntity
 * passed in the start intent, lets the user pick province, city and county from dialogs, and hands
 * the edited fields to the injected presenter for saving. On create it starts a chain of loads
 * through the presenter: the province list, then the city list for the current province, then the
 * county list for the current city, each arriving back through the EditAddressMvpView callbacks.
 * The isFirstLoaded flag makes that first chain keep the address's own areas. Later chains,
 * started by a new pick, reset the lower levels to the first entry of each fetched list.
 */
package com.solrovex.yjsx.mvp.ui.function.addr.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.solrovex.yjsx.entity.ListAddressEntity;
import com.solrovex.yjsx.mvp.MyApplication;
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

public class EditAddressActivity extends BaseActivity implements View.OnClickListener, EditAddressMvpView {
    public static final String LOG = "EditAddressActivity";
    public static final String LOG2 = "EditAddressActivity2";

    private TextView provinceTV, cityTV, countyTV;
    private EditText nameET, mobileET, codeET, addressET;
    private String name = "", mobile = "", street = "", address = "";
    private BaseCityEntity province = null, city = null, county = null;

    private Context context;
    private LayoutInflater layoutInflater;

    private ImageView back;
    private View view;

    private TextView title, submit;
    private View titleV;
    private Toolbar toolbar;

    private SharedPreferencesUtil tool;

    public static final String ADDRESS = "address";

    private Intent come;

    private ListAddressEntity mAddress;

    private ArrayList<BaseCityEntity> mProvinceList = new ArrayList<>();
    private ArrayList<BaseCityEntity> mCityList = new ArrayList<>();
    private ArrayList<BaseCityEntity> mCountyList = new ArrayList<>();

    private String citycode = "";
    private int tag = -1;
    private final int TAG_PROVICE = 18;
    private final int TAG_CITY = 19;
    private final int TAG_COUNTRY = 20;
    private final int TAG_PROVICE2 = 21;
    private final int TAG_CITY2 = 22;
    private final int TAG_COUNTRY2 = 23;

    private Map<String, Object> params = new HashMap<>();
    private Map<String, String> params2 = new HashMap<>();
    private String url;

    /**
     * Builds the intent this screen expects. initData reads the address back with
     * getSerializableExtra under the same ADDRESS key, so an intent without this extra leaves
     * mAddress null and initData throws on its first getter call.
     */
    public static Intent getStartIntent(Context context, @NonNull ListAddressEntity address) {
        Intent intent = new Intent(context, EditAddressActivity.class);
        intent.putExtra(ADDRESS, address);
        return intent;
    }

    /**
     * Set by EditAddressActivity_MembersInjector during getActivityComponent().inject(this), so it
     * stays null until that call in onCreate; it is package-private so the injector can assign it
     * directly.
     */
    @Inject
    EditAddressMvpPresenter<EditAddressMvpView> mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_add_activity2);
        // Injection has to come before onAttach and before any presenter call, because mPresenter
        // is null until then.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);

        // setUp must run before the province request: the update callbacks read province and city,
        // which initData builds from the passed address, and they write to the text views that
        // initView looks up.
        setUp();
        mPresenter.onGetProvinceList();
    }

    @Override
    protected void setUp() {
        initView();
        initData();
        setListener();
    }

    protected void initView() {
        layoutInflater = LayoutInflater.from(this);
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

        view = findViewById(R.id.mlinearlayout);
        view.setVisibility(View.GONE);

        submit = (TextView) findViewById(R.id.submit);
    }

    protected void initData() {
        context = this;

        come = getIntent();
        mAddress = (ListAddressEntity) come.getSerializableExtra(ADDRESS);

        title.setText(R.string.edit_address);
        nameET.setText(mAddress.getConsignee());
        mobileET.setText(mAddress.getPhone_no());
        codeET.setText(mAddress.getStreet());
        addressET.setText(mAddress.getAddressinfo());

        // These start as the saved address's codes and names; the first load chain requests cities
        // and counties for them, and submit sends their codes unless the user picks new areas.
        province = new BaseCityEntity(mAddress.getProvince(), mAddress.getProvincename());
        city = new BaseCityEntity(mAddress.getCity(), mAddress.getCityname());
        county = new BaseCityEntity(mAddress.getCounty(), mAddress.getCountyname());

        provinceTV.setText(province.getAreaName());
        cityTV.setText(city.getAreaName());
        countyTV.setText(county.getAreaName());
    }

    protected void setListener() {
        back.setOnClickListener(this);
        provinceTV.setOnClickListener(this);
        cityTV.setOnClickListener(this);
        countyTV.setOnClickListener(this);
        submit.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                // Name, mobile and street are trimmed before they are passed, while the detailed
                // address goes as typed; the area codes come from the current province, city and
                // county entities, and all checks and the request happen in the presenter.
                mPresenter.onSaveClick(mAddress.getId(),
                        nameET.getText().toString().trim(),
                        mobileET.getText().toString().trim(),
                        province.getAreaCode(),
                        city.getAreaCode(),
                        county.getAreaCode(),
                        codeET.getText().toString().trim(),
                        addressET.getText().toString());
                break;
            case R.id.text_provice:
                // Picking the province that is already selected does nothing. A different one
                // replaces province and requests its cities; because isFirstLoaded is false by
                // then, updateCityData and updateCountyData reset city and county to the first
                // entries of the new lists.
                showAreaDialog("", mProvinceList, new AreaListDialog.MOnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        BaseCityEntity item = mProvinceList.get(position);
                        if (!item.getAreaCode().equals(province.getAreaCode())) {
                            province = item;
                            provinceTV.setText(province.getAreaName());
                            mPresenter.onGetCityList(province.getAreaCode());
                        }
                    }
                });
                break;
            case R.id.text_city:
                // mCityList only fills in updateCityData, so until the first load chain reaches
                // cities the user gets a toast asking to choose a province first instead of a
                // dialog.
                if (mCityList.size() != 0) {
                    showAreaDialog("", mCityList, new AreaListDialog.MOnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            BaseCityEntity item = mCityList.get(position);
                            if (!item.getAreaCode().equals(city.getAreaCode())) {
                                city = item;
                                cityTV.setText(city.getAreaName());
                                mPresenter.onGetCountyList(city.getAreaCode());
                            }
                        }
                    });
                } else {
                    ToastTools.show(context, "请先选择省", 1500);
                }
                break;
            case R.id.text_country:
                // Same guard one level down: mCountyList is empty until updateCountyData has run,
                // and the toast asks to choose a city first.
                if (mCountyList.size() != 0) {
                    showAreaDialog("", mCountyList, new AreaListDialog.MOnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // County is the last level, so a new pick only updates the field and
                            // nothing further is fetched.
                            BaseCityEntity item = mCountyList.get(position);
                            if (!item.getAreaCode().equals(county.getAreaCode())) {
                                county = item;
                                countyTV.setText(county.getAreaName());
                            }
                        }
                    });
                } else {
                    ToastTools.show(context, "请先选择市", 1500);
                }
                break;
            default:
                break;
        }
    }

    private void getAreaData() {
        params.clear();
        if (!TextUtils.isEmpty(citycode)) {
            params.put("citycode", citycode);
        }
        params.putAll(API.initHttpPrams(context));

        url = "http://203.0.113.1:7000/Interface/api/getAreaCode" +
                "?SIGN=" + SignUtil.getSign(params) + MapTools.getUrl(params);
    }

    private void updateAddress() {
        params2.clear();
        params2.put("id", mAddress.getId());
        params2.put("visitor_id", MyApplication.userBean.getUserId());
        params2.put("consignee", name);
        if (!mobile.equals(mAddress.getPhone_no())) {//手机号有变动
            params2.put("phone_no", mobile);
        }
        params2.put("province", province.getAreaCode());
        params2.put("city", city.getAreaCode());
        params2.put("county", county.getAreaCode());
        params2.put("street", street);
        params2.put("addressinfo", address);

        url = "http://203.0.113.1:7000/Interface/api/updateMyAddress";
    }

    /**
     * Builds a new AreaListDialog with the MyDialog style on every call; the listener receives a
     * position that each caller uses as an index into the same list it passed here.
     */
    private void showAreaDialog(String title, ArrayList<BaseCityEntity> result, AreaListDialog.MOnItemClickListener listener) {
        AreaListDialog dialog = new AreaListDialog(context, R.style.MyDialog, title, result, listener);
        dialog.show();
    }

    /**
     * On create isFirstLoaded is true, so province keeps the code from the passed address and
     * cities are requested for it. The branch that takes index 0 only runs if provinces are
     * requested again after the first chain has finished, and in this class they are requested
     * only from onCreate. Either way the city request follows, which keeps the chain going.
     */
    @Override
    public void updateProvinceData(List<BaseCityEntity> data) {
        mProvinceList.clear();
        mProvinceList.addAll(data);
        if (!isFirstLoaded) {
            province = mProvinceList.get(0);
            provinceTV.setText(province.getAreaName());
        }
        // 获取到省
        mPresenter.onGetCityList(province.getAreaCode());
    }

    /**
     * True until the first updateCountyData call. While it is true, the update callbacks keep the
     * areas from the passed address instead of selecting the first list entry. If the city or
     * county list comes back empty, the presenter skips the callback, the chain stops, and the
     * flag stays true.
     */
    boolean isFirstLoaded = true;

    @Override
    public void updateCityData(List<BaseCityEntity> data) {
        mCityList.clear();
        mCityList.addAll(data);
        // After the first chain, every new city list selects its first city, and counties are then
        // requested for that city.
        if (!isFirstLoaded) {
            city = mCityList.get(0);
            cityTV.setText(city.getAreaName());
        }
        mPresenter.onGetCountyList(city.getAreaCode());
    }

    @Override
    public void updateCountyData(List<BaseCityEntity> data) {
        mCountyList.clear();
        mCountyList.addAll(data);
        // Only this callback clears the flag, because the county list is the last step of the
        // first chain. Example: once it is false, picking a new province sets city to index 0 of
        // its fetched cities, and then county to index 0 of that city's counties.
        if (isFirstLoaded) {
            isFirstLoaded = false;
        } else {
            county = mCountyList.get(0);
            countyTV.setText(county.getAreaName());
        }
    }

    /**
     * Called by the presenter after a save returns status 1; it starts the list screen from
     * AddressListActivity.getStartNewIntent and does not finish this activity itself.
     */
    @Override
    public void openAddressListActivity() {
        startActivity(AddressListActivity.getStartNewIntent(this));
    }
}
