/*
 * Shows a list of service entries and opens a matching screen when one is tapped. onCreate adds
 * the toolbar title view, injects the presenter, binds views, attaches itself to the presenter,
 * wraps the shared data list in an adapter, and then asks the presenter for entries. The presenter
 * answers through updateServiceList, which refills that same list in place. A tap reads the entry
 * at the tapped position and routes on its type code. onDestroy detaches the presenter before the
 * base class tears down.
 */
package com.solrovex.yjsx.mvp.ui.function.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.function.service.alarm.AlarmActivity;
import com.solrovex.yjsx.mvp.ui.function.web.WebViewActivity;
import com.solrovex.yjsx.ui.service.ServiceListAdapter;
import com.solrovex.yjsx.ui.service.ServiceListEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ServiceListActivity extends BaseActivity implements ServiceListMvpView {

    public static final String TAG = "ServiceListActivity";

    @BindView(R.id.slistview)
    ListView list;

    @BindView(R.id.toolbar_title)
    TextView title;

    @Inject
    ServiceListMvpPresenter<ServiceListMvpView> mPresenter;

    private ServiceListAdapter adapter;

    /**
     * Backing list handed to the adapter in setUp. It is only mutated in place and never replaced,
     * so the adapter always sees the current entries.
     */
    private List<ServiceListEntity> data = new ArrayList<>();

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ServiceListActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.service_list_activity);
        Toolbar myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        View titleView = getLayoutInflater().inflate(R.layout.toolbar_title_only_name, myToolbar, false);
        // The title view is added before ButterKnife.bind runs below. Binding looks views up under
        // the decor view and throws on any required id it cannot find.
        myToolbar.addView(titleView);
        // Injection must come before onAttach, because mPresenter is null until then. The request
        // is sent last: the presenter returns early when no view is attached, and its result uses
        // the adapter that setUp creates.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
        mPresenter.onGetServiceList();
    }

    @Override
    protected void setUp() {
        title.setText(R.string.service);
        adapter = new ServiceListAdapter(this, data);
        list.setAdapter(adapter);
    }

    @OnClick(R.id.toolbar_back)
    void onBackClick() {
        onBackPressed();
    }

    @OnItemClick(R.id.slistview)
    void onServiceItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes data directly, since the adapter wraps this same list.
        ServiceListEntity entity = data.get(position);
        // 1: real-time scenic info, 4: alarm, 5: complaint hotline
        switch(entity.getType()){
            case 1:
                this.startActivity(WebViewActivity.getStartIntent(this,
                        "http://203.0.113.2:8088/travel/classification/realTimeInfo?objectType=jq_class"));
                break;
            case 4:
                this.startActivity(AlarmActivity.getStartIntent(this));
                break;
            case 5:
                this.startActivity(WebViewActivity.getStartIntent(this, "http://203.0.113.1:8010/lyts/hotline.html"));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void updateServiceList(List<ServiceListEntity> list) {
        // Clearing and then adding keeps the adapter's list reference valid, and
        // notifyDataSetChanged redraws the rows. An empty input list leaves the screen empty.
        data.clear();
        data.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
