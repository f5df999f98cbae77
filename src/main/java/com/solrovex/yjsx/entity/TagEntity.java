/*
 * Holds a tag's id, name, count and selected flag, and can be written to and rebuilt from an
 * Android Parcel. Parcel data carries no field names, so writeToParcel and the Parcel constructor
 * must handle the fields in the same order: id, name, count, then the flag as one byte. CREATOR is
 * the factory Android calls to rebuild instances and arrays.
 */
package com.solrovex.yjsx.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TagEntity implements Parcelable {

    private String tag_id;
    private String tag_name;
    private int tagcount;
    private boolean isSelected = false;

    public TagEntity() {
    }

    /**
     * Reads in the exact order writeToParcel writes. A new field must be added at the same
     * position in both methods, or every later value is read from the wrong place. Any nonzero
     * flag byte counts as true.
     */
    protected TagEntity(Parcel in) {
        tag_id = in.readString();
        tag_name = in.readString();
        tagcount = in.readInt();
        isSelected = in.readByte() != 0;
    }

    /**
     * Leaves isSelected at its default of false.
     */
    public TagEntity(String tag_id, String tag_name, int tagcount) {
        this.tag_id = tag_id;
        this.tag_name = tag_name;
        this.tagcount = tagcount;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getTagcount() {
        return tagcount;
    }

    public void setTagcount(int tagcount) {
        this.tagcount = tagcount;
    }

    /**
     * createFromParcel hands off to the protected Parcel constructor; newArray only allocates an
     * array of the given size filled with nulls.
     */
    public static final Creator<TagEntity> CREATOR = new Creator<TagEntity>() {
        @Override
        public TagEntity createFromParcel(Parcel in) {
            return new TagEntity(in);
        }

        @Override
        public TagEntity[] newArray(int size) {
            return new TagEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because only strings, an int and a byte are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tag_id);
        dest.writeString(tag_name);
        dest.writeInt(tagcount);
        // The boolean goes out as byte 1 or 0, matching the nonzero test on the read side.
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    /**
     * Builds five sample tags on each call, all with id "001" and count 12, so the id does not
     * tell them apart; only the name differs.
     */
    public static List<TagEntity> getData() {
        List<TagEntity> list = new ArrayList<>();
        list.add(new TagEntity("001", "交通便利", 12));
        list.add(new TagEntity("001", "便宜实惠", 12));
        list.add(new TagEntity("001", "舒适", 12));
        list.add(new TagEntity("001", "服务好", 12));
        list.add(new TagEntity("001", "态度好", 12));
        return list;
    }
}
