/*
 * Shows a paged, pull-to-refresh list of nearby rural entries with three drop-down filters: area,
 * distance and sort. Every reload goes through getData, which rebuilds params from the current
 * filter fields and page counter, signs them into a URL and hands the request to a task that
 * reports back through handler. PID and flag are shared by the refresh callbacks, the filter taps
 * and handler: flag 1 replaces the list with page PID, flag 2 appends it, and a failed or empty
 * page steps PID back. Filter options come from a separate search task and fill the three
 * drop-down lists when handler gets message 11.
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

/**
 * 周边乡村信息列表
 */
public class NearCountryListActivity extends BaseActivity implements View.OnClickListener {

	public static final String LOG = "NearCountryListActivity";
	public static final String LOG2 = "NearCountryListActivity2";
	public static final String TYPE = "type";

	private Context context;
	private LayoutInflater layoutInflater;
	private SharedPreferencesUtil tool;


	private ImageView back;
	private ImageView search, right;
	private EditText input;
	private DropDownMenu dropDownMenu;
	private View contentView;
	private PullToRefreshListView list;
	private TextView empty;
    private ListSearchBean allSearch;

	/**
	 * Tab titles in drop-down order. A filter's title is restored from here when its selection is
	 * cleared, so indexes 0, 1 and 2 must match pwv1, pwv2 and pwv3.
	 */
	private String[] headers = {"区域选择", "距    离","智能排序"};
	private List<View> popupViews = new ArrayList<>();
	/**
	 * Set by the first handler message, so the empty text is attached only once a response has
	 * come, not while the first page is still loading.
	 */
	private boolean isEmpty = false;

	// list
	private View pwv1, pwv2, pwv3;
	private List<ListNearEntity> data;
	private List<SearchListItem> data1, data2, data3;
	private SearchListAdapter adapter1, adapter2, adapter3;
	private ListNearAdapter adapter;
	private View positionV;

    private int PSIZE = 10;
    /**
     * Page number, starting at 1. It is advanced before a pull-up request and stepped back by
     * handler when that page fails or comes back empty.
     */
    private int PID;
    /**
     * 1 means the next page replaces data; 2 means it is appended.
     */
    private int flag = 1;
    /**
     * Total count reported with the last page through msg.arg1. Pull-up stops once data.size()
     * equals it.
     */
    private int max = 0;
    private String KEYWORD = "";// 全文检索内容
    private String ID_AREA = "";// 区域ID
    private int MINPRICE = 0;
    private int MAXPRICE = 0;
    private String SEARCHTHEME = "";
	private String STAR = "";
	private String DISTANCE = "";// 距离（米）
	// The picked sort entry, sent as value1=value3; null sends no sort.
	private SearchListItem SORT;


	private String url;
	/**
	 * Reused by every request and cleared at the start of getData, so a filter from an earlier
	 * call is never carried into the next one.
	 */
	private Map<String, Object> params = new HashMap<String, Object>();
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				// A failed append gives back the page it advanced. For example, PID 3 returns to
				// 2, so the next pull-up asks for page 3 again. A replace keeps PID at 1.
				if (flag == 2 && PID > 1) {
					PID--;
				}
				ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
				break;
			case 2:
                List<ListNearEntity> mData = (List<ListNearEntity>) msg.obj;
                max = msg.arg1;
                int count = mData.size();
                // An empty page undoes the page advance. On a replace it also clears the rows from
                // the old filter so they don't stay under the new one. The return skips the
                // empty-view step at the end of this method.
                if (count < PSIZE && count == 0) {
                    if (PID > 1) {
                        PID--;
                    }
                    if (flag == 1 && data.size() > 0) {
                        data.clear();
                        adapter.notifyDataSetChanged();
                    }
                    ToastTools.show(context, "未请求到相关数据", 1500);
                    return;
                }
                // On a replace, the old rows are dropped only now that a non-empty page has
                // arrived.
                if (flag == 1) {
                    data.clear();
                } else if (flag == 2) {

                }
                data.addAll(mData);
                adapter.notifyDataSetChanged();
				break;

            case 3:
                if (flag == 2 && PID > 1) {
                    PID--;
                }
                String msg3 = (String) msg.obj;
                ToastTools.show(context, msg3, 1500);
                break;
			case 11:
				allSearch = (ListSearchBean) msg.obj;
				if (allSearch != null) {
					handleSearcheData();
				}

				break;

			case 12:
				String msg2 = (String) msg.obj;
				ToastTools.show(context, msg2, 1500);
				break;

			}
			// Attached after the first message of any kind, so the empty text can't show before
			// the first answer.
			if (!isEmpty) {
				list.setEmptyView(empty);
				isEmpty = true;
			}
		}
	};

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
		// list
		positionV =  contentView.findViewById(R.id.positionV);
		list = (PullToRefreshListView) contentView.findViewById(R.id.refresh_list);
		// BOTH turns on pull-down, which reloads page 1, and pull-up, which loads the next page.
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

        // The first load is a replace of page 1; initSearchBar then starts the separate request
        // for filter options.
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
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// The 300 ms delay lets the pull animation show before the reload starts.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						PID = 1;
                        flag = 1;
                        getData();
						// The label is read before the new time is saved, so it shows when the
						// previous refresh ran, not this one.
						String label = tool.getString("list_country1_update", "");
						list.getLoadingLayoutProxy().setLastUpdatedLabel("更新于：" + label);
						list.onRefreshComplete();
						String update = DateTimeUtil.getNow();
						tool.saveString("list_country1_update", update);
					}
				}, 300L);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                final int size = data.size();
                // 检测是否到底
                if (size != 0) {
                    // With max 23 and PSIZE 10, pages 1 to 3 bring data.size() to 23, so a fourth
                    // pull-up only ends the spinner and shows the last-page toast.
                    if (size == max) {
                        // Posted rather than called directly, so the refresh state is reset after
                        // this callback returns.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                list.onRefreshComplete();
                            }
                        }, 1);
                        ToastTools.show(context, "最后一页，没有更多相关数据了", 1296);
                        return;
                    }
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With no rows yet, pull-up starts over at page 1 instead of asking for
                        // page 2.
                        if (size == 0) {
                            PID = 1;
                        } else {
                            PID += 1;
                        }
                        flag = 2;
                        getData();
                        list.onRefreshComplete();
                    }
                }, 300L);
			}
		});
		list.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The pull-to-refresh list puts a header row at position 0, so list positions are
                // one ahead of data indexes.
                ListNearEntity entity = data.get(position - 1);
                if (entity != null) {
                    Intent intent = new Intent();
                    intent.setClass(context, BusinessDetailActivity.class);
                    intent.putExtra("SELLER_OR_PRODUCT_FLAG", "3");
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
        // Cancels both the list requests and the filter-option request by their tags, so no reply
        // reaches handler after the screen is gone.
        VolleyUtil.getInstance(context).getRequestQueue().cancelAll(LOG);
        VolleyUtil.getInstance(context).getRequestQueue().cancelAll(LOG2);
	}

    /**
     * 附近信息
     */
    private void getData() {
        // Params are rebuilt on every call. SEARCHTHEME, STAR and DISTANCE are sent only when
        // non-empty, the sort only when one is picked.
        params.clear();
        if (!TextUtils.isEmpty(SEARCHTHEME))
            params.put("SEARCHTHEME", SEARCHTHEME);
		if (!TextUtils.isEmpty(STAR))
			params.put("STAR", STAR);
		if (!TextUtils.isEmpty(DISTANCE))
			params.put("distance", DISTANCE);
		if (SORT != null)
			params.put(SORT.getValue1(), SORT.getValue3());

        // Paging, coordinates, keyword, area and price bounds come from initListPrams. They are
        // added after the optional filters, so on a key clash these values win.
        params.putAll(MListTaskV.initListPrams(PID, PSIZE,
				104.06873, 30.681158, KEYWORD, ID_AREA, MINPRICE, MAXPRICE));
        params.putAll(API.initHttpPrams(context));
        // The picked area replaces the default area code that initHttpPrams puts in.
        if (!TextUtils.isEmpty(ID_AREA))
            params.put("id_area", ID_AREA);
        // SIGN is computed over params before they are appended as the query, so any param added
        // after this point would not be covered by the signature.
        url = "http://203.0.113.1:7000/Interface/api/getAgritainmentView"
                + "?SIGN=" + SignUtil.getSign(params) + MapTools.getUrl(params);
        new MListTaskV<ListNearEntity>(url, context, handler, ListNearEntity.class)
                .getList(LOG);
    }

    /*
    * 初始化搜索数据
    * */
	private void initSearchBar() {
		data1 = new ArrayList<>();
        adapter1 = new SearchListAdapter(context, data1);
        pwv1 = SearchBarTools.getListView(context, data1, adapter1,
        		new SearchBarTools.MListItemListener() {
			@Override
			public void onItemClick(int position) {
				// Tapping a selected item deselects it, restores the tab title and leaves the menu
				// open. Selecting an item deselects the others. Either way the filter follows and
				// page 1 reloads.
				SearchListItem item = data1.get(position);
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
					adapter1.notifyDataSetChanged();
					// Tapping an unselected area sets ID_AREA to its value1. Tapping it again sets
					// ID_AREA back to "", so getData no longer overrides id_area.
					ID_AREA = item.isSelected() ? item.getValue1() : "";
					PID = 1;
					flag = 1;
					getData();
				}
			}
		});

		data2 = new ArrayList<>();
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
					adapter2.notifyDataSetChanged();
					// DISTANCE takes the range's value1 and is sent as "distance" only while a
					// range is selected.
					DISTANCE = item.isSelected() ? item.getValue1() : "";
					PID = 1;
					flag = 1;
					getData();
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
					if (item.isSelected()) {
						item.setSelected(false);
						dropDownMenu.setTabText(headers[2]);
					} else {
						for (SearchListItem other : data3) other.setSelected(false);
						item.setSelected(true);
						dropDownMenu.setTabText(item.getShow());
						dropDownMenu.closeMenu();
					}
					adapter3.notifyDataSetChanged();
					// The whole item is kept because getData sends its value1 as the key and its
					// value3 as the value.
					SORT = item.isSelected() ? item : null;
					PID = 1;
					flag = 1;
					getData();
				}
			}
		});

		// This order must match headers, since DropDownMenu pairs each tab title with the view at
		// the same index.
		popupViews.add(pwv1);
		popupViews.add(pwv2);
		popupViews.add(pwv3);

		dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews,
				contentView);

		// Tagged LOG2 so onDestroy can cancel it apart from the list requests.
		new MListSearchTask(context, handler, 3, "510100", ID_AREA)
				.getSearch(LOG2);
	}

    /**
     * Appends the server's filter options to the three lists without clearing them, so every
     * message 11 adds its entries after any that are already there.
     */
    private void handleSearcheData() {
        List<ListSearchEntity> listSearchEntities = allSearch.getAREA();
        if (listSearchEntities != null && listSearchEntities.size() > 0) {
            for (ListSearchEntity entity : listSearchEntities) {
                // thevalue is the shown text; thekey becomes value1, which for areas is sent as
                // id_area.
                data1.add(new SearchListItem(entity.getThevalue(), entity
                        .getThekey(), -1, false));
            }
            adapter1.notifyDataSetChanged();
        }
        listSearchEntities = allSearch.getRANGE();
        if (listSearchEntities != null && listSearchEntities.size() > 0) {
            for (ListSearchEntity entity : listSearchEntities) {
                data2.add(new SearchListItem(entity.getThevalue(),
                        entity.getThekey(), -1, false));
            }
            adapter2.notifyDataSetChanged();
        }

        listSearchEntities = allSearch.getSORT();
        if (listSearchEntities != null && listSearchEntities.size() > 0) {
            for (ListSearchEntity entity : listSearchEntities) {
                SearchListItem item = new SearchListItem(entity.getThevalue(),
                        entity.getThekey(), -1, false);

                // Each sort key must hold a comma. For example, "x,y" gives value1 x and value3 y,
                // and getData then sends x=y. A key without a comma would throw at thekey[1].
                String[] thekey = entity.getThekey().split(",");
                item.setValue1(thekey[0]);
                item.setValue3(thekey[1]);
                data3.add(item);
            }
        }
        adapter3.notifyDataSetChanged();
    }
}
