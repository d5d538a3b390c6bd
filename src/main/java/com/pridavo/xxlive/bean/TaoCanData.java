/*
 * Wraps one taocan string, set by the constructor and public afterward.
 */
package com.pridavo.xxlive.bean;

public class TaoCanData {
    public String taocan;

    public TaoCanData(String taocan) {
        this.taocan = taocan;
    }
}
