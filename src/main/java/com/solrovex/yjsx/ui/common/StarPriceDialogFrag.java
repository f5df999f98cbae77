/*
 * Shows a bottom-anchored dialog in which the user picks one star grade and a price range, then
 * reports the choice to the host context through the nested IResult callback. onAttach casts the
 * attaching context to IResult. onViewCreated places the window, then initViews fills the star
 * grid and the price-tick grid, and setListener wires the two buttons, the grid and the range bar.
 * The OK button runs setStarPriceParams, which turns the chosen star index and the range-bar pin
 * indices into parameter strings and a short description, calls back, and only then dismisses.
 */
package com.solrovex.yjsx.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.appyvet.rangebar.RangeBar;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.FilterGridAdapter;
import com.solrovex.yjsx.adapter.PriceIndicatorAdapter;
import com.solrovex.yjsx.entity.ListSearchEntity;
import com.solrovex.yjsx.entity.PriceIndicatorEntity;
import com.solrovex.yjsx.widget.listview.SGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部筛选价格和星级弹窗
 */

public class StarPriceDialogFrag extends DialogFragment
        implements View.OnClickListener {
    private static final String TAG = "StarPriceDialogFrag";
    private Context mContext;
    /**
     * Stays null when the context does not implement IResult, because the failed cast is only
     * logged.
     */
    private IResult mResultListener;

    /* 星级 */
    private SGridView mStarGrid;
    private FilterGridAdapter mStarAdapter2;
    private List<ListSearchEntity> mStarData;
    /**
     * -1 means no star grade chosen. It is updated only when OK is pressed, not on each grid tap,
     * so a reused instance restores the last confirmed choice in initViews.
     */
    private int mStarIndex = -1;

    /* 价格 */
    private final int PRICE_INDICATOR_COUNT = 7;
    private SGridView mPriceIdctView;
    private PriceIndicatorAdapter mPriceIdctAdapter;
    private List<PriceIndicatorEntity> mPriceIdctData;
    private RangeBar mRangeBar;

    /* 参数 */
    private String pStar;
    /**
     * Holds "left,right" pin values such as "100,400", or an empty string when the full range is
     * kept.
     */
    private String pPrice;

    /** 新建对象，并传入筛选参数 */
    public static StarPriceDialogFrag newInstance(Bundle args) {
        StarPriceDialogFrag fragment = new StarPriceDialogFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.i(TAG, "onAttach: ");
        mContext = context;
        // The host must implement IResult for setStarPriceResult to be reachable on OK.
        try {
            mResultListener = (IResult) mContext;
        } catch (ClassCastException e) {
            Log.e(TAG, "onAttach: " + mContext.toString()
                    + "must implementation IResult");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate: ");
        setStyle(STYLE_NORMAL, R.style.BaseDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Log.i(TAG, "onCreateView: ");
        return inflater.inflate(R.layout.filter_star_and_price,
                container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 设置弹窗位置和动画
        Log.i(TAG, "onViewCreated: savedInstanceState = " + savedInstanceState);
        WindowManager.LayoutParams attr = getDialog().getWindow().getAttributes();
        attr.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setWindowAnimations(R.style.MenuAnimationFade);
        // initViews must run before setListener, because setListener uses mStarGrid, mStarAdapter2
        // and mRangeBar, which initViews assigns.
        initViews(view);
        setListener(view);
    }

    private void initViews(View v) {
        /* 星级 */
        mStarGrid = (SGridView) v.findViewById(R.id.filter_star_grid);
        mStarAdapter2 = new FilterGridAdapter(mContext,
                R.layout.item_green_text_tag, getStarData());
        mStarGrid.setAdapter(mStarAdapter2);
        mStarGrid.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        // Re-applies the last confirmed selection to the adapter; -1 leaves every tag unselected.
        mStarAdapter2.setLastPos(mStarIndex);
        /* 价格 */
        mPriceIdctView = (SGridView) v.findViewById(R.id.filter_price_indicator);
        mPriceIdctData = new ArrayList<>();
        // getPriceData clears and refills mPriceIdctData, so this adapter and the field share one
        // list of PRICE_INDICATOR_COUNT (7) ticks.
        mPriceIdctAdapter = new PriceIndicatorAdapter(mContext,
                R.layout.item_filter_price_indicator,
                getPriceData(PRICE_INDICATOR_COUNT));
        mPriceIdctView.setAdapter(mPriceIdctAdapter);
        mRangeBar = (RangeBar) v.findViewById(R.id.filter_price_range_bar);
        Log.i(TAG, "initViews: mRangeBar = " + mRangeBar.toString());
    }

    private void setListener(View view) {
        view.findViewById(R.id.filter_button_reset)
                .setOnClickListener(this);
        view.findViewById(R.id.filter_button_ok)
                .setOnClickListener(this);

        mStarGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?>
                                            parent, View view,
                                    int position, long id) {
                // The adapter keeps the tapped position; setStarPriceParams reads it back through
                // getLastPos only when OK is pressed.
                mStarAdapter2.setLastPos(position);
            }
        });

        mRangeBar.setOnRangeBarChangeListener(new RangeBar.OnRangeBarChangeListener() {
            @Override
            public void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue, String rightPinValue) {
                // Passes the new pin indices to the tick adapter so the labels under the bar
                // follow the chosen range.
                mPriceIdctAdapter.myNotifyDataChanged(leftPinIndex, rightPinIndex);
            }
        });

        mRangeBar.setPinTextListener(new RangeBar.OnRangeBarTextListener() {
            @Override
            public String getPinValue(RangeBar rangeBar, int pinIndex) {
                // The last pin (index 6 of 7) reads "*" and the others read index × 100; for
                // example, pin 3 reads "300". These texts become pPrice, so an open-ended top is
                // sent as "*".
                if (pinIndex == PRICE_INDICATOR_COUNT - 1) return "*";
                return pinIndex * 100 + "";
            }
        });
    }

    //----------------------------------------------------
    // 设置数据
    //----------------------------------------------------
    private List<ListSearchEntity> getStarData() {
        if (mStarData == null) {
            mStarData = new ArrayList<>();
        }
        // Clearing first keeps repeated calls from adding duplicates. The list always ends with
        // three entries, whose keys are "3", "4" and "5".
        mStarData.clear();
        ListSearchEntity star3 = new ListSearchEntity("三星级",
                "3", false);
        mStarData.add(star3);
        ListSearchEntity star4 = new ListSearchEntity("四星级",
                "4", false);
        mStarData.add(star4);
        ListSearchEntity star5 = new ListSearchEntity("五星级",
                "5", false);
        mStarData.add(star5);
        return mStarData;
    }

    private List<PriceIndicatorEntity> getPriceData(int count) {
        if (mPriceIdctData == null) {
            mPriceIdctData = new ArrayList<>();
        }
        mPriceIdctData.clear();
        // With count 7 this yields "0", "100" to "500" and "不限". Only the first and last entries
        // are built with the extra true flag.
        for (int i = 0; i < count; i++) {
            PriceIndicatorEntity entity;
            if (i == 0) {
                entity = new PriceIndicatorEntity(i * 100 + "",
                        true);
            } else if (i < count - 1) {
                entity = new PriceIndicatorEntity(i * 100 + "");
            } else {
                entity = new PriceIndicatorEntity("不限", true);
            }
            mPriceIdctData.add(entity);
        }
        return mPriceIdctData;
    }

    private void setStarPriceParams() {
        mStarIndex = mStarAdapter2.getLastPos();
        String header;
        // The bounds check sends any out-of-range index, including -1, to the "no grade" branch.
        if (mStarIndex > -1 && mStarIndex < mStarData.size()) {
            // 有所选值
            ListSearchEntity entity = mStarData.get(mStarIndex);
            pStar = entity.getThekey();
            header = entity.getThevalue();
        } else {
            // 全部
            pStar = "";
            header = "不限星级";
        }
        // Pins at 0 and 6 cover the whole range and mean no price filter. If no grade was chosen
        // either, the description becomes empty.
        if (mRangeBar.getLeftIndex() == 0
                && mRangeBar.getRightIndex()
                == PRICE_INDICATOR_COUNT - 1) {
            // 全部
            pPrice = "";
            header = header.equals("不限星级") ? "" : header;
        } else {
            // 有所设置
            pPrice = String.format("%1$s,%2$s",
                    mRangeBar.getLeftPinValue(),
                    mRangeBar.getRightPinValue()
            );
            header = header + "/\uffe5";
            if (mRangeBar.getRightIndex() ==
                    PRICE_INDICATOR_COUNT - 1) {
                header = header + mRangeBar.getLeftPinValue()
                        + "以上";
            } else {
                header = header + mRangeBar.getLeftPinValue()
                        + "-" + mRangeBar.getRightPinValue();
            }
        }
        Log.i(TAG, "setStarPriceParams: header = " + header);
        // 回调，并作为参数传回去
        mResultListener.setStarPriceResult(pStar,
                pPrice, header);
        // 处理完才消失
        dismiss();
    }

    //----------------------------------------------------
    // getters
    //----------------------------------------------------

    public int getmStarIndex() {
        return mStarIndex;
    }

    /**
     * Before the view exists, this reports 0, the left end of the full range.
     */
    public int getmLeftPriceIndex() {
        return mRangeBar != null ? mRangeBar.getLeftIndex() : 0;
    }

    /**
     * Before the view exists, this reports 6, the last index, so together with the left getter it
     * describes "no price filter".
     */
    public int getmRightPriceIndex() {
        return mRangeBar != null ?
                mRangeBar.getRightIndex() :
                PRICE_INDICATOR_COUNT - 1;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.filter_button_ok:
                // 取出选中星级和价格等数据
                setStarPriceParams();
                break;

            case R.id.filter_button_reset:
                // 重置星级选择
                mStarAdapter2.setLastPos(-1);
                // 重置价格选择
                mRangeBar.setRangePinsByIndices(0,
                        PRICE_INDICATOR_COUNT - 1);
                break;
        }
    }

    public interface IResult {
        /**
         * @param star 所选星级参数
         * @param price 所选价格参数
         * @param header 所选信息描述
         */
        void setStarPriceResult(String star,
                                String price,
                                String header);
    }
}
