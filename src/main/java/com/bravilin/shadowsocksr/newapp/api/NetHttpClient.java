/*
 * Returns a new OkHttpClient.Builder on each call, so callers can add settings before build().
 * Cookies are kept in an "RxHttpCookie" file under the app's external cache directory, and
 * connect, read and write each time out after 15 seconds.
 */
package com.bravilin.shadowsocksr.newapp.api;

import com.bravilin.shadowsocksr.ShadowsocksApplication;

import java.io.File;
import java.util.concurrent.TimeUnit;

import me.hgj.mvvmhelper.net.interception.LogInterceptor;

import okhttp3.OkHttpClient;

import rxhttp.wrapper.cookie.CookieStore;

public final class NetHttpClient {

    public static final NetHttpClient INSTANCE = new NetHttpClient();

    private NetHttpClient() { }

    public final OkHttpClient.Builder getDefaultOkHttpClient() {

         return new OkHttpClient.Builder()
                .cookieJar(new CookieStore(new File(ShadowsocksApplication.Companion.getApp().getExternalCacheDir(),"RxHttpCookie")))
                .connectTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                 .addInterceptor(new LogInterceptor());
    }
}
