/*
 * Shows a paged, filterable list of leisure venues with a banner above it and a four-tab drop-down
 * filter bar. getData builds a signed query from the current page and filter fields and starts a
 * list request. Results come back as messages to the shared handler, which replaces or appends
 * rows depending on flag and steps PID back when an appended page fails or is empty. Pull-down
 * reloads page 1, pull-up asks for the next page until the row count reaches the server total, and
 * each filter tap reloads page 1. The filter lists are filled from a separate search request whose
 * answer arrives as message 11.
 */
package com.solrovex.yjsx.ui.disport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.ListDisportAdapter;
import com.solrovex.yjsx.adapter.SpecialConvenientBannerHolder;
import com.solrovex.yjsx.entity.ListDisportEntity;
import com.solrovex.yjsx.entity.ListSearchBean;
import com.solrovex.yjsx.entity.ListSearchEntity;
import com.solrovex.yjsx.entity.SearchThemeEntity;
import com.solrovex.yjsx.entity.SpecialEntity;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.MListSearchTask;
import com.solrovex.yjsx.task.MListTaskV;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.ui.common.BusinessDetailActivity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.DateTimeUtil;
import com.solrovex.yjsx.util.MDatabase;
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

@Deprecated
public class DisportListActivity extends BaseActivity implements View.OnClickListener{

	/**
	 * Volley tag for list requests, so onDestroy can cancel any that are still pending.
	 */
	public static final String LOG = "DisportListActivity";//第一个请求列表集合
	/**
	 * Volley tag for the filter-option request, cancelled in onDestroy the same way.
	 */
	public static final String LOG2 = "DisportListActivity2";//第二个请求筛选集合
	//服务器返回的筛选类型
	private ListSearchBean allSearch;
	private Context context;
	private LayoutInflater layoutInflater;
	private SharedPreferencesUtil tool;//本地存储的工具
	private ImageView back;//标题栏返回
	private TextView title;//标题
	private ImageView right;//标题栏右边图片
	private ImageView right2;//标题栏右边第二个图片
	private View cbView;//卷播图区域容器View
	private ConvenientBanner cBanner;//练播图组件
	private List<SpecialEntity> cbData;//卷播图数据
	//分类菜单
	private DropDownMenu dropDownMenu;//菜单
	private View contentView;//菜单内容
	private View positionV;//popwin依赖点
	private PullToRefreshListView list;//推荐列表
	private TextView empty;//列表空的时候展示
	//推荐列表数据集合与适配器
	private List<ListDisportEntity> data;
	private ListDisportAdapter adapter;
	//各类筛选数据
	private List<SearchListItem> data1;
	private List<SearchListItem> data2;
	private List<SearchListItem> data3;
	private List<SearchListItem> data4;
	//各类筛选适配器
	private SearchListAdapter adapter1;
	private SearchListAdapter adapter2;
	private SearchListAdapter adapter3;
	private SearchListAdapter adapter4;
	//popupWindow样式
	private View pwv1;
	private View pwv2;
	private View pwv3;
	private View pwv4;
	private String[] headers = {"休闲主题", "区域选择", "价    格", "智能排序"};
	private List<View> popupViews = new ArrayList<View>();
	private List<SearchThemeEntity> themes=new ArrayList<SearchThemeEntity>();
	/**
	 * Set by the first non-empty banner message, so later banner messages do not add the same
	 * slides again.
	 */
	private boolean isFrist=false;//卷播图仅加载一次
	/**
	 * Page sent to the server, starting at 1; the handler steps it back when an appended page
	 * fails or comes back empty, so the next pull-up asks for that page again.
	 */
	private int PID;//当前页
	private boolean isEmpty = false;//是否处于空布局
	private int PSIZE = 10;//每页请求数据条数
	/**
	 * Receives the answers of both requests: what 1 is a network failure, 2 a page of rows with
	 * the server total in arg1, 3 and 12 a server message, 18 banner data and 11 the filter
	 * options.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				// 网络异常
				if (flag==2&&PID>1) {
					PID--;
				}
				ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
				break;
			case 2:
				// 列表相关
				List<ListDisportEntity> list = (List<ListDisportEntity>) msg.obj;
				// Server total, compared with the loaded row count in onPullUpToRefresh to decide
				// whether another page exists.
				max=msg.arg1;
				int len=list.size();
				if (len<PSIZE) {
					if (len==0) {
						//最后一页
						if (PID>1) {
							PID--;
						}
						if (flag==1) {
							data.clear();
							adapter.notifyDataSetChanged();
						}
						ToastTools.show(context, "未请求到相关数据", 1500);
						return;
					}
				}
				
				if (flag==1) {
					//清空
					data.clear();
				}else if(flag==2){
					//追加
					if (PID>1&&cbView.getVisibility()==View.VISIBLE) {
						cbView.setVisibility(View.GONE);
					}
				}
				// A short page (fewer than PSIZE rows but not empty) is still added here.
				data.addAll(list);
				adapter.notifyDataSetChanged();
				break;
			case 3:
				// 列表相关
				if (flag==2&&PID>1) {
					PID--;
				}
				String string = (String) msg.obj;
				ToastTools.show(context, string, 1500);
				break;
			case 18:
				//推荐相关
				List<SpecialEntity> cb=(List<SpecialEntity>) msg.obj;
				if (cb!=null) {
					int length2=cb.size();
					if (length2>0) {
						if (!isFrist) {
							isFrist=true;
							//有效数据
							cbData.addAll(cb);
							cBanner.notifyDataSetChanged();
						}
					}
				}
				break;
		case 11:{
			//筛选相关
			allSearch = (ListSearchBean) msg.obj;
			if (allSearch!=null) {
				handleSearcheData();
			}
			break;
		}
		case 12:{
			// 列表相关
			String string2 = (String) msg.obj;
			ToastTools.show(context, string2, 1500);
			break;
		}
		}
		// The empty view is attached only after the first answer arrives, so it does not show
		// while the first page is still loading.
		if (!isEmpty) {
			list.setEmptyView(empty);
			isEmpty=true;
		}
	}};
	@Override
	protected void onCreates(Bundle savedInstanceState) {
		setContentView(R.layout.disport_list_activity);
	}
	
	
	@Override
	protected void initView() {
		back = (ImageView) findViewById(R.id.back);
		title = (TextView) findViewById(R.id.center_title);
		right = (ImageView) findViewById(R.id.right_image);
		right2 = (ImageView) findViewById(R.id.right_image2);
		cbView=findViewById(R.id.cbRel);
		cBanner = (ConvenientBanner) cbView.findViewById(R.id.convenientBanner);
		dropDownMenu = (DropDownMenu) findViewById(R.id.dropDownMenu);
		
		//分类切换初始化
		layoutInflater = LayoutInflater.from(this);
		// The list lives inside the drop-down menu's content view, which initSearchBar hands to
		// setDropDownMenu.
		contentView = layoutInflater.inflate(R.layout.dropmenu_content, null);
		positionV=contentView.findViewById(R.id.positionV);
		list=(PullToRefreshListView) contentView.findViewById(R.id.refresh_list);
		// BOTH enables the pull-down refresh and the pull-up paging handled in setListener.
		list.setMode(PullToRefreshBase.Mode.BOTH);
		empty=(TextView) contentView.findViewById(android.R.id.empty);
		empty.setText("目前暂没有相关信息");
		// 分类切换初始化完毕
		
	}

	@Override
	protected void initData() {
		// Uses views found in initView, so initView has to run before this method.
		context = this;
		tool = SharedPreferencesUtil.instance(context);
		title.setText(R.string.disport);
		cbData=new ArrayList<SpecialEntity>();
		cbData.addAll(MDatabase.getSpecial());
		
		cBanner.setPages(new CBViewHolderCreator() {
			
			@Override
			public Holder createHolder(View itemView) {
				return new SpecialConvenientBannerHolder(itemView);
			}
			
			@Override
			public int getLayoutId() {
				return R.layout.item_loop_view;
			}
		}, cbData)   
        .setPageIndicator(new int[]{R.drawable.home_point_0,R.drawable.home_point_1});
		
		data = new ArrayList<ListDisportEntity>();
		adapter = new ListDisportAdapter(context, data);
		list.setAdapter(adapter);
		
		// First load runs as a refresh of page 1, then the filter bar and its option request are
		// set up.
		PID=1;
		flag=1;
		getData();
		initSearchBar();
	}

	@Override
	protected void setListener() {
		back.setOnClickListener(this);
		right.setOnClickListener(this);
		right2.setOnClickListener(this);
	
		cBanner.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(int position) {
			}
		});
		list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// 刷新：
				//在此处请求数据,下拉刷新最后一定只能是第一页
				handler.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						// Undoes the banner hiding done by appends past page 1.
						if (PID>1&&cbView.getVisibility()==View.GONE) {
							cbView.setVisibility(View.VISIBLE);
						}
						PID=1;
						flag=1;
						getData();
						//添加刷新时间
						String lastrefresh=tool.getString("list_disport_update", "");
						list.getLoadingLayoutProxy().setLastUpdatedLabel(
								"更新于："+lastrefresh);
						// Ends the pull gesture right after the request starts; the rows arrive
						// later through the handler.
						list.onRefreshComplete();
						String now = DateTimeUtil.getNow();
						tool.saveString("list_disport_update", now);
					}
				}, 300);
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// 获取更多：
				//在此处请求数据
				//已加载条数等于总条数时无需再请求(已经是最后一页)
				final int size=data.size();
				// Example: with max 25 and 20 rows loaded the next page is requested; with 25 of
				// 25 nothing is requested. An empty list starts again from page 1.
				if (size==0||size!=max) {
					handler.postDelayed(new Runnable() {
						
						@Override
						public void run() {
							if (size==0) {
								//从第一页开始请求
								PID=1;
							}else{
								PID++;
							}
							flag = 2;
							getData();
							list.onRefreshComplete();
						}
					}, 300);
				}else{
					//最后一页了,不用再请求了
					handler.postDelayed(new Runnable() {
						
						@Override
						public void run() {
							list.onRefreshComplete();
						}
					}, 1);
					ToastTools.show(context, "最后一页，没有更多休闲数据了", 1296);
					
				}
			}
		});
		list.getRefreshableView().setOnItemClickListener(
				new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						
						ListDisportEntity pbEntity = (ListDisportEntity) parent
								.getAdapter().getItem(position);
						Intent intent = new Intent();
						intent.setClass(context, BusinessDetailActivity.class);
						// Passes flag "6" and the row's S_ID; the activity starts only when
						// ActivityUtil.resolveActivity returns true.
						intent.putExtra("SELLER_OR_PRODUCT_FLAG", "6");
						intent.putExtra("S_ID", pbEntity.getS_ID());
						if (ActivityUtil.resolveActivity(context, intent)) {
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
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		//取消没请求完成的网络请求
		VolleyUtil.getInstance(context).getRequestQueue()
		.cancelAll(LOG);
		VolleyUtil.getInstance(context).getRequestQueue()
		.cancelAll(LOG2);
	}
	private int max=0;//该请求最大的条数
	private int flag=1;//标识请求集合的动作=1刷新,==2为追加
	private String KEYWORD="";//关键字
	private String ID_AREA="";//所在地区
	/**
	 * Price bounds taken from the price tab; both are 0 when no price item is selected.
	 */
	private int MINPRICE=0;//最小价格
	private int MAXPRICE=0;//最大价格
	private String SEARCHTHEME="";//适合主题
	private String STAR="";//推荐星级
	// The picked sort entry, sent as value1=value3; null sends no sort.
	private SearchListItem SORT;
	/**
	 * Reused by every getData call and cleared first, so filters that are no longer set drop out
	 * of the next request.
	 */
	private Map<String, Object> params=new HashMap<String, Object>();
	private String url;

	private void getData() {
		params.clear();
		if (!TextUtils.isEmpty(SEARCHTHEME)) {
			params.put("SEARCHTHEME", SEARCHTHEME);
		}
		if (!TextUtils.isEmpty(STAR)) {
			params.put("STAR", STAR);
		}
		if (SORT != null) {
			// Example: a sort item split from the key "a,b" adds the parameter a=b.
			params.put(SORT.getValue1(), SORT.getValue3());
		}
		// Paging, keyword, area and price come from initListPrams; the common parameters added
		// next overwrite any key with the same name, as putAll does.
		params.putAll(MListTaskV.initListPrams(PID, PSIZE, 104.06873, 30.681158, KEYWORD, ID_AREA, MINPRICE, MAXPRICE));
		params.putAll(API.initHttpPrams(context));
		// The picked area replaces the default area code that initHttpPrams puts in.
		if (!TextUtils.isEmpty(ID_AREA)) {
			params.put("id_area", ID_AREA);
		}
		// The signature is computed over the whole map, so every parameter has to be in params
		// before this line; the same map is then appended as the query string.
		url="http://203.0.113.10:7000/Interface/api/getDisportView?SIGN=" + SignUtil.getSign(params)
				+ MapTools.getUrl(params);
		// The request is tagged LOG, and its result reaches the handler as message 2, 1 or 3.
		new MListTaskV<ListDisportEntity>(
				url,
				context, handler,ListDisportEntity.class).getList(LOG);
	}
	
	/**
	 * Builds one list popup per tab. popupViews is filled in the same order as headers, which
	 * pairs each tab with its list.
	 */
	private void initSearchBar() {
		data1 = new ArrayList<SearchListItem>();
		adapter1 = new SearchListAdapter(context, data1);
		pwv1 = SearchBarTools.getListView(context, data1, adapter1,
				new SearchBarTools.MListItemListener() {
					
					@Override
					public void onItemClick(int position) {
						// Tapping a selected item clears it, restores the tab title and keeps the
						// menu open. Tapping an unselected one clears the others, selects it, shows
						// its label on the tab and closes the menu. Either way the filter follows and
						// page 1 reloads. The other three lists behave the same way.
						SearchListItem item = data1.get(position);
						if (item != null) {
							if (item.isSelected()) {
								item.setSelected(false);
								dropDownMenu.setTabText(headers[0]);
							} else {
								// Clearing the others keeps at most one selected item per tab.
								for (SearchListItem other : data1) other.setSelected(false);
								item.setSelected(true);
								dropDownMenu.setTabText(item.getShow());
								dropDownMenu.closeMenu();
							}
							SEARCHTHEME = item.isSelected() ? item.getValue1() : "";
							PID = 1;
							flag = 1;
							getData();
						}
					}
				});
		data2 = new ArrayList<SearchListItem>();
		adapter2 = new SearchListAdapter(context, data2);
		pwv2 = SearchBarTools.getListView(context, data2, adapter2,
				new SearchBarTools.MListItemListener() {
					
					@Override
					public void onItemClick(int position) {
						SearchListItem item = data2.get(position);
						if (item != null) {
							if (item.isSelected()) {
								item.setSelected(false);
								dropDownMenu.setTabText(headers[1]);
							} else {
								for (SearchListItem other : data2) other.setSelected(false);
								item.setSelected(true);
								dropDownMenu.setTabText(item.getShow());
								dropDownMenu.closeMenu();
							}
							ID_AREA = item.isSelected() ? item.getValue1() : "";
							PID = 1;
							flag = 1;
							getData();
						}
					}
				});
		data3 = new ArrayList<SearchListItem>();
		adapter3 = new SearchListAdapter(context, data3);
		pwv3 = SearchBarTools.getListView(context, data3, adapter3,
				new SearchBarTools.MListItemListener() {
					
					@Override
					public void onItemClick(int position) {
						SearchListItem item = data3.get(position);
						if (item != null) {
							if (item.isSelected()) {
								item.setSelected(false);
								dropDownMenu.setTabText(headers[2]);
							} else {
								for (SearchListItem other : data3) other.setSelected(false);
								item.setSelected(true);
								dropDownMenu.setTabText(item.getShow());
								dropDownMenu.closeMenu();
							}
							// Example: an item built from the key "100,*" sends MINPRICE 100 and
							// MAXPRICE 10000.
							MINPRICE = item.isSelected() ? item.getValue2() : 0;
							MAXPRICE = item.isSelected() ? item.getValue4() : 0;
							PID = 1;
							flag = 1;
							getData();
						}
					}
				});
		data4 = new ArrayList<SearchListItem>();
		adapter4 = new SearchListAdapter(context, data4);
		pwv4 = SearchBarTools.getListView(context, data4, adapter4,
				new SearchBarTools.MListItemListener() {
					
					@Override
					public void onItemClick(int position) {
						SearchListItem item = data4.get(position);
						if (item != null) {
							if (item.isSelected()) {
								item.setSelected(false);
								dropDownMenu.setTabText(headers[3]);
							} else {
								for (SearchListItem other : data4) other.setSelected(false);
								item.setSelected(true);
								dropDownMenu.setTabText(item.getShow());
								dropDownMenu.closeMenu();
							}
							// The whole item is kept so getData can send both its parameter name
							// and its value.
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
		popupViews.add(pwv4);
		dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews,
				contentView);
		// Filter options arrive later as message 11; until then the four lists are empty. ID_AREA
		// is still empty at this point.
		new MListSearchTask(context,handler,6,"510100",ID_AREA).getSearch(LOG2);
	}
	
	private void setSearchTheme(){
		for (SearchThemeEntity searchThemeEntity:themes) {
			data1.add(new SearchListItem(searchThemeEntity.getVALUE(), searchThemeEntity.getCODE(), 0, false));
		}
		adapter1.notifyDataSetChanged();
	}
	/**
	 * 处理筛选条件数据
	 */
	private void handleSearcheData(){
		List<ListSearchEntity> theme=allSearch.getTHEME();
		if (theme!=null) {
			int len=theme.size();
			if (len>0) {
				for (ListSearchEntity themeEntity:theme) {
					data1.add(new SearchListItem(themeEntity.getThevalue(), themeEntity.getThekey(),-1,false));
				}
				adapter1.notifyDataSetChanged();
			}
		}
		
		List<ListSearchEntity> area=allSearch.getAREA();
		if (area!=null) {
			int len2=area.size();
			if (len2>0) {
				for (ListSearchEntity areaEntity:area) {
					data2.add(new SearchListItem(areaEntity.getThevalue(), areaEntity.getThekey(),-1,false));
				}
				adapter2.notifyDataSetChanged();
			}
		}
		
		List<ListSearchEntity> price=allSearch.getPRICE();
		if (price!=null) {
			int len3=price.size();
			if (len3>0) {
				for (ListSearchEntity priceEntity:price) {
					SearchListItem searchListItem=new SearchListItem(priceEntity.getThevalue(), priceEntity.getThekey(),-1,false);
					// Price keys are split on the comma into min and max; a max of "*" is stored
					// as 10000. Example: "50,200" gives 50 and 200.
					String[] two=priceEntity.getThekey().split(",");
					searchListItem.setValue2(Integer.parseInt(two[0]));
					if (two[1].equals("*")) {
						searchListItem.setValue4(10000);
					}else {
						searchListItem.setValue4(Integer.parseInt(two[1]));
					}
					data3.add(searchListItem);
				}
				adapter3.notifyDataSetChanged();
			}
		}
		
		List<ListSearchEntity> sort=allSearch.getSORT();
		if (sort!=null) {
			int len4=sort.size();
			if (len4>0) {
				for (ListSearchEntity sortEntity:sort) {
					SearchListItem searchListItem=new SearchListItem(sortEntity.getThevalue(), sortEntity.getThekey(),-1,false);
					// Sort keys split into the parameter name (value1) and its value (value3),
					// which getData sends as a pair.
					String[] two=sortEntity.getThekey().split(",");
					searchListItem.setValue1(two[0]);
					searchListItem.setValue3(two[1]);
					data4.add(searchListItem);
				}
			}
		}
		
		// Unlike the other three lists, this one is notified even when no sort options came back.
		adapter4.notifyDataSetChanged();
	}

}
