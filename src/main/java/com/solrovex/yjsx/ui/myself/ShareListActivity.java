/*
 * Shows a screen of shares as five swipeable pages, each holding its own pull-to-refresh list,
 * with a row of five header tabs above them. The header row and the ViewPager are kept in step
 * through two fields: tag_select holds the page now chosen and tag_select_old holds the page whose
 * header is still highlighted. Header clicks and page swipes both clear the old header, highlight
 * the new one and move the pager. initView inflates the pages and finds the views. initData reads
 * the views that initView sets, so it has to run after it. Each list is filled from its own copy
 * of MDatabase.getShare(), so all five pages start with the same entries.
 */
package com.solrovex.yjsx.ui.myself;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.ListShareAdapter;
import com.solrovex.yjsx.adapter.MyViewPagerAdapter;
import com.solrovex.yjsx.entity.ListShareEntity;
import com.solrovex.yjsx.util.MDatabase;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.widget.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享列表(已废弃)
 */
@Deprecated
public class ShareListActivity extends BaseActivity implements View.OnClickListener {

	public static final String LOG = "ShareListActivity";

	private SharedPreferencesUtil tool;

	/**
	 * Underline views under each header; the selected tab's line is VISIBLE and the others are
	 * INVISIBLE. The numbering is off by one from the tags, so sline1 belongs to TAG_SELECT_BAR0.
	 */
	private View sline1, sline2, sline3, sline4, sline5;
	private RelativeLayout sr1, sr2, sr3, sr4, sr5;
	private LayoutInflater layoutInflater;
	private ImageView back;
	private TextView st1, st2, st3, st4, st5;

	/**
	 * The test0 to test4 views are cleared and set to GONE in initView, so these pages never show
	 * them.
	 */
	private TextView title, test0, test1, test2, test3, test4;
	private TextView empty0, empty1, empty2, empty3, empty4;
	private PullToRefreshListView list0, list1, list2, list3, list4;

	private ViewPager viewpager;
	private View view0, view1, view2, view3, view4;
	private List<View> viewList;
	private MyViewPagerAdapter adapter;

	/**
	 * Both fields stay -1 until initData selects page 0. After each switch, tag_select_old is set
	 * equal to tag_select.
	 */
	private int tag_select = -1, tag_select_old = -1;
	/**
	 * Tag values match the page positions in viewList, so a tag can be passed straight to
	 * ViewPager.setCurrentItem.
	 */
	private final int TAG_SELECT_BAR0 = 0, TAG_SELECT_BAR1 = 1, TAG_SELECT_BAR2 = 2, TAG_SELECT_BAR3 = 3, TAG_SELECT_BAR4 = 4;
	/**
	 * Resolved from resources in initData and 0 until then; S is the selected header colour and N
	 * the normal one.
	 */
	private int COLOR_SEARCHS = 0, COLOR_SEARCHN = 0;

	/**
	 * Each page has its own list and adapter, so changing one page's data leaves the other pages
	 * unchanged.
	 */
	private List<ListShareEntity> data0, data1, data2, data3, data4;
	private ListShareAdapter adapter0, adapter1, adapter2, adapter3, adapter4;
	/**
	 * Assigned in initData. The handler's toast reads this field, so it depends on initData having
	 * run.
	 */
	private Context context;

	/**
	 * Message what == 1 shows a 1500 ms connection-failure toast; every other code is ignored.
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

	@Override
	protected void onCreates(Bundle savedInstanceState) {
		// The layout must be set here so that the findViewById calls in initView can resolve
		// against it.
		setContentView(R.layout.share_list_activity);
	}

	@Override
	protected void initView() {
		back = (ImageView) findViewById(R.id.back);
		title = (TextView) findViewById(R.id.center_title);

		sr1 = (RelativeLayout) findViewById(R.id.select_r1);
		st1 = (TextView) sr1.findViewById(R.id.select_text1);
		st1.setText(R.string.share_t1);
		sline1 = findViewById(R.id.select_line1);

		sr2 = (RelativeLayout) findViewById(R.id.select_r2);
		st2 = (TextView) sr2.findViewById(R.id.select_text2);
		st2.setText(R.string.share_t2);
		sline2 = findViewById(R.id.select_line2);

		sr3 = (RelativeLayout) findViewById(R.id.select_r3);
		st3 = (TextView) sr3.findViewById(R.id.select_text3);
		st3.setText(R.string.share_t3);
		sline3 = findViewById(R.id.select_line3);

		sr4 = (RelativeLayout) findViewById(R.id.select_r4);
		st4 = (TextView) sr4.findViewById(R.id.select_text4);
		st4.setText(R.string.share_t4);
		sline4 = findViewById(R.id.select_line4);

		sr5 = (RelativeLayout) findViewById(R.id.select_r5);
		st5 = (TextView) sr5.findViewById(R.id.select_text5);
		st5.setText(R.string.share_t5);
		sline5 = findViewById(R.id.select_line5);
		viewpager = (ViewPager) findViewById(R.id.viewpager);

		layoutInflater = LayoutInflater.from(this);
		// All five pages inflate the same layout, so their child ids repeat. That is why each
		// lookup goes through the page view and not the activity.
		view0 = layoutInflater.inflate(R.layout.order_refresh_listview_item, null);
		test0 = (TextView) view0.findViewById(R.id.refresh_text);
		test0.setText("");
		test0.setVisibility(View.GONE);
		list0 = (PullToRefreshListView) view0.findViewById(R.id.refresh_list);
		// DISABLED turns off both pull directions, so these lists cannot be refreshed by dragging.
		list0.setMode(PullToRefreshBase.Mode.DISABLED);
		empty0 = (TextView) view0.findViewById(android.R.id.empty);
		empty0.setText("目前暂没有相关分享");

		view1 = layoutInflater.inflate(R.layout.order_refresh_listview_item, null);
		test1 = (TextView) view1.findViewById(R.id.refresh_text);
		test1.setText("");
		test1.setVisibility(View.GONE);
		list1 = (PullToRefreshListView) view1.findViewById(R.id.refresh_list);
		list1.setMode(PullToRefreshBase.Mode.DISABLED);
		empty1 = (TextView) view1.findViewById(android.R.id.empty);
		empty1.setText("目前暂没有相关分享");

		view2 = layoutInflater.inflate(R.layout.order_refresh_listview_item, null);
		test2 = (TextView) view2.findViewById(R.id.refresh_text);
		test2.setText("");
		test2.setVisibility(View.GONE);
		list2 = (PullToRefreshListView) view2.findViewById(R.id.refresh_list);
		list2.setMode(PullToRefreshBase.Mode.DISABLED);
		empty2 = (TextView) view2.findViewById(android.R.id.empty);
		empty2.setText("目前暂没有相关分享");

		view3 = layoutInflater.inflate(R.layout.order_refresh_listview_item, null);
		test3 = (TextView) view3.findViewById(R.id.refresh_text);
		test3.setText("");
		test3.setVisibility(View.GONE);
		list3 = (PullToRefreshListView) view3.findViewById(R.id.refresh_list);
		list3.setMode(PullToRefreshBase.Mode.DISABLED);
		empty3 = (TextView) view3.findViewById(android.R.id.empty);
		empty3.setText("目前暂没有相关分享");

		view4 = layoutInflater.inflate(R.layout.order_refresh_listview_item, null);
		test4 = (TextView) view4.findViewById(R.id.refresh_text);
		test4.setText("");
		test4.setVisibility(View.GONE);
		list4 = (PullToRefreshListView) view4.findViewById(R.id.refresh_list);
		list4.setMode(PullToRefreshBase.Mode.DISABLED);
		empty4 = (TextView) view4.findViewById(android.R.id.empty);
		empty4.setText("目前暂没有相关分享");

		// The order of addition fixes each page's position: view0 is page 0 (TAG_SELECT_BAR0), and
		// so on up to view4 at page 4.
		viewList = new ArrayList<View>();
		viewList.add(view0);
		viewList.add(view1);
		viewList.add(view2);
		viewList.add(view3);
		viewList.add(view4);
	}

	@Override
	protected void initData() {
		context = this;

		tool = SharedPreferencesUtil.instance(context);

		title.setText(R.string.share);

		adapter = new MyViewPagerAdapter(viewList);
		viewpager.setAdapter(adapter);

		COLOR_SEARCHS = context.getResources().getColor(R.color.color_777);
		COLOR_SEARCHN = context.getResources().getColor(R.color.color_999);
		// Highlights page 0 and clears the other four, so exactly one header is marked when the
		// screen opens.
		tag_select = TAG_SELECT_BAR0;
		markingSearchBar(tag_select);
		tag_select_old = tag_select;
		cancleSearchBar(TAG_SELECT_BAR1);
		cancleSearchBar(TAG_SELECT_BAR2);
		cancleSearchBar(TAG_SELECT_BAR3);
		cancleSearchBar(TAG_SELECT_BAR4);

		data0 = new ArrayList<ListShareEntity>();
		// Each page calls getShare separately and copies the result into a new ArrayList that the
		// adapter then wraps.
		data0.addAll(MDatabase.getShare());
		adapter0 = new ListShareAdapter(context, data0);
		list0.setAdapter(adapter0);

		data1 = new ArrayList<ListShareEntity>();
		data1.addAll(MDatabase.getShare());
		adapter1 = new ListShareAdapter(context, data1);
		list1.setAdapter(adapter1);

		data2 = new ArrayList<ListShareEntity>();
		data2.addAll(MDatabase.getShare());
		adapter2 = new ListShareAdapter(context, data2);
		list2.setAdapter(adapter2);

		data3 = new ArrayList<ListShareEntity>();
		data3.addAll(MDatabase.getShare());
		adapter3 = new ListShareAdapter(context, data3);
		list3.setAdapter(adapter3);

		data4 = new ArrayList<ListShareEntity>();
		data4.addAll(MDatabase.getShare());
		adapter4 = new ListShareAdapter(context, data4);
		list4.setAdapter(adapter4);
	}

	@Override
	protected void setListener() {
		back.setOnClickListener(this);

		sr1.setOnClickListener(this);
		sr2.setOnClickListener(this);
		sr3.setOnClickListener(this);
		sr4.setOnClickListener(this);
		sr5.setOnClickListener(this);

		viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// Runs after a swipe and also when onClick calls setCurrentItem with a new page.
				// Example swipe from 0 to 2: header 3 is marked, old becomes 0, tag_select_old
				// becomes 2, and header 1 is cleared.
				tag_select = position;
				markingSearchBar(tag_select);
				viewpager.setCurrentItem(tag_select);

				// Copied before tag_select_old is overwritten so that the previously highlighted
				// header is the one that gets cleared.
				int old = tag_select_old;
				tag_select_old = tag_select;
				cancleSearchBar(old);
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
		// The back button closes the screen. Each header case switches pages only if that page is
		// not already selected.
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;

		case R.id.select_r1:
			// Example: tapping header 1 while on page 1 (tag 1). tag_select becomes 0, header 2 is
			// cleared, header 1 is marked, the pager moves to 0, and tag_select_old becomes 0.
			// Tapping the current tab again does nothing.
			if (tag_select != TAG_SELECT_BAR0) {
				tag_select = TAG_SELECT_BAR0;
				cancleSearchBar(tag_select_old);
				markingSearchBar(tag_select);
				viewpager.setCurrentItem(tag_select);
				tag_select_old = tag_select;
			}
			break;

		case R.id.select_r2:
			if (tag_select != TAG_SELECT_BAR1) {
				tag_select = TAG_SELECT_BAR1;
				cancleSearchBar(tag_select_old);
				markingSearchBar(tag_select);
				viewpager.setCurrentItem(tag_select);
				tag_select_old = tag_select;
			}
			break;

		case R.id.select_r3:
			if (tag_select != TAG_SELECT_BAR2) {
				tag_select = TAG_SELECT_BAR2;
				cancleSearchBar(tag_select_old);
				markingSearchBar(tag_select);
				viewpager.setCurrentItem(tag_select);
				tag_select_old = tag_select;
			}
			break;

		case R.id.select_r4:
			if (tag_select != TAG_SELECT_BAR3) {
				tag_select = TAG_SELECT_BAR3;
				cancleSearchBar(tag_select_old);
				markingSearchBar(tag_select);
				viewpager.setCurrentItem(tag_select);
				tag_select_old = tag_select;
			}
			break;

		case R.id.select_r5:
			if (tag_select != TAG_SELECT_BAR4) {
				tag_select = TAG_SELECT_BAR4;
				cancleSearchBar(tag_select_old);
				markingSearchBar(tag_select);
				viewpager.setCurrentItem(tag_select);
				tag_select_old = tag_select;
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Maps tag n to header n+1 and applies the selected colour plus a visible underline. Any other
	 * value, including -1, changes nothing.
	 */
	private void markingSearchBar(int ids) {
		switch (ids) {
		case TAG_SELECT_BAR0:
			st1.setTextColor(COLOR_SEARCHS);
			sline1.setVisibility(View.VISIBLE);
			break;

		case TAG_SELECT_BAR1:
			st2.setTextColor(COLOR_SEARCHS);
			sline2.setVisibility(View.VISIBLE);
			break;

		case TAG_SELECT_BAR2:
			st3.setTextColor(COLOR_SEARCHS);
			sline3.setVisibility(View.VISIBLE);
			break;

		case TAG_SELECT_BAR3:
			st4.setTextColor(COLOR_SEARCHS);
			sline4.setVisibility(View.VISIBLE);
			break;

		case TAG_SELECT_BAR4:
			st5.setTextColor(COLOR_SEARCHS);
			sline5.setVisibility(View.VISIBLE);
			break;

		default:
			break;
		}
	}

	/**
	 * The opposite of markingSearchBar. It uses INVISIBLE rather than GONE, so the underline keeps
	 * its space and the header row does not shift.
	 */
	private void cancleSearchBar(int ids) {
		switch (ids) {
		case TAG_SELECT_BAR0:
			st1.setTextColor(COLOR_SEARCHN);
			sline1.setVisibility(View.INVISIBLE);
			break;

		case TAG_SELECT_BAR1:
			st2.setTextColor(COLOR_SEARCHN);
			sline2.setVisibility(View.INVISIBLE);
			break;

		case TAG_SELECT_BAR2:
			st3.setTextColor(COLOR_SEARCHN);
			sline3.setVisibility(View.INVISIBLE);
			break;

		case TAG_SELECT_BAR3:
			st4.setTextColor(COLOR_SEARCHN);
			sline4.setVisibility(View.INVISIBLE);
			break;

		case TAG_SELECT_BAR4:
			st5.setTextColor(COLOR_SEARCHN);
			sline5.setVisibility(View.INVISIBLE);
			break;

		default:
			break;
		}
	}
}
