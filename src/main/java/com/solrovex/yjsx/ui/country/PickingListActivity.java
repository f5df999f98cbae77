/*
 * Shows a picking screen with a banner of special entries at the top and a grid of picking entries
 * below, all filled from local data rather than from the network. onCreates sets the layout,
 * initView looks up the toolbar, scroll view, banner and grid, and initData then fills them.
 * initData relies on initView having run first, otherwise the title and grid references are still
 * null. Tapping the toolbar's back button closes the screen.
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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.CountryPickingListAdapter;
import com.solrovex.yjsx.adapter.SpecialConvenientBannerHolder2;
import com.solrovex.yjsx.entity.CountryPickingEntity;
import com.solrovex.yjsx.entity.SpecialEntity;
import com.solrovex.yjsx.util.MDatabase;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.widget.activity.BaseAppCompatActivity;
import com.solrovex.yjsx.widget.listview.SGridView;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * @description:采摘列表
 */
public class PickingListActivity extends BaseAppCompatActivity implements View.OnClickListener {
    public static final String LOG = PickingListActivity.class.getSimpleName();

    private Toolbar toolbar;
    private View titleV;
    private ImageView back;
    private TextView title;

    private Context context;
    private SharedPreferencesUtil tool;

    /**数据*/
    private CountryPickingListAdapter adapter;
    private List<CountryPickingEntity> data;

    private View cbView;
    private ConvenientBanner cBanner;
    private List<SpecialEntity> cbData;

    private SGridView list;
    private TextView empty;

    private LayoutInflater layoutInflater;
    private PullToRefreshScrollView rootS;
    private boolean isFrist = false;
    protected void onCreates(Bundle savedInstanceState) {
        setContentView(R.layout.country_picking_activity);
    }

    protected void initView() {
        layoutInflater=LayoutInflater.from(this);

        toolbar= (Toolbar) findViewById(R.id.my_toolbar);

        // The title bar is inflated with no parent and added to the toolbar by hand, so back and
        // center_title are looked up inside the toolbar rather than in the activity root.
        titleV=layoutInflater.inflate(R.layout.android_title_sk,null);
        toolbar.addView(titleV);

        back= (ImageView) toolbar.findViewById(R.id.back);
        title= (TextView) toolbar.findViewById(R.id.center_title);

        rootS=(PullToRefreshScrollView)findViewById(R.id.pScrollView);
        // The entries are the app's own, with nothing to reload: pulling is turned off.
        rootS.setMode(PullToRefreshBase.Mode.DISABLED);

        cbView=findViewById(R.id.cbRel);
        // The banner sits inside its cbRel container, so it is found through that view.
        cBanner=(ConvenientBanner)cbView.findViewById(R.id.convenientBanner);

        list=(SGridView)findViewById(R.id.pGridView);
        empty=(TextView)findViewById(android.R.id.empty);

    }

    protected void initData() {
        context=this;

        tool=SharedPreferencesUtil.instance(context);

        title.setText(R.string.country_picking);

        /*顶部广告*/
        cbData=new ArrayList<>();
        // Banner items come from MDatabase.getSpecial(). setPages below builds each page with
        // SpecialConvenientBannerHolder2 from the country_home_item4 layout, and the two indicator
        // drawables are aligned to the right.
        cbData.addAll(MDatabase.getSpecial());

        cBanner.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public Holder createHolder(View itemView) {
                        return new SpecialConvenientBannerHolder2(itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.country_home_item4;
                    }
                }, cbData)
                //设置指示器的方向居右
                .setPageIndicator(new int[]{R.drawable.home_point_0, R.drawable.home_point_1})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        /*采摘数据*/
        data=new ArrayList<>();
        // getData() is appended twice, so the adapter receives both results one after the other.
        // If each call returns 3 entries, the grid gets 6 items.
        data.addAll(CountryPickingEntity.getData());
        data.addAll(CountryPickingEntity.getData());
        adapter=new CountryPickingListAdapter(context,data);
        list.setAdapter(adapter);
    }

    protected void setListener() {
        // Only the back button gets a listener, and onClick reacts only to that id.
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        if(id == R.id.back){
            this.finish();
        }
    }

    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {

            // Only what == 1 is handled: it shows the connection-failure toast with 1500 passed as
            // its duration. Any other message code is ignored.
            switch (msg.what){
                case 1:
                    //连接服务器失败
                    ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
                    break;
            }
        }
    };
}
