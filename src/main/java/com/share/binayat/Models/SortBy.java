/*
 * A sort option with an id, a display name and a value. id has a setter but no getter.
 */
package com.share.binayat.Models;

public class SortBy {
    private int id;
    private String name;
    private String value;

    public SortBy() {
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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
