/*
 * Holds one key string, read through its getter.
 */
package com.pridavo.xxlive.bean;

public class IsShow {
    private String key;

    public String getKey() {
        return key;
    }
}
