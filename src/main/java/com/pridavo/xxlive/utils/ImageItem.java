package com.pridavo.xxlive.utils;

/**
 * 选择的图片（Bimp.tempSelectBitmap 的元素）
 */
public class ImageItem {
}
