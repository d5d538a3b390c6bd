/*
 * Pairs a day of the month with a SalePrice; unlike the other beans shown, it is not Serializable
 * and has no no-arg constructor.
 */
package com.pridavo.xxlive.bean.housing;

public class DatePrice {
    //一个月中的天
    private int day;
    //价格
    private SalePrice salePrice;

    /**
     * Accepts any int for day, with no range check, and a null salePrice.
     */
    public DatePrice(int day, SalePrice salePrice) {
        this.day = day;
        this.salePrice = salePrice;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public SalePrice getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(SalePrice salePrice) {
        this.salePrice = salePrice;
    }
}
