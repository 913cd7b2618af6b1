/*
 * Builders gather the URL, method, headers and a body into one OkHttp Request, and build wraps it
 * with the shared client. getAsJSONObject queues the call and posts either a parsed JSONObject or
 * an ANError to the listener on the main thread.
 */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for the Fast Android Networking library: one request, sent through OkHttp on its own
 * threads, with the result posted to the main thread. Null header and parameter values are left
 * out. When the request has a body, the body's own Content-Type is sent and a Content-Type header
 * set by the caller is dropped. Errors carry the error body as text; on a connection failure it is
 * the exception's text.
 */
public class ANRequest {
    private final OkHttpClient client;
    private final Request request;

    private ANRequest(OkHttpClient client, Request request) {
        this.client = client;
        this.request = request;
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(listener, null, new ANError(0, e.toString(), "connectionError", e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String text;
                try (ResponseBody body = response.body()) {
                    text = body.string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                if (!response.isSuccessful()) {
                    deliver(listener, null, new ANError(response.code(), text, "responseFromServerError", null));
                    return;
                }
                try {
                    deliver(listener, new org.json.JSONObject(text), null);
                } catch (org.json.JSONException e) {
                    deliver(listener, null, new ANError(0, text, "parseError", e));
                }
            }
        });
    }

    private static void deliver(JSONObjectRequestListener listener, org.json.JSONObject json, ANError error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) {
                listener.onResponse(json);
            } else {
                listener.onError(error);
            }
        });
    }

    /** What every builder has; T is the builder's own type so that chains keep it. */
    @SuppressWarnings("unchecked")
    public abstract static class Builder<T extends Builder<T>> {
        private final OkHttpClient client;
        private final String method;
        private final String url;
        private final Headers.Builder headers = new Headers.Builder();

        Builder(OkHttpClient client, String method, String url) {
            this.client = client;
            this.method = method;
            this.url = url;
        }

        /**
         * The tag is dropped here, so AndroidNetworking.cancel(tag), which the library offers, has
         * nothing to match.
         */
        public T setTag(Object tag) {
            return (T) this;
        }

        /**
         * The priority is ignored, while the library uses it to order its request queue.
         */
        public T setPriority(Priority priority) {
            return (T) this;
        }

        public T addHeaders(String key, String value) {
            if (value != null) {
                headers.add(key, value);
            }
            return (T) this;
        }

        abstract RequestBody body();

        public ANRequest build() {
            RequestBody body = body();
            Headers built = body == null ? headers.build() : headers.build().newBuilder().removeAll("Content-Type").build();
            return new ANRequest(client, new Request.Builder().url(url).headers(built).method(method, body).build());
        }
    }

    public static class GetRequestBuilder extends Builder<GetRequestBuilder> {
        public GetRequestBuilder(OkHttpClient client, String url) {
            super(client, "GET", url);
        }

        @Override
        RequestBody body() {
            return null;
        }
    }

    /** A form body, sent even when it has no parameters. */
    public static class PostRequestBuilder extends Builder<PostRequestBuilder> {
        private final FormBody.Builder form = new FormBody.Builder();

        public PostRequestBuilder(OkHttpClient client, String method, String url) {
            super(client, method, url);
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            if (value != null) {
                form.add(key, value);
            }
            return this;
        }

        public PostRequestBuilder addBodyParameter(Map<String, String> params) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                addBodyParameter(entry.getKey(), entry.getValue());
            }
            return this;
        }

        @Override
        RequestBody body() {
            return form.build();
        }
    }

    public static class DeleteRequestBuilder extends PostRequestBuilder {
        public DeleteRequestBuilder(OkHttpClient client, String url) {
            super(client, "DELETE", url);
        }
    }

    /** A multipart/form-data body; file parts carry the file name and a type guessed from it. */
    public static class MultiPartBuilder extends Builder<MultiPartBuilder> {
        private final MultipartBody.Builder parts = new MultipartBody.Builder().setType(MultipartBody.FORM);

        public MultiPartBuilder(OkHttpClient client, String url) {
            super(client, "POST", url);
        }

        public MultiPartBuilder addMultipartParameter(String key, String value) {
            if (value != null) {
                parts.addFormDataPart(key, value);
            }
            return this;
        }

        public MultiPartBuilder addMultipartFile(String key, File file) {
            String type = URLConnection.guessContentTypeFromName(file.getName());
            parts.addFormDataPart(key, file.getName(),
                    RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file));
            return this;
        }

        @Override
        RequestBody body() {
            return parts.build();
        }
    }
}
