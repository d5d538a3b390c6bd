package com.pridavo.xxlive.bean;

public class DetailListItem {
    /**
     * A single flag that stays false until set.
     */
    public boolean isPullDown;
}
