/*
 * An Android screen that lists leisure and entertainment venues page by page from a signed HTTP
 * request, with a three-tab drop-down filter (theme, price, sort), a strip of up to three
 * recommended entries and a map button. initView inflates the toolbar title, the shop page and the
 * drop-down content. initData builds the list adapter, loads the first page and starts the
 * filter-option request. setListener wires pull-down (restart at page 1) and pull-up (next page).
 * Every network result comes back to the shared handler, keyed by msg.what, which reads PID and
 * flag to decide whether to replace or append rows, keeping data and markerList in step.
 */
package com.solrovex.yjsx.ui.disport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.MyViewPagerAdapter;
import com.solrovex.yjsx.entity.AllSearchEntity;
import com.solrovex.yjsx.entity.ListSearchBean;
import com.solrovex.yjsx.entity.ListSearchEntity;
import com.solrovex.yjsx.entity.MapMarkerItemEntity;
import com.solrovex.yjsx.entity.TopRecommendEntity;
import com.solrovex.yjsx.mvp.ui.function.disport.detail.DisportDetailActivity;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.MListSearchTask;
import com.solrovex.yjsx.task.MListTaskV;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.ui.disport.bean.ListDisportShopAdapter;
import com.solrovex.yjsx.ui.disport.bean.ListDisportShopEntity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.DateTimeUtil;
import com.solrovex.yjsx.util.Location.LocationService;
import com.solrovex.yjsx.util.MTextUtils;
import com.solrovex.yjsx.util.MapTools;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.widget.activity.BaseAppCompatActivity;
import com.solrovex.yjsx.widget.loading.ProgressBarUtil;
import com.solrovex.yjsx.widget.popupwindow.SearchBarTools;
import com.solrovex.yjsx.widget.popupwindow.SearchListAdapter;
import com.solrovex.yjsx.widget.popupwindow.SearchListItem;
import com.solrovex.yjsx.widget.view.DropDownMenu;
import com.solrovex.yjsx.widget.viewpager.MNoscrollViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 休闲娱乐 列表
 */
@Deprecated
public class GZDisportListActivity extends BaseAppCompatActivity implements
		View.OnClickListener {

	public static final String LOG = "GZDisportListActivity";
	public static final String LOG2 = "GZDisportListActivit2";
	private LayoutInflater layoutInflater;
	private Toolbar toolbar;
	private View sView;
	private ImageView back, recommend, right, top1, top2, top3;
	private TextView search, sale1, title1, sale2, title2, sale3, title3, title;
	private MNoscrollViewPager viewpager;
	private MyViewPagerAdapter viewPagerAdapter;
	private View rootShop, topV, itemV1, itemV2, itemV3;
	private DropDownMenu dropDownMenu;
	private List<View> viewList;
	private TopRecommendEntity t1, t2, t3;
	private List<View> popupViews = new ArrayList<View>();
	/**
	 * Set by the first non-empty recommendation list; later lists are ignored, and pull-down only
	 * re-shows topV when this is true.
	 */
	private boolean isTop = false;
	private List<ListDisportShopEntity> data;
	private PullToRefreshListView list;
	private ListDisportShopAdapter adapter;
	/**
	 * Keeps the empty view detached until the first handler message, so the "no information" text
	 * cannot appear before any response has arrived.
	 */
	private boolean isEmpty = false;
	private TextView empty;

	/**
	 * Map markers built from the same pages as data; the map button opens only when this holds at
	 * least one entry.
	 */
	private ArrayList<MapMarkerItemEntity> markerList = new ArrayList<MapMarkerItemEntity>();

	private PullToRefreshScrollView inforS;
	private View contentView, positionV;
	private List<TopRecommendEntity> top;

	/**
	 * PID is the 1-based page to request, PSIZE the rows per page, SHOW the row count past which
	 * pull-up hides the recommendation strip, flag 1 means replace the rows and 2 means append
	 * them, and max is the total count from msg.arg1, used to detect the last page.
	 */
	private int PID, PSIZE = 10, SHOW = 4, flag = 1, max = 0;
	private String KEYWORD = "", ID_AREA = "";
	/**
	 * Nothing in this class changes these, so every request sends them as 0; the price filter
	 * travels through the PRICE parameter instead.
	 */
	private int MINPRICE = 0, MAXPRICE = 0;

	/**
	 * Created on the main thread while the activity is built, so every message below is handled on
	 * the UI thread, and each one first dismisses the progress bar.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			ProgressBarUtil.getinitstance().Cdpbar();
			switch (msg.what) {
			// A failed load-more steps the page back, so the next pull-up retries it: with PID 3,
			// pull-up makes it 4, the failure returns it to 3.
			case 1:
				if (flag == 2 && PID > 1) {
					PID--;
				}
				ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
				break;
			case 2:
				List<ListDisportShopEntity> l = (List<ListDisportShopEntity>) msg.obj;
				// Total row count for the query, compared with data.size() in onPullUpToRefresh to
				// stop paging.
				max = msg.arg1;
				int ss = l.size();
				// This reduces to ss == 0. The page number was already advanced before the
				// request, so an empty page steps it back and the next pull-up asks for the same
				// page again. A new search's empty page clears the rows and markers, so the empty
				// text shows. Leaving the switch early still attaches the empty view below.
				if (ss < PSIZE && ss == 0) {
					if (PID > 1) {
						PID--;
					}
					if (flag == 1) {
						data.clear();
						markerList.clear();
						adapter.notifyDataSetChanged();
					}
					ToastTools.show(context, "未请求到相关数据", 1500);
					break;
				} else {
					// A new search or refresh replaces all rows; a load-more keeps them and, from
					// page 2 on, hides the recommendation strip so the list gets the room.
					if (flag == 1) {
						data.clear();
						markerList.clear();
					} else if (flag == 2) {
						if (PID > 1) {
							if (topV.getVisibility() == View.VISIBLE) {
								topV.setVisibility(View.GONE);
							}
						}
					}
					// Markers are built from the same page before it is appended, so the map and
					// the list stay in step.
					handleDataMap(l);
					data.addAll(l);
					adapter.notifyDataSetChanged();
				}
				break;
			// Server-side error text arrives in msg.obj; as with case 1, a failed load-more rolls
			// back the page number.
			case 3:
				if (flag == 2 && PID > 1) {
					PID--;
				}
				String wrong = (String) msg.obj;
				ToastTools.show(context, wrong, 1500);
				break;
			// Filter options from the request started in initSearchBar; they are appended to the
			// three drop-down lists.
			case 11:
				allSearch = (ListSearchBean) msg.obj;
				if (allSearch != null) {
					handleSearcheData();
				}
				break;
			case 12:
				String wrong1 = (String) msg.obj;
				ToastTools.show(context, wrong1, 1500);
				break;
			// Only the first non-empty list is shown; isTop blocks any later one from replacing
			// the strip.
			case 18:
				List<TopRecommendEntity> top2 = (List<TopRecommendEntity>) msg.obj;
				if (top2 != null && top2.size() > 0) {
					if (!isTop) {
						top.clear();
						isTop = true;
						top.addAll(top2);
						showTop();
					}
				}
				break;
			default:
				break;
			}
			// The empty view is attached after the first message of any kind, including errors.
			if (!isEmpty) {
				list.setEmptyView(empty);
				isEmpty = true;
			}
		}
	};
	private Context context;

	private ListSearchBean allSearch;
	/**
	 * Index 0 to 2 give the default text restored on each tab when its selection is cleared; the
	 * order must match popupViews.
	 */
	private String[] headers = new String[] {
			"娱乐类型",
			"价    格",
			"智能排序",
	};

	private List<SearchListItem> data1, data3, data4, data2;
	private SearchListAdapter adapter1, adapter3, adapter4, adapter2;
	private SearchListItem SEARCHTHEME, PRICE, SORT;
	private View pwv1, pwv3, pwv4, pwv2;
	/**
	 * -1 means nothing is selected in that tab; otherwise it is the position of the selected item
	 * in its list.
	 */
	private int index_theme = -1, index_price = -1, index_sort = -1;
	private String STAR = "";
	/**
	 * One map reused by every request; getData clears it first, so no filter from an earlier
	 * request leaks into the next one.
	 */
	private Map<String, Object> params = new HashMap<String, Object>();
	private String url;
	private SharedPreferencesUtil tool;

	@Override
	protected void onCreates(Bundle savedInstanceState) {
		setContentView(R.layout.disport_list_activity_gz);
	}

	@Override
	protected void initView() {
		layoutInflater = LayoutInflater.from(this);
		toolbar = (Toolbar) findViewById(R.id.my_toolbar);

		sView = layoutInflater.inflate(R.layout.android_title_gz, null);
		toolbar.addView(sView);

		back = (ImageView) toolbar.findViewById(R.id.back);
		search = (TextView) toolbar.findViewById(R.id.search_text);
		title = (TextView) toolbar.findViewById(R.id.center_title);
		right = (ImageView) toolbar.findViewById(R.id.right_image);
		right.setBackgroundResource(R.drawable.title_map);
		right.setVisibility(View.VISIBLE);
		viewpager = (MNoscrollViewPager) findViewById(R.id.viewpager);

		rootShop = layoutInflater.inflate(R.layout.food_list_shop, null);

		topV = rootShop.findViewById(R.id.root);
		topV.setVisibility(View.GONE);
		recommend = (ImageView) rootShop.findViewById(R.id.recommend_image);
		itemV1 = rootShop.findViewById(R.id.list_item1);
		top1 = (ImageView) rootShop.findViewById(R.id.list_item1_img);
		title1 = (TextView) rootShop.findViewById(R.id.list_item1_text1);
		sale1 = (TextView) rootShop.findViewById(R.id.list_item1_text2);
		itemV2 = rootShop.findViewById(R.id.list_item2);
		top2 = (ImageView) rootShop.findViewById(R.id.list_item2_img);
		title2 = (TextView) rootShop.findViewById(R.id.list_item2_text1);
		sale2 = (TextView) rootShop.findViewById(R.id.list_item2_text2);
		itemV3 = rootShop.findViewById(R.id.list_item3);
		top3 = (ImageView) rootShop.findViewById(R.id.list_item3_img);
		title3 = (TextView) rootShop.findViewById(R.id.list_item3_text1);
		sale3 = (TextView) rootShop.findViewById(R.id.list_item3_text2);

		dropDownMenu = (DropDownMenu) rootShop.findViewById(R.id.dropDownMenu);
		contentView = layoutInflater.inflate(R.layout.dropmenu_content, null);

		positionV = contentView.findViewById(R.id.positionV);
		positionV.setVisibility(View.GONE);

		list = (PullToRefreshListView) contentView
				.findViewById(R.id.refresh_list);
		// BOTH turns on pull-down to refresh and pull-up to load more.
		list.setMode(PullToRefreshBase.Mode.BOTH);

		// Found here but attached only after the first response, in the handler.
		empty = (TextView) contentView.findViewById(android.R.id.empty);
		empty.setText("目前暂没有相关信息");

		viewList = new ArrayList<View>();
		viewList.add(rootShop);
	}

	@Override
	protected void initData() {
		// context is set here and used by the handler and every listener, so initData must run
		// before any of them fires.
		context = this;
		tool = SharedPreferencesUtil.instance(context);
		search.setText("搜索娱乐");
		title.setText(R.string.disport);

		viewPagerAdapter = new MyViewPagerAdapter(viewList);
		viewpager.setAdapter(viewPagerAdapter);

		top = new ArrayList<TopRecommendEntity>();
		data = new ArrayList<ListDisportShopEntity>();
		adapter = new ListDisportShopAdapter(context, data);
		list.setAdapter(adapter);

		PID = 1;
		flag = 1;
		// The progress bar shown here is dismissed by whichever handler message arrives first.
		ProgressBarUtil.getinitstance().Dpbar(context);
		getData();
		initSearchBar();
	}

	@Override
	protected void setListener() {
		back.setOnClickListener(this);
		search.setOnClickListener(this);
		right.setOnClickListener(this);
		itemV1.setOnClickListener(this);
		itemV2.setOnClickListener(this);
		itemV3.setOnClickListener(this);

		// 下拉刷新，上拉加载
		list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// After 300 ms, resets to page 1 in replace mode. The label shows the time saved
				// by the previous refresh, because it is read before the current time is stored.
				// The spinner closes right after the request starts, without waiting for the
				// reply.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (isTop) {
							if (topV.getVisibility() == View.GONE) {
								topV.setVisibility(View.VISIBLE);
							}
						}
						PID = 1;
						flag = 1;
						getData();
						String label = tool.getString(
								"list_disport_update", "");
						list.getLoadingLayoutProxy().setLastUpdatedLabel(
								"更新于：" + label);
						list.onRefreshComplete();
						String update = DateTimeUtil.getNow();
						tool.saveString("list_disport_update",
								update);
					}
				}, 300);
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// 如果位于最后一页
				final int ss = data.size();
				if (ss > SHOW) {
					if (isTop) {
						if (topV.getVisibility() == View.VISIBLE) {
							topV.setVisibility(View.GONE);
						}
					}
				}
				// Last page reached when every row is loaded: with max 23, pages of 10, 10 and 3
				// give 23 rows and paging stops. The ss != 0 test keeps an empty list with max 0
				// from counting as complete.
				if (ss != 0 && ss == max) {
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							list.onRefreshComplete();
						}
					}, 1);
					ToastTools.show(context, "最后一页，没有更多休闲娱乐数据了",
							1296);
					return;
				}
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						// An empty list starts again from page 1 but still in append mode, which
						// fills the empty list from the start.
						if (ss == 0) {
							PID = 1;
						} else {
							PID++;
						}
						flag = 2;
						getData();
						list.onRefreshComplete();
					}
				}, 300);
			}
		});

		list.getRefreshableView().setOnItemClickListener(
				new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(
							AdapterView<?> parent,
							View view, int position,
							long id) {
						// The item comes from the view's own adapter, not from data, so the
						// position is resolved by the adapter the list actually uses; rows with no
						// entity are skipped.
						ListDisportShopEntity e = (ListDisportShopEntity) parent
								.getAdapter().getItem(position);
						if (e != null) {
							Intent i = new Intent();
							i.setClass(context,
									DisportDetailActivity.class);
							i.putExtra("id", e.getId());
							startActivity(i);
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
		case R.id.list_item1:
			if (t1 != null) {
				Intent i = new Intent(context,
						DisportDetailActivity.class);
				i.putExtra("id", t1.getId());
				startActivity(i);
			}
			break;
		case R.id.list_item2:
			if (t2 != null) {
				Intent i = new Intent(context,
						DisportDetailActivity.class);
				i.putExtra("id", t2.getId());
				startActivity(i);
			}
			break;
		case R.id.list_item3:
			if (t3 != null) {
				Intent i = new Intent(context,
						DisportDetailActivity.class);
				i.putExtra("id", t3.getId());
				startActivity(i);
			}
			break;
		case R.id.right_image:
			if (markerList.size() > 0) {
				ActivityUtil.startMapActivity(context, "娱乐",
						markerList);
			}
			break;
		case R.id.search_text:
			AllSearchEntity.goToAllSearch(context);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// Cancels the queued requests tagged with LOG (list pages) and LOG2 (filter options), the
		// tags given to getList and getSearch.
		super.onDestroy();
		VolleyUtil.getInstance(context).getRequestQueue()
				.cancelAll(LOG);
		VolleyUtil.getInstance(context).getRequestQueue()
				.cancelAll(LOG2);
	}

	private void getData() {
		// Filter parameters go in first, then paging and location from initListPrams, then the
		// common HTTP parameters; a later putAll overwrites a key already present. The sign is
		// computed over the finished map, and the same map is appended as the query string.
		params.clear();
		if (SEARCHTHEME != null) {
			params.put("searchtheme", SEARCHTHEME.getValue1());
		}
		if (PRICE != null) {
			String pp = PRICE.getValue1();
			params.put("seatchprice", pp);
		}
		if (SORT != null) {
			// 排序项格式为 "参数名,参数值"
			String[] a = SORT.getValue1().split(",");
			if (a.length > 1) {
				String name = a[0];
				String sort = a[1];
				params.put(name, sort);
			}
		}
		LocationService loc = LocationService.getInstance(context);
		Map<String, Object> params2 = MListTaskV.initListPrams(PID,
				PSIZE, loc.getLng(), loc.getLat(),
				KEYWORD, loc.getUsedIdArea(), MINPRICE, MAXPRICE);
		params.putAll(params2);
		params.putAll(API.initHttpPrams(context));
		url = "http://203.0.113.1:7000/Interface/api/findDisportList" + "?sign=" + SignUtil.getSign(params)
				+ MapTools.getUrl(params);
		new MListTaskV<ListDisportShopEntity>(url,
				context, handler, ListDisportShopEntity.class)
				.getList(LOG);
	}

	/** 搜索 */
	private void search() {
		// A filter change always restarts at page 1 in replace mode, so its result replaces the
		// current rows.
		ProgressBarUtil.getinitstance().Dpbar(context, "搜索...");
		PID = 1;
		flag = 1;
		getData();
	}

	private void initSearchBar() {
		// Each of the three tabs is single-select: tapping the selected item clears it and
		// restores the header text, tapping another item clears the old one first and then selects
		// the new one; either way the menu closes and a new search runs.
		data1 = new ArrayList<SearchListItem>();
		adapter1 = new SearchListAdapter(context, data1);
		pwv1 = SearchBarTools.getListView(context, data1, adapter1,
				new SearchBarTools.MListItemListener() {

					@Override
					public void onItemClick(int position) {
						SearchListItem s = data1.get(position);// 点击的Item
						if (s != null) {
							if (s.isSelected()) {// 已经选中
								s.setSelected(false);
								adapter1.notifyDataSetChanged();
								index_theme = -1;
								SEARCHTHEME = null;
								dropDownMenu.setTabText(headers[0]);
							} else {
								if (index_theme != -1) {
									data1.get(index_theme).setSelected(false);
									adapter1.notifyDataSetChanged();
									index_theme = -1;
									SEARCHTHEME = null;
								}
								s.setSelected(true);
								index_theme = position;
								SEARCHTHEME = s;
								adapter1.notifyDataSetChanged();
								dropDownMenu.setTabText(s.getShow());
							}
							dropDownMenu.closeMenu();
							search();
						}
					}
				});

		data3 = new ArrayList<SearchListItem>();
		adapter3 = new SearchListAdapter(context, data3);
		pwv3 = SearchBarTools.getListView(context, data3, adapter3,
				new SearchBarTools.MListItemListener() {

					@Override
					public void onItemClick(int position) {
						SearchListItem s = data3.get(position);// 点击的Item
						if (s != null) {
							if (s.isSelected()) {// 已经选中
								s.setSelected(false);
								adapter3.notifyDataSetChanged();
								index_price = -1;
								PRICE = null;
								dropDownMenu.setTabText(headers[1]);
							} else {
								if (index_price != -1) {
									data3.get(index_price).setSelected(false);
									adapter3.notifyDataSetChanged();
									index_price = -1;
									PRICE = null;
								}
								s.setSelected(true);
								index_price = position;
								PRICE = s;
								adapter3.notifyDataSetChanged();
								dropDownMenu.setTabText(s.getShow());
							}
							dropDownMenu.closeMenu();
							search();
						}
					}
				});

		data4 = new ArrayList<SearchListItem>();
		adapter4 = new SearchListAdapter(context, data4);
		pwv4 = SearchBarTools.getListView(context, data4, adapter4,
				new SearchBarTools.MListItemListener() {

					@Override
					public void onItemClick(int position) {
						SearchListItem s = data4.get(position);// 点击的Item
						if (s != null) {
							if (s.isSelected()) {// 已经选中
								s.setSelected(false);
								adapter4.notifyDataSetChanged();
								index_sort = -1;
								SORT = null;
								dropDownMenu.setTabText(headers[2]);
							} else {
								if (index_sort != -1) {
									data4.get(index_sort).setSelected(false);
									adapter4.notifyDataSetChanged();
									index_sort = -1;
									SORT = null;
								}
								s.setSelected(true);
								index_sort = position;
								SORT = s;
								adapter4.notifyDataSetChanged();
								dropDownMenu.setTabText(s.getShow());
							}
							dropDownMenu.closeMenu();
							search();
						}
					}
				});

		// Added in header order (theme, price, sort), so each popup sits under the matching tab.
		popupViews.add(pwv1);
		popupViews.add(pwv3);
		popupViews.add(pwv4);

		dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews,
				contentView);

		LocationService loc = LocationService.getInstance(context);
		// The reply arrives on the handler as what 11 with the options, or 12 with an error
		// message.
		new MListSearchTask(context, handler, 6,
				loc.getUsedIdArea(), ID_AREA).getSearch(LOG2);
	}

	/**
	 * Options are appended to the lists filled in initSearchBar, without clearing them first.
	 */
	private void handleSearcheData() {
		List<ListSearchEntity> theme = allSearch.getTHEME();
		if (theme != null && theme.size() > 0) {
			for (ListSearchEntity t : theme) {
				data1.add(new SearchListItem(t.getThevalue(), t.getThekey(), -1,
						false));
			}
			adapter1.notifyDataSetChanged();
		}
		List<ListSearchEntity> price = allSearch.getPRICE();
		if (price != null && price.size() > 0) {
			for (ListSearchEntity p : price) {
				SearchListItem t = new SearchListItem(p.getThevalue(),
						p.getThekey(), -1, false);
				// 价格区间格式为 "最低,最高"，最高为 "*" 表示不限
				String k = p.getThekey();
				// Price keys are "min,max", where "*" means no upper limit: "50,100" gives 50 and
				// 100, "200,*" gives 200 and 10000. A key without a comma or with a non-numeric
				// part throws.
				String[] kk = k.split(",");
				t.setValue2(Integer.parseInt(kk[0]));
				if (kk[1].equals("*")) {
					t.setValue4(10000);
				} else {
					t.setValue4(Integer.parseInt(kk[1]));
				}
				data3.add(t);
			}
			adapter3.notifyDataSetChanged();
		}
		List<ListSearchEntity> sort = allSearch.getSORT();
		if (sort != null && sort.size() > 0) {
			for (ListSearchEntity s : sort) {
				SearchListItem t = new SearchListItem(s.getThevalue(),
						s.getThekey(), -1, false);
				data4.add(t);
			}
		}
		adapter4.notifyDataSetChanged();
	}

	/**
	 * Called only with a non-empty list. With fewer than three entries the tiles repeat: one entry
	 * fills all three, and with two the third tile repeats the first, so t1 to t3 are always set
	 * before they are displayed.
	 */
	private void showTop() {
		int ss = top.size();
		if (ss > 0) {
			topV.setVisibility(View.VISIBLE);
		}
		if (ss == 1) {
			t1 = top.get(0);
			t2 = top.get(0);
			t3 = top.get(0);

		}
		if (ss == 2) {
			t1 = top.get(0);
			t2 = top.get(1);
			t3 = top.get(0);
		}
		if (ss >= 3) {
			t1 = top.get(0);
			t2 = top.get(1);
			t3 = top.get(2);
		}
		showRecommend1();
		showRecommend2();
		showRecommend3();
	}

	private void showRecommend1() {
		// The sale line of every tile is filled with an empty string.
		BitmapUtil.displayImage(context, top1, t1.getImage(),
				BitmapUtil.getDisplayImageOptions2());
		MTextUtils.showText(t1.getName(), title1);
		MTextUtils.showText("", sale1, 1);
	}

	private void showRecommend2() {
		BitmapUtil.displayImage(context, top2, t2.getImage(),
				BitmapUtil.getDisplayImageOptions2());
		MTextUtils.showText(t2.getName(), title2);
		MTextUtils.showText("", sale2, 1);
	}

	private void showRecommend3() {
		BitmapUtil.displayImage(context, top3, t3.getImage(),
				BitmapUtil.getDisplayImageOptions2());
		MTextUtils.showText(t3.getName(), title3);
		MTextUtils.showText("", sale3, 1);
	}

	/**
	 * Copies only name, address and distance into each marker; markers are appended, so the caller
	 * must clear markerList when it replaces the rows.
	 */
	private void handleDataMap(List<ListDisportShopEntity> l) {
		for (ListDisportShopEntity e : l) {
			MapMarkerItemEntity i = new MapMarkerItemEntity();
			i.setName(e.getName());
			i.setAddress(e.getAddress());
			i.setDistance(e.getDistance());
			markerList.add(i);
		}
	}
}
