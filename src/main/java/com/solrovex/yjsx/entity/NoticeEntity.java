package com.solrovex.yjsx.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Notice shown by WebNoticeDialog: an image of width x height that opens url; id marks it as seen.
 * Passed to the dialog as a Parcelable argument.
 */
public class NoticeEntity implements Parcelable {

    private String id; //公告id
    private String image; //公告图片
    private String url; //点击链接
    private int width; //图片宽
    private int height; //图片高

    public NoticeEntity() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected NoticeEntity(Parcel in) {
        id = in.readString();
        image = in.readString();
        url = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    public static final Creator<NoticeEntity> CREATOR = new Creator<NoticeEntity>() {
        @Override
        public NoticeEntity createFromParcel(Parcel in) {
            return new NoticeEntity(in);
        }

        @Override
        public NoticeEntity[] newArray(int size) {
            return new NoticeEntity[size];
        }
    };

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(image);
        dest.writeString(url);
        dest.writeInt(width);
        dest.writeInt(height);
    }
}
