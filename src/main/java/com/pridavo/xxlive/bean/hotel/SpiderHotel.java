/*
 * Mutable serializable record of one hotel: ten String fields of names, descriptions, location and
 * contact text, seven Double scores, two Short status values and two Integer keys. An instance is
 * built either empty and filled through setters, or through the twenty-argument constructor, which
 * sets every field except id. No method validates, converts or derives anything, so each getter
 * returns exactly the last value stored. Every field is a boxed type, so any of them may be null,
 * and callers that unbox one must check it first.
 */
package com.pridavo.xxlive.bean.hotel;

import java.io.Serializable;

public class SpiderHotel implements Serializable {
    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The only field the full constructor omits, so it stays null until setId is called.
     */
    private Integer id;
    private String apiId;
    private String hotelName;
    private String baseInfo;
    private String hotelIntro;
    /**
     * The seven scores are boxed Double, so an unset score is null rather than 0.0, and unboxing
     * it, for example assigning getTotalScore() to a double, throws NullPointerException.
     */
    private Double totalScore;
    private Double facilityScore;
    private Double valueScore;
    private Double foodScore;
    private Double serviceScore;
    private Double locateScore;
    private Double environmentScore;
    private String city;
    private String distinct;
    private String appearance;
    private String trafficGuide;
    /**
     * Short wrapper holding whatever code the caller passes; this class defines no allowed values,
     * and imgStatus below is set independently of it.
     */
    private Short status;
    private String telephone;
    private String fax;
    /**
     * Kept separate from id: the constructor sets hotelId but never id, so the two can hold
     * different values.
     */
    private Integer hotelId;
    private Short imgStatus;

    /**
     * Leaves every field null, for code that fills the object one setter at a time.
     */
    public SpiderHotel() {
    }

    /**
     * Copies each argument into the field of the same name, with no checks. Many neighbouring
     * parameters share a type, String or Double, so swapping two of them, such as city and
     * distinct or foodScore and serviceScore, still compiles and silently stores the values in the
     * wrong fields.
     */
    public SpiderHotel(String apiId, String hotelName, String baseInfo, String hotelIntro, Double totalScore, Double facilityScore, Double valueScore, Double foodScore, Double serviceScore, Double locateScore, Double environmentScore, String city, String distinct, String appearance, String trafficGuide, Short status, String telephone, String fax, Integer hotelId, Short imgStatus) {
        this.apiId = apiId;
        this.hotelName = hotelName;
        this.baseInfo = baseInfo;
        this.hotelIntro = hotelIntro;
        this.totalScore = totalScore;
        this.facilityScore = facilityScore;
        this.valueScore = valueScore;
        this.foodScore = foodScore;
        this.serviceScore = serviceScore;
        this.locateScore = locateScore;
        this.environmentScore = environmentScore;
        this.city = city;
        this.distinct = distinct;
        this.appearance = appearance;
        this.trafficGuide = trafficGuide;
        this.status = status;
        this.telephone = telephone;
        this.fax = fax;
        this.hotelId = hotelId;
        this.imgStatus = imgStatus;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getApiId() {
        return apiId;
    }

    public void setApiId(String apiId) {
        this.apiId = apiId;
    }

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public String getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(String baseInfo) {
        this.baseInfo = baseInfo;
    }

    public String getHotelIntro() {
        return hotelIntro;
    }

    public void setHotelIntro(String hotelIntro) {
        this.hotelIntro = hotelIntro;
    }

    public Double getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(Double totalScore) {
        this.totalScore = totalScore;
    }

    public Double getFacilityScore() {
        return facilityScore;
    }

    public void setFacilityScore(Double facilityScore) {
        this.facilityScore = facilityScore;
    }

    public Double getValueScore() {
        return valueScore;
    }

    public void setValueScore(Double valueScore) {
        this.valueScore = valueScore;
    }

    public Double getFoodScore() {
        return foodScore;
    }

    public void setFoodScore(Double foodScore) {
        this.foodScore = foodScore;
    }

    public Double getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(Double serviceScore) {
        this.serviceScore = serviceScore;
    }

    public Double getLocateScore() {
        return locateScore;
    }

    public void setLocateScore(Double locateScore) {
        this.locateScore = locateScore;
    }

    public Double getEnvironmentScore() {
        return environmentScore;
    }

    public void setEnvironmentScore(Double environmentScore) {
        this.environmentScore = environmentScore;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistinct() {
        return distinct;
    }

    public void setDistinct(String distinct) {
        this.distinct = distinct;
    }

    public String getAppearance() {
        return appearance;
    }

    public void setAppearance(String appearance) {
        this.appearance = appearance;
    }

    public String getTrafficGuide() {
        return trafficGuide;
    }

    public void setTrafficGuide(String trafficGuide) {
        this.trafficGuide = trafficGuide;
    }

    public Short getStatus() {
        return status;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public Integer getHotelId() {
        return hotelId;
    }

    public void setHotelId(Integer hotelId) {
        this.hotelId = hotelId;
    }

    /**
     * Like every accessor here, it returns the stored value unchanged, and setting imgStatus never
     * touches status.
     */
    public Short getImgStatus() {
        return imgStatus;
    }

    public void setImgStatus(Short imgStatus) {
        this.imgStatus = imgStatus;
    }
}
