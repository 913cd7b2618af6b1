/*
 * Carries one commodity's data: numeric ids, image, name, description and price category, plus its
 * classification, owning Branch, a single Price, a list of Prices and a gallery of images. There
 * is no logic, only accessors; the ints start at zero and the objects and lists at null until set
 * or filled by a deserializer.
 */
package com.share.binayat.Models;

import java.util.ArrayList;

public class CommodityDetails {
    private int id;
    /**
     * Stored independently of merchant, so nothing here checks that this id and the merchant
     * object agree.
     */
    private int branch_id;
    private String image;
    private String price_category;
    private String name;
    private String description;
    private Classifications classification;
    private Branch merchant;
    /**
     * A single Price and a list of Prices are kept side by side; nothing in this class ties the
     * single one to an entry in the list.
     */
    private Price type;
    private ArrayList<Price> types;
    private ArrayList<ImageGallery> images;

    public ArrayList<ImageGallery> getImages() {
        return images;
    }

    public void setImages(ArrayList<ImageGallery> images) {
        this.images = images;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBranch_id() {
        return branch_id;
    }

    public void setBranch_id(int branch_id) {
        this.branch_id = branch_id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPrice_category() {
        return price_category;
    }

    public void setPrice_category(String price_category) {
        this.price_category = price_category;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Classifications getClassification() {
        return classification;
    }

    public void setClassification(Classifications classification) {
        this.classification = classification;
    }

    public Branch getMerchant() {
        return merchant;
    }

    public void setMerchant(Branch merchant) {
        this.merchant = merchant;
    }

    public Price getType() {
        return type;
    }

    public void setType(Price type) {
        this.type = type;
    }

    public ArrayList<Price> getTypes() {
        return types;
    }

    public void setTypes(ArrayList<Price> types) {
        this.types = types;
    }
}
