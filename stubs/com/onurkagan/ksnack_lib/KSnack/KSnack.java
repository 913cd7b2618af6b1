// Stand-in for the KSnack library: a message bar with one action button, shown at the bottom of the activity's content.
package com.onurkagan.ksnack_lib.KSnack;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class KSnack {

    private final Activity activity;
    private final LinearLayout snackView;
    private final TextView message;
    private final Button action;
    private Animation inAnimation;
    private Animation outAnimation;
    private int duration;
    private final Runnable timeout = this::dismiss;

    public KSnack(Activity activity) {
        this.activity = activity;
        snackView = new LinearLayout(activity);
        snackView.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        snackView.setPadding(pad, pad, pad, pad);
        message = new TextView(activity);
        action = new Button(activity);
        action.setVisibility(View.GONE);
        snackView.addView(message, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        snackView.addView(action);
    }

    public KSnack setAction(String text, View.OnClickListener listener) {
        action.setText(text);
        action.setOnClickListener(listener);
        action.setVisibility(View.VISIBLE);
        return this;
    }

    public KSnack setMessage(String text) {
        message.setText(text);
        return this;
    }

    public KSnack setTextColor(int colorRes) {
        message.setTextColor(ContextCompat.getColor(activity, colorRes));
        return this;
    }

    public KSnack setBackColor(int colorRes) {
        snackView.setBackgroundColor(ContextCompat.getColor(activity, colorRes));
        return this;
    }

    public KSnack setButtonTextColor(int colorRes) {
        action.setTextColor(ContextCompat.getColor(activity, colorRes));
        return this;
    }

    public KSnack setAnimation(Animation in, Animation out) {
        inAnimation = in;
        outAnimation = out;
        return this;
    }

    public KSnack setDuration(int millis) {
        duration = millis;
        return this;
    }

    public View getSnackView() {
        return snackView;
    }

    public void show() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(snackView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (inAnimation != null) snackView.startAnimation(inAnimation);
        if (duration > 0) snackView.postDelayed(timeout, duration);
    }

    /** Slides out (a view removed while animating keeps drawing until the animation ends). */
    private void dismiss() {
        if (outAnimation != null) snackView.startAnimation(outAnimation);
        dismissNow();
    }

    public void dismissNow() {
        snackView.removeCallbacks(timeout);
        if (snackView.getParent() != null) ((ViewGroup) snackView.getParent()).removeView(snackView);
    }
}
