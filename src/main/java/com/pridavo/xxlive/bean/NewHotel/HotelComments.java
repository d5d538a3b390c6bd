/*
 * Holds one hotel comment as a mutable serializable bean: the hotel it belongs to, who wrote it,
 * its text and image fields, six category scores plus a total, and two Integer time fields. Every
 * field is a boxed type, so any of them may be null, and nothing here checks ranges or relations
 * between them. Callers fill it either through the no-argument constructor and setters or through
 * the long constructor, which sets every field except id.
 */
package com.pridavo.xxlive.bean.NewHotel;

import java.io.Serializable;

public class HotelComments implements Serializable{

	/**
	 *  用户评论内容
	 */
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Left null by both constructors; only setId assigns it, so code reading it must expect null
	 * on any instance not yet given an id.
	 */
	private Integer id;

    private Integer hotelId;

    private String username;

    private String title;

    private String headImg;

    /**
     * Boxed Short: unboxing a null value into a primitive short throws a NullPointerException.
     */
    private Short comType;

    private String content;

    private String comImg;

    private Integer time;
    
    /**
     * Stored as given; the class never computes it from the category scores below, so it can
     * disagree with them.
     */
    private Double totalScore;//总分
    
    private Double facilityScore;//设施分
    
    private Double valueScore;//物超所值分
    
    private Double foodScore;//餐饮分
    
    private Double serviceScore;//服务分
    
    private Double locateScore;//地理位置分
    
    private Double environmentScore;//空气环境分
    
    private String detail;//详细点评
    
    /**
     * Set independently of time; no code here keeps the two ordered or updates either one when the
     * other changes.
     */
    private Integer modTime;
        
	/**
	 * Leaves every field null, for code that builds the object field by field through the setters.
	 */
	public HotelComments() {
	}
    
	/**
	 * Parameter order must match exactly: the scores are seven consecutive Doubles and time and
	 * modTime are both Integer, so swapped arguments of the same type still compile.
	 */
	public HotelComments(Integer hotelId, String username, String title, String headImg,
			Short comType, String content, String comImg, Integer time, Double totalScore, Double facilityScore,
			Double valueScore, Double foodScore, Double serviceScore, Double locateScore, Double environmentScore,
			String detail, Integer modTime) {
		super();
		this.hotelId = hotelId;
		this.username = username;
		this.title = title;
		this.headImg = headImg;
		this.comType = comType;
		this.content = content;
		this.comImg = comImg;
		this.time = time;
		this.totalScore = totalScore;
		this.facilityScore = facilityScore;
		this.valueScore = valueScore;
		this.foodScore = foodScore;
		this.serviceScore = serviceScore;
		this.locateScore = locateScore;
		this.environmentScore = environmentScore;
		this.detail = detail;
		this.modTime = modTime;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getHotelId() {
		return hotelId;
	}

	public void setHotelId(Integer hotelId) {
		this.hotelId = hotelId;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getHeadImg() {
		return headImg;
	}

	public void setHeadImg(String headImg) {
		this.headImg = headImg;
	}

	public Short getComType() {
		return comType;
	}

	public void setComType(Short comType) {
		this.comType = comType;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
	

	public String getComImg() {
		return comImg;
	}

	public void setComImg(String comImg) {
		this.comImg = comImg;
	}

	public Integer getTime() {
		return time;
	}

	public void setTime(Integer time) {
		this.time = time;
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

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public Integer getModTime() {
		return modTime;
	}

	public void setModTime(Integer modTime) {
		this.modTime = modTime;
	}
	
}
