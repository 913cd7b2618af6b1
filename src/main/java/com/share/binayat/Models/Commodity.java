/*
 * An item as listed and as kept in the cart. It holds its quantity, one Price in types, the
 * selling Branch and an optional Coupon. DBUtilities writes and reads every field here except
 * coupon.
 */
package com.share.binayat.Models;

public class Commodity {
    private int id;
    private String name;
    private String image;
    private int quantity;
    /**
     * A single Price; its id together with the commodity id forms the cart row key in DBUtilities.
     */
    private Price types;
    private Branch merchant;
    /**
     * Has no setter and is not stored by DBUtilities, so commodities read back from the cart
     * always have a null coupon.
     */
    private Coupon coupon;

    public Commodity() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public Price getTypes() {
        return types;
    }

    public void setTypes(Price types) {
        this.types = types;
    }

    public Branch getMerchant() {
        return merchant;
    }

    public void setMerchant(Branch merchant) {
        this.merchant = merchant;
    }

    public Coupon getCoupon() {
        return coupon;
    }
}
