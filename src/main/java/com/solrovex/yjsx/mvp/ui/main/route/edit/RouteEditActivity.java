/*
 * Edits a multi-day route. It shows a list of days and a list of the selected day's planned items.
 * The user adds or removes days, adds items picked in RouteTypeActivity, reorders or deletes items
 * in edit mode, and saves. The days come in as a serialized list in the start intent and live in
 * mAllContentData. mContentData is a display copy of the selected day's plan that the content
 * adapter shows, and item edits are copied back into that day's own plan. Adding or removing a
 * day, toggling edit mode and saving go through the presenter, which answers through the
 * RouteEditMvpView callbacks. isShowSaved marks unsaved changes, and while it is set, going back
 * shows a save prompt instead of leaving.
 */
package com.solrovex.yjsx.mvp.ui.main.route.edit;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.RouteDayEntity;
import com.solrovex.yjsx.entity.RouteDayPlanEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.main.route.detail.RouteDetailActivity;
import com.solrovex.yjsx.mvp.ui.main.route.type.RouteTypeActivity;
import com.solrovex.yjsx.recycle.adapter.RouteDayPlanAdapter;
import com.solrovex.yjsx.recycle.adapter.RouteEachDayAdapter;
import com.solrovex.yjsx.recycle.helper.SampleItemTouchHelperCallback;
import com.solrovex.yjsx.ui.common.CommonDialogFrag;
import com.solrovex.yjsx.util.ActivityUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class RouteEditActivity extends BaseActivity implements RouteEachDayAdapter.IRouteEditDay,
        RouteDayPlanAdapter.IRouteEditContent, RouteEditMvpView {

    private static final String TAG = "RouteEditActivity";

    /**
     * Request code for the item picker; onActivityResult handles a result only when it carries
     * this code.
     */
    public static final int REQUEST_ADD_ROUTE_OPTION_CODE = 131;

    /**
     * 行程总天数
     */
    public static final String ROUTE_EDIT_TOTAL_DAY = "ROUTE_EDIT_TOTAL_DAY";
    /**
     * 当前待编辑的日期位置
     */
    public static final String ROUTE_EDIT_CUR_DAY = "ROUTE_EDIT_CUR_DAY";
    /**
     * 行程各日数据以及对应的内容
     */
    public static final String ROUTE_EDIT_CONTENT = "ROUTE_EDIT_CONTENT";
    /**
     * 是否来源于“自定义创建多日出行”
     */
    public static final String ROUTE_EDIT_FROM_CUSTOM = "ROUTE_EDIT_FROM_CUSTOM";
    /**
     * Route key read from the "id" extra, or an empty string when the extra is absent; it is
     * passed to saveRoute and to the detail screen.
     */
    private String id;

    /**
     * 当前选中的天数
     */
    private int mSelectPos = 0;

    @BindView(R.id.toolbar_title)
    TextView tvTitle;

    @BindView(R.id.route_edit_date_recycler)
    RecyclerView mDayRecycler;
    private RouteEachDayAdapter mDayAdapter;
    private SampleItemTouchHelperCallback mDayDragCallback;
    /**
     * All days of the route. The day adapter is built over this same list, so the list is changed
     * in place and the adapter is then notified.
     */
    private List<RouteDayEntity> mAllContentData = new ArrayList<>();

    @BindView(R.id.route_edit_content_recycler)
    RecyclerView mContentRecycler;
    private SampleItemTouchHelperCallback mContentDragCallback;
    private RouteDayPlanAdapter mContentAdapter;
    /**
     * Display copy of the selected day's plan. It is created once and refilled in place, because
     * the content adapter was given this list instance.
     */
    private List<RouteDayPlanEntity> mContentData;

    @BindView(R.id.route_edit_text_modify)
    TextView tvModify;

    @Inject
    RouteEditMvpPresenter<RouteEditMvpView> mPresenter;
    private String samePlanDest;
    /**
     * Set by any change to days or items, and at start when the route comes from custom creation.
     * It is cleared before saving or leaving, so onBackPressed doesn't prompt again.
     */
    private boolean isShowSaved;

    /**
     * Builds the start intent. The content goes in as a serializable ArrayList. ROUTE_EDIT_CUR_DAY
     * is not put, so the first day starts selected.
     */
    public static Intent getStartIntent(Context context, String theKey, int totalDay, boolean fromCustom,
                                        ArrayList<RouteDayEntity> content) {
        Intent intent = new Intent(context, RouteEditActivity.class);
        intent.putExtra("id", theKey);
        intent.putExtra(RouteEditActivity.ROUTE_EDIT_TOTAL_DAY, totalDay);
        intent.putExtra(RouteEditActivity.ROUTE_EDIT_FROM_CUSTOM, fromCustom);
        intent.putExtra(RouteEditActivity.ROUTE_EDIT_CONTENT, content);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_edit);

        //  定制TopBar
        final Toolbar navigationBar = (Toolbar) findViewById(R.id.my_toolbar);
        final LayoutInflater inflater = LayoutInflater.from(this);
        View titleView = inflater.inflate(R.layout.toolbar_title_only_name, navigationBar, false);
        navigationBar.addView(titleView);

        // Injection, view binding and attaching must come before setUp, which reads the bound
        // title and recyclers; the restore step below needs the data that setUp loads.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(RouteEditActivity.this);

        setUp();

        // A dialog restored after a rotation has lost its listeners: ask again on this activity.
        final CommonDialogFrag restored = (CommonDialogFrag) getSupportFragmentManager()
                .findFragmentByTag(CommonDialogFrag.class.getSimpleName());
        if (restored != null) {
            restored.dismiss();
            final List<RouteDayPlanEntity> addList
                    = (List<RouteDayPlanEntity>) restored.getArguments().getSerializable("EXTRA_ADD_LIST");
            // Only the duplicate prompt stores EXTRA_ADD_LIST, so its presence tells the two
            // dialogs apart under their shared tag. The duplicate check is then rerun against the
            // current plan.
            if (addList != null) {
                compareAddedDayOfPlan(addList);
            } else {
                showSaveDialog();
            }
        }
    }

    @Override
    protected void setUp() {
        tvTitle.setText(R.string.my_route_edit);

        setupExtraData();

        setupViews();
    }

    private void setupExtraData() {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        if (id == null) {
            id = "";
        }
        mSelectPos = intent.getIntExtra(ROUTE_EDIT_CUR_DAY, 0);
        List<RouteDayEntity> content = (List<RouteDayEntity>) intent.getSerializableExtra(ROUTE_EDIT_CONTENT);
        if (content != null) {
            mAllContentData.addAll(content);
        }
        // With an empty or missing content list, no day is marked selected even though mSelectPos
        // stays 0.
        if (mSelectPos < mAllContentData.size()) {
            mAllContentData.get(mSelectPos).setSelected(true);
        }
        // A route made by custom creation starts out unsaved, so leaving without saving prompts.
        isShowSaved = intent.getBooleanExtra(ROUTE_EDIT_FROM_CUSTOM, false);
    }

    private void setupViews() {
        mDayAdapter = new RouteEachDayAdapter(mAllContentData, this, mDayRecycler);
        mDayRecycler.setAdapter(mDayAdapter);
        mDayRecycler.setLayoutManager(new LinearLayoutManager(this));
        mDayDragCallback = new SampleItemTouchHelperCallback(mDayAdapter);
        // Dragging days and items stays off until updateModifyStatus turns edit mode on.
        mDayDragCallback.setDragEnabled(false);
        final ItemTouchHelper dayItemTouchHelper = new ItemTouchHelper(mDayDragCallback);
        dayItemTouchHelper.attachToRecyclerView(mDayRecycler);

        // The adapter receives mContentData itself, and later refills reuse that same list.
        mContentAdapter = new RouteDayPlanAdapter(getDayOfPlan(mSelectPos), this);
        mContentRecycler.setAdapter(mContentAdapter);
        mContentRecycler.setLayoutManager(new LinearLayoutManager(this));
        mContentDragCallback = new SampleItemTouchHelperCallback(mContentAdapter) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                // The drag reorders the display copy; the day's own plan takes over its order.
                final boolean moved = super.onMove(recyclerView, source, target);
                onDayPlanChanged();
                return moved;
            }
        };
        mContentDragCallback.setDragEnabled(false);
        final ItemTouchHelper contentItemTouchHelper = new ItemTouchHelper(mContentDragCallback);
        contentItemTouchHelper.attachToRecyclerView(mContentRecycler);
    }

    @OnClick(R.id.toolbar_back)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.route_edit_add_date)
    void onAddDayClick() {
        mPresenter.onAddDay(mAllContentData);
    }

    @OnClick(R.id.route_edit_text_modify)
    void onModifyClick() {
        mPresenter.onModifyClick();
    }

    @OnClick(R.id.route_edit_add_content)
    void onAddRouteClick() {
        /**
         * 判断当前选中的日期项是否为有效项
         */
        final int allSize = mAllContentData.size();
        // There is nothing to add to when no day exists or the selection is -1.
        if (mSelectPos < 0 || mSelectPos >= allSize) {
            return;
        }

        final Intent intent = new Intent();
        intent.setClass(RouteEditActivity.this, RouteTypeActivity.class);

        final RouteDayEntity daysEntity = mAllContentData.get(mSelectPos);
        // The picker gets the selected day's key as EXTRA_CITY_ID; the items chosen there come
        // back through onActivityResult.
        intent.putExtra("EXTRA_CITY_ID", daysEntity.getThekey());

        if (ActivityUtil.resolveActivity(this, intent)) {
            startActivityForResult(intent, REQUEST_ADD_ROUTE_OPTION_CODE);
        }
    }

    @OnClick(R.id.route_edit_text_save)
    void onSaveClick() {
        mPresenter.saveRoute(id, mAllContentData);
    }

    /**
     * Refills mContentData with the plan of the day at position and returns it; an out-of-range
     * position leaves it empty. A day whose plan is null first gets an empty list set on it, so
     * later code can add to that plan and copy it. Every call here passes mSelectPos.
     */
    private List<RouteDayPlanEntity> getDayOfPlan(int position) {
        if (mContentData == null) {
            mContentData = new ArrayList<>();
        }
        mContentData.clear();

        List<RouteDayPlanEntity> dataList = null;
        if (position < 0 || position >= mAllContentData.size()) {
            dataList = null;
        } else {
            dataList = mAllContentData.get(position).getPlan();
            if (dataList == null) {
                dataList = new ArrayList<>();
                mAllContentData.get(mSelectPos).setPlan(dataList);
            }
        }
        if (dataList != null) {
            mContentData.addAll(dataList);
        }
        return mContentData;
    }

    private void switchRouteContent(final int position) {
        // Tapping the already selected day does nothing. position must be a valid index, because
        // it isn't range-checked before use.
        if (mSelectPos == position) {
            return;
        }

        final int allSize = mAllContentData.size();
        // The old index may be -1, so its flag is cleared only when it is in range.
        if (mSelectPos >= 0 && mSelectPos < allSize) {
            mAllContentData.get(mSelectPos).setSelected(false);
        }
        mSelectPos = position;
        mAllContentData.get(mSelectPos).setSelected(true);
        mDayAdapter.notifyDataSetChanged();
        //  重置整个行程
        getDayOfPlan(mSelectPos);
        mContentAdapter.notifyDataSetChanged();
    }

    private void compareAddedDayOfPlan(@NonNull final List<RouteDayPlanEntity> addedList) {
        // Any picked result marks the route unsaved, even if merging later drops every added item.
        isShowSaved = true;
        /**
         * 获取第一个重复项的名字
         */
        final String dest = getFirstSamePlanName(addedList);
        if (!TextUtils.isEmpty(dest)) {
            showRepeatPlanDialog(dest, addedList);
        } else {
            /**
             * 直接追加
             */
            addDayOfPlan(addedList, false);
        }
    }

    /**
     * Adds addedList to the selected day's plan, then copies that plan into mContentData and
     * refreshes the list. When shouldCompare is false or the plan is empty, every item is
     * appended, duplicates included. Otherwise an added item is dropped when its m_id equals a
     * non-empty m_id already in the plan. For example, plan ids [a, b] plus added [b, c] gives [a,
     * b, c] when merging, against [a, b, b, c] when appending.
     */
    private void addDayOfPlan(@NonNull final List<RouteDayPlanEntity> addedList, final boolean shouldCompare) {
        final List<RouteDayPlanEntity> oldList = mAllContentData.get(mSelectPos).getPlan();
        final int oldListSize = mContentData.size();

        if (oldList.isEmpty() || !shouldCompare) {
            //  原始数据为0，则匹配不需要判断，直接添加
            oldList.addAll(addedList);
        } else {
            /**
             * 此时判断 oldList中各项的 id，若 addedList中的项匹配，则忽略此项
             */
            final List<RouteDayPlanEntity> tempList = new ArrayList<>();
            // Working copy, so the loops below can walk addedList while removing items from
            // tempList.
            tempList.addAll(addedList);

            for (RouteDayPlanEntity oldItem : oldList) {
                for (RouteDayPlanEntity addedItem : addedList) {
                    if (!TextUtils.isEmpty(oldItem.getM_id()) && oldItem.getM_id().equals(addedItem.getM_id())
                            && shouldCompare) {
                        //  此时匹配，将此项移除新列表
                        tempList.remove(addedItem);
                        // Each plan entry cancels at most one added item with its m_id.
                        break;
                    }
                }
            }

            oldList.addAll(tempList);
        }

        mContentData.clear();
        mContentData.addAll(oldList);
        mContentAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the name of an added item that shares a non-empty m_id with the selected day's plan,
     * or null when there is none or addedList is empty. The plan is the outer loop, so its order
     * decides: plan [a, b] with added [b:"X", a:"Y"] yields "Y".
     */
    private String getFirstSamePlanName(List<RouteDayPlanEntity> addedList) {
        if (addedList == null || addedList.isEmpty()) {
            return null;
        }

        final List<RouteDayPlanEntity> currentList = mAllContentData.get(mSelectPos).getPlan();

        for (RouteDayPlanEntity item1 : currentList) {
            for (RouteDayPlanEntity item2 : addedList) {
                final String id1 = item1.getM_id();
                //  先判空，再进行字符串比较
                if (!TextUtils.isEmpty(id1) && id1.equals(item2.getM_id())) {
                    //  找到相同字符串
                    return item2.getName();
                }
            }
        }

        return null;
    }

    /**
     * Asks whether to append the duplicates (positive button) or merge them away (negative
     * button); dest names the first duplicate in the message.
     */
    private void showRepeatPlanDialog(String dest, List<RouteDayPlanEntity> addList) {
        final Bundle bundle = new Bundle();
        bundle.putString("EXTRA_TITLE", "提示");
        bundle.putString("EXTRA_MESSAGE",
                String.format(Locale.getDefault(),
                        "您所添加的%s等日程为重复日程，确定添加？", dest));
        bundle.putString("EXTRA_POSITIVE_TEXT", "确认添加");
        bundle.putString("EXTRA_NEGATIVE_TEXT", "合并重复项");
        // Copied into an ArrayList so the list is serializable and survives recreation, letting
        // onCreate ask again.
        bundle.putSerializable("EXTRA_ADD_LIST", new ArrayList<>(addList));
        final CommonDialogFrag dialog = CommonDialogFrag.newInstance(bundle);
        dialog.setPositiveListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //  直接添加
                addDayOfPlan(addList, false);
            }
        });
        dialog.setNegativeListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //  合并
                addDayOfPlan(addList, true);
            }
        });
        // Shown under the class-name tag that onCreate looks up after recreation.
        dialog.show(getSupportFragmentManager(), CommonDialogFrag.class.getSimpleName());
    }

    /**
     * Save prompt shown on back while changes are unsaved. It shares its tag with the duplicate
     * dialog but carries no EXTRA_ADD_LIST.
     */
    private void showSaveDialog() {
        final Bundle bundle = new Bundle();
        bundle.putString("EXTRA_TITLE", "提示");
        bundle.putString("EXTRA_MESSAGE",
                "当前行程尚未保存，是否保存?");
        bundle.putString("EXTRA_POSITIVE_TEXT", "保存");
        bundle.putString("EXTRA_NEGATIVE_TEXT", "取消");
        final CommonDialogFrag dialog = CommonDialogFrag.newInstance(bundle);
        dialog.setPositiveListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //  保存
                isShowSaved = false;
                mPresenter.saveRoute(id, mAllContentData);
            }
        });
        dialog.setNegativeListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //  直接离开
                isShowSaved = false;
                onBackPressed();
            }
        });
        dialog.show(getSupportFragmentManager(), CommonDialogFrag.class.getSimpleName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A pick that doesn't end with RESULT_OK changes nothing.
        if (resultCode == RESULT_OK
                && requestCode == REQUEST_ADD_ROUTE_OPTION_CODE) {
            /**
             * 获取添加的 item 列表
             */
            List<RouteDayPlanEntity> addedList
                    = (List<RouteDayPlanEntity>) data.getSerializableExtra("ENTITY");

            compareAddedDayOfPlan(addedList);
        }
    }

    @Override
    public void onBackPressed() {
        if (isShowSaved) {
            showSaveDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter attached in onCreate is detached before super's teardown.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onDeletedDay(int position) {
        // Removal is left to the presenter, given the tapped index, the current selection and the
        // list; removeRouteDay is the view call that applies a removal together with its new
        // selection.
        mPresenter.onRemoveDay(position, mSelectPos, mAllContentData);
    }

    @Override
    public void onSwitchDay(int index) {
        switchRouteContent(index);
    }

    @Override
    public void updateDay() {
        //  重新确定选中的日期位置
        for (RouteDayEntity dayEntity: mAllContentData) {
            if (dayEntity.isSelected()) {
                mSelectPos = mAllContentData.indexOf(dayEntity);
                Log.i(TAG, "onSelectedDay: mSelectPos=" + mSelectPos);
                break;
            }
        }
    }

    /**
     * index is a position in the plan list. The item is removed from the display copy, and the
     * day's own plan then takes over the display copy's items and order.
     */
    @Override
    public void onDeleteDayPlan(int index) {
        mContentData.remove(index);
        mContentAdapter.notifyDataSetChanged();
        onDayPlanChanged();
    }

    /** The selected day's own plan takes over the display copy's items and order, unsaved. */
    private void onDayPlanChanged() {
        // Clearing and refilling keeps the same plan list object, the one that the day entity
        // holds and that saveRoute receives.
        isShowSaved = true;
        final List<RouteDayPlanEntity> plan = mAllContentData.get(mSelectPos).getPlan();
        plan.clear();
        plan.addAll(mContentData);
    }

    @Override
    public void addRouteDay(RouteDayEntity entity) {
        isShowSaved = true;
        // The old size is the new day's index, used for both the insert notice and the scroll.
        final int beforeSize = mAllContentData.size();
        mAllContentData.add(entity);
        mDayAdapter.notifyItemInserted(beforeSize);
        mDayRecycler.smoothScrollToPosition(beforeSize);
    }

    @Override
    public void removeRouteDay(int index, int newSelected) {
        isShowSaved = true;
        // index is removed first, so newSelected refers to positions after the removal; -1 means
        // no day stays selected.
        mAllContentData.remove(index);
        mSelectPos = newSelected;
        if (mSelectPos != -1) {
            mAllContentData.get(mSelectPos).setSelected(true);
        }
        mDayAdapter.notifyDataSetChanged();
        /**
         * 需要判断当前新选中的位置是否为 -1
         */
        mContentData.clear();
        if (mSelectPos != -1) {
            getDayOfPlan(mSelectPos);
        }
        mContentAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateModifyStatus(boolean isEdited) {
        // Edit mode switches the button text, the item edit state and dragging for both lists
        // together.
        tvModify.setText(isEdited ? R.string.cancel : R.string.route_edit_modify);
        mDayAdapter.onNotifyItemEdit(isEdited);
        mDayDragCallback.setDragEnabled(isEdited);
        mContentAdapter.onNotifyItemEdit(isEdited);
        mContentDragCallback.setDragEnabled(isEdited);
    }

    @Override
    public void openRouteDetailActivity() {
        // Cleared so that the onBackPressed below finishes this screen instead of prompting.
        isShowSaved = false;
        startActivity(RouteDetailActivity.getStartIntent(this, id));
        onBackPressed();
    }
}
