/*
 * Shows a pull-to-refresh list of nearby businesses under a three-tab drop-down filter bar, with
 * two title toggles that switch the HOT request parameter between "0" and "1". initData builds the
 * list adapter, selects the first toggle (which sends the first list request through selectPage
 * and getData), then builds the filter menus and requests their options. Replies from both
 * requests arrive on the one shared handler: cases 1 to 3 deal with list outcomes, and 11 and 12
 * with the filter options. The paging fields PID, flag and max are shared by the refresh
 * listeners, getData and the handler, so flag must be set before getData runs for the handler to
 * know whether to replace or append.
 */
package com.solrovex.yjsx.ui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.NearFragmentBusinessAdapter;
import com.solrovex.yjsx.entity.ListSearchBean;
import com.solrovex.yjsx.entity.ListSearchEntity;
import com.solrovex.yjsx.entity.NearFramentBusinessEntity;
import com.solrovex.yjsx.entity.SearchThemeEntity;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.MListSearchTask;
import com.solrovex.yjsx.task.MListTaskV;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.ui.common.BusinessDetailActivity;
import com.solrovex.yjsx.ui.hotel.HotelDetailsActivity;
import com.solrovex.yjsx.ui.scenic.ScenicDetailsActivity;
import com.solrovex.yjsx.util.DateTimeUtil;
import com.solrovex.yjsx.util.MapTools;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.widget.activity.MBaseFragment;
import com.solrovex.yjsx.widget.popupwindow.SearchBarTools;
import com.solrovex.yjsx.widget.popupwindow.SearchListAdapter;
import com.solrovex.yjsx.widget.popupwindow.SearchListItem;
import com.solrovex.yjsx.widget.view.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NearFragment2 extends MBaseFragment implements View.OnClickListener {
	public final String LOG = NearFragment2.class.getSimpleName();

	private Context context = null;
	private View root = null;

	private ImageView left;
	private TextView title1, title2;
	private ImageView right;

	private PullToRefreshListView list;
	private SearchListAdapter adapter1, adapter2, adapter3;
	private NearFragmentBusinessAdapter adapter;

	private LayoutInflater layoutInflater;

	private DropDownMenu dropDownMenu;
	private String headers[] = { "全部分类", "区域选择", "智能排序" };
	private List<View> popupViews = new ArrayList<>();
	private List<String> headers2;
	private List<SearchThemeEntity> themes = new ArrayList<>();
	private ListSearchBean allSearch;

	private View contentView;
	private View pwv1, pwv2, pwv3;

	private List<SearchListItem> data1;
	private List<SearchListItem> data2;
	private List<SearchListItem> data3;
	private List<NearFramentBusinessEntity> data;

	private int tag_title = -1;// 选择状态：TAG_ALL 或 TAG_SALE
	private final int TAG_ALL = 0;
	private final int TAG_SALE = 1;

	// title字体颜色
	private int COLOR_TITLES = 0;
	private int COLOR_TITLEN = 0;

	// 背景图片
	private Drawable LEFT_SELECTED = null;
	private Drawable LEFT_NORMAL = null;
	private Drawable RIGHT_SELECTED = null;
	private Drawable RIGHT_NORMAL = null;
	private SharedPreferencesUtil tool;
	/**
	 * Makes the handler attach the empty view only once, after the first reply it handles, so the
	 * empty text is not shown before any reply has come back.
	 */
	private boolean isEmpty = false;
	/**
	 * Page size sent with every list request; the handler also compares the returned row count
	 * against it.
	 */
	private int PSIZE = 10;
	/**
	 * 1-based page number: reset to 1 on refresh and on toggle change, incremented on pull-up, and
	 * decremented again when a next-page request fails or comes back empty.
	 */
	private int PID;
	private int flag = 1;// 1刷新，2加载下一页
	/**
	 * Total row count taken from msg.arg1 of each successful list reply; pull-up stops once the
	 * loaded row count equals it. For example, with max 23 and pages of 10, 10 and 3 loaded, data
	 * holds 23 rows and the next pull-up only shows the last-page toast.
	 */
	private int max = 0;
	private String KEYWORD = "";
	private String ID_AREA = "";
	private int MINPRICE = 0;
	private int MAXPRICE = 0;

	private String SEARCHTHEME = "";
	private String STAR = "";
	/**
	 * selectPage overwrites this before each request it makes, so the first request carries "0"
	 * from the TAG_ALL toggle.
	 */
	private String HOT = "1";

	/**
	 * Reused for every request and cleared at the start of getData, so no value from an earlier
	 * request is carried into the next URL.
	 */
	private Map<String, Object> params = new HashMap<String, Object>();
	private String url;

	private TextView position, empty;
	private View positionV, positionC;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
	}

	@Override
	protected View onCreateViews(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflates only on the first call; later calls return the same root, so the views found in
		// initView stay attached to it.
		if (root == null) {
			root = inflater.inflate(R.layout.home_fragment_near2, container,
					false);

		}
		return root;
	}

	@Override
	protected void initView(View root) {
		left = (ImageView) root.findViewById(R.id.left_image);
		title1 = (TextView) root.findViewById(R.id.title1);
		title2 = (TextView) root.findViewById(R.id.title2);
		right = (ImageView) root.findViewById(R.id.right_image);

		dropDownMenu = (DropDownMenu) root.findViewById(R.id.dropDownMenu);

		layoutInflater = LayoutInflater.from(getActivity());
		// The list and its empty text live in this separate content view, which initSearchBar
		// hands to dropDownMenu as the area under the tabs.
		contentView = layoutInflater.inflate(R.layout.dropmenu_content, null);

		positionV = contentView.findViewById(R.id.positionV);
		list = (PullToRefreshListView) contentView
				.findViewById(R.id.refresh_list);
		// BOTH enables pull-down, which reloads page 1, and pull-up, which loads the next page.
		list.setMode(PullToRefreshBase.Mode.BOTH);
		empty = (TextView) contentView.findViewById(android.R.id.empty);
		empty.setText("目前暂没有相关信息");
	}

	@Override
	protected void initData() {
		context = getActivity();
		tool = SharedPreferencesUtil.instance(context);
		// 初始化颜色
		COLOR_TITLES = context.getResources().getColor(R.color.color_white);
		COLOR_TITLEN = context.getResources().getColor(R.color.color_777);

		// 背景初始化
		LEFT_SELECTED = context.getResources().getDrawable(
				R.drawable.near_left_selected_bg);
		LEFT_NORMAL = context.getResources().getDrawable(
				R.drawable.near_left_normal_bg);

		RIGHT_SELECTED = context.getResources().getDrawable(
				R.drawable.near_right_selected_bg);
		RIGHT_NORMAL = context.getResources().getDrawable(
				R.drawable.near_right_normal_bg);

		// The adapter holds this exact list; the handler clears and fills it in place and then
		// notifies, so the field must never be replaced by a new list.
		data = new ArrayList<>();
		adapter = new NearFragmentBusinessAdapter(context, data);
		list.setAdapter(adapter);

		tag_title = TAG_ALL;
		selectPage();
		initSearchBar();
	}

	@Override
	protected void setListener() {
		title1.setOnClickListener(this);
		title2.setOnClickListener(this);

		list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(
					final PullToRefreshBase<ListView> refreshView) {

				// After a 300 ms delay, resets to page 1 with flag 1 so the handler replaces the
				// rows. The label shows the time saved by the previous refresh, and the current
				// time is then stored for the next one; onRefreshComplete is called right after
				// getData returns, not from the handler.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						PID = 1;
						flag = 1;
						getData();

						// 改变刷新时间，并刷新
						String oldUpdate = tool.getString("list_near_update",
								"");
						list.getLoadingLayoutProxy().setLastUpdatedLabel(
								"更新于：" + oldUpdate);
						list.onRefreshComplete();

						String update = DateTimeUtil.getNow();
						tool.saveString("list_near_update", update);
					}
				}, 300);
			}

			@Override
			public void onPullUpToRefresh(
					final PullToRefreshBase<ListView> refreshView) {
				// Size is read before the delayed task runs. With an empty list the task asks for
				// page 1 rather than incrementing PID.
				final int size = data.size();
				// 已经到服务器最后一页
				if (size != 0 && size == max) {
					// The indicator is still closed through the handler even though no request is
					// made, so the pull-up spinner does not stay open.
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							list.onRefreshComplete();
						}
					}, 1);
					ToastTools.show(context, "最后一页，没有更多数据了", 1296);
					return;
				}

				// 到客户端最后一页，加载服务端下一页的数据
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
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
		});

		//显示详情
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Position 0 is treated as the list's header row, so position 1 maps to data index
				// 0.
				NearFramentBusinessEntity entity = data.get(position - 1);
				if (entity != null) {
					String type = entity.getTYPE();
					if (!TextUtils.isEmpty(type)) {
						Intent intent = new Intent();
						// TYPE picks the detail screen: "1" scenic, "2" hotel, and "3", "4", "6",
						// "7" and "8" open BusinessDetailActivity with TYPE passed as
						// SELLER_OR_PRODUCT_FLAG; any other value opens nothing.
						switch (type) {
						case "1":
							intent.setClass(context, ScenicDetailsActivity.class);
							intent.putExtra("S_ID", entity.getS_ID());
							startActivity(intent);
							break;
						case "2":
							intent.setClass(context, HotelDetailsActivity.class);
							intent.putExtra("S_ID", entity.getS_ID());
							startActivity(intent);
							break;
						case "3":
							intent.setClass(context, BusinessDetailActivity.class);
							intent.putExtra("SELLER_OR_PRODUCT_FLAG", "3");
							intent.putExtra("S_ID", entity.getS_ID());
							startActivity(intent);
							break;
						case "4":
							intent.setClass(context, BusinessDetailActivity.class);
							intent.putExtra("S_ID", entity.getS_ID());
							intent.putExtra("SELLER_OR_PRODUCT_FLAG", "4");
							startActivity(intent);
							break;
						case "6":
							intent.setClass(context, BusinessDetailActivity.class);
							intent.putExtra("SELLER_OR_PRODUCT_FLAG", "6");
							intent.putExtra("S_ID", entity.getS_ID());
							startActivity(intent);
							break;
						case "7":
							intent.setClass(context, BusinessDetailActivity.class);
							intent.putExtra("SELLER_OR_PRODUCT_FLAG", "7");
							intent.putExtra("S_ID", entity.getS_ID());
							startActivity(intent);
							break;
						case "8":
							intent.setClass(context, BusinessDetailActivity.class);
							intent.putExtra("SELLER_OR_PRODUCT_FLAG", "8");
							intent.putExtra("S_ID", entity.getS_ID());
							startActivity(intent);
							break;
						default:
							break;
						}
					}
				}
			}
		});
	}

	private void setUPToolbar() {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title1:
			// Tapping the toggle that is already selected does nothing, so it sends no second
			// request.
			if (tag_title != TAG_ALL) {
				tag_title = TAG_ALL;
				selectPage();
			}
			break;
		case R.id.title2:
			if (tag_title != TAG_SALE) {
				tag_title = TAG_SALE;
				selectPage();
			}
			break;
		}
	}

	/** 从网络获取数据 */
	private void getData() {
		// Builds the query in order: optional filters sent only when non-empty, then the paging
		// and search parameters, then the common HTTP parameters.
		params.clear();
		if (!TextUtils.isEmpty(SEARCHTHEME)) {
			params.put("SEARCHTHEME", SEARCHTHEME);
		}
		if (!TextUtils.isEmpty(STAR)) {
			params.put("STAR", STAR);
		}
		if (!TextUtils.isEmpty(HOT)) {
			params.put("HOT", HOT);
		}
		params.putAll(MListTaskV.initListPrams(PID, PSIZE, 104.06873,30.681158, KEYWORD,
				ID_AREA, MINPRICE, MAXPRICE));
		params.putAll(API.initHttpPrams(context));
		// SIGN is computed over the complete map, so any parameter put into params after this line
		// would be left out of the signature.
		url = "http://203.0.113.10:7000/Interface/api/getNearbyList?SIGN="
				+ SignUtil.getSign(params) + MapTools.getUrl(params);
		// The outcome comes back through handler, whose cases 1 to 3 handle this list request.
		new MListTaskV<NearFramentBusinessEntity>(url, context, handler,
				NearFramentBusinessEntity.class).getList(LOG);
	}
	

	private void initSearchBar() {
		// dropDownMenu 第一栏
		data1 = new ArrayList<>();
		adapter1 = new SearchListAdapter(context, data1);

		pwv1 = SearchBarTools.getListView(context, data1, adapter1,
				new SearchBarTools.MListItemListener() {

					@Override
					public void onItemClick(int pos) {
						// Tapping a selected item clears its flag, restores the tab title and
						// leaves the menu open. Selecting an item clears the others, puts its text
						// on the tab and closes the menu.
						SearchListItem item = data1.get(pos);
						if (item != null) {
							if (item.isSelected()) {
								item.setSelected(false);
								dropDownMenu.setTabText(headers[0]);
							} else {
								for (SearchListItem other : data1) other.setSelected(false);
								item.setSelected(true);
								dropDownMenu.setTabText(item.getShow());
								dropDownMenu.closeMenu();
							}
						}
					}
				});

		// dropDownMenu 第二栏
		data2 = new ArrayList<>();
		adapter2 = new SearchListAdapter(context, data2);

		pwv2 = SearchBarTools.getListView(context, data2, adapter2,
				new SearchBarTools.MListItemListener() {

					@Override
					public void onItemClick(int pos) {
						// Same toggle rule as the first menu; deselecting restores headers[1].
						SearchListItem item = data2.get(pos);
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
						}
					}
				});

		// dropDownMenu 第三栏
		data3 = new ArrayList<>();
		adapter3 = new SearchListAdapter(context, data3);

		pwv3 = SearchBarTools.getListView(context, data3, adapter3,
				new SearchBarTools.MListItemListener() {

					@Override
					public void onItemClick(int pos) {
						// Same toggle rule again; deselecting restores headers[2].
						SearchListItem item = data3.get(pos);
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
						}
					}
				});

		// View order must match headers: the view at index i is opened by tab i.
		popupViews.clear();
		popupViews.add(pwv1);
		popupViews.add(pwv2);
		popupViews.add(pwv3);

		dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews,
				contentView);

		// The options come back through handler as case 11 with a ListSearchBean, or case 12 with
		// error text.
		new MListSearchTask(context, handler, 0,
				"510100", ID_AREA).getSearch(LOG);
	}

	private void setSearchTheme() {
		for (SearchThemeEntity item : themes) {
			data2.add(new SearchListItem(item.getVALUE(), item.getCODE(),
					0, false));
		}
		adapter2.notifyDataSetChanged();
	}

	/**
	 * dropmenu的搜索框数据
	 */
	private void handleSearcheData() {
		//分类
		List<ListSearchEntity> hotSearchs = allSearch.getTYPE();
		if (hotSearchs != null && hotSearchs.size() > 0) {
			for (ListSearchEntity item : hotSearchs) {
				data1.add(new SearchListItem(item.getThevalue(),
						item.getThekey(), -1, false));
			}
			adapter1.notifyDataSetChanged();
		}
		//区域搜索
		List<ListSearchEntity> areaSearchs = allSearch.getAREA();
		if (areaSearchs != null && areaSearchs.size() > 0) {
			for (ListSearchEntity item : areaSearchs) {
				data2.add(new SearchListItem(item.getThevalue(),
						item.getThekey(), -1, false));
			}
			adapter2.notifyDataSetChanged();
		}
		// 排序
		List<ListSearchEntity> priceSearchs = allSearch.getSORT();
		if (priceSearchs != null && priceSearchs.size() > 0) {
			for (ListSearchEntity item : priceSearchs) {
				SearchListItem i = new SearchListItem(item.getThevalue(),
						item.getThekey(), -1, false);
				// Each sort key is split on the comma: a key "x,y" gives value1 "x" and value3
				// "y".
				String[] temp = item.getThekey().split(    ",");
				i.setValue1(temp[0]);
				i.setValue3(temp[1]);
				data3.add(i);
			}
		}
		// Runs even when SORT is null or empty, unlike the first two menus.
		adapter3.notifyDataSetChanged();
	}

	/** 改变选择框 */
	private void selectPage() {
		// Restyles both toggles, sets HOT to match the choice, then restarts at page 1 in replace
		// mode.
		switch (tag_title) {
		case TAG_ALL:
			selectAll(true);
			HOT = "0";
			selectSale(false);
			break;
		case TAG_SALE:
			selectAll(false);
			HOT = "1";
			selectSale(true);
			break;
		}
		PID = 1;
		flag = 1;
		getData();
	}

	/** 改变左侧选项框 */
	private void selectAll(boolean tag) {
		if (tag) {
			title1.setTextColor(COLOR_TITLES);
			title1.setBackgroundDrawable(LEFT_SELECTED);
		} else {
			title1.setTextColor(COLOR_TITLEN);
			title1.setBackgroundDrawable(LEFT_NORMAL);
		}
	}

	/** 改变右侧选项框 */
	private void selectSale(boolean tag) {
		if (tag) {
			title2.setTextColor(COLOR_TITLES);
			title2.setBackgroundDrawable(RIGHT_SELECTED);
		} else {
			title2.setTextColor(COLOR_TITLEN);
			title2.setBackgroundDrawable(RIGHT_NORMAL);
		}
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				// Undoes the pull-up increment so the next pull-up asks for the same page again: a
				// failed request for page 3 puts PID back to 2, and the next pull-up asks for page
				// 3 again.
				if (flag == 2 && PID > 1) {
					PID = PID - 1;
				}
				ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
				break;
			case 2:// 成功获取数据
				@SuppressWarnings("unchecked")
				List<NearFramentBusinessEntity> mdata = (List<NearFramentBusinessEntity>) msg.obj;
				// max is updated before the empty check, so an empty reply still records the
				// server's total.
				max = msg.arg1;
				int size = mdata.size();
				// 获取数据为空，当成错误了
				if (size < PSIZE && size == 0) {
					if (PID > 1) {
						PID = PID - 1;
					}
					if (flag == 1) {
						data.clear();
						adapter.notifyDataSetChanged();
					}
					ToastTools.show(context, "未请求到相关数据", 1500);
					return;
				}

				// 添加到适配器中
				if (flag == 1) {
					data.clear();
				}
				data.addAll(mdata);
				adapter.notifyDataSetChanged();
				break;

			case 3:
				String error = (String) msg.obj;
				// A server error on a next-page load also undoes the increment, the same way as a
				// failed connection.
				if (flag == 2 && PID > 1) {
					PID = PID - 1;
				}
				ToastTools.show(context, error, 1500);
				break;
				
			case 11:
				allSearch = (ListSearchBean) msg.obj;
				if (null != allSearch)
					handleSearcheData();
				break;
			case 12:
				String msg1 = (String) msg.obj;
				ToastTools.show(context, msg1, 1500);
				break;
			}

			// Runs after every message except the empty-reply return above.
			if (!isEmpty) {
				list.setEmptyView(empty);
				isEmpty = true;
			}
		}
	};

}
