/*
 * Holds one public isPullDown flag, false by default.
 */
package com.pridavo.xxlive.base;

public class DetailListItemData {
    public boolean isPullDown = false;
}
