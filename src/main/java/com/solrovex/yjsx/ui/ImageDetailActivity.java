/*
 * Shows a swipeable gallery of images passed in through the launching Intent, either as a
 * parcelable list of ImageDetailEntity or as a list of URL strings. onCreate builds the toolbar
 * first, then setUpViews reads the extras, works out the page count and start index, and wires up
 * the ViewPager. The nested ImagePagerAdapter reads the activity's two list fields directly and
 * creates one ImageDetailFragment per page. A page-change listener keeps the "current / total"
 * label in step with the pager.
 */
package com.solrovex.yjsx.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.ToxicBakery.viewpager.transforms.AccordionTransformer;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ImageDetailEntity;
import com.solrovex.yjsx.ui.common.ImageDetailFragment;
import com.solrovex.yjsx.util.MyTextUtils;
import com.solrovex.yjsx.widget.activity.BaseActivityNew;

import java.util.ArrayList;

/**
 * 图片详情页 支持切换
 */
public class ImageDetailActivity extends BaseActivityNew {

    /**
     * Intent extra keys read by setUpToolbar and setUpViews; the two data keys carry alternative
     * forms of the image list.
     */
    public static final String IMAGE_DATA_ENTITY = "IMAGE_DATA_ENTITY";
    public static final String IMAGE_DATA_STRING = "IMAGE_DATA_STRING";
    public static final String IMAGE_TITLE = "IMAGE_TITLE";
    public static final String IMAGE_POSITION = "IMAGE_POSITION";
    public static final String IMAGE_BOTTOM_SHOW = "IMAGE_BOTTOM_SHOW";

    private ArrayList<ImageDetailEntity> mImageEntity;
    private ArrayList<String> mImageString;

    /**
     * mPosition is a zero-based start page; mSize stays 0 when neither list extra is present,
     * which leaves the pager with no pages.
     */
    private int mPosition = 0;//当前位置
    private int mSize;//总个数
    private View vBottom;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_details);
        setUpToolbar();
        setUpViews();
    }


    private void setUpToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // Clearing the toolbar first makes the inflated title layout replace any existing children
        // instead of sitting beside them.
        toolbar.removeAllViews();//先移除老的
        toolbar.addView(LayoutInflater.from(this).inflate(R.layout.toolbar_title_only_name, toolbar, false));
        View back = toolbar.findViewById(R.id.toolbar_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        TextView tvTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        Intent intent = getIntent();
        String title = intent.getStringExtra(IMAGE_TITLE);
        // A missing or empty title falls back to the default image-detail string.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText(R.string.image_detail);
        }
    }

    private void setUpViews() {
        vBottom = findViewById(R.id.ll_image_bottom_info);

        Intent intent = getIntent();

        // The bottom info bar is shown unless the caller explicitly passes false.
        boolean bottom_show = intent.getBooleanExtra(IMAGE_BOTTOM_SHOW, true);
        vBottom.setVisibility(bottom_show ? View.VISIBLE : View.GONE);

        //初始化数据
        mImageEntity = intent.getParcelableArrayListExtra(IMAGE_DATA_ENTITY);
        mImageString = intent.getStringArrayListExtra(IMAGE_DATA_STRING);

        mPosition = intent.getIntExtra(IMAGE_POSITION, 0);

        if (mImageEntity != null) {
            mSize = mImageEntity.size();
        }
        // When both lists are supplied, this check runs last, so the string list's size becomes
        // the page count.
        if (mImageString != null) {
            mSize = mImageString.size();
        }
        TextView tvName = (TextView) findViewById(R.id.image_details_name);
        if (tvName != null) {
            tvName.setVisibility(View.GONE);
        }

        final TextView tvPos = (TextView) findViewById(R.id.image_details_position);
        // The label is 1-based, so starting at index 2 of 5 displays 3 of 5; a start index at or
        // beyond the count leaves the label unset.
        if (mPosition < mSize) {
            MyTextUtils.setImageDetailPos(tvPos, mPosition + 1, mSize);
        }

        ImagePagerAdapter mAdapter = new ImagePagerAdapter(getSupportFragmentManager(), mSize);
        final ViewPager mPager = (ViewPager) findViewById(R.id.image_details_pager);
        if (mPager != null) {

            mPager.setAdapter(mAdapter);
            final int pageMargin = getResources().getDimensionPixelSize(R.dimen.margin_16dp);//边距
            mPager.setPageMargin(pageMargin);
            // Keeps two pages on each side of the current one alive; FragmentStatePagerAdapter
            // destroys fragments further away and keeps only their saved state.
            mPager.setOffscreenPageLimit(2);
            mPager.setPageTransformer(true, new AccordionTransformer());//动画
            // A start index of -1 skips setCurrentItem, so the pager stays on its first page.
            if (mPosition != -1) {
                mPager.setCurrentItem(mPosition);
            }
            mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position2) {

                    // Turns the zero-based page into the 1-based label, e.g. page 0 of 4 shows 1
                    // of 4.
                    int pos = position2 < mSize ? position2 + 1 : position2;
                    MyTextUtils.setImageDetailPos(tvPos, pos, mSize);
                }
            });
        }
    }


    /**
     * The page count is fixed at construction from the activity's mSize, while each page's image
     * is looked up in the outer lists when its fragment is created.
     */
    private class ImagePagerAdapter extends FragmentStatePagerAdapter {

        private final int mSize;

        public ImagePagerAdapter(FragmentManager fm, int size) {
            super(fm);
            mSize = size;
        }

        @Override
        public int getCount() {
            return mSize;
        }


        @Override
        public Fragment getItem(int position) {
            // The entity list is checked before the string list; an index outside 0 to mSize-1
            // yields null.
            if (mImageEntity != null) {
                if (position >= 0 && position < mSize) {
                    return ImageDetailFragment.newInstance(mImageEntity.get(position).getImage_url());
                }
            } else if (mImageString != null) {
                if (position >= 0 && position < mSize) {
                    return ImageDetailFragment.newInstance(mImageString.get(position));
                }
            }
            return null;
        }
    }


    /**
     * Returning true without adding items gives an options menu with no entries.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home (up) item acts like the back button; any other item goes to the superclass.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
