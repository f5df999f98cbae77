/*
 * Holds one day's child and adult prices, keyed by a date string. It can be passed between Android
 * components as a Parcelable and sorted by that date.
 */
package com.solrovex.yjsx.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.solrovex.yjsx.util.DateTimeUtil;

import java.util.Date;

public class CalendarPriceEntity implements Parcelable, Comparable<CalendarPriceEntity> {
    private String use_time;
    private int childer_price;
    private int adult_price;

    public CalendarPriceEntity(){}

    /**
     * Reads the fields in the same order writeToParcel writes them: string, child price, adult
     * price. Changing the order in one method without the other would load each value into the
     * wrong field.
     */
    protected CalendarPriceEntity(Parcel in) {
        use_time = in.readString();
        childer_price = in.readInt();
        adult_price = in.readInt();
    }

    /**
     * Android uses this factory to rebuild single objects and arrays from a Parcel.
     */
    public static final Creator<CalendarPriceEntity> CREATOR = new Creator<CalendarPriceEntity>() {
        @Override
        public CalendarPriceEntity createFromParcel(Parcel in) {
            return new CalendarPriceEntity(in);
        }

        @Override
        public CalendarPriceEntity[] newArray(int size) {
            return new CalendarPriceEntity[size];
        }
    };

    public String getUse_time() {
        return use_time;
    }

    public void setUse_time(String use_time) {
        this.use_time = use_time;
    }

    public int getChilder_price() {
        return childer_price;
    }

    public void setChilder_price(int childer_price) {
        this.childer_price = childer_price;
    }

    public int getAdult_price() {
        return adult_price;
    }

    public void setAdult_price(int adult_price) {
        this.adult_price = adult_price;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(use_time);
        dest.writeInt(childer_price);
        dest.writeInt(adult_price);
    }

    @Override
    public int compareTo(@NonNull CalendarPriceEntity o) {
        int result = 0;
        Date myDate = DateTimeUtil.getDate2(this.use_time);
        Date oDate = DateTimeUtil.getDate2(o.use_time);
        if(myDate == null || oDate == null){
            result = 0;
        }else if(myDate.before(oDate)){
            result = -1;
        }else if(myDate.after(oDate)){
            result = 1;
        }
        return result;
    }
}
