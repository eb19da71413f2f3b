/*
 * Sends a batch of layer tile records to the report service in the background, with one report at
 * a time across all instances. The static reportResult holds the state: "-1" while a report runs,
 * and the last result code afterwards. startReport checks and sets that state under a lock. The
 * background call fetches the code and calls the listener on success, and the main-thread
 * consumers store the final code and dispose the task.
 */
package com.huawei.hms.maps.provider.cache;

import com.huawei.hms.maps.foundation.consts.ErrorCode;
import com.huawei.hms.maps.foundation.consts.ResultCode;
import com.huawei.hms.maps.foundation.dto.BaseResponseDTO;
import com.huawei.hms.maps.provider.client.tile.LayerTileReportClient;
import com.huawei.hms.maps.provider.client.tile.dto.LayerTileInfo;
import com.huawei.hms.maps.utils.LogM;

import mainthread.MainThreadSchedulers;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.concurrent.Callable;

import functions.Consumer2;

import schedulers.SchedulerHolder;

public class LayerTileReportCache {
    private static final String TAG = "LayerTileReportCache";

    private static final Object locker = new Object();

    /**
     * "-1" means a report is in flight; any other value is the last return code or the empty
     * starting value.
     */
    public static volatile String reportResult = "";

    private ReportTileIdsListener listener = null;

    /**
     * Static so the single running report is shared by every instance.
     */
    private static Disposable reportTask;
    public class TileIdsReportCallable implements Callable {

        private final List<LayerTileInfo> tiles;

        public TileIdsReportCallable(List<LayerTileInfo> tiles) {
            this.tiles = tiles;
        }

        @Override
        public Object call() {
            return reportTileIdsTask();
        }

        /**
         * Runs on the io thread, so the listener is called there, not on the main thread; the
         * returned code then goes to TileIdsReportResultConsumer.
         */
        public String reportTileIdsTask() {
            reportResult = "-1";
            reportResult = requestReport(this.tiles);
            if (ResultCode.SUCCESS.matches(reportResult)) {
                LogM.d(TAG, "reportFlowInfo reportResult success");
                if (listener != null) {
                    listener.reportTileIds();
                }
            } else {
                LogM.e(TAG, "reportFlowInfo reportResult err "
                        + com.huawei.hms.maps.foundation.cache.ErrorCodeCache.get(reportResult).getDescription());
            }
            return reportResult;
        }

        private String requestReport(List<LayerTileInfo> tiles) {
            LayerTileReportClient tileReportClient = new LayerTileReportClient();
            BaseResponseDTO response = tileReportClient.reportLayerTiles(tiles);
            // A missing response becomes the request-failed code, so the in-flight mark is still
            // replaced.
            if (response == null) {
                LogM.e(TAG, "response is null ");
                return ErrorCode.REQUEST_FAILED.getCode();
            }
            String returnCode = response.getReturnCode();
            LogM.d(TAG, "returnCode = " + returnCode);
            return returnCode;
        }
    }

    public static class TileIdsReportResultConsumer implements Consumer2<String> {

        private TileIdsReportResultConsumer() {
        }

        @Override
        public void accept(String result) {
            onResult(result);
        }

        /**
         * Storing the code ends the "-1" state, so the next reportTiles call can start a report.
         */
        public void onResult(String result) {
            reportResult = result;
            finishReport();
        }

    }

    public static class TileIdsReportErrorConsumer implements Consumer2<Throwable> {
        private TileIdsReportErrorConsumer() {
        }

        @Override
        public void accept(Throwable throwable) {
            onError(throwable);
        }

        public void onError(Throwable throwable) {
            LogM.e(TAG, "tileIds report failed, errorMessage is " + throwable.getMessage());
            // A thrown error also clears the in-flight mark, using the request-failed code.
            reportResult = ErrorCode.REQUEST_FAILED.getCode();
            finishReport();
        }
    }

    public static void finishReport() {
        cancelReportTask();
    }

    /**
     * use TileIds Report.
     *
     * @param tiles TileIds
     * @param listener 结果监听
     */
    public void reportTiles(List<LayerTileInfo> tiles, ReportTileIdsListener listener) {
        // The listener is stored even when a report is already running; in that case the new tiles
        // are not sent.
        this.listener = listener;
        startReport(tiles);
    }

    public interface ReportTileIdsListener {
        void reportTileIds();
    }

    private void startReport(List<LayerTileInfo> tiles) {
        // Checking and setting "-1" under one lock keeps two callers from both starting a report.
        synchronized (locker) {
            if (isReporting()) {
                return;
            }
            cancelReportTask();
            reportResult = "-1";
            reportTask = Observable.fromCallable(new TileIdsReportCallable(tiles))
                    .subscribeOn(SchedulerHolder.io)
                    .unsubscribeOn(SchedulerHolder.io)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new TileIdsReportResultConsumer(), new TileIdsReportErrorConsumer());
        }
    }

    private static boolean isReporting() {
        if ("-1".equals(reportResult)) {
            LogM.w(TAG, "is reporting.");
            return true;
        }
        return false;
    }

    private static void cancelReportTask() {
        if (reportTask != null && !reportTask.isDisposed()) {
            reportTask.dispose();
            reportTask = null;
            LogM.d(TAG, "disposable TileIdsReport");
        }
    }
}
