/*
 * Read-only line of a placed order: name, quantity, amount and image.
 */
package com.share.binayat.Models;

public class OrderCommodity {
    private String name;
    private int quantity;
    private double amount;
    private String image;

    public OrderCommodity() {
    }

    public String getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getAmount() {
        return amount;
    }

    public String getImage() {
        return image;
    }
}
