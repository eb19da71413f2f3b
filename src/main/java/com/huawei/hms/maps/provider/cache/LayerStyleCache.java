/*
 * Fetches a custom map layer style from the map service and, for layer types other than 1 and 2,
 * keeps an unzipped copy in app storage under custom-layer/<layerId>. requestCustomLayer stores
 * the id, type and callback in fields, disposes any pending request, runs the network call on the
 * io scheduler and handles the result on the main thread. On success the base64 layer data is
 * written as a zip in the cache dir, unzipped to a temp dir and copied over the destination,
 * unless the local copy's version is at least as new. The callback receives the cache path or an
 * error code, while a thrown error is only logged.
 */
package com.huawei.hms.maps.provider.cache;

import android.text.TextUtils;
import android.util.Base64;

import com.huawei.hms.maps.MapClientIdentify;
import com.huawei.hms.maps.foundation.consts.ResultCode;
import com.huawei.hms.maps.provider.client.layerstyle.LayerStyleClient;
import com.huawei.hms.maps.provider.client.layerstyle.dto.LayerStyleRequestDTO;
import com.huawei.hms.maps.provider.client.layerstyle.dto.LayerStyleResponseDTO;
import com.huawei.hms.maps.provider.util.FileUtil;
import com.huawei.hms.maps.provider.util.CustomLayerUtil.LayerStyleCallback;
import com.huawei.hms.maps.utils.LogM;
import com.huawei.secure.android.common.util.SafeBase64;

import mainthread.MainThreadSchedulers;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

import functions.Consumer2;

import schedulers.SchedulerHolder;

public class LayerStyleCache {
    private static final String TAG = "LayerStyleCache";

    /**
     * Set by each requestCustomLayer call and read later by the background request and the
     * response handlers.
     */
    private String layerId;

    private int layerType;

    /**
     * For cached types, filesDir/custom-layer/<layerId>; set to null when the service returns no
     * layer data.
     */
    private String cachePath = null;

    private LayerStyleCallback callback;

    private Disposable subscription;

    /**
     * The whole info.txt text must be "version=" with digits, a newline and at most one more line;
     * for "version=12\nabc" the text from the index of "version=" plus 8 up to the first newline
     * gives 12. Any other shape gives 0, so any served version above 0 replaces it.
     */
    private long readLocalVersion() {
        String infoPath = cachePath + File.separator + "info.txt";
        String localInfo = FileUtil.readFile(infoPath);
        if (!localInfo.matches("version=\\d+\\n.*")) {
            return 0L;
        }
        int versionTagNum = 8;
        String version = localInfo.substring(localInfo.indexOf("version=") + versionTagNum,
                localInfo.indexOf("\n"));
        return version.matches("\\d+") ? Long.parseLong(version) : 0L;
    }

    private boolean cacheExists() {
        File cacheDir = new File(cachePath);
        return cacheDir.exists();
    }

    public class LayerStyleRequestCallable implements Callable {
        @Override
        public Object call() {
            return requestLayerStyle();
        }

        public LayerStyleResponseDTO requestLayerStyle() {
            LayerStyleRequestDTO requestDTO = new LayerStyleRequestDTO();
            requestDTO.setLayerId(layerId);
            // Types 1 and 2 are requested as public layers; all others as private.
            requestDTO.setIsPublic((layerType == 1 || layerType == 2) ? 1 : 0);
            return new LayerStyleClient().requestLayerStyle(requestDTO);
        }
    }

    public class LayerStyleSuccessConsumer implements Consumer2<LayerStyleResponseDTO> {
        private LayerStyleSuccessConsumer() {
        }

        @Override
        public void accept(LayerStyleResponseDTO responseDTO) {
            onResponse(responseDTO);
        }

        public void onResponse(LayerStyleResponseDTO responseDTO) {
            LogM.d(TAG, "get Custom Layer from map service success ");
            // For a cacheable type the data is saved before the callback runs, so when saving
            // works the reported path already holds the files.
            if (ResultCode.SUCCESS.matches(responseDTO.getReturnCode())) {
                if (shouldCacheType(layerType)) {
                    if (TextUtils.isEmpty(responseDTO.getLayerData())) {
                        cachePath = null;
                    } else {
                        saveLayerStyle(responseDTO);
                    }
                }
                if (callback != null) {
                    // cachePath is reported even when saving was skipped or failed. For types 1
                    // and 2 null is reported, since they are never cached.
                    callback.addCustomLayer(shouldCacheType(layerType) ? cachePath : null,
                            responseDTO.getCdnEnable());
                }
            } else if (callback != null) {
                callback.addCustomLayerErr(responseDTO.getReturnCode());
            }
            // The subscription is disposed after its single response.
            unsubscribe();
        }
    }

    public class LayerStyleErrorConsumer implements Consumer2<Throwable> {
        private LayerStyleErrorConsumer() {
        }

        @Override
        public void accept(Throwable throwable) {
            onError(throwable);
        }

        public void onError(Throwable throwable) {
            // Failures are only logged; the callback is not told.
            LogM.e(TAG, "get Custom Layer failed!  throwable = " + throwable.getMessage());
            unsubscribe();
        }
    }

    /**
     * Clearing the field after disposing makes repeated calls harmless and leaves a clean state
     * for the next request.
     */
    private void unsubscribe() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
            LogM.d(TAG, "unSubscribe");
        }
    }

    private void saveLayerStyle(LayerStyleResponseDTO responseDTO) {
        // Skips the download when a local copy exists with the same or a newer version; for
        // example, local 5 and served 5 keep the local files.
        if (cacheExists() && Long.parseLong(responseDTO.getVersion()) <= readLocalVersion()) {
            return;
        }
        try {
            // The zip and the temp unzip dir both live in the app cache dir and are named by layer
            // id, so requests for the same layer reuse those names.
            String zipFilePath = MapClientIdentify.getAppContext().getCacheDir().getCanonicalPath() + File.separator
                    + "custom-layer-" + layerId + ".zip";
            String destination = cachePath;
            String unzipPath = MapClientIdentify.getAppContext().getCacheDir().getCanonicalPath() + File.separator
                    + "custom-layer-" + layerId + "-temp";
            // The layer data is the base64 text of a zip, decoded and written in one step;
            // installing happens only if the write reports success.
            boolean flag = FileUtil.writeFile(SafeBase64.decode(responseDTO.getLayerData(), Base64.DEFAULT), zipFilePath);
            if (flag) {
                unzipAndInstall(zipFilePath, destination, unzipPath);
            } else {
                LogM.e(TAG, "unzip map style failed");
            }
        } catch (Exception e) {
            LogM.e(TAG, "init zip dir IOException");
        }
    }

    /**
     * unzip and install files.
     *
     * @param zipFilePath source zip file
     * @param destination target file
     * @param unzipPath temp file
     */
    private void unzipAndInstall(String zipFilePath, String destination, String unzipPath) {
        // Unzips into the temp dir first and touches the destination only after that works, so a
        // bad archive leaves the old files; the destination is then deleted, recreated and filled
        // from the temp dir.
        boolean flag = FileUtil.unzip(zipFilePath, unzipPath, true, true);
        if (flag) {
            LogM.d(TAG, "unzip layer style files success");
            File tempFile = new File(unzipPath);
            File dest = new File(destination);
            FileUtil.delete(dest);
            if (!dest.exists()) {
                boolean mkdirsResult = dest.mkdirs();
                LogM.d(TAG, "mkdirs result " + mkdirsResult);
            }
            boolean result = FileUtil.copyFiles(tempFile, dest, true);
            LogM.d(TAG, "update local layer style files " + layerId + " " + (result ? "success" : "failed"));
        } else {
            LogM.e(TAG, "unzip layer style failed: " + layerId);
        }
    }

    /**
     * Types 1 and 2 are never cached; every other type is.
     */
    private boolean shouldCacheType(int type) {
        return type != 1 && type != 2;
    }

    /**
     * async requestCustomLayer.
     *
     * @param layerType get type
     * @param layerId get id
     * @param callback callback
     */
    public void requestCustomLayer(int layerType, String layerId, LayerStyleCallback callback) {
        LogM.d(TAG, "getCustomLayerAsync");
        this.layerId = layerId;
        this.layerType = layerType;
        this.callback = callback;
        // If resolving the path fails, cachePath keeps its previous value.
        if (shouldCacheType(layerType)) {
            try {
                cachePath = MapClientIdentify.getAppContext().getFilesDir().getCanonicalPath() + File.separator
                        + "custom-layer" + File.separator + layerId;
            } catch (IOException e) {
                LogM.e(TAG, "init filePath dir IOException");
            }
        }
        // Disposes any earlier request so its late result cannot reach the callback that was just
        // stored.
        unsubscribe();
        /*
         * Request the layer style in the background and
         * handle the result on the main thread
         */
        subscription = Observable.fromCallable(new LayerStyleRequestCallable())
                .subscribeOn(SchedulerHolder.io)
                .unsubscribeOn(SchedulerHolder.io)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new LayerStyleSuccessConsumer(), new LayerStyleErrorConsumer());
    }
}
