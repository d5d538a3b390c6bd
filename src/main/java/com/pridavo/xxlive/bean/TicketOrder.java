/*
 * Mutable set of public fields for a ticket order: user location and id, scenery and supplier ids,
 * travel date, a nested screening object, price and amount ints, and traveler contact strings.
 */
package com.pridavo.xxlive.bean;

public class TicketOrder {

    public String userLongitude;
    public String userLatitude;
    public int userId;
    public String userCity;
    public String sceneryId;
    public String supplierId;
    public String TravelDate;

    /**
     * Null until assigned; nothing here creates it, so readers must check before using its fields.
     */
    public ScreeningInfoEntity ScreeningInfo;
    public int PriceId;
    public int Price;
    public int Tickets;
    public int AgentAmount;
    public int TCAmount;
    public int ViviAmount;
    public String TravelerName;
    public String TravelerMobile;
    public String TravelerIdCardNo;
    public String BookEmail;
    public String MobileIdentifier;

    public static class ScreeningInfoEntity {
        public String ScreeningId;
        public String BeginTime;
        public String EndTime;
    }

}
