package com.huawei.hms.maps.provider.copyright;

import android.text.TextUtils;

import com.huawei.hms.maps.foundation.cache.UrlConfigCache;
import com.huawei.hms.maps.foundation.utils.NetworkUtil;
import com.huawei.hms.maps.provider.client.copyright.CopyrightClient;
import com.huawei.hms.maps.provider.client.copyright.dto.CopyrightResponseDTO;
import com.huawei.hms.maps.utils.LogM;

import io.reactivex.rxjava3.core.Observable;

import schedulers.SchedulerHolder;

import app.device.Helpers;

import io.reactivex.rxjava3.disposables.Disposable;

import mainthread.MainThreadSchedulers;

public class CopyrightRequest {
    private final String statementUrl;

    private String cachedStatement = null;

    private String cachedStatementAlt = null;

    private Disposable subscription;

    public interface CopyrightCallback {
        void onStatementError(String str);

        void onStatementText(String str);

        void onStatementUrl(String str);
    }

    /**
     * Fixed at construction. An empty base URL makes it "", so every fallback reports an error
     * instead of a URL.
     */
    public CopyrightRequest() {
        String naviAddress = UrlConfigCache.getBaseUrl();
        statementUrl = TextUtils.isEmpty(naviAddress)
                ? ""
                : Helpers.concat(naviAddress, "consumer/en/doc/development/HMSCore-Guides/map-data-copyright-statement-0000001050166543");
    }

    public void loadStatement(boolean language, CopyrightCallback callback) {
        if (NetworkUtil.isNetworkAvailable()) {
            requestStatement(language, callback);
        } else {
            deliverFallbackUrl(callback);
        }
    }

    /**
     * A cache hit calls back synchronously on the caller's thread. false reads cachedStatement and
     * true reads cachedStatementAlt.
     */
    private void requestStatement(boolean language, CopyrightCallback callback) {
        if (!language && !TextUtils.isEmpty(cachedStatement)) {
            callback.onStatementText(cachedStatement);
            return;
        } else if (language && !TextUtils.isEmpty(cachedStatementAlt)) {
            callback.onStatementText(cachedStatementAlt);
            return;
        }
        cancelRequest();
        subscription = Observable.fromCallable(() -> fetchCopyrightStatement(language))
                .subscribeOn(SchedulerHolder.background)
                .unsubscribeOn(SchedulerHolder.background)
                .observeOn(MainThreadSchedulers.mainThread())
                .<CopyrightResponseDTO>subscribe((statement) -> {
                    onStatementReceived(callback, language, statement);
                }, (throwable) -> {
                    onRequestError(callback, throwable);
                });
    }

    /**
     * Also runs when a result or error arrives, clearing the finished subscription.
     */
    private void cancelRequest() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
            LogM.d("CopyrightRequest", "disposable");
        }
    }

    private void deliverFallbackUrl(CopyrightCallback callback) {
        if (!TextUtils.isEmpty(statementUrl)) {
            callback.onStatementUrl(statementUrl);
        } else {
            callback.onStatementError("Failed to obtain the copyright statement address.");
        }
    }

    /**
     * The throwable is discarded; the caller only sees the fallback URL or error.
     */
    private void onRequestError(CopyrightCallback callback, Throwable throwable) {
        cancelRequest();
        deliverFallbackUrl(callback);
    }

    private void onStatementReceived(CopyrightCallback callback, boolean language, CopyrightResponseDTO statement) {
        cancelRequest();
        // An empty response is not cached, so the next load tries the network again.
        if (TextUtils.isEmpty(statement.getResponseString())) {
            deliverFallbackUrl(callback);
            return;
        }
        if (language) {
            cachedStatementAlt = statement.getResponseString();
            callback.onStatementText(cachedStatementAlt);
        } else {
            cachedStatement = statement.getResponseString();
            callback.onStatementText(cachedStatement);
        }
    }

    private static CopyrightResponseDTO fetchCopyrightStatement(boolean language) {
        CopyrightClient mClient = new CopyrightClient();
        return mClient.queryCopyright(language);
    }
}
