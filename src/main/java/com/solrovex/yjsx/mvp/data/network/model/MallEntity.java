/*
 * Data for the mall's home screen: carousel images, menu buttons, a recommended list and a
 * hot_product block. HotProducts splits bestselling items into four lists (food, hotel, disport,
 * specialty), each of Hot items with an id, name, image url, price, address and distance. Any part
 * left out of the answer is null rather than empty.
 */
package com.solrovex.yjsx.mvp.data.network.model;

import java.math.BigDecimal;
import java.util.List;

/**
 * 商城首页数据
 */
public class MallEntity {

    private List<TopImgEntity> topimage;
    private List<MenuEntity> buttons;
    private List<Recommend> recommend; //精品推荐
    /**
     * A single object rather than a list; its four lists are read by category.
     */
    private HotProducts hot_product; //热销

    public List<TopImgEntity> getTopimage() {
        return topimage;
    }

    public void setTopimage(List<TopImgEntity> topimage) {
        this.topimage = topimage;
    }

    public List<MenuEntity> getButtons() {
        return buttons;
    }

    public void setButtons(List<MenuEntity> buttons) {
        this.buttons = buttons;
    }

    public List<Recommend> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<Recommend> recommend) {
        this.recommend = recommend;
    }

    public HotProducts getHot_product() {
        return hot_product;
    }

    public void setHot_product(HotProducts hot_product) {
        this.hot_product = hot_product;
    }

    public static class HotProducts {

        private List<Hot> food;
        private List<Hot> hotel;
        private List<Hot> disport;
        private List<Hot> specialty;

        public List<Hot> getFood() {
            return food;
        }

        public void setFood(List<Hot> food) {
            this.food = food;
        }

        public List<Hot> getHotel() {
            return hotel;
        }

        public void setHotel(List<Hot> hotel) {
            this.hotel = hotel;
        }

        public List<Hot> getDisport() {
            return disport;
        }

        public void setDisport(List<Hot> disport) {
            this.disport = disport;
        }

        public List<Hot> getSpecialty() {
            return specialty;
        }

        public void setSpecialty(List<Hot> specialty) {
            this.specialty = specialty;
        }
    }

    public static class Hot {

        private String id;
        private String name;
        private String url; //图片地址
        /**
         * BigDecimal keeps a price such as 19.90 exact, where a double would hold an
         * approximation. Compare prices with compareTo, because equals also checks scale, so 19.9
         * and 19.90 are not equal under equals.
         */
        private BigDecimal price;
        private String address;
        /**
         * Primitive double, so a missing distance reads as 0 and cannot be told apart from a real
         * distance of zero, unlike the boxed Double in DestEntity.DestCityBean.
         */
        private double distance;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }
    }
}
