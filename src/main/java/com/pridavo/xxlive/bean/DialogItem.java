/*
 * Code and name pair for a choice dialog. Both are set once in the constructor and only read after
 * that.
 */
package com.pridavo.xxlive.bean;

/**
 * 选择框的一项
 */
public class DialogItem {
    private int code;
    private String name;

    public DialogItem(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
