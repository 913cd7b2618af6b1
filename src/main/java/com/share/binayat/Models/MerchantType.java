/*
 * Read-only id and name of a merchant type.
 */
package com.share.binayat.Models;

public class MerchantType {
    private int id;
    private String name;

    public MerchantType() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
