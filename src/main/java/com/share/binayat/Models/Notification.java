/*
 * Read-only notification text, icon, timestamp and type, with an attached Orders in others.
 */
package com.share.binayat.Models;

public class Notification {
    private String title;
    private String message;
    private String icon;
    private String created_at;
    private String type;
    private Orders others;

    public Notification() {
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getIcon() {
        return icon;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns the Orders object held in others, or null when none was set.
     */
    public Orders getOthers() {
        return others;
    }
}
