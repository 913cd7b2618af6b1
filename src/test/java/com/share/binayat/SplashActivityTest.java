/*
 * Checks where SplashActivity sends the user after about one second: to MyLocationActivity when no
 * address is saved, and to MainActivity when one is. Each test advances the main looper's clock
 * and reads the next started activity from Robolectric.
 */
package com.share.binayat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.share.binayat.Activities.MainActivity.View.MainActivity;
import com.share.binayat.Activities.MyLocationActivity.View.MyLocationActivity;
import com.share.binayat.Activities.SplashActivity.View.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/** Job 1: launch routing. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstRunGoesToMyLocationAfterOneSecond() {
        // Frames that other screens still ask for (Home's slide timer runs on) would move the clock.
        ShadowChoreographer.setPaused(true);
        SplashActivity splash = AppTestSupport.launch(SplashActivity.class, null);
        // Nothing is started at 900 ms and the location screen is started by 1000 ms, so the
        // switch happens after 900 ms and no later than one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MyLocationActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void savedAddressGoesToMain() {
        // With a saved address, launch goes to the main screen.
        AppTestSupport.saveAddress(RuntimeEnvironment.getApplication());
        SplashActivity splash = AppTestSupport.launch(SplashActivity.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
