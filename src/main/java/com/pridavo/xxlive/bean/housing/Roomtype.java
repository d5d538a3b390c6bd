/*
 * Serializable description of one room type: the same supplier, booker user, salesman and hotel
 * ids that SupplierHotel links, plus bed and room details, ten Short amenity flags, a quantity,
 * four Integer time values, a status and free-text extras. The thirty-argument constructor fills
 * every scalar field except id, while hotelImgs and salePrice are attached afterwards through
 * their setters. A freshly constructed instance therefore has a null id, a null image list and a
 * null price. Serializing an instance also serializes the image list and price it holds, so
 * whatever objects are stored there must themselves be serializable at that point.
 */
package com.pridavo.xxlive.bean.housing;

import com.pridavo.xxlive.bean.hotel.HotelImg;

import java.io.Serializable;
import java.util.List;

public class Roomtype implements Serializable {
    /**
     * Fixed stream version for Java serialization; altering it makes previously serialized
     * Roomtype data unreadable with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Not set by either constructor, so it is null until setId runs.
     */
    private Integer id;
    private Integer supplierId;
    private Integer bookerUserId;
    private Integer salesmanId;
    private Integer hotelId;
    /**
     * Both bedType and roomType are Short codes whose meanings this class does not define; it
     * stores whatever value is passed.
     */
    private Short bedType;
    private String roomTitle;
    /**
     * The ten has fields are Short, not Boolean, so each may be null or any short value, and no
     * method here restricts them.
     */
    private Short hasWifi;
    private Short hasBath;
    private Short hasBreakfast;
    /**
     * Boxed and unchecked: it may be null, zero or negative.
     */
    private Integer quantity;
    private Short hasPark;
    private Short hasNet;
    private Short hasBalcony;
    private Short hasToilet;
    private Short hasWindow;
    private Short hasAir;
    private Short hasIcebox;
    private Short roomType;
    /**
     * Sizes are kept as free text, with no numeric parsing or unit handling.
     */
    private String roomSize;
    private String bedSize;
    private Short livePeople;
    /**
     * The four time values are stored as given; no method compares them, so nothing enforces
     * upTime before downTime or addTime before updateTime.
     */
    private Integer upTime;
    private Integer downTime;
    private Integer addTime;
    private Integer updateTime;
    private Short status;
    private String roomRemark;

    private String roomtypeApiId;
    /**
     * A String rather than a flag, unlike the Short amenity fields, so its accepted text forms are
     * up to the code that reads it.
     */
    private String isPackage;
    private String highLights;

    /**
     * The explicit null matches the default: getHotelImgs returns null rather than an empty list
     * until setHotelImgs is called, so code that iterates it must check first.
     */
    private List<HotelImg> hotelImgs = null;

    /**
     * Not a constructor argument; it remains null until setSalePrice is called.
     */
    private SalePrice salePrice;

    /**
     * Leaves every field null, including hotelImgs and salePrice.
     */
    public Roomtype() {
    }

    /**
     * Thirty positional arguments copied in field order with no checks. The long run of Short
     * flags means swapping, say, hasPark and hasNet compiles and stores each value in the other
     * field. id, hotelImgs and salePrice are not parameters and must be set separately.
     */
    public Roomtype(Integer supplierId, Integer bookerUserId, Integer salesmanId, Integer hotelId, Short bedType, String roomTitle, Short hasWifi, Short hasBath, Short hasBreakfast, Integer quantity, Short hasPark, Short hasNet, Short hasBalcony, Short hasToilet, Short hasWindow, Short hasAir, Short hasIcebox, Short roomType, String roomSize, String bedSize, Short livePeople, Integer upTime, Integer downTime, Integer addTime, Integer updateTime, Short status, String roomRemark, String roomtypeApiId, String isPackage, String highLights) {
        this.supplierId = supplierId;
        this.bookerUserId = bookerUserId;
        this.salesmanId = salesmanId;
        this.hotelId = hotelId;
        this.bedType = bedType;
        this.roomTitle = roomTitle;
        this.hasWifi = hasWifi;
        this.hasBath = hasBath;
        this.hasBreakfast = hasBreakfast;
        this.quantity = quantity;
        this.hasPark = hasPark;
        this.hasNet = hasNet;
        this.hasBalcony = hasBalcony;
        this.hasToilet = hasToilet;
        this.hasWindow = hasWindow;
        this.hasAir = hasAir;
        this.hasIcebox = hasIcebox;
        this.roomType = roomType;
        this.roomSize = roomSize;
        this.bedSize = bedSize;
        this.livePeople = livePeople;
        this.upTime = upTime;
        this.downTime = downTime;
        this.addTime = addTime;
        this.updateTime = updateTime;
        this.status = status;
        this.roomRemark = roomRemark;
        this.roomtypeApiId = roomtypeApiId;
        this.isPackage = isPackage;
        this.highLights = highLights;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Integer supplierId) {
        this.supplierId = supplierId;
    }

    public Integer getBookerUserId() {
        return bookerUserId;
    }

    public void setBookerUserId(Integer bookerUserId) {
        this.bookerUserId = bookerUserId;
    }

    public Integer getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(Integer salesmanId) {
        this.salesmanId = salesmanId;
    }

    public Integer getHotelId() {
        return hotelId;
    }

    public void setHotelId(Integer hotelId) {
        this.hotelId = hotelId;
    }

    public Short getBedType() {
        return bedType;
    }

    public void setBedType(Short bedType) {
        this.bedType = bedType;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public Short getHasWifi() {
        return hasWifi;
    }

    public void setHasWifi(Short hasWifi) {
        this.hasWifi = hasWifi;
    }

    public Short getHasBath() {
        return hasBath;
    }

    public void setHasBath(Short hasBath) {
        this.hasBath = hasBath;
    }

    public Short getHasBreakfast() {
        return hasBreakfast;
    }

    public void setHasBreakfast(Short hasBreakfast) {
        this.hasBreakfast = hasBreakfast;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Short getHasPark() {
        return hasPark;
    }

    public void setHasPark(Short hasPark) {
        this.hasPark = hasPark;
    }

    public Short getHasNet() {
        return hasNet;
    }

    public void setHasNet(Short hasNet) {
        this.hasNet = hasNet;
    }

    public Short getHasBalcony() {
        return hasBalcony;
    }

    public void setHasBalcony(Short hasBalcony) {
        this.hasBalcony = hasBalcony;
    }

    public Short getHasToilet() {
        return hasToilet;
    }

    public void setHasToilet(Short hasToilet) {
        this.hasToilet = hasToilet;
    }

    public Short getHasWindow() {
        return hasWindow;
    }

    public void setHasWindow(Short hasWindow) {
        this.hasWindow = hasWindow;
    }

    public Short getHasAir() {
        return hasAir;
    }

    public void setHasAir(Short hasAir) {
        this.hasAir = hasAir;
    }

    public Short getHasIcebox() {
        return hasIcebox;
    }

    public void setHasIcebox(Short hasIcebox) {
        this.hasIcebox = hasIcebox;
    }

    public Short getRoomType() {
        return roomType;
    }

    public void setRoomType(Short roomType) {
        this.roomType = roomType;
    }

    public String getRoomSize() {
        return roomSize;
    }

    public void setRoomSize(String roomSize) {
        this.roomSize = roomSize;
    }

    public String getBedSize() {
        return bedSize;
    }

    public void setBedSize(String bedSize) {
        this.bedSize = bedSize;
    }

    public Short getLivePeople() {
        return livePeople;
    }

    public void setLivePeople(Short livePeople) {
        this.livePeople = livePeople;
    }

    public Integer getUpTime() {
        return upTime;
    }

    public void setUpTime(Integer upTime) {
        this.upTime = upTime;
    }

    public Integer getDownTime() {
        return downTime;
    }

    public void setDownTime(Integer downTime) {
        this.downTime = downTime;
    }

    public Integer getAddTime() {
        return addTime;
    }

    public void setAddTime(Integer addTime) {
        this.addTime = addTime;
    }

    public Integer getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Integer updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns the stored Short unchanged; a null status stays null.
     */
    public Short getStatus() {
        return status;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    public String getRoomRemark() {
        return roomRemark;
    }

    public void setRoomRemark(String roomRemark) {
        this.roomRemark = roomRemark;
    }

    public String getRoomtypeApiId() {
        return roomtypeApiId;
    }

    public void setRoomtypeApiId(String roomtypeApiId) {
        this.roomtypeApiId = roomtypeApiId;
    }

    public String getIsPackage() {
        return isPackage;
    }

    public void setIsPackage(String isPackage) {
        this.isPackage = isPackage;
    }

    public String getHighLights() {
        return highLights;
    }

    public void setHighLights(String highLights) {
        this.highLights = highLights;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes through it alter this
     * Roomtype's list.
     */
    public List<HotelImg> getHotelImgs() {
        return hotelImgs;
    }

    /**
     * Keeps the given reference without copying, so later changes to the caller's list show up
     * here; null is accepted.
     */
    public void setHotelImgs(List<HotelImg> hotelImgs) {
        this.hotelImgs = hotelImgs;
    }

    public SalePrice getSalePrice() {
        return salePrice;
    }

    /**
     * Stores the given reference as is, so one SalePrice object may be shared with other holders
     * such as a DatePrice.
     */
    public void setSalePrice(SalePrice salePrice) {
        this.salePrice = salePrice;
    }
}
