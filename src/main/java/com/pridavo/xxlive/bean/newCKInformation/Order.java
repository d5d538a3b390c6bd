/*
 * Holds one hotel booking order as a serializable, mutable record. It has scalar fields for the
 * user, hotel, room type and supplier, along with prices, times, status codes, invoice data and
 * check-in contact data. It also has references to the linked User, Hotel, AdminUser, Roomtype,
 * Supplier and OrderGrap objects. Every getter returns its field and every setter assigns it, with
 * no checks or derived values, so each field stays null until something sets it. Two positional
 * constructors fill the scalar fields in bulk and leave id and all linked objects null. None of
 * the price relations described in the field comments are computed or enforced here.
 */
package com.pridavo.xxlive.bean.newCKInformation;

import com.pridavo.xxlive.bean.hotel.Hotel;
import com.pridavo.xxlive.bean.housing.Roomtype;
import com.pridavo.xxlive.bean.newOrder.OrderGrap;
import com.pridavo.xxlive.dao.User;

import java.io.Serializable;

/**
 * 订单数据
 */
public class Order implements Serializable{
	
	/**
	 * Java serialization compares this value when reading an Order back. Changing it makes
	 * previously written Order streams fail with InvalidClassException. Keeping 1L lets added
	 * fields load with their default values.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Neither multi-argument constructor assigns this, so it stays null until setId is called.
	 */
	private Integer 		id;
	
	/**
     * 用户ID
     */
    private Integer 		userId;
    /**
     * 第三方接口原始订单ID
     */
    private String 			apiOrderId;
    
    /**
     * 订单号
     */
    private String 			orderNo;

    /**
     * 支付类型：1现付，2预付
     */
    private Short 			payType;

    /**
     * 酒店星级
     */
    private Short 			starLevel;
    
    /**
     * 今夜特价id号
     */
    private String 			screeningId;

    /**
     * 入住时间
     */
    private Integer 		checkinTime;

    /**
     * 离店时间
     */
    private Integer 		checkoutTime;

    /**
     * 入住天数
     */
    private Integer 		nightAmount;

    /**
     * 入住人GPS经度
     */
    private  String 		userLongitude;
    
    /**
     *出行人员 
     */
    private String travelerList;

    /**
     * 入住人GPS纬度
     */
    private String 			userLatitude;

    /**
     * 入住人所在国家
     */
    private String 			userCountry;

    /**
     * 入住人所在城市
     */
    private String 			userCity;
    
    /**
     * 定位
     */
    private  String 			userInfo;
    
    /**
     * Only the longer constructor or setCheckinInfo fills this; the shorter constructor leaves it
     * null.
     */
    private  String 			checkinInfo;
    

    /**
     * 入住人定位回调的区县
     */
    private String 			userDistrict;
 
    /**
     * 入住类型
     */
    private Integer 			comboId;

  
    /**
     * 距离最近商圈的距离
     */
    private Short 			distance;

    /**
     * 基础总价（实际优惠之前的总价，通过每日价格累计）
     */
    private String 			price;

    /**
     * 实际总价（采购商实际支付总价）
     */
    private String 			realPrice;

    /**
     * 订单总金额（平台支付供应商的总金额）
     */
    private String 			totalPrice;

    /**
     * 优惠金额，采购商实际支付价格=基础总价-优惠金额
     */
    private Double 			couponPrice;

    /**
     * 优惠券ID
     */
    private Integer 		crecordId;

    /**
     * 平台转换比率，实际总价=订单总金额*平台转换比率
     */
    private String 			platformRate;

    /**
     * 平台成本价，也就是正常情况下平台支付供应商的总金额
     */
    private String 			platformPrice;

    /**
     * 原价，提单接口返回的总价（供应商总价）
     */
    private String 			expirePrice;

    /**
     * 酒店ID
     */
    private Integer 		hotelId;

    /**
     * 酒店名称
     */
    private String 			chnName;

    /**
     * 房型ID
     */
    private Integer 		roomtypeId;
    
    /**
     * 房型名称
     */
    private String 			roomTitle;
    
    /**
     * 供应商ID
     */
    private Integer 		supplierId;
    
    /**
     * 供应商名称
     */
    private String 			supplierName;
    
    /**
     * 下单用户id
     */
    private Integer 		bookerUserId;

    /**
     * 业务员ID
     */
    private Integer 		salesmanId;

    /**
     * 下单时间
     */
    private Integer 		addTime;

    /**
     * 支付时间
     */
    private Integer 		payTime;

    /**
     * 订单取消时间、失败时间、成功时间
     */
    private Integer 		endTime;

    /**
     * 过期时间
     */
    private Integer 		expireTime;

    /**
     * 退款时间
     */
    private Integer 		refundTime;

    /**
     * 支付状态：1未付款，2已付款，3已退款
     */
    private Short 			payStatus;

    /**
     * 订单状态：1待确认，2已确认，3预订失败，4已取消
     */
    private Short 			status;

    /**
     * 错误码
     */
    private String 			errorCode;

    /**
     * 错误信息
     */
    private String 			errorMsg;

    /**
     * 订单入住间数
     */
    private Short 			roomNum;
    
    /**
     * 确认人id
     */
    private Integer adminUserId;
    
    
    /**
     * 计算好的订单利润, 等于:
     * 采购支付总价 减去 实际支付总价，再减去支付提单产生的手续费
     */
    private Double serverIncome;
    
    /**
     * 定义订单利润比率范围
     */
    private String serverRate;
    
    /**
     * 发票抬头
     */
    private String invoiceHeader;
    
    /**
     * 纳税人识别号
     */
    private String invoiceCode;
    
    /**
     * 开户账号
     */
    private String invoiceOwner;
    
    /**
     * 注册地址
     */
    private String address;
    
    /**
     * 注册电话
     */
    private String invoiceMobile;
    
    /**
     * 订单非订金是否已开据发票，true 是，false 否
     */
    private Boolean 		invoiceStatus;
    
    //邮编
    private String postcode;
    //入住人姓名
    private String checkinPerson;
    //入住人电话
    private String checkinPersonPhone;
    //入住人身份证号
    private String checkinIdCard;
    //邮寄地址
    private String checkinMail;
    
    //自定义房型标签：1底价房，2随机房，3撞房，4免费取消，5快速确认
    private Short 			roomSign;
    
    //了解到的渠道：1搜索引擎，2亲友推荐，3员工劝说，4面对面咨询，5微信公众号，6微信朋友圈，7其他
    private Short 			source;
    
    //最初订单总价
    private String 			originalTotalPrice;
    
    /**
     * Both multi-argument constructors assign this, unlike restultMsg and payrestultMsg, which
     * only the longer one fills.
     */
    private String 			refundMsg;
    
    /**
     * Both multi-argument constructors fill this free text, and nothing checks its content.
     */
    private String 			confirmChkinAdmin;
    

    
    /** 
     * 是否是假数据
     */
    private Boolean isFake;

    /**
     * 下单后备注
     */
    private String hotelRecordAdmin;
    
    /**
     * 退款、预订失败描述
     */
    private String restultMsg;
   
    /**
     * 退款、预订失败描述
     */
    private String payrestultMsg;
    
    /**
     * 订单所属会员
     */
    private User orderUser;

    /**
     * 订单关联酒店
     */
    private Hotel hotel;

    /**
     * 订单关联的操作人
     */
    private AdminUser aminUser;
    
    /**
     * 订单关联的房型
     */
    private Roomtype roomtype;
   
    /**
     * 订单关联的供应商
     */
    private Supplier supplier;
    
    
    /**
     * 订单是否是orderGrab订单
     * 2为是;其他则不是
     */
    private Integer 		isGrab;
    
    /**
     * 与表orderGrab关联
     */
    private Integer 		orderGrapId;
    
    /**
     * 订单是否分配抢单人
     * 2为是;其他则不是
     */
    private Integer 		isGrabOrder;
    
    /**
     * 午夜抢购时间
     */
    private String 			grabOrderDate;
    
    /**
     * 午夜抢购订单报价类型: 
     *  1:财务申请涨价追加; 2:供应商支付预订失败退款; 3:特快电单01:00转发;5:财务确认核实涨价申请(操作人流程终点,状态流程结束)
     *  11:(操应驳回)财务申请涨价追加; 12:(财务驳回)供应商支付预订失败退款; 14:(操应驳回)财务确认核实涨价申请
     */
    private Integer 		invoiceType;
    
    /**
     * 订单是否追加涨价
     * 2为是;其他则不是
     */
    private Integer 		invoice;
    
    /**
     * 午夜抢购订单报价后是否填写了换房入离时间1 : 已填写；0 ：没有填写
     */
    private Integer 		invoiceHotelNameInOutTime;
    
    /**
     * 关联的抢单信息
     */
    private OrderGrap 		orderGrap;
    
    
    /**
     * 是否保付
     * 1 为是;2 不是
     */
    private Integer 		isGuaranteeToPay;
    
    
    /**
     * 保付订单状态
     * 1:保付成功;2:保付驳回
     */
    private Integer 		guaranteeToPayStatus;
    
    /**
     * 发票快递单号
     */
    private String 			invoiceCourier;
    
    /**
     * 是否有多人入住
     */
    private String 			manyPeople;
    
    /**
     * 询价自动减免金额
     */
    private Double 			knockMoney;
    
    /**
     * 满减金额
     */
    private Double 			knockFull;
    
    //入住人信息详情
    private String 			manyPeopleName;
    
    
    /**
     * 邮箱
     */
    private String 			invoiceEmail;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getUserId() {
		return userId;
	}

	/**
	 * Stored apart from orderUser: setting either one leaves the other unchanged, so a caller
	 * changing one must update the other itself.
	 */
	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public String getApiOrderId() {
		return apiOrderId;
	}

	public void setApiOrderId(String apiOrderId) {
		this.apiOrderId = apiOrderId;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	/**
	 * Returns the raw code or null when unset. No setter rejects values other than 1 or 2, so
	 * branching code needs a default case.
	 */
	public Short getPayType() {
		return payType;
	}

	public void setPayType(Short payType) {
		this.payType = payType;
	}

	public Short getStarLevel() {
		return starLevel;
	}

	public void setStarLevel(Short starLevel) {
		this.starLevel = starLevel;
	}

	public String getScreeningId() {
		return screeningId;
	}

	public void setScreeningId(String screeningId) {
		this.screeningId = screeningId;
	}

	public Integer getCheckinTime() {
		return checkinTime;
	}

	/**
	 * Stored as given. The class neither converts its unit nor checks that it comes before
	 * checkoutTime.
	 */
	public void setCheckinTime(Integer checkinTime) {
		this.checkinTime = checkinTime;
	}

	public Integer getCheckoutTime() {
		return checkoutTime;
	}

	public void setCheckoutTime(Integer checkoutTime) {
		this.checkoutTime = checkoutTime;
	}

	public Integer getNightAmount() {
		return nightAmount;
	}

	/**
	 * Not recomputed from the check-in and check-out values. After changing either one, the caller
	 * must also update this count.
	 */
	public void setNightAmount(Integer nightAmount) {
		this.nightAmount = nightAmount;
	}

	public String getUserLongitude() {
		return userLongitude;
	}

	/**
	 * Coordinates are Strings, so they must be parsed before any distance math. Nothing here
	 * checks that they fall in ranges such as -180 to 180.
	 */
	public void setUserLongitude(String userLongitude) {
		this.userLongitude = userLongitude;
	}

	public String getTravelerList() {
		return travelerList;
	}

	public void setTravelerList(String travelerList) {
		this.travelerList = travelerList;
	}

	public String getUserLatitude() {
		return userLatitude;
	}

	public void setUserLatitude(String userLatitude) {
		this.userLatitude = userLatitude;
	}

	public String getUserCountry() {
		return userCountry;
	}

	public void setUserCountry(String userCountry) {
		this.userCountry = userCountry;
	}

	public String getUserCity() {
		return userCity;
	}

	public void setUserCity(String userCity) {
		this.userCity = userCity;
	}

	public String getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(String userInfo) {
		this.userInfo = userInfo;
	}

	public String getCheckinInfo() {
		return checkinInfo;
	}

	public void setCheckinInfo(String checkinInfo) {
		this.checkinInfo = checkinInfo;
	}

	public String getUserDistrict() {
		return userDistrict;
	}

	public void setUserDistrict(String userDistrict) {
		this.userDistrict = userDistrict;
	}

	public Integer getComboId() {
		return comboId;
	}

	public void setComboId(Integer comboId) {
		this.comboId = comboId;
	}

	/**
	 * Short, so only values from -32768 to 32767 fit, in whatever unit callers use.
	 */
	public Short getDistance() {
		return distance;
	}

	public void setDistance(Short distance) {
		this.distance = distance;
	}

	/**
	 * Amounts here are Strings, so arithmetic must parse them first. For example, price "300.00"
	 * minus couponPrice 20.0 gives 280.00. A null or non-numeric string makes Double.parseDouble
	 * or new BigDecimal throw.
	 */
	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getRealPrice() {
		return realPrice;
	}

	/**
	 * Not derived when set. By the platformRate comment, realPrice should equal totalPrice times
	 * platformRate: "200" at rate "1.1" gives 220. The caller has to compute and store that.
	 */
	public void setRealPrice(String realPrice) {
		this.realPrice = realPrice;
	}

	public String getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(String totalPrice) {
		this.totalPrice = totalPrice;
	}

	/**
	 * A Double, unlike the String price fields, so combining them needs a conversion. Unboxing a
	 * null return into a double throws NullPointerException.
	 */
	public Double getCouponPrice() {
		return couponPrice;
	}

	public void setCouponPrice(Double couponPrice) {
		this.couponPrice = couponPrice;
	}

	public Integer getCrecordId() {
		return crecordId;
	}

	/**
	 * Kept apart from couponPrice: clearing the coupon id leaves the discount amount as it was,
	 * and vice versa.
	 */
	public void setCrecordId(Integer crecordId) {
		this.crecordId = crecordId;
	}

	public String getPlatformRate() {
		return platformRate;
	}

	/**
	 * Kept as a String and never parsed here. Whoever multiplies it to get realPrice must handle
	 * text that is not a number.
	 */
	public void setPlatformRate(String platformRate) {
		this.platformRate = platformRate;
	}

	public String getPlatformPrice() {
		return platformPrice;
	}

	public void setPlatformPrice(String platformPrice) {
		this.platformPrice = platformPrice;
	}

	public String getExpirePrice() {
		return expirePrice;
	}

	/**
	 * Separate from totalPrice and originalTotalPrice, and no setter among the three updates the
	 * others.
	 */
	public void setExpirePrice(String expirePrice) {
		this.expirePrice = expirePrice;
	}

	public Integer getHotelId() {
		return hotelId;
	}

	public void setHotelId(Integer hotelId) {
		this.hotelId = hotelId;
	}

	public String getChnName() {
		return chnName;
	}

	public void setChnName(String chnName) {
		this.chnName = chnName;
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

	public Integer getSupplierId() {
		return supplierId;
	}

	public void setSupplierId(Integer supplierId) {
		this.supplierId = supplierId;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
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

	public Integer getAddTime() {
		return addTime;
	}

	/**
	 * No ordering against payTime, endTime or expireTime is enforced. Each time value is just
	 * stored as passed.
	 */
	public void setAddTime(Integer addTime) {
		this.addTime = addTime;
	}

	public Integer getPayTime() {
		return payTime;
	}

	public void setPayTime(Integer payTime) {
		this.payTime = payTime;
	}

	public Integer getEndTime() {
		return endTime;
	}

	public void setEndTime(Integer endTime) {
		this.endTime = endTime;
	}

	public Integer getExpireTime() {
		return expireTime;
	}

	public void setExpireTime(Integer expireTime) {
		this.expireTime = expireTime;
	}

	public Integer getRefundTime() {
		return refundTime;
	}

	public void setRefundTime(Integer refundTime) {
		this.refundTime = refundTime;
	}

	public Short getPayStatus() {
		return payStatus;
	}

	/**
	 * Accepts any Short, or null. A switch over the documented codes 1 to 3 needs a default branch
	 * for anything else.
	 */
	public void setPayStatus(Short payStatus) {
		this.payStatus = payStatus;
	}

	public Short getStatus() {
		return status;
	}

	/**
	 * Not tied to payStatus: unless the caller updates both, an order can be marked cancelled (4)
	 * while payStatus still says paid (2).
	 */
	public void setStatus(Short status) {
		this.status = status;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public Short getRoomNum() {
		return roomNum;
	}

	/**
	 * Short, so counts above 32767 cannot be stored, and nothing here requires a positive value.
	 */
	public void setRoomNum(Short roomNum) {
		this.roomNum = roomNum;
	}

	public Integer getAdminUserId() {
		return adminUserId;
	}

	public void setAdminUserId(Integer adminUserId) {
		this.adminUserId = adminUserId;
	}

	public Double getServerIncome() {
		return serverIncome;
	}

	/**
	 * Stored, not computed. By the field comment, profit is the purchase total minus the real
	 * total minus fees, e.g. 250 - 220 - 3 = 27, and the caller does that arithmetic. As a Double,
	 * 0.1 + 0.2 gives 0.30000000000000004, so round before comparing or displaying.
	 */
	public void setServerIncome(Double serverIncome) {
		this.serverIncome = serverIncome;
	}

	public String getServerRate() {
		return serverRate;
	}

	public void setServerRate(String serverRate) {
		this.serverRate = serverRate;
	}

	public String getInvoiceHeader() {
		return invoiceHeader;
	}

	public void setInvoiceHeader(String invoiceHeader) {
		this.invoiceHeader = invoiceHeader;
	}

	public String getInvoiceCode() {
		return invoiceCode;
	}

	public void setInvoiceCode(String invoiceCode) {
		this.invoiceCode = invoiceCode;
	}

	public String getInvoiceOwner() {
		return invoiceOwner;
	}

	public void setInvoiceOwner(String invoiceOwner) {
		this.invoiceOwner = invoiceOwner;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getInvoiceMobile() {
		return invoiceMobile;
	}

	public void setInvoiceMobile(String invoiceMobile) {
		this.invoiceMobile = invoiceMobile;
	}

	/**
	 * Boolean wrapper that is null when never set. Using it directly in an if statement then
	 * throws NullPointerException, so Boolean.TRUE.equals(...) is the null-tolerant test.
	 */
	public Boolean getInvoiceStatus() {
		return invoiceStatus;
	}

	public void setInvoiceStatus(Boolean invoiceStatus) {
		this.invoiceStatus = invoiceStatus;
	}

	public String getPostcode() {
		return postcode;
	}

	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}

	public String getCheckinPerson() {
		return checkinPerson;
	}

	public void setCheckinPerson(String checkinPerson) {
		this.checkinPerson = checkinPerson;
	}

	public String getCheckinPersonPhone() {
		return checkinPersonPhone;
	}

	public void setCheckinPersonPhone(String checkinPersonPhone) {
		this.checkinPersonPhone = checkinPersonPhone;
	}

	public String getCheckinIdCard() {
		return checkinIdCard;
	}

	public void setCheckinIdCard(String checkinIdCard) {
		this.checkinIdCard = checkinIdCard;
	}

	public String getCheckinMail() {
		return checkinMail;
	}

	public void setCheckinMail(String checkinMail) {
		this.checkinMail = checkinMail;
	}

	/**
	 * Holds one code from the 1 to 5 list at a time, so one order carries a single tag rather than
	 * a combination. No value is rejected.
	 */
	public Short getRoomSign() {
		return roomSign;
	}

	public void setRoomSign(Short roomSign) {
		this.roomSign = roomSign;
	}

	public Short getSource() {
		return source;
	}

	/**
	 * Accepts any Short, including codes outside 1 to 7 and null.
	 */
	public void setSource(Short source) {
		this.source = source;
	}

	public String getOriginalTotalPrice() {
		return originalTotalPrice;
	}

	/**
	 * Independent of totalPrice: later changes to totalPrice leave this value as first stored.
	 */
	public void setOriginalTotalPrice(String originalTotalPrice) {
		this.originalTotalPrice = originalTotalPrice;
	}

	public String getRestultMsg() {
		return restultMsg;
	}

	/**
	 * Filled only here or by the longer constructor; the shorter constructor leaves it null.
	 */
	public void setRestultMsg(String restultMsg) {
		this.restultMsg = restultMsg;
	}
	
	public String getPayrestultMsg() {
		return payrestultMsg;
	}
	
	/**
	 * Same fill rule as restultMsg: only this setter or the longer constructor assigns it.
	 */
	public void setPayrestultMsg(String payrestultMsg) {
		this.payrestultMsg = payrestultMsg;
	}

	public String getRefundMsg() {
		return refundMsg;
	}

	public void setRefundMsg(String refundMsg) {
		this.refundMsg = refundMsg;
	}

	public String getConfirmChkinAdmin() {
		return confirmChkinAdmin;
	}

	public void setConfirmChkinAdmin(String confirmChkinAdmin) {
		this.confirmChkinAdmin = confirmChkinAdmin;
	}

	/**
	 * Null unless set. Unboxing it in a condition throws NullPointerException, so test with
	 * Boolean.TRUE.equals(getIsFake()) where it may be unset.
	 */
	public Boolean getIsFake() {
		return isFake;
	}

	public void setIsFake(Boolean isFake) {
		this.isFake = isFake;
	}

	public String getHotelRecordAdmin() {
		return hotelRecordAdmin;
	}

	public void setHotelRecordAdmin(String hotelRecordAdmin) {
		this.hotelRecordAdmin = hotelRecordAdmin;
	}

	public User getOrderUser() {
		return orderUser;
	}

	public void setOrderUser(User orderUser) {
		this.orderUser = orderUser;
	}

	/**
	 * The linked Hotel and hotelId are separate fields, and setHotel does not touch hotelId. The
	 * same separation holds for roomtype with roomtypeId and supplier with supplierId.
	 */
	public Hotel getHotel() {
		return hotel;
	}

	/**
	 * Serializing an Order also writes this Hotel and every other linked object. Each of their
	 * classes must implement Serializable, or writeObject throws NotSerializableException.
	 */
	public void setHotel(Hotel hotel) {
		this.hotel = hotel;
	}

	public AdminUser getAminUser() {
		return aminUser;
	}

	/**
	 * Neither constructor sets this AdminUser, so it is null until this setter runs.
	 */
	public void setAminUser(AdminUser aminUser) {
		this.aminUser = aminUser;
	}

	public Roomtype getRoomtype() {
		return roomtype;
	}

	public void setRoomtype(Roomtype roomtype) {
		this.roomtype = roomtype;
	}

	public Supplier getSupplier() {
		return supplier;
	}

	public void setSupplier(Supplier supplier) {
		this.supplier = supplier;
	}

	public Integer getIsGrab() {
		return isGrab;
	}

	/**
	 * By the field comment only 2 means yes; null, 0, 1 and any other value mean no.
	 * Integer.valueOf(2).equals(value) tests this without failing on null.
	 */
	public void setIsGrab(Integer isGrab) {
		this.isGrab = isGrab;
	}

	public Integer getOrderGrapId() {
		return orderGrapId;
	}

	/**
	 * Stored apart from the orderGrap object: setting the id does not load or replace that object,
	 * and setOrderGrap does not change the id.
	 */
	public void setOrderGrapId(Integer orderGrapId) {
		this.orderGrapId = orderGrapId;
	}

	public Integer getIsGrabOrder() {
		return isGrabOrder;
	}

	public void setIsGrabOrder(Integer isGrabOrder) {
		this.isGrabOrder = isGrabOrder;
	}
	
	public String getGrabOrderDate() {
		return grabOrderDate;
	}
	
	public void setGrabOrderDate(String grabOrderDate) {
		this.grabOrderDate = grabOrderDate;
	}
	
	/**
	 * Returned unchecked. By the field comment, the rejected codes 11, 12 and 14 pair with stages
	 * 1, 2 and 5, so a test for a stage must decide whether its rejected code also counts.
	 */
	public Integer getInvoiceType() {
		return invoiceType;
	}
	
	public void setInvoiceType(Integer invoiceType) {
		this.invoiceType = invoiceType;
	}
	
	public Integer getInvoice() {
		return invoice;
	}
	
	/**
	 * Same convention as isGrab: only 2 means a price increase was added, and null counts as no.
	 */
	public void setInvoice(Integer invoice) {
		this.invoice = invoice;
	}

	public Integer getInvoiceHotelNameInOutTime() {
		return invoiceHotelNameInOutTime;
	}

	/**
	 * 1 means filled and 0 means not. It is null on any order built by a constructor until this
	 * setter runs.
	 */
	public void setInvoiceHotelNameInOutTime(Integer invoiceHotelNameInOutTime) {
		this.invoiceHotelNameInOutTime = invoiceHotelNameInOutTime;
	}

	public OrderGrap getOrderGrap() {
		return orderGrap;
	}

	public void setOrderGrap(OrderGrap orderGrap) {
		this.orderGrap = orderGrap;
	}
	
	
	public Integer getIsGuaranteeToPay() {
		return isGuaranteeToPay;
	}
	
	/**
	 * Here 1 means yes and 2 means no. That is the reverse of isGrab, isGrabOrder and invoice,
	 * where 2 means yes, so checks cannot be copied between these fields unchanged.
	 */
	public void setIsGuaranteeToPay(Integer isGuaranteeToPay) {
		this.isGuaranteeToPay = isGuaranteeToPay;
	}
	
	public Integer getGuaranteeToPayStatus() {
		return guaranteeToPayStatus;
	}
	
	/**
	 * 1 means approved and 2 means rejected. It stays null until set, and no constructor sets it.
	 */
	public void setGuaranteeToPayStatus(Integer guaranteeToPayStatus) {
		this.guaranteeToPayStatus = guaranteeToPayStatus;
	}
	
	public String getInvoiceCourier() {
		return invoiceCourier;
	}
	
	public void setInvoiceCourier(String invoiceCourier) {
		this.invoiceCourier = invoiceCourier;
	}
	
	
	public String getManyPeople() {
		return manyPeople;
	}
	
	public void setManyPeople(String manyPeople) {
		this.manyPeople = manyPeople;
	}


	/**
	 * Double that may be null. Unboxing it in arithmetic, e.g. knockMoney + knockFull, throws
	 * NullPointerException when either one is unset.
	 */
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

	public String getManyPeopleName() {
		return manyPeopleName;
	}

	public void setManyPeopleName(String manyPeopleName) {
		this.manyPeopleName = manyPeopleName;
	}

	public String getInvoiceEmail() {
		return invoiceEmail;
	}

	public void setInvoiceEmail(String invoiceEmail) {
		this.invoiceEmail = invoiceEmail;
	}
   
	/**
	 * Leaves every field null, so an instance built this way holds only what the setters later
	 * assign.
	 */
	public Order() {
	}

	/**
	 * Positional bulk initializer for the scalar fields. Many neighbouring parameters share a
	 * type, such as the run of String prices, so swapped arguments compile without error. It
	 * leaves id, travelerList, userInfo, checkinInfo, restultMsg and payrestultMsg null. The grab,
	 * guarantee, knock, many-people, invoiceType, invoice, invoiceCourier and invoiceEmail fields,
	 * and all linked objects, are also left null.
	 */
	public Order(Integer userId, String apiOrderId, String orderNo, Short payType,
				 Short starLevel, String screeningId, Integer checkinTime, Integer checkoutTime,
				 Integer nightAmount, String userLongitude, String userLatitude,
				 String userCountry, String userCity, String userDistrict,
				 Integer comboId, Short distance, String price, String realPrice,
				 String totalPrice, Double couponPrice, Integer crecordId, String platformRate, String platformPrice,
				 String expirePrice, Integer hotelId, String chnName, Integer roomtypeId,
				 String roomTitle, Integer supplierId, String supplierName, Integer bookerUserId,
				 Integer salesmanId, Integer addTime, Integer payTime, Integer endTime,
				 Integer expireTime, Integer refundTime, Short payStatus, Short status,
				 String errorCode, String errorMsg, Short roomNum, Integer adminUserId,
				 Double serverIncome, String serverRate, String invoiceHeader, String invoiceCode,
				 String invoiceOwner, String address, String invoiceMobile, Boolean invoiceStatus,
				 String postcode, String checkinPerson, String checkinPersonPhone, String checkinIdCard,
				 String checkinMail, Short roomSign, Short source, String originalTotalPrice,
				 String refundMsg, String confirmChkinAdmin,
				Boolean isFake, String hotelRecordAdmin) {
		super();
		// Each argument is stored as passed, with no checks or defaults, so null inputs stay null.
		this.userId = userId;
		this.apiOrderId = apiOrderId;
		this.orderNo = orderNo;
		this.payType = payType;
		this.starLevel = starLevel;
		this.screeningId = screeningId;
		this.checkinTime = checkinTime;
		this.checkoutTime = checkoutTime;
		this.nightAmount = nightAmount;
		this.userLongitude = userLongitude;
		this.userLatitude = userLatitude;
		this.userCountry = userCountry;
		this.userCity = userCity;
		this.userDistrict = userDistrict;
		this.comboId = comboId;
		this.distance = distance;
		this.price = price;
		this.realPrice = realPrice;
		this.totalPrice = totalPrice;
		this.couponPrice = couponPrice;
		this.crecordId = crecordId;
		this.platformRate = platformRate;
		this.platformPrice = platformPrice;
		this.expirePrice = expirePrice;
		this.hotelId = hotelId;
		this.chnName = chnName;
		this.roomtypeId = roomtypeId;
		this.roomTitle = roomTitle;
		this.supplierId = supplierId;
		this.supplierName = supplierName;
		this.bookerUserId = bookerUserId;
		this.salesmanId = salesmanId;
		this.addTime = addTime;
		this.payTime = payTime;
		this.endTime = endTime;
		this.expireTime = expireTime;
		this.refundTime = refundTime;
		this.payStatus = payStatus;
		this.status = status;
		this.errorCode = errorCode;
		this.errorMsg = errorMsg;
		this.roomNum = roomNum;
		this.adminUserId = adminUserId;
		this.serverIncome = serverIncome;
		this.serverRate = serverRate;
		this.invoiceHeader = invoiceHeader;
		this.invoiceCode = invoiceCode;
		this.invoiceOwner = invoiceOwner;
		this.address = address;
		this.invoiceMobile = invoiceMobile;
		this.invoiceStatus = invoiceStatus;
		this.postcode = postcode;
		this.checkinPerson = checkinPerson;
		this.checkinPersonPhone = checkinPersonPhone;
		this.checkinIdCard = checkinIdCard;
		this.checkinMail = checkinMail;
		this.roomSign = roomSign;
		this.source = source;
		this.originalTotalPrice = originalTotalPrice;
		this.refundMsg = refundMsg;
		this.confirmChkinAdmin = confirmChkinAdmin;
		this.isFake = isFake;
		this.hotelRecordAdmin = hotelRecordAdmin;
	}


	/**
	 * Fills the same fields as the shorter constructor plus travelerList, userInfo, checkinInfo,
	 * restultMsg and payrestultMsg. The argument order differs at those points. travelerList sits
	 * between userLongitude and userLatitude, and userInfo and checkinInfo sit between userCity
	 * and userDistrict. So a call written for the shorter form will not line up.
	 */
	public Order(Integer userId, String apiOrderId, String orderNo, Short payType,
				 Short starLevel, String screeningId, Integer checkinTime, Integer checkoutTime,
				 Integer nightAmount, String userLongitude, String travelerList, String userLatitude,
				 String userCountry, String userCity, String userInfo, String checkinInfo, String userDistrict,
				 Integer comboId, Short distance, String price, String realPrice,
				 String totalPrice, Double couponPrice, Integer crecordId, String platformRate, String platformPrice,
				 String expirePrice, Integer hotelId, String chnName, Integer roomtypeId,
				 String roomTitle, Integer supplierId, String supplierName, Integer bookerUserId,
				 Integer salesmanId, Integer addTime, Integer payTime, Integer endTime,
				 Integer expireTime, Integer refundTime, Short payStatus, Short status,
				 String errorCode, String errorMsg, Short roomNum, Integer adminUserId,
				 Double serverIncome, String serverRate, String invoiceHeader, String invoiceCode,
				 String invoiceOwner, String address, String invoiceMobile, Boolean invoiceStatus,
				 String postcode, String checkinPerson, String checkinPersonPhone, String checkinIdCard,
				 String checkinMail, Short roomSign, Short source, String originalTotalPrice,String extraMsg,String restultMsg,
				 String payrestultMsg,String refundMsg, String confirmChkinAdmin,
				 Boolean isFake, String hotelRecordAdmin) {
		super();
		this.userId = userId;
		this.apiOrderId = apiOrderId;
		this.orderNo = orderNo;
		this.payType = payType;
		this.starLevel = starLevel;
		this.screeningId = screeningId;
		this.checkinTime = checkinTime;
		this.checkoutTime = checkoutTime;
		this.nightAmount = nightAmount;
		this.userLongitude = userLongitude;
		// This constructor is the only one that takes travelerList as an argument; otherwise only
		// setTravelerList sets it.
		this.travelerList = travelerList;
		this.userLatitude = userLatitude;
		this.userCountry = userCountry;
		this.userCity = userCity;
		this.userInfo = userInfo;
		this.checkinInfo = checkinInfo;
		this.userDistrict = userDistrict;
		this.comboId = comboId;
		this.distance = distance;
		this.price = price;
		this.realPrice = realPrice;
		this.totalPrice = totalPrice;
		this.couponPrice = couponPrice;
		this.crecordId = crecordId;
		this.platformRate = platformRate;
		this.platformPrice = platformPrice;
		this.expirePrice = expirePrice;
		this.hotelId = hotelId;
		this.chnName = chnName;
		this.roomtypeId = roomtypeId;
		this.roomTitle = roomTitle;
		this.supplierId = supplierId;
		this.supplierName = supplierName;
		this.bookerUserId = bookerUserId;
		this.salesmanId = salesmanId;
		this.addTime = addTime;
		this.payTime = payTime;
		this.endTime = endTime;
		this.expireTime = expireTime;
		this.refundTime = refundTime;
		this.payStatus = payStatus;
		this.status = status;
		this.errorCode = errorCode;
		this.errorMsg = errorMsg;
		this.roomNum = roomNum;
		this.adminUserId = adminUserId;
		this.serverIncome = serverIncome;
		this.serverRate = serverRate;
		this.invoiceHeader = invoiceHeader;
		this.invoiceCode = invoiceCode;
		this.invoiceOwner = invoiceOwner;
		this.address = address;
		this.invoiceMobile = invoiceMobile;
		this.invoiceStatus = invoiceStatus;
		this.postcode = postcode;
		this.checkinPerson = checkinPerson;
		this.checkinPersonPhone = checkinPersonPhone;
		this.checkinIdCard = checkinIdCard;
		this.checkinMail = checkinMail;
		this.roomSign = roomSign;
		this.source = source;
		this.originalTotalPrice = originalTotalPrice;
		// These two messages are set here but left null by the shorter constructor.
		this.restultMsg = restultMsg;
		this.payrestultMsg = payrestultMsg;
		this.refundMsg = refundMsg;
		this.confirmChkinAdmin = confirmChkinAdmin;
		this.isFake = isFake;
		this.hotelRecordAdmin = hotelRecordAdmin;
	}

}
