/*
 * Merchant branch details: name, contact, location, rating, today's hours, type and flags. Only
 * favorited has a setter. DBUtilities stores a Branch as JSON in a cart row and parses it back, so
 * every field here survives a trip through the cart.
 */
package com.share.binayat.Models;

public class Branch {
    private int id;
    private String name;
    private String address;
    private String image;
    private String cover;
    private String mobile;
    /**
     * lat and lng are held as doubles; nothing in this class checks their range.
     */
    private double lat;
    private double lng;
    private double distance;
    /**
     * Unlike the other numbers, the minimum price is kept as text and is returned exactly as
     * received.
     */
    private String min_price;
    private double rate;
    private String work_hour_today;
    /**
     * Nested object with its own id and name, or null when it was not provided.
     */
    private MerchantType merchant_type;
    private boolean favorited;
    private boolean open;

    public Branch() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getImage() {
        return image;
    }

    public String getCover() {
        return cover;
    }

    public String getMobile() {
        return mobile;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public double getDistance() {
        return distance;
    }

    public String getMin_price() {
        return min_price;
    }

    public double getRate() {
        return rate;
    }

    public String getWork_hour_today() {
        return work_hour_today;
    }

    public MerchantType getMerchant_type() {
        return merchant_type;
    }

    public boolean isFavorited() {
        return favorited;
    }

    /**
     * The only setter, so a favorite toggle can be shown without replacing the whole object.
     */
    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    public boolean isOpen() {
        return open;
    }
}
