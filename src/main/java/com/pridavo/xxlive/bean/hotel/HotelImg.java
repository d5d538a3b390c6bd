/*
 * Serializable image entry with an address and a room name, so it can sit in Hotel's image list
 * when a Hotel is serialized.
 */
package com.pridavo.xxlive.bean.hotel;

import java.io.Serializable;

/**
 * 酒店/房型图片
 */
public class HotelImg implements Serializable {
    private static final long serialVersionUID = 1L;

    private String imgUrl;
    private String roomName;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getRoomName() {
        return roomName;
    }
}
