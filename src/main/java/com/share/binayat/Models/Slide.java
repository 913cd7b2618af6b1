/*
 * Pairs an image string with the Branch it belongs to, through plain getters and setters that
 * perform no checks.
 */
package com.share.binayat.Models;

public class Slide {
    private String image;
    private Branch merchant;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Branch getMerchant() {
        return merchant;
    }

    public void setMerchant(Branch merchant) {
        this.merchant = merchant;
    }
}
