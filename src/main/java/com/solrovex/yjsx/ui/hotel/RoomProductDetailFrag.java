/*
 * Shows one bookable product of a hotel room in a dialog that slides in at the bottom of the
 * screen. The caller passes the room, the index of the product within that room, the hotel id and
 * name, and the check-in and check-out dates as arguments. After the view is created, setUpViews
 * reads those arguments and fills several parts: an image banner, a facility grid built by
 * getRoomFacilities, a discount note, the cancellation rules, the first day's price and an order
 * button. The order button hands the hotel, product and dates to the order-submission screen, and
 * only if the user is logged in.
 */
package com.solrovex.yjsx.ui.hotel;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.RoomFacilityAdapter;
import com.solrovex.yjsx.adapter.RoomProImgHolder;
import com.solrovex.yjsx.entity.GZHotelDailyPriceEntity;
import com.solrovex.yjsx.entity.GZHotelDrrRuleEntity;
import com.solrovex.yjsx.entity.GZHotelGuaranteeRuleEntity;
import com.solrovex.yjsx.entity.GZHotelProductEntity;
import com.solrovex.yjsx.entity.GZHotelRefundRuleEntity;
import com.solrovex.yjsx.entity.GZHotelRoomEntity;
import com.solrovex.yjsx.entity.ImageDetailEntity;
import com.solrovex.yjsx.entity.RoomFacilityEntity;
import com.solrovex.yjsx.ui.order.SubmitHotelOrder2;
import com.solrovex.yjsx.ui.order.entity.ProductDetailEntity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.DateTimeUtil;
import com.solrovex.yjsx.util.LogUtil;
import com.solrovex.yjsx.util.MyTextUtils;
import com.solrovex.yjsx.widget.listview.SGridView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RoomProductDetailFrag extends DialogFragment {

    public static final String EXTRA_ROOM_DATA = "EXTRA_ROOM_DATA";
    public static final String EXTRA_PRODUCT_POSITION = "EXTRA_PRODUCT_POSITION";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the style in onCreate, before the dialog is built, so that BaseDialogStyle applies
        // to it.
        setStyle(STYLE_NORMAL, R.style.BaseDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_room_detail, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpViews(view);
    }

    private void setUpViews(View rootView){
        Bundle bundle = getArguments();
        // Arguments are required here: getArguments() is used without a null check, so the
        // fragment must be created with a Bundle holding these keys.
        final GZHotelRoomEntity data = (GZHotelRoomEntity) bundle.getSerializable(EXTRA_ROOM_DATA);
        // The position selects the product within data.getProducts() and defaults to 0. It must be
        // a valid index, because get(position) is used both here and in getRoomFacilities.
        int position = bundle.getInt(EXTRA_PRODUCT_POSITION, 0);
        final String h_id = bundle.getString("hId", "");
        final String hotel_name = bundle.getString("hotel_name", "");
        final Date inDate = (Date) bundle.getSerializable("in_date");
        final Date outDate = (Date) bundle.getSerializable("out_date");

        if (data != null){
            final GZHotelProductEntity productEntity = data.getProducts().get(position);

            TextView room_name = (TextView) getView().findViewById(R.id.room_detail_name);
            MyTextUtils.setName(room_name, data.getName());

            ImageView room_close = (ImageView) getView().findViewById(R.id.room_detail_close);
            room_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

            int bannerHeight = getContext().getResources().getDimensionPixelSize(R.dimen.image_room_product_height);
            ConvenientBanner banner = (ConvenientBanner) getView().findViewById(R.id.convenientBanner);
            ViewGroup.LayoutParams params = banner.getLayoutParams();
            // Changes the height on the banner's existing LayoutParams object, before its pages
            // are set.
            params.height = bannerHeight;

            List<String> imgUrl = data.getImgUrl();
            if (imgUrl != null){
                imgUrl.size();
            }

            banner.setPages(new CBViewHolderCreator() {
                @Override
                public Holder createHolder(View itemView) {
                    return new RoomProImgHolder(itemView);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_room_product_img;
                }
            }, imgUrl);
            // Wraps each banner URL, in the same order, into an ImageDetailEntity with an empty
            // second field. The clicked banner position then points at the same image in the
            // full-screen viewer.
            final ArrayList<ImageDetailEntity> imgDetailList = new ArrayList<ImageDetailEntity>();
            if (imgUrl != null){
                for (String str: imgUrl){
                    imgDetailList.add(new ImageDetailEntity(str, ""));
                }
            }
            banner.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    ActivityUtil.startImageDetail(getContext(), imgDetailList, position);
                }
            });

            SGridView infoGrid = (SGridView) getView().findViewById(R.id.room_detail_info_grid);
            List<RoomFacilityEntity> infoList = getRoomFacilities(data, position);
            RoomFacilityAdapter adapter = new RoomFacilityAdapter(getContext(), infoList);
            infoGrid.setAdapter(adapter);

            View couponLayout = getView().findViewById(R.id.room_detail_coupon_layout);
            List<GZHotelDrrRuleEntity> drrRuleList = productEntity.getDrrRuleList();
            // The discount section is shown only when the product has at least one rule, and only
            // the first rule is displayed.
            if (drrRuleList != null && !drrRuleList.isEmpty()){
                couponLayout.setVisibility(View.VISIBLE);
                TextView coupon = (TextView) getView().findViewById(R.id.room_detail_coupon_info);
                GZHotelDrrRuleEntity drrRuleEntity = drrRuleList.get(0);
                try {
                    // Formats as description, a period, a line break, then the start and end dates
                    // joined by 到. If the description is "Save 10" and the dates are 2 and 5 of a
                    // month, the text is "Save 10.", a newline, then the start date, 到 and the end
                    // date. Any exception thrown while formatting is logged and leaves the text
                    // unchanged.
                    String info = String.format("%1$s.\n%2$s到%3$s",
                            drrRuleEntity.getDescription(),
                            DateTimeUtil.getTimeForYMD(drrRuleEntity.getStartDate()),
                            DateTimeUtil.getTimeForYMD(drrRuleEntity.getEndDate()));
                    coupon.setText(info);
                } catch (Exception e){
                    LogUtil.e("coupon_info", e.getMessage(), e);
                }
            } else {
                couponLayout.setVisibility(View.GONE);
            }

            TextView room_cancel_rule = (TextView) getView().findViewById(R.id.room_detail_cancel_rule);
            String paymentType = productEntity.getPaymentType();
            StringBuilder stringBuilder = new StringBuilder();
            // Prepaid products list their refund rules, and every other payment type lists its
            // guarantee rules. Either way an empty or missing list falls back to a fixed message
            // that the room fee cannot be refunded on the check-in day.
            if ("Prepay".equals(paymentType)){
                List<GZHotelRefundRuleEntity> refundRuleList = productEntity.getRefundRuleList();
                if (refundRuleList == null || refundRuleList.isEmpty()){
                    stringBuilder.append("入住当日不可退房费");
                } else {
                    for (int i = 0; i < refundRuleList.size(); i++){
                        stringBuilder.append(""+refundRuleList.get(i).getDescription());
                        // A newline goes only between entries, so rules A and B give "A\nB" with
                        // no trailing break.
                        if (i < refundRuleList.size() - 1){
                            stringBuilder.append("\n");
                        }
                    }
                }
            } else {
                List<GZHotelGuaranteeRuleEntity> guaranteeRuleList = productEntity.getGuaranteeRuleList();
                if (guaranteeRuleList == null || guaranteeRuleList.isEmpty()){
                    stringBuilder.append("入住当日不可退房费");
                } else {
                    for (int i = 0; i < guaranteeRuleList.size(); i++){
                        stringBuilder.append(""+guaranteeRuleList.get(i).getDescription());
                        if (i < guaranteeRuleList.size() - 1){
                            stringBuilder.append("\n");
                        }
                    }
                }
            }
            MyTextUtils.setName(room_cancel_rule, stringBuilder.toString());

            TextView room_price = (TextView) getView().findViewById(R.id.room_detail_price);
            List<GZHotelDailyPriceEntity> priceList = productEntity.getDailyPrices();
            if (priceList != null && !priceList.isEmpty()){
                room_price.setVisibility(View.VISIBLE);
                // Shows only the first daily price's sell price; the price view is hidden when the
                // product has no daily prices.
                MyTextUtils.setSalePrice(room_price, priceList.get(0).getSellPrice());
            } else {
                room_price.setVisibility(View.GONE);
            }

            TextView room_order = (TextView) getView().findViewById(R.id.room_detail_order);
            room_order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The order screen opens only when ActivityUtil.isUserLogin returns true. The
                    // product carries the hotel id and name, the product's related product id, the
                    // room name and both dates captured from the arguments.
                    if (ActivityUtil.isUserLogin(getContext())){
                        Intent i = new Intent(getContext(), SubmitHotelOrder2.class);
                        ProductDetailEntity product = new ProductDetailEntity();
                        product.setS_id(h_id);
                        product.setName(hotel_name);
                        product.setM_id(productEntity.getRelateProductId());
                        product.setPro_id(data.getName());
                        product.setIn(inDate);
                        product.setOut(outDate);
                        i.putExtra("product", product);
                        getContext().startActivity(i);
                    }
                }
            });
        }

        // Runs even when the room argument is missing, so the dialog always sits at the bottom and
        // uses the fade animation.
        getDialog().getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getDialog().getWindow().setWindowAnimations(R.style.MenuAnimationFade);
    }

    /**
     * Builds eight label/content pairs for the room in a fixed order: internet, bathroom, window,
     * capacity, area, floor, breakfast and bed. One StringBuilder is reused for the composed
     * entries and is cleared before each reuse.
     */
    private List<RoomFacilityEntity> getRoomFacilities(GZHotelRoomEntity data, int position){
        List<RoomFacilityEntity> infoList = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        RoomFacilityEntity entity = new RoomFacilityEntity();
        entity.setName("上网");
        boolean hasWiFi = false;
        // WiFi is listed when the wifi field is 有, and broadband when the broadband field is 免费.
        // Both give "WiFi和宽带", one gives just that item, and neither gives an empty content
        // string.
        if ("有".equals(data.getWifi())){
            builder.append("WiFi");
            hasWiFi = true;
        }
        if ("免费".equals(data.getBroadband())){
            if (hasWiFi){
                builder.append("和");
            }
            builder.append("宽带");
        }
        entity.setContent(builder.toString());
        infoList.add(entity);

        entity = new RoomFacilityEntity();
        entity.setName("卫浴");
        entity.setContent(data.getBathroomType());
        infoList.add(entity);

        entity = new RoomFacilityEntity();
        entity.setName("窗户");
        entity.setContent(data.getWindowProperty());
        infoList.add(entity);

        entity = new RoomFacilityEntity();
        entity.setName("可住");
        // The numeric fields are joined to their unit suffix by string concatenation. For example,
        // 2 guests gives "2人", an area of 25 gives "25㎡" and floor 8 gives "8层".
        entity.setContent(data.getMaxNumGuests() + "人");
        infoList.add(entity);

        entity = new RoomFacilityEntity();
        entity.setName("面积");
        entity.setContent(data.getArea() + "㎡");
        infoList.add(entity);

        entity = new RoomFacilityEntity();
        entity.setName("楼层");
        entity.setContent(data.getFloor() + "层");
        infoList.add(entity);

        entity = new RoomFacilityEntity();
        entity.setName("早餐");
        GZHotelProductEntity productEntity = data.getProducts().get(position);
        // The builder still holds the internet text, so it must be cleared here or the breakfast
        // text would be appended to it.
        cleanString(builder);
        String forFree = productEntity.getForFree();//0无早餐
        // A forFree of "0" shows as no breakfast; any other value is put into the count, so "2"
        // gives "含2份早餐".
        if ("0".equals(forFree)){
            builder.append("无早餐");
        } else {
            builder.append("含" + forFree + "份早餐");
        }
        entity.setContent(builder.toString());
        infoList.add(entity);

        entity = new RoomFacilityEntity();
        entity.setName("床型");
        cleanString(builder);
        // Joins bed type, bed size and 米 directly. For example, 大床 and 1.8 give "大床1.8米".
        builder.append(data.getBedType()).append(data.getBedSize() + "米");
        entity.setContent(builder.toString());
        infoList.add(entity);

        return infoList;
    }

    /**
     * Empties the builder in place so it can be reused; a null or already empty builder is left as
     * it is.
     */
    private void cleanString(StringBuilder builder){
        if (builder != null && builder.length() > 0){
            builder.delete(0, builder.length());
        }
    }
}
