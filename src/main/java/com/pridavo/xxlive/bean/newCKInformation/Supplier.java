/*
 * Serializable class that declares only its fixed serial version.
 */
package com.pridavo.xxlive.bean.newCKInformation;

import java.io.Serializable;

/**
 * 订单的供应商
 */
public class Supplier implements Serializable {
    private static final long serialVersionUID = 1L;
}
