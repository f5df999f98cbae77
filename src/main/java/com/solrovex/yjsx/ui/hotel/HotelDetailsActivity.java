/*
 * Shows a hotel's detail screen and reloads it whenever the stay dates change. On creation it
 * reads the check-in and check-out dates from the intent, hides the content root and posts a
 * signed request built from the "hId" extra. The response reaches the Handler, which passes
 * message 31 to checkData; status 1 with a GZHotelEntity leads to setUpViews, which fills every
 * section and then shows the root. Picking a new range from the date row arrives in
 * onActivityResult, which updates the dates, the room adapter and the date text, then requests
 * again. The dates, hotel_id and hotel_name are shared state read by the room adapter, the room
 * product dialog and the complaint screen.
 */
package com.solrovex.yjsx.ui.hotel;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.RoomAdapter;
import com.solrovex.yjsx.entity.GZHotelDetailEntity;
import com.solrovex.yjsx.entity.GZHotelEntity;
import com.solrovex.yjsx.entity.GZHotelImageEntity;
import com.solrovex.yjsx.entity.GZHotelRoomEntity;
import com.solrovex.yjsx.entity.ImageDetailEntity;
import com.solrovex.yjsx.entity.ListCouponEntity;
import com.solrovex.yjsx.entity.MapMarkerItemEntity;
import com.solrovex.yjsx.entity.OtherEntity;
import com.solrovex.yjsx.listener.SuccessListener;
import com.solrovex.yjsx.mvp.ui.function.feedback.ComplaintActivity;
import com.solrovex.yjsx.recycle.adapter.HotelFacilityAdapter;
import com.solrovex.yjsx.recycle.decoration.HomeMainItemDecoration;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.ui.common.DetailsCommentFrag;
import com.solrovex.yjsx.ui.common.DetailsPicsFrag;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.CustomRequest;
import com.solrovex.yjsx.util.DateTimeUtil;
import com.solrovex.yjsx.util.LogUtil;
import com.solrovex.yjsx.util.MyTextUtils;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.widget.activity.BaseActivityNew;
import com.solrovex.yjsx.widget.listview.NonScrollExpandableListView;
import com.solrovex.yjsx.widget.loading.ProgressBarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 酒店详情页
 *
 * @deprecated
 */
@Deprecated
public class HotelDetailsActivity extends BaseActivityNew {
    /**
     * Keys for the optional Date extras giving the initial stay; initBaseData supplies a default
     * for each one that is absent.
     */
    public final static String HOTEL_CHECK_IN_DATE = "HOTEL_CHECK_IN_DATE";
    public final static String HOTEL_CHECK_OUT_DATE = "HOTEL_CHECK_OUT_DATE";

    /**
     * Current check-in date, read by the request parameters, the room adapter, the room dialog and
     * the date picker, and replaced by onActivityResult.
     */
    private Date mInDate;

    private Date mOutDate;
    private ArrayList<ImageDetailEntity> facilityData;
    private RecyclerView facilityRecycler;
    private Context mContext;
    private Resources mRes;
    private TextView tvDays;
    private TextView tvTime;
    private View mRootView;


    /**
     * Recreated on every setUpViews call and kept so a newly chosen date range can be pushed into
     * it.
     */
    private RoomAdapter roomAdapter;
    /**
     * Set from the "hId" extra in sendRequestHotel; setUpViews only runs after a response to that
     * request, so the id is already present there.
     */
    private String hotel_id = "";
    private String room_id = "";
    private String hotel_name = "";
    private String room_name = "";
    private View feeadbackV;
    /**
     * Receives results from the success and error listeners; the loading indicator is closed first
     * for every message, whatever its code.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            ProgressBarUtil.getinitstance().Cdpbar();
            HashMap<String, Object> map = null;
            switch (msg.what) {
                // Code 31 carries the response map, which checkData inspects.
                case 31:
                    map = (HashMap<String, Object>) msg.obj;
                    checkData(map);
                    break;
                // Codes 32 and 33 carry an object whose text is logged and shown as a toast.
                case 32:
                case 33:
                    LogUtil.e(TAG, msg.obj.toString() + "");
                    ToastTools.showToast(getBaseContext(), msg.obj + "");
                    break;
            }
            return true;
        }
    });

    /**
     * initBaseData must run before sendRequestHotel, because the request formats mInDate and
     * mOutDate.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mRes = getResources();
        setContentView(R.layout.activity_hotel_details);
        initBaseData();
        setUpToolbar();
        sendRequestHotel();
    }

    private void initBaseData() {
        Calendar calendar = Calendar.getInstance();
        // A missing check-in becomes the current time. A missing check-out becomes one day after
        // the current time, not one day after a supplied check-in, because it uses the same
        // calendar.
        mInDate = (Date) getIntent().getSerializableExtra(HOTEL_CHECK_IN_DATE);
        if (mInDate == null) {
            mInDate = calendar.getTime();
        }
        mOutDate = (Date) getIntent().getSerializableExtra(HOTEL_CHECK_OUT_DATE);
        if (mOutDate == null) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            mOutDate = calendar.getTime();
        }
        mRootView = findViewById(R.id.hotel_detail_root);
        // Content stays hidden until setUpViews has filled it from a successful response.
        mRootView.setVisibility(View.GONE);
    }

    /**
     * Does nothing if either date is null. Views not yet found are skipped, so before the first
     * setUpViews only the dates change and no text is written.
     */
    private void setCheckInDate(Date mInDate, Date mOutDate) {
        if (mInDate == null || mOutDate == null) {
            return;
        }
        String text = String.format("%1$s入住，%2$s退房", DateTimeUtil.getTime6(mInDate), DateTimeUtil.getTime6(mOutDate));
        if (tvTime != null) {
            tvTime.setText(text);
        }
        if (tvDays != null) {
            tvDays.setVisibility(View.VISIBLE);
            // The night count comes from DateTimeUtil.calculateDays, and the count view is made
            // visible only when text is written to it.
            tvDays.setText(String.format("共%d晚", DateTimeUtil.calculateDays(mInDate, mOutDate)));
        }
    }

    private void setUpToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // Existing toolbar children are removed so that only the inflated title layout remains.
        toolbar.removeAllViews();
        toolbar.addView(LayoutInflater.from(this).inflate(R.layout.toolbar_title_only_name, toolbar, false));
        toolbar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        TextView tvTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        tvTitle.setText(R.string.hotel_details);
    }

    /**
     * Builds the screen from one hotel response. It runs again after each date change, so the
     * facility list is set up once and reused, while listeners, the header fragment and the room
     * adapter are set again.
     */
    private void setUpViews(@NonNull final GZHotelEntity entity) {

        Fragment picFrag = new DetailsPicsFrag();
        Bundle args = new Bundle();
        args.putString("DETAILS_FLAG", "BUSINESS_HOTEL_DETAILS");
        args.putString("HEAD_NAME", entity.getName());
        // Kept for the room adapter and the room product dialog.
        hotel_name = entity.getName();
        args.putString("HEAD_IMAGE", entity.getThumbNailUrl());
        args.putFloat("HEAD_SCORE", entity.getScore());
        args.putInt("HEAD_GRADLE", entity.getGrade());
        // The header receives a comment count of zero; the response's real count goes to the
        // comment fragment further down.
        args.putInt("HEAD_COMMENT_COUNT", 0);


        List<GZHotelImageEntity> imgs = entity.getHotelImages();
        // The image list and its count are added only when the hotel has images; otherwise the
        // header receives neither key.
        if (imgs != null && imgs.size() > 0) {
            ArrayList<ImageDetailEntity> list = new ArrayList<>();
            for (GZHotelImageEntity image : imgs) {
                list.add(new ImageDetailEntity(image.getLocation(), image.getType()));
            }
            args.putParcelableArrayList("HEAD_IMAGE_LIST", list);
            args.putInt("HEAD_IMAGE_COUNT", list.size());
        }
        picFrag.setArguments(args);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Replacing rather than adding means a repeated setUpViews swaps the header fragment
        // instead of stacking a second one.
        transaction.replace(R.id.details_hotel_head_container, picFrag, DetailsPicsFrag.TAG);
        transaction.commit();
        View addressView = findViewById(R.id.details_hotel_phone);
        if (addressView != null) {
            TextView tvTitle = (TextView) addressView.findViewById(R.id.details_item_address_text);
            if (tvTitle != null) {
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.title_map, 0, 0, 0);
                MyTextUtils.setName(tvTitle, entity.getAddress());
                // Tapping the address opens the map with one marker built from the hotel's name
                // and address.
                tvTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<MapMarkerItemEntity> data = new ArrayList<>();
                        MapMarkerItemEntity item = new MapMarkerItemEntity();
                        item.setAddress(entity.getAddress());
                        item.setName(entity.getName());
                        data.add(item);
                        ActivityUtil.startMapActivity(mContext, entity.getName(), data);
                    }
                });
            }
            TextView tvDistance = (TextView) addressView.findViewById(R.id.details_item_distance_text);
            if (tvDistance != null) {
                tvDistance.setVisibility(View.GONE);
            }
            ImageView imgMobile = (ImageView) addressView.findViewById(R.id.details_item_phone_img);
            if (imgMobile != null) {
                // The number is captured when the listener is built, so each new response installs
                // a listener with its own number.
                final String mobile = entity.getPhone();
                imgMobile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtil.startPhoneFragment(getSupportFragmentManager(), mobile);
                    }
                });
            }
        }



        View couponLayout = findViewById(R.id.details_hotel_get_coupon);
        if (couponLayout != null) {
            List<ListCouponEntity> coupons = entity.getCoupon();
            // The coupon entry appears only when the hotel has at least one coupon.
            if (coupons == null || coupons.isEmpty()) {
                couponLayout.setVisibility(View.GONE);
            } else {
                couponLayout.setVisibility(View.VISIBLE);
                couponLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtil.startGetCouponActivity(mContext, entity.getHotelId());
                    }
                });
            }
        }
        final GZHotelDetailEntity detailEntity = entity.getDetail();
        // The recycler, adapter, layout manager and decoration are created on the first call only;
        // adding the decoration again would stack another left margin.
        if (facilityRecycler == null) {
            facilityRecycler = (RecyclerView) findViewById(R.id.details_hotel_facility_recycler);
            facilityData = new ArrayList<>();
            HotelFacilityAdapter facilityAdapter = new HotelFacilityAdapter(facilityData);
            facilityRecycler.setAdapter(facilityAdapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(
                    mContext, LinearLayoutManager.HORIZONTAL, false);
            facilityRecycler.setLayoutManager(layoutManager);
            int left = mRes.getDimensionPixelSize(R.dimen.margin_16dp);
            HomeMainItemDecoration decoration = new HomeMainItemDecoration(left, 0, 0, 0, 0);
            facilityRecycler.addItemDecoration(decoration);
        }
        // The list shared with the adapter is cleared and refilled, so the adapter created on the
        // first call shows the latest facilities, or none.
        facilityData.clear();
        if (detailEntity != null && detailEntity.getHotelFacility() != null) {
            facilityData.addAll(detailEntity.getHotelFacility());
        }
        facilityRecycler.getAdapter().notifyDataSetChanged();
        TextView tvInfo = (TextView) findViewById(R.id.details_hotel_info_text);
        if (tvInfo != null) {
            tvInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a detail entity, the tap does nothing.
                    if (detailEntity != null) {
                        Intent infoIntent = new Intent();
                        infoIntent.setClass(mContext, HotelInfoActivity.class);
                        infoIntent.putParcelableArrayListExtra("HOTEL_FACILITY", detailEntity.getHotelFacility());
                        infoIntent.putExtra("HOTEL_INTRODUCE", detailEntity.getDetails());
                        startActivity(infoIntent);
                    }

                }
            });
        }
        TextView tvSynopsis = (TextView) findViewById(R.id.hotel_synopsis);
        // The synopsis is hidden when it is missing or empty; otherwise it is indented by two
        // ideographic spaces.
        if (detailEntity == null || TextUtils.isEmpty(detailEntity.getSynopsis())) {
            tvSynopsis.setVisibility(View.GONE);
        } else {
            tvSynopsis.setVisibility(View.VISIBLE);
            tvSynopsis.setText(String.format("\u3000\u3000%s", detailEntity.getSynopsis()));
        }
        View viewTime = findViewById(R.id.details_hotel_time_text);
        if (viewTime != null) {
            // tvTime and tvDays are kept in fields so that setCheckInDate can rewrite them after a
            // new range is chosen.
            tvTime = (TextView) viewTime.findViewById(R.id.group_title_one_name);
            if (tvTime != null) {
                tvTime.setCompoundDrawablesWithIntrinsicBounds(R.drawable.hotel_select_time, 0, 0, 0);
                tvTime.setCompoundDrawablePadding(mRes.getDimensionPixelSize(R.dimen.margin_12dp));
            }
            tvDays = (TextView) viewTime.findViewById(R.id.group_title_one_info);
            viewTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the range picker with the current dates; its result comes back through
                    // onActivityResult.
                    ActivityUtil.startRangeDateResult(mContext, mInDate, mOutDate);
                }
            });
            // The first point at which the date views exist, so the stay text is written here.
            setCheckInDate(mInDate, mOutDate);
        }
        final NonScrollExpandableListView roomListView = (NonScrollExpandableListView) findViewById(R.id.details_hotel_room_list);
        if (roomListView != null) {
            final List<GZHotelRoomEntity> room = entity.getRooms();
            if (room != null) {
                // Each response gets a new adapter, configured with the current hotel id, name and
                // dates.
                roomAdapter = new RoomAdapter(room);
                roomAdapter.setValues(hotel_id, hotel_name, mInDate, mOutDate);
                roomListView.setAdapter(roomAdapter);
                if (!room.isEmpty()) {
                    // Only the first room group is expanded, and only when there is at least one
                    // room.
                    roomListView.expandGroup(0);
                }
                roomListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    @Override
                    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                        // Returning false leaves expanding and collapsing to the list's default
                        // behaviour.
                        return false;
                    }
                });
                roomListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                    @Override
                    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                        // The tapped product is identified by the room at groupPosition and the
                        // product index childPosition. The dialog also receives the hotel id, the
                        // hotel name and the current dates.
                        GZHotelRoomEntity roomItem = room.get(groupPosition);
                        RoomProductDetailFrag detailFrag = new RoomProductDetailFrag();
                        Bundle args = new Bundle();
                        args.putSerializable("EXTRA_ROOM_DATA", roomItem);
                        args.putInt("EXTRA_PRODUCT_POSITION", childPosition);


                        args.putString("hId", hotel_id);
                        args.putString("hotel_name", hotel_name);
                        args.putSerializable("in_date", mInDate);
                        args.putSerializable("out_date", mOutDate);


                        detailFrag.setArguments(args);
                        detailFrag.show(getSupportFragmentManager(), RoomProductDetailFrag.class.getSimpleName());

                        // Returning true marks the click as handled.
                        return true;
                    }
                });
            }
        }
        updateOtherRooms(entity.getOther());
        // The comment fragment comes from the layout, so it is looked up rather than added. It
        // receives the score, count, top comments, tags and hotel id, with type "2", the same type
        // the complaint screen receives.
        DetailsCommentFrag commentFrag = (DetailsCommentFrag) getSupportFragmentManager().findFragmentById(R.id.details_comment_view_frag);
        if (commentFrag != null) {
            Map<String, Object> data = new HashMap<>();
            data.put("COMMENT_SCORE", entity.getScore());
            data.put("COMMENT_COUNT", entity.getCommentCount());
            data.put("COMMENT_LIST_CONTENT", entity.getCommentTop());
            data.put("COMMENT_LIST_TAG", entity.getCommentTag());
            data.put("m_id", entity.getHotelId());
            data.put("pro_id", "");
            data.put("S_ID", "");
            data.put("type", "2");
            commentFrag.updataUI(data);
        }
        // Shown only after every section has been filled.
        mRootView.setVisibility(View.VISIBLE);
        feeadbackV = findViewById(R.id.shop_infor_feeadback_root);
        feeadbackV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,
                        ComplaintActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("M_ID", hotel_id);
                // The complaint screen, opened with type "2" and the hotel id, is started through
                // ActivityUtil.goLogin.
                ActivityUtil.goLogin(mContext, intent);
            }
        });
    }

    /**
     * Hides the other-room offer when none is given. Otherwise it shows the name as
     * s_name[pro_name] (for example "A[B]") and the price after a yen sign, and its buy button
     * opens the offer's URL through startSolrovexAction.
     */
    private void updateOtherRooms(OtherEntity other) {
        View otherView = findViewById(R.id.in_other_room_product);
        if (otherView == null) {
            return;
        }
        if (other == null) {
            otherView.setVisibility(View.GONE);
        } else {
            otherView.setVisibility(View.VISIBLE);
            TextView nameText = (TextView) otherView.findViewById(R.id.item_other_room_name);
            nameText.setText(String.format("%1$s[%2$s]", other.getS_name(), other.getPro_name()));
            TextView priceText = (TextView) otherView.findViewById(R.id.item_other_room_price);
            priceText.setText("\u00a5" + other.getPrice());
            final String url = other.getUrl();
            otherView.findViewById(R.id.item_other_room_buy).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityUtil.startSolrovexAction(mContext, url);
                }
            });
        }
    }

    /**
     * Shows the loading indicator, which the handler closes when the response or error message
     * arrives.
     */
    private void sendRequestHotel() {
        ProgressBarUtil.getinitstance().Dpbar(mContext);
        Map<String, String> map = API.initHttpPrams2(this);
        if (map != null) {
            // The same intent id is sent as both hId and m_id and is kept in hotel_id.
            String mID = getIntent().getStringExtra("hId");
            hotel_id = mID;
            map.put("hId", "" + mID);
            map.put("m_id", "" + mID);
            // The stay is formatted with DateTimeUtil.getTime4, so calling this after a date
            // change requests the new range.
            map.put("arrivalDate", DateTimeUtil.getTime4(mInDate));
            map.put("departureDate", DateTimeUtil.getTime4(mOutDate));
            map.put("ishave", "1");
            // The signature is computed last, over every parameter already in the map.
            map.put("sign", SignUtil.getSign(map));
        }
        // The success listener is given GZHotelEntity.class as its target type, and errors reach
        // the same handler through getErrorListener.
        CustomRequest request = new CustomRequest("http://203.0.113.10:7000/Interface/api/showHotelProductList", map, new SuccessListener(handler,
                GZHotelEntity.class), getErrorListener(handler));
        // The URL also serves as the request's tag in the Volley queue.
        VolleyUtil.getInstance(this).addToRequestQueue(request, "http://203.0.113.10:7000/Interface/api/showHotelProductList");
    }



    /**
     * Only status 1 counts as success, and the screen is built only when ENTITY holds a
     * GZHotelEntity. Any other status shows msg as a toast when it is present. The status value
     * must be an Integer for the cast to succeed.
     */
    private void checkData(HashMap<String, Object> map) {
        if (map != null) {
            if (map.containsKey("status") && 1 == (int) map.get("status")) {
                if (map.containsKey("ENTITY")) {
                    if (map.get("ENTITY") instanceof GZHotelEntity) {
                        GZHotelEntity entity = (GZHotelEntity) map.get("ENTITY");
                        setUpViews(entity);
                    }
                }
            } else {
                if (map.containsKey("msg")) {
                    ToastTools.showToast(getBaseContext(), map.get("msg") + "");
                }
            }
        }
    }

    public Date getmInDate() {
        return mInDate;
    }

    public Date getmOutDate() {
        return mOutDate;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result for request code 122 is handled.
        if (resultCode == RESULT_OK && requestCode == 122) {
            ArrayList<Date> rangeDates = (ArrayList<Date>) data.getSerializableExtra("CALENDAR_PICKER_RANG_DATES");

            // A range needs at least two dates. The first becomes check-in and the last becomes
            // check-out, so [d1, d2, d3] gives d1 to d3.
            if (rangeDates != null && rangeDates.size() > 1) {
                mInDate = rangeDates.get(0);
                mOutDate = rangeDates.get(rangeDates.size() - 1);

                Log.i(TAG, "onActivityResult: indate = " + mInDate.toString() + "outDate = " + mOutDate.toString());

                // The adapter exists only after a first successful response.
                if (roomAdapter != null) {
                    roomAdapter.setValues(hotel_id, hotel_name, mInDate, mOutDate);
                }

                setCheckInDate(mInDate, mOutDate);

                // Reloads the hotel for the new stay, and setUpViews then rebuilds the sections
                // from the new response.
                sendRequestHotel();
            }
        }
    }
}
