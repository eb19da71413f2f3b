/*
 * Queries the map data version on the io scheduler and delivers it on the main thread, treating
 * any non-success return code as an error so that retryWhen can retry it. Up to three retries
 * follow, each after 5 seconds, and a fourth failure passes the error on to the subscriber.
 */
package com.huawei.hms.maps.provider.cache;

import com.huawei.hms.maps.foundation.consts.ResultCode;
import com.huawei.hms.maps.provider.client.dataversion.DataVersionClient;
import com.huawei.hms.maps.provider.client.dataversion.dto.QueryDataVersionResponseDTO;
import com.huawei.hms.maps.utils.LogM;

import mainthread.MainThreadSchedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import functions.Function4;

import schedulers.SchedulerHolder;

public class MapDataVersionCache {
    /**
     * queryDataVersion
     *
     * @return a response which include version.
     */
    public static Observable<QueryDataVersionResponseDTO> queryDataVersion() {
        return Observable.fromCallable(new DataVersionCallable())
                .subscribeOn(SchedulerHolder.io)
                .unsubscribeOn(SchedulerHolder.io)
                .observeOn(MainThreadSchedulers.mainThread())
                .retryWhen(new DataVersionRetryHandler());
    }

    /**
     * Throwing on a non-success code turns it into an error signal, which is what triggers the
     * retry handler.
     */
    public static class DataVersionCallable implements Callable {
        @Override
        public Object call() {
            return fetchDataVersion();
        }

        public QueryDataVersionResponseDTO fetchDataVersion() {
            QueryDataVersionResponseDTO response = DataVersionClient.queryDataVersion();
            if (ResultCode.SUCCESS.matches(response.getReturnCode())) {
                return response;
            } else {
                LogM.e("MapDataVersionCache", "mapStyleVersion is invalid, start retry...");
                throw new IllegalArgumentException("get map style version invalid.");
            }
        }
    }

    public static class DataVersionRetryHandler implements Function4 {

        /**
         * One handler is created per queryDataVersion call, and this count is never reset.
         */
        private int retryCount = 0;

        private DataVersionRetryHandler() {
        }

        public Observable<?> buildRetryFlow(Observable<? extends Throwable> attempts) {
            return attempts.flatMap(thr -> scheduleRetry(thr));
        }

        private ObservableSource scheduleRetry(Throwable thr) {
            // Counts 1 to 3 wait 5000 ms and then resubscribe; count 4 emits the error and ends
            // the chain, so one subscription makes at most four requests.
            if (++retryCount <= 3) {
                LogM.d("MapDataVersionCache", "Get map data version failed, retry counter :" + retryCount);
                return Observable.timer(5000L, TimeUnit.MILLISECONDS);
            }
            return Observable.error(thr);
        }

        @Override
        public Object apply(Object attempts) {
            return buildRetryFlow((Observable) attempts);
        }
    }

}
