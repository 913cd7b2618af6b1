// Stand-in for the ImageSlider library: shows one slide at a time with Picasso; a tap shows the next.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ImageSlider extends FrameLayout {

    private final ImageView imageView;
    private List<SlideModel> slides = new ArrayList<>();
    private int current;

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A tap shows the next slide and wraps around, while the library pages by swipe and passes
        // taps to its item click listener.
        setOnClickListener(v -> {
            if (!slides.isEmpty()) showSlide((current + 1) % slides.size());
        });
    }

    public void setImageList(List<SlideModel> imageList, ScaleTypes scaleType) {
        slides = new ArrayList<>(imageList);
        imageView.setScaleType(ImageView.ScaleType.valueOf(scaleType.name()));
        if (!slides.isEmpty()) showSlide(0);
    }

    private void showSlide(int index) {
        current = index;
        String url = slides.get(index).getImageUrl();
        // Picasso rejects an empty path.
        if (url == null || url.isEmpty()) {
            imageView.setImageDrawable(null);
        } else {
            Picasso.get().load(url).into(imageView);
        }
    }
}
