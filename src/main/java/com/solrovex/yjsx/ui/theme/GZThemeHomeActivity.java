/*
 * Builds a theme home screen with a hidden banner, two four-column tag grids and a
 * recommended-route list, then fills them through two signed Volley requests. The tag request's
 * success reaches the handler as message 50 and the route request's as 59; both go through
 * checkData, which sends a ListSearchBean to updateTag and any other ENTITY to updateContent.
 * Pull-to-refresh and the refresh icon call sendRequestForTheme, and only pulls are throttled by
 * lastRefreshTime, which only message 59 updates. onCreate builds the views and lists before
 * sending either request, and onDestroy drops pending messages and nulls those lists.
 */
package com.solrovex.yjsx.ui.theme;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.ConvenientBannerHolder;
import com.solrovex.yjsx.entity.HomePic;
import com.solrovex.yjsx.entity.ListSearchBean;
import com.solrovex.yjsx.entity.ListSearchEntity;
import com.solrovex.yjsx.entity.ListThemeEntity;
import com.solrovex.yjsx.listener.SuccessListener;
import com.solrovex.yjsx.recycle.adapter.ThemeRcmLineAdapter;
import com.solrovex.yjsx.recycle.adapter.ThemeTagAdapter;
import com.solrovex.yjsx.recycle.decoration.GridTagDecoration;
import com.solrovex.yjsx.recycle.listener.MyRecyclerItemClickListener;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.CustomRequest;
import com.solrovex.yjsx.util.LogUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.Util;
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.widget.activity.BaseActivityNew;
import com.solrovex.yjsx.widget.loading.ProgressBarUtil;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：主题首页
 */
public class GZThemeHomeActivity
        extends BaseActivityNew
        implements View.OnClickListener {
    private static final String TAG = "GZThemeHomeActivity";
    private Context mContext;
    private Resources mRes;
    private ConvenientBanner<HomePic> mBannerView;
    private List<HomePic> mBannerData;
    private RecyclerView mThemeTagRec;
    private ThemeTagAdapter mThemeTagAdapter;
    private List<ListSearchEntity> mThemeTagData;
    private RecyclerView mDayTagRec;
    private ThemeTagAdapter mDayTagAdapter;
    private List<ListSearchEntity> mDayTagData;
    private RecyclerView mRcmLineRec;
    private ThemeRcmLineAdapter mRcmLineAdapter;
    private List<ListThemeEntity> mRcmLineData;
    private PtrClassicFrameLayout mPtrFrame;
    /**
     * Time of the last theme reply in epoch milliseconds; it starts at 0, so the first pull always
     * passes the throttle.
     */
    private long lastRefreshTime;
    /**
     * Minimum gap in milliseconds between pull-triggered theme reloads; a pull inside it closes
     * the header without sending a request.
     */
    private final long REFRESH_TIME_SPAN = 10000;//频繁刷新间隔
    /**
     * Created in a field initializer, so it runs on the activity's main thread, and list and
     * adapter updates from response callbacks happen there.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Every message first hides the loading bar and ends any running pull, whatever its
            // code, so neither is left spinning after a reply.
            ProgressBarUtil.getinitstance().Cdpbar();
            if (mPtrFrame != null && mPtrFrame.isRefreshing()) {
                mPtrFrame.refreshComplete();
            }
            // onDestroy nulls mThemeTagData, so a message arriving after destruction stops here
            // before touching cleared views.
            if (mThemeTagData == null) return true;
            switch (msg.what) {
                case 32:
                    // Code 32 is only logged; its payload is not parsed.
                    LogUtil.e(TAG, "" + msg.obj.toString());
                    break;
                case 50://获取标签
                    HashMap<String, Object> listSearchBean =
                            (HashMap<String, Object>) msg.obj;
                    // sendRequestForTag registers its success listener with code 50, so ENTITY in
                    // this map is expected to be a ListSearchBean.
                    checkData(listSearchBean);
                    break;
                case 59://MESSAGE_GET_RESULT_LIST
                    LogUtil.d(TAG,
                            "MESSAGE_GET_RESULT_LIST");
                    // The throttle clock is stamped on delivery, before checkData looks at the
                    // status, so a reply whose status is not 1 still restarts the 10-second
                    // window.
                    lastRefreshTime = System.currentTimeMillis();
                    HashMap<String, Object> result =
                            (HashMap<String, Object>) msg.obj;
                    checkData(result);
                    break;
                default:
                    break;
            }
            return false;
        }
    });
    /**
     * Index of the selected theme tag; getHotThemeTag turns it into the searchtype request
     * parameter.
     */
    private int mThemePos = -1;//未选中时为-1
    /**
     * Index of the selected day tag; getDayTag turns it into the TIME request parameter.
     */
    private int mDayPos = -1;//未选中时为-1

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_home_gz);
        mContext = this;
        mRes = getResources();
        // Views and their backing lists must exist before the two requests below are sent, because
        // the handler writes replies into those lists.
        setUpPtrFrame();
        setUpToolbar();
        setUpViews();
        setListener();
        sendRequestForTag();//根据标签分类获取标签
        // The first load shows the loading bar; muted loads are for pull-to-refresh, whose header
        // already shows progress.
        sendRequestForTheme(false);//获取主题列表
    }

    private void setUpPtrFrame() {
        final NestedScrollView scrollView =
                (NestedScrollView) findViewById(R.id.theme_home_scroll_view);

        mPtrFrame =
                (PtrClassicFrameLayout) findViewById(R.id.theme_home_cube_ptr_view);
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame,
                                             View content, View header) {
                // The pull check uses the scroll view rather than the frame's content view, so a
                // pull starts only when the scroll view is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame,
                        scrollView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The throttle check runs 100 ms after the pull begins instead of inside this
                // callback.
                mPtrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With the 10000 ms span: last theme reply at t=0, a pull at t=4000 gives
                        // 4000 < 10000 and just closes the header; a pull at t=12000 sends a muted
                        // request, and the handler closes the header when the reply arrives.
                        if ((System.currentTimeMillis() - lastRefreshTime) <
                                REFRESH_TIME_SPAN) {
                            mPtrFrame.refreshComplete();
                        }
                        else {
                            sendRequestForTheme(true);
                        }
                    }
                }, 100);
            }
        });
    }

    private void setUpToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // Existing toolbar children are removed first so the inflated title layout is its only
        // content; its back and right icons both route to onClick.
        toolbar.removeAllViews();
        View toolbarView = LayoutInflater.from(mContext).inflate
                (R.layout.toolbar_title_only_name, toolbar,
                        false);
        toolbar.addView(toolbarView);
        toolbar.findViewById(R.id.toolbar_back).setOnClickListener
                (this);
        TextView title =
                (TextView) toolbar.findViewById(R.id.toolbar_title);
        title.setText(R.string.theme_play);
        ImageView rightOne = (ImageView) toolbar.findViewById(R
                .id.toolbar_right_one);
        rightOne.setImageResource(R.drawable.routel1);
        rightOne.setVisibility(View.VISIBLE);
        rightOne.setOnClickListener(this);
    }

    private void setUpViews() {
        // 首页轮换图
        mBannerData = new ArrayList<>();
        // Banner height is computed from the screen width and a fixed ratio through
        // calculateHeight, then written into the banner's layout params.
        int height = BitmapUtil.calculateHeight(1.9285715f, Util
                .SCREEN_WIDTH);
        mBannerView = (ConvenientBanner<HomePic>) findViewById(R.id
                .theme_home_banner);
        // The banner starts hidden, and its pages come from mBannerData, which is still empty when
        // passed to setPages.
        mBannerView.setVisibility(View.GONE);
        mBannerView.getLayoutParams().height = height;
        //设置两个点图片作为翻页指示器
        mBannerView.setPageIndicator(new int[]{R.drawable.home_point_0,
                R.drawable.home_point_1});
        mBannerView.setCanLoop(true);
        mBannerView.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public Holder createHolder(View itemView) {
                        return new ConvenientBannerHolder(itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_loop_view;
                    }
                }, mBannerData);

        // 热门主题
        View hotView = findViewById(R.id.include_theme_home_hot_title);
        TextView hotTxtView = (TextView) hotView.findViewById(R.id
                .item_group_title_name);
        hotTxtView.setText(R.string.theme_hot);
        hotView.findViewById(R.id.item_group_title_right_image)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //查看更多热门主题
                        Intent intent = new Intent(mContext,
                                GZThemeListActivity.class);
                        // resolveActivity is checked first, so startActivity is called only when
                        // some activity can handle the intent.
                        if (ActivityUtil.resolveActivity(mContext, intent))
                            startActivity(intent);

                    }
                });

        // 旅游天数
        View dayView = findViewById(R.id.include_theme_home_days_title);
        TextView daysTxtView = (TextView) dayView.findViewById(R.id
                .item_group_title_name);
        daysTxtView.setText(R.string.route_days);
        dayView.findViewById(R.id.item_group_title_right_image)
                .setVisibility(View.GONE);

        // 推荐路线标题
        View rcmLineView = findViewById(R.id.include_theme_home_line_title);
        TextView hotLineTxtView = (TextView) rcmLineView
                .findViewById(R.id.item_group_title_name);
        hotLineTxtView.setText(R.string.theme_rcm_line);
        ImageView rcmRefreshIcon = (ImageView) rcmLineView
                .findViewById(R.id.item_group_title_right_image);
        rcmRefreshIcon.setImageResource(R.drawable.icon_refresh);
        rcmRefreshIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refresh icon reloads with the loading bar shown and skips the pull throttle,
                // because it does not consult lastRefreshTime.
                sendRequestForTheme(false);
            }
        });

        // 主题、天数标签
        int tagItemWidth = mRes.getDimensionPixelSize(R.dimen
                .item_theme_tag_width);
        int tagItemHeight = mRes.getDimensionPixelSize(R.dimen
                .margin_4dp);
        int tagItemMarginHor = mRes.getDimensionPixelSize(R.dimen
                .margin_8dp);
        int tagItemMarginVer = mRes.getDimensionPixelSize(R.dimen
                .margin_8dp);
        // Splits the leftover width into five gaps around four columns: on a 1080 px screen with
        // 240 px items, (1080 - 960) / 5 = 24 px; if four items are wider than the screen the
        // result is negative.
        float rightSpace = (1.0f * Util.SCREEN_WIDTH - tagItemWidth * 4) / 5;
        // The cast truncates the fraction, so 24.8 becomes 24.
        int tagItemSpaceHor = (int) rightSpace;
        int tagItemSpaceVer = tagItemMarginVer;
        mThemeTagData = new ArrayList<>();
        // The adapter is built with this list instance, and updateTag refills it in place rather
        // than assigning a new list.
        mThemeTagAdapter = new ThemeTagAdapter(mThemeTagData);
        mThemeTagRec = (RecyclerView) findViewById(R.id
                .theme_home_hot_recycler);
        mThemeTagRec.setHasFixedSize(true);
        mThemeTagRec.setAdapter(mThemeTagAdapter);
        mThemeTagRec.setLayoutManager(new GridLayoutManager(mContext, 4));
        mThemeTagRec
                .addItemDecoration(
                        new GridTagDecoration(4,
                                tagItemSpaceHor,
                                tagItemSpaceVer,
                                tagItemHeight,
                                tagItemMarginHor,
                                true));
        mDayTagData = new ArrayList<>();
        mDayTagAdapter = new ThemeTagAdapter(mDayTagData);
        mDayTagRec = (RecyclerView) findViewById(R.id
                .theme_home_days_recycler);
        mDayTagRec.setHasFixedSize(true);
        mDayTagRec.setAdapter(mDayTagAdapter);
        mDayTagRec.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The day grid reuses the theme grid's column count and spacing values, so both grids get
        // identical spacing.
        mDayTagRec.addItemDecoration(new GridTagDecoration(4,
                tagItemSpaceHor, tagItemSpaceVer, tagItemHeight,
                tagItemMarginHor, true));

        // 推荐路线
        int rcmWidth =
                Util.SCREEN_WIDTH - getResources().getDimensionPixelSize
                        (R.dimen.margin_8dp) * 2;
        // Route item height comes from the width left after two 8dp margins and a fixed ratio, and
        // the adapter receives it only once, here at construction.
        int rcmHeight =
                BitmapUtil.calculateHeight(2.0517929f,
                        rcmWidth);
        mRcmLineData = new ArrayList<>();
        mRcmLineAdapter = new ThemeRcmLineAdapter(mRcmLineData,
                rcmHeight);
        mRcmLineRec = (RecyclerView) findViewById(R.id
                .theme_home_line_recycler);
        mRcmLineRec.setHasFixedSize(true);
        mRcmLineRec.setAdapter(mRcmLineAdapter);
        mRcmLineRec.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void setListener() {
        //主题标签item点击
        mThemeTagRec.addOnItemTouchListener(new MyRecyclerItemClickListener(
                mThemeTagRec) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                // The adapter position indexes mThemeTagData directly, which relies on that list
                // matching what the adapter shows.
                int position = holder.getAdapterPosition();
                ListSearchEntity themeTag = mThemeTagData.get(position);
                Intent intent = new Intent(mContext, GZThemeListActivity
                        .class);
                // The theme tag's key goes out as THEME_KEY; the day grid sends its key to the
                // same list screen as DAY_KEY.
                intent.putExtra("THEME_KEY", themeTag
                        .getThekey());
                startActivity(intent);
            }
        });

        //天数点击
        mDayTagRec.addOnItemTouchListener(new MyRecyclerItemClickListener(
                mDayTagRec) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                int position = holder.getAdapterPosition();
                ListSearchEntity dayTag = mDayTagData.get(position);
                Intent intent = new Intent(mContext, GZThemeListActivity
                        .class);
                intent.putExtra("DAY_KEY", dayTag
                        .getThekey());
                startActivity(intent);
            }
        });

        //推荐路线 item 点击
        mRcmLineRec.addOnItemTouchListener(new MyRecyclerItemClickListener
                (mRcmLineRec) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                int position = holder.getAdapterPosition();
                // A route click opens the detail screen with just the entity's id.
                ListThemeEntity theme = mRcmLineData.get(position);
                ActivityUtil.startThemeDetail(mContext,
                        theme.getId());
            }
        });
    }

    /**
     * 根据标签分类获取标签
     */
    private void sendRequestForTag() {
        Map<String, String> params = API.initHttpPrams2(mContext);
        params.put("searchtype", "5");
        // The sign is computed from the map as filled so far, so it must stay the last put; any
        // parameter added after it would not be covered.
        params.put("sign", SignUtil.getSign(params));
        // On success the body is parsed as ListSearchBean and delivered to the handler as code 50;
        // errors go to the same handler through getErrorListener.
        CustomRequest mReq = new CustomRequest(
                "http://203.0.113.66:7000/Interface/api/findProductDetCode",
                params,
                new SuccessListener(
                        handler, ListSearchBean.class, 50),
                getErrorListener(handler));
        VolleyUtil.getInstance(mContext).addToRequestQueue(
                mReq, "http://203.0.113.66:7000/Interface/api/findProductDetCode");
    }

    /**
     * 获取主题列表
     *
     * @param muteFlag 为true时不显示加载框
     */
    public void sendRequestForTheme(boolean muteFlag) {
        // Muted calls skip the loading bar; the handler hides it on every message either way.
        if (!muteFlag)
            ProgressBarUtil.getinitstance().Dpbar(mContext);
        Map<String, String> params =
                API.initHttpPrams2(mContext);
        // searchtype and TIME are sent only when a tag is selected; with both positions at -1 the
        // request carries only the base parameters and the sign.
        String themeId = getHotThemeTag();
        if (!TextUtils.isEmpty(themeId))
            params.put("searchtype", themeId);
        String day = getDayTag();
        if (!TextUtils.isEmpty(day))
            params.put("TIME", day);
        params.put("sign", SignUtil.getSign(params));
        CustomRequest mReq = new CustomRequest(
                "http://203.0.113.66:7000/Interface/api/findProductDetIndex",
                params,
                new SuccessListener(
                        handler, ListThemeEntity.class, 59),
                getErrorListener(handler));
        VolleyUtil.getInstance(mContext).addToRequestQueue(
                mReq, "http://203.0.113.66:7000/Interface/api/findProductDetIndex");
    }

    private String getDayTag() {
        // Returns null when nothing is selected or the stored position is beyond the current list,
        // such as position 5 after a reload left 4 day tags.
        if (mDayPos == -1) return null;
        if (mDayTagData != null && mDayPos < mDayTagData.size()) {
            ListSearchEntity entity =
                    mDayTagData.get(mDayPos);
            return entity.getThekey();
        }
        return null;
    }

    private String getHotThemeTag() {
        // Applies the same rules as getDayTag to the theme tag list.
        if (mThemePos == -1) return null;
        if (mThemeTagData != null && mThemePos < mThemeTagData.size()) {
            ListSearchEntity entity =
                    mThemeTagData.get(mThemePos);
            return entity.getThekey();
        }
        return null;
    }

    /**
     * 校验信息
     *
     * @param hashMap 请求结果；ENTITY 为 ListSearchBean 时更新分类标签，否则更新内容
     */
    private void checkData(HashMap<String, Object> hashMap) {
        if (hashMap == null) return;
        // A reply counts as success only when status is present and equals 1; otherwise a msg
        // entry, if present, is shown as a toast and the lists stay unchanged.
        if (hashMap.containsKey("status") && 1 == (int) hashMap.get
                ("status")) {
            if (hashMap.containsKey("ENTITY")) {
                // Chooses by the runtime type of ENTITY: a ListSearchBean updates both tag grids,
                // and anything else is cast to the route list.
                if (hashMap.get("ENTITY") instanceof ListSearchBean)
                    updateTag((ListSearchBean) hashMap.get
                            ("ENTITY"));
                else
                    updateContent((List<ListThemeEntity>) hashMap.get
                            ("ENTITY"));
            }
        }
        else if (hashMap.containsKey("msg")) {
            ToastTools.showToast(mContext, hashMap.get("msg") + "");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // The back icon acts like the system back key; setUpToolbar registered this activity
            // as the listener for both toolbar icons.
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.toolbar_right_one://点击浏览过的路线
                startActivity(new Intent(mContext, TravelListActivity
                        .class));
                break;
            default:
                break;
        }
    }

    /**
     * 更新分类标签
     */
    private void updateTag(ListSearchBean searchBean) {
        if (searchBean == null) return;
        // THEME and TRIP are applied separately; a null list leaves that grid's previous items in
        // place, while an empty list clears it.
        List<ListSearchEntity> thmeTagSearches = searchBean.getTHEME();
        if (thmeTagSearches != null) {
            // clear plus addAll keeps the list instance that the adapter was built with and that
            // the click listeners index.
            mThemeTagData.clear();
            mThemeTagData.addAll(thmeTagSearches);
            mThemeTagAdapter.notifyDataSetChanged();
        }
        List<ListSearchEntity> dayTagSearches = searchBean.getTRIP();
        if (dayTagSearches != null) {
            mDayTagData.clear();
            mDayTagData.addAll(dayTagSearches);
            mDayTagAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 更新主题内容
     */
    private void updateContent(List<ListThemeEntity> themeEntities) {
        // A null list leaves the current routes on screen, while an empty list clears them.
        if (themeEntities == null) return;
        // Recreates the list if it was nulled; onDestroy nulls it together with mThemeTagData,
        // which the handler checks first.
        if (mRcmLineData == null) {
            mRcmLineData = new ArrayList<>();
        }
        mRcmLineData.clear();
        mRcmLineData.addAll(themeEntities);
        if (mRcmLineAdapter != null)
            mRcmLineAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending handler messages are removed before the lists are nulled, so no queued reply
        // writes into torn-down views; a later one hits the handler's null check instead.
        handler.removeCallbacksAndMessages(null);
        // Each grid and the route list are emptied, then their views, adapters and lists are
        // nulled, so after this only the handler's null check guards code that still reaches them.
        mThemeTagRec.removeAllViews();
        mThemeTagData.clear();
        mThemeTagData = null;
        mThemeTagAdapter = null;
        mThemeTagRec = null;
        mDayTagRec.removeAllViews();
        mDayTagData.clear();
        mDayTagData = null;
        mDayTagAdapter = null;
        mDayTagRec = null;
        mRcmLineRec.removeAllViews();
        mRcmLineData.clear();
        mRcmLineData = null;
        mRcmLineAdapter = null;
        mRcmLineRec = null;
    }
}
