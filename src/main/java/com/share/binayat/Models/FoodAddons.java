/*
 * An add-on's name and price, plus a select flag that is the only field with a setter.
 */
package com.share.binayat.Models;

public class FoodAddons {
    private String name;
    private double price;
    private boolean select;

    public FoodAddons() {
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
