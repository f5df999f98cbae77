/*
 * Shows an agricultural-experience detail screen whose main section is a three-tab ViewPager with
 * a ticket-type list, a review list and a notes page. The tab bar and the pager are kept in step
 * through tag, the active tab, and old, the tab currently drawn highlighted. A tab click or a page
 * swipe highlights the new tab with markingSearchBar, clears the old one with cancleSearchBar, and
 * then moves old forward. initView inflates the three pages into viewList, and initData hands that
 * list to MyViewPagerAdapter and loads the two tab colors that both highlight methods read. The
 * collect and share toolbar icons only show toasts.
 */
package com.solrovex.yjsx.ui.country;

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

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.CountryAgriTicketAdapter;
import com.solrovex.yjsx.adapter.GZListCommentAdapter;
import com.solrovex.yjsx.adapter.MyViewPagerAdapter;
import com.solrovex.yjsx.entity.CountryTicketEntity;
import com.solrovex.yjsx.entity.GZCommentEntity;
import com.solrovex.yjsx.entity.ListCommentEntity;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.widget.activity.BaseAppCompatActivity;
import com.solrovex.yjsx.widget.listview.SListView;
import com.solrovex.yjsx.widget.viewpager.WrapContentHeightViewPager;

import java.util.ArrayList;
import java.util.List;

public class ExperienceAgriActivity extends BaseAppCompatActivity implements View.OnClickListener {
    public static final String LOG = "ExperienceAgriActivity";
    /**
     * Each constant is both a tab id and a page index in viewList (0 tickets, 1 reviews, 2 notes).
     * onPageSelected copies the pager position straight into tag, so the order of viewList.add
     * must match these values.
     */
    public static final int TAG_0 = 0;
    public static final int TAG_1 = 1;
    public static final int TAG_2 = 2;
    private Context context;
    private SharedPreferencesUtil tool;
    private LayoutInflater layoutInflater;
    private Toolbar toolbar;
    private View titleV;
    private ImageView back;
    private TextView title;
    private ImageView right;
    private ImageView right2;
    private View guidebar1;
    private ImageView guide1IV1;
    private TextView guide1TV1;
    private TextView guide1TV2;
    private ImageView guide1IV2;
    private View guidebar2;
    private ImageView guide2IV1;
    private TextView guide2TV1;
    private TextView guide2TV2;
    private ImageView guide2IV2;
    private View tView1;
    private TextView tText1;
    private View tLine1;
    private View tView2;
    private TextView tText2;
    private View tLine2;
    private View tView3;
    private TextView tText3;
    private View tLine3;
    private WrapContentHeightViewPager viewpager;
    private List<View> viewList;
    private MyViewPagerAdapter viewPagerAdapter;

    private View rootV1;
    private SListView listt;
    private List<CountryTicketEntity> datat;
    private CountryAgriTicketAdapter adaptert;

    private View rootV2;
    private SListView listc;
    private List<ListCommentEntity> datac;
    private GZListCommentAdapter adapterc;

    private View rootV3;
    /**
     * COLORN is the text color of an unselected tab and COLORS the color of the selected tab. Both
     * stay 0, which is a fully transparent color int, until initData reads them from resources.
     */
    private int COLORN = 0;
    private int COLORS = 0;
    /**
     * Both stay -1 until initData starts on tab 0; passing -1 to either highlight method matches
     * no case and does nothing.
     */
    private int tag = -1;
    private int old = -1;

    @Override
    protected void onCreates(Bundle savedInstanceState) {
        setContentView(R.layout.country_experience_agri_activity);
    }

    @Override
    protected void initView() {
        layoutInflater = LayoutInflater.from(this);
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        titleV = layoutInflater.inflate(R.layout.android_title_sk, null);
        toolbar.addView(titleV);
        back = (ImageView) toolbar.findViewById(R.id.back);
        title = (TextView) toolbar.findViewById(R.id.center_title);
        right2 = (ImageView) toolbar.findViewById(R.id.right_image2);
        right2.setBackgroundResource(R.drawable.agri_collection3);
        right2.setVisibility(View.VISIBLE);
        right = (ImageView) toolbar.findViewById(R.id.right_image);
        right.setBackgroundResource(R.drawable.agri_share);
        right.setVisibility(View.VISIBLE);

        guidebar1 = findViewById(R.id.guide1);
        guide1IV1 = (ImageView) guidebar1.findViewById(R.id.guide_image);
        guide1IV1.setBackgroundResource(R.drawable.agri_map);
        guide1TV1 = (TextView) guidebar1.findViewById(R.id.guide_text1);
        guide1TV1.setText("高新区天府大道");
        guide1TV2 = (TextView) guidebar1.findViewById(R.id.guide_text2);
        guide1TV2.setText("查看详情");
        guide1TV2.setVisibility(View.VISIBLE);
        guide1IV2 = (ImageView) guidebar1.findViewById(R.id.guide_row);
        guide1IV2.setVisibility(View.VISIBLE);

        guidebar2 = findViewById(R.id.guide2);
        guide2IV1 = (ImageView) guidebar2.findViewById(R.id.guide_image);
        guide2IV1.setBackgroundResource(R.drawable.agri_specail);
        guide2TV1 = (TextView) guidebar2.findViewById(R.id.guide_text1);
        guide2TV1.setText("景点特色");
        guide2TV2 = (TextView) guidebar2.findViewById(R.id.guide_text2);
        guide2TV2.setText("查看详情");
        guide2TV2.setVisibility(View.VISIBLE);
        guide2IV2 = (ImageView) guidebar2.findViewById(R.id.guide_row);
        guide2IV2.setVisibility(View.VISIBLE);

        tView1 = findViewById(R.id.linearLayout1);
        tView2 = findViewById(R.id.linearLayout2);
        tView3 = findViewById(R.id.linearLayout3);
        tText1 = (TextView) tView1.findViewById(R.id.select_text1);
        tText1.setText("票    型");
        tLine1 = tView1.findViewById(R.id.select_line1);
        tText2 = (TextView) tView2.findViewById(R.id.select_text2);
        tText2.setText("点    评");
        tLine2 = tView2.findViewById(R.id.select_line2);
        tText3 = (TextView) tView3.findViewById(R.id.select_text3);
        tText3.setText("须    知");
        tLine3 = tView3.findViewById(R.id.select_line3);

        viewpager = (WrapContentHeightViewPager) findViewById(R.id.sViewPager);
        // The same list layout is inflated twice, so the ticket page and the review page each get
        // their own SListView instance.
        rootV1 = layoutInflater.inflate(R.layout.viewpager_list, null);
        listt = (SListView) rootV1.findViewById(R.id.slistview);
        rootV2 = layoutInflater.inflate(R.layout.viewpager_list, null);
        listc = (SListView) rootV2.findViewById(R.id.slistview);
        rootV3 = layoutInflater.inflate(R.layout.country_agri_must, null);

        viewList = new ArrayList<>();
        viewList.add(rootV1);
        viewList.add(rootV2);
        viewList.add(rootV3);
    }

    @Override
    protected void initData() {
        context = this;
        tool = SharedPreferencesUtil.instance(context);
        title.setText(R.string.country_experie);

        COLORN = getResources().getColor(R.color.color_777);
        COLORS = getResources().getColor(R.color.color_06c1ae);

        viewPagerAdapter = new MyViewPagerAdapter(viewList);
        viewpager.setAdapter(viewPagerAdapter);

        // Starts on tab 0: it is highlighted and recorded in old, and tabs 1 and 2 are cleared so
        // they take COLORN and hidden underlines whatever the layout defined.
        tag = TAG_0;
        markingSearchBar(tag);
        old = tag;
        cancleSearchBar(TAG_1);
        cancleSearchBar(TAG_2);

        datat = new ArrayList<>();
        datat.addAll(CountryTicketEntity.getData());
        adaptert = new CountryAgriTicketAdapter(context, datat);
        listt.setAdapter(adaptert);

        datac = new ArrayList<>();
        datac.addAll(GZCommentEntity.getData());
        adapterc = new GZListCommentAdapter(context, datac);
        listc.setAdapter(adapterc);

    }

    @Override
    protected void setListener() {
        back.setOnClickListener(this);
        right2.setOnClickListener(this);
        right.setOnClickListener(this);
        tView1.setOnClickListener(this);
        tView2.setOnClickListener(this);
        tView3.setOnClickListener(this);
        // Example: swiping from page 0 to page 1 sets tag to 1, highlights tab 1, then saves 0 in
        // old1, sets old to 1 and clears tab 0. The previous value is copied before old is
        // overwritten, because cancleSearchBar needs it.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tag = position;
                markingSearchBar(tag);
                viewpager.setCurrentItem(tag);
                int old1 = old;
                old = tag;
                cancleSearchBar(old1);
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
                this.finish();
                break;
            case R.id.right_image2:
                ToastTools.show(context, "收藏", 1500);
                break;
            case R.id.right_image:
                ToastTools.show(context, "分享", 1500);
                break;
            case R.id.linearLayout1:
                // Tapping the tab that is already active does nothing, so its highlight is not
                // cleared and drawn again.
                if (tag != TAG_0) {
                    tag = TAG_0;
                    int old1 = old;
                    // The previous tab is cleared before the new one is marked, and old is updated
                    // last, so the clear call still sees the earlier tab. If the pager reports
                    // this change through onPageSelected, that path repeats the same highlight and
                    // clear steps, and the end state is the same.
                    cancleSearchBar(old1);
                    markingSearchBar(tag);
                    viewpager.setCurrentItem(tag);
                    old = tag;
                }
                break;
            case R.id.linearLayout2:
                if (tag != TAG_1) {
                    tag = TAG_1;
                    int old1 = old;
                    cancleSearchBar(old1);
                    markingSearchBar(tag);
                    viewpager.setCurrentItem(tag);
                    old = tag;
                }
                break;
            case R.id.linearLayout3:
                if (tag != TAG_2) {
                    tag = TAG_2;
                    int old1 = old;
                    cancleSearchBar(old1);
                    markingSearchBar(tag);
                    viewpager.setCurrentItem(tag);
                    old = tag;
                }
                break;
        }
    }

    /**
     * 标记菜单栏选中状态
     */
    private void markingSearchBar(int position) {
        // Indexes outside TAG_0 to TAG_2 fall through without any change, which covers the
        // starting value -1.
        switch (position) {
            case TAG_0:
                tText1.setTextColor(COLORS);
                tLine1.setVisibility(View.VISIBLE);
                break;
            case TAG_1:
                tText2.setTextColor(COLORS);
                tLine2.setVisibility(View.VISIBLE);
                break;
            case TAG_2:
                tText3.setTextColor(COLORS);
                tLine3.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 恢复原有状态
     */
    private void cancleSearchBar(int position) {
        // INVISIBLE keeps the underline's layout space, so hiding it does not shift the tab
        // labels; the text returns to COLORN, which initData must already have loaded.
        switch (position) {
            case TAG_0:
                tText1.setTextColor(COLORN);
                tLine1.setVisibility(View.INVISIBLE);
                break;
            case TAG_1:
                tText2.setTextColor(COLORN);
                tLine2.setVisibility(View.INVISIBLE);
                break;
            case TAG_2:
                tText3.setTextColor(COLORN);
                tLine3.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Messages with what == 1 show a connection-failure toast for 1500 ms; every other code falls
     * through without action.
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

}
