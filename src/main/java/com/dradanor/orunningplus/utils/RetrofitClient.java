/*
 * Builds one shared OkHttp client and creates Retrofit objects on it for any base URL. The client
 * uses a response cache in the app's cache directory, cookies persisted in SharedPreferences, the
 * logging interceptor, and 30-second connect, read and write timeouts. The shared instance is
 * created when RetrofitClientHolder loads, so the app context must already exist by first use. The
 * three static helpers all call buildRetrofit on that shared client. Each call returns a new
 * Retrofit object, but all of them share the same cache, cookies and connections.
 */
package com.dradanor.orunningplus.utils;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.OSportApplication;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Cookie;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 构建 Retrofit 实例的客户端，[shared] 为其共享实例
 */
public final class RetrofitClient
{
    public static final RetrofitClient shared = RetrofitClientHolder.shared;
    public final OkHttpClient httpClient;

    public RetrofitClient() {
        OSportApplication.appContextHolder.getClass();
        File cacheFile = new File(AppContextHolder.getAppContext().getCacheDir(), "responses");
        // The cache limit is 10 * 1024 * 1024 = 10,485,760 bytes.
        Cache cache = new Cache(cacheFile, 10 * 1024 * 1024);
        HashMap<String, List<Cookie>> cookies = new HashMap<>();
        // It is added with addInterceptor, so it runs once for each call, ahead of the cache.
        final Interceptor mLoggingInterceptor = new RetrofitLogInterceptor(this);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cookieJar(new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(AppContextHolder.getAppContext()))).addInterceptor(mLoggingInterceptor);
        builder.cache(cache);
        OkHttpClient client = builder.connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .build();
        this.httpClient = client ;
    }

    /** A Retrofit for [baseUri] on the shared client. */
    public static Retrofit retrofit(String baseUri) {
        return shared.buildRetrofit(baseUri);
    }

    public static Retrofit getRetrofit(String baseUri) {
        return shared.buildRetrofit(baseUri);
    }

    public static Retrofit getRetrofitClient(String baseUri) {
        return shared.buildRetrofit(baseUri);
    }

    public static RetrofitClient getShared() {
        return shared;
    }

    public final  Retrofit buildRetrofit(String baseUri){
        Intrinsics.checkNotNullParameter(baseUri, "baseUri");
        // Retrofit rejects a base URL whose path lacks a trailing slash, so one is added. For
        // example, "host/api" becomes "host/api/", and a URL that already ends in "/" is left as
        // it is.
        if (!baseUri.endsWith("/")) {
            baseUri = baseUri + '/';
        }
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUri);
        builder.client(this.httpClient);
        builder.addConverterFactory(GsonConverterFactory.create());
        // Gson converts the bodies, and the RxJava3 adapter lets service methods return Rx types.
        builder.addCallAdapterFactory(RxJava3CallAdapterFactory.create());
        Retrofit retrofit = builder.build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "retrofit.build()");
        return retrofit ;
    }
}
