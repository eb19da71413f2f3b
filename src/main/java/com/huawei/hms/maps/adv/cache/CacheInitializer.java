/*
 * Prepares the SDK's caches and then its authentication cache, with the config step on a
 * background scheduler and the rest on the main thread. startInit cancels any pending run and
 * subscribes a chain that calls isCacheReady on SchedulerHolder.proxyState. isCacheReady runs
 * ConfigCache.init and reports true, and the chain delivers that result on the main thread to
 * startAuthentication. That path runs FoundationInit.init, refreshes AppInfoCache and initializes
 * AuthCache. The static initialized flag blocks repeat AuthCache.init calls until resetAuthState
 * clears it.
 */
package com.huawei.hms.maps.adv.cache;

import com.huawei.hms.maps.auth.cache.AuthCache;
import com.huawei.hms.maps.foundation.cache.AppInfoCache;
import com.huawei.hms.maps.foundation.cache.ConfigCache;
import com.huawei.hms.maps.utils.LogM;

import mainthread.MainThreadSchedulers;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Observable;

import schedulers.SchedulerHolder;

/**
 * 用于初始化缓存数据
 *
 */
public class CacheInitializer {
    /**
     * Monitor for startInit, so two concurrent callers cannot both replace the disposable
     * subscription.
     */
    private static final byte[] LOCK = new byte[0];

    private static boolean initialized = false;

    private static Disposable disposable;

    /**
     * Any Throwable from the three steps is caught and logged here, so a failure does not reach
     * the RxJava subscriber.
     */
    private static void startAuth(final boolean zipped) {
        try {
            com.huawei.hms.maps.foundation.FoundationInit.init();

            AppInfoCache.refresh();
            initAuthCache();
        } catch (Throwable e) {
            LogM.e("InitCache", "startAuth error!");
        }
    }

    public static void startInit() {
        synchronized (LOCK) {
            LogM.d("InitCache", "Grs is not init, start init.");
            disposeSysParamQuery();
            // The cache check runs off the main thread; its result then starts the authentication.
            disposable = Observable.fromCallable(CacheInitializer::isCacheReady)
                    .subscribeOn(SchedulerHolder.proxyState).unsubscribeOn(SchedulerHolder.proxyState)
                    .observeOn(MainThreadSchedulers.mainThread()).subscribe(CacheInitializer::startAuthentication);
        }
    }

    public static void resetAuthState() {
        initialized = false;
    }

    private static boolean checkCache() {
        com.huawei.hms.maps.foundation.cache.ConfigCache.init();
        return true;
    }

    private static void initAuthCache() {
        if (initialized) {
            return;
        }
        AuthCache.init();
        initialized = true;
    }

    private static void disposeSysParamQuery() {
        if (disposable != null && (!disposable.isDisposed())) {
            disposable.dispose();
            disposable = null;
            LogM.d("InitCache", "disposable SysParamQuery");
        }
    }

    public static boolean isCacheReady() {
        return checkCache();
    }

    public static void startAuthentication(boolean isNeedRetry) {
        startAuth(isNeedRetry);
    }
}
