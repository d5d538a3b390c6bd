/*
 * Serializable holder pairing an Integer count with a list of PicTitleItem entries; nothing here
 * keeps count equal to the list's size.
 */
package com.pridavo.xxlive.bean.hotel;

import java.io.Serializable;
import java.util.ArrayList;

public class PicTitle implements Serializable {
    private Integer count;

    /**
     * Null until setItem is called, and getItem hands back the same list object rather than a
     * copy.
     */
    private ArrayList<PicTitleItem> item;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public ArrayList<PicTitleItem> getItem() {
        return item;
    }

    public void setItem(ArrayList<PicTitleItem> item) {
        this.item = item;
    }
}
