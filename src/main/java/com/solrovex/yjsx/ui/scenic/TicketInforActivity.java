/*
 * Shows a ticket detail screen in a scroll view that cannot be pulled. The screen holds a title
 * bar with a share icon, a two-tab pager of web pages for cost notes and booking notes, and a list
 * of FoodProductEntity rows. Tab state lives in tag, the selected tab, and old, the tab last
 * highlighted. markingSearchBar highlights one tab and cancleSearchBar greys one, so every switch
 * pairs the two calls and then sets old to tag. A tab click also moves the pager, which fires the
 * swipe listener inside the click. onClick also sends several view ids to other screens.
 */
package com.solrovex.yjsx.ui.scenic;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.FoodProductAdapter;
import com.solrovex.yjsx.adapter.MyViewPagerAdapter;
import com.solrovex.yjsx.entity.FoodProductEntity;
import com.solrovex.yjsx.mvp.ui.function.comment.all.CommentActivity;
import com.solrovex.yjsx.ui.order.SubmitScenicOrder;
import com.solrovex.yjsx.ui.pay.PayActivity;
import com.solrovex.yjsx.ui.pay.PayCompletedActivity;
import com.solrovex.yjsx.ui.pay.PayFailedActivity;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.widget.activity.BaseAppCompatActivity;
import com.solrovex.yjsx.widget.listview.SListView;
import com.solrovex.yjsx.widget.viewpager.WrapContentHeightViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 门票详情 activity
 */

public class TicketInforActivity extends BaseAppCompatActivity implements View.OnClickListener {
    public static final String LOG = "TicketInforActivity";

    private Context context;
    /**
     * The Handler is created with the activity, so its messages run on the main thread. A message
     * with what 1 shows a 1.5 second connection-failure toast, and any other code is ignored. The
     * toast needs context, which is set only in initData.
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
    private SharedPreferencesUtil tool;
    private View titleV, rootV1, rootV2, guidebar1, guidebar2, tView1, tView2;
    private LayoutInflater layoutInflater;
    private Toolbar toolbar;
    private ImageView back, guide1IV, guide2IV, right;
    private TextView title, guide1TV1, guide1TV3, guide2TV1, tText1, tText2;
    private PullToRefreshScrollView root;
    private SListView list;
    private View tLine1, tLine2;
    private WrapContentHeightViewPager viewpager;// 布局
    private List<View> viewList;// 布局列表
    private MyViewPagerAdapter viewPagerAdapter;// viewpager适配器
    private FoodProductAdapter adapter;// 适配器
    private List<FoodProductEntity> data;// 数据列表
    private WebView web1, web2;
    private Drawable d1, d2;

    private int COLORN = 0, COLORS = 0;// 灰色、青色
    public static final int TAG_0 = 0, TAG_1 = 1;
    /**
     * tag is the selected tab and page index, and old is the tab that markingSearchBar last
     * highlighted. Both are -1 until initData runs. After each switch the two are equal, and
     * cancleSearchBar depends on that to grey only the tab that was highlighted.
     */
    private int tag = -1, old = -1;// 标记

    @Override
    protected void onCreates(Bundle savedInstanceState) {
        setContentView(R.layout.scenic_ticket_infor_activity);
    }

    @Override
    protected void initView() {
        layoutInflater = LayoutInflater.from(this);
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        titleV = layoutInflater.inflate(R.layout.android_title_sk, null);
        toolbar.addView(titleV);
        back = (ImageView) toolbar.findViewById(R.id.back);
        title = (TextView) toolbar.findViewById(R.id.center_title);
        // The share icon goes in the title bar's right slot and is made visible here.
        right = (ImageView) toolbar.findViewById(R.id.right_image);
        right.setBackgroundResource(R.drawable.infor_share);
        right.setVisibility(View.VISIBLE);

        root = (PullToRefreshScrollView) findViewById(R.id.pScrollView);
        // Pulling is turned off on the outer scroll view, so it only scrolls.
        root.setMode(PullToRefreshBase.Mode.DISABLED);

        guidebar1 = findViewById(R.id.guide1);
        guide1TV1 = (TextView) guidebar1.findViewById(R.id.guide_text1);
        guide1TV1.setText("商品详情");
        guide1TV3 = (TextView) guidebar1.findViewById(R.id.guide_text3);
        guide1TV3.setText("查看更多详情");
        guide1TV3.setVisibility(View.VISIBLE);
        guide1IV = (ImageView) guidebar1.findViewById(R.id.guide_row);
        guide1IV.setVisibility(View.VISIBLE);

        tView1 = findViewById(R.id.linearLayout1);
        tView2 = findViewById(R.id.linearLayout2);
        tText1 = (TextView) tView1.findViewById(R.id.select_text1);
        tText1.setText("费用说明");
        d1 = getResources().getDrawable(R.drawable.agri_collection);
        // setCompoundDrawables draws a drawable with the bounds it already has, so each icon first
        // gets its intrinsic size. With empty bounds the icon would not show.
        d1.setBounds(0, 0, d1.getIntrinsicWidth(), d1.getIntrinsicHeight());
        tText1.setCompoundDrawables(d1, null, null, null);
        tLine1 = tView1.findViewById(R.id.select_line1);
        tText2 = (TextView) tView2.findViewById(R.id.select_text2);
        tText2.setText("预订须知");
        d2 = getResources().getDrawable(R.drawable.agri_collection2);
        d2.setBounds(0, 0, d2.getIntrinsicWidth(), d2.getIntrinsicHeight());
        tText2.setCompoundDrawables(d2, null, null, null);
        tLine2 = tView2.findViewById(R.id.select_line2);
        viewpager = (WrapContentHeightViewPager) findViewById(R.id.sViewPager);

        // Each page is a WebView inflated from the same layout. It starts loading as soon as it is
        // created, before the pager has an adapter. Page 0 is the cost-notes tab and page 1 the
        // booking-notes tab, to match TAG_0 and TAG_1.
        rootV1 = layoutInflater.inflate(R.layout.android_webview, null);
        web1 = (WebView) rootV1.findViewById(R.id.mWebView);
        web1.loadUrl("https://www.baidu.com/?tn=62095104_oem_dg");
        rootV2 = layoutInflater.inflate(R.layout.android_webview, null);
        web2 = (WebView) rootV2.findViewById(R.id.mWebView);
        web2.loadUrl("http://www.163.com/");
        viewList = new ArrayList<View>();
        viewList.add(rootV1);
        viewList.add(rootV2);

        guidebar2 = findViewById(R.id.guide2);
        guide2TV1 = (TextView) guidebar2.findViewById(R.id.guide_text1);
        guide2TV1.setText("查看本店的其它商品");
        guide2IV = (ImageView) guidebar2.findViewById(R.id.guide_row);
        guide2IV.setVisibility(View.VISIBLE);

        list = (SListView) findViewById(R.id.slistview);
    }

    @Override
    protected void initData() {
        context = this;
        tool = SharedPreferencesUtil.instance(context);
        title.setText(R.string.scenic_ticket);

        COLORN = getResources().getColor(R.color.color_777);
        COLORS = getResources().getColor(R.color.color_06c1ae);

        // viewpager
        viewPagerAdapter = new MyViewPagerAdapter(viewList);
        viewpager.setAdapter(viewPagerAdapter);
        // 选择条
        tag = TAG_0;
        // Sets the initial state: mark TAG_0, record it in old, then grey TAG_1 explicitly,
        // because marking never touches the other tab.
        markingSearchBar(tag);
        old = tag;
        cancleSearchBar(TAG_1);
        // 列表
        data = new ArrayList<FoodProductEntity>();
        // The rows are copied into a new ArrayList that only this adapter uses.
        data.addAll(FoodProductEntity.getData2());
        adapter = new FoodProductAdapter(context, data);
        list.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        back.setOnClickListener(this);
        tView1.setOnClickListener(this);
        tView2.setOnClickListener(this);
        // 滑动
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // On a swipe this marks the new tab and keeps the previous old in tmp. It updates
                // old before greying tmp. Example: going from page 0 to page 1 gives tag 1 and a
                // teal tab 2, then tmp 0, old 1 and a grey tab 1.
                tag = position;
                markingSearchBar(tag);
                viewpager.setCurrentItem(tag);
                int tmp = old;
                old = tag;
                cancleSearchBar(tmp);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.linearLayout1:
                // On a click this greys old first, then marks the new tab and moves the pager. The
                // page changes, so onPageSelected runs before old = tag below, while old still
                // names the previous tab, and it greys that tab again and sets old itself. Trace
                // from tab 0: tag 1, grey 0, mark 1, listener marks 1 and greys 0, old 1, then old
                // is set to 1 again here.
                if (tag != TAG_0) {
                    tag = TAG_0;
                    int tmp = old;
                    cancleSearchBar(old);
                    markingSearchBar(tag);
                    viewpager.setCurrentItem(tag);
                    old = tag;
                }
                break;
            case R.id.linearLayout2:
                if (tag != TAG_1) {
                    tag = TAG_1;
                    int tmp = old;
                    cancleSearchBar(old);
                    markingSearchBar(tag);
                    viewpager.setCurrentItem(tag);
                    old = tag;
                }
                break;
            // Each of the remaining ids opens another screen with a plain Intent that carries no
            // extras.
            case R.id.address:
                startActivity(new Intent(context, ScenicInforListActivity.class));
                break;
            case R.id.add_route:
                startActivity(new Intent(context, CommentActivity.class));
                break;
            case R.id.mView1:
                startActivity(new Intent(context, PayActivity.class));
                break;
            case R.id.mView2:
                startActivity(new Intent(context, ScenicTravelActivity.class));
                break;
            case R.id.mView3:
                startActivity(new Intent(context, PayCompletedActivity.class));
                break;
            case R.id.mView4:
                startActivity(new Intent(context, PayFailedActivity.class));
                break;
            case R.id.mView5:
                startActivity(new Intent(context, SubmitScenicOrder.class));
                break;
            default:
                break;
        }
    }

    // 标记搜索栏
    private void markingSearchBar(int tag) {
        // Highlights only the tab named by the argument, with teal text and a VISIBLE underline,
        // and leaves the other tab as it is. Any other value does nothing. The parameter shadows
        // the field tag.
        switch (tag) {
            case TAG_0:
                tText1.setTextColor(COLORS);
                tLine1.setVisibility(View.VISIBLE);
                break;
            case TAG_1:
                tText2.setTextColor(COLORS);
                tLine2.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    // 还原搜索栏
    private void cancleSearchBar(int old) {
        // Undoes markingSearchBar for one tab: grey text and an INVISIBLE underline that keeps its
        // space. Passing -1, which old holds before initData runs, does nothing.
        switch (old) {
            case TAG_0:
                tText1.setTextColor(COLORN);
                tLine1.setVisibility(View.INVISIBLE);
                break;
            case TAG_1:
                tText2.setTextColor(COLORN);
                tLine2.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }
}
