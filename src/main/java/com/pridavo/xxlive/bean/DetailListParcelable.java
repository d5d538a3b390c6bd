package com.pridavo.xxlive.bean;

/**
 * An empty class; it declares no Parcelable behaviour.
 */
public class DetailListParcelable {
}
