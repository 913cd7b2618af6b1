// Stand-in for the SmileBar library: a plain rating bar of five steps.
package com.eugeneek.smilebar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class SmileBar extends RatingBar {

    public SmileBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
