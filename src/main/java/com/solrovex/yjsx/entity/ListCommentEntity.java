/*
 * Models one comment for list display and lets it pass through an Android Parcel. Only ten fields
 * are parcelled, written by writeToParcel and read back by the Parcel constructor in the same
 * order. images, type, WHETHER, neefpic, IFFLAG and commpic are not parcelled, so after a round
 * trip they hold their declared defaults: null, or 0 for WHETHER. getData supplies a fixed sample
 * list built with the three-argument constructor.
 */
package com.solrovex.yjsx.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ListCommentEntity implements Parcelable {
    private String pid;
    //是否已经点过赞
    private int good = -1;
    //点赞总数
    private int COMMCOUNT;
    //id
    private String id;
    //头像url
    private String usericon;
    //用户昵称
    private String username;
    // 评分
    private float score;
    // 时间
    private String create_time;
    // 内容
    private String description;
    //图片
    private List<GridImageEntity> images;
    /**
     * Display flag; it is parcelled as a single byte and exposed through iShow() and setiShow
     * rather than the usual bean names.
     */
    private boolean iShow = false;
    /**
     * Free-form type string; it is separate from the int WHETHER below, and neither is derived
     * from the other here.
     */
    private String type;
    //评论类型 0为文章 1为美食 2为民宿 3为酒店 4为旅行社 5景点
    private int WHETHER = 0;

    /**
     * neefpic, IFFLAG and commpic are set only through setters or, for commpic, the three-argument
     * constructor, and none of them survives parcelling.
     */
    private String neefpic;
    //是否展示 判断是否有图片可展示
    private String IFFLAG;
    //评论内容的图片数组
    private ArrayList<String> commpic;

    public String getNeefpic() {
        return neefpic;
    }

    public void setNeefpic(String neefpic) {
        this.neefpic = neefpic;
    }

    public String getIFFLAG() {
        return IFFLAG;
    }

    public void setIFFLAG(String IFFLAG) {
        this.IFFLAG = IFFLAG;
    }

    public ArrayList<String> getCommpic() {
        return commpic;
    }

    public void setCommpic(ArrayList<String> commpic) {
        this.commpic = commpic;
    }

    /**
     * 这个变量控制底部的点赞、查看更多显示什么
     * 若 WHETHER 0：是文章类型，1：美食，显示点赞、
     * 3：住宿，显示查看位置
     */
    public int getWHETHER() {
        return WHETHER;
    }

    public void setWHETHER(int WHETHER) {
        this.WHETHER = WHETHER;
    }

    public boolean iShow() {
        return iShow;
    }

    public void setiShow(boolean iShow) {
        this.iShow = iShow;
    }

    public ListCommentEntity() {
    }

    /**
     * Fills the user-facing fields and the GridImageEntity images, but leaves commpic and id null,
     * COMMCOUNT at 0, good at -1 and WHETHER at 0.
     */
    public ListCommentEntity(String pid, String usericon, String username, float score, String create_time, boolean iShow, String description, List<GridImageEntity> images) {
        this.pid = pid;
        this.usericon = usericon;
        this.username = username;
        this.score = score;
        this.create_time = create_time;
        this.iShow = iShow;
        this.description = description;
        this.images = images;
    }

    /**
     * Sets only commpic, description and create_time; getData uses it, so its entries have null
     * pid, user fields and images, score 0 and good -1.
     */
    public ListCommentEntity(ArrayList<String> commpic, String description, String create_time) {
        this.commpic = commpic;
        this.description = description;
        this.create_time = create_time;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getUsericon() {
        return usericon;
    }

    public void setUsericon(String usericon) {
        this.usericon = usericon;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getCOMMCOUNT() {
        return COMMCOUNT;
    }

    public void setCOMMCOUNT(int COMMCOUNT) {
        this.COMMCOUNT = COMMCOUNT;
    }

    public int getGood() {
        return good;
    }

    /**
     * good starts at -1 rather than 0, so -1 is what an entity reports before anything sets it.
     */
    public void setGood(int good) {
        this.good = good;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<GridImageEntity> getImages() {
        return images;
    }

    public void setImages(List<GridImageEntity> images) {
        this.images = images;
    }

    //获取评论的类型
    public String getType() {
        return type;
    }

    //设置评论的类型
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pid);
        dest.writeString(usericon);
        dest.writeString(username);
        dest.writeFloat(score);
        dest.writeString(create_time);
        dest.writeString(description);
        dest.writeInt(COMMCOUNT);
        dest.writeInt(good);
        dest.writeString(id);
        // The boolean is encoded as one byte, 0x01 for true and 0x00 for false; the reader treats
        // any non-zero byte as true.
        dest.writeByte((byte) (iShow ? 0x01 : 0x00));
    }

    /**
     * Builds a new list on each call with three sample comments sharing one text and date. The
     * first has five picture URLs, the second three, and the third a null commpic, which gives
     * display code an entry with no pictures.
     */
    public static final List<ListCommentEntity> getData() {
        ArrayList<ListCommentEntity> data = new ArrayList<>();
        ArrayList<String> mList = new ArrayList<>();
        mList.add("http://desk.fd.zol-img.com.cn/t_s960x600c5/g5/M00/01/0E/ChMkJlbKwhKIXmKmABXUcO-fCzIAALGiQKzwv4AFdSI694.jpg");
        mList.add("http://image81.360doc.com/DownloadImg/2015/01/2902/49604043_24.jpg");
        mList.add("http://203.0.113.10:9001/resources/upload_Images/phone/7937b6f3-b7bc-4b36-98d7-45d3710ec2bf.jpg");
        mList.add("http://image81.360doc.com/DownloadImg/2015/01/2902/49604043_22.jpg");
        mList.add("http://image81.360doc.com/DownloadImg/2015/01/2902/49604043_33.jpg");
        data.add(new ListCommentEntity(mList, "北风卷地白草折，胡天八月即飞雪。忽如一夜春风来，千树万树梨花开.散入珠帘湿罗幕，狐裘不暖锦衾薄。", "2016-12-22"));

        ArrayList<String> mList2 = new ArrayList<>();
        mList2.add("http://desk.fd.zol-img.com.cn/t_s960x600c5/g5/M00/01/0E/ChMkJlbKwhKIXmKmABXUcO-fCzIAALGiQKzwv4AFdSI694.jpg");
        mList2.add("http://image81.360doc.com/DownloadImg/2015/01/2902/49604043_24.jpg");
        mList2.add("http://203.0.113.10:9001/resources/upload_Images/phone/7937b6f3-b7bc-4b36-98d7-45d3710ec2bf.jpg");
        data.add(new ListCommentEntity(mList2, "北风卷地白草折，胡天八月即飞雪。忽如一夜春风来，千树万树梨花开.散入珠帘湿罗幕，狐裘不暖锦衾薄。", "2016-12-22"));
        data.add(new ListCommentEntity(null, "北风卷地白草折，胡天八月即飞雪。忽如一夜春风来，千树万树梨花开.散入珠帘湿罗幕，狐裘不暖锦衾薄。", "2016-12-22"));
        return data;
    }

    /**
     * Used by the Android framework to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<ListCommentEntity> CREATOR = new Creator<ListCommentEntity>() {
        @Override
        public ListCommentEntity createFromParcel(Parcel in) {
            return new ListCommentEntity(in);
        }

        @Override
        public ListCommentEntity[] newArray(int size) {
            return new ListCommentEntity[size];
        }
    };

    /**
     * Reads must follow writeToParcel field for field, including the string, float, int and byte
     * types; any added parcelled field needs a matching write and read at the same position.
     */
    protected ListCommentEntity(Parcel in) {
        pid = in.readString();
        usericon = in.readString();
        username = in.readString();
        score = in.readFloat();
        create_time = in.readString();
        description = in.readString();
        COMMCOUNT = in.readInt();
        good = in.readInt();
        id = in.readString();
        iShow = in.readByte() != 0x00;
    }

}
