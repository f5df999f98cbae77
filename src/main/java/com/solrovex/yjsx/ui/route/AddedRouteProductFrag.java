/*
 * Keeps an in-memory list of plan entities that the host pushes in through myNotifyItemInserted
 * and the user removes by tapping a cell in a three-column grid. The type passed to getInstance is
 * turned into a category label in onCreate, which then appears in the header text and in the
 * duplicate-entry toast. setUpViews creates the list and adapter only once the view exists, so
 * entities can only be added after onViewCreated has run. getmAddedData hands out that same list
 * object.
 */
package com.solrovex.yjsx.ui.route;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.RouteDayPlanEntity;
import com.solrovex.yjsx.recycle.adapter.RouteSelPlanAdapter;
import com.solrovex.yjsx.recycle.listener.MyRecyclerItemClickListener;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.widget.activity.BaseFragment;

import java.util.ArrayList;
import java.util.List;

//已添加的自由行产品
public class AddedRouteProductFrag extends BaseFragment {

    /**
     * Bundle key under which getInstance stores the type and onCreate reads it back.
     */
    private static final String ADDED_TYPE = "ADDED_TYPE";
    /**
     * One of the three type values onCreate recognises; any other value leaves the label empty.
     */
    public static final String SCENIC_TYPE = "SCENIC_TYPE";
    public static final String FOOD_TYPE = "FOOD_TYPE";
    public static final String HOTEL_TYPE = "HOTEL_TYPE";
    /**
     * Category label derived from the argument; it stays an empty string when the argument is
     * missing or unrecognised.
     */
    private String mPlanType;

    /**
     * Passing the type through arguments means a fragment recreated by the system still carries
     * the same type.
     */
    public static AddedRouteProductFrag getInstance(String addedType) {
        AddedRouteProductFrag frag = new AddedRouteProductFrag();
        Bundle bundle = new Bundle();
        bundle.putString(ADDED_TYPE, addedType);
        frag.setArguments(bundle);
        return frag;
    }

    private RecyclerView mAddedRecycler;
    private RouteSelPlanAdapter mAddedAdapter;
    private List<RouteDayPlanEntity> mAddedData;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPlanType = "";
        // Precondition: arguments were set, as getInstance does.
        String addedType = getArguments().getString(ADDED_TYPE);
        // A switch on a null String throws NullPointerException, so null is mapped to the empty
        // string, which matches no case.
        if (addedType == null) addedType = "";
        switch (addedType){
            case SCENIC_TYPE:
                mPlanType = "景点";
                break;
            case FOOD_TYPE:
                mPlanType = "美食";
                break;
            case HOTEL_TYPE:
                mPlanType = "酒店";
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_added_route_product,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpViews();
    }

    private void setUpViews() {
        // getView() is available here because this runs from onViewCreated.
        mAddedRecycler = (RecyclerView) getView().findViewById(R.id.added_route_recycler);
        int dp8 = getResources().getDimensionPixelSize(R.dimen.margin_8dp);
        mAddedData = new ArrayList<>();
        // The adapter holds the same list object, so changing mAddedData and then calling a notify
        // method is how the grid updates.
        mAddedAdapter = new RouteSelPlanAdapter(mAddedData, 0);
        mAddedRecycler.setAdapter(mAddedAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        mAddedRecycler.setLayoutManager(layoutManager);
        //点击取消
        mAddedRecycler.addOnItemTouchListener(new MyRecyclerItemClickListener(mAddedRecycler){
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The layout position matches the index in mAddedData because items are only
                // appended or removed with a matching notify call.
                int layoutPosition = vh.getLayoutPosition();
                deletePlan(layoutPosition);
            }
        });

        TextView addedRouteName = (TextView) getView().findViewById(R.id.added_route_name);
        addedRouteName.setText(String.format("已选择%s", mPlanType));

    }

    //根据父窗口传过来的RouteDayPlanEntity类对象,添加对应的数据
    private void addPlan(RouteDayPlanEntity entity) {
        if (entity == null) return;
        // Duplicates are found by a linear scan using RouteDayPlanEntity.equals, so that method
        // decides what counts as the same plan.
        for (RouteDayPlanEntity planEntity : mAddedData) {
            if (planEntity.equals(entity)) {
                String format = String.format("该%s已添加", mPlanType);
                ToastTools.showToast(mContext, format);
                return;
            }
        }
        if (mAddedData == null) mAddedData = new ArrayList<>();
        // The size before adding is the new item's index; with 3 items, the new one is inserted
        // and announced at position 3.
        int insert = mAddedData.size();
        mAddedData.add(entity);
        mAddedAdapter.notifyItemInserted(insert);

    }

    //根据position删除
    private void deletePlan(int position) {
        // Ignores positions that no longer exist, such as -1 (RecyclerView.NO_POSITION) or an
        // index past the end after a quick double tap.
        if (position >= 0 && mAddedData != null && position < mAddedData.size()) {
            mAddedData.remove(position);
            mAddedAdapter.notifyItemRemoved(position);
        }
    }

    /**
     * Returns the live list, so a caller that changes it bypasses the adapter notifications.
     */
    public  List<RouteDayPlanEntity> getmAddedData() {
        return mAddedData;
    }

    /**
     * Public entry for the host: a null entity is ignored, and a duplicate shows a toast instead
     * of being added.
     */
    public void myNotifyItemInserted(RouteDayPlanEntity entity) {
        addPlan(entity);
    }

}
