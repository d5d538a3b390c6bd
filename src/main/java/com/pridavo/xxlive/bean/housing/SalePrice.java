/*
 * Holds one room type's selling price for a sale date, with its supplier and staff ids, stock
 * counts, booking window and a block of consecutive-stay settings, as a serializable record. Each
 * accessor only reads or writes one field, and no method computes or checks a value. Two
 * constructors fill it: the shorter covers the per-day price fields, and the longer also fills
 * isInstant and the consecutive-stay block. Every instance field is a boxed or reference type, so
 * anything not passed in or set reads back as null, and several fields can only be filled through
 * their setters.
 */
package com.pridavo.xxlive.bean.housing;

import com.pridavo.xxlive.bean.hotel.Hotel;
import com.pridavo.xxlive.bean.hotel.HotelImg;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class SalePrice implements Serializable {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Neither constructor assigns this, so a newly built price has a null id until setId runs.
	 */
	private Integer id;

	private Integer supplierId;               //供应商ID

	private Integer bookerUserId;  //虚拟房源，预订专员

	private Integer salesmanId;  //虚拟房源，销售专员


	private Integer hotelId;  //房型所属酒店

	private Integer roomtypeId;                  //房型ID

	private String roomTitle;                 //房型名称

	/**
	 * Prices are held as Double, so binary rounding applies when callers add them; for example 0.1
	 * + 0.2 yields 0.30000000000000004, not 0.3.
	 */
	private Double normalPrice;	             //平日售价

	private Double supperPrice;              //高峰售价

	/**
	 * A mutable java.util.Date, while the startDate and endDate fields below are plain Strings
	 * whose format nothing here checks.
	 */
	private Date saleDate;      //售价日期（平日使用），

	private Double marketPrice;				//挂牌价

	private Integer updateTime;               //售价信息更新（最后）时间，此动作的用户id为该日售价信息对应的供应商id

	private Integer startTime;				   //早订时间（需提前x小时预订） --值为-1之类时，表示不限制预订

	private Integer endTime;					   //花未订里时长

	private Short status;								//售价状态（0关闭，1开放）

	private Integer roomLimitNum;   				 //每日房量设置

	/**
	 * No setter checks this against roomLimitNum or against zero, so any bound on the remaining
	 * count is kept by the caller.
	 */
	private Integer roomSurplusNum;				 //每日房量剩余

	private Long rateApiId;					 //外部价格设置来源API_id(或水星房态)

	/**
	 * Only the longer constructor assigns this; the shorter one leaves it null.
	 */
	private Short isInstant;					 //是否支持即时确认，0不支持，1支持

	private Integer uninstantNum;			 //不是即时确认返回数量

	/**
	 * Starts as null rather than an empty list, so iterating getHotelImgs() before setHotelImgs
	 * has run throws NullPointerException.
	 */
	private List<HotelImg> hotelImgs = null; //图片列表

	private String rateName;			 //套餐名称

	/**
	 * Filled only through setHotel; since the field is not transient, default serialization writes
	 * the referenced Hotel along with this record.
	 */
	private Hotel hotel;		//酒店信息

	/**
	 * Not assigned by either constructor, only by setGrabPrice.
	 */
	private Double grabPrice; //抢购价



	/** ========以下为连住价格必要属性======= **/

	private Integer roomComboId; //打包房型id

	/**
	 * This field and the ones after it up to productId, apart from isGuaranteeToPay, knockMoney
	 * and knockFull, are filled only by the longer constructor or by their setters.
	 */
	private String startDate; //开始日期

	private String endDate; //截止日期

	private String startHour; //开始小时

	private String endHour; //截止小时

	/**
	 * Held as an unparsed String; this class checks neither its length nor its contents.
	 */
	private String weekset; //房态设置

	/**
	 * No lower bound is applied, so zero, negative or null values are stored as given.
	 */
	private Integer minDays;	//最少入住天数

	/**
	 * An Integer, unlike the Short flags status and isInstant, and filled only by
	 * setIsGuaranteeToPay, as are knockMoney and knockFull.
	 */
	private Integer isGuaranteeToPay; //是否为担保支付

	private Double knockMoney; //入住折扣或满减折扣

	private Double knockFull; //满减金额（可以筛选）

	private String orderStartTime; //提前几点订

	private String orderEndTime;//不晚于几点订

	private String productId; //同一个房型多种产品不同房价（打包房型同一个id多配置）

	public SalePrice() {
	}

	/**
	 * Leaves id, isInstant, hotel, hotelImgs, grabPrice and the whole consecutive-stay block null.
	 * Many adjacent parameters share a type, so swapping for example hotelId and roomtypeId still
	 * compiles and stores each value in the other's field.
	 */
	public SalePrice(Integer supplierId, Integer bookerUserId, Integer salesmanId, Integer hotelId, Integer roomtypeId,
					 String roomTitle, Double normalPrice,
                     Double supperPrice, Date saleDate, Double marketPrice, Integer updateTime,
                     Integer startTime, Integer endTime, Short status, Integer roomLimitNum,
                     Integer roomSurplusNum, Long rateApiId,Integer uninstantNum,String rateName) {
		super();
		this.supplierId = supplierId;
		this.bookerUserId=bookerUserId;
		this.salesmanId=salesmanId;
		this.hotelId = hotelId;
		this.roomtypeId = roomtypeId;
		this.roomTitle = roomTitle;
		this.normalPrice = normalPrice;
		this.supperPrice = supperPrice;
		this.saleDate = saleDate;
		this.marketPrice = marketPrice;
		this.updateTime = updateTime;
		this.startTime = startTime;
		this.endTime = endTime;
		this.status = status;
		this.roomLimitNum = roomLimitNum;
		this.roomSurplusNum = roomSurplusNum;
		this.rateApiId = rateApiId;
		this.uninstantNum = uninstantNum;
		this.rateName = rateName;
	}

	/**
	 * Takes the same first seventeen arguments as the shorter constructor, then isInstant, then
	 * uninstantNum and rateName, then the stay fields from roomComboId to productId. Because
	 * isInstant sits eighteenth here, uninstantNum and rateName move from eighteenth and
	 * nineteenth to nineteenth and twentieth when a call is moved between the two forms.
	 */
	public SalePrice(Integer supplierId, Integer bookerUserId, Integer salesmanId, Integer hotelId, Integer roomtypeId,
					 String roomTitle, Double normalPrice,
					 Double supperPrice, Date saleDate, Double marketPrice, Integer updateTime,
					 Integer startTime, Integer endTime, Short status, Integer roomLimitNum,
					 Integer roomSurplusNum, Long rateApiId, Short isInstant,
					 Integer uninstantNum,String rateName, Integer roomComboId, String startDate, String endDate, String startHour, String endHour, String weekset, Integer minDays, String orderStartTime, String orderEndTime, String productId) {
		super();
		this.supplierId = supplierId;
		this.bookerUserId=bookerUserId;
		this.salesmanId=salesmanId;
		this.hotelId = hotelId;
		this.roomtypeId = roomtypeId;
		this.roomTitle = roomTitle;
		this.normalPrice = normalPrice;
		this.supperPrice = supperPrice;
		this.saleDate = saleDate;
		this.marketPrice = marketPrice;
		this.updateTime = updateTime;
		this.startTime = startTime;
		this.endTime = endTime;
		this.status = status;
		this.roomLimitNum = roomLimitNum;
		this.roomSurplusNum = roomSurplusNum;
		this.rateApiId = rateApiId;
		this.isInstant = isInstant;
		this.uninstantNum = uninstantNum;
		this.rateName = rateName;
		this.roomComboId = roomComboId;
		this.startDate = startDate;
		this.endDate = endDate;
		this.startHour = startHour;
		this.endHour = endHour;
		this.weekset = weekset;
		this.minDays = minDays;
		this.orderStartTime = orderStartTime;
		this.orderEndTime = orderEndTime;
		this.productId = productId;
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

	public Integer getRoomtypeId() {
		return roomtypeId;
	}

	public void setRoomtypeId(Integer roomtypeId) {
		this.roomtypeId = roomtypeId;
	}

	public String getRoomTitle() {
		return roomTitle;
	}

	public void setRoomTitle(String roomTitle) {
		this.roomTitle = roomTitle;
	}

	public Double getNormalPrice() {
		return normalPrice;
	}

	public void setNormalPrice(Double normalPrice) {
		this.normalPrice = normalPrice;
	}

	public Double getSupperPrice() {
		return supperPrice;
	}

	public void setSupperPrice(Double supperPrice) {
		this.supperPrice = supperPrice;
	}

	/**
	 * Returns the stored Date object itself, so a caller that mutates it also changes this
	 * record's date.
	 */
	public Date getSaleDate() {
		return saleDate;
	}

	/**
	 * Keeps the caller's Date reference, so later changes the caller makes to that object show up
	 * here.
	 */
	public void setSaleDate(Date saleDate) {
		this.saleDate = saleDate;
	}

	public Double getMarketPrice() {
		return marketPrice;
	}

	public void setMarketPrice(Double marketPrice) {
		this.marketPrice = marketPrice;
	}

	public Integer getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Integer updateTime) {
		this.updateTime = updateTime;
	}

	public Integer getStartTime() {
		return startTime;
	}

	public void setStartTime(Integer startTime) {
		this.startTime = startTime;
	}

	public Integer getEndTime() {
		return endTime;
	}

	public void setEndTime(Integer endTime) {
		this.endTime = endTime;
	}

	/**
	 * Returns null until a constructor or setStatus assigns a value; unboxing that null to short
	 * throws NullPointerException.
	 */
	public Short getStatus() {
		return status;
	}

	public void setStatus(Short status) {
		this.status = status;
	}

	public Integer getRoomLimitNum() {
		return roomLimitNum;
	}

	public void setRoomLimitNum(Integer roomLimitNum) {
		this.roomLimitNum = roomLimitNum;
	}

	public Integer getRoomSurplusNum() {
		return roomSurplusNum;
	}

	public void setRoomSurplusNum(Integer roomSurplusNum) {
		this.roomSurplusNum = roomSurplusNum;
	}

	public Long getRateApiId() {
		return rateApiId;
	}

	public void setRateApiId(Long rateApiId) {
		this.rateApiId = rateApiId;
	}

	public Short getIsInstant() {
		return isInstant;
	}

	public void setIsInstant(Short isInstant) {
		this.isInstant = isInstant;
	}

	public Integer getUninstantNum() {
		return uninstantNum;
	}

	public void setUninstantNum(Integer uninstantNum) {
		this.uninstantNum = uninstantNum;
	}

	public String getRateName() {
		return rateName;
	}

	public void setRateName(String rateName) {
		this.rateName = rateName;
	}

	public Integer getRoomComboId() {
		return roomComboId;
	}

	public void setRoomComboId(Integer roomComboId) {
		this.roomComboId = roomComboId;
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

	public String getStartHour() {
		return startHour;
	}

	public void setStartHour(String startHour) {
		this.startHour = startHour;
	}

	public String getEndHour() {
		return endHour;
	}

	public void setEndHour(String endHour) {
		this.endHour = endHour;
	}

	public String getWeekset() {
		return weekset;
	}

	public void setWeekset(String weekset) {
		this.weekset = weekset;
	}

	public Integer getMinDays() {
		return minDays;
	}

	public void setMinDays(Integer minDays) {
		this.minDays = minDays;
	}

	public String getOrderStartTime() {
		return orderStartTime;
	}

	public void setOrderStartTime(String orderStartTime) {
		this.orderStartTime = orderStartTime;
	}

	public String getOrderEndTime() {
		return orderEndTime;
	}

	public void setOrderEndTime(String orderEndTime) {
		this.orderEndTime = orderEndTime;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public Hotel getHotel() {
		return hotel;
	}

	public void setHotel(Hotel hotel) {
		this.hotel = hotel;
	}

	/**
	 * Returns the held list itself, not a copy, so adding to or removing from it changes this
	 * record.
	 */
	public List<HotelImg> getHotelImgs() {
		return hotelImgs;
	}

	public void setHotelImgs(List<HotelImg> hotelImgs) {
		this.hotelImgs = hotelImgs;
	}

	public Double getGrabPrice() {
		return grabPrice;
	}

	public void setGrabPrice(Double grabPrice) {
		this.grabPrice = grabPrice;
	}

	public Integer getIsGuaranteeToPay() {
		return isGuaranteeToPay;
	}

	public void setIsGuaranteeToPay(Integer isGuaranteeToPay) {
		this.isGuaranteeToPay = isGuaranteeToPay;
	}

	public Double getKnockMoney() {
		return knockMoney;
	}

	public void setKnockMoney(Double knockMoney) {
		this.knockMoney = knockMoney;
	}

	public Double getKnockFull() {
		return knockFull;
	}

	public void setKnockFull(Double knockFull) {
		this.knockFull = knockFull;
	}
}
