/*
 * Builds one shared Retrofit client and caches it with its base URL in static fields under the
 * class lock. getClient reads the URL from the "api.base.url" system property, falling back to a
 * fixed default, and delivers every response callback on the main looper so callers can update
 * views directly.
 */
package com.ralvivel.bookmywingdriver.Retrofit;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    private static Retrofit retrofit;
    private static String baseUrl;

    public static synchronized Retrofit getClient() {
        String url = System.getProperty("api.base.url", "http://admin.example/api/");
        // Comparing with the cached URL means a changed property yields a new client on the next
        // call. Services created earlier keep the old one.
        if (retrofit == null || !url.equals(baseUrl)) {
            final Handler handler = new Handler(Looper.getMainLooper());
            baseUrl = url;
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    // Retrofit only picks the main thread by itself on Dalvik.
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            handler.post(command);
                        }
                    })
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
