/*
 * Holds a star level, province, city and district names, longitude and latitude, a price, a date
 * range, a bed type, a source and an addDate as one serializable record. The twelve-argument
 * constructor fills every field but orderGrapId, which is set only through its setter, and no
 * method here checks or converts any value.
 */
package com.pridavo.xxlive.bean.newOrder;

import java.io.Serializable;

public class OrderGrap implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer orderGrapId;

	private Short starLevel;

	private String grapProvince;

	private String grapCity;

	private String grapDistrict;

	/**
	 * Coordinates are held as Strings, so no numeric range is checked and they have to be parsed
	 * before any distance arithmetic.
	 */
	private String grapLongitude;

	private String grapLatitude;

	private Double grabPrice;

	/**
	 * Dates are plain Strings; nothing here checks their format or that startDate comes before
	 * endDate.
	 */
	private String startDate;

	private String endDate;

	/**
	 * A Short code whose allowed values nothing here checks.
	 */
	private Short bedType;

	private Short source;
	
	private String addDate;

	public OrderGrap() {
	}

	/**
	 * Arguments are positional and several adjacent ones are Strings, so swapping grapLongitude
	 * and grapLatitude, or startDate and endDate, compiles and stores each value in the other's
	 * field.
	 */
	public OrderGrap(Short starLevel, String grapProvince, String grapCity, String grapDistrict, String grapLongitude,
			String grapLatitude, Double grabPrice, String startDate, String endDate, Short bedType, Short source,
			String addDate) {
		super();
		this.starLevel = starLevel;
		this.grapProvince = grapProvince;
		this.grapCity = grapCity;
		this.grapDistrict = grapDistrict;
		this.grapLongitude = grapLongitude;
		this.grapLatitude = grapLatitude;
		this.grabPrice = grabPrice;
		this.startDate = startDate;
		this.endDate = endDate;
		this.bedType = bedType;
		this.source = source;
		this.addDate = addDate;
	}

	public Integer getOrderGrapId() {
		return orderGrapId;
	}

	public void setOrderGrapId(Integer orderGrapId) {
		this.orderGrapId = orderGrapId;
	}

	public Short getStarLevel() {
		return starLevel;
	}

	public void setStarLevel(Short starLevel) {
		this.starLevel = starLevel;
	}

	public String getGrapProvince() {
		return grapProvince;
	}

	public void setGrapProvince(String grapProvince) {
		this.grapProvince = grapProvince;
	}

	public String getGrapCity() {
		return grapCity;
	}

	public void setGrapCity(String grapCity) {
		this.grapCity = grapCity;
	}

	public String getGrapDistrict() {
		return grapDistrict;
	}

	public void setGrapDistrict(String grapDistrict) {
		this.grapDistrict = grapDistrict;
	}

	public String getGrapLongitude() {
		return grapLongitude;
	}

	public void setGrapLongitude(String grapLongitude) {
		this.grapLongitude = grapLongitude;
	}

	public String getGrapLatitude() {
		return grapLatitude;
	}

	public void setGrapLatitude(String grapLatitude) {
		this.grapLatitude = grapLatitude;
	}

	public Double getGrabPrice() {
		return grabPrice;
	}

	public void setGrabPrice(Double grabPrice) {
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

	public Short getBedType() {
		return bedType;
	}

	public void setBedType(Short bedType) {
		this.bedType = bedType;
	}

	public Short getSource() {
		return source;
	}

	public void setSource(Short source) {
		this.source = source;
	}

	public String getAddDate() {
		return addDate;
	}

	public void setAddDate(String addDate) {
		this.addDate = addDate;
	}
}
