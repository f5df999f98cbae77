/*
 * Carries five string fields of a coupon across Android parcels. writeToParcel writes them in a
 * fixed order, and CREATOR rebuilds an instance through the protected Parcel constructor, which
 * reads them back in that same order. Getters and setters give plain, unchecked access in between.
 */
package com.solrovex.yjsx.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Coupon shown in the list and detail screens; goes to ReceiveCouponsActivity as a Parcelable list.
 */
public class ListCouponBean implements Parcelable {

    private String coupon_id; //优惠券id
    private String coupon_name; //优惠券名称
    private String coupon_desc; //使用说明
    private String start_date; //开始日期
    private String end_date; //结束日期

    public ListCouponBean() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected ListCouponBean(Parcel in) {
        // Parcel reads are positional and all five fields are strings, so swapping two of these
        // lines would quietly put, for example, the name into coupon_id without any error.
        coupon_id = in.readString();
        coupon_name = in.readString();
        coupon_desc = in.readString();
        start_date = in.readString();
        end_date = in.readString();
    }

    /**
     * Android looks up this static field, which must be named CREATOR, to rebuild beans from a
     * parcel; newArray only allocates an array of nulls for the framework to fill.
     */
    public static final Creator<ListCouponBean> CREATOR = new Creator<ListCouponBean>() {
        @Override
        public ListCouponBean createFromParcel(Parcel in) {
            return new ListCouponBean(in);
        }

        @Override
        public ListCouponBean[] newArray(int size) {
            return new ListCouponBean[size];
        }
    };

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public String getCoupon_desc() {
        return coupon_desc;
    }

    public void setCoupon_desc(String coupon_desc) {
        this.coupon_desc = coupon_desc;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    @Override
    public int describeContents() {
        // Zero tells the framework the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout, so any added field must be written and read at the same
        // position.
        dest.writeString(coupon_id);
        dest.writeString(coupon_name);
        dest.writeString(coupon_desc);
        dest.writeString(start_date);
        dest.writeString(end_date);
    }
}
