/*
 * Pairs a title with a content text and offers a fixed sample list of such pairs through getData.
 * In the sample, the titles are travel modes and each content value is a long text.
 */
package com.solrovex.yjsx.entity;

import java.util.ArrayList;
import java.util.List;

public class ScenicTravelEntity {
    private String title;
    private String content;


    public ScenicTravelEntity() {
    }

    /**
     * Sets both fields. The no-argument constructor leaves both null.
     */
    public ScenicTravelEntity(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }



    /**
     * Returns a new three-entry list on each call. Each content string is joined from pieces with
     * +, so breaking it across source lines adds no line breaks to the text itself.
     */
    public static List<ScenicTravelEntity> getData(){
        List<ScenicTravelEntity> list = new ArrayList<>();
        list.add(
                new ScenicTravelEntity(
                        "飞机",
                        "杜甫（712－770），字子美，自号少陵野老，世称杜工部、杜少陵等，" +
                                "唐朝河南府巩县（河南郑州巩义市）人，唐代伟大的现实主义诗人，" +
                                "杜甫被世人尊为“诗圣”，其诗被称为“诗史”。" ));
        list.add(
                new ScenicTravelEntity(
                        "动车",
                        "李白（701年－762年）" +
                                "[1]  " +
                                "，字太白，号青莲居士，又号“谪仙人”，是唐代伟大的浪漫主义诗人，" +
                                "被后人誉为“诗仙”，与杜甫并称为“李杜”，" +
                                "为了与另两位诗人李商隐与杜牧即“小李杜”[2]  " +
                                "区别，杜甫与李白又合称“大李杜”[3]  " +
                                "。其人爽朗大方，爱饮酒作诗，喜交友。" ));
        list.add(
                new ScenicTravelEntity(
                        "公交",
                        "长安元年（701年），李白，字太白。" +
                                "其生地今一般认为是唐剑南道绵州（巴西郡）昌隆（后避玄宗讳改为昌明）" +
                                "青莲乡。" +
                                "祖籍为甘肃天水。" +
                                "其家世、家族皆不详。" +
                                "据《新唐书》记载，李白为兴圣皇帝（凉武昭王李暠）九世孙，" +
                                "按照这个说法李白与李唐诸王同宗，是唐太宗李世民的同辈族弟。" +
                                "亦有说其祖是李建成或李元吉。" ));

        return list;
    }
}
