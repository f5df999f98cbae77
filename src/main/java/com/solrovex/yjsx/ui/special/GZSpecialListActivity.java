/*
 * Shows a two-page screen of local specialty products: an information page with a banner, a
 * horizontal row of featured items and a news list, and a shopping page with up to three
 * recommended entries above a filterable, paged product list. initView finds and inflates the
 * views, initData wires the adapters, picks the starting page and starts the requests, and
 * setListener attaches the click and pull handlers. Product pages, filter options and
 * recommendations come back as messages on handler, while the information page content arrives on
 * handler2. The filter menus store their choices in fields that getData reads to build each signed
 * request, and PID, flag and max together drive paging.
 */
package com.solrovex.yjsx.ui.special;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.ActivityBannerHolder;
import com.solrovex.yjsx.adapter.AllInforAdapter;
import com.solrovex.yjsx.adapter.ListSpecialAdapterGZ;
import com.solrovex.yjsx.adapter.MyViewPagerAdapter;
import com.solrovex.yjsx.entity.AllSearchEntity;
import com.solrovex.yjsx.entity.GZInforActivity;
import com.solrovex.yjsx.entity.GZInforEntity;
import com.solrovex.yjsx.entity.ListSearchBean;
import com.solrovex.yjsx.entity.ListSearchEntity;
import com.solrovex.yjsx.entity.ListSpecialEntityGZ;
import com.solrovex.yjsx.entity.SpecialFoodEntity;
import com.solrovex.yjsx.entity.TopRecommendEntity;
import com.solrovex.yjsx.mvp.data.network.model.InfoItemEntity;
import com.solrovex.yjsx.mvp.ui.main.info.InfoActivity;
import com.solrovex.yjsx.mvp.ui.main.info.detail.InfoDetailActivity;
import com.solrovex.yjsx.recycle.adapter.SpecialFoodAdapter;
import com.solrovex.yjsx.recycle.listener.OnRecyclerViewItemClickListener2;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.MListSearchTask;
import com.solrovex.yjsx.task.MListTaskV;
import com.solrovex.yjsx.task.MOneEntityTask;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.DateTimeUtil;
import com.solrovex.yjsx.util.Location.LocationService;
import com.solrovex.yjsx.util.MTextUtils;
import com.solrovex.yjsx.util.MapTools;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.widget.activity.BaseAppCompatActivity;
import com.solrovex.yjsx.widget.listview.SListView;
import com.solrovex.yjsx.widget.loading.ProgressBarUtil;
import com.solrovex.yjsx.widget.popupwindow.SearchBarTools;
import com.solrovex.yjsx.widget.popupwindow.SearchListAdapter;
import com.solrovex.yjsx.widget.popupwindow.SearchListAdapter2;
import com.solrovex.yjsx.widget.popupwindow.SearchListAdapter3;
import com.solrovex.yjsx.widget.popupwindow.SearchListItem;
import com.solrovex.yjsx.widget.view.DropDownMenu;
import com.solrovex.yjsx.widget.viewpager.MNoscrollViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the single click listener for the title bar, the two page tabs, the three recommendation
 * rows and the news header; onClick tells them apart by view id.
 */
public class GZSpecialListActivity extends BaseAppCompatActivity implements
		View.OnClickListener {
	/**
	 * Volley tag for the product list and information page requests; onDestroy cancels everything
	 * queued under it.
	 */
	public static final String LOG = "GZDisportListActivity";
	/**
	 * Volley tag for the filter options request, cancelled separately in onDestroy.
	 */
	public static final String LOG2 = "GZDisportListActivit2";

	/**
	 * The tab constants double as ViewPager page indexes, because viewList holds rootInfor first
	 * and rootShop second.
	 */
	public static final int TAG_INFOR = 0;
	public static final int TAG_SHOP = 1;
	private View inforV;
	private TextView inforT;
	private View inforLine;
	private View shopV;
	private TextView shopT;
	private View shopLine;

	private MNoscrollViewPager viewpager;
	private LayoutInflater layoutInflater;
	private MyViewPagerAdapter viewPagerAdapter;
	private List<View> viewList;

	private View rootInfor;
	private View cbView;
	private PullToRefreshScrollView inforS;
	private ConvenientBanner cBanner;
	private LinearLayout mLinearLayout1;
	private View titleV1;

	private TextView titleTV1;

	private TextView moreTV1;
	private RecyclerView restList;

	private LinearLayout mLinearLayout2;
	private View titleV2;
	private TextView titleTV2;
	private TextView moreTV2;

	private SListView inforList;

	private View rootShop;
	private View topV;
	private ImageView recommend;
	private View itemV1;
	private ImageView top1;
	private TextView title1;
	private TextView sale1;
	private View itemV2;
	private ImageView top2;
	private TextView title2;
	private TextView sale2;
	private View itemV3;
	private ImageView top3;
	private TextView title3;
	private TextView sale3;

	private DropDownMenu dropDownMenu;

	private TextView empty;
	private Context context;
	private SpecialFoodAdapter restAdapter;

	private ListSpecialAdapterGZ adapter;
	private List<ListSpecialEntityGZ> data;
	private PullToRefreshListView list;

	private ImageView back;
	private TextView search;
	private TextView title;
	private Toolbar toolbar;
	private View sView;

	/**
	 * Unselected and selected tab text colors, read from resources in initData before the first
	 * selectPage call uses them.
	 */
	private int COLORN = 0;
	private int COLORS = 0;
	/**
	 * Current tab, TAG_INFOR or TAG_SHOP; it stays -1 until initData sets it, and onClick compares
	 * against it so that tapping the current tab does nothing.
	 */
	private int tag = -1;
	private List<GZInforActivity> cbData;
	private List<SpecialFoodEntity> restData;
	private LinearLayoutManager restLM;
	private AllInforAdapter inforAdapter;

	private List<InfoItemEntity> inforData;
	/**
	 * Default labels of the four drop-down tabs; their order matches popupViews, and a tab gets
	 * its label back when its selection is cleared.
	 */
	private String[] headers = { "特产类型", "区域选择", "价格", "智能排序" };
	private SearchListAdapter adapter1;
	private SearchListAdapter adapter2;
	private SearchListAdapter adapter3;
	private SearchListAdapter adapter4;
	private SearchListAdapter3 adapter2s;
	private SearchListAdapter2 adapter2a;
	private ListSearchBean allSearch;

	private List<SearchListItem> data1;
	private List<SearchListItem> data2;
	private List<SearchListItem> data3;
	private List<SearchListItem> data4;
	private List<SearchListItem> data2a;
	private List<SearchListItem> data2s;
	private List<View> popupViews = new ArrayList<>();
	/**
	 * Chosen area and chosen business circle with their positions in data2a and data2s, -1 meaning
	 * none; the circle always comes from the area's sub-list, so it is cleared whenever the area
	 * changes.
	 */
	private SearchListItem selecteda;
	private SearchListItem selecteds;
	private int indexa = -1;
	private int indexs = -1;
	/**
	 * Becomes true after the first handler message, when the empty text is attached to the product
	 * list.
	 */
	private boolean isEmpty = false;
	/**
	 * PSIZE is the page size sent with each product request; PID is the 1-based page number, flag
	 * is 1 to replace the list and 2 to append a page, and max is the total count from the last
	 * response.
	 */
	private int PSIZE = 10;
	private int flag = 1;
	private int max = 0;
	private int PID;
	private String KEYWORD = "";
	private String ID_AREA = "";
	private int MINPRICE = 0;
	private int MAXPRICE = 0;
	/**
	 * Positions of the selected item in data1, data3 and data4, -1 meaning none; they let a new
	 * pick unselect the previous one without scanning the list.
	 */
	private int index_theme = -1;
	private int index_price = -1;
	private int index_sort = -1;
	private SearchListItem SEARCHTHEME;
	private SearchListItem PRICE;
	private SearchListItem SORT;
	private String STAR = "";
	private GZInforEntity infor;

	private List<TopRecommendEntity> top;// 顶部推荐的三个店铺信息

	private TopRecommendEntity t1;
	private TopRecommendEntity t2;
	private TopRecommendEntity t3;
	private boolean isTop = false;// 标记是否加载过推荐的三个店铺信息

	/**
	 * Query parameters for the product request; getData clears and rebuilds this map on every
	 * call.
	 */
	private Map<String, Object> params = new HashMap<>();
	private String url;
	private SharedPreferencesUtil tool;

	@Override
	protected void onCreates(Bundle savedInstanceState) {
		setContentView(R.layout.special_list_activity_gz);

	}

	@Override
	protected void initView() {

		layoutInflater = LayoutInflater.from(this);
		toolbar = (Toolbar) findViewById(R.id.my_toolbar);
		// The custom title view is inflated and added into the toolbar, so back, search and the
		// center title are looked up inside the toolbar.
		sView = layoutInflater.inflate(R.layout.android_title_gz, null);
		toolbar.addView(sView);
		back = (ImageView) toolbar.findViewById(R.id.back);
		search = (TextView) toolbar.findViewById(R.id.search_text);
		title = (TextView) toolbar.findViewById(R.id.center_title);

		inforV = findViewById(R.id.linearLayout1);
		shopV = findViewById(R.id.linearLayout2);
		inforT = (TextView) inforV.findViewById(R.id.select_text1);
		inforT.setText("特产资讯");
		inforLine = inforV.findViewById(R.id.select_line1);
		shopT = (TextView) shopV.findViewById(R.id.select_text2);
		shopT.setText("特产购物");
		shopLine = shopV.findViewById(R.id.select_line2);

		viewpager = (MNoscrollViewPager) findViewById(R.id.viewpager);
		rootInfor = layoutInflater.inflate(R.layout.food_list_infor, null);
		rootShop = layoutInflater.inflate(R.layout.food_list_shop, null);

		inforS = (PullToRefreshScrollView) rootInfor
				.findViewById(R.id.pScrollView);
		// Pull-to-refresh is turned off on the information page; only the product list uses it.
		inforS.setMode(PullToRefreshBase.Mode.DISABLED);
		cbView = rootInfor.findViewById(R.id.cbRel);
		cBanner = (ConvenientBanner) cbView.findViewById(R.id.convenientBanner);

		mLinearLayout1 = (LinearLayout) rootInfor.findViewById(R.id.lspecial);
		mLinearLayout2 = (LinearLayout) rootInfor.findViewById(R.id.linfor);

		titleV1 = mLinearLayout1.findViewById(R.id.title1);
		titleV1.setBackgroundColor(getResources()
				.getColor(android.R.color.white));
		titleTV1 = (TextView) titleV1.findViewById(R.id.item_group_title_name);
		titleTV1.setText("特色特产");
		moreTV1 = (TextView) titleV1.findViewById(R.id.item_group_title_desc);
		moreTV1.setVisibility(View.INVISIBLE);

		restList = (RecyclerView) mLinearLayout1.findViewById(R.id.mReycyclerview);

		titleV2 = mLinearLayout2.findViewById(R.id.title2);
		titleV2.setBackgroundColor(getResources()
				.getColor(android.R.color.white));
		titleTV2 = (TextView) titleV2.findViewById(R.id.item_group_title_name);
		titleTV2.setText("特产资讯");
		moreTV2 = (TextView) titleV2.findViewById(R.id.item_group_title_desc);
		moreTV2.setVisibility(View.INVISIBLE);

		inforList = (SListView) mLinearLayout2.findViewById(R.id.inforlist);

		// The news header and news list start hidden.
		titleV2.setVisibility(View.GONE);
		inforList.setVisibility(View.GONE);

		topV = rootShop.findViewById(R.id.root);
		// The recommendation header stays hidden until showTop receives at least one entry.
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

		// Drop-down content that holds the product list; initSearchBar passes it to
		// setDropDownMenu, so it has to be inflated before that call.
		contentView = layoutInflater.inflate(R.layout.dropmenu_content, null);
		positionV = contentView.findViewById(R.id.positionV);
		positionV.setVisibility(View.GONE);
		list = (PullToRefreshListView) contentView
				.findViewById(R.id.refresh_list);
		// BOTH lets a pull down reload page one and a pull up fetch the next page.
		list.setMode(PullToRefreshBase.Mode.BOTH);
		empty = (TextView) contentView.findViewById(android.R.id.empty);
		empty.setText("目前暂没有相关信息");

		// The add order fixes the page indexes that selectPage uses through tag.
		viewList = new ArrayList<>();
		viewList.add(rootInfor);
		viewList.add(rootShop);
	}

	/**
	 * 特产列表下拉菜单布局
	 */
	private View contentView;
	private View positionV;

	@Override
	protected void initData() {
		context = this;
		tool = SharedPreferencesUtil.instance(context);
		search.setText("搜索特产");
		title.setText("特产购物");
		COLORN = getResources().getColor(R.color.color_777);
		COLORS = getResources().getColor(R.color.color_06c1ae);

		viewPagerAdapter = new MyViewPagerAdapter(viewList);
		viewpager.setAdapter(viewPagerAdapter);
		// The saved flag defaults to true, so the first visit opens the information tab and stores
		// false; every later visit opens the shopping tab.
		if (tool.getBoolean("spcial", true)) {
			tag = TAG_INFOR;
			selectPage();
			tool.saveBoolean("spcial", false);
		} else {
			tag = TAG_SHOP;
			selectPage();
		}
		cbData = new ArrayList<>();
		restData = new ArrayList<>();
		restAdapter = new SpecialFoodAdapter(context, restData);

		restLM = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
		restList.setLayoutManager(restLM);
		restList.setAdapter(restAdapter);

		inforData = new ArrayList<>();
		inforAdapter = new AllInforAdapter(context, inforData);
		inforList.setAdapter(inforAdapter);

		top = new ArrayList<>();
		data = new ArrayList<>();
		adapter = new ListSpecialAdapterGZ(context, data);
		list.setAdapter(adapter);

		// getInfor fills the information page through handler2, while getData loads page one of
		// products after the progress bar opens; handler closes that bar on its next message,
		// whatever its code.
		getInfor();
		PID = 1;
		flag = 1;
		ProgressBarUtil.getinitstance().Dpbar(context);
		getData();
		initSearchBar();
	}

	@Override
	protected void setListener() {
		back.setOnClickListener(this);
		search.setOnClickListener(this);
		inforV.setOnClickListener(this);
		shopV.setOnClickListener(this);

		restAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener2() {
			@Override
			public void onItemClick(View view, int position) {
				// The position indexes restData, the same list the adapter was built with, so it
				// maps straight to the tapped item.
				SpecialFoodEntity sfe = restData.get(position);
				if (sfe != null) {
					Intent intent = new Intent(context, SSpecialInforActivity.class);
					intent.putExtra("id", sfe.getId());
					startActivity(intent);
				}
			}
		});

		titleV2.setOnClickListener(this);
		inforList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The position indexes inforData, the list given to inforAdapter.
				InfoItemEntity iie = inforData.get(position);
				if (iie != null) {
					Intent intent = new Intent(context, InfoDetailActivity.class);
					intent.putExtra("id", iie.getP_id());
					startActivity(intent);
				}
			}
		});

		cBanner.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(final int position) {
			}
		});

		itemV1.setOnClickListener(this);
		itemV2.setOnClickListener(this);
		itemV3.setOnClickListener(this);

		list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// The reload runs 300 ms later: it shows the recommendation header again if it was
				// loaded before, resets to page one in replace mode, and sets the last-updated
				// label to the time stored by the previous refresh before storing the current
				// time.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (isTop && topV.getVisibility() == View.GONE) {
							topV.setVisibility(View.VISIBLE);
						}
						PID = 1;
						flag = 1;
						getData();
						String label = tool.getString("list_special_update", "");
						list.getLoadingLayoutProxy().setLastUpdatedLabel(
								"更新于：" + label);
						list.onRefreshComplete();
						String Ndate = DateTimeUtil.getNow();
						tool.saveString("list_special_update", Ndate);
					}
				}, 300);
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// Paging example with PSIZE 10 and max 23: after pages 1 to 3 the list holds 23
				// items, size equals max, so a pull up only ends the refresh and shows the
				// last-page toast; with 13 items PID instead moves from 2 to 3 and the page is
				// appended.
				final int size = data.size();
				// Once more than SHOW items are loaded, a pull up hides the recommendation header.
				if (size > SHOW && topV.getVisibility() == View.VISIBLE) {
					topV.setVisibility(View.GONE);
				}
				if (size != 0 && size == max) {
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							list.onRefreshComplete();
						}
					}, 1);
					ToastTools.show(context, "最后一页，没有更多特产数据了",
							1296);
				} else {
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							// An empty list starts over at page one instead of advancing PID.
							if (size == 0) {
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
			}
		});
		list.getRefreshableView().setOnItemClickListener(
				new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// The item is taken from the adapter by position, so it is the entity that
						// row displays.
						ListSpecialEntityGZ fe = (ListSpecialEntityGZ) parent
								.getAdapter().getItem(position);// 获取当前的item
						if (fe != null) {
							Intent intent = new Intent(context,
									SpecialInforActivity.class);
							intent.putExtra("id", fe.getId());
							startActivity(intent);

						}
					}
				});
	}

	private int SHOW = 4;
	private int PSIZE2 = 10;
	private int flag2 = 1;

	/**
	 * Receives the results of the product, filter option and recommendation requests; a Handler
	 * created without a Looper binds to the thread that constructs the activity, so these view
	 * updates run there.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// The progress bar is closed for every message code, including failures and the option
			// and recommendation results.
			ProgressBarUtil.getinitstance().Cdpbar();
			switch (msg.what) {
			case 1:// 连接服务器失败
				// A failed append rolls PID back so the next pull up asks for the same page again;
				// for example PID 3 failing returns to 2, and the retry sends 3.
				if (flag == 2 && PID > 1) {
					PID--;
				}
				ToastTools.show(context, "连接服务器失败，请检查网络等",
						1500);
				break;
			case 2:
				List<ListSpecialEntityGZ> list2 = (List<ListSpecialEntityGZ>) msg.obj;// 获取从服务器得到的list
				// arg1 carries the total count that onPullUpToRefresh compares with data.size() to
				// detect the last page.
				max = msg.arg1;
				int size = list2.size();
				// Only an empty page reaches this branch; PID is stepped back when above 1, and in
				// replace mode the list is cleared so results of an earlier filter do not stay on
				// screen.
				if (size < PSIZE && size == 0) {
					if (PID > 1) {
						PID = PID - 1;
					}
					if (flag == 1) {
						data.clear();
						adapter.notifyDataSetChanged();
					}
					ToastTools.show(context, "未请求到相关数据",
							1500);
					return;
				} else {
					// flag 1 replaces the list with the new page; flag 2 appends and, past page
					// one, hides the recommendation header.
					if (flag == 1) {
						data.clear();
					} else if (flag == 2 && PID > 1
							&& topV.getVisibility() == View.VISIBLE) {
						topV.setVisibility(View.GONE);
					}
					data.addAll(list2);
					adapter.notifyDataSetChanged();// 更新适配器

				}
				break;
			case 3:
				if (flag == 2 && PID > 1) {
					PID--;
				}
				// Code 3 carries a message text; it rolls back a failed append the same way as
				// code 1.
				String sm = (String) msg.obj;
				ToastTools.show(context, sm, 1500);
				break;
			case 11:
				// Code 11 carries the filter options, which handleSearcheData appends to the menu
				// lists.
				allSearch = (ListSearchBean) msg.obj;
				if (allSearch != null) {
					handleSearcheData();
				}
				break;
			case 12:
				String sSearch = (String) msg.obj;
				ToastTools.show(context, sSearch, 1500);
				break;

			case 18:
				// Recommendations are taken only once, since isTop blocks any later list; an empty
				// or missing list leaves the header hidden.
				List<TopRecommendEntity> listTop = (List<TopRecommendEntity>) msg.obj;
				if (listTop != null && listTop.size() > 0 && !isTop) {
					top.clear();
					isTop = true;
					top.addAll(listTop);
					showTop();
				}
				break;
			default:
				break;
			}

			// The empty view is attached only after the first response, so the empty text does not
			// appear while the first request is still pending.
			if (!isEmpty) {
				list.setEmptyView(empty);
				isEmpty = true;
			}
		}
	};

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.linearLayout1:
			if (tag != TAG_INFOR) {
				tag = TAG_INFOR;
				selectPage();
			}
			break;
		case R.id.linearLayout2:
			if (tag != TAG_SHOP) {
				tag = TAG_SHOP;
				selectPage();
			}
			break;
		case R.id.list_item1:
			if (t1 != null) {
				Intent intent = new Intent(context, SpecialInforActivity.class);
				intent.putExtra("id", t1.getId());
				startActivity(intent);
			}
			break;
		case R.id.list_item2:
			if (t2 != null) {
				Intent intent = new Intent(context, SpecialInforActivity.class);
				intent.putExtra("id", t2.getId());
				startActivity(intent);
			}
			break;
		case R.id.list_item3:
			if (t3 != null) {
				Intent intent = new Intent(context, SpecialInforActivity.class);
				intent.putExtra("id", t3.getId());
				startActivity(intent);
			}
			break;
		case R.id.search_text:
			// The search text opens the shared search screen rather than filtering this list.
			AllSearchEntity.goToAllSearch(context);
			break;

		case R.id.title2:
			// 特产资讯
			Intent intent = new Intent(context, InfoActivity.class);
			// infor is set by handler2 once the information page response arrives.
			intent.putExtra("TYPE_ID", infor.getPolinfoType());
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling both tags keeps pending responses from reaching the handlers after the
		// activity is gone.
		VolleyUtil.getInstance(context).getRequestQueue().cancelAll(LOG);
		VolleyUtil.getInstance(context).getRequestQueue().cancelAll(LOG2);
	}

	/**
	 * 选择指定的页面,0特产资讯,1特产购物
	 */
	private void selectPage() {
		// The search box shows only on the shopping tab and the center title only on the
		// information tab; the chosen tab gets COLORS and its underline, the other COLORN and a
		// hidden line.
		if (tag == TAG_INFOR) {
			search.setVisibility(View.GONE);
			title.setVisibility(View.VISIBLE);
			inforT.setTextColor(COLORS);
			shopT.setTextColor(COLORN);
			inforLine.setVisibility(View.VISIBLE);
			shopLine.setVisibility(View.INVISIBLE);
			viewpager.setCurrentItem(tag);
		} else if (tag == TAG_SHOP) {
			search.setVisibility(View.VISIBLE);
			title.setVisibility(View.GONE);
			inforT.setTextColor(COLORN);
			shopT.setTextColor(COLORS);
			inforLine.setVisibility(View.INVISIBLE);
			shopLine.setVisibility(View.VISIBLE);
			viewpager.setCurrentItem(tag);
		}
	}

	private void getData() {// 获取服务器数据
		// Filters are rebuilt from the current selections on each call, so clearing a selection
		// simply leaves its key out.
		params.clear();
		if (SEARCHTHEME != null) {
			params.put("searchtheme", SEARCHTHEME.getValue1());
		}
		// The nearby entry has key X00, built in handleSearcheData: for it the chosen circle is
		// sent as distance, while any other area goes as id_country with its circle as business.
		if (selecteda != null) {
			if (!selecteda.getValue1().equals("X00")) {
				params.put("id_country", selecteda.getValue1());
				if (selecteds != null) {
					params.put("business", selecteds.getValue1());
				}
			} else if (selecteds != null) {
				params.put("distance", selecteds.getValue1());
			}
		}
		if (PRICE != null) {
			params.put("seatchprice", PRICE.getValue1());
		}
		if (SORT != null) {
			// Sort keys hold a parameter name and a value joined by a comma, so for example "a,1"
			// adds a=1; a key without a comma adds nothing.
			String[] s = SORT.getValue1().split(",");
			if (s.length > 1) {
				String k = s[0];
				String v = s[1];
				params.put(k, v);
			}
		}

		// Paging, location, keyword, area and price bounds are added next, then the common HTTP
		// parameters; putAll lets these later maps overwrite filter keys of the same name.
		LocationService service = LocationService.getInstance(context);
		Map<String, Object> prams = MListTaskV.initListPrams(PID, PSIZE,
				service.getLng(), service.getLat(), KEYWORD,
				service.getUsedIdArea(), MINPRICE, MAXPRICE);
		params.putAll(prams);
		Map<String, Object> prams2 = API.initHttpPrams(context);
		params.putAll(prams2);
		// The signature is computed over the whole final map, so every parameter must be added
		// before the URL is built.
		url = "http://203.0.113.10:7000/Interface/api/findProductSpetialty"
				+ "?sign="
				+ SignUtil.getSign(params)
				+ MapTools.getUrl(params);

		MListTaskV<ListSpecialEntityGZ> task = new MListTaskV<>(
				url, context, handler, ListSpecialEntityGZ.class);
		// The request is tagged LOG so onDestroy can cancel it.
		task.getList(LOG);
	}

	private void search() {
		// Every filter change restarts from page one in replace mode, with a progress text shown
		// until handler answers.
		ProgressBarUtil.getinitstance().Dpbar(context, "搜索...");
		PID = 1;
		flag = 1;
		getData();
	}

	private void initSearchBar() {
		// The panels are built in header order: theme, area with business circles, price and sort,
		// each a single-choice list tracked by an index field.
		data1 = new ArrayList<>();
		adapter1 = new SearchListAdapter(context, data1);
		pwv1 = SearchBarTools.getListView(context, data1, adapter1,
				new SearchBarTools.MListItemListener() {
					@Override
					public void onItemClick(int position) {
						// A second tap on the selected theme clears it and restores the header
						// without closing the menu or searching; a new theme unselects the old
						// one, closes the menu and searches.
						SearchListItem item = data1.get(position);
						if (item != null) {
							if (item.isSelected()) {
								// 取消选择
								item.setSelected(false);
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
								item.setSelected(true);
								index_theme = position;

								SEARCHTHEME = item;
								adapter1.notifyDataSetChanged();
								dropDownMenu.setTabText(item.getShow());
								dropDownMenu.closeMenu();
								search();
							}
						}
					}
				});
		data2a = new ArrayList<>();
		data2s = new ArrayList<>();
		adapter2a = new SearchListAdapter2(context, data2a);
		adapter2s = new SearchListAdapter3(context, data2s);
		pwv2 = SearchBarTools.getListView2(context, data2a, adapter2a,
				new SearchBarTools.MListItemListener() {
					@Override
					public void onItemClick(int position) {
						// Clearing an area also clears its circle and searches at once; picking an
						// area with circles fills the right column and waits for a circle, while
						// an area without circles searches immediately.
						SearchListItem item = data2a.get(position);
						if (item != null) {
							if (item.isSelected()) {
								// 取消选择
								item.setSelected(false);
								indexa = -1;
								selecteda = null;
								adapter2a.notifyDataSetChanged();
								if (indexs != -1) {
									data2s.get(indexs).setSelected(false);
									adapter2s.notifyDataSetChanged();
									indexs = -1;
									selecteds = null;
								}
								dropDownMenu.setTabText(headers[1]);
								dropDownMenu.closeMenu();
								search();
							} else {
								if (indexa != -1) {
									// 1.取消选中
									data2a.get(indexa).setSelected(false);
									adapter2a.notifyDataSetChanged();
									indexa = -1;
									selecteda = null;
									// 2.取消选中圈圈
									if (indexs != -1) {
										data2s.get(indexs).setSelected(false);
										adapter2s.notifyDataSetChanged();
										indexs = -1;
										selecteds = null;
									}
								}
								item.setSelected(true);
								indexa = position;
								selecteda = item;
								adapter2a.notifyDataSetChanged();

								// 上圈圈
								List<SearchListItem> s = item.getShangquan();
								if (s != null && s.size() > 0) {
									data2s.clear();
									data2s.addAll(s);
									adapter2s.notifyDataSetChanged();
									// 上圈圈不选择
									indexs = -1;
									selecteds = null;
								} else {
									// 1.清除上次显示的商圈
									data2s.clear();
									adapter2s.notifyDataSetChanged();
									indexs = -1;
									selecteds = null;
									// 2.选择当前区域
									dropDownMenu.setTabText(item.getShow());
									dropDownMenu.closeMenu();
									search();
								}

							}
						}
					}
				}, data2s, adapter2s, new SearchBarTools.MListItemListener() {
					@Override
					public void onItemClick(int position) {
						// Clearing a circle only unselects it and starts no new search; picking
						// one keeps the area and searches with both.
						SearchListItem item = data2s.get(position);
						if (item != null) {
							if (item.isSelected()) {
								// 取消当前的选择
								item.setSelected(false);
								adapter2s.notifyDataSetChanged();
								indexs = -1;
								selecteds = null;
							} else {
								if (indexs != -1) {
									data2s.get(indexs).setSelected(false);
									adapter2s.notifyDataSetChanged();
									indexs = -1;
									selecteds = null;
								}
								item.setSelected(true);
								indexs = position;
								selecteds = item;
								adapter2s.notifyDataSetChanged();
								// 选择当前商圈并开始请求数据
								dropDownMenu.setTabText(item.getShow());
								dropDownMenu.closeMenu();
								search();
							}
						}
					}
				});
		data3 = new ArrayList<>();
		adapter3 = new SearchListAdapter(context, data3);
		pwv3 = SearchBarTools.getListView(context, data3, adapter3,
				new SearchBarTools.MListItemListener() {
					@Override
					public void onItemClick(int position) {
						SearchListItem item = data3.get(position);
						if (item != null) {
							// Unlike the theme menu, the price menu closes and searches on both
							// select and clear, so clearing drops the price filter right away.
							if (item.isSelected()) {
								// 取消选择
								item.setSelected(false);
								adapter3.notifyDataSetChanged();

								index_price = -1;
								PRICE = null;
								dropDownMenu.setTabText(headers[2]);
							} else {
								if (index_price != -1) {
									data3.get(index_price).setSelected(false);
									adapter3.notifyDataSetChanged();

									index_price = -1;
									PRICE = null;
								}
								item.setSelected(true);
								index_price = position;

								PRICE = item;
								adapter3.notifyDataSetChanged();
								dropDownMenu.setTabText(item.getShow());
							}
							dropDownMenu.closeMenu();
							search();
						}
					}
				});
		data4 = new ArrayList<>();
		adapter4 = new SearchListAdapter(context, data4);
		pwv4 = SearchBarTools.getListView(context, data4, adapter4,
				new SearchBarTools.MListItemListener() {
					@Override
					public void onItemClick(int position) {
						SearchListItem item = data4.get(position);
						if (item != null) {
							// The sort menu follows the price menu: select or clear, then close
							// and search.
							if (item.isSelected()) {
								// 取消选择
								item.setSelected(false);
								adapter4.notifyDataSetChanged();

								index_sort = -1;
								SORT = null;
								dropDownMenu.setTabText(headers[3]);
							} else {
								if (index_sort != -1) {
									data4.get(index_sort).setSelected(false);
									adapter4.notifyDataSetChanged();

									index_sort = -1;
									SORT = null;
								}
								item.setSelected(true);
								index_sort = position;

								SORT = item;
								adapter4.notifyDataSetChanged();
								dropDownMenu.setTabText(item.getShow());
							}
							dropDownMenu.closeMenu();
							search();
						}
					}
				});

		// Added in the same order as headers, so tab i opens panel i.
		popupViews.add(pwv1);
		popupViews.add(pwv2);
		popupViews.add(pwv3);
		popupViews.add(pwv4);
		dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews,
				contentView);
		LocationService service = LocationService.getInstance(context);
		// Options for the menus are requested under tag LOG2; handler treats code 11 as the option
		// bean and code 12 as an error text.
		MListSearchTask task = new MListSearchTask(context, handler,
				7, service.getUsedIdArea(), ID_AREA);
		task.getSearch(LOG2);
	}

	private View pwv1;
	private View pwv2;
	private View pwv3;
	private View pwv4;

	private void handleSearcheData() {
		// Each call appends to the menu lists, turning each entry into an unselected
		// SearchListItem with its display value and key.
		List<ListSearchEntity> s1 = allSearch.getTHEME();
		if (s1 != null && s1.size() > 0) {
			for (ListSearchEntity sl : s1) {
				data1.add(new SearchListItem(sl.getThevalue(), sl.getThekey(),
						-1, false));
			}
			adapter1.notifyDataSetChanged();
		}
		List<ListSearchEntity> s2 = allSearch.getRANGE();
		if (s2 != null && s2.size() > 0) {
			// 附近
			SearchListItem item = new SearchListItem("附近", "X00", -1, false);
			List<SearchListItem> list = new ArrayList<>();
			for (ListSearchEntity sl : s2) {
				list.add(new SearchListItem(sl.getThevalue(), sl.getThekey(),
						-1, false));
			}
			item.setShangquan(list);
			data2a.add(item);
		}
		List<ListSearchEntity> s3 = allSearch.getAREA();
		if (s3 != null && s3.size() > 0) {
			// AREA区域
			for (ListSearchEntity sl : s3) {
				SearchListItem item = new SearchListItem(sl.getThevalue(),
						sl.getThekey(), -1, false);
				// Each area carries its own circles as a sub-list, which the area listener copies
				// into data2s when the area is picked.
				List<ListSearchEntity> s = sl.getShangquan();
				if (s != null && s.size() > 0) {
					List<SearchListItem> list = new ArrayList<>();
					for (ListSearchEntity sl2 : s) {
						list.add(new SearchListItem(sl2.getThevalue(), sl2
								.getThekey(), -1, false));
					}
					item.setShangquan(list);
				}
				data2a.add(item);
			}
			adapter2a.notifyDataSetChanged();
		}
		List<ListSearchEntity> s4 = allSearch.getPRICE();
		if (s4 != null && s4.size() > 0) {
			for (ListSearchEntity sl : s4) {
				SearchListItem item = new SearchListItem(sl.getThevalue(),
						sl.getThekey(), -1, false);
				// Price keys are "min,max", and an upper bound of "*" becomes 10000: "100,*" gives
				// value2 100 and value4 10000; getData still sends the raw key string.
				String[] k = sl.getThekey().split(",");
				item.setValue2(Integer.parseInt(k[0]));
				if (k[1].equals("*")) {
					item.setValue4(10000);
				} else {
					item.setValue4(Integer.parseInt(k[1]));
				}
				data3.add(item);
			}
			adapter3.notifyDataSetChanged();
		}
		List<ListSearchEntity> s5 = allSearch.getSORT();
		if (s5 != null && s5.size() > 0) {
			for (ListSearchEntity sl : s5) {
				SearchListItem item = new SearchListItem(sl.getThevalue(),
						sl.getThekey(), -1, false);
				data4.add(item);
			}
		}
		adapter4.notifyDataSetChanged();
	}

	private void getInfor() {
		// Unsigned request for the information page, tagged LOG and answered on handler2.
		String url = "http://203.0.113.10:7000/Interface/api/findSpecialtyPolinfoAndTSList";
		MOneEntityTask<GZInforEntity> task = new MOneEntityTask<>(url,
				context, handler2, GZInforEntity.class);
		task.getData(LOG);
	}

	/**
	 * Handles only the information page response; it never closes the progress bar, which handler
	 * does.
	 */
	private Handler handler2 = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:// 连接服务器失败
				ToastTools.show(context, "连接服务器失败，请检查网络等",
						1500);
				break;
			case 2:
				infor = (GZInforEntity) msg.obj;

				if (infor != null) {
					showInfor();
				}
				break;
			case 3:
				ToastTools.show(context, "游玩资讯请求失败", 1500);
				break;
			default:
				break;
			}
		}
	};

	private void showInfor() {
		List<GZInforActivity> acts = infor.getImages();
		if (acts != null && acts.size() > 0) {
			cbData.clear();
			cbData.addAll(acts);
			// 设置自定义的适配器
			cBanner.setPages(
					new CBViewHolderCreator() {
						@Override
						public Holder createHolder(View view) {
							return new ActivityBannerHolder(view);
						}

						@Override
						public int getLayoutId() {
							return R.layout.item_loop_view;
						}
					}, cbData);
			// 设置两个点图片切换
			cBanner.setPageIndicator(
					new int[] { R.drawable.home_point_0,
							R.drawable.home_point_1 });
		}

		// Each section is replaced only when the response has items, so an empty section keeps
		// what was shown before.
		List<SpecialFoodEntity> dishes = infor.getSpecialDishes();
		if (dishes != null && dishes.size() > 0) {
			restData.clear();
			restData.addAll(dishes);
			restAdapter.notifyDataSetChanged();
		}

		List<InfoItemEntity> news = infor.getPolinfoList();
		if (news != null && news.size() > 0) {
			inforData.clear();
			inforData.addAll(news);
			inforAdapter.notifyDataSetChanged();
		}

	}

	private void showTop() {
		// Fills three slots from the list, repeating earlier entries when fewer than three: size 1
		// puts item 0 in every slot, size 2 gives 0, 1, 0; entries past the third are ignored.
		int size = top.size();
		if (size > 0) {
			topV.setVisibility(View.VISIBLE);
		}
		if (size == 1) {
			t1 = top.get(0);
			t2 = top.get(0);
			t3 = top.get(0);

		}
		if (size == 2) {
			t1 = top.get(0);
			t2 = top.get(1);
			t3 = top.get(0);
		}
		if (size >= 3) {
			t1 = top.get(0);
			t2 = top.get(1);
			t3 = top.get(2);

		}
		// handler calls this only with a non-empty list, so t1 to t3 are set before these methods
		// read them.
		showRecommend1();
		showRecommend2();
		showRecommend3();
	}

	private void showRecommend1() {
		// Loads the slot's image and name into its row; the sale line gets an empty text.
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
}
