package com.share.binayat;

import static com.share.binayat.AppTestSupport.LAT;
import static com.share.binayat.AppTestSupport.LNG;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.share.binayat.Activities.SplashActivity.View.SplashActivity;
import com.share.binayat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start example: plays the host's part. It starts the API stand-in, points the app at it,
 * launches SplashActivity as Android does on a first run, follows the screens it opens and prints
 * what each shows. Run it with `mvn -q test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("API stand-in at " + AppTestSupport.SERVER.getBaseUrl());
        AppTestSupport.deviceAt(RuntimeEnvironment.getApplication(), LAT, LNG);

        Activity splash = AppTestSupport.launch(SplashActivity.class, null);
        show(splash);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Activity myLocation = AppTestSupport.followNext(splash);
        AppTestSupport.waitUntil(() -> !AppTestSupport.textsOnScreen(myLocation).isEmpty());
        show(myLocation);
        myLocation.findViewById(R.id.btn_request).performClick();

        Activity main = AppTestSupport.followNext(myLocation);
        RecyclerView merchants = main.findViewById(R.id.rv_items);
        AppTestSupport.waitUntil(() -> merchants.getAdapter() != null && merchants.getAdapter().getItemCount() > 0);
        show(main);
    }

    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String text : AppTestSupport.textsOnScreen(activity)) {
            System.out.println("   " + text);
        }
    }
}
