/*
 * Draw result with one boxed index, which may be null.
 */
package com.pridavo.xxlive.bean;

/**
 * 抽奖结果
 */
public class LuckDraw {
    private Integer index;  // 转盘停下的位置

    public Integer getIndex() {
        return index;
    }
}
