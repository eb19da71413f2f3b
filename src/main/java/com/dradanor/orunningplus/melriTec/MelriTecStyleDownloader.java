/*
 * Finds the local file for a watch face style, downloading it first when needed, and hands the
 * path back to a suspended caller. downloadStyles picks the first eligible style in the list and
 * builds its path under the app files directory. It then either resumes at once with an existing
 * file or passes the continuation to a download callback that is left to resume it.
 */
package com.dradanor.orunningplus.melriTec;

import com.obvelio.fundo.DeviceManager;
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers;
import com.dradanor.orunningplus.utils.FileDownloader;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.PrefsStore;

import app.device.Helpers;
import app.shared.AppConstants;
import app.storage.StorageUtil;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;

import kotlin.Lazy;

public final class MelriTecStyleDownloader {
    /**
     * Suspends until one style file path is ready. Only the first matching style is fetched, so
     * the continuation is resumed once.
     */
    public static Object downloadStyles(StyleList styleList, Continuation continuation) {
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        Lazy clientLazy = FileDownloader.clientLazy;
        FileDownloader fileDownloader = DeviceManager.getUtilsHolder();
        List styles = styleList.styles;
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        FunDoHelpers.logList("输出styles", styles);
        // Set once a style is chosen; stays false for an empty list or when no style qualifies.
        boolean started = false;
        for(Object item: styles) {
            MelriTecStyle style = (MelriTecStyle)item;
            boolean isWhite = Intrinsics.areEqual(style.styleName, "White");
            // only the White style is fetched unless the GUI dials are enabled
            if(isWhite || PrefsStore.getBoolean("fit_cloud_gui", false)) {
                String absolutePath = AppConstants.filesDir.getAbsolutePath();
                String separator = File.separator;
                String sourceDir = Helpers.concat3(absolutePath, separator, "MelriTecSource");
                String logSeparator = LogConfig.LINE_SEPARATOR;
                String binUrl = style.binUrl;
                com.dradanor.orunningplus.realmUpdate.MainEventHandler.logDebugObject("MelriTec 下载表盘 binUrl1 = " + binUrl);
                if(binUrl.length() >= 4 && !StringsKt.startsWith(binUrl, "https", false)) {
                    binUrl = "https" + binUrl.subSequence(4, binUrl.length());
                }
                Lazy loopClientLazy = FileDownloader.clientLazy;
                // The file name comes from the rewritten URL, so the same style maps to the same
                // local path on later calls.
                String filePath = Helpers.concat3(sourceDir, separator, DeviceManager.fileNameFromUrl(binUrl));
                com.dradanor.orunningplus.realmUpdate.MainEventHandler.logDebugObject("MelriTec 下载表盘 binUrl2 = " + binUrl);
                com.dradanor.orunningplus.realmUpdate.MainEventHandler.logDebugObject("MelriTec 下载表盘 filePath = " + filePath);
                com.dradanor.orunningplus.realmUpdate.MainEventHandler.logDebugObject("MelriTec 下载表盘 filePath3 = " + sourceDir);
                // A file already at that path is returned at once, and no download starts.
                if(StorageUtil.isExistingFile(filePath)) {
                    safeContinuation.resumeWith(filePath);
                }
                else {
                    // The continuation and the expected path go to the callback; this method does
                    // not wait for the download to finish.
                    fileDownloader.download(binUrl, sourceDir, new DownloadCallback(safeContinuation, filePath, 0));
                }
                started = true;
                break;
            }
        }
        // If no style matched, resume with no path so the caller does not wait indefinitely.
        if(!started) {
            safeContinuation.resumeWith(null);
        }
        // Returns the path, or null, when the continuation was already resumed; otherwise it
        // returns the COROUTINE_SUSPENDED marker, which makes the caller's coroutine suspend until
        // the callback resumes it.
        Object result = safeContinuation.getOrThrow();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
