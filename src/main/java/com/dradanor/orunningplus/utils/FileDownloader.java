/*
 * Starts asynchronous downloads on this instance's OkHttpClient. Each response goes to a
 * DownloadCallback, which writes the file and notifies the listener. download names the file after
 * the URL, while downloadAgps builds its request through HttpRequestFactory and always saves as
 * AGPS.bin.
 */
package com.dradanor.orunningplus.utils;

import com.dradanor.orunningplus.manager.ServiceFactory;

import http.HttpRequestFactory;

import kotlin.jvm.internal.Intrinsics;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

public final class FileDownloader {

    public static final Lazy clientLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceFactory.FILE_DOWNLOADER_INIT);

    public final OkHttpClient client = new OkHttpClient();

    public final void download(String url, String saveDir, DownloadListener listener) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(saveDir, "saveDir");
        MainEventHandler.logDebug("文件下载 " + url + " " + saveDir);
        // Accept-Encoding identity asks for an uncompressed body, so the reported length matches
        // the bytes written and the progress can reach 100.
        Request build = new Request.Builder().addHeader("Accept-Encoding", "identity").url(url).build();
        this.client.newCall(build).enqueue(new DownloadCallback(listener, this, saveDir, url, 0));
    }

    public final void downloadAgps(String url, String saveDir, DownloadListener listener) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(saveDir, "saveDir");
        MainEventHandler.logDebug("文件下载 " + url + " " + saveDir);
        new Request.Builder().addHeader("Accept-Encoding", "identity").url(url).build();
        Request.Builder builder = HttpRequestFactory.newBuilder(url, true, Boolean.FALSE);
        builder.addHeader("Accept-Encoding", "identity");
        // Mode 1 makes DownloadCallback use source as the file name as it is.
        this.client.newCall(builder.build()).enqueue(new DownloadCallback(listener, this, saveDir, "AGPS.bin", 1));
    }
}
