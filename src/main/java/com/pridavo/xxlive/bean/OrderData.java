/*
 * Flat record of one booking request: user and login fields, hotel, room, product and supplier
 * ids, dates, nights and room count, check-in person and phone, coordinates, prices, captcha and
 * invoice details. It has no nested objects and no methods.
 */
package com.pridavo.xxlive.bean;

public class OrderData {

    /**
     *订单类型
     */
   public String isGrab;
  public int   courecord_id;
    public int  user_id;
    /**
     * 是否登录
     */
    public int is_login;
    /**
     * 用户价
     */
    public int  user_price;
    /**
     * 地址
     */
    public String address;
    public String city;
    public String distance;
    /**
     * 入住人电话
     */
    public String checkin_person_phone;
    /**
     * 经度
     */
    public String longitude;    public String original_total_price;
    public int night_amount;
    /**
     * 入住人
     */
    public String checkin_person;
    /**
     * 房间id
     */
    public int room_id;
    public String combo_id;
    /**
     * 离店
     */
    public String checkout_date;
    /**
     *房间数目
     * */
    public int room_num;
    public int product_id;
    /**
     *入住日期
     * */
    public String checkin_date;
    public String user_name;
    public int  star_level;
    /**
     * 手机号
     * */
    public String mobile;
    /**
     * 纬度
     * */
    public String latitude;

    public String hotel_id;
    public int supplier_id;
    /**
     * total_price is a String while user_price is an int, so the two prices have to be converted
     * before they can be compared.
     */
    public String total_price;
    /**
     * 验证码
     */
    public String captcha;
    /**
     * 发票头类型
     */
    public String invoice_header;
    public String invoice_code;
    /**
     * 发票收件人
     */
    public String invoice_owner;
    /**
     * 收件人手机
     */
    public String invoice_mobile;
    /**
     * 邮政编码
     */
    public String postcode;
}
