/*
 * Holds the terms text in content; it has no setter.
 */
package com.share.binayat.Models;

public class TermsCondition {
    private String content;

    public TermsCondition() {
    }

    public String getContent() {
        return content;
    }
}
