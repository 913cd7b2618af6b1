/*
 * Read-only coupon code with its amount.
 */
package com.share.binayat.Models;

public class Coupon {
    private String code;
    private double amount;

    public Coupon() {
    }

    public String getCode() {
        return code;
    }

    public double getAmount() {
        return amount;
    }
}
