package com.share.binayat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;
import com.google.gson.JsonObject;
import com.share.binayat.Models.MyAddress;
import com.share.binayat.Models.User;
import com.share.binayat.Utilities.PreferenceClass;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import apistub.ApiServer;

/**
 * Test host: the API stand-in started once in this JVM with the app pointed at it, and the waits
 * and device state that tests need.
 */
public final class AppTestSupport {
    public static final ApiServer SERVER;
    /** The stand-in's seeded customer, as the app sends it (without +966). */
    public static final String CUSTOMER_MOBILE = "500000001";
    public static final double LAT = 24.675805364780715, LNG = 46.42318909179687;
    private static final AtomicInteger NEXT_MOBILE = new AtomicInteger(60_000_000);
    /** The request lines that the stand-in logs ("GET /api/v1/... -> 200"), in order. */
    private static final List<String> REQUESTS = Collections.synchronizedList(new ArrayList<>());

    static {
        System.setOut(new PrintStream(System.out, true) {
            @Override
            public void println(String line) {
                if (line != null && line.contains(" -> ")) {
                    REQUESTS.add(line);
                }
                super.println(line);
            }
        });
        try {
            SERVER = new ApiServer(0).start();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty("binayat.api.url", SERVER.getBaseUrl());
    }

    private AppTestSupport() {
    }

    /** Runs the main looper until the condition holds: the stand-in answers on other threads. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A mark to give requestsSince. */
    public static int requestMark() {
        return REQUESTS.size();
    }

    /** Lets delayed page loads start (2 s of the looper's clock) and the stand-in answer them. */
    public static void settle() {
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try {
                Thread.sleep(150);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** After settle, the requests made since the mark that contain the text. */
    public static List<String> requestsSince(int mark, String text) {
        settle();
        List<String> found = new ArrayList<>();
        synchronized (REQUESTS) {
            for (String line : REQUESTS.subList(mark, REQUESTS.size())) {
                if (line.contains(text)) {
                    found.add(line);
                }
            }
        }
        return found;
    }

    /**
     * Launches an activity as Android does, with the content provider that the manifest
     * declares, which Android creates at start and Robolectric doesn't.
     */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.share.binayat.com.squareup.picasso");
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** Starts the activity that the given one asked for, as Android would. */
    public static Activity followNext(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("no activity was started from " + from.getClass().getSimpleName());
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return launch(type, next);
    }

    /** Signs the seeded customer in on the stand-in and stores the user, as the sign-in sheet does. */
    public static User signIn(Context context) {
        return signIn(context, CUSTOMER_MOBILE);
    }

    public static User signIn(Context context, String mobile) {
        post("login", "mobile=%2B966" + mobile);
        JsonObject answer = post("verified_code", "mobile=%2B966" + mobile + "&code=" + SERVER.getOtp(mobile));
        User user = new Gson().fromJson(answer.get("data"), User.class);
        new PreferenceClass(context).setUser(user);
        return user;
    }

    /** A mobile that no other test of this run uses (the stand-in keeps its state for the run). */
    public static String newMobile() {
        return "5" + NEXT_MOBILE.incrementAndGet();
    }

    /** Registers a new customer on the stand-in; the device is not signed in. */
    public static User registerCustomer() {
        String mobile = newMobile();
        post("login", "mobile=%2B966" + mobile);
        post("verified_code", "mobile=%2B966" + mobile + "&code=" + SERVER.getOtp(mobile));
        return new Gson().fromJson(post("register", "mobile=%2B966" + mobile + "&name=Tester&gender=male").get("data"), User.class);
    }

    /** Registers a new customer on the stand-in and stores it as the sign-in sheet does. */
    public static User newCustomer(Context context) {
        User user = registerCustomer();
        new PreferenceClass(context).setUser(user);
        return user;
    }

    public static MyAddress saveAddress(Context context) {
        MyAddress address = new Gson().fromJson("{lat:" + LAT + ",lng:" + LNG + ",address:'Riyadh'}", MyAddress.class);
        new PreferenceClass(context).setMyAddress(address);
        return address;
    }

    /** Gives the device a location fix and the location permissions. */
    public static void deviceAt(Context context, double lat, double lng) {
        shadowOf((android.app.Application) context.getApplicationContext()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    /** The texts that a user sees on the screen of the activity. */
    public static List<String> textsOnScreen(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** A direct call to the stand-in, for state that a test sets up or reads back. */
    public static JsonObject post(String path, String form) {
        return call("POST", path, form, null);
    }

    public static JsonObject call(String method, String path, String form, String token) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(SERVER.getBaseUrl() + path).openConnection();
            connection.setRequestMethod(method);
            if (token != null) {
                connection.setRequestProperty("Authorization", token);
            }
            if (form != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            try (Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                return new Gson().fromJson(scanner.next(), JsonObject.class);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
