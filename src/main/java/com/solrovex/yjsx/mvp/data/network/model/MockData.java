/*
 * Builds fixed sample data for the index screens: the menu, a guide, recommendation lists,
 * line-plan types and a tour carousel. The methods are static and independent, so they can be
 * called in any order. Each call creates new lists and objects, so a caller may change the result
 * without affecting later calls. Nothing here reads input or does network work.
 */
package com.solrovex.yjsx.mvp.data.network.model;

import com.solrovex.yjsx.mvp.data.network.model.index.CultureTourBean;
import com.solrovex.yjsx.mvp.data.network.model.index.DestRcmItemBean;
import com.solrovex.yjsx.mvp.data.network.model.index.DestRecommendBean;
import com.solrovex.yjsx.mvp.data.network.model.index.GuideBean;

import java.util.ArrayList;
import java.util.List;

public class MockData {


    //获取主页菜单，
    public static List<MenuEntity> getIndexMenuList(){
        // Eleven entries in insertion order; each takes a drawable string, a display label and a
        // route string. The last two entries share the same drawable string.
        List<MenuEntity> menuEntityList = new ArrayList<>();
        menuEntityList.add(new MenuEntity("drawable://2131231136", "景点", "solrovex://ScenicIndex"));
        menuEntityList.add(new MenuEntity("drawable://2131231138", "美食", "solrovex://FoodIndex"));
        menuEntityList.add(new MenuEntity("drawable://2131231139", "攻略", "solrovex://StrategyIndex"));
        menuEntityList.add(new MenuEntity("drawable://2131231140", "住宿", "solrovex://HotelIndex"));
        menuEntityList.add(new MenuEntity("drawable://2131231141", "门票", "solrovex://TicketIndex"));
        menuEntityList.add(new MenuEntity("drawable://2131231142", "活动咨询", "solrovex://newsIndex"));
        menuEntityList.add(new MenuEntity("drawable://2131231143", "线路规划", "solrovex://LinePlanIndex"));
        menuEntityList.add(new MenuEntity("drawable://2131231144", "停车场", "solrovex://parkingList"));
        menuEntityList.add(new MenuEntity("drawable://2131231145", "找厕所", "solrovex://TrafficIndex"));
        menuEntityList.add(new MenuEntity("drawable://2131231137", "周边", "solrovex://RoundIndex"));
        menuEntityList.add(new MenuEntity("drawable://2131231137", "更多", "SX://moreIndex"));

        return menuEntityList;
    }

    //获取目的地指南
    public static GuideBean getDestGuideData(){
        GuideBean guideBean = new GuideBean();
        // One long descriptive paragraph built from concatenated literals and set as the guide's
        // info text.
        guideBean.setInfo("太原，山西省省会，简称“并(b\u012bng)”，别称并州，古称晋阳，也称龙城，" +
                "是中国优秀旅游城市、国家历史文化名城、国家园林城市、太原都市圈核心城市，山西省政治、经济、文化、交通和国际交流中心，是一座具有4700多年历史，2500年建城史，" +
                "“控带山河，踞天下之肩背”，“襟四塞之要冲，控五原之都邑”的历史古都。" +
                "太原市三面环山，黄河第二大支流汾河自北向南流经，自古就有“锦绣太原城”的美誉，是中国北方军事、文化重镇，世界晋商都会，中国能源、重工业基地之一。太原的城市精神是包容、尚德、崇法、诚信、卓越。");

        // Nine tags of mixed length, and three of them appear twice, so any code that shows these
        // tags must cope with duplicates and long labels.
        List<GuideBean.GuideTagBean> tagBeanList = new ArrayList<>();
        tagBeanList.add(new GuideBean.GuideTagBean("第一次来玩"));
        tagBeanList.add(new GuideBean.GuideTagBean("如果很长该怎么显示呢"));
        tagBeanList.add(new GuideBean.GuideTagBean("不长"));
        tagBeanList.add(new GuideBean.GuideTagBean("如果很长很长很长该怎么显示呢"));
        tagBeanList.add(new GuideBean.GuideTagBean("只能说一般"));
        tagBeanList.add(new GuideBean.GuideTagBean("如果一般长不算长"));
        tagBeanList.add(new GuideBean.GuideTagBean("第一次来玩"));
        tagBeanList.add(new GuideBean.GuideTagBean("如果很长该怎么显示呢"));
        tagBeanList.add(new GuideBean.GuideTagBean("不长"));

        guideBean.setTag(tagBeanList);


        return guideBean;
    }

    //获取其他一条目
    public static DestRecommendBean getDestOtherBean(){
        DestRecommendBean recommendBean = new DestRecommendBean();

        List<DestRcmItemBean> scendicBeanList = new ArrayList<>();
        List<DestRcmItemBean> foodBeanList = new ArrayList<>();
        // This list never gets an item, so the hotel section always comes back empty.
        List<DestRcmItemBean> hotelBeanList = new ArrayList<>();

        // Four items, numbered i = 0 to 3, and each name ends in its index.
        for (int i = 0; i < 4; i++){
            DestRcmItemBean itemBean = new DestRcmItemBean();
            itemBean.setName("名字 " + i);
            itemBean.setUrl("http://n.sinaimg.cn/ah/transform/89/w550h339/20180919/sLWo-hikxxna3167351.png");
            List<DestRcmItemBean.TagBean> tagBeanList = new ArrayList<>();
            // Five tags per item: even j gets the short label and odd j the long one. Because a
            // string comes first, i and j are joined as text, not added: i = 1, j = 2 gives the
            // suffix "12".
            for (int j = 0; j < 5; j++){
                DestRcmItemBean.TagBean tagBean = new DestRcmItemBean.TagBean();
                if (j % 2 == 0){
                    tagBean.setTag_name("短标签 " + i + j);
                }else {
                    tagBean.setTag_name("这是一个长标签" + i + j);
                }
                tagBeanList.add(tagBean);
            }
            // Item 2 loses all five tags, which gives one item with an empty tag list.
            if (i == 2) {
                tagBeanList.clear();
            }
            itemBean.setTag_list(tagBeanList);
            scendicBeanList.add(itemBean);
            // The same item object goes into both the scenic and the food list, so changing an
            // item through one list also changes it in the other.
            foodBeanList.add(itemBean);
        }
        recommendBean.setScenic(scendicBeanList);
        recommendBean.setFood(foodBeanList);
        recommendBean.setHotel(hotelBeanList);

        return recommendBean;
    }

    //获取线路规划类型
    public static List<String> getLinePlanTypes(){
        // Only one plan type is returned.
        List<String> strings = new ArrayList<>();
        strings.add("情侣游");
        return strings;
    }


    //获取文旅轮播
    public static List<CultureTourBean> getTourList(){
        List<CultureTourBean> tourBeanList = new ArrayList<>();
        // Five entries, and the second and third use the same image. The second constructor
        // argument is an empty string in all five.
        tourBeanList.add(new CultureTourBean("http://img05.tooopen.com/images/20150511/tooopen_sy_123692752714.jpg",""));
        tourBeanList.add(new CultureTourBean("http://pic25.photophoto.cn/20121108/0008020270403648_b.jpg",""));
        tourBeanList.add(new CultureTourBean("http://pic25.photophoto.cn/20121108/0008020270403648_b.jpg",""));
        tourBeanList.add(new CultureTourBean("http://pic9.nipic.com/20100911/5752089_082747058383_2.jpg",""));
        tourBeanList.add(new CultureTourBean("http://pic25.photophoto.cn/20121108/0008020200123418_b.jpg",""));

        return tourBeanList;
    }
}
