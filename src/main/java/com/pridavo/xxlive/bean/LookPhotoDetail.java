/*
 * Empty class that declares no fields or methods.
 */
package com.pridavo.xxlive.bean;

public class LookPhotoDetail {
}
