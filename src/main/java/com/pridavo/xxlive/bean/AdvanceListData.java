/*
 * Plain record for one selectable list row, flagged as either a combo (isTaocan) or not. It
 * carries selection state, title, price, id, coupon price, name and an isCanUseHongbao flag.
 */
package com.pridavo.xxlive.bean;

public class AdvanceListData {

    public AdvanceListData() {
    }

    public boolean isTaocan;
    public boolean isSelect;
    public String combo_title;
    public int combo_price;
    public String id;
    public String coupon_price;
    public String name;
    public boolean isCanUseHongbao;

    /**
     * Lists every field except isCanUseHongbao.
     */
    @Override
    public String toString() {
        return "AdvanceListData{" +
                "isTaocan=" + isTaocan +
                ", isSelect=" + isSelect +
                ", combo_title='" + combo_title + '\'' +
                ", combo_price=" + combo_price +
                ", id='" + id + '\'' +
                ", coupon_price='" + coupon_price + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
