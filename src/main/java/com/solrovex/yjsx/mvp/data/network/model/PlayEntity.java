/*
 * Holder for local play content. The outer class has no fields of its own and only nests
 * EnjoyBean, one guide item with its detail id, title, image, view count and publish time.
 */
package com.solrovex.yjsx.mvp.data.network.model;

/**
 * 当地玩法
 */
public class PlayEntity {

    public static class EnjoyBean {

        private String detailId; //攻略ID
        private String title;
        private String image;
        /**
         * An int here, while StrategyItemEntity keeps its view count as a string, so the two need
         * converting before they can be compared.
         */
        private int clickNum; //浏览次数
        private String pubTime; //发布时间

        public String getDetailId() {
            return detailId;
        }

        public void setDetailId(String detailId) {
            this.detailId = detailId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getClickNum() {
            return clickNum;
        }

        public void setClickNum(int clickNum) {
            this.clickNum = clickNum;
        }

        public String getPubTime() {
            return pubTime;
        }

        public void setPubTime(String pubTime) {
            this.pubTime = pubTime;
        }
    }
}
