/*
 * Mutable, serializable set of grab-order conditions in which every value is kept as a String and
 * passed along unparsed, including coordinates, dates, prices and counts. Each field has a plain
 * getter and setter except distance and price, which can only be set. No setter checks or converts
 * its input, so any format rule has to be kept by whoever fills the object.
 */
package com.pridavo.xxlive.bean.newCKInformation;

import java.io.Serializable;

/**
 * 抢单条件（CreateOrderGrap 接口参数）
 */
public class CreateOrderGrap implements Serializable {
    /**
     * A fixed serial version lets Java serialization read objects written by builds whose fields
     * differ only in compatible ways.
     */
    private static final long serialVersionUID = 1L;

    private String starLevel;
    /**
     * Longitude and latitude are separate strings, so a caller has to set both to describe a
     * position; neither is checked against the other.
     */
    private String longitude;
    private String latitude;
    private String grabPrice;
    /**
     * Start and end dates are free text, and nothing here enforces that endDate comes after
     * startDate.
     */
    private String startDate;
    private String endDate;
    private String bedType;
    private String checkinTime;
    private String checkoutTime;
    private String nightAmount;
    private String userCity;
    private String userProvince;
    private String userDistrict;
    private String distance;
    private String price;
    private String roomNum;

    public String getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(String starLevel) {
        this.starLevel = starLevel;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getGrabPrice() {
        return grabPrice;
    }

    public void setGrabPrice(String grabPrice) {
        this.grabPrice = grabPrice;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getBedType() {
        return bedType;
    }

    public void setBedType(String bedType) {
        this.bedType = bedType;
    }

    public String getCheckinTime() {
        return checkinTime;
    }

    public void setCheckinTime(String checkinTime) {
        this.checkinTime = checkinTime;
    }

    public String getCheckoutTime() {
        return checkoutTime;
    }

    public void setCheckoutTime(String checkoutTime) {
        this.checkoutTime = checkoutTime;
    }

    public String getNightAmount() {
        return nightAmount;
    }

    public void setNightAmount(String nightAmount) {
        this.nightAmount = nightAmount;
    }

    public String getUserCity() {
        return userCity;
    }

    public void setUserCity(String userCity) {
        this.userCity = userCity;
    }

    public String getUserProvince() {
        return userProvince;
    }

    public void setUserProvince(String userProvince) {
        this.userProvince = userProvince;
    }

    public String getUserDistrict() {
        return userDistrict;
    }

    public void setUserDistrict(String userDistrict) {
        this.userDistrict = userDistrict;
    }

    /**
     * Write-only: distance and price have no getters, so once set their values leave the object
     * only through serialization or reflection.
     */
    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }
}
