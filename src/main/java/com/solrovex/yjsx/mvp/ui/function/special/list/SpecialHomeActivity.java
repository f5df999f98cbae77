/*
 * Shows a paged list of specialty shops for one area, with a horizontal carousel of top
 * recommendations and a four-tab drop-down filter bar. onCreate injects and attaches the
 * presenter, builds the views, adapters, filter popups, pull-to-refresh and listeners, then calls
 * getData. The first getData call asks the presenter for the filter conditions; updateCondition
 * fills the four filter lists, sets isFilterLoaded and calls getData again, which now requests a
 * page. The presenter answers through updateList, updateTopRecommend, onCompleteRefresh and
 * openMapActivity. Each filter click updates the shared selection fields and calls search, which
 * restarts from page 1.
 */
package com.solrovex.yjsx.mvp.ui.function.special.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListSearchBean;
import com.solrovex.yjsx.entity.ListSearchEntity;
import com.solrovex.yjsx.entity.ListSpecialShopEntity;
import com.solrovex.yjsx.entity.ListTopRecomendEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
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

/**
 * 特产
 *
 */

public class SpecialHomeActivity extends BaseActivity implements View.OnClickListener,SpecialHomeMvpView{
    public static final String LOG="SpecailHomeListActivity1";
    public static final String LOG2="SpecailHomeListActivity2";
    //能看见的空间
    private Context context;
    private AppBarLayout appbarlayout;
    private Toolbar toolbar;
    private ImageView back;          //返回
    private EditText searchet;       //搜索框
    private ImageView ivMap;         //地图
    private View top_recommend_rootV;//整个轮播根布局
    private View recommendV ,pwv1,pwv2,pwv3,pwv4;             //轮播图标题
    private TextView recommendTV1,recommendTV2,empty;//轮播图标题1,2子布局,文本为空的显示
    private ImageView recommendIV;   //轮播图标题图标
    private RecyclerView toplist=null;//轮播图列表
    private LinearLayoutManager LM;   //轮播图布局管理器
    private DropDownMenuR dropDownMenu;//菜单

    private PtrClassicFrameLayout mRefresh;
    private RecyclerView foodList;//美食列表
    private LinearLayoutManager listLM;//线性布局管理器
    //能看见的参数
    private MainFoodRecommendAdapter topadapter;//轮播adapter
    private List<ListTopRecomendEntity> topdata;//轮播图数据
    private HomeSpecialListAdapter foodAdapter;
    private List<ListSpecialShopEntity> foodData;

    private SearchListAdapter adapter1;
    private SearchListAdapter adapter2;
    private SearchListAdapter2 adapter2a;
    private SearchListAdapter3 adapter2s;
    private SearchListAdapter adapter3;
    private SearchListAdapter adapter4;
    private List<SearchListItem> data1;
    private List<SearchListItem> data2;
    private List<SearchListItem> data2a;
    private List<SearchListItem> data2s;
    private List<SearchListItem> data3;
    private List<SearchListItem> data4;
    //不能不封装的参数
    private String url;//链接
    private boolean isTop = false;
    /**
     * Tab titles in the same order as popupViews (theme, area, price, sort); a deselect puts
     * headers[i] back as the tab text of tab i.
     */
    private String headers[] = {"特产类型","区域选择","价格","智能排序"};
    private List<View> popupViews = new ArrayList<>();
    /**
     * Theme selection: index_theme is the position of the chosen item in data1, or -1 when none is
     * chosen, and SEARCHTHEME holds that item; both are set and cleared together.
     */
    private SearchListItem SEARCHTHEME;
    private int index_theme=-1;
    /**
     * Area selection on two levels: selecteda/indexa refer to data2a, and selecteds/indexs refer
     * to the sub-list in data2s; clearing the first level also clears the second.
     */
    private SearchListItem selecteda;
    private SearchListItem selecteds;
    private int indexa=-1;
    private int indexs=-1;
    private SearchListItem PRICE;
    private int index_price=-1;
    private SearchListItem SORT;
    private int index_sort=-1;
    /**
     * Becomes true once updateList has attached foodAdapter to foodList, so the adapter is
     * attached only on the first result.
     */
    private boolean isAdapter=false;
    private boolean isEmpty=false;
    /**
     * pid is the 1-based page number sent to the presenter and psize is the page size; updateList
     * compares the returned count with psize to decide whether load-more stays enabled.
     */
    private int pid=1;
    private int psize=10;
    private int SHOW=4;
    private int flag=1;
    private int max=0;
    private String KEYWORD="";
    //Intent
    private Intent come=null;
    /**
     * Area id read from the "id_area" extra in initData; it is sent with both the filter-condition
     * request and every list request.
     */
    private String areaId="";//传进来的区Id

    /**
     * Injected in onCreate by getActivityComponent().inject, so it must not be used before that
     * call.
     */
    @Inject
    SpecialHomeMvpPresenter<SpecialHomeMvpView> mPresenter;

    /**
     * Filter conditions from the last accepted updateCondition call; later calls are ignored once
     * isFilterLoaded is set.
     */
    private ListSearchBean allSearch;

    /**
     * Puts the area id under "id_area", the key initData reads back, so callers should open this
     * screen through this method.
     */
    public static Intent getStartIntent(Context context, String areaId){
        Intent intent = new Intent(context, SpecialHomeActivity.class);
        intent.putExtra("id_area", areaId);
        return intent;
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.food_home_list_activityn);
        // Injection must come before onAttach, because mPresenter is null until the component
        // fills it.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(SpecialHomeActivity.this);
        // getData runs last so that the views, adapters and filter lists that the presenter
        // callbacks fill already exist.
        setUp();
        getData();
    }

    @Override
    protected void setUp() {
        // Order matters: initData uses views found by initView, initSearchBar uses the context set
        // in initData, and setListener registers on adapters that initData creates.
        initView();
        initData();
        setUpRefresh();
        initSearchBar();
        setListener();
    }

    protected  void initView(){
        //Activity
        appbarlayout=(AppBarLayout)findViewById(R.id.appbarlayout);
        toolbar=(Toolbar)findViewById(R.id.toolbar);
        back=(ImageView)toolbar.findViewById(R.id.back);
        ivMap=(ImageView)toolbar.findViewById(R.id.right_image);
        searchet=(EditText)toolbar.findViewById(R.id.searchet);
        top_recommend_rootV=findViewById(R.id.top_recommend_root);
        // Kept hidden until updateTopRecommend receives a non-empty list.
        top_recommend_rootV.setVisibility(View.GONE);
        recommendV=findViewById(R.id.type_linearlayout);
        recommendTV1=(TextView)recommendV.findViewById(R.id.type_name);
        recommendTV2=(TextView)recommendV.findViewById(R.id.type_text);
        recommendIV=(ImageView)recommendV.findViewById(R.id.type_image);
        toplist=(RecyclerView)findViewById(R.id.top_recyclerview);
        dropDownMenu=(DropDownMenuR)findViewById(R.id.dropDownMenu);
        mRefresh=(PtrClassicFrameLayout)findViewById(R.id.in_ptr_container);
        foodList = (RecyclerView) findViewById(R.id.in_recycler_view);
        // Message for the android.R.id.empty view shown by the layout when there is no content.
        empty=(TextView) findViewById(android.R.id.empty);
        empty.setText("目前暂没有相关信息");
    }

    protected void initData(){
        context=SpecialHomeActivity.this;
        come=getIntent();
        // Null when the activity was started without the extra; in that case the equals check
        // below is false and the map button stays visible.
        areaId=come.getStringExtra("id_area");
        //判断当前右上角的地图按钮能不能用
        if(AppConstants.DEF_AREA_CODE_ALL.equals(areaId)){
            ivMap.setVisibility(View.INVISIBLE);
        }else {
            ivMap.setVisibility(View.VISIBLE);
        }

        searchet.setText(R.string.special);
        //轮播相关初始化
        recommendTV1.setText(R.string.special_recommends);
        topdata=new ArrayList<>();
        topadapter=new MainFoodRecommendAdapter(context,topdata);
        LM = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        toplist.setLayoutManager(LM);
        toplist.setAdapter(topadapter);
        //美食列表相关初始化
        foodData = new ArrayList<>();
        foodAdapter = new HomeSpecialListAdapter(context,foodData);
        // foodAdapter is not attached here; updateList attaches it on the first result.
        listLM = new LinearLayoutManager(context);
        foodList.setLayoutManager(listLM);
    }
    //对筛选栏进行初始化
    private void initSearchBar(){

        data1 = new ArrayList<>();
        adapter1 = new SearchListAdapter(context,data1);
        // Theme popup: one selection at most; clicking the selected item clears it, and clicking
        // another item moves the selection and searches again.
        pwv1 = SearchBarTools.getListView(context, data1, adapter1, new SearchBarTools.MListItemListener() {
            @Override
            public void onItemClick(int position) {
                SearchListItem item=data1.get(position);
                if(item!=null){
                    // Like price and sort, deselecting the theme resets the tab text, closes the
                    // menu and searches again.
                    if(item.isSelected()){             //已被选择只能再次点击时候为撤销选择
                        item.setSelected(false);
                        adapter1.notifyDataSetChanged();
                        index_theme=-1;
                        SEARCHTHEME=null;
                        dropDownMenu.setTabText(headers[0]);
                        dropDownMenu.closeMenu();
                        search();
                    }else{
                        if(index_theme!=-1){           //在该层级选择的数据
                            data1.get(index_theme).setSelected(false);
                            adapter1.notifyDataSetChanged();
                            index_theme=-1;
                            SEARCHTHEME=null;
                        }
                        item.setSelected(true);
                        index_theme=position;
                        SEARCHTHEME=item;
                        adapter1.notifyDataSetChanged();
                        dropDownMenu.setTabText(item.getShow());
                        dropDownMenu.closeMenu();
                        search();
                        //重新获取数据
                    }
                }
            }
        });

        data2a = new ArrayList<>();
        data2s = new ArrayList<>();
        adapter2a = new SearchListAdapter2(context,data2a);
        adapter2s = new SearchListAdapter3(context,data2s);

        // Area popup with two lists: data2a is the first level (the nearby group and the areas)
        // and data2s shows the sub-list of the chosen first-level item.
        pwv2 = SearchBarTools.getListView2(context, data2a, adapter2a, new SearchBarTools.MListItemListener() {
            @Override
            public void onItemClick(int position) {
                SearchListItem item=data2a.get(position);
                if(item!=null){
                    if(item.isSelected()){          //已被选择只能再次点击时候为撤销选择
                        item.setSelected(false);
                        indexa=-1;
                        selecteda=null;
                        adapter2a.notifyDataSetChanged();
                        if(indexs!=-1){
                            data2s.get(indexs).setSelected(false);
                            adapter2s.notifyDataSetChanged();
                            indexs=-1;
                            selecteds=null;
                        }
                        dropDownMenu.setTabText(headers[1]);
                        dropDownMenu.closeMenu();
                        search();
                    }else{
                        // A different first-level item replaces the old one, and any second-level
                        // choice that belonged to it is dropped first.
                        if(indexa!=-1){            //在该层级选择的数据
                            data2a.get(indexa).setSelected(false);
                            adapter2a.notifyDataSetChanged();
                            indexa=-1;
                            selecteda=null;
                            if(indexs!=-1){
                                data2s.get(indexs).setSelected(false);
                                adapter2s.notifyDataSetChanged();
                                indexs=-1;
                                selecteds=null;
                            }
                        }
                        item.setSelected(true);
                        indexa=position;
                        selecteda=item;
                        adapter2a.notifyDataSetChanged();
                        // With a sub-list, the menu stays open for the second-level pick and no
                        // search runs yet; for example, an area with three sub-items fills data2s
                        // with those three.
                        List<SearchListItem> s = item.getShangquan();
                        if(s!=null&&s.size()>0){
                            data2s.clear();
                            data2s.addAll(s);
                            adapter2s.notifyDataSetChanged();
                            indexs=-1;
                            selecteds=null;
                        }else{
                            data2s.clear();
                            adapter2s.notifyDataSetChanged();
                            indexs=-1;
                            selecteds=null;
                            dropDownMenu.setTabText(item.getShow());
                            dropDownMenu.closeMenu();
                            search();
                        }
                    }
                }
            }
        },data2s,adapter2s,new SearchBarTools.MListItemListener() {
            @Override
            public void onItemClick(int position) {
                SearchListItem item=data2s.get(position);
                if(item!=null){
                    if(item.isSelected()){           //已被选择只能再次点击时候为撤销选择
                        // Deselecting a second-level item only clears it: the menu stays open, the
                        // tab text stays as it was and no search runs until another pick.
                        item.setSelected(false);
                        adapter2s.notifyDataSetChanged();
                        indexs=-1;
                        selecteds=null;
                    }else{
                        if(indexs!=-1){              //在该层级选择的数据
                            data2s.get(indexs).setSelected(false);
                            adapter2s.notifyDataSetChanged();
                            indexs=-1;
                            selecteds=null;
                        }
                        item.setSelected(true);
                        indexs=position;
                        selecteds=item;
                        adapter2s.notifyDataSetChanged();
                        dropDownMenu.setTabText(item.getShow());
                        dropDownMenu.closeMenu();
                        search();
                    }
                }
            }
        });

        data3 = new ArrayList<>();
        adapter3 = new SearchListAdapter(context,data3);
        // Price popup: unlike the theme and area popups, both the select and the deselect paths
        // fall through to the shared closeMenu and search after the if/else.
        pwv3 = SearchBarTools.getListView(context, data3, adapter3, new SearchBarTools.MListItemListener() {
            @Override
            public void onItemClick(int position) {
                SearchListItem item=data3.get(position);
                if(item!=null){
                    if(item.isSelected()){           //已被选择只能再次点击时候为撤销选择
                        item.setSelected(false);
                        adapter3.notifyDataSetChanged();
                        index_price=-1;
                        PRICE=null;
                        dropDownMenu.setTabText(headers[2]);
                    }else{
                        if(index_price!=-1){         //在该层级选择的数据
                            data3.get(index_price).setSelected(false);
                            adapter3.notifyDataSetChanged();
                            index_price=-1;
                            PRICE=null;
                        }
                        item.setSelected(true);
                        index_price=position;
                        PRICE=item;
                        adapter3.notifyDataSetChanged();
                        dropDownMenu.setTabText(item.getShow());
                    }
                    dropDownMenu.closeMenu();
                    //重新获取数据
                    search();
                }
            }
        });

        data4 = new ArrayList<>();
        adapter4 = new SearchListAdapter(context,data4);
        // Sort popup, handled the same way as price: one choice at most, and every click closes
        // the menu and searches again.
        pwv4 = SearchBarTools.getListView(context, data4, adapter4, new SearchBarTools.MListItemListener() {
            @Override
            public void onItemClick(int position) {
                SearchListItem item=data4.get(position);
                if(item!=null){
                    if(item.isSelected()){           //已被选择只能再次点击时候为撤销选择
                        item.setSelected(false);
                        adapter4.notifyDataSetChanged();
                        index_sort=-1;
                        SORT=null;
                        dropDownMenu.setTabText(headers[3]);
                    }else{
                        if(index_sort!=-1){          //在该层级选择的数据
                            data4.get(index_sort).setSelected(false);
                            adapter4.notifyDataSetChanged();
                            index_sort=-1;
                            SORT=null;
                        }
                        item.setSelected(true);
                        index_sort=position;
                        SORT=item;
                        adapter4.notifyDataSetChanged();
                        dropDownMenu.setTabText(item.getShow());
                    }
                    dropDownMenu.closeMenu();
                    //重新获取数据
                    search();
                }
            }
        });

        popupViews.add(pwv1);
        popupViews.add(pwv2);
        popupViews.add(pwv3);
        popupViews.add(pwv4);

        // Tab i opens popupViews.get(i), so the order of the four add calls must match headers.
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews);
    }

    /**
     *  初始化刷新
     */
    private void setUpRefresh(){
        // The initial REFRESH mode allows pull-down only; updateList switches to BOTH once a full
        // page arrives, which enables pull-up load-more.
        mRefresh.disableWhenHorizontalMove(true);
        mRefresh.setLastUpdateTimeRelateObject(this);
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-down reloads from the first page; updateList clears foodData when pid is 1.
                pid = 1;
                getData();
            }
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The page after the full pages shown, so a page that failed is asked again.
                pid = foodData.size() / psize + 1;
                getData();
            }
        });
    }

    /**
     * 获取数据，筛选条件未加载时先加载筛选条件
     */
    private void getData(){
        // Until the filter conditions have arrived, the list request is deferred: updateCondition
        // sets the flag and calls getData again.
        if (!isFilterLoaded) {
            mPresenter.onGetQueryCode(areaId);
            return;
        }
        // Each filter turns into an empty string when it is unset or its value is D00000, so the
        // presenter always receives nine arguments.
        String theme="";
        if(SEARCHTHEME!=null){
            if(!"D00000".equals(SEARCHTHEME.getValue1())){
                theme=SEARCHTHEME.getValue1();
            }
        }
        String range="";
        String area="";
        String block="";
        if(selecteda!=null){
            // The X00 item is the nearby group built in updateCondition; its second-level value is
            // sent as range, and area and block stay empty.
            if(selecteda.getValue1().equals("X00")){
                //开启定位之后才可以查询出距离周边的数据
                if(selecteds==null||"D00000".equals(selecteds.getValue1())){

                }else {
                    range=selecteds.getValue1();
                }
            }else {
                //不是附近的时候的操作
                if("D00000".equals(selecteda.getValue1())){

                }else {
                    // For a real area, the area code is sent together with the chosen second-level
                    // value as block; block stays empty when no second-level item is chosen.
                    area = selecteda.getValue1();
                    if (selecteds != null) {
                        block = selecteds.getValue1();
                    }

                }
            }
        }
        String price="";
        if(PRICE!=null){
            if(!"D00000".equals(PRICE.getValue1())){
                price=PRICE.getValue1();
            }
        }
        String sort="";
        if(SORT!=null){
            // Sort is sent as the chosen value, or as empty for D00000.
            sort=SORT.getValue1();
            if(sort.equals("D00000")){
                sort="";
            }
        }
        // The page is chosen by pid: search and pull-down set it to 1, load-more sets it past the
        // shown pages.
        mPresenter.onGetSpecialList(pid, psize,areaId,theme,range,area,block,price,sort);
    }

    @Override
    protected void onDestroy() {
        // Detach before super.onDestroy so that presenter callbacks stop reaching this view.
        mPresenter.onDetach();
        super.onDestroy();
    }

    protected void setListener(){
        back.setOnClickListener(SpecialHomeActivity.this);
        searchet.setOnClickListener(SpecialHomeActivity.this);
        ivMap.setOnClickListener(SpecialHomeActivity.this);
        appbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Only logs the app bar and toolbar heights against the current offset; nothing on
                // screen changes.
                int offset = appBarLayout.getHeight();
                int toolbarh = toolbar.getHeight();

                Log.i("aa", "appBarLayout height=" + appBarLayout.getHeight() + ",toolbarh height=" + toolbarh);
                Log.i("aa", "offset=" + (offset - toolbarh) + ",verticalOffset=" + verticalOffset);
            }
        });

        //美食列表监听器
        foodAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                // Position indexes foodData directly, so the adapter must be built on the same
                // list, as initData does.
                ListSpecialShopEntity entity = foodData.get(position);
                if(entity!=null){
                    Intent i = new Intent(context,SpecialDetailActivity.class);
                    i.putExtra("m_id",entity.getId());
                    startActivity(i);
                }
            }
        });
        //轮播图条目监听器
        topadapter.setOnItemClickListener(new OnRecyclerViewItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                // Carousel items open the same detail screen, but the id comes from getM_id
                // instead of getId.
                ListTopRecomendEntity entity = topdata.get(position);
                if(entity!=null){
                    Intent i = new Intent(context,SpecialDetailActivity.class);
                    i.putExtra("m_id",entity.getM_id());
                    startActivity(i);
                }
            }
        });
    }
    /**
     * 从第一页重新获取数据
     */
    private void search(){
        // Every filter change restarts paging; updateList then replaces the list instead of
        // appending to it.
        pid=1;
        getData();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.searchet:
                // Opens the separate search screen instead of editing here; the EditText only
                // shows the R.string.special text.
                ActivityUtil.startSearch(context, "M102");
                break;
            case R.id.right_image:
                // The presenter supplies the coordinates later through openMapActivity.
                mPresenter.onMapClick();
                break;
        }
    }

    @Override
    public void updateCondition(ListSearchBean listSearchBean) {
        // Ignores any further condition callbacks, so the filter lists are not filled twice and
        // the page request is not sent again.
        if(isFilterLoaded){
            return;
        }
        allSearch=listSearchBean;
        List<ListSearchEntity> theme=allSearch.getTHEME();
        if(theme!=null&&theme.size()>0){
            //START  筛选条件包含智能分类的
            data1.add(SearchListItem.getDefaultType());
            for(ListSearchEntity me:theme) {
                SearchListItem sl=new SearchListItem(me.getThevalue(),me.getThekey(),-1,false);
                data1.add(sl);
            }
            adapter1.notifyDataSetChanged();
            //END
        }
        List<ListSearchEntity> range = allSearch.getRANGE();
        if(range!=null&&range.size()>0){
            // Groups the distance ranges under one first-level item with value X00, which getData
            // recognises; its sub-list starts with a default distance item.
            SearchListItem list = new SearchListItem("附近","X00",-1,false);
            List<SearchListItem> lists = new ArrayList<>();
            lists.add(SearchListItem.getDistanceType());
            for (ListSearchEntity me:range) {
                SearchListItem sl = new SearchListItem(me.getThevalue(),me.getThekey(),-1,false);
                lists.add(sl);
            }
            list.setShangquan(lists);
            data2a.add(list);
        }

        List<ListSearchEntity> areaBean=allSearch.getAREA();
        if(areaBean!=null&&areaBean.size()>0){
            //area
            for(ListSearchEntity area:areaBean){
                SearchListItem item=new SearchListItem(area.getThevalue(),area.getThekey(),-1,false);
                //shangquan
                List<ListSearchEntity> shangquanBean=area.getShangquan();
                if(shangquanBean!=null&&shangquanBean.size()>0){
                    List<SearchListItem> is=new ArrayList<SearchListItem>();
                    for(ListSearchEntity shangquan:shangquanBean){
                        SearchListItem is2=new SearchListItem(shangquan.getThevalue(),shangquan.getThekey(),-1,false);
                        is.add(is2);
                    }
                    item.setShangquan(is);
                }
                data2a.add(item);
            }
            // The area default item is added after the areas, so it is shown last in the
            // first-level list, unlike the other defaults, which go first.
            data2a.add(SearchListItem.getAreaType());
            adapter2a.notifyDataSetChanged();
        }
        List<ListSearchEntity> priceBean = allSearch.getPRICE();
        if(priceBean!=null&&priceBean.size()>0){
            data3.add(SearchListItem.getPriceType());
            for(ListSearchEntity priceBean1:priceBean){
                SearchListItem item=new SearchListItem(priceBean1.getThevalue(),priceBean1.getThekey(),-1,false);
                // Each price key must be two comma-separated parts: an integer lower bound and an
                // integer upper bound or *. For example, "50,100" gives value2 50 and value4 100,
                // and "500,*" gives value2 500 and value4 10000.
                String[]GT=priceBean1.getThekey().split(",");//有一个*需要判断处理
                item.setValue2(Integer.parseInt(GT[0]));
                if(GT[1].equals("*")){
                    item.setValue4(10000);
                }else{
                    item.setValue4(Integer.parseInt(GT[1]));
                }
                data3.add(item);
            }
            adapter3.notifyDataSetChanged();
        }
        List<ListSearchEntity> sort = allSearch.getSORT();
        if(sort!=null&&sort.size()>0){
            data4.add(SearchListItem.getSortType());
            for(ListSearchEntity me:sort){
                SearchListItem item=new SearchListItem(me.getThevalue(),me.getThekey(),-1,false);
                data4.add(item);
            }
        }
        // Sits outside the if, so the sort adapter is refreshed even when no sort conditions came
        // back.
        adapter4.notifyDataSetChanged();
        // The flag is set before getData so that the call passes the check and requests page pid.
        isFilterLoaded = true;
        getData();
    }

    @Override
    public void updateTopRecommend(List<ListTopRecomendEntity> listTopRecomendEntities) {
        // The carousel is replaced on each call, not appended to, and it is shown only when the
        // new list is non-empty.
        topdata.clear();
        topdata.addAll(listTopRecomendEntities);
        topadapter.notifyDataSetChanged();
        if(topdata.size()>0){
            top_recommend_rootV.setVisibility(View.VISIBLE);
        }else{
            top_recommend_rootV.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateList(List<ListSpecialShopEntity> list) {
        // A short page means there is nothing more to load: for example, 7 results with psize 10
        // turns pull-up off, while exactly 10 keeps it on.
        if(list.size()<psize){
            mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        }else {
            mRefresh.setMode(PtrFrameLayout.Mode.BOTH);
        }
        // Page 1 replaces the old list and later pages are appended to it.
        if(pid==1){
            foodData.clear();
        }
        foodData.addAll(list);
        foodAdapter.notifyDataSetChanged();
        // foodList gets its adapter only after the first result, so no empty adapter is attached
        // before data arrives.
        if(!isAdapter){
            foodList.setAdapter(foodAdapter);
            isAdapter = true;
        }
    }

    @Override
    public void onCompleteRefresh() {
        // Ends the pull-to-refresh indicator only while it is spinning, and skips it if the view
        // has not been found.
        if(mRefresh!=null&&mRefresh.isRefreshing()){
            mRefresh.refreshComplete();
        }
    }

    @Override
    public void openMapActivity(double lat, double lng) {
        // Latitude and longitude come from the presenter and are passed on as lng, then lat.
        startActivity(MapActivity.getStartIntent(this, "P7", lng, lat));
    }
    /**
     * False until updateCondition has filled the filter lists; getData requests filter conditions
     * instead of a page while it is false.
     */
    boolean isFilterLoaded;
}
