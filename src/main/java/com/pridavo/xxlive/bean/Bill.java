/*
 * Serializable holder of invoice details: header, code, owner, mobile, address and post code. The
 * fields are public and are also exposed through plain getters and setters that read and write
 * them directly, with no checks.
 */
package com.pridavo.xxlive.bean;

import java.io.Serializable;

/**
 * 描述：发票信息
 */
public class Bill implements Serializable {
    public String invoice_header;
    public String invoice_code;
    public String invoice_owner;
    public String invoice_mobile;
    public String address;
    /**
     * Named postCode here but postcode in OrderData, so copying between the two needs the name
     * mapped.
     */
    public String postCode;

    public String getInvoice_header() {
        return invoice_header;
    }

    public void setInvoice_header(String invoice_header) {
        this.invoice_header = invoice_header;
    }

    public String getInvoice_code() {
        return invoice_code;
    }

    public void setInvoice_code(String invoice_code) {
        this.invoice_code = invoice_code;
    }

    public String getInvoice_owner() {
        return invoice_owner;
    }

    public void setInvoice_owner(String invoice_owner) {
        this.invoice_owner = invoice_owner;
    }

    public String getInvoice_mobile() {
        return invoice_mobile;
    }

    public void setInvoice_mobile(String invoice_mobile) {
        this.invoice_mobile = invoice_mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }
}
