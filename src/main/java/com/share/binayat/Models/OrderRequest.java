/*
 * Data gathered to place an order: branch, address, coupon code, note, payment type, pickup time
 * and the commodities. Every field has a getter and a setter and starts at 0 or null until set.
 */
package com.share.binayat.Models;

import java.util.List;

public class OrderRequest {
    private int branch_id;
    /**
     * The address can be given as an id, as a full MyAddress, or both. The two fields are set
     * separately, and nothing keeps them in agreement.
     */
    private int address_id;
    private MyAddress address;
    private String coupon;
    private String note;
    private String paid_type;
    private String pick_up_time;
    private List<Commodity> commodities;

    public OrderRequest() {
    }

    public int getBranch_id() {
        return branch_id;
    }

    public void setBranch_id(int branch_id) {
        this.branch_id = branch_id;
    }

    public int getAddress_id() {
        return address_id;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public MyAddress getAddress() {
        return address;
    }

    public void setAddress(MyAddress address) {
        this.address = address;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPaid_type() {
        return paid_type;
    }

    public void setPaid_type(String paid_type) {
        this.paid_type = paid_type;
    }

    public String getPick_up_time() {
        return pick_up_time;
    }

    public void setPick_up_time(String pick_up_time) {
        this.pick_up_time = pick_up_time;
    }

    public List<Commodity> getCommodities() {
        return commodities;
    }

    /**
     * Keeps the list passed in rather than a copy, so later changes to that list appear in the
     * request.
     */
    public void setCommodities(List<Commodity> commodities) {
        this.commodities = commodities;
    }
}
