// Stand-in for the KSnack library: slide-in and slide-out animations for the message bar.
package com.onurkagan.ksnack_lib.Animations;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class Slide {

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(300);
        return animation;
    }

    public static class Up {
        public static Animation getAnimation(View view) {
            return slide(1, 0);
        }
    }

    public static class Down {
        public static Animation getAnimation(View view) {
            return slide(0, 1);
        }
    }
}
