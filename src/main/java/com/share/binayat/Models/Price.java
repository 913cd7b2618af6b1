/*
 * Read-only price option with an id, a name and a price. With no setters, DBUtilities builds one
 * by passing a JsonObject through Gson.
 */
package com.share.binayat.Models;

public class Price {
    private int id;
    private String name;
    private double price;

    public Price() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }
}
