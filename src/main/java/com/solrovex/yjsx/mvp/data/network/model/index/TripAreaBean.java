/*
 * Bundles two lists: tripArea, made of RecommendArea entries with an id and a name, and cityList,
 * made of CityBean entries that add an image. Both lists are null until their setters run and are
 * returned as the stored objects, so callers should check for null before iterating.
 */
package com.solrovex.yjsx.mvp.data.network.model.index;

import java.util.List;

/**
 * 领馆热门信息: recommended areas and cities.
 */
public class TripAreaBean {

    private List<RecommendArea> tripArea;
    private List<CityBean> cityList;

    public List<RecommendArea> getTripArea() {
        return tripArea;
    }

    public void setTripArea(List<RecommendArea> tripArea) {
        this.tripArea = tripArea;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }

    public static class RecommendArea {

        private String id;
        private String name;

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
    }

    /**
     * Differs from RecommendArea only by the image field. The two share no supertype, so code
     * handling both must treat them separately.
     */
    public static class CityBean {

        private String id;
        private String name;
        private String image;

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

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
