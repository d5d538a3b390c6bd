/*
 * Serializable image-category entry whose title, type and count are read-only; the ck flag is the
 * only value callers change, and it starts false.
 */
package com.pridavo.xxlive.bean.hotel;

import java.io.Serializable;

/**
 * 图片分类
 */
public class PicTitleItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String title;
    private String type;  // 图片类型，作为 GetHotelAllImg 的 type
    /**
     * Boxed, so a missing count stays null.
     */
    private Integer count;
    private boolean ck;  // 是否选中

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public Integer getCount() {
        return count;
    }

    public boolean isCk() {
        return ck;
    }

    public void setCk(boolean ck) {
        this.ck = ck;
    }
}
