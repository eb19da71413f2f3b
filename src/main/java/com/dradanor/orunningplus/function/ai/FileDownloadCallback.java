/*
 * Handles the result of an OkHttp call in one of four ways, chosen by mode. Mode 0 streams the
 * body into the file at path in chunks. Modes 1 and 2 read the whole body into that file; mode 2
 * then also stores a parsed version number in preferences. Any other mode parses the body as a
 * JSON sport-push response and, for format "1", replaces the stored sport-push records.
 * nextSegment reuses mode as a read cursor into path, so calling it changes which branch onFailure
 * and onResponse take afterward.
 */
package com.dradanor.orunningplus.function.ai;

import com.google.gson.Gson;
import kotlin.io.CloseableKt;
import com.dradanor.orunningplus.bean.SportPushBaseResponse;
import com.dradanor.orunningplus.bean.ZdSportPushBinResponseFormatOne;
import com.dradanor.orunningplus.bean.ZdSportPushBinResponseFormatTwo;
import com.dradanor.orunningplus.function.sportPush.SportPushBinWriter;
import com.dradanor.orunningplus.function.worldClock.WorldClockRealmActions;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.PreferenceUtils2;

import app.db.property.ErrorLogger;

import db.RealmManager;

import storage.RealmDatabase;

import bus.EventHub;

import kotlin.jvm.internal.Intrinsics;
import io.realm.kotlin.internal.d2_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class FileDownloadCallback implements Callback {
    /**
     * Selects the branch in onFailure and onResponse: 0, 1 and 2 are file downloads, and any other
     * value is the JSON branch. nextSegment also treats it as an offset into path, with -1 meaning
     * no text is left.
     */
    public int mode;
    /**
     * In modes 0 to 2 this is the file the body is written to. In the JSON branch it is handed to
     * SportPushBinWriter.
     */
    public String path;

    /**
     * Mode 0, so a response is streamed into the file at str.
     */
    public FileDownloadCallback(String str) {
        this.path = str;
        this.mode = 0;
    }

    public FileDownloadCallback(int i, String str) {
        this.mode = i;
        this.path = str;
    }

    public FileDownloadCallback(String str, int i) {
        this.mode = i;
        this.path = str;
    }

    /**
     * Leaves mode at 0 and path null, so path must be assigned before a response arrives if the
     * file branches are to run.
     */
    public FileDownloadCallback() {}

    @Override
    public void onFailure(Call call, IOException iOException) {
        // Modes 0 to 2 only print the stack trace. Any other mode sends the error to
        // MainEventHandler's error log, so only the JSON branch records failures there.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(iOException, "e");
                iOException.printStackTrace();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(iOException, "e");
                iOException.printStackTrace();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(iOException, "e");
                iOException.printStackTrace();
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(iOException, "e");
                String str = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logErrorObject("请求失败：" + iOException);
                return;
        }
    }

    /**
     * Returns the text from offset mode up to the next '.', then moves mode just past that dot.
     * The last segment runs to the end of path and sets mode to -1, and every later call returns
     * null. Example: for "a.bc" starting at 0, the calls return "a" (mode 2), then "bc" (mode -1),
     * then null.
     */
    public String nextSegment() {
        int i = this.mode;
        if (i == -1) {
            return null;
        }
        String str = this.path;
        char c2 = '.';
        int indexOf = str.indexOf(c2, i);
        if (indexOf == -1) {
            String substring = str.substring(this.mode);
            this.mode = -1;
            return substring;
        }
        int i2 = this.mode;
        String substring2 = str.substring(i2, indexOf);
        this.mode = indexOf + 1;
        return substring2;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // mode and path are read once, so the branch is fixed for the whole call.
        int i = this.mode;
        String str = this.path;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                ResponseBody body = response.body();
                // With no body there is nothing to write or close, so the file is left untouched.
                if (body == null) {
                    return;
                }
                // On an error status the body is closed so the connection is released, and no file
                // is created.
                if (!response.isSuccessful()) {
                    body.close();
                    return;
                }
                File file = new File(str);
                try (InputStream byteStream = body.byteStream();
                        FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    // Copies in 2048-byte chunks, so the whole body is never held in memory. read
                    // returns -1 only at end of stream.
                    byte[] bArr = new byte[2048];
                    while (true) {
                        int read = byteStream.read(bArr);
                        if (read != -1) {
                            fileOutputStream.write(bArr, 0, read);
                        } else {
                            // The streams are closed here on normal end of input; if read or
                            // write throws, the enclosing try closes both.
                            fileOutputStream.flush();
                            fileOutputStream.close();
                            byteStream.close();
                            // Completion is reported only after the file has been fully flushed
                            // and closed.
                            ErrorLogger.logEvent("ai_image_download_complete", EventHub.getDefault());
                            return;
                        }
                    }
                }
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (response.isSuccessful()) {
                    FileOutputStream fileOutputStream2 = new FileOutputStream(new File(str));
                    try {
                        ResponseBody body2 = response.body();
                        // bytes() loads the entire body into memory before a single write, unlike
                        // the chunked copy in mode 0.
                        fileOutputStream2.write(body2 != null ? body2.bytes() : null);
                    } catch (Throwable th) {
                        // closeFinally closes the stream, attaching any failure from close to th,
                        // and the original error is then rethrown.
                        CloseableKt.closeFinally(fileOutputStream2, th);
                        throw th;
                    }
                    // Closes the stream on the success path before the result is logged.
                    CloseableKt.closeFinally(fileOutputStream2, null);
                    String str2 = LogConfig.LINE_SEPARATOR;
                    MainEventHandler.logDebugObject("隐私协议html文件下载成功！！！");
                    return;
                } else {
                    throw new IOException("Unexpected code " + response);
                }
            case 2:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (response.isSuccessful()) {
                    FileOutputStream fileOutputStream3 = new FileOutputStream(new File(str));
                    try {
                        ResponseBody body3 = response.body();
                        fileOutputStream3.write(body3 != null ? body3.bytes() : null);
                    } catch (Throwable th2) {
                        CloseableKt.closeFinally(fileOutputStream3, th2);
                        throw th2;
                    }
                    CloseableKt.closeFinally(fileOutputStream3, null);
                    // Runs only after the file is written. If the returned string is not a number,
                    // parseFloat throws NumberFormatException and VB_VERSION is not updated.
                    float parseFloat = Float.parseFloat(m_2.e0("vulnerability_app_version"));
                    PreferenceUtils2.putValue(parseFloat, "VB_VERSION");
                    String str3 = LogConfig.LINE_SEPARATOR;
                    MainEventHandler.logDebugObject("隐私协议html文件下载成功！！！");
                    return;
                } else {
                    throw new IOException("Unexpected code " + response);
                }
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                ResponseBody body4 = response.body();
                if (body4 != null) {
                    try {
                        String str4 = LogConfig.LINE_SEPARATOR;
                        MainEventHandler.logDebugObject("请求成功！！");
                        // An OkHttp body can be consumed only once, so it is read into a string
                        // that both Gson parses below reuse.
                        String string = body4.string();
                        Gson gson = new Gson();
                        MainEventHandler.logDebugObject("请求成功: " + string);
                        // The first parse only reads the format field. The text is then parsed
                        // again into the class for that format.
                        SportPushBaseResponse sportPushBaseResponse = gson.fromJson(string, SportPushBaseResponse.class);
                        if (Intrinsics.areEqual(sportPushBaseResponse.getFormat(), "2")) {
                            MainEventHandler.logDebugObject("");
                            ZdSportPushBinResponseFormatTwo zdSportPushBinResponseFormatTwo = gson.fromJson(string, ZdSportPushBinResponseFormatTwo.class);
                            return;
                        } else if (Intrinsics.areEqual(sportPushBaseResponse.getFormat(), "1")) {
                            ZdSportPushBinResponseFormatOne zdSportPushBinResponseFormatOne = gson.fromJson(string, ZdSportPushBinResponseFormatOne.class);
                            RealmDatabase realmDb = RealmManager.db;
                            // If RealmManager.db was never set, this throws
                            // UninitializedPropertyAccessException, which the catch below logs.
                            if (realmDb == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("db");
                                throw null;
                            }
                            WorldClockRealmActions worldClockRealmActions = WorldClockRealmActions.DELETE_ALL_SPORT_PUSH;
                            ((d2_2) realmDb).p(worldClockRealmActions);
                            RealmDatabase realmDb2 = RealmManager.db;
                            if (realmDb2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("db");
                                throw null;
                            }
                            ((d2_2) realmDb2).p(new SportPushBinWriter(zdSportPushBinResponseFormatOne, str));
                            return;
                        } else {
                            // Any format other than "1" or "2" is ignored.
                            return;
                        }
                    } catch (Exception e) {
                        String str5 = LogConfig.LINE_SEPARATOR;
                        MainEventHandler.logErrorObject(e);
                    }
                }
        }
    }
}
