/*
 * Serializable class with no fields beyond its fixed serial version.
 */
package com.pridavo.xxlive.bean.newCKInformation;

import java.io.Serializable;

/**
 * 订单的管理员
 */
public class AdminUser implements Serializable {
    private static final long serialVersionUID = 1L;
}
