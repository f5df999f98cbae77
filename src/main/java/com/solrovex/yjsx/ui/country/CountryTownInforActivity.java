/*
 * Builds a detail screen for a country town from static entity data: a custom title bar is
 * inflated into the toolbar, then several lists and horizontal strips are filled, and clicks are
 * wired up. initView looks up the views and binds the ticket-hotel strip to an empty thData list.
 * initData then fills every list, so it needs initView to have run first, because it writes into
 * title, thData and views found there. setListener needs initData to have run first, because it
 * attaches handlers to flagAdapter and nearPlayAdapter, which initData creates. Flag chips behave
 * as a single-choice group tracked by flagPosition.
 */
package com.solrovex.yjsx.ui.country;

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

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.CountryTownInforAdapter;
import com.solrovex.yjsx.adapter.GZCommentAdapter;
import com.solrovex.yjsx.adapter.GZCommentFlagAdapter;
import com.solrovex.yjsx.entity.CountryTownEntity;
import com.solrovex.yjsx.entity.GZCommentEntity;
import com.solrovex.yjsx.entity.GZCommentFlagEntity;
import com.solrovex.yjsx.entity.ListCommentEntity;
import com.solrovex.yjsx.entity.ScenicGroupProEntity;
import com.solrovex.yjsx.entity.ScenicInforFlagEntity;
import com.solrovex.yjsx.entity.ScenicInforNearEntity;
import com.solrovex.yjsx.mvp.ui.function.comment.all.CommentActivity;
import com.solrovex.yjsx.recycle.adapter.GroupTicketAdapter;
import com.solrovex.yjsx.recycle.adapter.ScenicInforFlagAdapter;
import com.solrovex.yjsx.recycle.adapter.ScenicInforNearAdapter;
import com.solrovex.yjsx.recycle.decoration.HomeMainItemDecoration;
import com.solrovex.yjsx.recycle.listener.MyRecyclerItemClickListener;
import com.solrovex.yjsx.recycle.listener.OnRecyclerViewItemClickListener2;
import com.solrovex.yjsx.ui.order.SubmitScenicOrder;
import com.solrovex.yjsx.ui.pay.PayCompletedActivity;
import com.solrovex.yjsx.ui.pay.PayFailedActivity;
import com.solrovex.yjsx.ui.scenic.ScenicInforListActivity;
import com.solrovex.yjsx.ui.scenic.ScenicTravelActivity;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.Util;
import com.solrovex.yjsx.widget.activity.BaseAppCompatActivity;
import com.solrovex.yjsx.widget.listview.SGridView;
import com.solrovex.yjsx.widget.listview.SListView;

import java.util.ArrayList;
import java.util.List;

public class CountryTownInforActivity extends BaseAppCompatActivity implements View.OnClickListener {
    public static final String LOG = "CountryTownInforActivity";
    private Context context;
    private SharedPreferencesUtil tool;
    private LayoutInflater layoutInflater;
    private Toolbar toolbar;
    private View titleV;
    private ImageView back;
    private TextView title;
    private ImageView right;
    private PullToRefreshScrollView root;

    private ImageView addRoute;
    private View addressV;
    private TextView addressT;
    private View scenicV;
    private View travelV;
    private View weatherV;
    private View passengerV;
    private View parkingV;
    private View guidebar2;
    private TextView guide2TV1;
    private TextView guide2TV2;

    private SListView list;
    private List<CountryTownEntity> data;
    private CountryTownInforAdapter adapter;

    private SGridView list2;
    private List<GZCommentFlagEntity> data2;
    private GZCommentFlagAdapter adapter2;

    private SListView commentList;
    private List<ListCommentEntity> commentData;
    private GZCommentAdapter commentadapter;


    private View guidebar4;
    private TextView guide4TV1;
    private RecyclerView thList;
    private List<ScenicGroupProEntity> thData;
    private GroupTicketAdapter thAdapter;
    /**
     * Pixel width of each ticket-hotel card, handed to GroupTicketAdapter; it stays 0 until
     * initView computes it from the screen width.
     */
    private int itemWidth = 0;

    private View guidebar5;
    private TextView guide5TV1;
    private RecyclerView flagList;
    private LinearLayoutManager flagLM;
    private List<ScenicInforFlagEntity> flagData;
    private ScenicInforFlagAdapter flagAdapter;
    /**
     * Index in flagData of the chip currently marked selected, or -1 before any tap; the flag
     * click handler reads it to know which chip to clear.
     */
    private int flagPosition = -1;

    private RecyclerView nearPlayRecycler;
    private List<ScenicInforNearEntity> nearData;
    private ScenicInforNearAdapter nearPlayAdapter;

    @Override
    protected void onCreates(Bundle savedInstanceState) {
        setContentView(R.layout.country_town_infor_activity);
    }

    @Override
    protected void initView() {
        layoutInflater = LayoutInflater.from(this);
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // Inflated without a parent and then added to the toolbar, so back, title and right are
        // looked up through the toolbar rather than the activity layout.
        titleV = layoutInflater.inflate(R.layout.android_title_sk, null);
        toolbar.addView(titleV);
        back = (ImageView) toolbar.findViewById(R.id.back);
        title = (TextView) toolbar.findViewById(R.id.center_title);
        right = (ImageView) toolbar.findViewById(R.id.right_image);
        right.setBackgroundResource(R.drawable.agri_share);
        right.setVisibility(View.VISIBLE);
        root = (PullToRefreshScrollView) findViewById(R.id.pScrollView);
        // DISABLED turns off pulling in both directions, so the PullToRefreshScrollView acts only
        // as the scrolling container for the page.
        root.setMode(PullToRefreshBase.Mode.DISABLED);
        addRoute = (ImageView) findViewById(R.id.add_route);
        addressV = findViewById(R.id.address);
        addressT = (TextView) findViewById(R.id.textview3);
        scenicV = findViewById(R.id.mView1);
        travelV = findViewById(R.id.mView2);
        weatherV = findViewById(R.id.mView3);
        passengerV = findViewById(R.id.mView4);
        parkingV = findViewById(R.id.mView5);

        guidebar2 = findViewById(R.id.guide2);
        guide2TV1 = (TextView) guidebar2.findViewById(R.id.guide_text1);
        guide2TV1.setText("相关线路");
        guide2TV2 = (TextView) guidebar2.findViewById(R.id.guide_text2);

        list = (SListView) findViewById(R.id.slistview);
        list2 = (SGridView) findViewById(R.id.sGridView);
        commentList = (SListView) findViewById(R.id.slistview2);
        guidebar4 = findViewById(R.id.guide4);
        guide4TV1 = (TextView) guidebar4.findViewById(R.id.guide_text1);
        guide4TV1.setText("门票+酒店");
        thList = (RecyclerView) findViewById(R.id.details_recycler_ticket_hotel);

        int margin_leftAndRight = getResources().getDimensionPixelSize(R.dimen.main_horizontal_margin);
        int margin12 = getResources().getDimensionPixelSize(R.dimen.margin_12dp);
        // Three horizontal margins are subtracted so that two cards plus the outer and middle gaps
        // fill the screen; for example, a screen 1080 px wide with a 30 px margin gives (1080 -
        // 90) / 2 = 495 px per card.
        itemWidth = (Util.SCREEN_WIDTH - margin_leftAndRight * 3) / 2;
        thData = new ArrayList<>();
        thAdapter = new GroupTicketAdapter(thData, itemWidth);
        thList.setAdapter(thAdapter);
        thList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Gets the same horizontal margin that itemWidth subtracts, so the card spacing agrees
        // with the width worked out above.
        HomeMainItemDecoration thDecoration = new HomeMainItemDecoration(margin_leftAndRight,
                0, margin12, margin_leftAndRight, margin_leftAndRight);
        thList.addItemDecoration(thDecoration);


        guidebar5 = findViewById(R.id.guide5);
        guide5TV1 = (TextView) guidebar5.findViewById(R.id.guide_text1);
        guide5TV1.setText("周边推荐");
        flagList = (RecyclerView) findViewById(R.id.flagList);
        nearPlayRecycler = (RecyclerView) findViewById(R.id.details_recycler_near_play);
    }

    @Override
    protected void initData() {
        context = this;
        tool = SharedPreferencesUtil.instance(context);
        title.setText(R.string.country_town_infor);

        data = new ArrayList<>();
        // The adapter is given this activity's own ArrayList filled from getData, rather than the
        // list that getData returned.
        data.addAll(CountryTownEntity.getData());
        adapter = new CountryTownInforAdapter(context, data);
        list.setAdapter(adapter);

        data2 = new ArrayList<>();
        data2.addAll(GZCommentFlagEntity.getCountry());
        adapter2 = new GZCommentFlagAdapter(context, data2);
        list2.setAdapter(adapter2);

        commentData = new ArrayList<>();
        commentData.addAll(GZCommentEntity.getData());
        commentadapter = new GZCommentAdapter(context, commentData);
        commentList.setAdapter(commentadapter);

        // thData was already bound to thAdapter in initView while it was empty, so the adapter
        // must be told after the items are added or the strip stays blank.
        thData.addAll(ScenicGroupProEntity.getData());
        thAdapter.notifyDataSetChanged();

        flagData = new ArrayList<>();
        flagData.addAll(ScenicInforFlagEntity.getCountry());
        flagAdapter = new ScenicInforFlagAdapter(context, flagData);
        // The flag strip scrolls sideways; its layout manager is kept in flagLM.
        flagLM = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        flagList.setLayoutManager(flagLM);
        flagList.setAdapter(flagAdapter);

        nearData = new ArrayList<>();
        nearData.addAll(ScenicInforNearEntity.getData());
        nearPlayAdapter = new ScenicInforNearAdapter(context, nearData);
        nearPlayRecycler.setAdapter(nearPlayAdapter);
        // The default LinearLayoutManager orientation is vertical, so the nearby items stack in a
        // column, unlike the two horizontal strips.
        nearPlayRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void setListener() {
        back.setOnClickListener(this);
        addRoute.setOnClickListener(this);
        addressV.setOnClickListener(this);
        scenicV.setOnClickListener(this);
        travelV.setOnClickListener(this);
        weatherV.setOnClickListener(this);
        passengerV.setOnClickListener(this);
        parkingV.setOnClickListener(this);
        // Touches on the ticket-hotel strip are caught by an item touch listener on the
        // RecyclerView, which shows a toast with the tapped item's layout position.
        thList.addOnItemTouchListener(new MyRecyclerItemClickListener(thList) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder selected) {
                ToastTools.showToast(getBaseContext(), "pos=" + selected.getLayoutPosition());
            }
        });
        flagAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                ScenicInforFlagEntity bean = flagData.get(position);
                if (bean != null) {
                    // Example: the first tap on chip 2 finds flagPosition at -1, marks chip 2 and
                    // redraws only row 2. A later tap on chip 4 clears chip 2, redraws row 2, then
                    // marks and redraws row 4. Tapping chip 4 again matches neither branch, so a
                    // chip cannot be toggled off. Redrawing single rows with notifyItemChanged
                    // avoids rebinding the whole strip.
                    if (flagPosition == -1) {
                        flagPosition = position;
                        bean.setSelected(true);
                        flagAdapter.notifyItemChanged(flagPosition);
                    } else if (flagPosition != position) {
                        // The old entry must be unselected and redrawn before flagPosition is
                        // overwritten, because after that line its index is lost.
                        ScenicInforFlagEntity bean_last = flagData.get(flagPosition);
                        bean_last.setSelected(false);
                        flagAdapter.notifyItemChanged(flagPosition);

                        flagPosition = position;
                        bean.setSelected(true);
                        flagAdapter.notifyItemChanged(flagPosition);
                    }
                }
            }
        });

        nearPlayAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener2() {
            @Override
            public void onItemClick(View view, int pos) {
            }
        });
    }

    /**
     * Messages with what == 1 show a connection-failure toast for 1500 ms on the activity context;
     * every other code is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
                    break;
                default:
                    break;
            }

        }
    };

    /**
     * Dispatches on the clicked view's id. Back finishes the activity, and mView1 opens
     * ExperienceAgriActivity.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                CountryTownInforActivity.this.finish();
                break;
            case R.id.add_route:
                Intent mapInfo = new Intent(context, CommentActivity.class);
                break;
            case R.id.address:
                Intent sListInfo = new Intent(context, ScenicInforListActivity.class);
                break;
            case R.id.mView1:
                Intent scenii = new Intent(context, ExperienceAgriActivity.class);
                startActivity(scenii);
                break;
            case R.id.mView2:
                Intent travell = new Intent(context, ScenicTravelActivity.class);
                break;
            case R.id.mView3:
                Intent weatherr = new Intent(context, PayCompletedActivity.class);
                break;
            case R.id.mView4:
                Intent passengerr = new Intent(context, PayFailedActivity.class);
                break;
            case R.id.mView5:
                Intent parkingV = new Intent(context, SubmitScenicOrder.class);
                break;
        }
    }

}
