/*
 * Holds one lazily built OkHttpClient whose cookies live only in this object's list, so they are
 * gone when the instance is. saveFromResponse stores cookies from each response, and
 * loadForRequest hands each request the matching unexpired ones. Both methods lock the list
 * because OkHttp may call them from several threads.
 */
package com.sl.animalquarantine.api.persistentcookiejar;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Base of the Retrofit holders: one OkHttp client with an in-memory cookie jar.
 */
public class BaseApiRetrofit {

    private final List<Cookie> cookies = new ArrayList<>();

    private final CookieJar cookieJar = new CookieJar() {
        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> newCookies) {
            // A new cookie replaces any stored one with the same name, domain and path, so the
            // list holds at most one cookie per such triple. For example, a second "sid" for the
            // same host and path drops the first.
            synchronized (cookies) {
                for (Cookie cookie : newCookies) {
                    Iterator<Cookie> it = cookies.iterator();
                    while (it.hasNext()) {
                        Cookie old = it.next();
                        if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                                && old.path().equals(cookie.path())) {
                            it.remove();
                        }
                    }
                    cookies.add(cookie);
                }
            }
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            synchronized (cookies) {
                Iterator<Cookie> it = cookies.iterator();
                while (it.hasNext()) {
                    Cookie cookie = it.next();
                    // Expired cookies are pruned when loading, not when saving.
                    if (cookie.expiresAt() < System.currentTimeMillis()) {
                        it.remove();
                    } else if (cookie.matches(url)) {
                        result.add(cookie);
                    }
                }
            }
            return result;
        }
    };

    private OkHttpClient mClient;

    public OkHttpClient getClient() {
        // The client is built on the first call with 10-second timeouts, no proxy and no automatic
        // retry on connection failure.
        if (mClient == null) {
            mClient = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(false)
                    .connectTimeout(10000, TimeUnit.MILLISECONDS)
                    .writeTimeout(10000, TimeUnit.MILLISECONDS)
                    .readTimeout(10000, TimeUnit.MILLISECONDS)
                    .proxy(Proxy.NO_PROXY)
                    .cookieJar(cookieJar)
                    .build();
        }
        return mClient;
    }
}
