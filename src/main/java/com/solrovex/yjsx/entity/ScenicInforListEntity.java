/*
 * Holds one entry of a scenic information list (an image URL, title, body text, time string and
 * id) and supplies a fixed sample list through a static factory. getData builds its entries with
 * the four-argument constructor, so their id stays null; a caller that needs an id must call setId
 * afterwards. Each call to getData returns a new ArrayList, so a caller may change its copy
 * without affecting what other callers receive.
 */
package com.solrovex.yjsx.entity;

import java.util.ArrayList;
import java.util.List;

public class ScenicInforListEntity {
    private String image;
    private String time;
    private String title;
    private String content;
    /**
     * Neither constructor sets id, so it stays null until setId is called.
     */
    private String id;

    public ScenicInforListEntity() {
    }

    /**
     * The argument order is image, title, content, time, which differs from the field order; all
     * four are Strings, so swapping two arguments still compiles and only shows up as wrong text.
     */
    public ScenicInforListEntity(String image, String title, String content, String time) {
        this.image = image;
        this.title = title;
        this.content = content;
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Builds three entries on every call. They differ only in the image URL and the trailing digit
     * of the title, and they share the same content and time text.
     */
    public static final List<ScenicInforListEntity> getData(){
        List<ScenicInforListEntity> list = new ArrayList<>();
        list.add(
                new ScenicInforListEntity(
                        "http://desk.fd.zol-img.com.cn/t_s960x600c5/g5/M00/01/0E/ChMkJlbKwhKIXmKmABXUcO-fCzIAALGiQKzwv4AFdSI694.jpg",
                        "壮美喀斯特风光 乌江源百里画廊1",
                        "喀斯特（Karst）一词源自前南斯拉夫西北部伊斯特拉半岛碳酸盐岩高原的名称，当地称谓，意为岩石裸露的地方，“喀斯特地貌”因近代喀斯特研究发轫于该地而得名。我国云贵高原、湖南南部郴州等地区属于典型的喀斯特地貌区",
                        "2016-12-07"
                )
        );
        list.add(
                new ScenicInforListEntity(
                        "http://image81.360doc.com/DownloadImg/2015/01/2902/49604043_24.jpg",
                        "壮美喀斯特风光 乌江源百里画廊2",
                        "喀斯特（Karst）一词源自前南斯拉夫西北部伊斯特拉半岛碳酸盐岩高原的名称，当地称谓，意为岩石裸露的地方，“喀斯特地貌”因近代喀斯特研究发轫于该地而得名。我国云贵高原、湖南南部郴州等地区属于典型的喀斯特地貌区",
                        "2016-12-07"
                )
        );
        list.add(
                new ScenicInforListEntity(
                        "http://203.0.113.10:9001/resources/upload_Images/phone/7937b6f3-b7bc-4b36-98d7-45d3710ec2bf.jpg",
                        "壮美喀斯特风光 乌江源百里画廊3",
                        "喀斯特（Karst）一词源自前南斯拉夫西北部伊斯特拉半岛碳酸盐岩高原的名称，当地称谓，意为岩石裸露的地方，“喀斯特地貌”因近代喀斯特研究发轫于该地而得名。我国云贵高原、湖南南部郴州等地区属于典型的喀斯特地貌区",
                        "2016-12-07"
                )
        );
        return list;
    }
}
