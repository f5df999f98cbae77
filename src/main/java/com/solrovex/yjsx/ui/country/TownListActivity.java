/*
 * Shows a list of towns in a pull-to-refresh list with pulling turned off, filled from
 * CountryTownEntity.getData() instead of a server. onCreates sets the layout, initView finds the
 * toolbar, title and list, and initData sets the title and attaches the adapter. initData
 * therefore depends on initView having run first. Tapping the toolbar's back button closes the
 * screen.
 */
package com.solrovex.yjsx.ui.country;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.CountryTownListAdapter;
import com.solrovex.yjsx.entity.CountryTownEntity;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.widget.activity.BaseAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * @description:城镇列表
 */
public class TownListActivity extends BaseAppCompatActivity implements View.OnClickListener {
    public static final String LOG = TownListActivity.class.getSimpleName();

    private Toolbar toolbar;
    private View titleV;
    private ImageView back;
    private TextView title;

    private Context context;
    private SharedPreferencesUtil tool;

    /**数据*/
    private CountryTownListAdapter adapter;
    private List<CountryTownEntity> data;

    private PullToRefreshListView list;
    private TextView empty;

    private LayoutInflater layoutInflater;

    protected void onCreates(Bundle savedInstanceState) {
        setContentView(R.layout.android_refresh_list_activity2);
    }

    protected void initView() {
        layoutInflater=LayoutInflater.from(this);

        toolbar= (Toolbar) findViewById(R.id.my_toolbar);

        // The title layout is inflated without a parent and added to the toolbar, which is why
        // back and center_title are searched for inside the toolbar.
        titleV=layoutInflater.inflate(R.layout.android_title_sk,null);
        toolbar.addView(titleV);

        back= (ImageView) toolbar.findViewById(R.id.back);
        title= (TextView) toolbar.findViewById(R.id.center_title);

        list=(PullToRefreshListView)findViewById(R.id.refresh_list);
        // The towns are the app's own, with nothing to reload: pulling is turned off.
        list.setMode(PullToRefreshBase.Mode.DISABLED);
        empty=(TextView)findViewById(android.R.id.empty);

    }

    protected void initData() {
        context=this;

        tool=SharedPreferencesUtil.instance(context);

        title.setText(R.string.country_town);

        /*获取数据*/
        data=new ArrayList<>();
        // The towns are copied once into a fresh list, and the adapter is then built on that list.
        data.addAll(CountryTownEntity.getData());

        adapter=new CountryTownListAdapter(context,data);
        list.setAdapter(adapter);
    }

    protected void setListener() {
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        // Clicks on any view other than back are ignored.
        if(id == R.id.back){
            this.finish();
        }
    }

    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {

            // Only message code 1 does anything, showing the connection-failure toast; every other
            // code falls through unhandled.
            switch (msg.what){
                case 1:
                    //连接服务器失败
                    ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
                    break;
            }
        }
    };
}
