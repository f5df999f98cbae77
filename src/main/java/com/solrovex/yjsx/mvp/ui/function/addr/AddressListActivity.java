/*
 * Shows the current user's delivery addresses in a list and lets the user go back or open the
 * add-address screen. onCreate injects the presenter, binds views, attaches itself as the
 * presenter's view, builds the toolbar, adapter and listeners in setUp, then asks the presenter
 * for the list. The presenter answers through updateUI, which refills the one list shared with
 * ListAddressAdapter. The adapter also holds the presenter, so its row buttons can set a default
 * or delete. A new intent, or a call to update, reloads the list, and onDestroy detaches the
 * presenter.
 */
package com.solrovex.yjsx.mvp.ui.function.addr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListAddressEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.function.addr.add.AddAddressActivity;
import com.solrovex.yjsx.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

//地址列表
public class AddressListActivity extends BaseActivity implements View.OnClickListener, AddressListMvpView {
    public static final String LOG = "AddressListActivity";
    private Context context;
    private PullToRefreshListView list;
    private ImageView back;
    private TextView title, submit;
    private ListAddressAdapter adapter;
    private LayoutInflater layoutInflater;

    /**
     * Holds the instance most recently set up in initData; onDestroy clears it only while it still
     * points here, so destroying an older instance leaves a newer one's reference intact.
     */
    public static AddressListActivity activity;
    /**
     * Backing list handed to the adapter by reference; updateUI changes its contents in place
     * instead of replacing it, so the adapter keeps reading the same object.
     */
    private List<ListAddressEntity> data;
    private String url;
    private ImageView right;
    private boolean isEmpty = false;
    private SharedPreferencesUtil tool;
    private Map<String, Object> params = new HashMap<String, Object>();

    /**
     * Filled in during getActivityComponent().inject(this); it is null before that call, so
     * nothing earlier in onCreate may use it.
     */
    @Inject
    AddressListMvpPresenter<AddressListMvpView> mPresenter;
    private View titleV;
    private Toolbar toolbar;


    public static Intent getStartIntent(Context context) {
        return new Intent(context, AddressListActivity.class);
    }
    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, screens above an existing instance are closed; that instance
     * either receives onNewIntent, which reloads, or is recreated and loads in onCreate, depending
     * on launch mode.
     */
    public static Intent getStartNewIntent(Context context) {
        Intent intent = new Intent(context, AddressListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Reloads the addresses whenever a running instance is brought back with a new intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getData();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_list_activity);

        // Injection must come before onAttach and setUp, because both use mPresenter and initData
        // hands it to the adapter.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));

        // Attaching before getData matters: onGetAddresses returns without doing anything when no
        // view is attached.
        mPresenter.onAttach(this);

        setUp();

        getData();

    }


    /**
     * Order matters: initData sets text on the title found in initView, and setListener needs back
     * and submit already looked up.
     */
    @Override
    protected void setUp() {
        initView();
        initData();
        setListener();
    }

    protected void initView() {
        layoutInflater = LayoutInflater.from(this);
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // The title layout is inflated without a parent and added to the toolbar, so back and
        // center_title are then looked up inside the toolbar.
        titleV = layoutInflater.inflate(R.layout.android_title_sk, null);
        toolbar.addView(titleV);

        back = (ImageView) toolbar.findViewById(R.id.back);
        title = (TextView) toolbar.findViewById(R.id.center_title);
        list = (PullToRefreshListView) this.findViewById(R.id.refresh_list);
        // Pull-to-refresh is switched off, so the list reloads only through getData, never by a
        // swipe.
        list.setMode(PullToRefreshBase.Mode.DISABLED);
        submit = (TextView) this.findViewById(R.id.submit);

    }

    protected void initData() {
        context = this;
        tool = SharedPreferencesUtil.instance(context);
        activity = this;
        title.setText(R.string.manager_address);
        data = new ArrayList<ListAddressEntity>();
        // The adapter shares this list and the presenter, so its default and delete buttons call
        // the presenter directly and the reply returns here through updateUI.
        adapter = new ListAddressAdapter(context, data, mPresenter);
        list.setAdapter(adapter);
    }

    protected void setListener() {
        back.setOnClickListener(this);
        submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids other than back and submit fall through without any action.
        switch (v.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.submit:
                startActivity(new Intent(context, AddAddressActivity.class));
                break;
        }
    }


    private void getData() {
        mPresenter.onGetAddresses();
    }

    /**
     * Public reload that runs the same presenter request as getData.
     */
    public void update() {
        getData();
    }


    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    @Override
    public void updateUI(List<ListAddressEntity> data) {
        this.data.clear();
        this.data.addAll(data);
        adapter.notifyDataSetChanged();
    }
}
