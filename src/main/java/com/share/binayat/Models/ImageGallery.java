/*
 * Holds just the image string that ImageGalleryAdapter loads into each cell.
 */
package com.share.binayat.Models;

public class ImageGallery {
    private String image;

    public ImageGallery() {
    }

    public String getImage() {
        return image;
    }
}
