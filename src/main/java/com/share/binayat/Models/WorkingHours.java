/*
 * A named span with from and to times kept as text; with no setters, its fields are filled only
 * reflectively.
 */
package com.share.binayat.Models;

public class WorkingHours {
    private String name;
    private String from;
    private String to;

    public WorkingHours() {
    }

    public String getName() {
        return name;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }
}
