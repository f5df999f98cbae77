/*
 * Carries the full detail record of one hotel as plain data: facility and service markers, address
 * and contact text, a sale count, images, a position, comments with their tags, room groups,
 * nearby places, a grade and a score. It has no logic of its own. Each setter stores what it is
 * given and each getter returns the stored value or list object itself, so the class checks no
 * value and keeps no two fields in step. The nested lists hold ImageDetailEntity,
 * ListCommentEntity, TagEntity, ListRoomGroupEntity and DetailsNearByEntity elements.
 */
package com.solrovex.yjsx.entity;

import java.util.ArrayList;
import java.util.List;

public class HotelDetailsEntity {

    /**
     * The String fields from here down to HANDICAPPED stay null until set; a null value and an
     * empty one are different to any caller that tests them.
     */
    private String OUTDOOR_POOL;        //户外泳池
    private String PARKING_SPACE;       //停车位
    private String SAUNA;               //桑拿
    private String SPA;                 //spa
    private String PROSCENIUMSPA;
    private String CREDIT;              //信用卡支付
    private String STATION;             //火车站
    private String CAR;                 //接送车
    private String CHINE_RESTAURANT;    //中国餐厅
    private String NATIONAL_CALLS;      //国内长途
    private String HEATING;             //供暖
    private String LOCAL_CALL;          //本地电话
    private String PETS;                //宠物是否允许
    private String BROADBAND_INTERNET;  //宽带
    private String LIFT;                //电梯
    private String HOTSPRING;           //是否有温泉
    private String ISCHECK;             //是否可以check
    private String HOT_WATER;           //热水
    private String BREKKER;             //早餐
    private String AWAKEN;              //叫醒服务
    private String RECEIVE_GUEST;       //接待外国人
    private String CHILD;               //是否允许儿童
    private String SMOKING_ROOM;        //是否允许吸烟
    private String DELIVER_MEALS;       //外卖
    private String INTERNATIONAL_CALL;  //国际长途
    private String INDOOR_POOL;         //户内泳池
    private String AIR_CONDITION;       //空调
    private String ADRESSE;             //地址
    private String AIRPORT;             //机场
    private String BLOWER;              //吹风机
    private String ATM;                 //自动取款机
    private String IRONING;             //熨衣服务
    private String MEETING_ROOM;        //会议室
    private String WESTE_RESTAURANT;    //西餐厅
    private String GYM;                 //健身房
    private String BAR;                 //酒吧
    private String WIFI_AREA;           //wifi
    private String HANDICAPPED;         //残疾人服务
    /**
     * A list of plain Strings; the class gives their content no structure.
     */
    private List<String> COUPON;
    /**
     * Primitive counters such as this one read as 0 when unset, so an unset sale count looks the
     * same as no sales.
     */
    private int SOLD;                           //已售
    private String IMG;                         //图片
    /**
     * Stored apart from IMAGES and never recomputed from it, so the count and the list length can
     * differ. A caller that sets IMAGES must also set this value if the two are meant to agree.
     */
    private int IMAGESCOUNT;                    //图片个数
    /**
     * Declared as ArrayList, as are COMMENT and COMMENTTAG, so their setters accept only that
     * class, while COUPON, HOTEL and NEARBY accept any List.
     */
    private ArrayList<ImageDetailEntity> IMAGES;//详情图片信息
    private String S_NAME;                      //名称
    private double DISTANCE;                    //距离
    /**
     * LNG and LAT both default to 0.0, so an unset position reads as a real coordinate pair rather
     * than as missing.
     */
    private double LNG;                         //经度
    private double LAT;                         //纬度
    /**
     * Kept separately from COMMENT. A record may report 120 comments while COMMENT holds only the
     * few sent with it, and nothing here checks how the two relate.
     */
    private int COMMENTCOUNT;                   //总评论数
    private ArrayList<ListCommentEntity> COMMENT;         //评论
    /**
     * Tags that go with the comments, held as TagEntity objects; the class does not link a tag to
     * any particular comment.
     */
    private ArrayList<TagEntity> COMMENTTAG;
    /**
     * Room groups; declared as a List, so any List implementation can be stored.
     */
    private List<ListRoomGroupEntity> HOTEL;//酒店
    private String PHONE;                       //电话
    private List<DetailsNearByEntity> NEARBY;   //周边信息
    /**
     * An int level that reads as 0 until set; no range is enforced.
     */
    private int GRADE;                  //级别
    /**
     * A float; a caller holding a double value needs an explicit cast to pass it to the setter.
     */
    private float SCORE;                //评分

    /**
     * Returns the marker exactly as stored, which is null if no value was ever set.
     */
    public String getOUTDOOR_POOL() {
        return OUTDOOR_POOL;
    }

    /**
     * Stores the marker without checking its content; any String, including null, is accepted.
     */
    public void setOUTDOOR_POOL(String OUTDOOR_POOL) {
        this.OUTDOOR_POOL = OUTDOOR_POOL;
    }

    public String getPARKING_SPACE() {
        return PARKING_SPACE;
    }

    public void setPARKING_SPACE(String PARKING_SPACE) {
        this.PARKING_SPACE = PARKING_SPACE;
    }

    public String getSAUNA() {
        return SAUNA;
    }

    public void setSAUNA(String SAUNA) {
        this.SAUNA = SAUNA;
    }

    public String getSPA() {
        return SPA;
    }

    public void setSPA(String SPA) {
        this.SPA = SPA;
    }

    public String getPROSCENIUMSPA() {
        return PROSCENIUMSPA;
    }

    public void setPROSCENIUMSPA(String PROSCENIUMSPA) {
        this.PROSCENIUMSPA = PROSCENIUMSPA;
    }

    public String getCREDIT() {
        return CREDIT;
    }

    public void setCREDIT(String CREDIT) {
        this.CREDIT = CREDIT;
    }

    public String getSTATION() {
        return STATION;
    }

    public void setSTATION(String STATION) {
        this.STATION = STATION;
    }

    public String getCAR() {
        return CAR;
    }

    public void setCAR(String CAR) {
        this.CAR = CAR;
    }

    public String getCHINE_RESTAURANT() {
        return CHINE_RESTAURANT;
    }

    public void setCHINE_RESTAURANT(String CHINE_RESTAURANT) {
        this.CHINE_RESTAURANT = CHINE_RESTAURANT;
    }

    public String getNATIONAL_CALLS() {
        return NATIONAL_CALLS;
    }

    public void setNATIONAL_CALLS(String NATIONAL_CALLS) {
        this.NATIONAL_CALLS = NATIONAL_CALLS;
    }

    public String getHEATING() {
        return HEATING;
    }

    public void setHEATING(String HEATING) {
        this.HEATING = HEATING;
    }

    public String getLOCAL_CALL() {
        return LOCAL_CALL;
    }

    public void setLOCAL_CALL(String LOCAL_CALL) {
        this.LOCAL_CALL = LOCAL_CALL;
    }

    public String getPETS() {
        return PETS;
    }

    public void setPETS(String PETS) {
        this.PETS = PETS;
    }

    public String getBROADBAND_INTERNET() {
        return BROADBAND_INTERNET;
    }

    public void setBROADBAND_INTERNET(String BROADBAND_INTERNET) {
        this.BROADBAND_INTERNET = BROADBAND_INTERNET;
    }

    public String getLIFT() {
        return LIFT;
    }

    public void setLIFT(String LIFT) {
        this.LIFT = LIFT;
    }

    public String getHOTSPRING() {
        return HOTSPRING;
    }

    public void setHOTSPRING(String HOTSPRING) {
        this.HOTSPRING = HOTSPRING;
    }

    public String getISCHECK() {
        return ISCHECK;
    }

    public void setISCHECK(String ISCHECK) {
        this.ISCHECK = ISCHECK;
    }

    public String getHOT_WATER() {
        return HOT_WATER;
    }

    public void setHOT_WATER(String HOT_WATER) {
        this.HOT_WATER = HOT_WATER;
    }

    public String getBREKKER() {
        return BREKKER;
    }

    public void setBREKKER(String BREKKER) {
        this.BREKKER = BREKKER;
    }

    public String getAWAKEN() {
        return AWAKEN;
    }

    public void setAWAKEN(String AWAKEN) {
        this.AWAKEN = AWAKEN;
    }

    public String getRECEIVE_GUEST() {
        return RECEIVE_GUEST;
    }

    public void setRECEIVE_GUEST(String RECEIVE_GUEST) {
        this.RECEIVE_GUEST = RECEIVE_GUEST;
    }

    public String getCHILD() {
        return CHILD;
    }

    public void setCHILD(String CHILD) {
        this.CHILD = CHILD;
    }

    public String getSMOKING_ROOM() {
        return SMOKING_ROOM;
    }

    public void setSMOKING_ROOM(String SMOKING_ROOM) {
        this.SMOKING_ROOM = SMOKING_ROOM;
    }

    public String getDELIVER_MEALS() {
        return DELIVER_MEALS;
    }

    public void setDELIVER_MEALS(String DELIVER_MEALS) {
        this.DELIVER_MEALS = DELIVER_MEALS;
    }

    public String getINTERNATIONAL_CALL() {
        return INTERNATIONAL_CALL;
    }

    public void setINTERNATIONAL_CALL(String INTERNATIONAL_CALL) {
        this.INTERNATIONAL_CALL = INTERNATIONAL_CALL;
    }

    public String getINDOOR_POOL() {
        return INDOOR_POOL;
    }

    public void setINDOOR_POOL(String INDOOR_POOL) {
        this.INDOOR_POOL = INDOOR_POOL;
    }

    public String getAIR_CONDITION() {
        return AIR_CONDITION;
    }

    public void setAIR_CONDITION(String AIR_CONDITION) {
        this.AIR_CONDITION = AIR_CONDITION;
    }

    public String getADRESSE() {
        return ADRESSE;
    }

    public void setADRESSE(String ADRESSE) {
        this.ADRESSE = ADRESSE;
    }

    public String getAIRPORT() {
        return AIRPORT;
    }

    public void setAIRPORT(String AIRPORT) {
        this.AIRPORT = AIRPORT;
    }

    public String getBLOWER() {
        return BLOWER;
    }

    public void setBLOWER(String BLOWER) {
        this.BLOWER = BLOWER;
    }

    public String getATM() {
        return ATM;
    }

    public void setATM(String ATM) {
        this.ATM = ATM;
    }

    public String getIRONING() {
        return IRONING;
    }

    public void setIRONING(String IRONING) {
        this.IRONING = IRONING;
    }

    public String getMEETING_ROOM() {
        return MEETING_ROOM;
    }

    public void setMEETING_ROOM(String MEETING_ROOM) {
        this.MEETING_ROOM = MEETING_ROOM;
    }

    public String getWESTE_RESTAURANT() {
        return WESTE_RESTAURANT;
    }

    public void setWESTE_RESTAURANT(String WESTE_RESTAURANT) {
        this.WESTE_RESTAURANT = WESTE_RESTAURANT;
    }

    public String getGYM() {
        return GYM;
    }

    public void setGYM(String GYM) {
        this.GYM = GYM;
    }

    public String getBAR() {
        return BAR;
    }

    public void setBAR(String BAR) {
        this.BAR = BAR;
    }

    public String getWIFI_AREA() {
        return WIFI_AREA;
    }

    public void setWIFI_AREA(String WIFI_AREA) {
        this.WIFI_AREA = WIFI_AREA;
    }

    public String getHANDICAPPED() {
        return HANDICAPPED;
    }

    public void setHANDICAPPED(String HANDICAPPED) {
        this.HANDICAPPED = HANDICAPPED;
    }

    /**
     * Returns the stored list itself rather than a copy, so additions made by a caller change this
     * record.
     */
    public List<String> getCOUPON() {
        return COUPON;
    }

    public void setCOUPON(List<String> COUPON) {
        this.COUPON = COUPON;
    }

    public int getSOLD() {
        return SOLD;
    }

    /**
     * Accepts any int; the class does not derive this count from anything else.
     */
    public void setSOLD(int SOLD) {
        this.SOLD = SOLD;
    }

    public String getIMG() {
        return IMG;
    }

    /**
     * Replaces the single image value; IMAGES is not touched.
     */
    public void setIMG(String IMG) {
        this.IMG = IMG;
    }

    public int getIMAGESCOUNT() {
        return IMAGESCOUNT;
    }

    /**
     * Accepts any int, including negatives; nothing ties it to the size of IMAGES.
     */
    public void setIMAGESCOUNT(int IMAGESCOUNT) {
        this.IMAGESCOUNT = IMAGESCOUNT;
    }

    public ArrayList<ImageDetailEntity> getIMAGES() {
        return IMAGES;
    }

    /**
     * Stores the given list object directly; later changes the caller makes to that list show
     * through getIMAGES.
     */
    public void setIMAGES(ArrayList<ImageDetailEntity> IMAGES) {
        this.IMAGES = IMAGES;
    }

    public String getS_NAME() {
        return S_NAME;
    }

    public void setS_NAME(String S_NAME) {
        this.S_NAME = S_NAME;
    }

    public double getDISTANCE() {
        return DISTANCE;
    }

    public void setDISTANCE(double DISTANCE) {
        this.DISTANCE = DISTANCE;
    }

    public double getLNG() {
        return LNG;
    }

    public void setLNG(double LNG) {
        this.LNG = LNG;
    }

    public double getLAT() {
        return LAT;
    }

    /**
     * Accepts any double; no check keeps the value within a latitude range.
     */
    public void setLAT(double LAT) {
        this.LAT = LAT;
    }

    public int getCOMMENTCOUNT() {
        return COMMENTCOUNT;
    }

    /**
     * Accepts any int and does not look at COMMENT.
     */
    public void setCOMMENTCOUNT(int COMMENTCOUNT) {
        this.COMMENTCOUNT = COMMENTCOUNT;
    }

    /**
     * Returns the stored comment list, or null if setCOMMENT was never called, so callers must
     * test for null before iterating.
     */
    public ArrayList<ListCommentEntity> getCOMMENT() {
        return COMMENT;
    }

    public void setCOMMENT(ArrayList<ListCommentEntity> COMMENT) {
        this.COMMENT = COMMENT;
    }

    public ArrayList<TagEntity> getCOMMENTTAG() {
        return COMMENTTAG;
    }

    public void setCOMMENTTAG(ArrayList<TagEntity> COMMENTTAG) {
        this.COMMENTTAG = COMMENTTAG;
    }

    /**
     * Returns the phone text as stored, with no formatting or validation.
     */
    public String getPHONE() {
        return PHONE;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }

    public List<DetailsNearByEntity> getNEARBY() {
        return NEARBY;
    }

    /**
     * Stores the list object as given, with no copy and no null check.
     */
    public void setNEARBY(List<DetailsNearByEntity> NEARBY) {
        this.NEARBY = NEARBY;
    }

    public int getGRADE() {
        return GRADE;
    }

    public void setGRADE(int GRADE) {
        this.GRADE = GRADE;
    }

    public float getSCORE() {
        return SCORE;
    }

    /**
     * Stores the score as given, with no bounds check.
     */
    public void setSCORE(float SCORE) {
        this.SCORE = SCORE;
    }

    /**
     * Returns the room groups in the order they were stored, since the list is handed back
     * unchanged.
     */
    public List<ListRoomGroupEntity> getHOTEL() {
        return HOTEL;
    }

    /**
     * Stores the room-group list as given; passing null returns it to the unset state.
     */
    public void setHOTEL(List<ListRoomGroupEntity> HOTEL) {
        this.HOTEL = HOTEL;
    }
}
