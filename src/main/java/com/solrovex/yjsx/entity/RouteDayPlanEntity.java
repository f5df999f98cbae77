/*
 * Holds one stop of a day's route: the merchant's id and kind, its display data, a price, a score
 * and a distance. Identity rests only on m_id and type. equals and hashCode ignore every other
 * field, so two stops for the same merchant and kind count as the same stop in sets, maps,
 * contains and remove, even when their name, price or distance differ.
 */
package com.solrovex.yjsx.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Stop of one day of a route: a scenic spot (type "1"), hotel ("2") or restaurant ("3"). Kept in
 * the Serializable RouteDayEntity.
 */
public class RouteDayPlanEntity implements Serializable {

    private String m_id; //商户id
    private String type; //类型 1景点 2酒店 3美食
    private String name; //名称
    private String image; //图片
    private String address; //地址
    private String phone; //电话
    private BigDecimal settlement; //人均价格
    private float score; //评分
    private double distance; //距离

    public String getM_id() {
        return m_id;
    }

    public void setM_id(String m_id) {
        this.m_id = m_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public BigDecimal getSettlement() {
        return settlement;
    }

    public void setSettlement(BigDecimal settlement) {
        this.settlement = settlement;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    /** A place of the day is its kind and its shop's id. */
    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false; an instance of a subclass
        // can also compare equal.
        if (!(o instanceof RouteDayPlanEntity)) return false;
        RouteDayPlanEntity e = (RouteDayPlanEntity) o;
        // Both fields are compared null-safely: two stops whose ids are both null are equal when
        // their types match.
        return (m_id == null ? e.m_id == null : m_id.equals(e.m_id))
                && (type == null ? e.type == null : type.equals(e.type));
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal stops always hash alike; for m_id "7" and
        // type "1" it gives 31*55+49 = 1754.
        return 31 * (m_id == null ? 0 : m_id.hashCode()) + (type == null ? 0 : type.hashCode());
    }
}
