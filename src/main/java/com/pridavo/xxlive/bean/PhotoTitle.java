/*
 * Pairs a title string with a selection flag; both stay public and mutable after construction.
 */
package com.pridavo.xxlive.bean;

public class PhotoTitle {

    public String titleName;
    public boolean isSelect;

    public PhotoTitle(String title, boolean isSelect) {
        this.titleName = title;
        this.isSelect = isSelect;
    }
}
