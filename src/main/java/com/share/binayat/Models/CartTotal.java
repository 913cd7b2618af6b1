/*
 * Read-only cart amounts: subtotal, discount, tax, delivery price and total as doubles, plus the
 * wallet balance.
 */
package com.share.binayat.Models;

public class CartTotal {
    private double sub_total;
    private double discount;
    private double tax;
    private double delivery_price;
    private double total;
    /**
     * Text rather than a number, like the wallet balance on User.
     */
    private String wallet_balance;

    public CartTotal() {
    }

    public double getSub_total() {
        return sub_total;
    }

    public double getDiscount() {
        return discount;
    }

    public double getTax() {
        return tax;
    }

    public double getDelivery_price() {
        return delivery_price;
    }

    public double getTotal() {
        return total;
    }

    public String getWallet_balance() {
        return wallet_balance;
    }
}
