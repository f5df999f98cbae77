/*
 * Shows a paged, pull-to-refresh list of entries near a fixed location, with a three-tab drop-down
 * menu that filters it by price, area and sort order. getData builds a parameter map from the
 * current filter fields and page number, signs it, and starts an MListTaskV request. A search task
 * fetches the menu options. Both tasks report back through the shared handler, which fills either
 * the result list or the three menu lists. The fields PID and flag must be set before each getData
 * call, because the handler reads them to decide whether to replace or append results and whether
 * to roll the page back.
 */
package com.solrovex.yjsx.ui.near;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.ListNearAdapter;
import com.solrovex.yjsx.entity.ListNearEntity;
import com.solrovex.yjsx.entity.ListSearchBean;
import com.solrovex.yjsx.entity.ListSearchEntity;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.MListSearchTask;
import com.solrovex.yjsx.task.MListTaskV;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.ui.common.BusinessDetailActivity;
import com.solrovex.yjsx.util.DateTimeUtil;
import com.solrovex.yjsx.util.MapTools;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.widget.activity.BaseActivity;
import com.solrovex.yjsx.widget.popupwindow.SearchBarTools;
import com.solrovex.yjsx.widget.popupwindow.SearchListAdapter;
import com.solrovex.yjsx.widget.popupwindow.SearchListItem;
import com.solrovex.yjsx.widget.view.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NearListActivity extends BaseActivity implements View.OnClickListener {
	
	public static final String LOG = "NearListActivity";
	public static final String LOG2 = "NearListActivity2";
	public static final String TYPE = "type";
	
	private ImageView back;
	private ImageView search;
	private EditText input;
	private ImageView right;
	
	private DropDownMenu dropDownMenu;
	private LayoutInflater layoutInflater;
	private View contentView;
	private View positionV;
	private Context context;
	/**
	 * Tab titles in menu order: price, area, sort. Each item listener restores its own index here
	 * when its selection is cleared, so this order must match the order of popupViews.
	 */
	private String[] headers = {"价    格", "区域选择", "智能排序"};
	private List<View> popupViews = new ArrayList<>();
	private PullToRefreshListView list;
	private TextView empty;
	/**
	 * Set once the first handler message arrives, so the empty view only appears after the first
	 * reply rather than during the initial load.
	 */
	private boolean isEmpty = false;
	private List<ListNearEntity> data;
	/**
	 * Page size sent with each request and compared with the size of a returned page.
	 */
	private int PSIZE = 10;
	private ListNearAdapter adapter;
	/**
	 * Load mode read by the handler: 1 replaces the list with the returned page, 2 appends it
	 * after a pull-up.
	 */
	private int flag = 1;
	/**
	 * Total count from arg1 of the last list reply; pull-up compares data.size() with it to detect
	 * the last page.
	 */
	private int max = 0;
	
	private List<SearchListItem> data1;
	private SearchListAdapter adapter1;
	private List<SearchListItem> data2;
	private SearchListAdapter adapter2;
	private List<SearchListItem> data3;
	private SearchListAdapter adapter3;
	
	private View pwv1;
	private View pwv2;
	private View pwv3;
	
	
	/**
	 * Nothing in this class changes it, so requests always carry the empty keyword.
	 */
	private String KEYWORD = "";
	private String ID_AREA = "";
	/**
	 * Both stay 0 while no price item is selected; a selected item sets them from its value2 and
	 * value4.
	 */
	private int MINPRICE = 0;
	private int MAXPRICE = 0;
	private String SEARCHTHEME = "";
	private String STAR = "";
	// The picked sort entry, sent as value1=value3; null sends no sort.
	private SearchListItem SORT;
	
	/**
	 * Page number sent with each request, starting at 1; it is rolled back when a load-more page
	 * fails or comes back empty.
	 */
	private int PID;
	private SharedPreferencesUtil tool;
	
	@Override
	protected void onCreates(Bundle savedInstanceState) {
		setContentView(R.layout.near_list_activity2);
	}

	@Override
	protected void initView() {
		back = (ImageView) findViewById(R.id.back);
		search = (ImageView) findViewById(R.id.search_image);
		input = (EditText) findViewById(R.id.search_edit);
		right = (ImageView) findViewById(R.id.right_image);
		dropDownMenu = (DropDownMenu) findViewById(R.id.dropDownMenu);
		
		layoutInflater = LayoutInflater.from(this);
		contentView = layoutInflater.inflate(R.layout.dropmenu_content, null);
		positionV = contentView.findViewById(R.id.positionV);
		list = (PullToRefreshListView) contentView.findViewById(R.id.refresh_list);
		list.setMode(PullToRefreshBase.Mode.BOTH);
		empty = (TextView) contentView.findViewById(android.R.id.empty);
		empty.setText("目前暂没有相关信息");
	}

	@Override
	protected void initData() {
		context = this;
		tool = SharedPreferencesUtil.instance(context);
		
		data = new ArrayList<>();
		adapter = new ListNearAdapter(context, data);
		list.setAdapter(adapter);
		
		// The adapter is attached before the first getData so the handler can notify it.
		// initSearchBar runs afterwards and hands contentView, which holds the list, to the
		// drop-down menu.
		PID = 1;
		flag = 1;
		getData();
		
		initSearchBar();
	}

	@Override
	protected void setListener() {
		back.setOnClickListener(this);
		list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
				// The 300 ms delay runs the reset and the reload on the handler thread after the
				// pull gesture; PID 1 with flag 1 makes the reply replace the list.
				handler.postDelayed(new Runnable() {

					@Override
					public void run() {
						PID = 1;
						flag = 1;
						getData();
						
						// The label shows the time saved by the previous refresh, and the current
						// time is then stored for the next one.
						String updateTime = tool.getString("list_country2_update", "");
						list.getLoadingLayoutProxy().setLastUpdatedLabel("更新于：" + updateTime);
						list.onRefreshComplete();
						String now = DateTimeUtil.getNow();
						tool.saveString("list_country2_update", now);
					}
				}, 300);

			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				final int size = data.size();
				// With 30 rows loaded and max 30, there is nothing more to fetch.
				// onRefreshComplete is posted rather than called directly, so it runs after this
				// callback returns.
				if(size != 0 && size == max){
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							list.onRefreshComplete();
						}
					},1);
					ToastTools.show(context, "最后一页，没有更多相关数据了", 1216 + 80);
					return;
				}
				handler.postDelayed(new Runnable() {

					@Override
					public void run() {
						// When the list is empty, the next page is page 1 and not PID+1, so an
						// empty or failed first load is retried from the start.
						if(size == 0){
							PID = 1;
						}
						else{
							PID += 1;
						}
						flag = 2;
						getData();
						list.onRefreshComplete();
					}
				}, 300);
			}
		});
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position 0 is the pull-to-refresh header
				ListNearEntity entity = data.get(position - 1);
				if(entity != null){
					Intent intent = new Intent();
					intent.setClass(context, BusinessDetailActivity.class);
					intent.putExtra("SELLER_OR_PRODUCT_FLAG", "8");
					intent.putExtra("S_ID", entity.getS_ID());
					startActivity(intent);
				}
			}
		});
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back:
				finish();
				break;

			default:
				break;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops pending delayed reloads and cancels requests tagged with either log tag, so no
		// reply reaches this handler after the activity is gone.
		handler.removeCallbacksAndMessages(null);
		VolleyUtil.getInstance(context).getRequestQueue().cancelAll(LOG);
		VolleyUtil.getInstance(context).getRequestQueue().cancelAll(LOG2);
	}
	
	/**
	 * Receives replies from both tasks: 1 to 3 come from the list request, and 11 and 12 come from
	 * the menu search request.
	 */
	private Handler handler = new Handler() {
		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				// Connection failure. A failed load-more gives back the page it had claimed, so
				// the next pull-up asks for the same page again.
				case 1:
					if(flag == 2 && PID > 1){
						PID -= 1;
					}
					ToastTools.show(context, "连接服务器失败，请检查网络等", 1200 + 300);
					break;
				case 2:
					List<ListNearEntity> mlist = (List<ListNearEntity>) msg.obj;
					max = msg.arg1;
					int size = mlist.size();
					// An empty reply also undoes the page increment. On a fresh load (flag 1) it
					// clears stale rows, so a filter with no matches shows an empty list.
					if(size < PSIZE && size == 0){
						if(PID > 1){
							PID -= 1;
						}
						if(flag == 1 && data.size() > 0){
							data.clear();
							adapter.notifyDataSetChanged();
						}
						ToastTools.show(context, "未请求到相关数据", 1200 + 300);
						return;
					}
					// flag 1 replaces the rows, e.g. after a filter change; flag 2 keeps the rows
					// and appends the next page.
					if(flag == 1){
						data.clear();
					}
					data.addAll(mlist);
					adapter.notifyDataSetChanged();
					break;
				case 3:
					if(flag == 2 && PID > 1){
						PID -= 1;
					}
					String fail = (String) msg.obj;
					ToastTools.show(context, fail, 1200 + 300);
					break;
				// Menu options arrived; a null bean leaves all three menus empty.
				case 11:
					allSearch = (ListSearchBean) msg.obj;
					if(allSearch != null){
						handleSearcheData();
					}
					break;
				case 12:
					String fail2 = (String) msg.obj;
					ToastTools.show(context, fail2, 1200 + 300);
					break;

				default:
					break;
			}
			// Runs after every message type, including failures, so the first reply of any kind
			// enables the empty view.
			if(! isEmpty){
				list.setEmptyView(empty);
				isEmpty = true;
			}
		}
	};
	
	private Map<String, Object> params = new HashMap<>();
	private String url;
	private void getData(){
		// The map is reused between calls, so it is cleared first to keep filters from the
		// previous query out. SEARCHTHEME and STAR are sent only when they are non-empty, the sort
		// only when one is picked.
		params.clear();
		
		if(! TextUtils.isEmpty(SEARCHTHEME)){
			params.put("SEARCHTHEME", SEARCHTHEME);
		}
		if(! TextUtils.isEmpty(STAR)){
			params.put("STAR", STAR);
		}
		if(SORT != null){
			params.put(SORT.getValue1(), SORT.getValue3());
		}
		// Paging, the fixed coordinates, keyword, area and price range are added after the
		// optional filters, followed by the common HTTP parameters.
		params.putAll(MListTaskV.initListPrams(PID, PSIZE, 104.06873, 30.681158, KEYWORD, ID_AREA, MINPRICE, MAXPRICE));
		
		params.putAll(API.initHttpPrams(context));
		// The picked area replaces the default area code that initHttpPrams puts in.
		if(! TextUtils.isEmpty(ID_AREA)){
			params.put("id_area", ID_AREA);
		}
		// The signature is computed over the final map, so any parameter added after this line
		// would not be covered by it.
		url = "http://203.0.113.10:7000/Interface/api/getVacationView?SIGN=" + SignUtil.getSign(params) + MapTools.getUrl(params);
		MListTaskV<ListNearEntity> task = new MListTaskV<ListNearEntity>(url, context, handler, ListNearEntity.class);
		task.getList(LOG);
	}
	
	private void initSearchBar(){
		
		data1 = new ArrayList<>();
		adapter1 = new SearchListAdapter(context, data1);
		pwv1 = SearchBarTools.getListView(context, data1, adapter1, new SearchBarTools.MListItemListener() {
			
			@Override
			public void onItemClick(int position) {
				SearchListItem item = data1.get(position);
				if(item != null){
					// Tapping a selected item deselects it, restores the tab title and leaves the
					// menu open. Selecting an item deselects the others, sets the tab text and
					// closes the menu. Either way the filter follows and page 1 reloads.
					if(item.isSelected()){
						item.setSelected(false);
						dropDownMenu.setTabText(headers[0]);
					}
					else{
						for (SearchListItem other : data1) other.setSelected(false);
						item.setSelected(true);
						dropDownMenu.setTabText(item.getShow());
						dropDownMenu.closeMenu();
					}
					// With a price item parsed from "200,500", selecting it requests 200 to 500;
					// deselecting it sends 0 and 0.
					MINPRICE = item.isSelected() ? item.getValue2() : 0;
					MAXPRICE = item.isSelected() ? item.getValue4() : 0;
					PID = 1;
					flag = 1;
					getData();
				}
			}
		});
		
		data2 = new ArrayList<>();
		adapter2 = new SearchListAdapter(context, data2);
		pwv2 = SearchBarTools.getListView(context, data2, adapter2, new SearchBarTools.MListItemListener() {
			
			@Override
			public void onItemClick(int position) {
				SearchListItem item = data2.get(position);
				if(item != null){
					if(item.isSelected()){
						item.setSelected(false);
						dropDownMenu.setTabText(headers[1]);
					}
					else{
						for (SearchListItem other : data2) other.setSelected(false);
						item.setSelected(true);
						dropDownMenu.setTabText(item.getShow());
						dropDownMenu.closeMenu();
					}
					// Clearing the area selection empties ID_AREA, so getData stops overriding
					// id_area.
					ID_AREA = item.isSelected() ? item.getValue1() : "";
					PID = 1;
					flag = 1;
					getData();
				}
			}
		});
		
		data3 = new ArrayList<>();
		adapter3 = new SearchListAdapter(context, data3);
		pwv3 = SearchBarTools.getListView(context, data3, adapter3, new SearchBarTools.MListItemListener() {
			
			@Override
			public void onItemClick(int position) {
				SearchListItem item = data3.get(position);
				if(item != null){
					if(item.isSelected()){
						item.setSelected(false);
						dropDownMenu.setTabText(headers[2]);
					}
					else{
						for (SearchListItem other : data3) other.setSelected(false);
						item.setSelected(true);
						dropDownMenu.setTabText(item.getShow());
						dropDownMenu.closeMenu();
					}
					SORT = item.isSelected() ? item : null;
					PID = 1;
					flag = 1;
					getData();
				}
			}
		});
		
		popupViews.add(pwv1);
		popupViews.add(pwv2);
		popupViews.add(pwv3);

		// Hands the tab titles, the three option lists and the list container to the menu; pwv1 to
		// pwv3 pair with headers by index.
		dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
		
		// Loads the menu options; the reply arrives as message 11 or 12 and is handled by
		// handleSearcheData. Items are appended to data1 to data3 and never cleared.
		MListSearchTask task = new MListSearchTask(context, handler, 8, "510100", ID_AREA);
		task.getSearch(LOG2);
	}
	
	private ListSearchBean allSearch;
	private void handleSearcheData(){
		List<ListSearchEntity> price = allSearch.getPRICE();
		if(price != null && price.size() > 0){
			for(ListSearchEntity e : price){
				SearchListItem item = new SearchListItem(e.getThevalue(), e.getThekey(), -1, false);
				// Price keys are "min,max". For example "100,*" gives value2 100 and value4 10000,
				// and "0,200" gives 0 and 200.
				String[] p = e.getThekey().split(",");
				item.setValue2(Integer.parseInt(p[0]));
				if(p[1].equals("*")){
					item.setValue4(10000);
				}
				else{
					item.setValue4(Integer.parseInt(p[1]));
				}
				data1.add(item);
			}
			adapter1.notifyDataSetChanged();
		}
		
		List<ListSearchEntity> area = allSearch.getAREA();
		if(area != null && area.size() > 0){
			for(ListSearchEntity e : area){
				data2.add(new SearchListItem(e.getThevalue(), e.getThekey(), -1, false));
			}
			adapter2.notifyDataSetChanged();
		}
		
		List<ListSearchEntity> sort = allSearch.getSORT();
		if(sort != null && sort.size() > 0){
			for(ListSearchEntity e : sort){
				SearchListItem item = new SearchListItem(e.getThevalue(), e.getThekey(), -1, false);
				// Sort keys are "name,value". The part before the comma becomes the request
				// parameter name and the part after it its value, which getData sends as
				// value1=value3.
				String[] p = e.getThekey().split(",");
				item.setValue1(p[0]);
				item.setValue3(p[1]);
				data3.add(item);
			}
		}
		adapter3.notifyDataSetChanged();
	}

}
