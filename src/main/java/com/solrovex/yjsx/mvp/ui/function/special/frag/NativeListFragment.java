/*
 * Shows a filterable, paged list of special-product shops and a horizontal strip of top
 * recommendations, and opens a detail screen when a row in either list is tapped. setUp builds
 * both lists, the four drop-down filter columns and pull-to-refresh, then loads lazily through
 * getData. The first getData call only asks the presenter for filter codes. updateCondition fills
 * the filter columns, sets isFilterLoaded and calls getData again, which then requests a shop page
 * with the chosen filters. Filter taps and refresh reset pid to 1, and updateList replaces or
 * appends rows by pid, turning on load-more only after a full page.
 */
package com.solrovex.yjsx.mvp.ui.function.special.frag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListSearchBean;
import com.solrovex.yjsx.entity.ListSearchEntity;
import com.solrovex.yjsx.entity.ListSpecialShopEntity;
import com.solrovex.yjsx.entity.ListTopRecomendEntity;
import com.solrovex.yjsx.mvp.di.component.ActivityComponent;
import com.solrovex.yjsx.mvp.ui.base.LazyFragment;
import com.solrovex.yjsx.mvp.ui.function.special.detail.SpecialDetailActivity;
import com.solrovex.yjsx.mvp.ui.map.MapActivity;
import com.solrovex.yjsx.mvp.utils.AppConstants;
import com.solrovex.yjsx.recycle.adapter.MainFoodRecommendAdapter;
import com.solrovex.yjsx.recycle.adapter.adapter3.HomeSpecialListAdapter;
import com.solrovex.yjsx.recycle.listener.OnRecyclerViewItemClickListener2;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.widget.popupwindow.SearchBarTools;
import com.solrovex.yjsx.widget.popupwindow.SearchListAdapter;
import com.solrovex.yjsx.widget.popupwindow.SearchListAdapter2;
import com.solrovex.yjsx.widget.popupwindow.SearchListAdapter3;
import com.solrovex.yjsx.widget.popupwindow.SearchListItem;
import com.solrovex.yjsx.widget.view.DropDownMenuR;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class NativeListFragment extends LazyFragment implements NativeListMvpView {
    public static final String EXTRA_SHOW_BACK = "EXTRA_SHOW_BACK";
    private Context context;
    private ListSearchBean allSearch;
    @Inject
    NativeListMvpPresenter<NativeListMvpView> mPresenter;
    @BindView(R.id.in_recycler_view)
    RecyclerView foodList;
    @BindView(R.id.in_ptr_container)
    PtrClassicFrameLayout mRefresh;
    @BindView(R.id.top_recyclerview)
    RecyclerView toplist;
    @BindView(R.id.dropDownMenu)
    DropDownMenuR dropDownMenu;
    @BindView(R.id.top_recommend_root)
    View top_recommend_rootV;
    @BindView(R.id.type_name)
    TextView recommendTV1;
    @BindView(R.id.searchet)
    EditText searchet;
    @BindView(R.id.right_image)
    ImageView ivMap;

    /**
     * Tab titles in column order, matching the order of popupViews; a tab goes back to its title
     * here when its filter is cleared.
     */
    private String headers[] = {"特产类型", "区域选择", "价格", "智能排序"};
    private View pwv1, pwv2, pwv3, pwv4;
    private List<SearchListItem> data1, data2, data2a, data2s, data3, data4;
    private List<View> popupViews = new ArrayList<>();

    private SearchListAdapter adapter1, adapter2, adapter3, adapter4;
    private SearchListAdapter2 adapter2a;
    private SearchListAdapter3 adapter2s;
    /**
     * indexa and selecteda track the chosen row of the area column, and indexs and selecteds track
     * the chosen row of its child column; -1 and null mean nothing is chosen.
     */
    private int indexa = -1;
    private SearchListItem selecteda;
    private int indexs = -1;
    private SearchListItem selecteds;
    /**
     * pid is the 1-based page to request next; psize is both the page size sent to the presenter
     * and the row count updateList treats as a full page.
     */
    private int pid = 1;
    private int psize = 10;

    /**
     * Area code from the arguments, sent with every list request and used to decide whether the
     * map icon shows.
     */
    private String areaId = "";

    HomeSpecialListAdapter foodAdapter;
    List<ListSpecialShopEntity> foodData;
    MainFoodRecommendAdapter topadapter;
    List<ListTopRecomendEntity> topdata;


    /**
     * Same as the two-argument form with the back flag set to false.
     */
    public static NativeListFragment newInstance(String id_area) {
        return newInstance(false, id_area);
    }

    /**
     * The area code is stored under "id_area" and read back in setUp.
     */
    public static NativeListFragment newInstance(boolean showBack, String id_area) {
        NativeListFragment fragment = new NativeListFragment();
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_SHOW_BACK, showBack);
        args.putString("id_area", id_area);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building adapters, intents and popup views after attach.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection, view binding and presenter attach run only when an activity component exists;
        // all later code relies on the bound views and mPresenter.
        View rootView = inflater.inflate(R.layout.food_home_list_activityn, container, false);
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, rootView));
            mPresenter.onAttach(this);
        }
        return rootView;
    }

    @Override
    protected void setUp(View view) {
        // With no "id_area" argument, the area falls back to DEF_AREA_CODE_ALL, which also hides
        // the map icon.
        areaId = getArguments().getString("id_area", AppConstants.DEF_AREA_CODE_ALL);
        if (AppConstants.DEF_AREA_CODE_ALL.equals(areaId)) {
            ivMap.setVisibility(View.INVISIBLE);
        } else {
            ivMap.setVisibility(View.VISIBLE);
        }
        searchet.setText(R.string.special);
        recommendTV1.setText(R.string.special_recommends);
        // The recommendation strip stays hidden until updateTopRecommend receives at least one
        // item.
        top_recommend_rootV.setVisibility(View.GONE);

        topdata = new ArrayList<>();
        topadapter = new MainFoodRecommendAdapter(context, topdata);
        toplist.setAdapter(topadapter);

        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        toplist.setLayoutManager(manager);
        toplist.setItemAnimator(new DefaultItemAnimator());

        foodData = new ArrayList<>();
        foodAdapter = new HomeSpecialListAdapter(context, foodData);
        foodList.setAdapter(foodAdapter);

        LinearLayoutManager manager1 = new LinearLayoutManager(context);
        foodList.setLayoutManager(manager1);
        foodList.setItemAnimator(new DefaultItemAnimator());

        setUpSearchBar();
        setUpRefresh();
        setListener();

        // Marks the view as ready so the lazy-load logic can fetch; if the page is already
        // visible, data loads now.
        isViewCreated = true;
        if (getUserVisibleHint()) {
            lazyLoadData();
        }
    }

    /**
     * Chosen items of the theme, price and sort columns, with their row indices; -1 and null mean
     * no choice.
     */
    private SearchListItem SEARCHTHEME, PRICE, SORT;
    private int index_theme = -1, index_price = -1, index_sort = -1;

    private void setUpSearchBar() {
        data1 = new ArrayList<>();
        adapter1 = new SearchListAdapter(context, data1);
        // Theme column: tapping the chosen row clears it and restores the tab title; tapping
        // another row first unselects the old one, so at most one row stays selected. Both paths
        // close the menu and search again.
        pwv1 = SearchBarTools.getListView(context, data1, adapter1, new SearchBarTools.MListItemListener() {
            @Override
            public void onItemClick(int position) {
                SearchListItem item = data1.get(position);
                if (item != null) {
                    if (item.isSelected()) {
                        item.setSelected(false);
                        adapter1.notifyDataSetChanged();
                        index_theme = -1;
                        SEARCHTHEME = null;
                        dropDownMenu.setTabText(headers[0]);
                        dropDownMenu.closeMenu();
                        search();
                    } else {
                        if (index_theme != -1) {
                            SearchListItem item1 = data1.get(index_theme);
                            item1.setSelected(false);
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
        // Area column. Choosing an area with children fills the child column and waits for a child
        // choice without searching. Choosing one without children empties the child column and
        // searches at once. Tapping the chosen area clears it and any child choice, then searches.
        pwv2 = SearchBarTools.getListView2(context, data2a, adapter2a, new SearchBarTools.MListItemListener() {
            @Override
            public void onItemClick(int position) {
                SearchListItem item = data2a.get(position);
                if (item != null) {
                    if (item.isSelected()) {
                        item.setSelected(false);
                        indexa = -1;
                        selecteda = null;
                        adapter2a.notifyDataSetChanged();
                        if (indexs != -1) {
                            SearchListItem item3 = data2s.get(indexs);
                            item3.setSelected(false);
                            adapter2s.notifyDataSetChanged();
                            indexs = -1;
                            selecteds = null;
                        }
                        dropDownMenu.setTabText(headers[1]);
                        dropDownMenu.closeMenu();
                        search();
                    } else {
                        // Switching to a different area also drops the old child choice, since
                        // that child belonged to the old area's list.
                        if (indexa != -1) {
                            SearchListItem item2 = data2a.get(indexa);
                            item2.setSelected(false);
                            adapter2a.notifyDataSetChanged();
                            indexa = -1;
                            selecteda = null;
                            if (indexs != -1) {
                                SearchListItem item3 = data2s.get(indexs);
                                item3.setSelected(false);
                                adapter2s.notifyDataSetChanged();
                                indexs = -1;
                                selecteds = null;
                            }
                        }
                        item.setSelected(true);
                        indexa = position;
                        selecteda = item;
                        adapter2a.notifyDataSetChanged();

                        // A new child list always starts with nothing chosen, so indexs never
                        // points into a list it was not taken from.
                        List<SearchListItem> sd = item.getShangquan();
                        if (sd != null && sd.size() > 0) {
                            data2s.clear();
                            data2s.addAll(sd);
                            adapter2s.notifyDataSetChanged();
                            indexs = -1;
                            selecteds = null;
                        } else {
                            data2s.clear();
                            adapter2s.notifyDataSetChanged();
                            indexs = -1;
                            selecteds = null;
                            dropDownMenu.setTabText(item.getShow());
                            dropDownMenu.closeMenu();
                            search();
                        }
                    }
                }
            }
        }, data2s, adapter2s, new SearchBarTools.MListItemListener() {
            // Child column: choosing a row sets the tab text to it and searches. Unselecting a
            // child only clears the choice; it neither closes the menu nor searches.
            @Override
            public void onItemClick(int position) {
                SearchListItem item = data2s.get(position);
                if (item != null) {
                    if (item.isSelected()) {
                        item.setSelected(false);
                        adapter2s.notifyDataSetChanged();
                        indexs = -1;
                        selecteds = null;
                    } else {
                        if (indexs != -1) {
                            SearchListItem item3 = data2s.get(indexs);
                            item3.setSelected(false);
                            adapter2s.notifyDataSetChanged();
                            indexs = -1;
                            selecteds = null;
                        }
                        item.setSelected(true);
                        indexs = position;
                        selecteds = item;
                        adapter2s.notifyDataSetChanged();
                        dropDownMenu.setTabText(item.getShow());
                        dropDownMenu.closeMenu();
                        search();
                    }
                }
            }
        });

        data3 = new ArrayList<>();
        adapter3 = new SearchListAdapter(context, data3);
        // Price column: same single-choice toggling as theme, but the menu closes and a search
        // runs after either branch.
        pwv3 = SearchBarTools.getListView(context, data3, adapter3, new SearchBarTools.MListItemListener() {
            @Override
            public void onItemClick(int position) {
                SearchListItem item = data3.get(position);
                if (item != null) {
                    if (item.isSelected()) {
                        item.setSelected(false);
                        adapter3.notifyDataSetChanged();
                        index_price = -1;
                        PRICE = null;
                        dropDownMenu.setTabText(headers[2]);
                    } else {
                        if (index_price != -1) {
                            SearchListItem item1 = data3.get(index_price);
                            item1.setSelected(false);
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
        // Sort column, handled exactly like price.
        pwv4 = SearchBarTools.getListView(context, data4, adapter4, new SearchBarTools.MListItemListener() {
            @Override
            public void onItemClick(int position) {
                SearchListItem item = data4.get(position);
                if (item != null) {
                    if (item.isSelected()) {
                        item.setSelected(false);
                        adapter4.notifyDataSetChanged();
                        index_sort = -1;
                        SORT = null;
                        dropDownMenu.setTabText(headers[3]);
                    } else {
                        if (index_sort != -1) {
                            SearchListItem item1 = data4.get(index_sort);
                            item1.setSelected(false);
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

        popupViews.add(pwv1);
        popupViews.add(pwv2);
        popupViews.add(pwv3);
        popupViews.add(pwv4);
        // The header list and popupViews must have the same length and order, so each tab opens
        // its own column.
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews);
    }

    private void setUpRefresh() {
        mRefresh.disableWhenHorizontalMove(true);
        mRefresh.setLastUpdateTimeRelateObject(this);
        // Load-more is off at first; updateList turns it on once a full page arrives.
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull from the top reloads from the first page, and updateList then replaces
                // all rows.
                pid = 1;
                getData();
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The page after the full pages shown: page 2 follows page 1, and a page that
                // failed is asked again.
                pid = foodData.size() / psize + 1;
                getData();
            }
        });
    }

    /**
     * Any filter change restarts at page 1, so the old rows are cleared when the result arrives.
     */
    private void search() {
        pid = 1;
        getData();
    }

    private boolean isFilterLoaded;

    /**
     * Until filter codes are loaded, this only requests them. updateCondition then calls back
     * here, so the first list fetch always runs with the filter columns filled.
     */
    private void getData() {
        if (!isFilterLoaded) {
            mPresenter.onGetQueryCode(areaId);
        } else {
            // Every filter defaults to an empty string, and a choice whose value is D00000 also
            // leaves its filter empty.
            String theme = "", area = "", subarea = "", price = "", sort = "", nearby = "";
            if (SEARCHTHEME != null) {
                String id = SEARCHTHEME.getValue1();
                if (!"D00000".equals(id)) {
                    theme = id;
                }
            }
            if (selecteda != null) {
                String value = selecteda.getValue1();
                // "X00" is the nearby entry; its children are distance ranges
                if (value.equals("X00")) {
                    // Under the nearby entry only the child choice counts, sent as nearby; area
                    // and subarea stay empty.
                    if (selecteds != null && !"D00000".equals(selecteds.getValue1())) {
                        nearby = selecteds.getValue1();
                    }
                } else {
                    // For a normal area, its value goes in area and any chosen child's value goes
                    // in subarea, e.g. area A1 with child S2 sends area=A1, subarea=S2.
                    if (!"D00000".equals(selecteda.getValue1())) {
                        area = selecteda.getValue1();
                        if (selecteds != null) {
                            subarea = selecteds.getValue1();
                        }
                    }
                }
            }
            if (PRICE != null) {
                String id = PRICE.getValue1();
                if (!"D00000".equals(id)) {
                    price = id;
                }
            }
            if (SORT != null) {
                String id = SORT.getValue1();
                if (!id.equals("D00000")) {
                    sort = id;
                }
            }
            // Results return through updateList, and the pull indicator is reset through
            // onRefreshComplete.
            mPresenter.onGetSpecialList(pid, psize, areaId, theme, nearby, area, subarea, price, sort);
        }
    }

    protected void setListener() {
        // A tapped shop row opens the detail screen with the row's id under "m_id"; the
        // recommendation strip sends getM_id under the same key.
        foodAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener2() {
            @Override
            public void onItemClick(View view, int postion) {
                ListSpecialShopEntity entity = foodData.get(postion);
                if (entity != null) {
                    Intent intent = new Intent(context, SpecialDetailActivity.class);
                    intent.putExtra("m_id", entity.getId());
                    startActivity(intent);
                }
            }
        });
        topadapter.setOnItemClickListener(new OnRecyclerViewItemClickListener2() {
            @Override
            public void onItemClick(View view, int postion) {
                ListTopRecomendEntity entity = topdata.get(postion);
                if (entity != null) {
                    Intent intent = new Intent(context, SpecialDetailActivity.class);
                    intent.putExtra("m_id", entity.getM_id());
                    startActivity(intent);
                }
            }
        });
    }

    @OnClick(R.id.back_img)
    void onBackClick() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.searchbar)
    void onSearchClick() {
        // Opens the search screen with the code M102.
        ActivityUtil.startSearch(context, "M102");
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter before the views go, so later results do not reach unbound views.
        mPresenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void lazyLoadData() {
        getData();
    }

    /**
     * Runs only once per fragment: later calls return at once, so rows are never added to the
     * filter columns twice.
     */
    @Override
    public void updateCondition(ListSearchBean data) {
        if (isFilterLoaded) {
            return;
        }
        isFilterLoaded = true;
        allSearch = data;
        List<ListSearchEntity> t1 = allSearch.getTHEME();
        if (t1 != null && t1.size() > 0) {
            data1.add(SearchListItem.getDefaultType());
            for (ListSearchEntity entity : t1) {
                SearchListItem one = new SearchListItem(entity.getThevalue(), entity.getThekey(), -1, false);
                data1.add(one);
            }
            adapter1.notifyDataSetChanged();
        }
        List<ListSearchEntity> t2 = allSearch.getRANGE();
        // RANGE values become children of one nearby entry with value X00, added as the first row
        // of the area column, with getDistanceType as its first child.
        if (t2 != null && t2.size() > 0) {
            SearchListItem one1 = new SearchListItem("附近", "X00", -1, false);
            List<SearchListItem> one = new ArrayList<>();
            one.add(SearchListItem.getDistanceType());
            for (ListSearchEntity entity : t2) {
                SearchListItem item1 = new SearchListItem(entity.getThevalue(), entity.getThekey(), -1, false);
                one.add(item1);
            }
            one1.setShangquan(one);
            data2a.add(one1);
        }
        List<ListSearchEntity> t3 = allSearch.getAREA();
        // Each area keeps its own children, shown in the child column when that area is chosen;
        // getAreaType is added after all areas.
        if (t3 != null && t3.size() > 0) {
            for (ListSearchEntity listSearchEntity : t3) {
                SearchListItem item = new SearchListItem(listSearchEntity.getThevalue(), listSearchEntity.getThekey(), -1, false);
                List<ListSearchEntity> children = listSearchEntity.getShangquan();
                if (children != null && children.size() > 0) {
                    List<SearchListItem> sds = new ArrayList<>();
                    for (ListSearchEntity entity : children) {
                        SearchListItem item2 = new SearchListItem(entity.getThevalue(), entity.getThekey(), -1, false);
                        sds.add(item2);
                    }
                    item.setShangquan(sds);
                }
                data2a.add(item);
            }
            data2a.add(SearchListItem.getAreaType());
            adapter2a.notifyDataSetChanged();
        }
        List<ListSearchEntity> t4 = allSearch.getPRICE();
        if (t4 != null && t4.size() > 0) {
            data3.add(SearchListItem.getPriceType());
            for (ListSearchEntity entity : t4) {
                SearchListItem one = new SearchListItem(entity.getThevalue(), entity.getThekey(), -1, false);
                // Each price key holds a lower and upper bound separated by a comma; "100,500"
                // gives 100 and 500, and "*" as upper bound gives 10000, e.g. "100,*" gives 100
                // and 10000.
                String[] a = entity.getThekey().split(",");
                one.setValue2(Integer.parseInt(a[0]));
                if (a[1].equals("*")) {
                    one.setValue4(10000);
                } else {
                    one.setValue4(Integer.parseInt(a[1]));
                }
                data3.add(one);
            }
            adapter3.notifyDataSetChanged();
        }
        List<ListSearchEntity> t5 = allSearch.getSORT();
        if (t5 != null && t5.size() > 0) {
            data4.add(SearchListItem.getSortType());
            for (ListSearchEntity entity : t5) {
                SearchListItem one = new SearchListItem(entity.getThevalue(), entity.getThekey(), -1, false);
                data4.add(one);
            }
        }
        // The sort adapter is refreshed even when SORT is empty; the getData call that follows now
        // fetches the shop list, since isFilterLoaded is set.
        adapter4.notifyDataSetChanged();
        getData();
    }

    @Override
    public void updateTopRecommend(List<ListTopRecomendEntity> data) {
        topdata.clear();
        topdata.addAll(data);
        topadapter.notifyDataSetChanged();
        if (topdata.size() > 0) {
            top_recommend_rootV.setVisibility(View.VISIBLE);
        } else {
            top_recommend_rootV.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateList(List<ListSpecialShopEntity> data) {
        // A page shorter than psize means there are no more rows, so only refresh stays on; with
        // psize 10, 7 rows give REFRESH and 10 rows give BOTH.
        isDataLoaded = true;
        if (data.size() < psize) {
            mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        } else {
            mRefresh.setMode(PtrFrameLayout.Mode.BOTH);
        }
        // Page 1 replaces the rows; later pages are added to the end.
        if (pid == 1) {
            foodData.clear();
        }
        foodData.addAll(data);
        foodAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete() {
        // The views may already be unbound, and refreshComplete is called only when a pull is
        // still running.
        if (mRefresh != null && mRefresh.isRefreshing()) {
            mRefresh.refreshComplete();
        }
    }

    @Override
    public void openMapActivity(double lat, double lng) {
        // Longitude is passed before latitude, in the order getStartIntent takes them.
        startActivity(MapActivity.getStartIntent(context, "P7", lng, lat));
    }
}
