/*
 * A placed order as read back. It holds its ids, the merchant Branch, OrderCommodity lines,
 * address, coupon, status, timing, note, payment type, money amounts and a rated flag. It has no
 * setters.
 */
package com.share.binayat.Models;

import java.util.ArrayList;

public class Orders {
    private int id;
    private String uuid;
    private Branch merchant;
    /**
     * Lines are OrderCommodity, with their own name, quantity and amount, not the cart's Commodity
     * type.
     */
    private ArrayList<OrderCommodity> commodities;
    private MyAddress address;
    private Coupon coupon;
    /**
     * status and status_name are kept separately; this class does not map one to the other.
     */
    private String status;
    private String status_name;
    private String created_at;
    private String pick_up_time;
    private String pick_up_items;
    private String note;
    private String paid_type;
    /**
     * amount, delivery_price, tax and total are stored as given; nothing here works out total from
     * the others.
     */
    private double amount;
    private double delivery_price;
    private double tax;
    private double total;
    private boolean rated;

    public Orders() {
    }

    public int getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public Branch getMerchant() {
        return merchant;
    }

    public ArrayList<OrderCommodity> getCommodities() {
        return commodities;
    }

    public MyAddress getAddress() {
        return address;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getPick_up_time() {
        return pick_up_time;
    }

    public String getPick_up_items() {
        return pick_up_items;
    }

    public String getNote() {
        return note;
    }

    public String getPaid_type() {
        return paid_type;
    }

    public double getAmount() {
        return amount;
    }

    public double getDelivery_price() {
        return delivery_price;
    }

    public double getTax() {
        return tax;
    }

    public double getTotal() {
        return total;
    }

    public boolean isRated() {
        return rated;
    }
}
