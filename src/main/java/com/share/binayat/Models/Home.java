/*
 * Read-only home content: a list of slides and a list of categories.
 */
package com.share.binayat.Models;

import java.util.ArrayList;

public class Home {
    private ArrayList<Slide> slides;
    private ArrayList<Category> categories;

    public Home() {
    }

    public ArrayList<Slide> getSlides() {
        return slides;
    }

    public ArrayList<Category> getCategories() {
        return categories;
    }
}
