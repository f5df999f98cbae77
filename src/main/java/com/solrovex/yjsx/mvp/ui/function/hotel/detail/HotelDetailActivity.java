/*
 * Shows one hotel's detail screen, with its images, text, rooms, map, top comments and one other
 * product. onCreate adds the toolbar layout, injects the presenter, binds the views, attaches the
 * presenter and starts the map view, then calls setUp. setUp fills in any missing stay dates,
 * builds the room and comment adapters, sets up the map and asks the presenter for the hotel by id
 * and date range. The presenter answers through updateUI, which stores mEntity and fills every
 * section. A new date range from the picker updates mInDate and mOutDate and repeats the request.
 */
package com.solrovex.yjsx.mvp.ui.function.hotel.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.RoomAdapter;
import com.solrovex.yjsx.entity.GZCommentEntity;
import com.solrovex.yjsx.entity.GZHotelEntity;
import com.solrovex.yjsx.entity.GZHotelImageEntity;
import com.solrovex.yjsx.entity.GZHotelRoomEntity;
import com.solrovex.yjsx.entity.ImageDetailEntity;
import com.solrovex.yjsx.entity.OtherEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.function.comment.all.type.CommentAdapter;
import com.solrovex.yjsx.mvp.ui.function.map.near.NearMapActivity;
import com.solrovex.yjsx.ui.hotel.HotelInfoActivity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.DateTimeUtil;
import com.solrovex.yjsx.util.ItemDividerUtil;
import com.solrovex.yjsx.util.MyTextUtils;
import com.solrovex.yjsx.widget.listview.NonScrollExpandableListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class HotelDetailActivity extends BaseActivity implements HotelDetailMvpView {
    /**
     * Intent extra keys for the check-in and check-out Date values; when either extra is missing,
     * setUp falls back to the current time and one day later.
     */
    public static final String HOTEL_CHECK_IN_DATE = "HOTEL_CHECK_IN_DATE";
    public static final String HOTEL_CHECK_OUT_DATE = "HOTEL_CHECK_OUT_DATE";
    /**
     * Stays null until the first updateUI, so the handlers that read it return early or do nothing
     * before then.
     */
    GZHotelEntity mEntity;
    /**
     * Gallery list built from the hotel's images; setImageData reuses it and clears it on each
     * reload.
     */
    ArrayList<ImageDetailEntity> mImgList;
    @BindView(R.id.iv_hotel_bg)
    ImageView ivBg;
    @BindView(R.id.tv_img_count)
    TextView tvImgCount;
    @BindView(R.id.tv_hotel_name)
    TextView tvHotelName;
    @BindView(R.id.rb_hotel_star)
    RatingBar rbStar;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_hotel_detail)
    TextView tvDetail;
    @BindView(R.id.tv_hotel_phone)
    TextView tvPhone;
    @BindView(R.id.tv_hotel_traffic)
    TextView tvTraffic;
    @BindView(R.id.tv_hotel_distance)
    TextView tvDistance;
    @BindView(R.id.iv_nav)
    ImageView ivNav;
    @BindView(R.id.group_title_one_name)
    TextView tvTime;
    @BindView(R.id.group_title_one_info)
    TextView tvCountTime;
    @BindView(R.id.in_room)
    View mRoomView;
    @BindView(R.id.rec_hotel_room)
    NonScrollExpandableListView roomListView;
    RoomAdapter roomAdapter;
    AMap mMap;
    @BindView(R.id.scenic_map)
    TextureMapView mMapView;
    @BindView(R.id.slistview2)
    RecyclerView commentList;
    CommentAdapter commentadapter;
    List<GZCommentEntity> commentData;
    @BindView(R.id.scenic_comment_count)
    TextView tvCommentCount;
    @Inject
    HotelDetailMvpPresenter<HotelDetailMvpView> mPresenter;
    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.toolbar_right_image_one)
    ImageView ivCollect;
    @BindView(R.id.in_comment)
    View vComment;
    @BindView(R.id.in_other_product)
    View vOtherProduct;
    @BindView(R.id.tv_see_devices)
    TextView tvDevices;

    /**
     * Expanded state of the detail and address texts; each tap flips one flag and reapplies its
     * line limit.
     */
    boolean isOpenDetail = false;
    boolean isOpenTraffic = false;
    /**
     * Current stay range, sent to the presenter, the room adapter and the date picker, and shown
     * in tvTime.
     */
    private Date mInDate;
    private Date mOutDate;
    /**
     * Passing null dates makes setUp use the current time as check-in and one day later as
     * check-out.
     */
    public static Intent getStartIntent(Context context, String id) {
        return getStartIntent(context, id, null, null);
    }
    /**
     * Date is Serializable, so each date goes through the Serializable putExtra overload and setUp
     * reads it back with getSerializableExtra.
     */
    public static Intent getStartIntent(Context context, String id, Date arriveTime, Date leaveTime) {
        Intent intent = new Intent(context, HotelDetailActivity.class);
        intent.putExtra("hId", id);
        intent.putExtra(HOTEL_CHECK_IN_DATE, arriveTime);
        intent.putExtra(HOTEL_CHECK_OUT_DATE, leaveTime);
        return intent;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_detail_n);
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // The title and right-image views live in this inflated layout, so it must be added before
        // ButterKnife.bind, which fails on required views it cannot find.
        toolbar.addView(LayoutInflater.from(this).inflate(R.layout.toolbar_title_right_two, toolbar, false));
        // Injection must come before onAttach because mPresenter is null until then.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        // The map view must receive onCreate before setUp calls getMap on it.
        mMapView.onCreate(savedInstanceState);
        setUp();
    }

    @Override
    protected void setUp() {
        // The check-out default adds one day to this same calendar. Created at 10:00 today, for
        // example, it gives 10:00 tomorrow, one night. This happens even when a check-in date was
        // passed.
        Calendar calendar = Calendar.getInstance();
        mInDate = ((Date) getIntent().getSerializableExtra(HOTEL_CHECK_IN_DATE));
        if (mInDate == null) {
            mInDate = calendar.getTime();
        }

        mOutDate = ((Date) getIntent().getSerializableExtra(HOTEL_CHECK_OUT_DATE));
        if (mOutDate == null) {
            calendar.add(Calendar.DATE, 1);
            mOutDate = calendar.getTime();
        }

        tvTitle.setText(R.string.title_hotel_detail);
        ivCollect.setVisibility(View.GONE);

        // calendar icon left of the check-in/check-out text
        tvTime.setCompoundDrawablesWithIntrinsicBounds(R.drawable.hotel_select_time, 0, 0, 0);
        // The padding is in pixels.
        tvTime.setCompoundDrawablePadding(36);

        // roomData is declared further down, and it must exist before the adapter that wraps it is
        // created.
        roomData = new ArrayList<>();
        roomAdapter = new RoomAdapter(roomData);
        roomListView.setAdapter(roomAdapter);
        if (mMap == null) {
            mMap = mMapView.getMap();
            mMap.getUiSettings().setZoomControlsEnabled(false);
            // With gestures off, the camera stays where updateUI puts it, on the hotel. onNavClick
            // relies on that position.
            mMap.getUiSettings().setAllGesturesEnabled(false);
            mMap.getUiSettings().setScaleControlsEnabled(true);
        }
        commentData = new ArrayList<GZCommentEntity>();
        commentadapter = new CommentAdapter(commentData);
        commentList.setLayoutManager(new LinearLayoutManager(this));
        commentList.addItemDecoration(ItemDividerUtil.getHorizontalDecoration(this, false));
        commentList.setAdapter(commentadapter);
        commentList.setNestedScrollingEnabled(false);
        getData();
    }

    /**
     * The hotel id is read from the "hId" extra on every call. Both dates are formatted with
     * DateTimeUtil.getTime4 for the presenter.
     */
    protected void getData() {
        String id = getIntent().getStringExtra("hId");
        mPresenter.onGetDetail(id, DateTimeUtil.getTime4(mInDate), DateTimeUtil.getTime4(mOutDate));
    }

    @OnClick(R.id.iv_back)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.iv_hotel_bg)
    void onHeadImgClick() {
        // Before updateUI, or when the hotel has no images, a tap on the header does nothing.
        if (mImgList != null && !mImgList.isEmpty()) {
            ActivityUtil.startImageDetail(this, mImgList, 0);
        }
    }

    @OnClick(R.id.tv_hotel_detail)
    void onDetailClick() {
        isOpenDetail = !isOpenDetail;
        setDetailState(isOpenDetail);
    }

    @OnClick(R.id.tv_hotel_traffic)
    void onTrafficClick() {
        isOpenTraffic = !isOpenTraffic;
        setTrafficState(isOpenTraffic);
    }

    @OnClick(R.id.btn_nav)
    void onNavClick() {
        // The camera target serves as the hotel's position because updateUI centres the map on it
        // and gestures cannot move it.
        mPresenter.onNavClick(mMap.getCameraPosition().target,tvHotelName.getText().toString());
    }

    @OnClick(R.id.tv_see_devices)
    void onSeeDevicesClick(){
        if (mEntity == null || mEntity.getDetail() == null) {
            return;
        }
        startActivity(HotelInfoActivity.getStartIntent(this,mEntity.getDetail().getHotelFacility(),mEntity.getDetail().getDetails()));
    }

    @OnClick(R.id.group_title_one)
    void onTimeClick() {
        // The chosen range comes back through onActivityResult.
        ActivityUtil.startRangeDateResult(this, mInDate, mOutDate);
    }

    @OnClick({R.id.near_hotel})
    void onNearClick() {
        if (mEntity != null) {
            startActivity(NearMapActivity.getStartIntent(this, mEntity.getHotelId(), mEntity.getLat(), mEntity.getLng()));
        }
    }

    /**
     * Rebuilds mImgList from the hotel images, keeping each image's location and type.
     */
    protected void setImageData(List<GZHotelImageEntity> images) {
        if (mImgList == null) {
            mImgList = new ArrayList<>();
        } else {
            // the detail is reloaded after the dates change, so drop the previous images
            mImgList.clear();
        }
        // A null or empty list leaves mImgList empty, so onHeadImgClick will not open the gallery.
        if (images==null||images.isEmpty()){return;}
        for (GZHotelImageEntity image : images) {
            ImageDetailEntity imageDetailEntity = new ImageDetailEntity(image.getLocation(), image.getType());
            mImgList.add(imageDetailEntity);
        }
    }

    /**
     * Hides the other-product block when there is no entity or no URL. Otherwise it shows
     * "s_name[pro_name]", for example "A[B]", and the price prefixed with ¥, and the buy button
     * opens the URL.
     */
    private void setOtherRooms(final OtherEntity entity) {
        if (entity == null || entity.getUrl() == null) {
            vOtherProduct.setVisibility(View.GONE);
        } else {
            vOtherProduct.setVisibility(View.VISIBLE);
            TextView tvTitle = (TextView) vOtherProduct.findViewById(R.id.item_other_room_name);
            tvTitle.setText(String.format("%1$s[%2$s]", entity.getS_name(), entity.getPro_name()));
            ((TextView) vOtherProduct.findViewById(R.id.item_other_room_price)).setText("¥" + entity.getPrice());
            // The URL is captured as final for the listener; each call replaces the previous
            // listener.
            final String url = entity.getUrl();
            vOtherProduct.findViewById(R.id.item_other_room_buy).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityUtil.startSolrovexAction(v.getContext(), url);
                }
            });
        }
    }


    /**
     * If either date is null, the existing texts are left unchanged. The night count comes from
     * DateTimeUtil.calculateDays on the two dates.
     */
    private void setCheckInDate(Date checkInDate, Date checkOutDate) {
        if (checkInDate == null || checkOutDate == null) {
            return;
        }
        String time = DateTimeUtil.getTime6(checkInDate) + "入住，" + DateTimeUtil.getTime6(checkOutDate) + "退房";
        tvTime.setText(time);
        tvCountTime.setText(String.format(Locale.getDefault(), "共%d晚", DateTimeUtil.calculateDays(checkInDate, checkOutDate)));
    }

    /**
     * Open shows up to 100 lines with an up arrow below the text; closed shows 2 lines with a down
     * arrow.
     */
    protected void setDetailState(boolean openState) {
        if (openState) {
            tvDetail.setMaxLines(100);
            tvDetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.arrow_up2);
        } else {
            tvDetail.setMaxLines(2);
            tvDetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.arrow_down2);
        }
    }

    /**
     * Open shows up to 10 lines and closed shows 1, with the arrow drawn to the right of the text.
     */
    protected void setTrafficState(boolean openState) {
        if (openState) {
            tvTraffic.setMaxLines(10);
            tvTraffic.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up, 0);
        } else {
            tvTraffic.setMaxLines(1);
            tvTraffic.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down, 0);
        }
    }

    /**
     * Shared with roomAdapter; setUp creates the list before it builds the adapter.
     */
    List<GZHotelRoomEntity> roomData;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs at least two dates. The first and last become the range and any in between are
        // ignored, e.g. [12th, 13th, 14th] gives the 12th to the 14th. The adapter is updated here
        // only once mEntity has been set by updateUI.
        if(resultCode == Activity.RESULT_OK && requestCode == 122){
            ArrayList<Date> dates=(ArrayList<Date>) data.getSerializableExtra("CALENDAR_PICKER_RANG_DATES");
            if(dates!=null&&dates.size()>1){
                mInDate=dates.get(0);
                mOutDate=dates.get(dates.size()-1);
                if (mEntity != null) {
                    roomAdapter.setValues(mEntity.getHotelId(), mEntity.getName(), mInDate, mOutDate);
                }
                setCheckInDate(mInDate, mOutDate);
                // Reloading calls updateUI again, which refreshes every section for the new dates.
                getData();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view needs each lifecycle call forwarded from the activity.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the map view is destroyed and before the superclass
        // teardown runs.
        mPresenter.onDetach();
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void openNavActivity(LatLng start,LatLng end, String name) {
        ActivityUtil.startMapNavi(this,start,end,name);
    }

    @Override
    public void updateUI(GZHotelEntity entity) {
        mEntity = entity;
        BitmapUtil.displayImage(this, ivBg, entity.getThumbNailUrl());
        setImageData(entity.getHotelImages());
        // The count shows the number of images with the 张 suffix: five images give "5张", and a
        // null list gives "0张".
        tvImgCount.setText(String.format(Locale.getDefault(), "%d张", entity.getHotelImages()==null?0:entity.getHotelImages().size()));
        tvHotelName.setText(entity.getName());
        rbStar.setRating(entity.getGrade());
        tvScore.setText(getString(R.string.score, entity.getScore()));
        // The detail text is HTML and is rendered with Html.fromHtml; a missing detail shows as
        // empty.
        tvDetail.setText(entity.getDetail() == null ? "" : Html.fromHtml(entity.getDetail().getDetails()));
        tvPhone.setText(entity.getPhone());
        tvTraffic.setText(entity.getAddress());
        MyTextUtils.setDistance(tvDistance, entity.getDistance());
        ivNav.setTag(new LatLng(entity.getLat(),entity.getLng()));
        setCheckInDate(mInDate, mOutDate);
        if (entity.getRooms() == null || entity.getRooms().isEmpty()) {
            mRoomView.setVisibility(View.GONE);
        } else {
            mRoomView.setVisibility(View.VISIBLE);
            // Hotel id, name and dates are set before the items so the rows use the current stay
            // range.
            roomAdapter.setValues(entity.getHotelId(), entity.getName(), mInDate, mOutDate);
            roomAdapter.updateItems(entity.getRooms());
        }
        setOtherRooms(entity.getOther());
        LatLng latLng = new LatLng(entity.getLat(), entity.getLng());
        // Centres the map on the hotel at zoom level 15.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,15));
        MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        options.title(entity.getName());
        options.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_scenic_map));
        options.draggable(false);
        Marker marker = mMap.addMarker(options);
        // The marker grows from zero to full size on both axes over 1000 ms.
        Animation animation = new ScaleAnimation(0, 1, 0, 1);
        animation.setDuration(1000);
        marker.setAnimation(animation);
        marker.startAnimation();

        // commentData is the list the comment adapter holds, so it is cleared and refilled in
        // place and the adapter is then notified.
        if(entity.getCommentCount() > 0){
            vComment.setVisibility(View.VISIBLE);
            commentData.clear();
            commentData.addAll(entity.getCommentTop());
            commentadapter.notifyDataSetChanged();
            tvCommentCount.setText(""+entity.getCommentCount());
        } else {
            vComment.setVisibility(View.GONE);
        }
    }
}
