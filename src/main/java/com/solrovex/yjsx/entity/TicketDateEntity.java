/*
 * Holds twelve ticket date and sale fields, nine strings and three ints, with plain getters and
 * setters, and lets the object travel between Android components as a Parcel. writeToParcel writes
 * the fields in one fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. Those two lists must always match.
 */
package com.solrovex.yjsx.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TicketDateEntity implements Parcelable{
    private String entry_time_range;
    private String nouse_days;
    private String effective_type;
    private String effective_day;
    private String effective_start_day;
    private int max_sale_day;
    private String effective_end_day;
    private String no_use_week;
    private int min_sale_day;
    private int buy_limit;
    private String sale_use_time;
    private String sale_end_time;

    /**
     * Leaves every String null and every int 0 until the setters fill them. Those defaults are
     * also what gets parcelled if nothing is set.
     */
    public TicketDateEntity() {
    }

    /**
     * Must read exactly the sequence writeToParcel writes, string or int at each position.
     * Swapping two reads, such as max_sale_day and effective_end_day, would make readInt consume a
     * string slot and shift every field after it.
     */
    protected TicketDateEntity(Parcel in) {
        entry_time_range = in.readString();
        nouse_days = in.readString();
        effective_type = in.readString();
        effective_day = in.readString();
        effective_start_day = in.readString();
        max_sale_day = in.readInt();
        effective_end_day = in.readString();
        no_use_week = in.readString();
        min_sale_day = in.readInt();
        buy_limit = in.readInt();
        sale_use_time = in.readString();
        sale_end_time = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     * createFromParcel delegates to the protected constructor, and newArray supplies typed arrays
     * when these objects are parcelled in an array.
     */
    public static final Creator<TicketDateEntity> CREATOR = new Creator<TicketDateEntity>() {
        @Override
        public TicketDateEntity createFromParcel(Parcel in) {
            return new TicketDateEntity(in);
        }

        @Override
        public TicketDateEntity[] newArray(int size) {
            return new TicketDateEntity[size];
        }
    };

    public String getEntry_time_range() {
        return entry_time_range;
    }

    public void setEntry_time_range(String entry_time_range) {
        this.entry_time_range = entry_time_range;
    }

    public String getNouse_days() {
        return nouse_days;
    }

    public void setNouse_days(String nouse_days) {
        this.nouse_days = nouse_days;
    }

    public String getEffective_type() {
        return effective_type;
    }

    public void setEffective_type(String effective_type) {
        this.effective_type = effective_type;
    }

    public String getEffective_day() {
        return effective_day;
    }

    public void setEffective_day(String effective_day) {
        this.effective_day = effective_day;
    }

    public String getEffective_start_day() {
        return effective_start_day;
    }

    public void setEffective_start_day(String effective_start_day) {
        this.effective_start_day = effective_start_day;
    }

    public int getMax_sale_day() {
        return max_sale_day;
    }

    public void setMax_sale_day(int max_sale_day) {
        this.max_sale_day = max_sale_day;
    }

    public String getEffective_end_day() {
        return effective_end_day;
    }

    public void setEffective_end_day(String effective_end_day) {
        this.effective_end_day = effective_end_day;
    }

    public String getNo_use_week() {
        return no_use_week;
    }

    public void setNo_use_week(String no_use_week) {
        this.no_use_week = no_use_week;
    }

    public int getMin_sale_day() {
        return min_sale_day;
    }

    public void setMin_sale_day(int min_sale_day) {
        this.min_sale_day = min_sale_day;
    }

    public int getBuy_limit() {
        return buy_limit;
    }

    public void setBuy_limit(int buy_limit) {
        this.buy_limit = buy_limit;
    }

    public String getSale_use_time() {
        return sale_use_time;
    }

    public void setSale_use_time(String sale_use_time) {
        this.sale_use_time = sale_use_time;
    }

    public String getSale_end_time() {
        return sale_end_time;
    }

    public void setSale_end_time(String sale_end_time) {
        this.sale_end_time = sale_end_time;
    }

    @Override
    public int describeContents() {
        // 0 because the object holds only strings and ints and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed: Parcel.writeString records the null and readString returns
        // null on the other side. A new field has to be added at the same position here and in the
        // Parcel constructor.
        dest.writeString(entry_time_range);
        dest.writeString(nouse_days);
        dest.writeString(effective_type);
        dest.writeString(effective_day);
        dest.writeString(effective_start_day);
        dest.writeInt(max_sale_day);
        dest.writeString(effective_end_day);
        dest.writeString(no_use_week);
        dest.writeInt(min_sale_day);
        dest.writeInt(buy_limit);
        dest.writeString(sale_use_time);
        dest.writeString(sale_end_time);
    }
}
