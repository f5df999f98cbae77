/*
 * Shows a two-tab screen of scenic-area travel tips: a traffic page and a self-drive page, each a
 * list of ScenicTravelEntity rows that cannot be pulled. initView builds the title bar, the two
 * tabs and the two page views. initData fills the lists and attaches the pager, and setListener
 * wires the back button, the tab clicks and swiping. The field tag holds the selected tab and
 * doubles as the pager position. selectPage turns tag into tab colours, underlines and the current
 * page, and both tab clicks and swipes end there.
 */
package com.solrovex.yjsx.ui.scenic;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.MyViewPagerAdapter;
import com.solrovex.yjsx.adapter.ScenicTravelAdapter;
import com.solrovex.yjsx.entity.ScenicTravelEntity;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.widget.activity.BaseAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 景区攻略 activity
 */
public class ScenicTravelActivity extends BaseAppCompatActivity implements View.OnClickListener {
    public static final String LOG = "ScenicTravelActivity";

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
    private Toolbar toolbar;
    private View titleV, rootV1, rootV2;
    private LayoutInflater layoutInflater;
    private ImageView back;
    private TextView title;
    private View tView1, tView2;
    private TextView titleTV1, titleTV2, tTV1, tTV2, emptyTV1, emptyTV2;
    private View line1, line2;
    private ViewPager viewpager;// 布局
    private List<View> viewList;// 布局列表
    private MyViewPagerAdapter viewPagerAdapter;// viewpager适配器
    private PullToRefreshListView list, list1, list2;// listview
    private ScenicTravelAdapter adapter1,adapter2;// 适配器
    private List<ScenicTravelEntity> data1, data2;// 数据列表
    private TextView empty;// list的空数据提示
    private boolean isEmpty1 = false, isEmpty2 = false;

    /**
     * Both colours stay 0 until initData reads them from resources, so selectPage must not run
     * before that.
     */
    private int COLORN = 0, COLORS = 0;// 灰色、青色
    /**
     * Tab ids that equal page indexes in viewList: TAG_0 is rootV1 (traffic) and TAG_1 is rootV2
     * (self-drive).
     */
    public static final int TAG_0 = 0, TAG_1 = 1;
    private int tag = -1;// 标记

    @Override
    protected void onCreates(Bundle savedInstanceState) {
        setContentView(R.layout.scenic_travel_activity);
    }

    @Override
    protected void initView() {
        layoutInflater = LayoutInflater.from(this);
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        titleV = layoutInflater.inflate(R.layout.android_title_sk, null);
        toolbar.addView(titleV);
        back = (ImageView) toolbar.findViewById(R.id.back);
        title = (TextView) toolbar.findViewById(R.id.center_title);

        tView1 = findViewById(R.id.linearLayout1);
        tView2 = findViewById(R.id.linearLayout2);
        tTV1 = (TextView) tView1.findViewById(R.id.select_text1);
        tTV1.setText("交通信息");
        line1 = tView1.findViewById(R.id.select_line1);
        tTV2 = (TextView) tView2.findViewById(R.id.select_text2);
        tTV2.setText(" 自  驾 ");
        line2 = tView2.findViewById(R.id.select_line2);

        viewpager = (ViewPager) findViewById(R.id.mviewpager);

        // Both pages inflate the same list layout, and each copy gets its own list and empty-view
        // text. The header text is set but hidden.
        rootV1 = layoutInflater.inflate(R.layout.order_refresh_listview_item, null);
        titleTV1 = (TextView) rootV1.findViewById(R.id.refresh_text);
        titleTV1.setText("交通信息");
        titleTV1.setVisibility(View.GONE);
        list1 = (PullToRefreshListView) rootV1.findViewById(R.id.refresh_list);
        // The entries are the app's own, with nothing to reload: pulling is turned off on each list.
        list1.setMode(PullToRefreshBase.Mode.DISABLED);
        emptyTV1 = (TextView) rootV1.findViewById(android.R.id.empty);
        emptyTV1.setText("目前暂没有交通相关信息");
        rootV2 = layoutInflater.inflate(R.layout.order_refresh_listview_item, null);
        titleTV2 = (TextView) rootV2.findViewById(R.id.refresh_text);
        titleTV2.setText("自驾");
        titleTV2.setVisibility(View.GONE);
        list2 = (PullToRefreshListView) rootV2.findViewById(R.id.refresh_list);
        list2.setMode(PullToRefreshBase.Mode.DISABLED);
        emptyTV2 = (TextView) rootV2.findViewById(android.R.id.empty);
        emptyTV2.setText("目前暂没有交自驾相关信息");

        // The order matters: index 0 must be the traffic page and index 1 the self-drive page, to
        // match TAG_0 and TAG_1.
        viewList = new ArrayList<View>();
        viewList.add(rootV1);
        viewList.add(rootV2);
    }

    @Override
    protected void initData() {
        // Relies on initView having created title, viewList and both lists.
        context = this;
        tool = SharedPreferencesUtil.instance(context);
        title.setText(R.string.scenic_travel);

        COLORN = getResources().getColor(R.color.color_777);
        COLORS = getResources().getColor(R.color.color_06c1ae);

        // 选择条状态
        tag = TAG_0;
        // The pager has no adapter yet, so the effect here is the tab styling. A new pager shows
        // page 0, which matches TAG_0.
        selectPage();
        // viewpager
        viewPagerAdapter = new MyViewPagerAdapter(viewList);
        viewpager.setAdapter(viewPagerAdapter);
        // list1
        data1 = new ArrayList<ScenicTravelEntity>();
        // Each list gets its own new ArrayList filled from ScenicTravelEntity.getData(), so adding
        // rows to or removing rows from one list leaves the other as it is.
        data1.addAll(ScenicTravelEntity.getData());
        adapter1 = new ScenicTravelAdapter(context, data1);
        list1.setAdapter(adapter1);
        // list2
        data2 = new ArrayList<ScenicTravelEntity>();
        data2.addAll(ScenicTravelEntity.getData());
        adapter2 = new ScenicTravelAdapter(context, data2);
        list2.setAdapter(adapter2);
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
                // Runs on swipes and also during a tab click, because selectPage moves the pager
                // and a page change notifies this listener. In that case tag already equals
                // position, so the restyle repeats the same state.
                tag = position;
                viewpager.setCurrentItem(tag);
                selectPage();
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
                // The guard skips the work when the tapped tab is already selected. Otherwise tag
                // is set first, because selectPage reads it.
                if (tag != TAG_0) {
                    tag = TAG_0;
                    selectPage();
                }
                break;
            case R.id.linearLayout2:
                if (tag != TAG_1) {
                    tag = TAG_1;
                    selectPage();
                }
                break;
            default:
                break;
        }
    }

    // 设置分类条(根据标签)
    private void selectPage() {
        // For tag 0 or 1 this styles both tabs: the selected one in COLORS with its underline
        // VISIBLE, the other in COLORN with its underline INVISIBLE, which keeps the underline's
        // space so the bar does not shift. It then moves the pager to page tag. Example: tag 1
        // gives a grey traffic tab, a teal self-drive tab and page 1.
        if (tag == TAG_0) {
            tTV1.setTextColor(COLORS);
            tTV2.setTextColor(COLORN);
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.INVISIBLE);
            viewpager.setCurrentItem(tag);
        } else if (tag == TAG_1) {
            tTV1.setTextColor(COLORN);
            tTV2.setTextColor(COLORS);
            line1.setVisibility(View.INVISIBLE);
            line2.setVisibility(View.VISIBLE);
            viewpager.setCurrentItem(tag);
        }
    }
}
