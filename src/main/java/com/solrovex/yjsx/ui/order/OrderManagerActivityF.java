/*
 * Shows the user's orders as five swipeable list pages, one per order status, with a matching row
 * of five tabs above the pager. initView finds the toolbar, the tabs and the pager. initData then
 * builds the five OrderListFragment pages, styles the first tab as selected and publishes the
 * running instance in the static activity field. Tab taps and page swipes both go through
 * tag_select and tag_select_old: the new tab is restyled as selected, the previous one is reset,
 * and the pager and tabs stay on the same index. Other screens call update() through the static
 * field to reload every page.
 */
package com.solrovex.yjsx.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.MyViewPagerAdapterF;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.widget.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderManagerActivityF extends BaseActivity implements View.OnClickListener{
	public static final String LOG = "OrderManagerActivity";
	/**
	 * Points at the live instance between initData and onDestroy so that other screens can call
	 * update() without a reference; it is null otherwise.
	 */
	public static OrderManagerActivityF activity = null;
	private Toolbar toolbar;
	private View titleV;
	private Context context;
	private LayoutInflater layoutInflater;
	private TextView title;
	
	private ImageView back;
	
	private ViewPager viewpager;
	private OrderListFragment order1,order2,order3,order4,order5;
	private List<Fragment> viewList;
	private MyViewPagerAdapterF adapter;
	
	private SharedPreferencesUtil tool;

	/**
	 * Index of the selected tab, which is also the pager position; -1 until initData runs.
	 */
	private int tag_select = -1;
	/**
	 * Tab that is currently styled as selected, kept so it can be reset when another tab is
	 * chosen.
	 */
	private int tag_select_old = -1;
	/**
	 * These values 0..4 double as ViewPager positions, because viewList below adds the pages in
	 * the same order.
	 */
	private final int TAG_SELECT_ALL = 0;
	private final int TAG_SELECT_PAY = 1;
	private final int TAG_SELECT_CHECKING = 2;
	private final int TAG_SELECT_UNUSED = 3;
	private final int TAG_SELECT_USED = 4;
	
	private RelativeLayout sr1,sr2,sr3,sr4,sr5;
	private TextView st1,st2,st3,st4,st5;
	private View sline1,sline2,sline3,sline4,sline5;
	
	/**
	 * Text colours for the selected tab (S) and the unselected tabs (N), read from resources in
	 * initData.
	 */
	private int COLOR_SEARCHS = 0;
	private int COLOR_SEARCHN = 0;
	
	/**
	 * Status filter passed to each page's fragment; the empty string is used for the first,
	 * unfiltered page.
	 */
	private String order_status_all = "";
	private String order_status_pay = "3";
	private String order_status_unused = "2";
	private String order_status_comment = "7";
	private String order_status_refund = "a";
	
	public static Intent getStartIntent(Context context){
		return new Intent(context,OrderManagerActivityF.class);
	}
	
	@Override
	protected void onCreates(Bundle savedInstanceState) {
		setContentView(R.layout.order_manager_activity);
	}

	@Override
	protected void onDestroy() {
		// Clears the static reference only if it still points at this instance, so destroying an
		// older instance cannot wipe out a newer one that has already registered.
		if(activity == this){
			activity = null;
		}
		super.onDestroy();
	}

	@Override
	protected void initView() {
		layoutInflater = LayoutInflater.from(this);
		toolbar = (Toolbar) findViewById(R.id.my_toolbar);
		titleV = layoutInflater.inflate(R.layout.android_title_sk, null);
		toolbar.addView(titleV);
		back = (ImageView)toolbar.findViewById(R.id.back);
		title = (TextView)toolbar.findViewById(R.id.center_title);
		
		// Each tab is a container (sr), a label inside it (st) and an underline (sline); the label
		// is looked up inside its container, but the underline is looked up in the whole layout.
		sr1 = (RelativeLayout)findViewById(R.id.select_r1);
		st1 =(TextView)sr1.findViewById(R.id.select_text1);
		sline1 =findViewById(R.id.select_line1);
		sr2 = (RelativeLayout)findViewById(R.id.select_r2);
		st2 =(TextView)sr2.findViewById(R.id.select_text2);
		sline2 =findViewById(R.id.select_line2);
		sr3 = (RelativeLayout)findViewById(R.id.select_r3);
		st3 =(TextView)sr3.findViewById(R.id.select_text3);
		sline3 =findViewById(R.id.select_line3);
		sr4 = (RelativeLayout)findViewById(R.id.select_r4);
		st4 =(TextView)sr4.findViewById(R.id.select_text4);
		sline4 =findViewById(R.id.select_line4);
		sr5 = (RelativeLayout)findViewById(R.id.select_r5);
		st5 =(TextView)sr5.findViewById(R.id.select_text5);
		sline5 =findViewById(R.id.select_line5);
		
		viewpager =  (ViewPager) findViewById(R.id.order_viewpager);
			
		
	}

	@Override
	protected void initData() {
		context = this;
		activity = OrderManagerActivityF.this;
		tool = SharedPreferencesUtil.instance(context);
		title.setText(R.string.order_mananger);
		
		
		// Each page gets its status filter and a distinct key string, in the same order as the
		// TAG_SELECT constants.
		order1 = OrderListFragment.newInstance(order_status_all,"list_orderm1_update");
		order2 =  OrderListFragment.newInstance(order_status_pay,"list_orderm2_update");
		order3 = OrderListFragment.newInstance(order_status_unused,"list_orderm3_update");
		order4 = OrderListFragment.newInstance(order_status_comment,"list_orderm4_update");
		order5 = OrderListFragment.newInstance(order_status_refund,"list_orderm5_update");
		
		viewList = new ArrayList<Fragment>();
		viewList.add(order1);
		viewList.add(order2);
		viewList.add(order3);
		viewList.add(order4);
		viewList.add(order5);
		
		adapter = new MyViewPagerAdapterF(getSupportFragmentManager(),viewList);
		viewpager.setAdapter(adapter);
		
		COLOR_SEARCHS = context.getResources().getColor(R.color.color_777);
		COLOR_SEARCHN = context.getResources().getColor(R.color.color_999);
		
		// Marks tab 0 and records it as the old tab, then explicitly resets the other four so that
		// every tab starts in a known state, whatever the layout defines.
		tag_select = TAG_SELECT_ALL;
		markingSearchBar(tag_select);
		tag_select_old = tag_select;
		
		cancleSearchBar(TAG_SELECT_PAY);
		cancleSearchBar(TAG_SELECT_CHECKING);
		cancleSearchBar(TAG_SELECT_UNUSED);
		cancleSearchBar(TAG_SELECT_USED);
		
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
				// A swipe lands here with the new page index, which is used directly as the tab
				// index.
				tag_select = position;
				markingSearchBar(tag_select);
				viewpager.setCurrentItem(tag_select);
				// The old value is copied into a local before tag_select_old is overwritten, so
				// the previously selected tab can still be reset afterwards.
				int oldSelect = tag_select_old;
				tag_select_old = tag_select;
				cancleSearchBar(oldSelect);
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
		// Each tab case works the same way, for example tapping the third tab while on the first:
		// tag_select goes 0 to 2, tab 1 turns grey and loses its line, tab 3 gets the darker
		// colour and its line, the pager moves to page 2 and the old index becomes 2. The guard
		// skips taps on the tab that is already selected.
		case R.id.select_r1:
			if(tag_select!= TAG_SELECT_ALL){
				tag_select = TAG_SELECT_ALL;
				cancleSearchBar(tag_select_old);			
				markingSearchBar(tag_select);
				// setCurrentItem may also fire onPageSelected; tag_select_old still holds the
				// previous tab at that point, so that callback only reapplies the same styling.
				viewpager.setCurrentItem(tag_select);
				tag_select_old = tag_select;
			}
			break;
		case R.id.select_r2:
			if(tag_select!= TAG_SELECT_PAY){
				tag_select = TAG_SELECT_PAY;
				cancleSearchBar(tag_select_old);			
				markingSearchBar(tag_select);
				viewpager.setCurrentItem(tag_select);
				tag_select_old = tag_select;
			}
			break;
		case R.id.select_r3:
			if(tag_select!= TAG_SELECT_CHECKING){
				tag_select = TAG_SELECT_CHECKING;
				cancleSearchBar(tag_select_old);			
				markingSearchBar(tag_select);
				viewpager.setCurrentItem(tag_select);
				tag_select_old = tag_select;
			}
			break;
		case R.id.select_r4:
			if(tag_select!= TAG_SELECT_UNUSED){
				tag_select = TAG_SELECT_UNUSED;
				cancleSearchBar(tag_select_old);			
				markingSearchBar(tag_select);
				viewpager.setCurrentItem(tag_select);
				tag_select_old = tag_select;
			}
			break;
		case R.id.select_r5:
			if(tag_select!= TAG_SELECT_USED){
				tag_select = TAG_SELECT_USED;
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
	 * Applies the selected colour and shows the underline for one tab; indices outside 0..4 match
	 * no case and change nothing.
	 */
	private void markingSearchBar(int tag_select){
		switch(tag_select){
		case TAG_SELECT_ALL:
			st1.setTextColor(COLOR_SEARCHS);
			sline1.setVisibility(View.VISIBLE);
			break;
		case TAG_SELECT_PAY:
			st2.setTextColor(COLOR_SEARCHS);
			sline2.setVisibility(View.VISIBLE);
			break;
		case TAG_SELECT_CHECKING:
			st3.setTextColor(COLOR_SEARCHS);
			sline3.setVisibility(View.VISIBLE);
			break;
		case TAG_SELECT_UNUSED:
			st4.setTextColor(COLOR_SEARCHS);
			sline4.setVisibility(View.VISIBLE);
			break;
		case TAG_SELECT_USED:
			st5.setTextColor(COLOR_SEARCHS);
			sline5.setVisibility(View.VISIBLE);
			break;
		}
	}
	/**
	 * Counterpart of markingSearchBar that greys the label and hides the underline, keeping the
	 * line's space in the layout.
	 */
	private void cancleSearchBar(int tag){
		switch(tag){
		case TAG_SELECT_ALL:
			st1.setTextColor(COLOR_SEARCHN);
			sline1.setVisibility(View.INVISIBLE);
			break;
		case TAG_SELECT_PAY:
			st2.setTextColor(COLOR_SEARCHN);
			sline2.setVisibility(View.INVISIBLE);
			break;
		case TAG_SELECT_CHECKING:
			st3.setTextColor(COLOR_SEARCHN);
			sline3.setVisibility(View.INVISIBLE);
			break;
		case TAG_SELECT_UNUSED:
			st4.setTextColor(COLOR_SEARCHN);
			sline4.setVisibility(View.INVISIBLE);
			break;
		case TAG_SELECT_USED:
			st5.setTextColor(COLOR_SEARCHN);
			sline5.setVisibility(View.INVISIBLE);
			break;
		}
	}
	/**
	 * Tells each page to reload. The null checks cover a call made before initData has created the
	 * fragments.
	 */
	public void update(){
		if(order1 != null){
			order1.update();
		}
		if(order2 != null){
			order2.update();
		}
		if(order3 != null){
			order3.update();
		}
		if(order4 != null){
			order4.update();
		}
		if(order5 != null){
			order5.update();
		}
	}
}
