/*
 * Runs each request with HttpURLConnection on a newly started thread and posts the parsed JSON
 * object or the failure to the listener through a main-looper Handler. Unlike the library, a
 * non-200 status reaches onError only as an ANError that wraps an IOException, with no error code
 * or error body of its own.
 */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Fast Android Networking's request (no registry here serves it): a real HTTP request
 * through HttpURLConnection on a background thread, whose JSON answer or error reaches the
 * listener on the main thread.
 */
public class ANRequest {

    private final String method;
    private final String url;

    private ANRequest(String method, String url) {
        this.method = method;
        this.url = url;
    }

    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        final Handler mainThread = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final JSONObject response = new JSONObject(fetch());
                    mainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onResponse(response);
                        }
                    });
                } catch (IOException | JSONException e) {
                    final ANError error = new ANError(e);
                    mainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(error);
                        }
                    });
                }
            }
        }).start();
    }

    private String fetch() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    public static class Builder {
        private final String method;
        private final String url;

        public Builder(String method, String url) {
            this.method = method;
            this.url = url;
        }

        public ANRequest build() {
            return new ANRequest(method, url);
        }
    }
}
