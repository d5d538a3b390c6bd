/*
 * Response holder for one order's summary: check-in and check-out times, hotel name, room count
 * and total price, all as strings.
 */
package com.pridavo.xxlive.bean;

public class OrderDetail {

    public DataEntity data;
    public int code;
    public String msg;
    public int status;

    public static class DataEntity {

      public String checkin_time;
      public String checkout_time;
      public String chn_name;
      public String room_num;
      public String total_price;
    }
}
