/*
 * Serializable hotel record, so a Hotel can be put into an Intent or Bundle. It mixes server data
 * (names, location, rating, amenities, images, room types and prices) with search values the
 * client sets itself: dates, day count, price and star filters, and a city. It also carries a flag
 * for expanding the room list. Location, city and name have setters, so the client can overwrite
 * them as well.
 */
package com.pridavo.xxlive.bean.hotel;

import com.pridavo.xxlive.bean.housing.Roomtype;
import com.pridavo.xxlive.bean.housing.SalePrice;
import java.io.Serializable;
import java.util.List;

/**
 * 酒店数据
 */
public class Hotel implements Serializable {
    /**
     * Fixed so that serialized data written before later field additions can still be read back.
     * Changing it makes older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private Integer id;
    private String chnName;  // 酒店名称
    private Integer starLevel;  // 星级
    private Integer type;
    private String address;
    private String city;
    private String cityName;
    private String district;
    /**
     * Longitude and latitude are strings, so they need parsing before any distance maths, and
     * Double.parseDouble throws on null or empty values.
     */
    private String longitude;
    private String latitude;
    private String telephone;
    private String appearance;  // 外观图
    private Integer imgCount;  // 图片张数
    private String recommend;  // 1 推荐
    /**
     * Distance in metres; divide by 1000 for kilometres, so 1500 gives 1.5.
     */
    private Integer juli;  // 距离（米）
    private Double totalScore;  // 评分
    private Integer hotelCommentsCount;  // 评论数
    private String hotelIntro;
    private String remark;
    private String liveTips;  // 入住须知
    private String invoice;  // 发票
    /**
     * The amenity flags are boxed Integers and may be null when absent.
     */
    private Integer hasWifi;
    private Integer hasPark;
    private Integer hasNet;
    /**
     * Element types in these lists must themselves be Serializable, as HotelImg is, or writing a
     * Hotel throws NotSerializableException.
     */
    private List<HotelImg> hotelImgs;
    private List<Roomtype> roomTypes;  // 房型列表
    private Roomtype roomtype;  // 抢单房型
    private SalePrice salePrice;
    /**
     * normalPrice is a Double and uGrabPrice is an Integer, so compare or format them separately
     * and check for null before unboxing.
     */
    private Double normalPrice;  // 平台价
    private Integer uGrabPrice;  // 抢单价
    private String chcekin;  // 以下为本地搜索条件：入住日期
    private String checkout;  // 离店日期
    /**
     * The search fields are primitive ints and stay 0 until a setter is called.
     */
    private int checkDay;
    private int srprice;
    private int srstar_level;
    private String ssCity;
    /**
     * A primitive boolean starting false, so each hotel starts collapsed until setShowItem(true)
     * is called.
     */
    private boolean showItem;  // 列表中是否展开全部房型

    public Integer getId() {
        return id;
    }

    public String getChnName() {
        return chnName;
    }

    public void setChnName(String chnName) {
        this.chnName = chnName;
    }

    public Integer getStarLevel() {
        return starLevel;
    }

    public Integer getType() {
        return type;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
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

    public String getTelephone() {
        return telephone;
    }

    public String getAppearance() {
        return appearance;
    }

    public Integer getImgCount() {
        return imgCount;
    }

    public String getRecommend() {
        return recommend;
    }

    public Integer getJuli() {
        return juli;
    }

    public Double getTotalScore() {
        return totalScore;
    }

    public Integer getHotelCommentsCount() {
        return hotelCommentsCount;
    }

    public String getHotelIntro() {
        return hotelIntro;
    }

    public String getRemark() {
        return remark;
    }

    public String getLiveTips() {
        return liveTips;
    }

    public String getInvoice() {
        return invoice;
    }

    public Integer getHasWifi() {
        return hasWifi;
    }

    public Integer getHasPark() {
        return hasPark;
    }

    public Integer getHasNet() {
        return hasNet;
    }

    public List<HotelImg> getHotelImgs() {
        return hotelImgs;
    }

    public List<Roomtype> getRoomTypes() {
        return roomTypes;
    }

    public Roomtype getRoomtype() {
        return roomtype;
    }

    public SalePrice getSalePrice() {
        return salePrice;
    }

    public Double getNormalPrice() {
        return normalPrice;
    }

    public Integer getuGrabPrice() {
        return uGrabPrice;
    }

    public String getChcekin() {
        return chcekin;
    }

    public void setChcekin(String chcekin) {
        this.chcekin = chcekin;
    }

    public String getCheckout() {
        return checkout;
    }

    public void setCheckout(String checkout) {
        this.checkout = checkout;
    }

    public int getCheckDay() {
        return checkDay;
    }

    public void setCheckDay(int checkDay) {
        this.checkDay = checkDay;
    }

    public int getSrprice() {
        return srprice;
    }

    public void setSrprice(int srprice) {
        this.srprice = srprice;
    }

    public int getSrstar_level() {
        return srstar_level;
    }

    public void setSrstar_level(int srstar_level) {
        this.srstar_level = srstar_level;
    }

    public String getSsCity() {
        return ssCity;
    }

    public void setSsCity(String ssCity) {
        this.ssCity = ssCity;
    }

    public boolean isShowItem() {
        return showItem;
    }

    /**
     * Only changes the flag; the list showing this hotel has to be refreshed for the change to
     * appear.
     */
    public void setShowItem(boolean showItem) {
        this.showItem = showItem;
    }
}
