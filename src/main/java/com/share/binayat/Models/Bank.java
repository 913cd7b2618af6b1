/*
 * Read-only pair of an integer id and a name, with no setters.
 */
package com.share.binayat.Models;

public class Bank {
    private int id;
    private String name;

    public Bank() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
