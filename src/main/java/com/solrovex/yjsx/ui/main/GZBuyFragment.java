/*
 * Loads the home data for the buy tab from the server and builds the tab's content inside one
 * vertical container. sendRequest posts a signed Volley request and hands the handler to
 * SuccessListener. The handler treats case 31 as a response map for checkData and case 32 as an
 * error that goes to updateUI(null). The add* builders append views to mCurContainer in the order
 * they are called, reusing the cached banner and menu views between rebuilds. onAttach must run
 * before onViewCreated, because the builders and sendRequest use the context, resources and
 * inflater it stores.
 */
package com.solrovex.yjsx.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.ConvenientBannerHolder;
import com.solrovex.yjsx.entity.HomePic;
import com.solrovex.yjsx.entity.HomeRootEntity;
import com.solrovex.yjsx.entity.ItemCommonEntity;
import com.solrovex.yjsx.entity.ListHomeDetail;
import com.solrovex.yjsx.entity.ListHomeRootEntity;
import com.solrovex.yjsx.listener.SuccessListener;
import com.solrovex.yjsx.recycle.adapter.HomeMenuAdapter;
import com.solrovex.yjsx.recycle.decoration.GridTagDecoration;
import com.solrovex.yjsx.recycle.listener.MyRecyclerItemClickListener;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.ui.disport.GZDisportListActivity;
import com.solrovex.yjsx.ui.food.GZFoodListActivity;
import com.solrovex.yjsx.ui.hotel.HotelListActivity;
import com.solrovex.yjsx.ui.scenic.GZScenicListActivity;
import com.solrovex.yjsx.ui.special.GZSpecialListActivity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.CustomRequest;
import com.solrovex.yjsx.util.LogUtil;
import com.solrovex.yjsx.util.MyTextUtils;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.Util;
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.widget.activity.BaseFragment;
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
 * TAG in the handler and getErrorListener in sendRequest are not declared here, so they are
 * inherited from BaseFragment or its ancestors.
 */
public class GZBuyFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Message code that the handler turns into a non-fresh request, which shows the progress bar
     * before loading.
     */
    private final int REQUEST_DATA_CODE = 100;
    /**
     * Compared against lastRefreshTime in onRefreshBegin; for example, a success at time t
     * followed by a pull at t+4000 ms gives 4000 < 10000, so the header closes without a new
     * request.
     */
    private final long REFRESH_TIME_SPAN=10*1000; //刷新的时间间隔,10s内不允许重复刷新

    /**
     * Stored in onAttach and used by every builder; it is null until the fragment is attached.
     */
    private Context mContext; //上下文
    private Resources mRes;
    private LayoutInflater mInflater;

    private PtrClassicFrameLayout mPtrFrame;
    /**
     * Every add* method appends to this layout, so the order on screen is the order of the calls.
     */
    private LinearLayout mCurContainer;                         //当前的容器

    /**
     * Created once in addLoopView and then reused; mLoopData is the same list the banner pages and
     * the click listener read.
     */
    private ConvenientBanner mLoopView;
    private List<HomePic> mLoopData;

    //主要按钮
    private RecyclerView mMenuRecycler;                         //主要按钮
    private HomeMenuAdapter mMenuAdapter;                       //主要按钮的适配器
    /**
     * The same list instance is passed to the adapter, so it is cleared and refilled in place and
     * the adapter sees the change after notifyDataSetChanged.
     */
    private List<ListHomeDetail> mMenuData;                     //主要按钮的数据

    /**
     * Cached so that onCreateView returns the same view when the fragment's view is recreated.
     */
    private View rootView;
    /**
     * Starts at 0, so the first pull always passes the 10 s check, since the current time minus 0
     * far exceeds REFRESH_TIME_SPAN.
     */
    private long lastRefreshTime; //上一次刷新的时间


    /**
     * Handler(Callback) binds to the looper of the thread that constructs the fragment, so
     * messages are handled on that thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // The progress bar and the refresh header are closed for every message, including
            // REQUEST_DATA_CODE, before any new request opens the progress bar again.
            ProgressBarUtil.getinitstance().Cdpbar();
            if ( mPtrFrame!=null && mPtrFrame.isRefreshing()){
                mPtrFrame.refreshComplete();
            }
            switch (msg.what) {
                case 31: { //成功
                    // Stamped only on success, so a failed load does not start the 10 s window
                    // that blocks the next pull.
                    lastRefreshTime = System.currentTimeMillis(); //记录刷新的时间
                    // The raw cast throws ClassCastException if the success message carries
                    // anything other than a HashMap.
                    HashMap data = (HashMap) msg.obj;
                    checkData(data);
                }
                break;
                case 32: { //失败
                    // Calls toString on msg.obj, so this case expects a non-null error object.
                    LogUtil.e(TAG, "" + msg.obj.toString());
                    // updateUI returns at once on null, so after a failure the views already shown
                    // stay in place.
                    updateUI(null);
                }
                break;
                case REQUEST_DATA_CODE:
                    sendRequest(false);
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // getResources works here because the fragment is already attached.
        mRes = getResources();
        mInflater = LayoutInflater.from(mContext);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated only once; attachToRoot is false because the fragment manager adds
        // the view itself.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.base_layout, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set-up and the first request run each time the view is created, including after a
        // restored state.
        mCurContainer = (LinearLayout)view.findViewById(R.id.home_container);
        mCurContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_eee));

        // Both set-up methods call getView(), which is non-null only after onCreateView has
        // returned; the first request then uses the blocking progress bar.
        setUpPtrFrame();
        setUpToolbar();
        sendRequest(false);
    }

    private void setUpPtrFrame() {
        final NestedScrollView scrollView = (NestedScrollView) getView().findViewById(R.id.scroll_view);
        mPtrFrame = (PtrClassicFrameLayout) getView().findViewById(R.id.cube_ptr_header);
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks the scroll view instead of the content view, so a pull can only start
                // while the NestedScrollView is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, scrollView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The check runs after a 100 ms delay; inside the 10 s window the header is just
                // closed, otherwise a fresh request starts.
                mPtrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if ( (System.currentTimeMillis()-lastRefreshTime) < REFRESH_TIME_SPAN){
                            mPtrFrame.refreshComplete();
                        }else {
                            // true skips the progress bar because the pull header already shows
                            // progress; the handler calls refreshComplete when the reply arrives.
                            sendRequest(true);
                        }
                    }
                },100);
            }
        });
    }

    private void setUpToolbar() {
        Toolbar toolbar = (Toolbar) getView().findViewById(R.id.my_toolbar);
        // Clearing first keeps repeated onViewCreated calls from stacking a second title layout in
        // the toolbar.
        toolbar.removeAllViews();
        View view = LayoutInflater.from(mContext).inflate(R.layout.toolbar_title_only_name,toolbar,false);
        toolbar.addView(view);
        //隐藏返回按钮
        View backView = toolbar.findViewById(R.id.toolbar_back);
        backView.setVisibility(View.GONE);
        //title
        TextView titleView = (TextView)(toolbar.findViewById(R.id.toolbar_title));
        titleView.setText(R.string.home_bar_text6);
    }



    /**
     * 动态; add轮播信息
     */
    private void addLoopView(List<HomePic> listData){
        // A null list adds nothing, while an empty list still adds a banner with no pages.
        if (listData==null) return ;
        //数据
        if (mLoopData==null) mLoopData= new ArrayList<>();
        // Clear and addAll keep the same list object that setPages received, so the banner reads
        // the new items.
        mLoopData.clear();
        mLoopData.addAll(listData);
        if (mLoopView==null){
            // The height is derived from the screen width by BitmapUtil with a fixed factor, and
            // the banner spans the full width.
            int height = BitmapUtil.calculateHeight(1.9285715f,Util.SCREEN_WIDTH);
            mLoopView=(ConvenientBanner) LayoutInflater.from(getContext()).inflate(R.layout.include_convenient_banner,mCurContainer,false);

            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,height);
            mLoopView.setLayoutParams(params);
            mLoopView.setPages(new CBViewHolderCreator() {
                @Override
                public Holder createHolder(View itemView) {
                    return new ConvenientBannerHolder(itemView);
                }
                @Override
                public int getLayoutId() {
                    return R.layout.item_loop_view;
                }
            },mLoopData);

            //底部指示器
            mLoopView.setPageIndicator(new int[]{R.drawable.home_point_0, R.drawable.home_point_1});
            //设置自动滚动
            mLoopView.setCanLoop(true);
            // The guard avoids a second startTurning call; pages turn every 5000 ms.
            if (!mLoopView.isTurning()){
                mLoopView.startTurning(5000L);
            }
            mLoopView.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // position indexes mLoopData; the title is shown as a toast, then the item's
                    // link_url is handed to ActivityUtil.
                    ToastTools.showToast(mContext,mLoopData.get(position).getTitle()+"");
                    HomePic entity = mLoopData.get(position);
                    ActivityUtil.startSolrovexAction(mContext,entity.getLink_url());
                }
            });
        }else {
            // On reuse only the data is refreshed, because pages, indicator, auto-turning and the
            // click listener were set on first creation.
            mLoopView.notifyDataSetChanged();
        }
        // addView needs the cached banner to have no parent, so the container must be cleared
        // first, as updateUI does with removeAllViews, before this runs again.
        mCurContainer.addView(mLoopView);
    }

    /**
     * 添加主导航图标按钮
     */
    private void addMenu(ListHomeRootEntity module) {
        if (module==null) return ;
        //初始化数据
        if (mMenuData==null) mMenuData=new ArrayList<>();
        mMenuData.clear();
        // Null details leave an empty menu, but the grid is still added.
        if (module.getDetails()!=null){
            mMenuData.addAll(module.getDetails());
        }
        if (mMenuRecycler==null){
            mMenuRecycler = (RecyclerView) LayoutInflater.from(mContext).inflate(R.layout.include_recycler_view, mCurContainer, false);

            int itemWidth = mRes.getDimensionPixelSize(R.dimen.image_buy_menu_width);
            // Five items per row leave six gaps; for example, a 1080 px screen with 180 px items
            // gives (1080 - 900) / 6 = 30 px.
            int spacing = (int) ((Util.SCREEN_WIDTH*1.0f-itemWidth*5) / 6);

            // Turning off nested scrolling lets the outer NestedScrollView scroll the grid as part
            // of the page.
            mMenuRecycler.setNestedScrollingEnabled(false);
            mMenuRecycler.setHasFixedSize(true);
            mMenuAdapter = new HomeMenuAdapter(mContext,mMenuData,itemWidth);
            mMenuRecycler.setAdapter(mMenuAdapter);
            // Five columns, matching the span count given to GridTagDecoration and the spacing
            // formula above.
            mMenuRecycler.setLayoutManager(new GridLayoutManager(mContext, 5));
            mMenuRecycler.addItemDecoration(new GridTagDecoration(5, spacing, true));
            mMenuRecycler.addOnItemTouchListener(new MyRecyclerItemClickListener(mMenuRecycler) {
                @Override
                public void onItemClick(RecyclerView.ViewHolder vh) {
                    int position = vh.getLayoutPosition();
                    // The bounds check guards against a touch on a row after the list has shrunk.
                    if (mMenuData!=null && mMenuData.size()>position){
                        String title = mMenuData.get(position).getTitle();
                        // Switching on a null String throws NullPointerException, so a missing
                        // title becomes "".
                        title = (title==null)?"":title;
                        Intent intent = new Intent();
                        // Any title other than these five leaves the intent with no target class,
                        // and the ActivityUtil.resolveActivity check then decides whether it is
                        // started.
                        switch (title) {
                            case "门票": {
                                intent.setClass(mContext, GZScenicListActivity.class);
                            }
                            break;
                            case "美食": {
                                intent.setClass(mContext, GZFoodListActivity.class);
                            }
                            break;
                            case "特产": {
                                intent.setClass(mContext, GZSpecialListActivity.class);
                            }
                            break;
                            case "酒店": {
                                intent.setClass(mContext, HotelListActivity.class);
                            }
                            break;
                            case "娱乐":{
                                intent.setClass(mContext, GZDisportListActivity.class);
                            }break;
                        }
                        if (ActivityUtil.resolveActivity(mContext,intent)) {
                            startActivity(intent);
                        }
                    }
                }
            });
        }else {
            if (mMenuAdapter!=null){
                mMenuAdapter.notifyDataSetChanged();
            }
        }
        // The same no-parent rule as the banner applies; a divider line is always added after the
        // grid.
        mCurContainer.addView(mMenuRecycler);
        //装饰线
        addDecorateLine();
    }

    /**
     * add模块标题
     */
    private void addModuleTitle(final  String keyCopy){
        // Inflating against the container gives the view LinearLayout params without attaching it.
        View include = LayoutInflater.from(mContext).inflate(R.layout.include_buy_module_title,mCurContainer,false);
        ImageView imageView = null;
        TextView descView = null;
        ImageView moreView = null;
        if (include!=null){
            imageView = (ImageView) include.findViewById(R.id.module_title_image);
            descView = (TextView) include.findViewById(R.id.module_title_desc);
            moreView = (ImageView) include.findViewById(R.id.module_title_more);
        }
        if (imageView !=null){
            // Callers pass only the three literals handled below; any other key drops the title
            // view.
            switch (keyCopy){
                case "LIMIT_BUY":{
                    imageView.setImageResource(R.drawable.rcm_limit_buy);
                    if (descView!=null){
                        descView.setVisibility(View.VISIBLE);
                        // The current date and time is formatted for the activity's locale and
                        // "准时开抢" is appended; if the formatted text is 12 characters, the result
                        // is 16, index is 14, and characters 14 to 16 are made bold.
                        String dateText = DateUtils.formatDateTime(getActivity(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                        dateText = dateText+"准时开抢";
                        int index = dateText.indexOf("开抢");
                        if (index!=-1){
                            descView.setText(MyTextUtils.setTextBold(dateText,index,index+2));
                        }else {
                            descView.setText(dateText);
                        }
                    }
                }break;
                case "SUPER_DISCOUNT":{
                    imageView.setImageResource(R.drawable.rcm_super_discount);
                }break;
                case "POPULAR_HOT": {
                    imageView.setImageResource(R.drawable.rcm_popular_hot);
                }break;
                default: {
                    //未知模块不添加标题
                    include = null;
                }break;
            }
        }
        if (moreView !=null){
            // The "more" icon opens HomeRecommendActivity and passes the module key under
            // "RECOMMEND_KEY".
            moreView.setVisibility(View.VISIBLE);
            moreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, HomeRecommendActivity.class);
                intent.putExtra("RECOMMEND_KEY",keyCopy);
                if (ActivityUtil.resolveActivity(mContext,intent)){
                    startActivity(intent);
                    }
                }
            });
        }
        if (include !=null){
            mCurContainer.addView(include);
        }
    }

    /**
     * //限时抢购
     */
    private void addLimitBuy(List<ItemCommonEntity> listCommon) {
        // A null list adds no title; an empty list adds only the title.
        if ( listCommon==null ) return ;
        //title
        addModuleTitle("LIMIT_BUY");
        //build added view
        final int dataSize = listCommon.size();
        for (int i = 0; i < listCommon.size(); i++) {
            ItemCommonEntity entity = listCommon.get(i);
            View view = mInflater.inflate(R.layout.item_limit_buy,mCurContainer,false);
            //底部累计差异，布局下移
            if (i==dataSize-1) {
                if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
                    int margin = mRes.getDimensionPixelSize(R.dimen.margin_8dp);
                    lp.setMargins(margin, margin, margin, margin);
                }
            }
            ImageView ivImage = (ImageView)view.findViewById(R.id.item_limit_image);
            BitmapUtil.displayImage(mContext,ivImage,entity.getImage_url());
            MyTextUtils.setName((TextView) view.findViewById(R.id.item_limit_name),entity.getS_name());
            MyTextUtils.setName((TextView)view.findViewById(R.id.item_limit_type),entity.getPro_name());
            MyTextUtils.setOldPrice((TextView)view.findViewById(R.id.item_limit_origin_price),entity.getPrice());
            MyTextUtils.setSalePrice((TextView) view.findViewById(R.id.item_limit_sale_price),entity.getSale_price());
            // The remaining count is shown with the prefix "剩余".
            MyTextUtils.setCount((TextView)view.findViewById(R.id.item_limit_num),entity.getRemain(),"剩余",null);
            mCurContainer.addView(view);
        }
    }

    /**
     * 超级折扣
     */
    private void addSupperDiscount( @NonNull List<ItemCommonEntity> listCommon) {
        // There is no null check here, unlike the sibling builders, so callers must pass a list.
        final int dataLength = listCommon.size();
        //title
        addModuleTitle("SUPER_DISCOUNT");

        GridLayout gridDiscount = (GridLayout) mInflater.inflate(R.layout.include_buy_discount, mCurContainer, false);
        // Items fill the grid's existing children in order; with 6 children and 4 items, children
        // 4 and 5 keep their layout defaults, and items beyond the child count are ignored.
        for (int i = 0; i < gridDiscount.getChildCount(); i++) {
            if (i<dataLength){
                ItemCommonEntity entity = listCommon.get(i);
                View view = gridDiscount.getChildAt(i);
                ImageView imgView = (ImageView) view.findViewById(R.id.item_discount_image);
                TextView nameView = (TextView) view.findViewById(R.id.item_discount_name);
                TextView numView = (TextView) view.findViewById(R.id.item_discount_num);
                //image
                BitmapUtil.displayImage(mContext,imgView,entity.getImage_url());
                //name
                MyTextUtils.setName(nameView,entity.getS_name());
                //num
                MyTextUtils.setDiscount(numView,entity.getDiscount());
                //listener
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        }
        mCurContainer.addView(gridDiscount);
    }
    /**
     * 人气热卖
     */
    private void addPopularHot(List<ItemCommonEntity> listCommon) {
        if ( listCommon==null ) return ;
        //title
        addModuleTitle("POPULAR_HOT");

        //build added view
        final int curDataSize = listCommon.size();
        // Each item gets its own inflated row, added straight to the container.
        for (int i = 0; i < curDataSize; i++) {
            ItemCommonEntity entity = listCommon.get(i);
            View view = mInflater.inflate(R.layout.item_popular_hot,mCurContainer,false);
            //image
            ImageView imgView = (ImageView) view.findViewById(R.id.item_popular_hot_image);
            //name
            TextView nameView = (TextView)view.findViewById(R.id.item_popular_hot_name);
            //描述
            TextView descView = (TextView) view.findViewById(R.id.item_popular_hot_desc);
            //折扣
            TextView discountView = (TextView) view.findViewById(R.id.item_popular_hot_discount);

            TextView numView = (TextView) view.findViewById(R.id.item_popular_hot_number);
            TextView oldPriceView = (TextView)view.findViewById(R.id.item_popular_hot_old_price);
            TextView salePriceView = (TextView)view.findViewById(R.id.item_popular_hot_sale_price);
            //bind data
            BitmapUtil.displayImage(mContext,imgView,entity.getImage_url());  //image
            MyTextUtils.setName(nameView,entity.getS_name());                 //name
            MyTextUtils.setName(descView,entity.getPro_name());               //描述
            MyTextUtils.setDiscount(discountView,entity.getDiscount());          //折扣
            MyTextUtils.setCount(numView,entity.getPro_sold_num());              //人数
            MyTextUtils.setOldPrice(oldPriceView,entity.getPrice(),"门店价",null);//门店价
            MyTextUtils.setSalePrice(salePriceView,entity.getSale_price());      //销售价
            //add
            mCurContainer.addView(view);
            //add decoration view
            if (i<curDataSize-1){
                addDecorateLine();
            }
        }
    }


    /**
     * add 边距为8dp的线
     */
    private void addDecorateLine() {
        // Inflated with the container for LinearLayout params and appended at the current end.
        View view = mInflater.inflate(R.layout.include_decoration_line_m8,mCurContainer,false);
        mCurContainer.addView(view);
    }
    /**
     * 装饰View，目前用于加边距等
     */
    private void addDecorateView() {
        // Adds a full-width Space one line_height_1dp tall, inset by 8 dp on the left and right.
        Space space = new Space(mContext);
        int margin  = mRes.getDimensionPixelSize(R.dimen.margin_8dp);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                mRes.getDimensionPixelSize(R.dimen.line_height_1dp));
        lp.setMargins(margin, 0, margin, 0);
        space.setLayoutParams(lp);
        mCurContainer.addView(space);
    }

    public void sendRequest(boolean freshRequest) {
        // A fresh (pull) request skips the progress bar; every other request shows it until the
        // handler closes it.
        if ( !freshRequest ) ProgressBarUtil.getinitstance().Dpbar(mContext);
        Map<String, String> params = API.initHttpPrams2(mContext);
        // The sign is computed from the params before it is added, so it does not cover itself.
        params.put("sign", SignUtil.getSign(params));
        CustomRequest req = new CustomRequest("http://203.0.113.66:7000/Interface/api/getIndex",
                params,
                new SuccessListener(handler, HomeRootEntity.class),
                getErrorListener());
        // The URL is also the queue tag for this request.
        VolleyUtil.getInstance(mContext).addToRequestQueue(req, "http://203.0.113.66:7000/Interface/api/getIndex");
    }

    /**
     * 检测服务器接口返回的数据，没有问题则更新UI
     */
    private void checkData(HashMap<String, Object> data) {
        if (data==null) return ;
        // The status must be present and unbox to 1; a non-Integer value throws
        // ClassCastException, and a null value throws NullPointerException.
        if (data.containsKey("status") && 1==(int)data.get("status")){
            if (data.containsKey("ENTITY")){
                // Unchecked cast: the parsed response is assumed to hold a List of
                // ListHomeRootEntity under "ENTITY".
                List<ListHomeRootEntity> listHomeRootEntity = (List<ListHomeRootEntity>) data.get("ENTITY");
                if (listHomeRootEntity!=null){
                    updateUI(listHomeRootEntity);
                }
            }
        }else if (data.containsKey("msg")){
            ToastTools.showToast(mContext,""+data.get("msg"));
        }
    }

    /**
     * 更新UI
     */
    private void updateUI(List<ListHomeRootEntity> data) {
    // Null, used on failure, leaves the current views untouched.
    if (data==null){
        return ;
    }
    if (mCurContainer == null){
        // The container is looked up again if it was not set, which needs the fragment's view to
        // exist.
        mCurContainer = (LinearLayout)getView().findViewById(R.id.home_container);
    }
    // Removing all children also detaches the cached banner and menu, so they can be added again
    // without a parent conflict.
    mCurContainer.removeAllViews();
}

    @Override
    public void onClick(View v) {
    }
}
