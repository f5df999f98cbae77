/*
 * Pairs an image URL with a title and lets the pair cross Android Parcel boundaries: writeToParcel
 * writes image_url then title, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order.
 */
package com.solrovex.yjsx.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageDetailEntity implements Parcelable {
    private String image_url;
    private String title;

    public ImageDetailEntity() {
    }

    public ImageDetailEntity(String image_url, String title) {
        this.image_url = image_url;
        this.title = title;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Must read in exactly the order writeToParcel writes; swapping the two reads would put the
     * title into image_url.
     */
    protected ImageDetailEntity(Parcel in) {
        image_url = in.readString();
        title = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image_url);
        dest.writeString(title);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ImageDetailEntity> CREATOR = new Parcelable.Creator<ImageDetailEntity>() {
        @Override
        public ImageDetailEntity createFromParcel(Parcel in) {
            return new ImageDetailEntity(in);
        }

        @Override
        public ImageDetailEntity[] newArray(int size) {
            return new ImageDetailEntity[size];
        }
    };
}
