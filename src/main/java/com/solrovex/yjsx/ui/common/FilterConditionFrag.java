/*
 * Shows a drop-down filter bar for a search list, sends the filtered search, and passes the
 * results to the host activity. onAttach requires the host to implement OnListSelectedListener.
 * onViewCreated reads the type and url arguments and builds the price, days and sort lists inside
 * the DropDownMenu, but only for type "5". onActivityCreated asks the server for the option lists,
 * which arrive in updateSearchData, and then sends the first search. Each menu click stores its
 * key through setFilterCondition and resends the search with every stored condition, so selections
 * add up, and every network reply comes back through the single handler.
 */
package com.solrovex.yjsx.ui.common;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.FilterListAdapter;
import com.solrovex.yjsx.entity.ListCommonEntity;
import com.solrovex.yjsx.entity.ListSearchBean;
import com.solrovex.yjsx.entity.ListSearchEntity;
import com.solrovex.yjsx.listener.SuccessListener;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.util.CustomRequest;
import com.solrovex.yjsx.util.LogUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.widget.activity.BaseFragment;
import com.solrovex.yjsx.widget.view.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索条件过滤Fragment
 */
public class FilterConditionFrag extends BaseFragment {
    /**
     * Argument key for the filter type. Only the value "5" builds menus in setUpViews, and the
     * same value is sent as searchtype when the option lists are queried.
     */
    public static final String TYPE = "TYPE_ID";
    /**
     * Argument key for the search endpoint. When it is missing or empty, sendRequest sends
     * nothing.
     */
    public static final String URL = "URL";
    public static final String TAG = "FilterConditionFrag";
    /**
     * 当前筛选条件的类型
     */
    @SuppressWarnings("all")
    private String type;
    @SuppressWarnings("all")
    private String url;
    /**
     * Price bounds taken from the selected price key; for the key "100,500" minPrice is "100" and
     * maxPrice is "500".
     */
    private String maxPrice;
    private String minPrice;
    @SuppressWarnings("all")
    private String routeDays;
    /**
     * This class never assigns these four, so sendRequest finds them empty and leaves them out of
     * the request.
     */
    private String star, id_area, distance, keyword;
    /**
     * Sort choice split from a comma key into {parameter name, value}. For the key "a,b" it holds
     * {"a","b"}, and sendRequest turns that into a single map entry a=b.
     */
    private String[] sort;
    /**
     * Sent as searchtype. It starts as the two argument flags joined by a comma, and a
     * SEARCH_THEME_FLAG selection replaces it.
     */
    private String searchTheme;
    @SuppressWarnings("all")
    private int PID = 1, PSIZE = 10;
    private DropDownMenu dropDownMenu;
    private ListView priceListView;
    private List<ListSearchEntity> priceData;
    private FilterListAdapter priceAdapter;
    private ListView daysListView;
    private List<ListSearchEntity> daysData;
    private FilterListAdapter daysAdapter;
    private ListView sortListView;
    private List<ListSearchEntity> sortData;
    private FilterListAdapter sortAdapter;
    private View contentView;
    /**
     * Single receiver for every reply. It dismisses the progress dialog before looking at the
     * code, so an error reply also ends the wait.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            dismissProgress();
            switch (msg.what) {
                case 31:
                    HashMap<String, Object> dataAsMap = (HashMap<String, Object>) msg.obj;
                    if (mListener != null) {
                        mListener.sendDataToActivity(dataAsMap);
                    }
                    break;
                // Code 50 is the code sendQueryCode gives its SuccessListener, so this branch
                // carries the option lists. The instanceof check drops any other payload.
                case 50:
                    HashMap<String, Object> hashMap = (HashMap<String, Object>) msg.obj;
                    Object entity = hashMap.get("ENTITY");
                    if (entity != null && entity instanceof ListSearchBean) {
                        updateSearchData((ListSearchBean) entity);
                    }
                    break;
                // The error object's text is shown to the user and also logged.
                case 32:
                    ToastTools.showToast(context, "" + msg.obj.toString());
                    LogUtil.e(TAG, "" + msg.obj.toString());
                    break;
                default:
                    break;
            }
            return true;
        }
    });
    private Context context;
    /**
     * Host activity, set in onAttach. It receives the search results and the theme options.
     */
    private OnListSelectedListener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast fails for a host that does not implement the interface, and the rethrown
            // exception names the host.
            mListener = (OnListSelectedListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnListSelectedListener");
        }
        // Kept for adapters, toasts and requests. setUpViews returns early while it is null.
        this.context = context;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_filter_condition, container, false);
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Arguments must be set before the fragment is added; without them getString throws here.
        Bundle b = getArguments();
        type = b.getString(TYPE);
        url = b.getString(URL);
        // Views are built before listeners because setListener only attaches to the lists that
        // setUpViews created.
        setUpViews();
        setListener();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Asks for the option lists for this type. The reply reaches updateSearchData through
        // handler code 50.
        sendQueryCode(type, "520000");
        Bundle b = getArguments();
        String flag1 = b.getString("SEARCH_ROUTE_DAYS_FLAG");
        String flag2 = b.getString("SEARCH_THEME_FLAG");
        // Both flags are needed. For "3" and "7", searchTheme becomes "3,7"; if either flag is
        // empty, searchTheme keeps its previous value (null on first creation) and searchtype is
        // left out.
        if (!TextUtils.isEmpty(flag1) && !TextUtils.isEmpty(flag2)) {
            searchTheme = flag1 + "," + flag2;
        }
        // The first search carries only the theme, since no menu selection has been made yet.
        sendRequest(searchTheme, null, null, null, null, null, null, null, null);
    }

    private void setUpViews() {
        if (context == null) {
            return;
        }
        if (type == null) {
            type = "";
        }
        // Only type "5" gets menus. For any other type the list views stay null, so setListener
        // attaches nothing and updateSearchData fills nothing.
        switch (type) {
            case "5":
                // Each list view's adapter shares that list's data list, and updateSearchData
                // refills those same lists in place so the adapters see the change.
                priceListView = new ListView(context);
                priceData = new ArrayList<>();
                priceAdapter = new FilterListAdapter(context, R.layout.android_popupwindow_list_item, priceData);
                priceListView.setAdapter(priceAdapter);
                priceListView.setDividerHeight(getResources().getDimensionPixelSize(R.dimen.line_height_1dp));
                priceListView.setDivider(new ColorDrawable(getResources().getColor(R.color.color_divider)));
                daysListView = new ListView(context);
                daysData = new ArrayList<>();
                daysAdapter = new FilterListAdapter(context, R.layout.android_popupwindow_list_item, daysData);
                daysListView.setAdapter(daysAdapter);
                daysListView.setDividerHeight(getResources().getDimensionPixelSize(R.dimen.line_height_1dp));
                daysListView.setDivider(new ColorDrawable(getResources().getColor(R.color.color_divider)));
                sortListView = new ListView(context);
                sortData = new ArrayList<>();
                sortAdapter = new FilterListAdapter(context, R.layout.android_popupwindow_list_item, sortData);
                sortListView.setAdapter(sortAdapter);
                sortListView.setDividerHeight(getResources().getDimensionPixelSize(R.dimen.line_height_1dp));
                sortListView.setDivider(new ColorDrawable(getResources().getColor(R.color.color_divider)));
                // getView() is available here because setUpViews runs from onViewCreated.
                dropDownMenu = (DropDownMenu) getView().findViewById(R.id.filter_drop_down_menu);
                if (dropDownMenu != null) {
                    // The view order must match the button titles below: price, days, sort.
                    List<View> popupViews = new ArrayList<>();
                    popupViews.add(priceListView);
                    popupViews.add(daysListView);
                    popupViews.add(sortListView);
                    String buttonTitle[] = {"价格选择", "行程天数", "智能排序"};
                    // contentView is read at this point, so setContentView must be called before
                    // the view is created for the menu to receive it.
                    dropDownMenu.setDropDownMenu(Arrays.asList(buttonTitle), popupViews, contentView);
                }
                break;
            default:
                break;
        }
    }

    private void setListener() {
        if (priceListView != null) {
            priceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Taps at positions outside the current data list are ignored.
                    if (priceData == null || position < 0 || position >= priceData.size()) {
                        return;
                    }
                    ListSearchEntity e = priceData.get(position);
                    if (e == null) {
                        return;
                    }
                    // The displayed value becomes the tab label, while the key is what gets
                    // filtered on.
                    String selectTxt = e.getThevalue();
                    if (priceAdapter != null) {
                        priceAdapter.setCheckItem(position);
                    }
                    if (dropDownMenu != null) {
                        dropDownMenu.setTabText(selectTxt);
                        dropDownMenu.closeMenu();
                        // The condition is stored and the search resent only when the menu exists.
                        setFilterCondition("SEARCH_PRICE_FLAG", e.getThekey());
                    }
                }
            });
        }
        if (daysListView != null) {
            daysListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (daysData == null || position < 0 || position >= daysData.size()) {
                        return;
                    }
                    ListSearchEntity e = daysData.get(position);
                    String selectTxt = e.getThevalue();
                    if (daysAdapter != null) {
                        daysAdapter.setCheckItem(position);
                    }
                    if (dropDownMenu != null) {
                        dropDownMenu.setTabText(selectTxt);
                        dropDownMenu.closeMenu();
                        setFilterCondition("SEARCH_ROUTE_DAYS_FLAG", e.getThekey());
                    }
                }
            });
        }
        if (sortListView != null) {
            sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (sortData == null || position < 0 || position >= sortData.size()) {
                        return;
                    }
                    ListSearchEntity e = sortData.get(position);
                    String selectTxt = e.getThevalue();
                    if (sortAdapter != null) {
                        sortAdapter.setCheckItem(position);
                    }
                    if (dropDownMenu != null) {
                        dropDownMenu.setTabText(selectTxt);
                        dropDownMenu.closeMenu();
                        setFilterCondition("SEARCH_SORT_FLAG", e.getThekey());
                    }
                }
            });
        }
    }

    /**
     * Stores the key under the field chosen by flag, then resends the search with every stored
     * condition; an unknown or null flag changes nothing but still resends.
     */
    private void setFilterCondition(String flag, @NonNull String filterConditionKey) {
        if (flag == null) {
            flag = "";
        }
        switch (flag) {
            case "SEARCH_ROUTE_DAYS_FLAG":
                routeDays = filterConditionKey;
                break;
            case "SEARCH_PRICE_FLAG":
                // A price key without a comma changes neither bound. For "100,500" the bounds
                // become "100" and "500".
                if (filterConditionKey.contains(",")) {
                    // keep trailing empty parts so an open-ended range like "100," still yields two values
                    String[] s = filterConditionKey.split(",", -1);
                    minPrice = s[0];
                    maxPrice = s[1];
                }
                break;
            case "SEARCH_SORT_FLAG":
                // Without a comma the previous sort stays. split drops trailing empty parts here,
                // so "a," gives {"a"}, which sendRequest skips as too short.
                if (filterConditionKey.contains(",")) {
                    sort = filterConditionKey.split(",");
                }
                break;
            case "SEARCH_THEME_FLAG":
                searchTheme = filterConditionKey;
                break;
            default:
                break;
        }
        // All stored conditions are resent, so a new selection combines with earlier ones instead
        // of replacing them.
        sendRequest(searchTheme, star, id_area, maxPrice, minPrice, distance, keyword, sort, routeDays);
    }

    /**
     * @param searchtype 采用逗号分隔
     * @param star       星级
     * @param id_area    地区
     * @param maxPrice   最大的价格
     * @param minPrice   最小的价格
     * @param distance   距离
     * @param keyword    关键字
     * @param sort       排序，传递数组为 {key, value}
     * @param routeDays  行程天数
     */
    private void sendRequest(String searchtype,
                             String star,
                             String id_area,
                             String maxPrice,
                             String minPrice,
                             String distance,
                             String keyword,
                             String[] sort,
                             String routeDays) {
        // No url means no request and no progress dialog.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        showProgress(R.string.wait);
        Map<String, String> map = API.initHttpPrams2(context);
        // If initHttpPrams2 returns null, the request still goes out with a null map and no sign.
        if (map != null) {
            map.put("pid", PID + "");
            map.put("psize", PSIZE + "");
            if (!TextUtils.isEmpty(searchtype)) {
                map.put("searchtype", searchtype);
            }
            if (!TextUtils.isEmpty(star)) {
                map.put("star", star);
            }
            if (!TextUtils.isEmpty(id_area)) {
                map.put("id_area", id_area);
            }
            // Empty bounds are skipped, so the open-ended price "100," sends MINPRICE only.
            if (!TextUtils.isEmpty(maxPrice)) {
                map.put("MAXPRICE", maxPrice);
            }
            if (!TextUtils.isEmpty(minPrice)) {
                map.put("MINPRICE", minPrice);
            }
            if (!TextUtils.isEmpty(distance)) {
                map.put("distance", distance);
            }
            if (!TextUtils.isEmpty(keyword)) {
                map.put("keyword", keyword);
            }
            // Sort goes out as one entry named by sort[0] with the value sort[1]; arrays shorter
            // than two are skipped.
            if (sort != null && sort.length > 1) {
                map.put(sort[0], sort[1]);
            }
            if (!TextUtils.isEmpty(routeDays)) {
                // Route days are sent under the triptheme key.
                map.put("triptheme", routeDays);
            }
            // The sign is added last because it is computed from the map as it stands at this
            // point.
            map.put("sign", SignUtil.getSign(map));
        }
        CustomRequest jsObjRequest = new CustomRequest(url, map,
                new SuccessListener(handler, ListCommonEntity.class), getErrorListener());
        // Queued with the url as its tag.
        VolleyUtil.getInstance(context).addToRequestQueue(jsObjRequest, url);
    }

    /**
     * Requests the filter options for a type and an area code. Unlike sendRequest it shows no
     * progress dialog and does not check url.
     */
    private void sendQueryCode(String type, String areaCode) {
        Map<String, String> map = API.initHttpPrams2(context);
        if (map != null) {
            if (!TextUtils.isEmpty(type)) {
                map.put("searchtype", type);
            }
            if (!TextUtils.isEmpty(areaCode)) {
                map.put("id_area", areaCode);
            }
            map.put("sign", SignUtil.getSign(map));
        }
        // Code 50 routes the parsed ListSearchBean to updateSearchData through the handler.
        CustomRequest jsonObjectRequest = new CustomRequest("http://203.0.113.10:7000/Interface/api/getQueryCode", map,
                new SuccessListener(handler, ListSearchBean.class, 50), getErrorListener());
        VolleyUtil.getInstance(context)
                .addToRequestQueue(jsonObjectRequest, "http://203.0.113.10:7000/Interface/api/getQueryCode");
    }

    /**
     * Refills each existing menu list from PRICE, TIME and SORT in place. A list whose adapter was
     * never built is skipped, and a null group leaves its list empty.
     */
    private void updateSearchData(@NonNull ListSearchBean searchBean) {
        if (priceAdapter != null) {
            if (priceData == null) {
                priceData = new ArrayList<>();
            }
            priceData.clear();
            if (searchBean.getPRICE() != null) {
                priceData.addAll(searchBean.getPRICE());
            }
            priceAdapter.notifyDataSetChanged();
        }
        if (daysAdapter != null) {
            if (daysData == null) {
                daysData = new ArrayList<>();
            }
            daysData.clear();
            if (searchBean.getTIME() != null) {
                daysData.addAll(searchBean.getTIME());
            }
            daysAdapter.notifyDataSetChanged();
        }
        if (sortAdapter != null) {
            if (sortData == null) {
                sortData = new ArrayList<>();
            }
            sortData.clear();
            if (searchBean.getSORT() != null) {
                sortData.addAll(searchBean.getSORT());
            }
            sortAdapter.notifyDataSetChanged();
        }
        if (mListener != null) {
            // The theme options go to the host without a null check on the list.
            mListener.sendThemeToActivity(searchBean.getTHEME());
        }
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    /**
     * Implemented by the host activity, which onAttach enforces. sendDataToActivity receives the
     * parsed search reply map, and sendThemeToActivity receives the theme options.
     */
    public interface OnListSelectedListener {
        void sendDataToActivity(HashMap<String, Object> dataAsMap);

        void sendThemeToActivity(List<ListSearchEntity> themeList);
    }
}
