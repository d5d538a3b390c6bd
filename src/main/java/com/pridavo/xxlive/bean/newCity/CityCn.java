/*
 * Holds one city's codes, name, sort position and two flags as a serializable record with plain
 * getters and setters. The two constructors differ only in whether xcId is filled; neither sets
 * id, del or hotCity, which stay null until their setters run.
 */
package com.pridavo.xxlive.bean.newCity;

import java.io.Serializable;

public class CityCn implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private Integer id;

    private String cityCode;

    private String cityName;

    private String countryCode;

    private String provinceCode;

    /**
     * A Short, so it holds values from -32768 to 32767; no method here sorts by it.
     */
    private Short topSort;

    private Integer xcId;

    /**
     * An Integer flag whose values nothing here checks.
     */
    private Integer del; // 是否删除
    private Integer hotCity; // 是否是热门城市

    public CityCn() {
    }

    /**
     * Leaves xcId null; the six-argument form or setXcId fills it.
     */
    public CityCn(String cityCode, String cityName, String countryCode, String provinceCode, Short topSort) {
        super();
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.countryCode = countryCode;
        this.provinceCode = provinceCode;
        this.topSort = topSort;
    }

    public CityCn(String cityCode, String cityName, String countryCode, String provinceCode, Short topSort, Integer xcId) {
        super();
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.countryCode = countryCode;
        this.provinceCode = provinceCode;
        this.topSort = topSort;
        this.xcId = xcId;
    }

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }


    public String getCityCode() {
        return this.cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }


    public String getCityName() {
        return this.cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }


    public String getCountryCode() {
        return this.countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }


    public String getProvinceCode() {
        return this.provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }


    public Short getTopSort() {
        return this.topSort;
    }

    public void setTopSort(Short topSort) {
        this.topSort = topSort;
    }


    public Integer getXcId() {
        return this.xcId;
    }

    public void setXcId(Integer xcId) {
        this.xcId = xcId;
    }

    public Integer getDel() {
        return del;
    }

    public void setDel(Integer del) {
        this.del = del;
    }

    public Integer getHotCity() {
        return hotCity;
    }

    public void setHotCity(Integer hotCity) {
        this.hotCity = hotCity;
    }
}
