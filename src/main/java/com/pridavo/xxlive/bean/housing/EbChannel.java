/*
 * Holds one Boolean flag, null until filled, read through getIsHotel.
 */
package com.pridavo.xxlive.bean.housing;

/**
 * 渠道
 */
public class EbChannel {
    private Boolean isHotel;

    public Boolean getIsHotel() {
        return isHotel;
    }
}
