/*
 * Pairs a title with an int named res; both fields are public and reassignable.
 */
package com.pridavo.xxlive.bean;

public class SupportingEntity {
    public String title;
    public int res;

    public SupportingEntity(String title, int res) {
        this.title = title;
        this.res = res;
    }

}
