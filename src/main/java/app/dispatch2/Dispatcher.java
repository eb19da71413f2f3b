/*
 * Serves as one adapter class for many unrelated callback roles. Each instance holds an integer
 * type and a single untyped target, and most methods cast target to the one collaborator their
 * interface needs, so an instance works only for the methods that match how it was built. The
 * watch-face transfer handlers follow one pattern, in two near-identical sets for the plain and zh
 * services: a reply or status arrives from the serial transport, fields on the service behind a
 * ConnectionDispatcher are updated, and notifyAll on that service's lock wakes the waiting thread.
 * Other roles smooth activity-recognition results, feed Wi-Fi scans and network-location requests
 * into caches, turn analytics events into breadcrumbs, wrap cipher calls, build service URLs and
 * handle SDK validation replies.
 */
package app.dispatch2;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.internal.measurement.b5_2;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.GrsClient;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.entity.activity.ActivityRecognitionResult;
import com.huawei.hms.location.entity.activity.DetectedActivity;
import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesRequest;
import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesResponse;
import com.huawei.location.RequestLocationUpdatesTaskCall;
import com.huawei.location.base.activity.callback.ARCallback;
import com.huawei.location.lite.common.report.ReportBuilder;
import com.huawei.location.router.RouterResponse;
import com.huawei.location.router.entity.StatusInfo;
import com.huawei.wisesecurity.ucs.credential.outer.GrsCapability;
import com.lordanix.watchfacelibrary.LordanixWatchfaceService;
import com.meltelio.sdk.ble.keepfit.service.BluetoothLeService;

import app.credential.RequestContext;

import app.task2.ClockFacePresenter;
import app.task2.TaskListener;
import com.google.android.gms.tasks.Task;
import app.task2.AgpsManager;
import app.nativeloc.ResponseCallback;
import locator.NativeLocationListener;
import app.data.listener.DataCallback;
import app.binding.ConnectionDispatcher;
import app.task.DispatchTask;
import app.util.AppUtils;
import logging.AppLogger;
import app.logging.Logger2;
import app.pool.Pool;
import io.reactivex.rxjava3.functions.Predicate;
import app.map.MapListener;
import app.map.MapResult;
import app.map.MapSession;
import app.body.BodyComponentReadCallback;
import app.upload.PendingUpload;
import app.storage.DeviceSession;
import app.storage.LogWriteTask;
import app.storage.ServiceConnectedTask;
import app.storage.SessionController;
import app.callback.StateListener;
import app.event.EventListener;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import app.barcode.EncoderImpl;
import app.location.LocationListener;
import request.WrappedLocationRequest;
import app.nlp.NlpCache;
import app.nlp.NlpCallback;
import app.executor.NlpCacheHolder;
import app.activity.ActivityTracker;
import router.ValidateCallback;
import app.dispatch.CallbackDispatcher;
import app.dfu.ConnectionHolder;
import app.dfu.StateProgress;
import logging.DfuLogger;
import logging.LoggerHolder;
import app.scancache.WifiCellCache;
import app.wifi.WifiScanFilter;
import app.wifi.CellScanHelper;
import app.cell.CellScanController;
import logs.CameraUpdates;
import app.overlay.ImpressionTimer;
import app.overlay.ImpressionState;
import app.display.ImpressionCallback;
import app.lock.Monitor;
import app.packet.PacketParser;
import app.rx.EventSubject;
import melritec.sync.SyncSession;
import ble.watch.WatchCommands;
import reporting.ExceptionReporter;
import ble.remote.ServiceCallback;
import download.ScanEvent;
import app.device.Helpers;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.PriorityBlockingQueue;

import org.json.JSONException;
import org.json.JSONObject;

import com.crrepa.util.ByteReader;

/**
 * Which of these interfaces an instance can serve depends on what target holds; calling a method
 * whose cast does not match target fails with ClassCastException.
 */
public final class Dispatcher implements ResultSink, StateListener, TaskListener, ClockFacePresenter, AnalyticsEventSource, EventListener, BarcodeEncoder, ResponseCallback, ARCallback, LocationListener, NlpCallback, DataCallback, RequestContext, MapListener, ValidateCallback, app.netutil.ResponseCallback, Predicate, com.lordanix.serialtransport.SerialTransCallback, com.lordanix.serialtransportzh.SerialTransCallback {
    /**
     * Role selector set by each constructor. onSyncProgress, requestIfNotCached, toString,
     * getGrsUrl, getCredentialsUrl, getUcsUrl, onReceive and onError branch on it, while the other
     * methods ignore it and rely on target alone.
     */
    public int type;
    /**
     * The single collaborator for the current role, cast as needed to types such as
     * ConnectionDispatcher (whose own target is a watch-face service), CellScanHelper,
     * ActivityTracker or ReportBuilder; setReceiver can replace it later.
     */
    public Object target;

    /**
     * The second argument is not stored and target stays null until something assigns it, as
     * setReceiver does.
     */
    public Dispatcher(int type, int extra) {
        this.type = type;
    }

    /**
     * Creates type 5 with no target; onEvent drops every event until setReceiver supplies a
     * receiver.
     */
    public Dispatcher() {
        this(5, 0);
    }

    /**
     * Chooses the target from the type: 11 gets a BodyComponentReadCallback(9), 15 a
     * CallbackDispatcher(5), 27 a PriorityBlockingQueue, and any other value an EncoderImpl(0).
     * For example new Dispatcher(15) can serve requestLocation, new Dispatcher(11) encrypt and
     * decrypt, and new Dispatcher(3) encode.
     */
    public Dispatcher(int i) {
        this.type = i;
        if (i != 11) {
            if (i != 15) {
                if (i != 27) {
                    this.target = new EncoderImpl(0);
                    return;
                } else {
                    this.target = new PriorityBlockingQueue();
                    return;
                }
            }
            this.target = new CallbackDispatcher(5);
        } else {
            this.target = new BodyComponentReadCallback(9);
        }
    }

    /**
     * Builds a type 14 scanner from the configured scan model and passes the given dispatcher to
     * it: model 0 gives a CellScanHelper, 1 a CellScanController with flag 1, 2 one with flag 0,
     * and any other number a Pool(27). A missing or unparsable setting counts as 0.
     */
    public Dispatcher(Dispatcher dispatcher) {
        int scanModel;
        WifiScanFilter cellScanController;
        this.type = 14;
        scanModel = getScanModel();
        if (scanModel != 0) {
            if (scanModel != 1) {
                if (scanModel != 2) {
                    this.target = new Pool(27);
                    return;
                }
                cellScanController = new CellScanController(dispatcher, 0);
            } else {
                cellScanController = new CellScanController(dispatcher, 1);
            }
        } else {
            cellScanController = new CellScanHelper(dispatcher);
        }
        this.target = cellScanController;
    }

    public Dispatcher(ActivityTracker activityTracker) {
        this(activityTracker, 9);
    }

    /**
     * Type 18 resolves service URLs through a GrsClient bound to the given country code; getGrsUrl
     * takes its default branch for this type.
     */
    public Dispatcher(Context context, String str) {
        this.type = 18;
        GrsBaseInfo grsBaseInfo = new GrsBaseInfo();
        grsBaseInfo.setSerCountry(str);
        this.target = new GrsClient(context, grsBaseInfo);
    }

    /**
     * Generic form for roles whose target is built elsewhere; the caller must pair type and object
     * so that the methods it will call cast target correctly.
     */
    public Dispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Type 10 carries a PendingUpload; argument order is file path, file name, MIME type, upload
     * id. A null or empty id is replaced with a random UUID string, so each upload built here has
     * a non-empty id.
     */
    public Dispatcher(String str, String str2, String str3, String str4) {
        this.type = 10;
        PendingUpload pendingUpload = new PendingUpload();
        this.target = pendingUpload;
        if (TextUtils.isEmpty(str4)) {
            str4 = UUID.randomUUID().toString();
        }
        pendingUpload.fileName = str2;
        pendingUpload.uploadId = str4;
        pendingUpload.mimeType = str3;
        pendingUpload.filePath = str;
    }

    /**
     * Ignores the incoming value (a Void from the prior task) and yields an already-completed task
     * holding true, so chaining through it turns plain completion into a boolean success.
     */
    @Override
    public Task mapToTrue(Object obj) {
        Void r1 = (Void) obj;
        return Tasks.forResult(Boolean.TRUE);
    }

    /**
     * On a failed Wi-Fi scan, a pending what=-1 message on the helper's handler is pulled forward:
     * it is removed and re-sent with no delay, so its handling runs now instead of at its
     * scheduled time. If none is pending, nothing happens.
     */
    @Override
    public void onFail() {
        AppLogger.info("WifiAndCell", "wifi scan fail, code is 10000");
        if (((CellScanHelper) this.target).handler.hasMessages(-1)) {
            ((CellScanHelper) this.target).handler.removeMessages(-1);
            ((CellScanHelper) this.target).handler.sendEmptyMessage(-1);
        }
    }

    /**
     * Fires the impression callback only when both the current item and the callback are set; the
     * log line reads current.meta.name, so meta must be non-null at that point.
     */
    @Override
    public void onFinish() {
        ImpressionState impressionState = ((ImpressionTimer) this.target).impression;
        if (impressionState.current != null && impressionState.callback != null) {
            CameraUpdates.log("Impression timer onFinish for: " + ((ImpressionTimer) this.target).impression.current.meta.name);
            ((ImpressionCallback) ((ImpressionTimer) this.target).impression.callback).onTimerDone();
        }
    }

    /**
     * Turns an analytics event into a breadcrumb string made of "$A$:" plus the JSON from
     * bundleToJson, stamps it with milliseconds since the session start, and hands a LogWriteTask
     * to the controller's worker. With no receiver registered the event is dropped; a JSON failure
     * logs a warning and drops it too.
     */
    @Override
    public void onEvent(String str, Bundle bundle) {
        ServiceConnectedTask serviceConnectedTask = (ServiceConnectedTask) this.target;
        if (serviceConnectedTask != null) {
            try {
                StringBuilder sb = new StringBuilder();
                sb.append("$A$:");
                sb.append(bundleToJson(bundle, str));
                String breadcrumb = sb.toString();
                DeviceSession session = serviceConnectedTask.session;
                // getClass() serves as a null check: a null session, or a null controller on the
                // matching call below, throws NullPointerException before any work is queued.
                session.getClass();
                long elapsed = System.currentTimeMillis() - session.startTime;
                SessionController controller = session.controller;
                controller.getClass();
                LogWriteTask logWriteTask = new LogWriteTask(controller, elapsed, breadcrumb);
                controller.worker.submit(logWriteTask);
            } catch (JSONException unused) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * Only an MTU of exactly 23 switches the zh watch-face service to 1024-byte packets; any other
     * value leaves maxPacketSize as it was.
     */
    @Override
    public void onMtuChanged(int mtu) {
        if (mtu != 23) {
            return;
        }
        Log.d("watchfaceService", "onSerialMTUChangeResult use short packet");
        ((com.lordanix.watchfacelibraryzh.LordanixWatchfaceService) ((ConnectionDispatcher) this.target).target).maxPacketSize = 1024;
    }

    /**
     * Smooths activity-recognition results into a stable status on the ActivityTracker, using
     * three counters (changeCount, candidateCount, stableCount), a pending flag and a candidate
     * value, all kept on the tracker between calls.
     */
    @Override
    public void onActivityRecognition(ActivityRecognitionResult activityRecognitionResult) {
        // probableActivities is overwritten with each result before the null check, so a null list
        // also clears any earlier list.
        ActivityTracker aTProvider = (ActivityTracker) this.target;
        aTProvider.probableActivities = activityRecognitionResult.getProbableActivities();
        List<DetectedActivity> list = aTProvider.probableActivities;
        if (list == null) {
            AppLogger.warn("ATProvider", "detectedActivities is null.");
            return;
        }

        // Pick the most confident activity, ignoring type 2
        int num = -1;
        // Example: results (type 2, 90), (3, 60), (7, 40) give num 3 with confidence 60, because
        // type 2 is skipped even when it scores highest. An empty list, or one with only type 2,
        // leaves num at -1. Ties keep the earlier entry since the test is strictly greater.
        int confidence = -1;
        for (int i = 0; i < list.size(); i++) {
            DetectedActivity next = list.get(i);
            if (next.getType() != 2 && next.getConfidence() > confidence) {
                confidence = next.getConfidence();
                num = next.getType();
            }
        }

        AppLogger.info("ATProvider", Helpers.builderWithInt(" GET NEW RESULT : ", num, " currentStatus is : ").append(aTProvider.currentStatus).toString());
        aTProvider.newStatus = num;
        int i2 = aTProvider.currentStatus;
        // -2 marks no status yet, so the first result, even -1, becomes current immediately and is
        // announced with notifyStatus(num, 1).
        if (i2 == -2) {
            aTProvider.currentStatus = num;
            aTProvider.notifyStatus(num, 1);
        } else if (num == i2) {
            // While a change is pending, results that agree with the current status count towards
            // stableCount; after 10 of them every counter and the pending flag reset, cancelling
            // the change. With no pending change these results alter nothing.
            if (aTProvider.pendingFlag != 0) {
                int i3 = aTProvider.stableCount + 1;
                aTProvider.stableCount = i3;
                if (i3 >= 10) {
                    aTProvider.pendingFlag = 0;
                    aTProvider.changeCount = 0;
                    aTProvider.candidateCount = 0;
                    aTProvider.stableCount = 0;
                }
            }
        } else {
            // A different activity becomes current only after 10 matching results in a row
            int i4 = aTProvider.changeCount + 1;
            aTProvider.changeCount = i4;
            aTProvider.pendingFlag = 1;
            int i5 = aTProvider.candidate;
            // An unset candidate (-2 or -1) is only seeded by this result; candidateCount is not
            // touched, so the seeding result does not count towards the 10.
            if (i5 == -2 || i5 == -1) {
                aTProvider.candidate = num;
            } else {
                // On the 10th differing result since the counters were last reset, the current
                // status is announced with code 2 and cleared to -1, unless it already was -1.
                if (i4 == 10 && i2 != -1) {
                    aTProvider.notifyStatus(i2, 2);
                    aTProvider.currentStatus = -1;
                }
                if (aTProvider.newStatus == aTProvider.candidate) {
                    aTProvider.candidateCount++;
                } else {
                    aTProvider.candidate = aTProvider.newStatus;
                    aTProvider.candidateCount = 1;
                }
                // Promotion: counters reset, the candidate becomes current, candidate returns to
                // -1 and notifyStatus(candidate, 1) is sent. A differing result in between
                // restarts candidateCount at 1 with the new value, so the 10 must come in an
                // unbroken run.
                if (aTProvider.candidateCount >= 10) {
                    aTProvider.pendingFlag = 0;
                    aTProvider.changeCount = 0;
                    aTProvider.candidateCount = 0;
                    aTProvider.stableCount = 0;
                    int i6 = aTProvider.candidate;
                    aTProvider.currentStatus = i6;
                    aTProvider.candidate = -1;
                    aTProvider.notifyStatus(i6, 1);
                }
            }
        }
    }

    @Override
    public void onEventBundle(int i, Bundle bundle) {
        // Only event id 2 is forwarded; its "events" string goes to the subject as is, and other
        // ids are ignored.
        if (i == 2) {
            ((EventSubject) this.target).onNext(bundle.getString("events"));
        }
    }

    /**
     * Marks the watch-face transfer aborted and wakes all threads waiting on the service lock.
     * Only error 132 is saved into errorCode; other codes abort without changing it.
     */
    @Override
    public void onWatchfaceStatus(int state) {
        LordanixWatchfaceService service = (LordanixWatchfaceService) ((ConnectionDispatcher) this.target).target;
        service.aborted = true;
        if (state == 132) {
            service.errorCode = state;
        }
        synchronized (service.lock) {
            ((LordanixWatchfaceService) ((ConnectionDispatcher) this.target).target).lock.notifyAll();
        }
    }

    /**
     * zh counterpart of onWatchfaceStatus with the same rules: aborted is set, errorCode takes
     * only the value 132, and waiters on the lock are woken.
     */
    @Override
    public void onWatchfaceAborted(int state) {
        com.lordanix.watchfacelibraryzh.LordanixWatchfaceService service = (com.lordanix.watchfacelibraryzh.LordanixWatchfaceService) ((ConnectionDispatcher) this.target).target;
        service.aborted = true;
        if (state == 132) {
            service.errorCode = state;
        }
        synchronized (service.lock) {
            ((com.lordanix.watchfacelibraryzh.LordanixWatchfaceService) ((ConnectionDispatcher) this.target).target).lock.notifyAll();
        }
    }

    /**
     * Wakes every thread blocked on the watch-face service lock without changing any field.
     */
    @Override
    public void notifyWaiters() {
        synchronized (((LordanixWatchfaceService) ((ConnectionDispatcher) this.target).target).lock) {
            ((LordanixWatchfaceService) ((ConnectionDispatcher) this.target).target).lock.notifyAll();
        }
    }

    /**
     * The first state 0 report sets started and wakes waiters; started is set before the lock is
     * taken, and later state 0 reports find it true and do nothing.
     */
    @Override
    public void onStatusChanged(int state) {
        if (state == 0 && !((LordanixWatchfaceService) ((ConnectionDispatcher) this.target).target).started) {
            ((LordanixWatchfaceService) ((ConnectionDispatcher) this.target).target).started = true;
            synchronized (((LordanixWatchfaceService) ((ConnectionDispatcher) this.target).target).lock) {
                ((LordanixWatchfaceService) ((ConnectionDispatcher) this.target).target).lock.notifyAll();
            }
        }
    }

    /**
     * zh counterpart of onStatusChanged: only the first state 0 report flips started and notifies
     * the lock.
     */
    @Override
    public void onConnectionState(int state) {
        com.lordanix.watchfacelibraryzh.LordanixWatchfaceService service;
        if (state == 0 && !(service = (com.lordanix.watchfacelibraryzh.LordanixWatchfaceService) ((ConnectionDispatcher) this.target).target).started) {
            service.started = true;
            synchronized (service.lock) {
                ((com.lordanix.watchfacelibraryzh.LordanixWatchfaceService) ((ConnectionDispatcher) this.target).target).lock.notifyAll();
            }
        }
    }

    /**
     * zh counterpart of notifyWaiters; it changes no field.
     */
    @Override
    public void wakeWaiters() {
        synchronized (((com.lordanix.watchfacelibraryzh.LordanixWatchfaceService) ((ConnectionDispatcher) this.target).target).lock) {
            ((com.lordanix.watchfacelibraryzh.LordanixWatchfaceService) ((ConnectionDispatcher) this.target).target).lock.notifyAll();
        }
    }

    /**
     * Type 23 treats the value as a watch-face status: only 0 triggers prepareWatchface, then
     * errorCode 6 and a wake-up on the lock, and any other value is ignored. Every other type
     * treats the value as a progress step for a SyncSession.
     */
    @Override
    public void onSyncProgress(int i) {
        switch (this.type) {
            case 23:
                if (i == 0) {
                    LordanixWatchfaceService service = (LordanixWatchfaceService) ((ConnectionDispatcher) this.target).target;
                    int sessionCounter = LordanixWatchfaceService.sessionCounter;
                    service.prepareWatchface();
                    LordanixWatchfaceService service1 = (LordanixWatchfaceService) ((ConnectionDispatcher) this.target).target;
                    service1.errorCode = 6;
                    synchronized (service1.lock) {
                        ((LordanixWatchfaceService) ((ConnectionDispatcher) this.target).target).lock.notifyAll();
                    }
                }
                return;
        }
        SyncSession syncSession = (SyncSession) this.target;
        int i2 = syncSession.retryCount;
        // A retryCount of zero or less stops the logger and emits no progress, which also keeps
        // the division below from using a zero divisor.
        if (i2 <= 0) {
            LoggerHolder.logger.info("Fc#Sync");
            DfuLogger.stop();
            return;
        }
        LoggerHolder.logger.info("Fc#Sync");
        DfuLogger.start();
        // attemptCounter accumulates across calls, and the percentage is its new total over
        // retryCount, truncated. Example: retryCount 4 and steps of 1 and 2 give totals 1 and 3,
        // so 25 then 75; a total of 5 gives 125, clamped to 100.
        int min = (int) ((syncSession.attemptCounter.addAndGet(i) / (i2 * 1.0f)) * 100);
        if (min > 100) {
            min = 100;
        }
        syncSession.stateSubject.onNext(min);
    }

    /**
     * Resets the owner's client and releases the monitor if it is still active, doing the check
     * and the release under the monitor's own lock so they happen together. The result is then
     * posted to the session handler as DispatchTask 16, so it is handled on that handler's thread.
     */
    @Override
    public void postLocationCallback(MapResult mapResult) {
        MapSession mapSession = (MapSession) this.target;
        mapSession.owner.client.reset();
        Monitor monitor = mapSession.monitor;
        synchronized (monitor) {
            if (monitor.active) {
                monitor.release();
            }
        }
        mapSession.handler.post(new DispatchTask(16, this, mapResult));
    }

    @Override
    public void requestIfNotCached() {
        // Type 8 completes the pending location-updates call at once with an empty
        // RequestLocationUpdatesResponse as JSON and status 0, 0, "success". Any other type reads
        // an NlpCache, and when that cache is available nothing is done.
        switch (this.type) {
            case 8:
                ((RequestLocationUpdatesTaskCall) this.target).onComplete(new RouterResponse(new Gson().toJson(new RequestLocationUpdatesResponse()), new StatusInfo(0, 0, "success")));
                break;
            default:
                if (!((NlpCache) this.target).cacheAvailable) {
                    AppLogger.info("NLPClient", "isCacheAvailable is false, do request");
                    // The request goes to Huawei's network-location server, which is not here: it answers nothing.
                    NlpCacheHolder.instance.post(() -> AppLogger.info("NLPClient", "network location request: no server answers"));
                    break;
                }
                break;
        }
    }

    /**
     * Handles replies for the non-zh watch-face service. Only command type 4 is read, and the
     * first payload byte picks the reply kind, so data must hold at least one byte. Kinds other
     * than 1, 3, 5, 7, 9 and 10 are ignored.
     */
    @Override
    public void onPacketReceived(int commandType, byte[] data) {
        if (commandType != 4) {
            return;
        }
        switch (data[0]) {
            case 1: {
                LordanixWatchfaceService service = (LordanixWatchfaceService) ((ConnectionDispatcher) this.target).target;
                int sessionCounter = LordanixWatchfaceService.sessionCounter;
                // Each reply stores its status from offset 2 and sets responded before notifyAll,
                // so the values are in place when waiters on the lock wake. Kind 1 also reads the
                // maximum part length from offset 4.
                service.resultCode = ByteReader.readStatus(data, 2);
                androidx.datastore.preferences.protobuf.a_2.z(new StringBuilder("COMMAND_SEND_WATCHFACE_START_RSP "), service.resultCode, "watchfaceService");
                service.responded = true;
                service.maxPartLength = ByteReader.readLength(data, 4);
                Log.d("watchfaceService", "mMaxPartLen " + service.maxPartLength);
                service.logMessage("processTotalStartRsp " + service.resultCode + ", len " + service.maxPartLength);
                synchronized (service.lock) {
                    service.lock.notifyAll();
                }
                break;
            }
            case 3: {
                LordanixWatchfaceService service3 = (LordanixWatchfaceService) ((ConnectionDispatcher) this.target).target;
                int sessionCounter = LordanixWatchfaceService.sessionCounter;
                service3.resultCode = ByteReader.readStatus(data, 2);
                Log.d("watchfaceService", "processWatchfaceStartRsp " + service3.resultCode);
                service3.logMessage("processWatchfaceStartRsp: " + service3.resultCode);
                service3.responded = true;
                synchronized (service3.lock) {
                    service3.lock.notifyAll();
                }
                break;
            }
            case 5: {
                LordanixWatchfaceService service5 = (LordanixWatchfaceService) ((ConnectionDispatcher) this.target).target;
                service5.responded = true;
                service5.resultCode = ByteReader.readStatus(data, 2);
                service5.logMessage("processWatchfaceDataRsp " + service5.resultCode);
                // The data reply carries the index at offset 4; index and status are logged
                // together only when the status is non-zero.
                service5.index = ByteReader.readIndex(data, 4);
                if (service5.resultCode != 0) {
                    Helpers.logAppend(new StringBuilder("processWatchfaceDataRsp ").append(service5.resultCode).append(", index "), service5.index, "watchfaceService");
                }
                synchronized (service5.lock) {
                    service5.lock.notifyAll();
                }
                break;
            }
            case 7: {
                LordanixWatchfaceService service7 = (LordanixWatchfaceService) ((ConnectionDispatcher) this.target).target;
                int sessionCounter = LordanixWatchfaceService.sessionCounter;
                service7.resultCode = ByteReader.readStatus(data, 2);
                Log.d("watchfaceService", "processWatchfaceEndRsp " + service7.resultCode);
                service7.logMessage("processWatchfaceEndRsp " + service7.resultCode);
                service7.responded = true;
                synchronized (service7.lock) {
                    service7.lock.notifyAll();
                }
                break;
            }
            case 9:
                // Kinds 9 and 10 are handled wholly by static methods on the service, which take
                // the raw packet.
                LordanixWatchfaceService.handleCommand9((LordanixWatchfaceService) ((ConnectionDispatcher) this.target).target, data);
                return;
            case 10:
                LordanixWatchfaceService.handleCommand10((LordanixWatchfaceService) ((ConnectionDispatcher) this.target).target, data);
                return;
        }
    }

    // Both serial-transport SDKs report packets and errors under the same names; type 24 serves
    // the zh watch-face service, type 23 the other.
    @Override
    public void onReceive(int channel, byte[] data) {
        if (this.type == 24) {
            onZhPacketReceived(channel, data);
        } else {
            onPacketReceived(channel, data);
        }
    }

    /**
     * In both branches only code 132 reaches errorCode, and aborted is set for any code.
     */
    @Override
    public void onError(int error) {
        if (this.type == 24) {
            onWatchfaceAborted(error);
        } else {
            onWatchfaceStatus(error);
        }
    }

    /**
     * zh counterpart of onPacketReceived, using PacketParser for the fields. It adds kind 14 and
     * uses waitState to ignore data replies while an end reply is awaited.
     */
    @Override
    public void onZhPacketReceived(int commandType, byte[] data) {
        if (commandType != 4) {
            return;
        }
        switch (data[0]) {
            case 1: {
                com.lordanix.watchfacelibraryzh.LordanixWatchfaceService service = (com.lordanix.watchfacelibraryzh.LordanixWatchfaceService) ((ConnectionDispatcher) this.target).target;
                int sessionId = com.lordanix.watchfacelibraryzh.LordanixWatchfaceService.sessionId;
                service.resultCode = PacketParser.parseStatus(data);
                androidx.datastore.preferences.protobuf.a_2.z(new StringBuilder("COMMAND_SEND_WATCHFACE_START_RSP "), service.resultCode, "watchfaceService");
                service.responded = true;
                service.maxPartLength = PacketParser.parseShort(data, 4);
                androidx.datastore.preferences.protobuf.a_2.w("mMaxPartLen ", service.maxPartLength, "watchfaceService");
                // The extended start reply is exactly 14 bytes: remote version at offset 6, block
                // length at 8, and a 4-byte block value at 10 read as unsigned. Example: bytes FF
                // FF FF FF at offset 10 read as int -1 and become 4294967295. Any other length
                // leaves these three fields at their prior values.
                if (data.length == 14) {
                    service.remoteVersion = PacketParser.parseShort(data, 6);
                    service.blockLength = PacketParser.parseShort(data, 8);
                    byte[] blockBytes = new byte[4];
                    System.arraycopy(data, 10, blockBytes, 0, 4);
                    service.remoteBlock = Integer.toUnsignedLong(ByteBuffer.wrap(blockBytes, 0, 4).order(PacketParser.BYTE_ORDER).getInt());
                    Log.i("watchfaceService", "remote version " + service.remoteVersion + ", block length " + service.blockLength + ", remote block " + service.remoteBlock);
                }
                service.logMessage("processTotalStartRsp " + service.resultCode + ", len " + service.maxPacketSize);
                synchronized (service.lock) {
                    service.lock.notifyAll();
                }
                break;
            }
            case 3: {
                com.lordanix.watchfacelibraryzh.LordanixWatchfaceService service3 = (com.lordanix.watchfacelibraryzh.LordanixWatchfaceService) ((ConnectionDispatcher) this.target).target;
                int sessionId = com.lordanix.watchfacelibraryzh.LordanixWatchfaceService.sessionId;
                service3.resultCode = PacketParser.parseStatus(data);
                Log.d("watchfaceService", "processWatchfaceStartRsp " + service3.resultCode);
                service3.logMessage("processWatchfaceStartRsp: " + service3.resultCode);
                service3.responded = true;
                synchronized (service3.lock) {
                    service3.lock.notifyAll();
                }
                break;
            }
            case 5: {
                com.lordanix.watchfacelibraryzh.LordanixWatchfaceService serviceZh = (com.lordanix.watchfacelibraryzh.LordanixWatchfaceService) ((ConnectionDispatcher) this.target).target;
                // While waitState is 1, data replies are dropped outright: responded is not set
                // and no waiter is woken.
                if (serviceZh.waitState == 1) {
                    Log.w("watchfaceService", "processWatchfaceDataRsp: wait end rsp, ignore!");
                    break;
                }
                serviceZh.responded = true;
                serviceZh.resultCode = PacketParser.parseStatus(data);
                serviceZh.logMessage("processWatchfaceDataRsp " + serviceZh.resultCode);
                serviceZh.index = PacketParser.parseIndex(data);
                if (serviceZh.resultCode != 0) {
                    Helpers.logAppend(new StringBuilder("processWatchfaceDataRsp ").append(serviceZh.resultCode).append(", index "), serviceZh.index, "watchfaceService");
                }
                synchronized (serviceZh.lock) {
                    serviceZh.lock.notifyAll();
                }
                break;
            }
            case 7: {
                com.lordanix.watchfacelibraryzh.LordanixWatchfaceService serviceZh = (com.lordanix.watchfacelibraryzh.LordanixWatchfaceService) ((ConnectionDispatcher) this.target).target;
                int processEndResponse = com.lordanix.watchfacelibraryzh.LordanixWatchfaceService.sessionId;
                serviceZh.resultCode = PacketParser.parseStatus(data);
                Log.d("watchfaceService", "processWatchfaceEndRsp " + serviceZh.resultCode);
                serviceZh.logMessage("processWatchfaceEndRsp " + serviceZh.resultCode);
                serviceZh.responded = true;
                // Clearing waitState here lets data replies be accepted again.
                serviceZh.waitState = 0;
                synchronized (serviceZh.lock) {
                    serviceZh.lock.notifyAll();
                }
                break;
            }
            case 9:
                com.lordanix.watchfacelibraryzh.LordanixWatchfaceService.handleCommand9((com.lordanix.watchfacelibraryzh.LordanixWatchfaceService) ((ConnectionDispatcher) this.target).target, data);
                return;
            case 10:
                com.lordanix.watchfacelibraryzh.LordanixWatchfaceService.handleCommand10((com.lordanix.watchfacelibraryzh.LordanixWatchfaceService) ((ConnectionDispatcher) this.target).target, data);
                return;
            case 14:
                com.lordanix.watchfacelibraryzh.LordanixWatchfaceService.handleCommand14((com.lordanix.watchfacelibraryzh.LordanixWatchfaceService) ((ConnectionDispatcher) this.target).target, data);
                return;
        }
    }

    /**
     * Handles the SDK validation reply. Action 200 means the response is JSON: its errcode goes
     * into validateResult, and errcode 200 also stores the current time as SDK_TIME and, if
     * present, body.expire as SDK_EXPIRE. The callback, if set, gets validateResult; for any other
     * action it gets the action code itself.
     */
    @Override
    public void onResponse(int action, String response) {
        BluetoothLeService bluetoothLeService = ((WatchCommands) this.target).service;
        String stringBuilder = androidx.constraintlayout.core.a_2.k("validate_sdk ", action, " ", response);
        int i = BluetoothLeService.connectState;
        bluetoothLeService.logWarn(stringBuilder);

        try {
            // Example: {"errcode":200,"body":{"expire":30}} stores both preferences and reports
            // 200. An errcode of 200 with no body throws JSONException after SDK_TIME is written,
            // so the callback is skipped and the exception reported; malformed JSON takes the same
            // path.
            if (action == 200) {
                JSONObject jSONObject = new JSONObject(response);
                ((WatchCommands) this.target).service.validateResult = jSONObject.getInt("errcode");
                if (((WatchCommands) this.target).service.validateResult == 200) {
                    AppUtils.putPreference("SDK_TIME", System.currentTimeMillis());

                    JSONObject body = jSONObject.getJSONObject("body");
                    if (body.has("expire")) {
                        AppUtils.putPreference("SDK_EXPIRE", body.getInt("expire"));
                    }
                }
                BluetoothLeService bluetoothLeService2 = ((WatchCommands) this.target).service;
                ServiceCallback callback = bluetoothLeService2.callback;
                if (callback != null) {
                    callback.onDisplayMode(bluetoothLeService2.validateResult);
                    return;
                }
                return;
            }
            ServiceCallback callback2 = ((WatchCommands) this.target).service.callback;
            if (callback2 != null) {
                callback2.onDisplayMode(action);
            }
        } catch (Exception e2) {
            BluetoothLeService bluetoothLeService3 = ((WatchCommands) this.target).service;
            ExceptionReporter.report(e2, new StringBuilder("exception: "), bluetoothLeService3);
        }
    }

    /**
     * Replaces target with the breadcrumb receiver, after which onEvent starts writing
     * breadcrumbs; the debug line appears only when DEBUG (level 3) logging is enabled for the
     * tag.
     */
    @Override
    public void setReceiver(ServiceConnectedTask serviceConnectedTask) {
        this.target = serviceConnectedTask;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * Wraps an event as {"name": name, "parameters": {...}} with one entry per bundle key.
     * Example: name "login" with a bundle holding method="email" gives
     * {"name":"login","parameters":{"method":"email"}}. Throws JSONException if a value cannot be
     * stored, such as a non-finite double.
     */
    public static String bundleToJson(Bundle bundle, String str) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String str2 : bundle.keySet()) {
            jSONObject2.put(str2, bundle.get(str2));
        }
        jSONObject.put("name", str);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    /**
     * Reads the "geo_position_type" setting as an int; a null, empty or non-numeric value yields
     * 0, so "2" gives 2 and "abc" gives 0. Negative or large numbers pass through unchanged, and
     * the constructor above maps any number besides 0, 1 and 2 to a Pool.
     */
    public static int getScanModel() {
        int parseInt;
        String scanModel = com.huawei.location.lite.common.config.a_2.a.c("geo_position_type");
        AppLogger.info("ScanTask", "getConfig, model is " + scanModel);
        if (!TextUtils.isEmpty(scanModel)) {
            try {
                parseInt = Integer.parseInt(scanModel);
            } catch (NumberFormatException e2) {
                AppLogger.warn("ScanTask", "scan model parse fail, NumberFormatException");
                parseInt = 0;
            }
        } else {
            parseInt = 0;
        }

        AppLogger.info("ScanTask", "final model is " + parseInt);

        return parseInt;
    }

    /**
     * Returns "" in three cases: a null target, an empty input, or any exception from the call.
     * Callers cannot tell these apart from a real empty result, and the input must be non-null
     * because isEmpty is called on it.
     */
    @Override
    public String decrypt(String str, String str2) {
        if (this.target != null) {
            if (str.isEmpty()) {
                return "";
            }
            try {
                return b5_2.H(str, ((BodyComponentReadCallback) this.target).getRootKey());
            } catch (Exception unused) {
                AppLogger.warn("ACECipher", "AesCbc decrypt failed");
                return "";
            }
        }
        AppLogger.warn("ACECipher", "rootKey is null");
        return "";
    }

    /**
     * Same rules as decrypt: "" for a null target, empty input or any failure, and a null input
     * throws.
     */
    @Override
    public String encrypt(String str, String str2) {
        if (this.target != null) {
            if (str.isEmpty()) {
                return "";
            }
            try {
                return b5_2.Q(str, ((BodyComponentReadCallback) this.target).getRootKey());
            } catch (Exception unused) {
                AppLogger.warn("ACECipher", "AesCbc encrypt failed");
                return "";
            }
        }
        AppLogger.warn("ACECipher", "rootKey is null");
        return "";
    }

    /**
     * Handles a successful Wi-Fi scan. The filter returns a pair of timestamp and kept results;
     * when the kept list is empty or matches the cached list, a warning is logged and the cache is
     * left alone.
     */
    @Override
    public void onResult(List list) {
        if (list.isEmpty()) {
            AppLogger.warn("WifiAndCell", "wifi scan success, scanResultList is empty");
            return;
        }
        AppLogger.info("WifiAndCell", "wifi scan success, scanResultList size is " + list.size());
        CellScanHelper helper = (CellScanHelper) this.target;
        helper.getClass();
        Pair filter = WifiScanFilter.filter(list);
        String str;

        if (((List) filter.second).size() < 1) {
            str = "handlerWifiScanResult, filterResult is empty";
        } else {
            // A new result replaces the cache's timestamp and list. If the helper still has its
            // what=-1 message pending, that message is cancelled, pending is cleared and the
            // listener's requestIfNotCached runs at once; the listener must be a Dispatcher for
            // that cast. With no pending message the cache update is the only effect.
            if (!WifiScanFilter.isSameResult((List) filter.second, WifiCellCache.get().results)) {
                WifiCellCache wifiCellCache2 = WifiCellCache.get();
                wifiCellCache2.getClass();
                wifiCellCache2.timestamp = (Long) filter.first;
                wifiCellCache2.results = (List) filter.second;
                if (helper.handler.hasMessages(-1)) {
                    helper.handler.removeMessages(-1);
                    helper.pending = false;
                    ((Dispatcher) helper.listener).requestIfNotCached();
                    return;
                }
                return;
            }
            str = "The Wi-Fi scanning result is the same as that in the cache.";
        }
        AppLogger.warn("WifiAndCell", str);
    }

    @Override
    public void onCellScanResult(List list) {
    }

    /**
     * Type 6 holds a URL and prints it; every other type falls back to Object's default form.
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 6:
                return ((URL) this.target).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Adds the step to the zh service's static sentBytes and broadcasts the whole-percent progress
     * locally. Example: 512 sent of 2048 total gives 25. totalBytes must be non-zero before the
     * first call, and unlike onProgress no active check is made.
     */
    @Override
    public void onProgressBroadcast(int bytesDelta) {
        com.lordanix.watchfacelibraryzh.LordanixWatchfaceService.sentBytes = com.lordanix.watchfacelibraryzh.LordanixWatchfaceService.sentBytes + bytesDelta;
        int progress = com.lordanix.watchfacelibraryzh.LordanixWatchfaceService.sentBytes * 100 / com.lordanix.watchfacelibraryzh.LordanixWatchfaceService.totalBytes;

        com.lordanix.watchfacelibraryzh.LordanixWatchfaceService service = (com.lordanix.watchfacelibraryzh.LordanixWatchfaceService) ((ConnectionDispatcher) this.target).target;
        service.getClass();
        Intent intent = new Intent("com.lordanix.watchfacelibrary.broadcast.BROADCAST_PROGRESS");
        intent.putExtra("Lordanix.watchfacelibrary.broadcast.EXTRA_WATCHFACE_PROGRESS", progress);
        LocalBroadcastManager.getInstance(service).sendBroadcast(intent);
    }

    /**
     * Counts and broadcasts only while the non-zh service is active; steps that arrive otherwise
     * are not added to sentBytes.
     */
    @Override
    public void onProgress(int bytesDelta) {
        if (((LordanixWatchfaceService) ((ConnectionDispatcher) this.target).target).active) {
            LordanixWatchfaceService.sentBytes = LordanixWatchfaceService.sentBytes + bytesDelta;
            int progress = LordanixWatchfaceService.sentBytes * 100 / LordanixWatchfaceService.totalBytes;

            LordanixWatchfaceService service = (LordanixWatchfaceService) ((ConnectionDispatcher) this.target).target;
            service.getClass();
            Intent intent = new Intent("com.lordanix.watchfacelibrary.broadcast.BROADCAST_PROGRESS");
            intent.putExtra("Lordanix.watchfacelibrary.broadcast.EXTRA_WATCHFACE_PROGRESS", progress);
            LocalBroadcastManager.getInstance(service).sendBroadcast(intent);
        }
    }

    /**
     * Looks up the base URL for the given key under one fixed service name; type 17 asks a
     * GrsCapability, every other type a GrsClient, and only the log tag differs.
     */
    public String getGrsUrl(String country) {
        switch (this.type) {
            case 17:
                String synGetGrsUrl = ((GrsCapability) this.target).synGetGrsUrl("com.huawei.tsms", country);
                Logger2.log("OuterGrsUrlImpl", "synGetGrsUrl : {0}", synGetGrsUrl);
                return synGetGrsUrl;
            default:
                String synGetGrsUrl2 = ((GrsClient) this.target).synGetGrsUrl("com.huawei.tsms", country);
                Logger2.log("InnerGrsUrlImpl", "synGetGrsUrl : {0}", synGetGrsUrl2);
                return synGetGrsUrl2;
        }
    }

    /**
     * Both branches build the same value: the "ROOT" base followed by "/tsms/v2/credentials".
     */
    public String getCredentialsUrl() {
        switch (this.type) {
            case 17:
                return getGrsUrl("ROOT") + "/tsms/v2/credentials";
            default:
                return getGrsUrl("ROOT") + "/tsms/v2/credentials";
        }
    }

    /**
     * The "CDN" base is joined to a path with no leading slash, so the base must end with "/" for
     * a well-formed URL.
     */
    public String getUcsUrl() {
        switch (this.type) {
            case 17:
                return getGrsUrl("CDN") + "tsms/ucscomponent/ucscomponent.jws";
            default:
                return getGrsUrl("CDN") + "tsms/ucscomponent/ucscomponent.jws";
        }
    }

    /**
     * Returns null in every case; the manager argument is not consulted.
     */
    @Override
    public Object resolveNull(AgpsManager agpsManager) {
        return null;
    }

    /**
     * Aborts the zh transfer, sets errorCode 6 and wakes all waiters, in that order, so any thread
     * woken here sees errorCode already set.
     */
    @Override
    public void onDone() {
        com.lordanix.watchfacelibraryzh.LordanixWatchfaceService serviceZh = (com.lordanix.watchfacelibraryzh.LordanixWatchfaceService) ((ConnectionDispatcher) this.target).target;
        int processBindResponse = com.lordanix.watchfacelibraryzh.LordanixWatchfaceService.sessionId;
        serviceZh.abortTransfer();
        ((com.lordanix.watchfacelibraryzh.LordanixWatchfaceService) ((ConnectionDispatcher) this.target).target).errorCode = 6;

        synchronized (((com.lordanix.watchfacelibraryzh.LordanixWatchfaceService) ((ConnectionDispatcher) this.target).target).lock) {
            ((com.lordanix.watchfacelibraryzh.LordanixWatchfaceService) ((ConnectionDispatcher) this.target).target).lock.notifyAll();
        }
    }

    /**
     * Without an inner request nothing is done, not even the cache submission at the end.
     */
    public void requestLocation(WrappedLocationRequest wrappedLocationRequest) {
        if (wrappedLocationRequest.request == null) {
            AppLogger.info("NLPProvider", "locationRequest is invalid");
            return;
        }

        AppLogger.info("NLPProvider", "requestLocation, LocationRequest is " + wrappedLocationRequest.request.getLocationRequest().toString());
        CallbackDispatcher callbackDispatcher = (CallbackDispatcher) this.target;
        RequestLocationUpdatesRequest request = wrappedLocationRequest.request;
        NativeLocationListener nativeLocationListener = wrappedLocationRequest.listener;

        // The whole native request runs while holding the CallbackDispatcher's lock, so concurrent
        // calls through the same dispatcher are serialized.
        synchronized (callbackDispatcher) {
            if (request == null || nativeLocationListener == null) {
                AppLogger.warn("NativeNetworkProvider", "requestLocationFromNative, illegal argument");
            } else {
                LocationRequest locationRequest = request.getLocationRequest();
                if (locationRequest == null) {
                    AppLogger.warn("NativeNetworkProvider", "requestLocationFromNative, illegal argument");
                } else {
                    int priority = locationRequest.getPriority();
                    // Only priorities 100, 102, 104 and 300 map to the platform network provider.
                    // Any other priority gives an empty provider, so no native request is made,
                    // yet the request is still submitted to the cache below; priority 105, for
                    // example, skips the native path entirely.
                    String str = (priority == 100 || priority == 102 || priority == 104 || priority == 300) ? LocationManager.NETWORK_PROVIDER : "";
                    if (!TextUtils.isEmpty(str)) {
                        // The interval and smallest displacement pass through unchanged as the
                        // minimum time in milliseconds and distance in metres.
                        long minTime = Math.min(locationRequest.getInterval(), Long.MAX_VALUE);
                        float minDistance = Math.min(locationRequest.getSmallestDisplacement(), Float.MAX_VALUE);
                        // Reflection failures fall back to the plain LocationManager API
                        try {
                            callbackDispatcher.requestLocationByNative(nativeLocationListener, locationRequest, str, minTime, minDistance);
                        } catch (ClassNotFoundException e2) {
                            AppLogger.warn("NativeNetworkProvider", "requestLocationByNative ClassNotFoundException");
                            AppLogger.info("NativeNetworkProvider", "requestLocationByAPI: provider: " + str + ", minTime: " + minTime + ", minDistance: " + minDistance);
                            try {
                                ((LocationManager) callbackDispatcher.target).requestLocationUpdates(str, minTime, minDistance, nativeLocationListener, Looper.getMainLooper());
                            } catch (SecurityException e3) {
                                AppLogger.warn("LocationManagerAdapter", "deratedRequest SecurityException");
                            } catch (IllegalArgumentException e4) {
                                AppLogger.warn("LocationManagerAdapter", "deratedRequest IllegalArgumentException");
                            } catch (Exception e5) {
                                AppLogger.warn("LocationManagerAdapter", "deratedRequest other exception");
                            }
                        } catch (IllegalAccessException e6) {
                            AppLogger.warn("NativeNetworkProvider", "requestLocationByNative IllegalAccessException");
                            AppLogger.info("NativeNetworkProvider", "requestLocationByAPI: provider: " + str + ", minTime: " + minTime + ", minDistance: " + minDistance);
                            try {
                                ((LocationManager) callbackDispatcher.target).requestLocationUpdates(str, minTime, minDistance, nativeLocationListener, Looper.getMainLooper());
                            } catch (SecurityException e3) {
                                AppLogger.warn("LocationManagerAdapter", "deratedRequest SecurityException");
                            } catch (IllegalArgumentException e4) {
                                AppLogger.warn("LocationManagerAdapter", "deratedRequest IllegalArgumentException");
                            } catch (Exception e5) {
                                AppLogger.warn("LocationManagerAdapter", "deratedRequest other exception");
                            }
                        } catch (InstantiationException e7) {
                            AppLogger.warn("NativeNetworkProvider", "requestLocationByNative InstantiationException");
                            AppLogger.info("NativeNetworkProvider", "requestLocationByAPI: provider: " + str + ", minTime: " + minTime + ", minDistance: " + minDistance);
                            try {
                                ((LocationManager) callbackDispatcher.target).requestLocationUpdates(str, minTime, minDistance, nativeLocationListener, Looper.getMainLooper());
                            } catch (SecurityException e3) {
                                AppLogger.warn("LocationManagerAdapter", "deratedRequest SecurityException");
                            } catch (IllegalArgumentException e4) {
                                AppLogger.warn("LocationManagerAdapter", "deratedRequest IllegalArgumentException");
                            } catch (Exception e5) {
                                AppLogger.warn("LocationManagerAdapter", "deratedRequest other exception");
                            }
                        } catch (NoSuchMethodException e8) {
                            AppLogger.warn("NativeNetworkProvider", "requestLocationByNative NoSuchMethodException");
                            AppLogger.info("NativeNetworkProvider", "requestLocationByAPI: provider: " + str + ", minTime: " + minTime + ", minDistance: " + minDistance);
                            try {
                                ((LocationManager) callbackDispatcher.target).requestLocationUpdates(str, minTime, minDistance, nativeLocationListener, Looper.getMainLooper());
                            } catch (SecurityException e3) {
                                AppLogger.warn("LocationManagerAdapter", "deratedRequest SecurityException");
                            } catch (IllegalArgumentException e4) {
                                AppLogger.warn("LocationManagerAdapter", "deratedRequest IllegalArgumentException");
                            } catch (Exception e5) {
                                AppLogger.warn("LocationManagerAdapter", "deratedRequest other exception");
                            }
                        } catch (InvocationTargetException e9) {
                            AppLogger.warn("NativeNetworkProvider", "requestLocationByNative InvocationTargetException");
                            AppLogger.info("NativeNetworkProvider", "requestLocationByAPI: provider: " + str + ", minTime: " + minTime + ", minDistance: " + minDistance);
                            try {
                                ((LocationManager) callbackDispatcher.target).requestLocationUpdates(str, minTime, minDistance, nativeLocationListener, Looper.getMainLooper());
                            } catch (SecurityException e3) {
                                AppLogger.warn("LocationManagerAdapter", "deratedRequest SecurityException");
                            } catch (IllegalArgumentException e4) {
                                AppLogger.warn("LocationManagerAdapter", "deratedRequest IllegalArgumentException");
                            } catch (Exception e5) {
                                AppLogger.warn("LocationManagerAdapter", "deratedRequest other exception");
                            }
                        } catch (SecurityException e10) {
                            // A SecurityException, or any other failure from the native call, is
                            // only logged; unlike the reflection failures above it does not retry
                            // through LocationManager.
                            AppLogger.warn("NativeNetworkProvider", "requestLocationByNative SecurityException");
                        } catch (Exception e11) {
                            AppLogger.warn("NativeNetworkProvider", "requestLocationByNative other exception");
                        }
                    }
                }
            }
        }

        // Runs for every request whose inner request is non-null, whether the native request was
        // made, failed or was skipped.
        NlpCache.getInstance().submit(wrappedLocationRequest.request);
    }

    /**
     * Passes the router response straight to the task call's doExecute.
     */
    @Override
    public void executeResponse(RouterResponse routerResponse) {
        ((RequestLocationUpdatesTaskCall) this.target).doExecute(routerResponse);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format) {
        // Any format other than UPC_A throws IllegalArgumentException. Example: "03600029145"
        // becomes "003600029145", which the EAN-13 encoder then handles.
        if (format != BarcodeFormat.UPC_A) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(format)));
        }
        // UPC-A is written as EAN-13 with a leading zero
        return ((EncoderImpl) this.target).encode("0".concat(String.valueOf(contents)), BarcodeFormat.EAN_13);
    }

    /**
     * Reads the subject's current progress, treating a stored completion or error marker as no
     * value, so the state defaults to 0. When that state is 5, the event code is pushed as new
     * progress with state 5. The event passes only when its code is 100 and its value is
     * Boolean.TRUE; a null value fails.
     */
    @Override
    public boolean test(Object scanEvent) {
        ScanEvent scanEvent2 = (ScanEvent) scanEvent;
        Intrinsics.checkNotNullParameter(scanEvent2, "it");
        Object value = ((ConnectionHolder) this.target).progressSubject.value.get();
        if (io.reactivex.rxjava3.internal.util.NotificationLite.isComplete(value) || io.reactivex.rxjava3.internal.util.NotificationLite.isError(value)) {
            value = null;
        }
        StateProgress stateProgress = (StateProgress) value;
        int i2 = stateProgress != null ? stateProgress.state : 0;
        int code = scanEvent2.code;
        if (i2 == 5) {
            ((ConnectionHolder) this.target).progressSubject.onNext(new StateProgress(5, code));
        }
        return code == 100 && Intrinsics.areEqual(scanEvent2.value, Boolean.TRUE);
    }

    /**
     * Records the error code and the elapsed cost on the report builder, then hands the builder to
     * both reporter calls in order.
     */
    public void reportError(String str) {
        ((ReportBuilder) this.target).setErrorCode(str);
        ((ReportBuilder) this.target).setCostTime();
        com.huawei.location.lite.common.report.b_2.c().e((ReportBuilder) this.target);
        com.huawei.location.lite.common.report.b_2.c().f((ReportBuilder) this.target);
    }

    /**
     * Same steps as reportError with a result instead of an error code; afterwards setCallTime
     * runs on the same builder, which reportError does not do.
     */
    public void reportResult(String str) {
        ((ReportBuilder) this.target).setResult(str);
        ((ReportBuilder) this.target).setCostTime();
        com.huawei.location.lite.common.report.b_2.c().e((ReportBuilder) this.target);
        com.huawei.location.lite.common.report.b_2.c().f((ReportBuilder) this.target);
        ((ReportBuilder) this.target).setCallTime();
    }

}
