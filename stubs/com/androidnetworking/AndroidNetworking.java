package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the Fast Android Networking library: the entry point. All requests share one
 * OkHttpClient, made on the first initialize and kept after that.
 */
public class AndroidNetworking {
    private static OkHttpClient client;

    public static void initialize(Context context) {
        if (client == null) {
            client = new OkHttpClient();
        }
    }

    /** Replaces the shared client, e.g. with one that has an interceptor. */
    public static void initialize(Context context, OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    private static OkHttpClient client() {
        initialize(null);
        return client;
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(client(), url);
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(client(), "POST", url);
    }

    public static ANRequest.DeleteRequestBuilder delete(String url) {
        return new ANRequest.DeleteRequestBuilder(client(), url);
    }

    public static ANRequest.MultiPartBuilder upload(String url) {
        return new ANRequest.MultiPartBuilder(client(), url);
    }
}
