/*
 * Shows the splash layout for one second, then opens one of two screens based on whether a stored
 * address exists. PreferenceClass returning a non-null address leads to the main screen, and a
 * null address leads to the location screen.
 */
package com.share.binayat.Activities.SplashActivity.View;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.share.binayat.Activities.BaseActivity.LangBaseActivity;
import com.share.binayat.Activities.MainActivity.View.MainActivity;
import com.share.binayat.Activities.MyLocationActivity.View.MyLocationActivity;
import com.share.binayat.R;
import com.share.binayat.Utilities.PreferenceClass;
import com.share.binayat.Utilities.StaticMethods;

public class SplashActivity extends LangBaseActivity {

    private Activity mActivity;
    private PreferenceClass preferenceClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ini();
        // The delayed task reads preferenceClass and mActivity, both set by ini just above, so ini
        // must stay ahead of this post.
        new Handler().postDelayed(() -> {
            if (preferenceClass.getMyAddress() != null) {
                StaticMethods.openActivity(mActivity, MainActivity.class, true);
            } else {
                StaticMethods.openActivity(mActivity, MyLocationActivity.class, true);
            }
        },1000);
    }

    private void ini() {
        mActivity = this;
        preferenceClass=new PreferenceClass(this);

    }
}
