/*
 * Fills a detail page's comment section from a map that the host passes to updataUI. The average
 * score drives a rating bar and a score text. The comment count becomes a clickable label that
 * opens CommentActivity with the shop id, product id, m_id and a coupon value. The tag list feeds
 * a flow layout and the comment list feeds a list view. Views are looked up only when updataUI
 * runs, so data must arrive after onCreateView has inflated the layout; before that, setUpViews
 * stores the ids and returns.
 */
package com.solrovex.yjsx.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.FlowTagAdapter;
import com.solrovex.yjsx.adapter.GZCommentAdapter;
import com.solrovex.yjsx.mvp.ui.function.comment.all.CommentActivity;
import com.solrovex.yjsx.ui.order.entity.ProductDetailEntity;
import com.solrovex.yjsx.util.MyTextUtils;
import com.solrovex.yjsx.widget.activity.BaseFragment;
import com.solrovex.yjsx.widget.flowlayout.FlowTagLayout;
import com.solrovex.yjsx.widget.listview.SListView;

import java.util.List;
import java.util.Map;

/**
 * 功能：详情界面中评论栏显示数据
 */

public class DetailsCommentFrag extends BaseFragment {
    /**
     * 评论分数
     */
    public static final String COMMENT_SCORE = "COMMENT_SCORE";
    /**
     * 评论数量
     */
    public static final String COMMENT_COUNT = "COMMENT_COUNT";
    /**
     * 评论的内容
     */
    public static final String COMMENT_LIST_CONTENT = "COMMENT_LIST_CONTENT";
    /**
     * 评论的标签
     */
    public static final String COMMENT_LIST_TAG = "COMMENT_LIST_TAG";


    public DetailsCommentFrag() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_details_comment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * These three ids are overwritten on every setUpViews call, even when the fragment is not
     * attached; the click listener below uses its own local copies read from the same map.
     */
    private String s_id="";//店铺Id
    private String pro_id = "";//产品Id
    private String m_id = "";


    private void setUpViews(@NonNull Map<String, Object> data) {
        // Casting Object to float or int unboxes, so a missing score or count throws
        // NullPointerException, and a boxed value of another type, such as a Double score, throws
        // ClassCastException.
        float score = (float) data.get(COMMENT_SCORE);
        int commentCount = (int) data.get(COMMENT_COUNT);
        List listContent = (List) data.get(COMMENT_LIST_CONTENT);
        List listTag = (List) data.get(COMMENT_LIST_TAG);
        s_id = (String) data.get("S_ID");
        pro_id = (String) data.get("pro_id");
        m_id = (String) data.get("m_id");


        // This check runs after the map has been read, so the id fields are already updated when
        // an unattached fragment returns here.
        if (!isAdded()) return;
        getResources();
        View rootView = getView();
        if (rootView == null) {
            return;
        }

        View scoreLayout = rootView.findViewById(R.id.details_comment_count_view);
        if (scoreLayout != null) {
            TextView leftTitle = (TextView) scoreLayout.findViewById(R.id.details_item_left_text);
            if (leftTitle != null) {
                leftTitle.setVisibility(View.GONE);
            }

            RatingBar ratingBar = (RatingBar) scoreLayout.findViewById(R.id.details_item_ratingbar);
            if (ratingBar != null) {
                ratingBar.setRating(score);
            }
            /**
             * 评分设置
             */
            TextView commentScore = (TextView) scoreLayout.findViewById(R.id.details_item_score_text);
            if (commentScore != null) {
                MyTextUtils.setScore(commentScore, score);
            }
            TextView leftCount = (TextView) scoreLayout.findViewById(R.id.details_item_view_count_left);
            if (leftCount != null) {
                leftCount.setVisibility(View.GONE);
            }

            TextView rightCount = (TextView) scoreLayout.findViewById(R.id.details_item_view_count_right);
            if (rightCount != null) {

                // These locals shadow the fields, and the anonymous listener captures them, so
                // each click uses the values from the map given in this call.
                String m_id = (String) data.get("m_id");
                String pro_id = (String) data.get("pro_id");
                String s_id = (String) data.get("S_ID");
                // Two lookups: the value stored under "type" is itself used as the key. For
                // example, if "type" maps to "X" and "X" maps to "C1", then couponNo is "C1".
                String couponNo = (String) data.get(data.get("type"));

                rightCount.setVisibility(View.VISIBLE);
                MyTextUtils.setCommentCount(rightCount, commentCount);
                rightCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each click builds a fresh ProductDetailEntity and passes it to
                        // CommentActivity under the "product" extra.
                        Intent intent = new Intent(mContext,
                                CommentActivity.class);
                        ProductDetailEntity product = new ProductDetailEntity();
                        product.setS_id(s_id);
                        product.setPro_id(pro_id);
                        product.setM_id(m_id);
                        product.setCoupon_no(couponNo);
                        intent.putExtra("product", product);
                        startActivity(intent);
                    }
                });

            }
        }

        /**
         * 标签信息
         */
        FlowTagLayout flowTagLayout = (FlowTagLayout) rootView.findViewById(R.id.details_comment_flow_tag_layout);
        if (flowTagLayout != null) {
            // A new adapter is created on every update, so earlier tag data is dropped rather than
            // merged.
            FlowTagAdapter tagAdapter = new FlowTagAdapter(mContext, listTag);
            flowTagLayout.setAdapter(tagAdapter);
            tagAdapter.notifyDataSetChanged();
        }
        /**
         * 公众评论内容
         */
        SListView contentList = (SListView) rootView.findViewById(R.id.details_comment_content_recycler);
        if (contentList != null) {
            // The comment list is rebound with a new adapter on each call, using getContext()
            // rather than mContext.
            GZCommentAdapter gzCommentAdapter = new GZCommentAdapter(getContext(), listContent);
            contentList.setAdapter(gzCommentAdapter);


        }


    }

    /**
     * This is the public entry point; a null map is ignored, which leaves the views as they were.
     */
    public void updataUI(Map<String, Object> data) {
        if (data == null) return;
        setUpViews(data);
    }


}
