/*
 * Renders the header of a detail page entirely from its argument Bundle: the header image, image
 * count, name, description, comment count, score and star grade. The "DETAILS_FLAG" argument
 * selects a variant that hides some of these views, resizes the header image, or wires the profile
 * icon to show the scenic introduction in WebViewActivity. Everything runs once from
 * onViewCreated. The Context captured in onAttach is used for image loading and by the click
 * handlers. updatePics does nothing, so the header changes only through new arguments and a new
 * view.
 */
package com.solrovex.yjsx.ui.common;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.HomePic;
import com.solrovex.yjsx.entity.ImageDetailEntity;
import com.solrovex.yjsx.mvp.ui.function.web.WebViewActivity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.MyTextUtils;
import com.solrovex.yjsx.util.Util;
import com.solrovex.yjsx.widget.activity.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：详情页的第一界面显示，显示图片，活些简单的信息
 */

public class DetailsPicsFrag extends BaseFragment {
    /**
     * The static String constants below are the Bundle keys that the caller must use when it fills
     * this fragment's arguments.
     */
    public static final String TAG = "DetailsPicsFrag";
    /**
     * 头像Url
     */
    public static final String HEAD_IMAGE = "HEAD_IMAGE";
    /**
     * 多图列表
     */
    public static final String HEAD_IMAGE_LIST = "HEAD_IMAGE_LIST";
    /**
     * 图片数量
     */
    public static final String HEAD_IMAGE_COUNT = "HEAD_IMAGE_COUNT";
    /**
     * 名称
     */
    public static final String HEAD_NAME = "HEAD_NAME";
    /**
     * 描述名称
     */
    public static final String HEAD_NAME_DESC = "HEAD_NAME_DESC";
    /**
     * 评论数量
     */
    public static final String HEAD_COMMENT_COUNT = "HEAD_COMMENT_COUNT";
    /**
     * 评分
     */
    public static final String HEAD_SCORE = "HEAD_SCORE";
    /**
     * 等级
     */
    public static final String HEAD_GRADLE = "HEAD_GRADLE";
    /**
     * 景点简介
     */
    public static final String HEAD_SCENIC_INFO = "HEAD_SCENIC_INFO";


    /**
     * This is set in onAttach, before onViewCreated, so it is available when setUpView loads the
     * image and when the click listeners fire.
     */
    private Context context;

    public DetailsPicsFrag() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_details_pics, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpView(view);
    }

    private void setUpView(View rootView) {
        Resources resources = getResources();
        Bundle arguments = getArguments();
        // The flag falls back to "" when there are no arguments or no flag, because a switch on a
        // null String throws NullPointerException.
        String flag = "";
        if (arguments != null) {
            flag = arguments.getString("DETAILS_FLAG");
        }
        if (flag == null) {
            flag = "";
        }
        if (rootView != null) {
            View bottomLayout = rootView.findViewById(R.id.details_head_bottom_layout);
            rootView.findViewById(R.id.details_head_name_layout);
            View moreLayout = rootView.findViewById(R.id.details_head_more_layout);
            ImageView headImage = (ImageView) rootView.findViewById(R.id.details_head_image);
            TextView headCount = (TextView) rootView.findViewById(R.id.details_head_image_count);
            ImageView viewProfile = (ImageView) rootView.findViewById(R.id.details_view_profile);
            TextView headName = (TextView) rootView.findViewById(R.id.details_head_name);
            TextView headDesc = (TextView) rootView.findViewById(R.id.details_head_desc);
            TextView headCommentCount = (TextView) rootView.findViewById(R.id.details_head_comment_count);
            RatingBar headRating = (RatingBar) rootView.findViewById(R.id.details_head_rating);
            TextView headStarText = (TextView) rootView.findViewById(R.id.details_head_star_text);
            TextView headScore = (TextView) rootView.findViewById(R.id.details_head_score);

            // An empty or unknown flag reaches default, so every header view keeps the visibility
            // set in the layout.
            switch (flag) {
                case "PRODUCT_FOOD_DETAILS":
                case "PRODUCT_DISPORT_DETAILS":
                    if (viewProfile != null) {
                        viewProfile.setVisibility(View.GONE);
                    }
                    if (headRating != null) {
                        headRating.setVisibility(View.GONE);
                    }
                    if (headScore != null) {
                        headScore.setVisibility(View.GONE);
                    }
                    if (headCommentCount != null) {
                        headCommentCount.setVisibility(View.GONE);
                    }
                    if (headCount != null) {
                        headCount.setVisibility(View.GONE);
                    }
                    // The arguments are non-null here, because this case matches only a flag that
                    // was read from them.
                    MyTextUtils.setName(headDesc, arguments.getString(HEAD_NAME_DESC));
                    break;
                case "PRODUCT_SPECIAL_DETAILS":
                    if (viewProfile != null) {
                        viewProfile.setVisibility(View.GONE);
                    }
                    if (moreLayout != null) {
                        moreLayout.setVisibility(View.GONE);
                    }
                    break;
                case "BUSINESS_DISPORT_DETAILS":
                case "BUSINESS_FOOD_DETAILS":
                case "BUSINESS_SPECIAL_DETAILS":
                case "BUSINESS_HOTEL_DETAILS":
                    if (viewProfile != null) {
                        viewProfile.setVisibility(View.GONE);
                    }
                    if (headDesc != null) {
                        headDesc.setVisibility(View.GONE);
                    }
                    if (headCommentCount != null) {
                        headCommentCount.setVisibility(View.GONE);
                    }
                    // For business pages, the image height is derived from the full screen width
                    // and a fixed ratio through BitmapUtil.calculateHeight, so the header scales
                    // with device width instead of using a dimension resource.
                    int width = Util.SCREEN_WIDTH;
                    float deno = 2.347826f;
                    int height = BitmapUtil.calculateHeight(deno, width);
                    //动态设置高度
                    headImage.getLayoutParams().height = height;
                    break;

                // On scenic pages, the bottom strip gets the color_0000 background and the
                // more-layout is hidden; the profile icon stays as the layout defines it.
                case "BUSINESS_SCENIC_DETAILS":
                    if (bottomLayout != null) {
                        int color = resources.getColor(R.color.color_0000);
                        bottomLayout.setBackgroundColor(color);
                    }

                    if (moreLayout != null) {
                        moreLayout.setVisibility(View.GONE);
                    }

                    // The listener is attached only if the layout left the icon visible, since
                    // this case does not change its visibility.
                    if (viewProfile != null && viewProfile.getVisibility() == View.VISIBLE) {
                        //景点简介
                        final String scenicInfo = getArguments().getString(HEAD_SCENIC_INFO);
                        viewProfile.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.setClass(context, WebViewActivity.class);
                                intent.putExtra("HTML_TITLE", "景区简介");
                                intent.putExtra("HTML_CONTENT", scenicInfo);
                                // The activity is started only when ActivityUtil.resolveActivity
                                // returns true for this intent.
                                if (ActivityUtil.resolveActivity(context, intent)) {
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                    if (headImage != null) {
                        ViewGroup.LayoutParams layoutParams = headImage.getLayoutParams();
                        if (layoutParams != null) {
                            //获得高度
                            int height1 = resources.getDimensionPixelSize(R.dimen.item_scenic_details_pics_height);
                            headImage.getLayoutParams().height = height1;
                        }
                    }
                    break;
                default:
                    break;
            }

            // The image becomes clickable only with a non-empty list, and a tap always opens the
            // image viewer at position 0.
            final ArrayList<ImageDetailEntity> pics = arguments.getParcelableArrayList(HEAD_IMAGE_LIST);
            if (headImage != null && pics != null && pics.size() > 0) {

                headImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtil.startImageDetail(context, pics, 0);
                    }
                });
            }
            /**图片
             */
            if (headImage != null) {
                BitmapUtil.displayImage(context, headImage, arguments.getString(HEAD_IMAGE));
            }

            /**
             * 图片中 数量
             */
            int count = arguments.getInt(HEAD_IMAGE_COUNT, 0);
            MyTextUtils.setImageCount(headCount, count);

            MyTextUtils.setName(headName, arguments.getString(HEAD_NAME));
            MyTextUtils.setImageCount(headCount, arguments.getInt(HEAD_IMAGE_COUNT));
            MyTextUtils.setCommentCount(headCommentCount, arguments.getInt(HEAD_COMMENT_COUNT));
            //设置评分
            MyTextUtils.setScore(headScore, arguments.getFloat(HEAD_SCORE));
            //设置几星
            MyTextUtils.setStarText(headStarText, arguments.getInt(HEAD_GRADLE, 0));
        }
    }

    /**
     * The body is empty, so any list passed here is ignored; DetailsPicsLoopFrag.updatePics is the
     * variant that actually refreshes pictures.
     */
    @Deprecated
    public void updatePics(List<HomePic> homePics) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
