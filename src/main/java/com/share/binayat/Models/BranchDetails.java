/*
 * Groups one branch's details: the Branch itself plus lists of classifications, reviews, working
 * hours and gallery images. It has only getters and setters, and every field is null until set.
 * When filled by Gson, JSON keys are matched to these field names, so renaming a field such as
 * work_hors changes which key it reads.
 */
package com.share.binayat.Models;

import java.util.ArrayList;

public class BranchDetails {
    private Branch merchant;
    private ArrayList<Classifications> classifications;
    private ArrayList<Reviews> ratings;
    private ArrayList<WorkingHours> work_hors;
    private ArrayList<ImageGallery> galleries;

    public ArrayList<ImageGallery> getGalleries() {
        return galleries;
    }

    public void setGalleries(ArrayList<ImageGallery> galleries) {
        this.galleries = galleries;
    }

    public ArrayList<WorkingHours> getWork_hors() {
        return work_hors;
    }

    public void setWork_hors(ArrayList<WorkingHours> work_hors) {
        this.work_hors = work_hors;
    }

    public ArrayList<Reviews> getRatings() {
        return ratings;
    }

    public void setRatings(ArrayList<Reviews> ratings) {
        this.ratings = ratings;
    }

    public Branch getMerchant() {
        return merchant;
    }

    public void setMerchant(Branch merchant) {
        this.merchant = merchant;
    }

    public ArrayList<Classifications> getClassifications() {
        return classifications;
    }

    public void setClassifications(ArrayList<Classifications> classifications) {
        this.classifications = classifications;
    }
}
