/*
 * Shows a two-level filter: a left single-choice ListView of keys and a right single-choice
 * ListView of values. Each key's getThevalue() is looked up in mMapValueData to find its value
 * list. Clicking a key that has values only fills the right list. A key with no values is
 * committed at once and reported through onOneLevelItemSelected. Clicking a value commits the
 * displayed key and reports both entities through onTwoLevelItemSelected.
 */
package com.solrovex.yjsx.widget.layout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.FilterKeyAdapter;
import com.solrovex.yjsx.adapter.FilterValueAdapter;
import com.solrovex.yjsx.entity.ListSearchEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiListLayout extends LinearLayout {
    private static final String TAG = "MultiListLayout";
    private ListView mKeyList,mValueList;
    private List<ListSearchEntity> mKeyData,mValueData;
    private FilterKeyAdapter mKeyAdapter;
    private FilterValueAdapter mValueAdapter;
    /**
     * mKeyPos is the committed key, mTempKeyPos the key whose values are shown, and mValuePos the
     * committed value index; -1 means none.
     */
    private int mKeyPos = -1, mTempKeyPos = -1, mValuePos = -1, mPreValuePos = -1;
    private FilterListListener mFilterListener;
    private Map<String, List<ListSearchEntity>> mMapValueData;
    public MultiListLayout(Context context) {

        super(context);
        init(context);
    }

    public MultiListLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MultiListLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    protected void init(Context context){
        setOrientation(LinearLayout.HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.include_two_level_list, this);
        mKeyList  = (ListView) findViewById(R.id.in_name_list);
        mKeyData = new ArrayList<>();
        mKeyAdapter = new FilterKeyAdapter(context,R.layout.item_filter_one_level, mKeyData);
        mKeyList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mKeyList.setAdapter(mKeyAdapter);

        mValueList  = (ListView)findViewById(R.id.in_value_list);
        mValueList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mValueData = new ArrayList<>();
        mValueAdapter = new FilterValueAdapter(context,R.layout.item_filter_two_level, mValueData);
        mValueList.setAdapter(mValueAdapter);
        setListener();
    }


    private void setListener(){
        mKeyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicking the key already being shown does nothing.
                if ( mTempKeyPos != position ) {
                    mTempKeyPos = position;

                    mKeyList.setItemChecked(mTempKeyPos, true);
                    mValueData.clear();
                    List<ListSearchEntity> valueDatas = mMapValueData.get(mKeyData.get(position).getThevalue());
                    // A missing or empty value list makes the key itself the selection, so the
                    // committed value index is cleared.
                    if ( null != valueDatas && !valueDatas.isEmpty() ){
                        mValueData.addAll(valueDatas);
                    }else{
                        mKeyPos = mTempKeyPos;
                        mValuePos = -1;
                        if (mFilterListener != null) {
                            mFilterListener.onOneLevelItemSelected(mKeyData.get(mKeyPos));
                        }
                    }

                    mValueAdapter.notifyDataSetChanged();

                    // mValuePos belongs to the committed key. It is re-checked only when that key
                    // is shown again. For example, with key 0 and value 2 committed, clicking key
                    // 1 unchecks row 2.
                    boolean sameSelect = mKeyPos == position;
                    // 仅当该一级项为已选中项时，恢复其二级选中状态
                    mValueList.setItemChecked(mValuePos, sameSelect);
                }
            }
        });

        mValueList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Selecting a value is what commits the key currently on display.
                mKeyPos = mTempKeyPos;

                mValuePos = position;
                mValueList.setItemChecked(mValuePos, true);

                if(mFilterListener != null){
                    mFilterListener.onTwoLevelItemSelected(mKeyData.get(mKeyPos),mValueData.get(mValuePos));
                }
            }
        });
    }

    /**
     * Refills the existing containers instead of replacing them, so the adapters keep their list
     * references. A non-empty key list preselects key 0 and shows its values, leaving mValuePos
     * untouched.
     */
    public void setData(@NonNull List<ListSearchEntity> key, @NonNull Map<String, List<ListSearchEntity>> value){
        if (mKeyData == null) {
            mKeyData = new ArrayList<>();
        }

        if (mValueData == null) {
            mValueData = new ArrayList<>();
        }

        if (mMapValueData == null) {
            mMapValueData = new HashMap<>();
        }


        mMapValueData.clear();
        mMapValueData.putAll(value);
        mKeyData.clear();
        mKeyData.addAll(key);
        if (!mKeyData.isEmpty()) {
            mTempKeyPos = 0;
            mKeyPos = 0;

            mKeyList.setItemChecked(mTempKeyPos, true);
            mKeyAdapter.notifyDataSetChanged();
            mValueData.clear();
            List<ListSearchEntity> listData = mMapValueData.get(mKeyData.get(mKeyPos).getThevalue());
            if (null != listData) {
                mValueData.addAll(listData);
            }
            mValueAdapter.notifyDataSetChanged();
        }else{
            // With no keys, both positions drop to -1, meaning nothing is selected.
            mTempKeyPos = -1;
            mKeyPos = -1;
        }
    }

    public void setmFilterListener(FilterListListener filterListener) {
        this.mFilterListener = filterListener;
    }

    /**
     * Both callbacks fire only from the click handlers, never from setData.
     */
    public interface FilterListListener  {
            void onOneLevelItemSelected(@NonNull ListSearchEntity listSearchEntity);
            void onTwoLevelItemSelected(@NonNull ListSearchEntity listSearchEntity1,@NonNull ListSearchEntity listSearchEntity2);
    }

}
