/*
 * Shows a paged list of scenic spots under a banner carousel and a four-tab drop-down filter bar,
 * with pull-down refresh and pull-up paging. getData gathers the filter, paging and common
 * parameters, signs them into a request URL and hands it to MListTaskV. The result returns as a
 * Message to handler, which replaces or appends rows depending on flag and rolls PID back when a
 * page fails. initSearchBar builds four filter lists, where each tap sets one filter field and
 * reloads page 1, and fetches their options through MListSearchTask into the same handler. PID,
 * flag, max and the filter fields are shared by the listeners, getData and handler.
 */
package com.solrovex.yjsx.ui.scenic;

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
import android.widget.Toast;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.ListScenicAdapter;
import com.solrovex.yjsx.adapter.SpecialConvenientBannerHolder;
import com.solrovex.yjsx.entity.ListScenicEntity;
import com.solrovex.yjsx.entity.ListSearchBean;
import com.solrovex.yjsx.entity.ListSearchEntity;
import com.solrovex.yjsx.entity.SearchThemeEntity;
import com.solrovex.yjsx.entity.SpecialEntity;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.MListSearchTask;
import com.solrovex.yjsx.task.MListTaskV;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.DateTimeUtil;
import com.solrovex.yjsx.util.MDatabase;
import com.solrovex.yjsx.util.MapTools;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.widget.activity.BaseActivity;
import com.solrovex.yjsx.widget.loading.ProgressBarUtil;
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
public class ScenicListActivity2 extends BaseActivity implements View.OnClickListener {

	/**
	 * Volley request tags: LOG marks list requests and LOG2 marks the filter-option request, so
	 * onDestroy can cancel each group.
	 */
	public static final String LOG = "ScenicListActivity";
	public static final String LOG2 = "ScenicListActivity2";

	private Context context;
	private SharedPreferencesUtil tool;// 共享数据

	private ImageView back, right, right2;
	private TextView title;

	private View cbView;
	private ConvenientBanner cBanner;// 轮播图
	private List<SpecialEntity> cbData;// 轮播图数据

	private DropDownMenu dropDownMenu;

	private LayoutInflater layoutInflater;
	private View contentView;

	private PullToRefreshListView list;
	private ListScenicAdapter adapter;
	private TextView empty;
	private List<ListScenicEntity> data;

	private PullToRefreshScrollView list2;

	private SearchListAdapter adapter1;
	private List<SearchListItem> data1;
	private SearchListAdapter adapter2;
	private List<SearchListItem> data2;
	private SearchListAdapter adapter3;
	private List<SearchListItem> data3;

	private SearchListAdapter adapter4;
	private List<SearchListItem> data4;

	private View pwv1;
	private View pwv2;
	private View pwv3;
	private View pwv4;

	/**
	 * Default tab titles, in the same order as popupViews; deselecting an item in list i restores
	 * headers[i].
	 */
	private String headers[] = { "景区等级", "主题类型", "区域选择", "智能排序" };
	private List<View> popupViews = new ArrayList<View>();

	private List<SearchThemeEntity> themes = new ArrayList<SearchThemeEntity>();

	private boolean isEmpty = false;// 显示empty

	/**
	 * Reset to 1 on each refresh or filter change and raised by pull-up; a failed or empty pull-up
	 * page lowers it again.
	 */
	private int PID;// 接口中的页码
	private int PSIZE = 10;// 接口中的每页条数,默认为10条,一直不变
	private int flag = 1;// 标识本次下拉操作是上拉加载还是下拉刷新{1为下拉刷新,2为上拉加载}
	/**
	 * Total row count reported with each page in msg.arg1; pull-up stops requesting once data
	 * holds exactly this many rows.
	 */
	private int max = 0;// 获取到的所有数据的最大条数

	private String KEYWORD = "";// 接口中的关键字
	private String ID_AREA = "";// 接口中的区域ID

	private int MINPRICE = 0;// 接口中的最小价格
	private int MAXPRICE = 0;// 接口中的最大价格

	private String SEARCHTHEME = "";// 接口中的主题

	private String STAR = "";// 接口中的景区等级
	// The picked sort entry, sent as value1=value3; null sends no sort.
	private SearchListItem SORT;

	private boolean isFrist = false;// 标记头部轮播图是否初始化过

	private String url;// 当前请求景区列表的URL
	private Map<String, Object> params = new HashMap<String, Object>();

	private ListSearchBean allSearch;

	@Override
	protected void onCreates(Bundle savedInstanceState) {
		setContentView(R.layout.scenic_list_activity2);
	}

	@Override
	protected void initView() {

		back = (ImageView) findViewById(R.id.back);
		title = (TextView) findViewById(R.id.center_title);
		right = (ImageView) findViewById(R.id.right_image);
		right2 = (ImageView) findViewById(R.id.right_image2);

		cbView = findViewById(R.id.cbRel);
		cBanner = (ConvenientBanner) cbView.findViewById(R.id.convenientBanner);

		dropDownMenu = (DropDownMenu) findViewById(R.id.dropDownMenu);

		layoutInflater = LayoutInflater.from(this);
		// Inflated without a parent because it is handed to dropDownMenu as the content below the
		// tabs in initSearchBar; the list and its empty view live inside it.
		contentView = layoutInflater.inflate(
				R.layout.order_refresh_listview_item, null);
		contentView.findViewById(R.id.refresh_text).setVisibility(View.GONE);
		list = (PullToRefreshListView) contentView.findViewById(R.id.refresh_list);
		// BOTH enables pull-down refresh and pull-up paging, which reach the two callbacks set in
		// setListener.
		list.setMode(PullToRefreshBase.Mode.BOTH);
		empty = (TextView) contentView.findViewById(android.R.id.empty);
		empty.setText("目前暂没有相关信息");

	}

	@Override
	protected void initData() {
		context = ScenicListActivity2.this;
		tool = SharedPreferencesUtil.instance(context);// 构建共享数据实例

		title.setText("买门票");

		// 轮播图
		cbData = new ArrayList<SpecialEntity>();
		// Local banner entries come first; handler case 18 may append more later.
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
		}, cbData);
		//设置底部指示器 
		cBanner.setPageIndicator(new int[] { R.drawable.home_point_0,
				R.drawable.home_point_1 });

		// 景区列表
		data = new ArrayList<ListScenicEntity>();
		adapter = new ListScenicAdapter(context, data);
		list.setAdapter(adapter);
		// First load is page 1 in refresh mode, with a progress indicator that handler closes on
		// the next message it receives.
		PID = 1;
		flag = 1;
		ProgressBarUtil.getinitstance().Dpbar(context);
		getData();

		// Built after the list request starts; it also sends the filter-option request.
		initSearchBar();
	}

	@Override
	protected void setListener() {
		back.setOnClickListener(this);

		right.setOnClickListener(this);
		right2.setOnClickListener(this);

		// 轮播条目点击事件
		cBanner.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
			}
		});

		// 垂直滑动部分
		list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			// 下拉刷新
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// The work is posted to handler 300 ms later, so removeCallbacksAndMessages in
				// onDestroy also drops it if it is still pending.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						// Pull-up loads past page 1 hide the banner in handler, so a refresh back
						// to page 1 shows it again.
						if (PID > 1 && cbView.getVisibility() == View.GONE) {
							cbView.setVisibility(View.VISIBLE);
						}
						PID = 1;
						flag = 1;
						getData();
						// The label is read before the current time is saved, so each refresh
						// displays the time of the one before it; the first refresh shows an empty
						// time.
						String label = tool.getString("list_scenic_update", "");
						list.getLoadingLayoutProxy().setLastUpdatedLabel("更新于："+ label);
						// getData only starts the request; the spinner closes here and the rows
						// arrive later through handler.
						list.onRefreshComplete();
						label = DateTimeUtil.getNow();
						tool.saveString("list_scenic_update", label);
					}
				}, 300);
			}

			// 上拉加载
			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				final int size = data.size();
				// Example: with max 23 and 20 rows loaded, PID goes from 2 to 3 and page 3 is
				// requested; once 23 rows are held, only the last-page toast shows. An empty list
				// restarts at page 1 instead of advancing.
				if (size == 0 || size != max) {
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							if (size == 0) {
								PID = 1;
							} else {
								PID = PID + 1;
							}
							flag = 2;
							getData();
							list.onRefreshComplete();
						}
					}, 300);
				} else {
					// Nothing is loaded here, but the refresh state is still closed after a 1 ms
					// post so the pull-up indicator does not stay open.
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							list.onRefreshComplete();
						}
					}, 1);
					ToastTools.show(context, "最后一页，没有更多门票信息了",
							1296);
				}
			}

		});
		list.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Reading through parent's adapter rather than data keeps the position aligned
				// with any header rows the pull-to-refresh list adds.
				ListScenicEntity item = (ListScenicEntity) parent.getAdapter().getItem(position);
				
				Intent intent = new Intent();
				intent.setClass(context, ScenicDetailsActivity.class);
				intent.putExtra("S_ID", item.getS_ID());
				// The detail screen receives the item's S_ID and starts only when resolveActivity
				// reports a target; otherwise a short toast appears.
				if (ActivityUtil.resolveActivity(context, intent)) {
					startActivity(intent);
				} else {
					Toast.makeText(context, "不能启动", Toast.LENGTH_SHORT)
							.show();
				}
				
			}
		});

	}

	@Override
	public void onClick(View v) {
		// Only back has an action; right and right2 are registered in setListener but fall to
		// default.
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
		// Cancels both request groups and drops queued runnables and messages, so pending refresh
		// work does not run after the screen is destroyed.
		VolleyUtil.getInstance(context).getRequestQueue().cancelAll(LOG);
		VolleyUtil.getInstance(context).getRequestQueue().cancelAll(LOG2);
		handler.removeCallbacksAndMessages(null);
	}

	// 请求数据
	private void getData() {
		// Cleared on every request so a theme, grade or sort filter dropped since the last call is
		// not sent again.
		params.clear();
		if (!TextUtils.isEmpty(SEARCHTHEME)) {
			params.put("SEARCHTHEME", SEARCHTHEME);
		}
		if (!TextUtils.isEmpty(STAR)) {
			params.put("STAR", STAR);
		}
		if (SORT != null) {
			params.put(SORT.getValue1(), SORT.getValue3());
		}

		// Later putAll calls override earlier keys. Common parameters from initHttpPrams therefore
		// win over matching list or filter keys, and ID_AREA is written last so it wins over both.
		params.putAll(MListTaskV.initListPrams(PID, PSIZE, 104.06873d,
				30.681158d, KEYWORD, ID_AREA, MINPRICE, MAXPRICE));
		params.putAll(API.initHttpPrams(context));
		// The picked area replaces the default area code that initHttpPrams puts in.
		if (!TextUtils.isEmpty(ID_AREA)) {
			params.put("id_area", ID_AREA);
		}
		// The signature and the query string come from the same map, so a parameter has to be put
		// before this line to be both sent and signed.
		url = "http://203.0.113.10:7000/Interface/api/showViewsByPage?SIGN="
				+ SignUtil.getSign(params) + MapTools.getUrl(params);
		// Tagged LOG so onDestroy can cancel it; the outcome comes back to handler.
		new MListTaskV<ListScenicEntity>(url, context, handler,
				ListScenicEntity.class).getList(LOG);
	}

	
	
	/**
	 * handler消息处理
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			// Every message closes the progress indicator opened in initData, whatever its code.
			ProgressBarUtil.getinitstance().Cdpbar();
			@SuppressWarnings("unchecked")
			List<ListScenicEntity> list1=new ArrayList<ListScenicEntity>();
			switch (msg.what) {
			// Failed load: on a pull-up, PID is lowered so the next pull-up asks for the same
			// page. For example, a failed page 3 leaves PID at 2, and the next pull-up requests
			// page 3 again.
			case 1:
				if (flag == 2 && PID > 1) {
					PID--;
				}
				ToastTools.show(context, "连接服务器失败，请检查网络等",
						1500);
				break;
			case 2:
				// msg.obj holds the page rows and msg.arg1 holds the total count kept in max.
				list1 = (List<ListScenicEntity>) msg.obj;
				max = msg.arg1;
				int size = list1.size();
				// An empty page undoes a pull-up's page step. On a refresh it also clears the old
				// rows so results from a previous filter are not left showing. It returns early
				// and skips the empty-view hookup below.
				if (size < PSIZE && size == 0) {
					if (PID > 1) {
						PID--;
					}
					if (flag == 1) {
						data.clear();
						adapter.notifyDataSetChanged();
					}
					ToastTools.show(context, "未请求到相关数据", 1500);
					return;
				} else {
					// A non-empty refresh replaces all rows; a pull-up past page 1 appends rows
					// and hides the banner.
					if (flag == 1) {
						data.clear();
					} else if (flag == 2) {
						if (PID > 1) {
							if (cbView.getVisibility() == View.VISIBLE) {
								cbView.setVisibility(View.GONE);
							}
						}
					}
				}
				data.addAll(list1);
				adapter.notifyDataSetChanged();
				break;
			case 3:
				// Server-reported error: same pull-up page rollback as case 1, with the server's
				// text shown as the toast.
				if (flag == 2 && PID > 1) {
					PID--;
				}
				String err1 = (String) msg.obj;
				ToastTools.show(context, err1, 1500);
				break;
				
			case 18://轮播图数据
				// isFrist lets only the first non-empty banner list be appended; later ones are
				// ignored.
				List banners = (List) msg.obj;
				if (banners!=null&&banners.size()>0&&!isFrist) {
					isFrist=true;
					cbData.addAll(banners);
					cBanner.notifyDataSetChanged();
				}
				break;
			case 11:
				// Filter options requested in initSearchBar; a null bean leaves the four lists
				// empty.
				allSearch=(ListSearchBean) msg.obj;
				if (null!=allSearch) {
					handleSearcheData();
				}
				break;
			case 12:
				String err11 = (String) msg.obj;
				ToastTools.show(context, err11, 1500);
				break;
			default:
				break;
			}

			// The empty view is attached after the first response that reaches this point, so the
			// no-info text does not show while the first page loads; isEmpty limits this to one
			// call.
			if (!isEmpty) {
				list.setEmptyView(empty);
				isEmpty = true;
			}
		}

	};

	private void initSearchBar() {
		data1 = new ArrayList<SearchListItem>();
		adapter1 = new SearchListAdapter(context, data1);

		pwv1 = SearchBarTools.getListView(context, data1, adapter1,
				new SearchBarTools.MListItemListener() {

					// Tapping a selected item deselects it, restores the tab title and leaves the
					// menu open; tapping an unselected one deselects the others, selects it, sets
					// the tab text and closes the menu. Either way the filter follows and page 1
					// reloads. The other three lists behave the same way.
					@Override
					public void onItemClick(int position) {
						SearchListItem item = data1.get(position);
						if (item != null) {
							if (item.isSelected()) {
								item.setSelected(false);
								dropDownMenu.setTabText(headers[0]);
							} else {
								for (SearchListItem other : data1) other.setSelected(false);
								item.setSelected(true);
								// 关闭弹窗并更新标题
								dropDownMenu.setTabText(item.getShow());
								dropDownMenu.closeMenu();
							}
							// STAR holds the selected item's value1, or empty when deselected, so
							// getData leaves STAR out.
							STAR = item.isSelected() ? item.getValue1() : "";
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
								// 关闭弹窗并更新标题
								dropDownMenu.setTabText(item.getShow());
								dropDownMenu.closeMenu();
							}
							// Empty when deselected, so getData sends no SEARCHTHEME.
							SEARCHTHEME = item.isSelected() ? item.getValue1() : "";
							PID = 1;
							flag = 1;
							getData();
						}
					}
				});
		
		data3 = new ArrayList<SearchListItem>();
		adapter3 = new SearchListAdapter(context, data3);
		pwv3 = SearchBarTools.getListView(context, data3, adapter3, new SearchBarTools.MListItemListener() {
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
								// 关闭弹窗并更新标题
								dropDownMenu.setTabText(item.getShow());
								dropDownMenu.closeMenu();
							}
							// Empty when deselected, so the default area code from initHttpPrams
							// stays in the request.
							ID_AREA = item.isSelected() ? item.getValue1() : "";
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
								// 关闭弹窗并更新标题
								dropDownMenu.setTabText(item.getShow());
								dropDownMenu.closeMenu();
							}
							// The whole item is kept because getData needs both value1 as the
							// parameter name and value3 as its value.
							SORT = item.isSelected() ? item : null;
							PID = 1;
							flag = 1;
							getData();
						}
					}
				});

		// Order must match headers: tab i opens popupViews[i].
		popupViews.add(pwv1);
		popupViews.add(pwv2);
		popupViews.add(pwv3);
		popupViews.add(pwv4);

		dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews,
				contentView);

		// 请求搜索信息
		MListSearchTask task = new MListSearchTask(context, handler, 1,
				"510100", ID_AREA);
		task.getSearch(LOG2);
	}

	// 主题设置
	private void setSearchTheme() {
		// Appends one unselected item per theme, with VALUE as the label and CODE as value1;
		// existing items are kept.
		for (SearchThemeEntity searchThemeEntity : themes) {
			data2.add(new SearchListItem(searchThemeEntity.getVALUE(),
					searchThemeEntity.getCODE(), 0, false));
		}
		adapter2.notifyDataSetChanged();
	}

	// 处理搜索到的数据
	private void handleSearcheData(){
		// Each non-empty group becomes one list's items, with thevalue as the label and thekey as
		// value1; a null or empty group leaves its list unchanged.
		List <ListSearchEntity> list=allSearch.getGRADE();
		if (list!=null&&list.size()>0) {
			for (ListSearchEntity l : list) {
				data1.add(new SearchListItem(l.getThevalue(), l.getThekey(), -1, false));
			}
			adapter1.notifyDataSetChanged();
		}
		
		list=allSearch.getTHEME();
		if (list!=null&&list.size()>0) {
			for (ListSearchEntity l : list) {
				data2.add(new SearchListItem(l.getThevalue(), l.getThekey(), -1, false));
			}
			adapter2.notifyDataSetChanged();
		}
		
		
		list=allSearch.getAREA();
		if (list!=null&&list.size()>0) {
			for (ListSearchEntity l : list) {
				data3.add(new SearchListItem(l.getThevalue(), l.getThekey(), -1, false));
			}
			adapter3.notifyDataSetChanged();
		}
		
		list=allSearch.getSORT();
		if (list!=null&&list.size()>0) {
			for (ListSearchEntity l : list) {
				SearchListItem item=new SearchListItem(l.getThevalue(), l.getThekey(), -1, false);
				// Each sort key must have the form name,value: the name goes to value1 and is sent
				// as the parameter name, and the value goes to value3 as its value.
				String [] s=l.getThekey().split(",");
				item.setValue1(s[0]);
				item.setValue3(s[1]);
				data4.add(item);	
			}
		}
		
		adapter4.notifyDataSetChanged();
	}
}
