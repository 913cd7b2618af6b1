/*
 * Read-only contact details: mobile, email and four social handles, all as strings.
 */
package com.share.binayat.Models;

public class Support {
    private String mobile;
    private String email;
    private String facebook;
    private String instagram;
    private String twitter;
    private String whatsApp;

    public Support() {
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getFacebook() {
        return facebook;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getWhatsApp() {
        return whatsApp;
    }
}
