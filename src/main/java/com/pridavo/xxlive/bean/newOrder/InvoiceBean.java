/*
 * Serializable, mutable invoice details held entirely as Strings. Values are stored by setters and
 * returned by getters with no validation or cross-field checks. The invoice flag is write-only,
 * and the other nine fields each have both a getter and a setter.
 */
package com.pridavo.xxlive.bean.newOrder;

import java.io.Serializable;

/**
 * 发票信息
 */
public class InvoiceBean implements Serializable {
    /**
     * A fixed serial version keeps serialized forms readable across builds, as long as field
     * changes stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String invoice;  // 1 不开，2 开
    private String invoiceType;
    private String invoiceHeader;  // 抬头
    private String invoiceCode;  // 识别码
    private String invoiceOwner;
    private String invoiceMobile;
    private String address;
    private String postcode;
    /**
     * The field, getter and setter all use the spelling invoicEmail, so a rename has to change all
     * three together to keep the bean-style names matching.
     */
    private String invoicEmail;
    private String invoiceHotelNameInOutTime;

    /**
     * Any string is stored unchanged, and with no getter the value can be read back only through
     * serialization or reflection.
     */
    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceHeader() {
        return invoiceHeader;
    }

    public void setInvoiceHeader(String invoiceHeader) {
        this.invoiceHeader = invoiceHeader;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public String getInvoiceOwner() {
        return invoiceOwner;
    }

    public void setInvoiceOwner(String invoiceOwner) {
        this.invoiceOwner = invoiceOwner;
    }

    public String getInvoiceMobile() {
        return invoiceMobile;
    }

    public void setInvoiceMobile(String invoiceMobile) {
        this.invoiceMobile = invoiceMobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getInvoicEmail() {
        return invoicEmail;
    }

    public void setInvoicEmail(String invoicEmail) {
        this.invoicEmail = invoicEmail;
    }

    public String getInvoiceHotelNameInOutTime() {
        return invoiceHotelNameInOutTime;
    }

    public void setInvoiceHotelNameInOutTime(String invoiceHotelNameInOutTime) {
        this.invoiceHotelNameInOutTime = invoiceHotelNameInOutTime;
    }
}
