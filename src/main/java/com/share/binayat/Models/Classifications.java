/*
 * A named group of commodities. The getter returns the held list itself, which is null if it was
 * never provided.
 */
package com.share.binayat.Models;

import java.util.ArrayList;

public class Classifications {
    private String name;
    private ArrayList<Commodity> commodity;

    public Classifications() {
    }

    public String getName() {
        return name;
    }

    public ArrayList<Commodity> getCommodity() {
        return commodity;
    }
}
