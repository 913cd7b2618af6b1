// Stand-in for the ImageSlider library: how a slide's image is scaled.
package com.denzcoskun.imageslider.constants;

public enum ScaleTypes {
    CENTER_CROP
}
