/*
 * Holds the details of a hotel room order as plain mutable fields with getters and setters:
 * check-in days, minimum and maximum room amounts, rate plan name, room info text and change
 * rules.
 */
package com.solrovex.yjsx.ui.hotel;

public class HotelRoomOrderEntity {
    /**
     * Numbers start at zero and strings at the empty string, so a fresh instance returns no null
     * from any getter unless a setter is given null.
     */
    private int checkInDays = 0;
    private int roomMinAmount = 0;
    private int roomMaxAmount = 0;
    private String ratePlanName = "";
    private String roomInfo = "";
    private String changeRules = "";

    public String getChangeRules() {
        return changeRules;
    }

    public void setChangeRules(String changeRules) {
        this.changeRules = changeRules;
    }

    public int getCheckInDays() {
        return checkInDays;
    }

    public void setCheckInDays(int checkInDays) {
        this.checkInDays = checkInDays;
    }

    public String getRatePlanName() {
        return ratePlanName;
    }

    public void setRatePlanName(String ratePlanName) {
        this.ratePlanName = ratePlanName;
    }

    public String getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(String roomInfo) {
        this.roomInfo = roomInfo;
    }

    public int getRoomMaxAmount() {
        return roomMaxAmount;
    }

    public void setRoomMaxAmount(int roomMaxAmount) {
        this.roomMaxAmount = roomMaxAmount;
    }

    public int getRoomMinAmount() {
        return roomMinAmount;
    }

    public void setRoomMinAmount(int roomMinAmount) {
        this.roomMinAmount = roomMinAmount;
    }
}
