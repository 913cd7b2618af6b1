/*
 * Read-only review: username, comment, numeric rate and creation time.
 */
package com.share.binayat.Models;

public class Reviews {
    private String username;
    private String comment;
    private double rate;
    private String created_at;

    public Reviews() {
    }

    public String getUsername() {
        return username;
    }

    public String getComment() {
        return comment;
    }

    public double getRate() {
        return rate;
    }

    public String getCreated_at() {
        return created_at;
    }
}
