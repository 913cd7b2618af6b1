/*
 * Read-only id and name, used as the nested city on MyAddress and User.
 */
package com.share.binayat.Models;

public class City {
    private int id;
    private String name;

    public City() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
