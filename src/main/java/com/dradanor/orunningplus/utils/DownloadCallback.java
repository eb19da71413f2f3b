/*
 * Receives the OkHttp response of a download started by FileDownloader, streams its body into a
 * file under saveDir, and reports percent progress, completion or an error to the
 * DownloadListener. mode only picks the file name. Both branches copy the body in 2048-byte chunks
 * and close both streams in finally. OkHttp calls these methods on its own worker thread, so the
 * listener is also called off the main thread.
 */
package com.dradanor.orunningplus.utils;

import kotlin.jvm.internal.Intrinsics;

import com.obvelio.fundo.DeviceManager;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DownloadCallback implements Callback {

    // 0: file name derived from the URL in source, otherwise source is the file name
    public final int mode;

    public final DownloadListener listener;

    public final FileDownloader downloader;

    public final String saveDir;

    public final String source;

    public DownloadCallback(DownloadListener listener, FileDownloader downloader, String saveDir, String source, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.downloader = downloader;
        this.saveDir = saveDir;
        this.source = source;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // Both modes report a transport failure the same way, with a fixed network-error message
        // and the IOException.
        int mode = this.mode;
        DownloadListener downloadListener = this.listener;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(e, "e");
                downloadListener.onError("网络访问错误", e);
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(e, "e");
                downloadListener.onError("网络访问错误", e);
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                byte[] buffer = new byte[2048];
                this.downloader.getClass();
                File downloadDir = new File(this.saveDir);
                // mkdirs returns false when the directory already exists; createNewFile then finds
                // the path taken and changes nothing.
                if (!downloadDir.mkdirs()) {
                    downloadDir.createNewFile();
                }
                String absolutePath = downloadDir.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "downloadFile.absolutePath");
                DownloadListener downloadListener = this.listener;
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                try {
                    // The body stream is opened before the status check. A null body throws at
                    // checkNotNull and, like any exception in this block, ends in onError with the
                    // fixed download-error message.
                    ResponseBody body = response.body();
                    Intrinsics.checkNotNull(body);
                    inputStream = body.byteStream();
                    if (!response.isSuccessful()) {
                        // A non-2xx status such as 404 becomes the IOException "HTTP 404", handled
                        // by the same catch, before any output file is opened.
                        throw new IOException("HTTP " + response.code());
                    }
                    ResponseBody body2 = response.body();
                    Intrinsics.checkNotNull(body2);
                    // Used only for logging and progress; the loop below reads until end of stream
                    // whatever this value is.
                    long contentLength = body2.contentLength();
                    MainEventHandler.logDebug("文件总长度 " + contentLength);
                    File outputFile = new File(absolutePath, DeviceManager.fileNameFromUrl(this.source));
                    // FileOutputStream replaces any existing file of that name. A failed transfer
                    // leaves the bytes written so far in the file.
                    fileOutputStream = new FileOutputStream(outputFile);
                    long written = 0;
                    while (true) {
                        Intrinsics.checkNotNull(inputStream);
                        int read = inputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(buffer, 0, read);
                        // written is a long, so bodies larger than 2 GB are still counted
                        // correctly.
                        written += read;
                        // Example: 1024 of 4096 bytes gives 25. With no length known (-1 or 0)
                        // the tick still goes out, as 0, since the listeners take any tick as a
                        // sign that the download is alive.
                        downloadListener.onProgress(contentLength > 0 ? (int) ((((float) written) * 1.0f) / ((float) contentLength) * 100) : 0);
                    }
                    fileOutputStream.flush();
                    // onComplete runs after flush but before the streams are closed in finally. If
                    // the listener throws here, the catch reports that through onError as well.
                    downloadListener.onComplete();
                } catch (Exception e) {
                    downloadListener.onError("文件下载错误", e);
                } finally {
                    // Close errors are ignored; the outcome has already gone to the listener by
                    // this point.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // Same steps as mode 0, except the output name, which is source as it stands, such
                // as AGPS.bin from downloadAgps.
                byte[] buffer2 = new byte[2048];
                this.downloader.getClass();
                File downloadDir2 = new File(this.saveDir);
                if (!downloadDir2.mkdirs()) {
                    downloadDir2.createNewFile();
                }
                String absolutePath2 = downloadDir2.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath2, "downloadFile.absolutePath");
                DownloadListener downloadListener2 = this.listener;
                InputStream inputStream2 = null;
                FileOutputStream fileOutputStream2 = null;
                try {
                    ResponseBody body3 = response.body();
                    Intrinsics.checkNotNull(body3);
                    inputStream2 = body3.byteStream();
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    ResponseBody body4 = response.body();
                    Intrinsics.checkNotNull(body4);
                    long contentLength2 = body4.contentLength();
                    MainEventHandler.logDebug("文件总长度 " + contentLength2);
                    // Example: saveDir plus source AGPS.bin gives the file saveDir/AGPS.bin.
                    File outputFile2 = new File(absolutePath2, this.source);
                    fileOutputStream2 = new FileOutputStream(outputFile2);
                    long written2 = 0;
                    while (true) {
                        Intrinsics.checkNotNull(inputStream2);
                        int read2 = inputStream2.read(buffer2);
                        if (read2 == -1) {
                            break;
                        }
                        fileOutputStream2.write(buffer2, 0, read2);
                        written2 += read2;
                        // Same percentage as mode 0: 2048 of 8192 bytes gives 25.
                        downloadListener2.onProgress(contentLength2 > 0 ? (int) ((((float) written2) * 1.0f) / ((float) contentLength2) * 100) : 0);
                    }
                    fileOutputStream2.flush();
                    downloadListener2.onComplete();
                } catch (Exception e) {
                    downloadListener2.onError("文件下载错误", e);
                } finally {
                    if (inputStream2 != null) {
                        try {
                            inputStream2.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (fileOutputStream2 != null) {
                        try {
                            fileOutputStream2.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                return;
            }
        }
    }
}
