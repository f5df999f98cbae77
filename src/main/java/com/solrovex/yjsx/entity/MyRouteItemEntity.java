/*
 * Holds a trip summary and lets Android pass it between components through Parcel. writeToParcel
 * writes nine values, and the protected Parcel constructor, which CREATOR calls, reads them back
 * in the same order. The two sequences must stay aligned field by field, or values land in the
 * wrong fields. The no-argument constructor plus the setters serve code that builds the object
 * directly.
 */
package com.solrovex.yjsx.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MyRouteItemEntity implements Parcelable {
    private String id;
    private String image;
    private String personnel;
    private String togo_time;
    private String tofrom;
    private String create_time;
    private int all_day;
    private int people_num;
    private String trip_name;

    /**
     * Leaves every String null and both ints 0.
     */
    public MyRouteItemEntity() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: six strings, then two ints, then trip_name.
     * Adding a field means inserting its read and its write at the same position in both methods.
     */
    protected MyRouteItemEntity(Parcel in) {
        id = in.readString();
        image = in.readString();
        personnel = in.readString();
        togo_time = in.readString();
        tofrom = in.readString();
        create_time = in.readString();
        all_day = in.readInt();
        people_num = in.readInt();
        trip_name = in.readString();
    }

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getImage() {
        return image;
    }
    public void setImage(String image) {
        this.image = image;
    }
    public String getPersonnel() {
        return personnel;
    }
    public void setPersonnel(String personnel) {
        this.personnel = personnel;
    }
    public String getTogo_time() {
        return togo_time;
    }
    public void setTogo_time(String togo_time) {
        this.togo_time = togo_time;
    }
    public String getTofrom() {
        return tofrom;
    }
    public void setTofrom(String tofrom) {
        this.tofrom = tofrom;
    }
    public String getCreate_time() {
        return create_time;
    }
    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
    public int getAll_day() {
        return all_day;
    }
    public void setAll_day(int all_day) {
        this.all_day = all_day;
    }
    public int getPeople_num() {
        return people_num;
    }
    public void setPeople_num(int people_num) {
        this.people_num = people_num;
    }
    public String getTrip_name() {
        return trip_name;
    }
    public void setTrip_name(String trip_name) {
        this.trip_name = trip_name;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(image);
        dest.writeString(personnel);
        dest.writeString(togo_time);
        dest.writeString(tofrom);
        dest.writeString(create_time);
        dest.writeInt(all_day);
        dest.writeInt(people_num);
        dest.writeString(trip_name);
    }

    /**
     * The Parcelable mechanism uses this to rebuild instances. newArray only allocates an array of
     * the given size, so a size of 3 gives three null slots.
     */
    public static final Parcelable.Creator<MyRouteItemEntity> CREATOR = new Creator<MyRouteItemEntity>() {
        @Override
        public MyRouteItemEntity createFromParcel(Parcel source) {
            return new MyRouteItemEntity(source);
        }

        @Override
        public MyRouteItemEntity[] newArray(int size) {
            return new MyRouteItemEntity[size];
        }
    };
}
