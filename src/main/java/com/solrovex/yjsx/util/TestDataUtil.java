/*
 * Builds fixed, hard-coded content lists for the app's screens: home carousel pictures, home and
 * shopping menus, foods, routes, guides, flash sales, discounts, scenic spots, hotels and scenic
 * spots for adding to a route. Each static method creates a new ArrayList, fills it with entity
 * objects built from literal URLs, texts and numbers, and returns it. Nothing is read from a
 * network, file or database here, and the image URLs are only strings handed to the constructors.
 * The methods share no state, so they can be called in any order and as often as needed. Each call
 * returns a separate list, so a caller that changes its copy does not affect other callers.
 */
package com.solrovex.yjsx.util;

import com.solrovex.yjsx.entity.HomeMenu;
import com.solrovex.yjsx.entity.HomePic;
import com.solrovex.yjsx.entity.ItemCommonEntity;
import com.solrovex.yjsx.entity.ListFoodEntity;
import com.solrovex.yjsx.entity.ListHotelEntity;
import com.solrovex.yjsx.entity.ListScenicEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @描述 数据源文件
 */
public class TestDataUtil {

    //首页轮播
    public static final List<HomePic> getHomeLoopPics() {

        // Four pictures, built with the one-argument HomePic constructor that takes only a URL.
        // Callers get them in the order they are added.
        List<HomePic> items = new ArrayList<>();
        items.add(new HomePic("http://imga1.pic21.com/bizhi/140110/06392/s02.jpg"));
        items.add(new HomePic("http://imga1.pic21.com/bizhi/140116/06657/s07.jpg"));
        items.add(new HomePic("http://pic37.nipic.com/20140106/7487939_081122534000_2.jpg"));
        items.add(new HomePic("http://www.nmgmr.gov.cn/ewebeditor/uploadfile/2011/12/21/20111221162848653.jpg"));
        return items;
    }

    //首页菜单
    public static final List<HomeMenu> getHomeMenu() {

        List<HomeMenu> list = new ArrayList<>();
        list.add(new HomeMenu("知贵州",  "drawable://2131230937"));
        list.add(new HomeMenu("赏美景",  "drawable://2131230938"));
        list.add(new HomeMenu("体验游",  "drawable://2131230939"));
        list.add(new HomeMenu("自驾游",  "drawable://2131230940"));
        list.add(new HomeMenu("山地游",  "drawable://2131230941"));
        list.add(new HomeMenu("乡村游",  "drawable://2131230942"));
        list.add(new HomeMenu("找网约",  "drawable://2131230943"));
        list.add(new HomeMenu("找服务",  "drawable://2131230944"));
        return list;
    }

    //热门美食
    public static final List<ListFoodEntity> getHomeFoods() {

        List<ListFoodEntity> list = new ArrayList<>();
        // ListFoodEntity takes an image URL, a name, a float and an int. The first entry, for
        // example, passes 4.5f and 29933, which go to the entity unchanged.
        list.add(new ListFoodEntity("http://s16.sinaimg.cn/middle/5a012c40xb186a20ef77f&690", "牛肉面", 4.5f, 29933));
        list.add(new ListFoodEntity("http://youimg1.c-ctrip.com/target/tg/623/077/936/ac5fcab8568c4e09a12837552240f964.jpg", "汉堡", 4.1f, 2993));
        list.add(new ListFoodEntity("http://p0.meituan.net/460.280/deal/__48053558__9306887.jpg", "火锅鱼", 4.3f, 49933));
        return list;
    }

    //热门行程
    public static final List<ItemCommonEntity> getHomeLine() {

        List<ItemCommonEntity> list = new ArrayList<>();
        // The four-argument ItemCommonEntity form ends with the boolean false. The second entry's
        // image, title and subtitle are repeated as the second entry of getHomeAdvisory, so a text
        // change there must be made in both places.
        list.add(new ItemCommonEntity("http://file28.mafengwo.net/M00/B7/47/wKgB6lOwkRyAcKFaAA2qfxqgvHc71.groupinfo.w665_500.jpeg", "遵义", "探索革命根据地", false));
        list.add(new ItemCommonEntity("http://a.hiphotos.baidu.com/lvpics/h=800/sign=379a0fb4a6ec08fa39001ea769ef3d4d/11385343fbf2b211538a2e45cc8065380cd78e11.jpg", "喀斯特地貌", "探索天然溶洞", false));
        return list;
    }

    //出游攻略
    public static final List<ItemCommonEntity> getHomeAdvisory() {

        List<ItemCommonEntity> list = new ArrayList<>();
        // The three-argument form passes no boolean, so the omitted field keeps whatever value
        // that constructor gives it.
        list.add(new ItemCommonEntity("http://cnews.chinadaily.com.cn/gz/img/attachement/jpg/site1/20120709/0013729ec8d81164c79305.jpg", "我是标题1", "我是副标题"));
        list.add(new ItemCommonEntity("http://a.hiphotos.baidu.com/lvpics/h=800/sign=379a0fb4a6ec08fa39001ea769ef3d4d/11385343fbf2b211538a2e45cc8065380cd78e11.jpg", "喀斯特地貌", "探索天然溶洞"));
        return list;
    }

    //购物首页轮播
    public static final List<HomePic> getBuyHomeLoopPics() {

        List<HomePic> items = new ArrayList<>();
        // The two-argument HomePic form adds a label after the URL, unlike getHomeLoopPics. The
        // second picture's URL is also used as the first image in getBuyHomeLimit and
        // getBuyHomeDiscount.
        items.add(new HomePic("http://www.ytszg.com/file/newsImg/image/20151015/20151015184136_0009.jpg", "美食"));
        items.add(new HomePic("http://pic1.shejiben.com/case/2015/08/03/20150803132136-a81f6cbb.jpg", "酒店"));
        items.add(new HomePic("http://f.hiphotos.baidu.com/baike/pic/item/cb8065380cd79123b20fe413ad345982b3b780ed.jpg", "门票"));
        items.add(new HomePic("http://pic41.nipic.com/20140521/18818002_162456649180_2.jpg", "娱乐"));
        items.add(new HomePic("http://img0.imgtn.bdimg.com/it/u=3084968089,2544491067&fm=23&gp=0.jpg", "特产"));
        return items;
    }

    //购物首页菜单
    public static final List<HomeMenu> getBuyHomeMenu() {

        List<HomeMenu> list = new ArrayList<>();
        // The list order is not the numeric order of the icon strings. For example, 2131231096
        // comes before 2131231090, so sorting by that number would change what callers receive.
        list.add(new HomeMenu("门票", "drawable://2131231096"));
        list.add(new HomeMenu("美食", "drawable://2131231090"));
        list.add(new HomeMenu("酒店", "drawable://2131231091"));
        list.add(new HomeMenu("休闲娱乐", "drawable://2131231089"));
        list.add(new HomeMenu("特产购物", "drawable://2131231094"));
        return list;
    }

    //限时抢购
    public static final List<ItemCommonEntity> getBuyHomeLimit() {

        List<ItemCommonEntity> list = new ArrayList<>();
        // The six-argument form takes a URL, a title, a subtitle and three ints. The first entry
        // passes 180, 280 and 59, and the second passes 280, 380 and 1999.
        list.add(new ItemCommonEntity("http://pic1.shejiben.com/case/2015/08/03/20150803132136-a81f6cbb.jpg", "王朝大酒店", "标准间", 180, 280, 59));
        list.add(new ItemCommonEntity("http://m.tuniucdn.com/filebroker/cdn/olb/a8/bc/a8bcc6042f81ef24d171fa966e69b726_w640_h480_c1_t0.jpg", "龙宫", "成人票", 280, 380, 1999));
        return list;
    }

    //优惠品质
    public static final List<ItemCommonEntity> getBuyHomeDiscount() {

        List<ItemCommonEntity> list = new ArrayList<>();
        // Three-argument form again, with generic numbered subtitles. The first two image URLs are
        // the same as the two in getBuyHomeLimit.
        list.add(new ItemCommonEntity("http://pic1.shejiben.com/case/2015/08/03/20150803132136-a81f6cbb.jpg", "城市猎人", "副标题1"));
        list.add(new ItemCommonEntity("http://m.tuniucdn.com/filebroker/cdn/olb/a8/bc/a8bcc6042f81ef24d171fa966e69b726_w640_h480_c1_t0.jpg", "景区", "副标题2"));
        list.add(new ItemCommonEntity("http://s2.sinaimg.cn/mw690/49cdda9dtx6Dud0xkvT61&690", "特色小吃", "副标题3"));
        return list;
    }

    //热门景区数据源
    public static List<ItemCommonEntity> getScenicHot() {

        List<ItemCommonEntity> list = new ArrayList<>();
        // The five-argument form ends with a List<String> from Arrays.asList. That list is
        // fixed-size and backed by the array, so a caller that adds or removes tags gets
        // UnsupportedOperationException, while set still works.
        list.add(new ItemCommonEntity("http://d.hiphotos.baidu.com/lvpics/h=800/sign=b89fe363f103918fc8d130ca613c264b/342ac65c10385343204a33a29513b07ecb8088a8.jpg", "天星桥景区","天星桥景区在贵州天星桥景区位于黄果树大瀑布下游7公里处,这里主要观赏石、树、水的美妙结合,是水上石林变化而成的天然盆景区。",69, Arrays.asList(new String[]{"风景名胜", "世界遗产"})));
        list.add(new ItemCommonEntity("http://pic.lvmama.com/uploads/pc/place2/2015-06-12/a06b717a-c0c9-459a-bef5-69870ce2d17e_960_.jpg", "大七孔景区", "大七孔景区位于荔波县南部，距县城25公里。因王蒙乡孟塘村附近的打狗河（又名孟塘河）上有一座七个孔大桥而得名。此桥高7米、宽4.5米、长35米，横跨东西。", 49, Arrays.asList(new String[]{"风景名胜", "世界遗产"})));
        // The long description is stored whole, bracketed marker included. Nothing here trims or
        // shortens it before it reaches the entity.
        list.add(new ItemCommonEntity("https://ss0.bdstatic.com/94oJfD_bAAcT8t7mm9GUKT-xh_/timg?image&quality=100&size=b4000_4000&sec=1482721656&di=094bdfd95488b35e809f559c52c74e10&src=http://imgk.zol.com.cn/dcbbs/10217/a10216465_s.jpg", "黄果树瀑布", "黄果树瀑布，即黄果树大瀑布。古称白水河瀑布，亦名“黄葛墅”瀑布或“黄桷树”瀑布，因本地广泛分布着“黄葛榕”而得名。[1]  位于中国贵州省安顺市镇宁布依族苗族自治县，属珠江水系西江干流南盘江支流北盘江支流打帮河的支流可布河下游白水河段水系，为黄果树瀑布群中规模最大的一级瀑布，是世界著名大瀑布之一。以水势浩大著称。瀑布高度为77.8米，其中主瀑高67米；瀑布宽101米，其中主瀑顶宽83.3米。黄果树瀑布属喀斯特地貌中的侵蚀裂典型瀑布。", 89, Arrays.asList(new String[]{"风景名胜", "世界遗产", "风景名胜", "世界遗产"})));
        return list;
    }

    //推荐景区
    public static List<ItemCommonEntity> getScenicStar() {

        List<ItemCommonEntity> list = new ArrayList<>();
        // These are the same three spots, with the same image, title, description and int as
        // getScenicHot. The six-argument form replaces the tag list with a float and an int, 4.8f
        // and 3879 for the first. Editing a spot's text means updating both methods.
        list.add(new ItemCommonEntity("http://d.hiphotos.baidu.com/lvpics/h=800/sign=b89fe363f103918fc8d130ca613c264b/342ac65c10385343204a33a29513b07ecb8088a8.jpg", "天星桥景区","天星桥景区在贵州天星桥景区位于黄果树大瀑布下游7公里处,这里主要观赏石、树、水的美妙结合,是水上石林变化而成的天然盆景区。",69, 4.8f, 3879));
        list.add(new ItemCommonEntity("http://pic.lvmama.com/uploads/pc/place2/2015-06-12/a06b717a-c0c9-459a-bef5-69870ce2d17e_960_.jpg", "大七孔景区", "大七孔景区位于荔波县南部，距县城25公里。因王蒙乡孟塘村附近的打狗河（又名孟塘河）上有一座七个孔大桥而得名。此桥高7米、宽4.5米、长35米，横跨东西。", 49, 4.9f, 59994));
        list.add(new ItemCommonEntity("https://ss0.bdstatic.com/94oJfD_bAAcT8t7mm9GUKT-xh_/timg?image&quality=100&size=b4000_4000&sec=1482721656&di=094bdfd95488b35e809f559c52c74e10&src=http://imgk.zol.com.cn/dcbbs/10217/a10216465_s.jpg", "黄果树瀑布", "黄果树瀑布，即黄果树大瀑布。古称白水河瀑布，亦名“黄葛墅”瀑布或“黄桷树”瀑布，因本地广泛分布着“黄葛榕”而得名。[1]  位于中国贵州省安顺市镇宁布依族苗族自治县，属珠江水系西江干流南盘江支流北盘江支流打帮河的支流可布河下游白水河段水系，为黄果树瀑布群中规模最大的一级瀑布，是世界著名大瀑布之一。以水势浩大著称。瀑布高度为77.8米，其中主瀑高67米；瀑布宽101米，其中主瀑顶宽83.3米。黄果树瀑布属喀斯特地貌中的侵蚀裂典型瀑布。", 89,3.5f, 69808));
        return list;
    }

    //热销酒店
    public static List<ListHotelEntity> getHotelList() {
        List<ListHotelEntity> list = new ArrayList<>();
        // ListHotelEntity gets a URL, a name, a float, one string, two ints and a double. The
        // string is a single value with a comma inside, such as "三星级,星级酒店", not a list. Any
        // splitting into parts would have to happen wherever that string is used.
        list.add(new ListHotelEntity("http://img0.imgtn.bdimg.com/it/u=204830846,1558843000&fm=11&gp=0.jpg", "酒店1", 4.3f, "三星级,星级酒店",199, 299,16.8878977));
        list.add(new ListHotelEntity("http://i2.s2.dpfile.com/pc/6a53e280e15e0d78b7aebfb80888eb52%28700x700%29/thumb.jpg", "酒店2", 3.8f, "四星级,主题酒店",299, 399,18.8878977));
        list.add(new ListHotelEntity("http://img0.imgtn.bdimg.com/it/u=4164968748,1029103863&fm=23&gp=0.jpg", "酒店3", 4.0f, "四星级,熊猫酒店",399, 499,38.8878977));
        list.add(new ListHotelEntity("http://img.zcool.cn/community/01664056c6e9fa32f875520f9d26ad.jpg", "酒店4", 5f, "五星级,星级酒店",899, 1999,48.8878977));
        return list;
    }

    //添加行程景区数据
    public static List<ListScenicEntity> getRouteAddScenicList() {

        // Six entries share one image URL. Each one adds a name, two strings, an int and two
        // doubles with six decimals, for example 89, 105.679142 and 25.985778 for the first. The
        // doubles are passed unrounded, exactly as written.
        List<ListScenicEntity> list = new ArrayList<>();
        list.add(new ListScenicEntity("https://ss0.bdstatic.com/94oJfD_bAAcT8t7mm9GUKT-xh_/timg?image&quality=100&size=b4000_4000&sec=1482721656&di=094bdfd95488b35e809f559c52c74e10&src=http://imgk.zol.com.cn/dcbbs/10217/a10216465_s.jpg", "黄果树瀑布","地址1","门票",89,105.679142,25.985778));
        list.add(new ListScenicEntity("https://ss0.bdstatic.com/94oJfD_bAAcT8t7mm9GUKT-xh_/timg?image&quality=100&size=b4000_4000&sec=1482721656&di=094bdfd95488b35e809f559c52c74e10&src=http://imgk.zol.com.cn/dcbbs/10217/a10216465_s.jpg", "黄果树瀑布2", "地址2", "门票2", 69,105.672721, 25.988023));
        list.add(new ListScenicEntity("https://ss0.bdstatic.com/94oJfD_bAAcT8t7mm9GUKT-xh_/timg?image&quality=100&size=b4000_4000&sec=1482721656&di=094bdfd95488b35e809f559c52c74e10&src=http://imgk.zol.com.cn/dcbbs/10217/a10216465_s.jpg", "黄果树瀑布3", "地址3", "门票3", 79,105.673014, 25.995309));
        list.add(new ListScenicEntity("https://ss0.bdstatic.com/94oJfD_bAAcT8t7mm9GUKT-xh_/timg?image&quality=100&size=b4000_4000&sec=1482721656&di=094bdfd95488b35e809f559c52c74e10&src=http://imgk.zol.com.cn/dcbbs/10217/a10216465_s.jpg", "黄果树瀑布4", "地址4", "门票4", 179, 105.688259, 26.010933));
        list.add(new ListScenicEntity("https://ss0.bdstatic.com/94oJfD_bAAcT8t7mm9GUKT-xh_/timg?image&quality=100&size=b4000_4000&sec=1482721656&di=094bdfd95488b35e809f559c52c74e10&src=http://imgk.zol.com.cn/dcbbs/10217/a10216465_s.jpg", "黄果树瀑布5", "地址5", "门票5", 279, 105.705226, 26.027425));
        list.add(new ListScenicEntity("https://ss0.bdstatic.com/94oJfD_bAAcT8t7mm9GUKT-xh_/timg?image&quality=100&size=b4000_4000&sec=1482721656&di=094bdfd95488b35e809f559c52c74e10&src=http://imgk.zol.com.cn/dcbbs/10217/a10216465_s.jpg", "黄果树瀑布6", "地址56", "门票6", 379,105.693677, 26.007882));
        return list;
    }
}
