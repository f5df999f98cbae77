/*
 * Builds a mountain home screen entirely from locally held data: a page banner, a horizontal row
 * of function entries, and two lists, each under a guide bar with its own title. The three setup
 * steps depend on each other in order. initView must run first, because initData fills the views
 * it found, and initData must run before setListener, which attaches a listener to the fAdapter
 * that initData creates. Tapping a function entry opens one of four activities chosen by its type,
 * and the back arrow finishes the screen.
 */
package com.solrovex.yjsx.ui.mountain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.solrovex.yjsx.adapter.CountryHomeListAdapter4;
import com.solrovex.yjsx.adapter.FoodInforAdapter;
import com.solrovex.yjsx.adapter.SpecialConvenientBannerHolder;
import com.solrovex.yjsx.entity.CountryHomeLineEntity;
import com.solrovex.yjsx.entity.FoodInforEntity;
import com.solrovex.yjsx.entity.ListFunctionEntity;
import com.solrovex.yjsx.entity.SpecialEntity;
import com.solrovex.yjsx.recycle.adapter.RecyclerFunctionAdapter;
import com.solrovex.yjsx.recycle.listener.OnRecyclerViewItemClickListener2;
import com.solrovex.yjsx.ui.country.CountryTownActivity;
import com.solrovex.yjsx.ui.country.CountryTownInforActivity;
import com.solrovex.yjsx.ui.country.ExperienceAgriActivity;
import com.solrovex.yjsx.ui.country.PickingListActivity;
import com.solrovex.yjsx.ui.country.TownListActivity;
import com.solrovex.yjsx.util.MDatabase;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.widget.activity.BaseAppCompatActivity;
import com.solrovex.yjsx.widget.listview.SListView;

import java.util.ArrayList;
import java.util.List;

public class MountainHomeActivity extends BaseAppCompatActivity implements View.OnClickListener {

    public static final String LOG = "CountryHomeActivity";
    private Context context;
    private Toolbar toolbar;
    private View titleV;
    private ImageView back;
    private TextView title;
    private SharedPreferencesUtil tool;
    private boolean isFrist = false;
    private PullToRefreshScrollView rootS;
    private LayoutInflater layoutInflater;
    //轮播
    private View cbView;
    private ConvenientBanner cBanner;
    private List<SpecialEntity> cbData;
    /**
     * All three guide bars share one layout, so the image, the title and the row arrow are each
     * looked up inside the bar's own view with the same ids.
     */
    private View guidebar, guidebar1, guidebar2;
    private ImageView guideIV1, guideIV2;
    private TextView guideTV1, guideTV2;
    private ImageView guide1IV1, guide1IV2;
    private TextView guide1TV1, guide1TV2;
    private ImageView guide2IV1, guide2IV2;
    private TextView guide2TV1, guide2TV2;
    private RecyclerView fList;
    private RecyclerFunctionAdapter fAdapter;
    private List<ListFunctionEntity> fData;
    private LinearLayoutManager fLM;
    private SListView list1, list2;
    private CountryHomeListAdapter4 adapter1;
    private FoodInforAdapter adapter2;
    private List<CountryHomeLineEntity> data1;
    private List<FoodInforEntity> data2;

    /**
     * Only what == 1 does anything, showing a connection failure toast. It uses context, so it
     * works only for messages handled after initData has set that field.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 1: 连接服务器失败
                case 1:
                    ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreates(Bundle savedInstanceState) {
        setContentView(R.layout.mountain_home_activity);
    }

    @Override
    protected void initView() {
        layoutInflater = LayoutInflater.from(this);
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // Inflated with no parent, so the root's XML layout params are not applied; addView then
        // gives it the toolbar's default params, and back and center_title are found inside the
        // toolbar.
        titleV = layoutInflater.inflate(R.layout.android_title_sk, null);
        toolbar.addView(titleV);
        back = (ImageView) toolbar.findViewById(R.id.back);
        title = (TextView) toolbar.findViewById(R.id.center_title);
        rootS = (PullToRefreshScrollView) findViewById(R.id.pScrollView);
        // The sections are the app's own data, with nothing to reload: pulling is turned off.
        rootS.setMode(PullToRefreshBase.Mode.DISABLED);

        cbView = findViewById(R.id.cbRel);
        // The banner sits inside the cbRel container, so it is found through that view rather than
        // through the activity.
        cBanner = (ConvenientBanner) cbView.findViewById(R.id.convenientBanner);
        guidebar = findViewById(R.id.guide);
        guideIV1 = (ImageView) guidebar.findViewById(R.id.guide_image);
        guideTV1 = (TextView) guidebar.findViewById(R.id.guide_text1);
        guideIV2 = (ImageView) guidebar.findViewById(R.id.guide_row);
        // Unlike the two bars below, this first bar leaves its row arrow at the visibility set in
        // the layout.
        guideTV1.setText("户外活动项目");

        fList = (RecyclerView) findViewById(R.id.mRecyclerView);

        guidebar1 = findViewById(R.id.guide1);
        guide1IV1 = (ImageView) guidebar1.findViewById(R.id.guide_image);
        guide1TV1 = (TextView) guidebar1.findViewById(R.id.guide_text1);
        guide1IV2 = (ImageView) guidebar1.findViewById(R.id.guide_row);
        guide1TV1.setText("户外用品");
        guide1IV2.setVisibility(View.VISIBLE);
        list1 = (SListView) findViewById(R.id.slistview1);

        guidebar2 = findViewById(R.id.guide2);
        guide2IV1 = (ImageView) guidebar2.findViewById(R.id.guide_image);
        guide2TV1 = (TextView) guidebar2.findViewById(R.id.guide_text1);
        guide2IV2 = (ImageView) guidebar2.findViewById(R.id.guide_row);
        guide2TV1.setText("户外咨询");
        guide2IV2.setVisibility(View.VISIBLE);
        list2 = (SListView) findViewById(R.id.slistview2);

    }

    @Override
    protected void initData() {
        // context is assigned here, not in initView. The handler's toast, the adapters and the
        // intents in onClick all depend on initData having run.
        context = this;
        tool = SharedPreferencesUtil.instance(context);
        title.setText(R.string.mountain_home);
        cbData = new ArrayList<SpecialEntity>();
        // Banner pages are copied from MDatabase.getSpecial into a new list, which is what the
        // banner receives.
        cbData.addAll(MDatabase.getSpecial());
        // Each banner page gets a SpecialConvenientBannerHolder over the item_loop_view layout.
        cBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new SpecialConvenientBannerHolder(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_loop_view;
            }
        }, cbData);
        cBanner.setPageIndicator(new int[]{R.drawable.home_point_0, R.drawable.home_point_1});
        fData = new ArrayList<ListFunctionEntity>();
        fData.addAll(ListFunctionEntity.getData());
        fAdapter = new RecyclerFunctionAdapter(context, fData);
        // Horizontal orientation puts the function entries in a single row that scrolls sideways.
        fLM = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        fList.setLayoutManager(fLM);
        fList.setAdapter(fAdapter);
        // Each list's rows are copied from the entity's static getData into a field list, which
        // its adapter is then built on.
        data1 = new ArrayList<CountryHomeLineEntity>();
        data1.addAll(CountryHomeLineEntity.getData());
        adapter1 = new CountryHomeListAdapter4(context, data1);
        list1.setAdapter(adapter1);
        data2 = new ArrayList<FoodInforEntity>();
        data2.addAll(FoodInforEntity.getData());
        adapter2 = new FoodInforAdapter(context, data2);
        list2.setAdapter(adapter2);
    }

    @Override
    protected void setListener() {
        // Of the views handled in onClick, only the back arrow is registered here with this
        // activity as its listener.
        back.setOnClickListener(this);
        fAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener2() {
            @Override
            public void onItemClick(View v, int position) {
                // position indexes fData, the list fAdapter was built on in initData. The entry's
                // type picks the screen: type 2, for example, opens TownListActivity, and a type
                // outside 0 to 3 matches no case and opens nothing.
                ListFunctionEntity entity = fData.get(position);
                if (entity != null) {
                    Intent intent = new Intent();
                    switch (entity.getType()) {
                        case 0:
                            intent.setClass(context, CountryTownActivity.class);
                            startActivity(intent);
                            break;
                        case 1:
                            intent.setClass(context, PickingListActivity.class);
                            startActivity(intent);
                            break;
                        case 2:
                            intent.setClass(context, TownListActivity.class);
                            startActivity(intent);
                            break;
                        case 3:
                            intent.setClass(context, ExperienceAgriActivity.class);
                            startActivity(intent);
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.back:
                finish();
                break;
            case R.id.list_item1:
                startActivity(new Intent(context, TownListActivity.class));
                break;
            case R.id.list_item2:
                startActivity(new Intent(context, PickingListActivity.class));
                break;
            case R.id.list_item3:
                startActivity(new Intent(context, CountryTownInforActivity.class));
                break;
            default:
                break;
        }
    }

}
