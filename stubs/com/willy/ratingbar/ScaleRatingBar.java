// Stand-in for the ScaleRatingBar library: a plain rating bar of five stars.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class ScaleRatingBar extends RatingBar {

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
