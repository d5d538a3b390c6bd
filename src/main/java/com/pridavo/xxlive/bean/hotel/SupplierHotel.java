/*
 * Serializable link record tying a hotel id to a supplier id, a booker user id and a salesman id,
 * plus a Short isOwn value. The five-argument constructor sets all of these except id, which stays
 * null until setId is called.
 */
package com.pridavo.xxlive.bean.hotel;

import java.io.Serializable;

public class SupplierHotel implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer id;
    private Integer supplierId;
    private Integer bookerUserId;
    private Integer salesmanId;
    private Integer hotelId;
    /**
     * A Short rather than a boolean, so it can be null or any short value, and nothing here
     * restricts it.
     */
    private Short isOwn;

    public SupplierHotel() {
    }

    /**
     * Takes four Integers and then a Short, in field order; passing the ids out of order compiles
     * without error.
     */
    public SupplierHotel(Integer supplierId, Integer bookerUserId, Integer salesmanId, Integer hotelId, Short isOwn) {
        this.supplierId = supplierId;
        this.bookerUserId = bookerUserId;
        this.salesmanId = salesmanId;
        this.hotelId = hotelId;
        this.isOwn = isOwn;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Integer supplierId) {
        this.supplierId = supplierId;
    }

    public Integer getBookerUserId() {
        return bookerUserId;
    }

    public void setBookerUserId(Integer bookerUserId) {
        this.bookerUserId = bookerUserId;
    }

    public Integer getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(Integer salesmanId) {
        this.salesmanId = salesmanId;
    }

    public Integer getHotelId() {
        return hotelId;
    }

    public void setHotelId(Integer hotelId) {
        this.hotelId = hotelId;
    }

    public Short getIsOwn() {
        return isOwn;
    }

    public void setIsOwn(Short isOwn) {
        this.isOwn = isOwn;
    }
}
