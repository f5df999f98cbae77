/*
 * Static builders that return lists of entity objects made in memory, with no I/O and no state
 * shared between calls. Every method allocates a new ArrayList, so a caller may change its result
 * without affecting later calls. Some lists are filled with fixed labels, drawable resource ids
 * and the image address constants declared at the bottom. The rest come back empty. The comment
 * builders also call GridImageEntity.getData() for each entry's image list, and no method depends
 * on another having been called first.
 */
package com.solrovex.yjsx.util;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.CollectionShopEntity;
import com.solrovex.yjsx.entity.GridImageEntity;
import com.solrovex.yjsx.entity.ItemCommonEntity;
import com.solrovex.yjsx.entity.ListAddressEntity;
import com.solrovex.yjsx.entity.ListCommentEntity;
import com.solrovex.yjsx.entity.ListCouponEntity;
import com.solrovex.yjsx.entity.ListHotelEntity;
import com.solrovex.yjsx.entity.ListNearEntity;
import com.solrovex.yjsx.entity.ListNoticeEntity;
import com.solrovex.yjsx.entity.ListOrderManagerEntity;
import com.solrovex.yjsx.entity.ListProductEntity;
import com.solrovex.yjsx.entity.ListShareEntity;
import com.solrovex.yjsx.entity.MyFragmentFunctionEntity;
import com.solrovex.yjsx.entity.MyFragmentOrderEntity;
import com.solrovex.yjsx.entity.NearFramentBusinessEntity;
import com.solrovex.yjsx.entity.SelectProductEntity;
import com.solrovex.yjsx.entity.SpecialEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 提供给开发测试使用的数据
 */
public class MDatabase {

    /**
     * Four order-status entries whose first argument runs 0 to 3 in list order, so a position in
     * this list equals that value. The last integer argument differs per entry (2, 3, 4, 3), while
     * getData passes 5 for every entry.
     */
    public static List<MyFragmentOrderEntity> getGZData(){
        List<MyFragmentOrderEntity> temp = new ArrayList<>();
        temp.add(new MyFragmentOrderEntity(0, "待付款", "", R.drawable.gz_logo_order1, false, 2));
        temp.add(new MyFragmentOrderEntity(1, "未使用", "", R.drawable.gz_logo_order3, false, 3));
        temp.add(new MyFragmentOrderEntity(2, "待评价", "", R.drawable.gz_logo_order4, false, 4));
        temp.add(new MyFragmentOrderEntity(3, "退  款", "", R.drawable.gz_logo_order5, false, 3));
        return temp;
    }
    /**
     * Returns a new empty list on each call, so callers always get a non-null list they can add
     * to, and must handle zero items.
     */
    public static List<ListOrderManagerEntity> getOrder(){
        return new ArrayList<>();
    }
    /**
     * Both parameters are ignored, so the result is the same empty list as the no-argument
     * overload whatever type or text is passed.
     */
    public static List<ListOrderManagerEntity> getOrder(int currentSecondType, String currentSecondTypeText){
        return new ArrayList<>();
    }
    public static List<ListOrderManagerEntity> getRefundOrder(){
        return new ArrayList<>();
    }
    /**
     * Five entries whose first arguments 0 to 4 equal their positions. Compared with getGZData
     * there is an extra pending-review status, so unused, to-comment and refund each sit one
     * position later here.
     */
    public static List<MyFragmentOrderEntity> getData(){
        List<MyFragmentOrderEntity> temp = new ArrayList<>();
        temp.add(new MyFragmentOrderEntity(0, "待付款", "", R.drawable.logo_order1, false, 5));
        temp.add(new MyFragmentOrderEntity(1, "待审核", "", R.drawable.logo_order2, false, 5));
        temp.add(new MyFragmentOrderEntity(2, "未使用", "", R.drawable.logo_order3, false, 5));
        temp.add(new MyFragmentOrderEntity(3, "待评价", "", R.drawable.logo_order4, false, 5));
        temp.add(new MyFragmentOrderEntity(4, "退  款", "", R.drawable.logo_order5, false, 5));
        return temp;
    }
    /**
     * First arguments do not follow list position: 9 comes first, then 0 to 3, then 5 and 6, with
     * 4 absent. Position 0 holds 9 and position 4 holds 3, so entries must be matched by that
     * value rather than by index.
     */
    public static List<MyFragmentFunctionEntity> getGZData2(){
        List<MyFragmentFunctionEntity> temp = new ArrayList<>();
        temp.add(new MyFragmentFunctionEntity(9, "发票助手", "", R.drawable.my_helper));
        temp.add(new MyFragmentFunctionEntity(0, "我的地址", "", R.drawable.my_address));
        temp.add(new MyFragmentFunctionEntity(1, "我的收藏", "", R.drawable.my_collections));
        temp.add(new MyFragmentFunctionEntity(2, "我的评价", "", R.drawable.my_comment));
        temp.add(new MyFragmentFunctionEntity(3, "我的行程", "", R.drawable.my_route));
        temp.add(new MyFragmentFunctionEntity(5, "我的优惠券", "", R.drawable.my_coupon));
        temp.add(new MyFragmentFunctionEntity(6, "邀请好友", "", R.drawable.my_friend));
        return temp;
    }
    /**
     * Eight entries whose first arguments 0 to 7 equal their positions, so index and value can be
     * used interchangeably only in this list.
     */
    public static List<MyFragmentFunctionEntity> getData2(){
        List<MyFragmentFunctionEntity> temp = new ArrayList<>();
        temp.add(new MyFragmentFunctionEntity(0, "收货地址", "", R.drawable.logo_my_address));
        temp.add(new MyFragmentFunctionEntity(1, "我的收藏", "", R.drawable.logo_my_collections));
        temp.add(new MyFragmentFunctionEntity(2, "我的评价", "", R.drawable.logo_my_comment));
        temp.add(new MyFragmentFunctionEntity(3, "我的随身导", "", R.drawable.logo_my_guide));
        temp.add(new MyFragmentFunctionEntity(4, "我的行程", "", R.drawable.logo_my_route));
        temp.add(new MyFragmentFunctionEntity(5, "邀请好友", "", R.drawable.logo_my_friend));
        temp.add(new MyFragmentFunctionEntity(6, "我的积分", "", R.drawable.logo_my_score));
        temp.add(new MyFragmentFunctionEntity(7, "我的抵用卷", "", R.drawable.logo_my_coupon));
        return temp;
    }

    /**
     * Like the other empty builders in this class, each call hands back a fresh list with no
     * items.
     */
    public static List<NearFramentBusinessEntity> getDataN1(){
        return new ArrayList<>();
    }
    public static List<ListHotelEntity> getHotel(){
        return new ArrayList<>();
    }

    public static List<ListNearEntity> getNear1(){
        return new ArrayList<>();
    }
    public static List<ListNearEntity> getNear2(){
        return new ArrayList<>();
    }


    public static List<ItemCommonEntity> getTheme(){
        return new ArrayList<>();
    }


    /**
     * Four coupons whose first argument alternates "0", "1", "0", "1". The amounts are
     * preformatted strings that already carry the currency sign, so nothing here can be summed or
     * compared numerically without parsing.
     */
    public static List<ListCouponEntity> getCoupon(){
        List<ListCouponEntity> temp = new ArrayList<>();
        temp.add(new ListCouponEntity("0", "001", "001", "￥15", "酒店代金卷", "2016.12.20", "2017.12.20"));
        temp.add(new ListCouponEntity("1", "001", "001", "￥12", "酒店代金卷", "2016.12.20", "2017.12.20"));
        temp.add(new ListCouponEntity("0", "001", "001", "￥18", "酒店代金卷", "2016.12.20", "2017.12.20"));
        temp.add(new ListCouponEntity("1", "001", "001", "￥20", "酒店代金卷", "2016.12.20", "2017.12.20"));
        return temp;
    }

    /**
     * Four comments pairing HEAD1 to HEAD4 with ratings rising from 4.5F to 4.8F, all with the
     * boolean argument true. GridImageEntity.getData() is called once per comment to supply its
     * image list.
     */
    public static List<ListCommentEntity> getComment(){
        List<ListCommentEntity> temp = new ArrayList<>();
        temp.add(new ListCommentEntity("001", HEAD1, "用户甲", 4.5F, "2016-7-23", true, "清凉避暑休闲地，四面山真是一个好地方，露营烧烤，高山流水，我们几个人去耍，玩得高兴，玩得尽兴", GridImageEntity.getData()));
        temp.add(new ListCommentEntity("002", HEAD2, "用户乙", 4.6F, "2016-7-23", true, "清凉避暑休闲地，四面山真是一个好地方，露营烧烤，高山流水，我们几个人去耍，玩得高兴，玩得尽兴", GridImageEntity.getData()));
        temp.add(new ListCommentEntity("003", HEAD3, "用户丙", 4.7F, "2016-7-23", true, "清凉避暑休闲地，四面山真是一个好地方，露营烧烤，高山流水，我们几个人去耍，玩得高兴，玩得尽兴", GridImageEntity.getData()));
        temp.add(new ListCommentEntity("004", HEAD4, "用户丁", 4.8F, "2016-7-23", true, "清凉避暑休闲地，四面山真是一个好地方，露营烧烤，高山流水，我们几个人去耍，玩得高兴，玩得尽兴", GridImageEntity.getData()));
        return temp;
    }

    /**
     * The same comments with the boolean argument false, reordered as 001, 004, 002, 003. The
     * second entry passes null instead of an image list, so anything reading this list must cope
     * with a missing image list.
     */
    public static List<ListCommentEntity> getComment2(){
        List<ListCommentEntity> temp = new ArrayList<>();
        temp.add(new ListCommentEntity("001", HEAD1, "用户甲", 4.5F, "2016-7-23", false, "清凉避暑休闲地，四面山真是一个好地方，露营烧烤，高山流水，我们几个人去耍，玩得高兴，玩得尽兴", GridImageEntity.getData()));
        temp.add(new ListCommentEntity("004", HEAD4, "用户丁", 4.8F, "2016-7-23", false, "清凉避暑休闲地，四面山真是一个好地方，露营烧烤，高山流水，我们几个人去耍，玩得高兴，玩得尽兴", null));
        temp.add(new ListCommentEntity("002", HEAD2, "用户乙", 4.6F, "2016-7-23", false, "清凉避暑休闲地，四面山真是一个好地方，露营烧烤，高山流水，我们几个人去耍，玩得高兴，玩得尽兴", GridImageEntity.getData()));
        temp.add(new ListCommentEntity("003", HEAD3, "用户丙", 4.7F, "2016-7-23", false, "清凉避暑休闲地，四面山真是一个好地方，露营烧烤，高山流水，我们几个人去耍，玩得高兴，玩得尽兴", GridImageEntity.getData()));
        return temp;
    }

    public static List<ListShareEntity> getShare(){
        return new ArrayList<>();
    }

    /**
     * Three products built on URL1 to URL3, the same images getSpecial uses, so changing those
     * constants changes both lists.
     */
    public static List<ListProductEntity> getProduct(){
        List<ListProductEntity> temp = new ArrayList<>();
        temp.add(new ListProductEntity("001", URL1, "四面山大酒店", 4.5F, 777, 258, 248, "立减10元"));
        temp.add(new ListProductEntity("002", URL2, "重庆世纪大酒店", 4.8F, 800, 600, 248, "7.5折"));
        temp.add(new ListProductEntity("003", URL3, "外婆桥火锅", 4.7F, 1296, 125, 110, "立减15元"));
        return temp;
    }

    public static List<ListAddressEntity> getAddress(){
        return new ArrayList<>();
    }

    public static List<ListNoticeEntity> getNotice(){
        return new ArrayList<>();
    }

    public static List<SelectProductEntity> getProductList(){
        return new ArrayList<>();
    }

    public static List<CollectionShopEntity> getCollection(){// 收藏
        return new ArrayList<>();
    }


    /**
     * Three entries with an empty third argument, each reusing an image constant at the same
     * position as getProduct.
     */
    public static List<SpecialEntity> getSpecial(){
        List<SpecialEntity> temp = new ArrayList<>();
        temp.add(new SpecialEntity("001", "四面山景区门票", "", URL1));
        temp.add(new SpecialEntity("002", "中山古镇一日游", "", URL2));
        temp.add(new SpecialEntity("003", "外婆桥火锅单人劵", "", URL3));
        return temp;
    }

    /**
     * A single-entry list built with URL5.
     */
    public static List<SpecialEntity> getParkingAD(){
        List<SpecialEntity> temp = new ArrayList<>();
        temp.add(new SpecialEntity("001", "停车场", "", URL5));
        return temp;
    }

    /**
     * These are compile-time constants and are inlined where used, so referring to them from
     * methods above this declaration causes no static-initialization order issue.
     */
    public static final String HEAD1 = "http://cdn.duitang.com/uploads/item/201512/10/20151210154332_VCGvy.png";// 测试用的头像
    public static final String HEAD2 = "http://pic.3h3.com/up/2016-4/20164421211445074621.jpg";
    public static final String HEAD3 = "http://img0.imgtn.bdimg.com/it/u=1100525382,396394338&fm=206&gp=0.jpg";
    public static final String HEAD4 = "http://img3.3lian.com/2013/gif/201311/a7058db112412ec7774ee99a534bcc41.jpg";

    /**
     * Within this class, URL1 to URL3 feed getProduct and getSpecial, and URL5 feeds getParkingAD.
     */
    public static final String URL1 = "http://desk.fd.zol-img.com.cn/t_s960x600c5/g5/M00/01/0E/ChMkJlbKwhKIXmKmABXUcO-fCzIAALGiQKzwv4AFdSI694.jpg";
    public static final String URL2 = "http://image81.360doc.com/DownloadImg/2015/01/2902/49604043_24.jpg";
    public static final String URL3 = "http://203.0.113.10:9001/resources/upload_Images/phone/7937b6f3-b7bc-4b36-98d7-45d3710ec2bf.jpg";
    public static final String URL4 = "http://image81.360doc.com/DownloadImg/2015/01/2902/49604043_22.jpg";
    public static final String URL5 = "http://image81.360doc.com/DownloadImg/2015/01/2902/49604043_33.jpg";

    public static final String URL6 = "http://203.0.113.20:8090/guizhou/2017/4/24/commerce/e1a975b1c15343b887686a6a36a32a78.jpg";
    public static final String URL7 = "http://203.0.113.20:8090/guizhou/2017/4/24/commerce/062b28ed63e345a4ac4b875f6e65eafe.jpg";
    public static final String URL8 = "http://203.0.113.20:8090/guizhou/2017/4/24/commerce/f76664b503e4473db4519f3998cee4cd.jpg";
    public static final String URL9 = "http://203.0.113.20:8090/guizhou/2017/4/24/commerce/61f694f385164d0bbecf3902262945a1.jpg";
    public static final String URL10 = "http://203.0.113.20:8090/guizhou/2017/4/24/commerce/9bf814a677ba46329e7a53c3cdceecc7.jpg";
}
