/*
 * One object serves many callback interfaces, and the int kind chosen at construction decides both
 * which branch a shared method such as onResponse, onResult, test or run takes and what type
 * target must hold. Each method casts target to the type its role expects, so a caller has to pair
 * every kind with the matching target or the cast fails with ClassCastException. The roles cover
 * HTTP replies for a BLE service, watch face packet replies that update that service's fields and
 * wake threads waiting on its lock object, cell and Wi-Fi scan results written to a shared cache,
 * and Reed-Solomon error correction over a Galois field held in target. They also cover location
 * fan-out to registered requests, latch release on task success or failure, QR decode message
 * posting, and UI timeouts.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import sync.ActivityState;

import app.binding.ConnectionDispatcher;

import app.ui.click.BleServiceConfig;

import cache.WifiCellCache;

import com.google.gson.Gson;
import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.huawei.hms.location.HwLocationResult;
import com.huawei.hms.location.LocationProviderCallback;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.entity.activity.ActivityRecognitionResult;
import com.huawei.hms.location.entity.activity.DetectedActivity;
import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesResponse;
import com.huawei.location.RequestUpdatesExTaskCall;
import com.huawei.location.base.activity.callback.ARCallback;
import com.huawei.location.lite.common.plug.ProductId;
import com.huawei.location.router.RouterResponse;
import com.huawei.location.router.entity.StatusInfo;
import com.huawei.wisesecurity.ucs.common.exception.UcsException;
import com.polidea.rxandroidble3.RxBleClient;
import com.realsil.sdk.core.bluetooth.scanner.ScannerParams;
import com.lordanix.serialtransportzh.serialTransService;
import com.lordanix.watchfacelibraryzh.LordanixWFService;
import com.meltelio.sdk.ble.keepfit.service.BluetoothLeService;

import app.device.Helpers;

import app.fc.connector.FcConnector;

import decode.DecodeHost;
import com.journeyapps.barcodescanner.SourceData;

import download.ScanEvent;

import packet.FilterTask;

import geo.GeoDistance;

import runtime.AppContext;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;

import app.data.listener.DataCallback;

import loader.CipherParams;

import location.service.LocationDispatcher;

import logging.AppLogger;

import locator.NativeLocationListener;
import app.netutil.ResponseCallback;

import network.HttpCallback;

import notifier.ScanResultNotifier;

import packages.StatusBarHelper;

import packet.PacketParser;

import parser.ResponseParser;

import permission.PermissionChecker2;

import app.config.ResourcePaths;

import pool.ObjectPool;

import progress.ProgressTracker;
import app.dfu.StateProgress;

import ble.remote.ServiceCallback;


import request.LocationRequestRegistry;
import request.WrappedLocationRequest;

import com.google.zxing.client.android.R;

import router.ValidateCallback;

import rxble.RxBleProvider;

import scancontrol.CellScanController;
import scancontrol.WifiScanListener;

import scanhelper.CellScanHelper;
import scanhelper.WifiScanFilter;

import scanner.BluetoothControl;
import scanner.LegacyBluetoothAdapter;
import scanner.ModernBluetoothAdapter;

import secure.Logger2;

import support.BluetoothHelper;
import lifecycle.LifecycleOwnerBase;

import state.SharedState;

import app.task2.TaskRunnable;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;

import app.util4.ThemeLog;

import app.util.AppUtils;

import ble.watch.WatchCommands;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

// Multi-purpose callback: kind selects which behaviour the shared methods use and what target holds.
public final class CallbackDispatcher implements OnFailureListener, OnSuccessListener, ResponseCallback,
        LocationProviderCallback, WifiScanListener, DataCallback,
        ARCallback, ValidateCallback, HttpCallback, ObjectPool, com.lordanix.serialtransportzh.SerialTransCallback, Runnable,
        androidx.activity.result.ActivityResultCallback, com.chad.library.adapter.base.listener.OnItemChildClickListener,
        com.dradanor.orunningplus.view.pickerView.listener.OnTimeSelectListener {
    /**
     * Role selector read by the switch-based methods. Values used here include 2, 3, 5, 7, 9, 10,
     * 11, 13, 16, 17, 18, 22, 24, 25 and 26, and any value no switch names falls to that switch's
     * default branch.
     */
    public int kind;
    /**
     * Role-dependent payload: for example a CountDownLatch for kind 3, a LocationManager for kind
     * 5, a Certificate array for kind 13 and a Bluetooth adapter wrapper for kind 17. It is null
     * when no constructor branch sets it.
     */
    public Object target;

    /**
     * Produces the same state as CallbackDispatcher(7): a CipherParams built with a null argument,
     * which loadPluginProviders later fills.
     */
    public CallbackDispatcher() {
        this.kind = 7;
        this.target = new CipherParams((Object) null);
    }

    /**
     * Kind 24. A null argument fails fast in the Intrinsics checks, with an exception naming that
     * parameter, before any config is built.
     */
    public CallbackDispatcher(RxBleClient rxBleClient, LifecycleOwnerBase processLifecycleObserver, BluetoothHelper bluetoothHelper) {
        this.kind = 24;
        Intrinsics.checkNotNullParameter(rxBleClient, "rxBleClient");
        Intrinsics.checkNotNullParameter(processLifecycleObserver, "processLifecycleObserver");
        Intrinsics.checkNotNullParameter(bluetoothHelper, "bluetoothHelper");
        BleServiceConfig config = new BleServiceConfig(rxBleClient, processLifecycleObserver, bluetoothHelper);
        config.logPrefix = "Fc#";
        config.bleManagerProvider = new kotlin.reflect.jvm.internal.impl.serialization.deserialization.BleManagerProvider(); // m_2 has no instances: its readable twin
        config.geoDistance = GeoDistance.INSTANCE; // likewise GeoDistance(28): geo.GeoDistance is an object
        // The provider owns the config. The prefix and the two helpers are set before
        // construction, so the provider sees them from the start.
        this.target = new RxBleProvider(config);
    }

    /**
     * Chooses target from kind alone. Kinds 2, 3, 5, 7 and 16 get the types named below, and kind
     * 18 keeps target null. Every other kind gets a nested kind-0 dispatcher whose target is
     * DispatchRunnable.DEFAULT_FIELD, which is the shape correctErrors expects.
     */
    public CallbackDispatcher(int kind) {
        this.kind = kind;
        if (kind == 2) {
            this.target = SharedState.DEFAULT;
            return;
        }
        if (kind == 3) {
            // A count of one means the first onSuccess or onFailure releases every thread waiting
            // on the latch. Later countDown calls leave it at zero.
            this.target = new CountDownLatch(1);
            return;
        }
        if (kind == 5) {
            Object systemService = AppContext.getContext().getSystemService("location");
            // The instanceof test also rejects a null service, and in either case target stays
            // null.
            if (systemService instanceof LocationManager) {
                this.target = (LocationManager) systemService;
            }
        } else if (kind == 7) {
            this.target = new CipherParams((Object) null);
        } else if (kind == 16) {
            this.target = new ResponseParser();
        } else if (kind != 18) {
            // For example, kind 9 lands here, so its target is a dispatcher that holds the Galois
            // field rather than the field itself.
            this.target = new CallbackDispatcher(DispatchRunnable.DEFAULT_FIELD, 0);
        }
    }

    /**
     * No checks: the caller is responsible for pairing kind with a target of the type that kind's
     * methods cast to.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public CallbackDispatcher(FcConnector connector) {
        this.kind = 26;
        Intrinsics.checkNotNullParameter(connector, "connector");
        this.target = connector;
    }

    /**
     * Kind 13 keeps the certificate chain for toString, which encodes at most its first three
     * entries.
     */
    public CallbackDispatcher(Certificate[] certificateArr) {
        this.kind = 13;
        this.target = certificateArr;
    }

    public CallbackDispatcher(Context context, int i2) {
        this.kind = 17;
        // Threshold selection on i2: 21 or more gives the modern adapter, 18 to 20 the legacy one,
        // and anything lower leaves target null. For example, 23 picks ModernBluetoothAdapter and
        // 19 picks LegacyBluetoothAdapter.
        this.target = i2 >= 21 ? new ModernBluetoothAdapter(context) : i2 >= 18 ? new LegacyBluetoothAdapter(context) : null;
    }

    /**
     * Kind 22 handles an SDK validation reply with a WatchCommands target. Every other kind treats
     * the reply as dial-market info, with a TaskRunnable target whose own target is the BLE
     * service.
     */
    @Override
    public final void onResponse(int code, String response) {
        Object obj = this.target;
        switch (this.kind) {
            case 22:
                BluetoothLeService bluetoothLeService = ((WatchCommands) obj).service;
                String message = androidx.constraintlayout.core.a_2.k("validate_sdk ", code, " ", response);
                int i = BluetoothLeService.connectState;
                bluetoothLeService.logWarn(message);
                try {
                    // Only an HTTP 200 body is parsed. Its errcode becomes validateResult, and
                    // only an errcode of 200 records the current time and, if the body carries
                    // one, the expire value.
                    if (code == 200) {
                        JSONObject jSONObject = new JSONObject(response);
                        ((WatchCommands) obj).service.validateResult = jSONObject.getInt("errcode");
                        if (((WatchCommands) obj).service.validateResult == 200) {
                            AppUtils.putPreference("SDK_TIME", System.currentTimeMillis());
                            JSONObject jSONObject2 = jSONObject.getJSONObject("body");
                            if (jSONObject2.has("expire")) {
                                AppUtils.putPreference("SDK_EXPIRE", jSONObject2.getInt("expire"));
                            }
                        }
                        BluetoothLeService bluetoothLeService2 = ((WatchCommands) obj).service;
                        ServiceCallback serviceCallback = bluetoothLeService2.callback;
                        if (serviceCallback != null) {
                            // The callback receives the body's errcode here but the raw HTTP code
                            // in the else branch, so one callback sees both kinds of number.
                            serviceCallback.onDisplayMode(bluetoothLeService2.validateResult);
                        }
                    } else {
                        ServiceCallback serviceCallback2 = ((WatchCommands) obj).service.callback;
                        if (serviceCallback2 != null) {
                            serviceCallback2.onDisplayMode(code);
                        }
                    }
                } catch (Exception e) {
                    app.support.AppUtils.sendErrorToService(e, new StringBuilder("exception: "), ((WatchCommands) obj).service);
                }
                break;
            default:
                BluetoothLeService bluetoothLeService3 = (BluetoothLeService) ((TaskRunnable) obj).target;
                int i2 = BluetoothLeService.connectState;
                bluetoothLeService3.logWarn(Helpers.concatInt("checkDialServerInfoRunnable : ", code));
                try {
                    // Expiry is stored as an absolute epoch time in seconds. For example, a
                    // current time of 1000 s and an expire of 3600 store 4600.
                    long j = new JSONObject(response).getInt("expire");
                    AppUtils.putPreference("DIALMARKET_EXPIRE_TIMESTAMP", (System.currentTimeMillis() / 1000) + j);
                    // The raw response is cached so that later readers can reuse it without a new
                    // request. It is written only after expire parsed.
                    AppUtils.putPreference("DIALMARKET_JSON", response);
                    ServiceCallback serviceCallback3 = ((BluetoothLeService) ((TaskRunnable) obj).target).callback;
                    if (serviceCallback3 != null) {
                        serviceCallback3.onMessageText(response);
                    }
                } catch (RemoteException | JSONException e2) {
                    app.support.AppUtils.sendErrorToService(e2, new StringBuilder("exception: "), (BluetoothLeService) ((TaskRunnable) obj).target);
                }
                break;
        }
    }

    /**
     * Reports success to the task call: an empty updates response serialized with Gson, paired
     * with status codes 0 and 0 and the text "success".
     */
    @Override
    public final void notifySuccess() {
        ((RequestUpdatesExTaskCall) this.target).onComplete(new RouterResponse(new Gson().toJson(new RequestLocationUpdatesResponse()), new StatusInfo(0, 0, "success")));
    }

    /**
     * Only type 4 packets are handled, and bytes must hold at least one byte. Its first byte
     * selects the reply: 1 is the total-start reply, 3 the start reply, 5 a data reply, 7 the end
     * reply, and 9, 10 and 14 go to the service's own handlers; any other value is ignored.
     */
    @Override
    public final void onWatchfacePacket(int i2, byte[] bytes) {
        if (i2 != 4) {
            return;
        }
        byte b2 = bytes[0];
        if (b2 != 1) {
            if (b2 != 3) {
                if (b2 == 5) {
                    LordanixWFService lordanixWFService = (LordanixWFService) ((ConnectionDispatcher) this.target).target;
                    int i3 = LordanixWFService.m;
                    lordanixWFService.getClass();
                    int d = PacketParser.readStatus(bytes);
                    // The status is stored before notifyAll, so a thread woken from the wait on e
                    // reads this reply's status and index.
                    lordanixWFService.f = d;
                    lordanixWFService.d("processWatchfaceDataRsp " + lordanixWFService.f);
                    lordanixWFService.j = PacketParser.readIndex(bytes);
                    // A non-zero status is logged together with the part index it refers to.
                    if (lordanixWFService.f != 0) {
                        Helpers.logAppend(new StringBuilder("processWatchfaceDataRsp ").append(lordanixWFService.f).append(", index "), lordanixWFService.j, "wf-service");
                    }
                    Object obj = lordanixWFService.e;
                    // notifyAll needs e's monitor, and this is the same object the sending side
                    // waits on for the reply.
                    synchronized (obj) {
                        lordanixWFService.e.notifyAll();
                    }
                    return;
                }
                if (b2 == 7) {
                    LordanixWFService lordanixWFService2 = (LordanixWFService) ((ConnectionDispatcher) this.target).target;
                    int i4 = LordanixWFService.m;
                    lordanixWFService2.getClass();
                    int d2 = PacketParser.readStatus(bytes);
                    lordanixWFService2.f = d2;
                    Log.d("wf-service", "processWatchfaceEndRsp " + lordanixWFService2.f);
                    lordanixWFService2.d("processWatchfaceEndRsp " + lordanixWFService2.f);
                    Object obj2 = lordanixWFService2.e;
                    synchronized (obj2) {
                        lordanixWFService2.e.notifyAll();
                    }
                    return;
                }
                // Structure note: 9 takes the else branch, 10 returns early, and only 14 falls
                // through to the handler call below the outer else.
                if (b2 != 9) {
                    if (b2 == 10) {
                        LordanixWFService.c((LordanixWFService) ((ConnectionDispatcher) this.target).target, bytes);
                        return;
                    }
                    if (b2 != 14) {
                        return;
                    }
                } else {
                    LordanixWFService.b((LordanixWFService) ((ConnectionDispatcher) this.target).target, bytes);
                    return;
                }
            } else {
                LordanixWFService lordanixWFService3 = (LordanixWFService) ((ConnectionDispatcher) this.target).target;
                int i5 = LordanixWFService.m;
                lordanixWFService3.getClass();
                int d3 = PacketParser.readStatus(bytes);
                lordanixWFService3.f = d3;
                Log.d("wf-service", "processWatchfaceStartRsp " + lordanixWFService3.f);
                lordanixWFService3.d("processWatchfaceStartRsp: " + lordanixWFService3.f);
                Object obj3 = lordanixWFService3.e;
                synchronized (obj3) {
                    lordanixWFService3.e.notifyAll();
                }
                return;
            }
            LordanixWFService.a((LordanixWFService) ((ConnectionDispatcher) this.target).target, bytes);
            return;
        }
        LordanixWFService lordanixWFService4 = (LordanixWFService) ((ConnectionDispatcher) this.target).target;
        int i6 = LordanixWFService.m;
        lordanixWFService4.getClass();
        int d4 = PacketParser.readStatus(bytes);
        lordanixWFService4.f = d4;
        Log.d("wf-service", "COMMAND_SEND_WATCHFACE_START_RSP " + lordanixWFService4.f);
        // The largest part the device accepts, read as an unsigned 16-bit value at offset 4 of the
        // reply.
        lordanixWFService4.k = PacketParser.readUint16(bytes, 4);
        androidx.datastore.preferences.protobuf.a_2.w("mMaxPartLen ", lordanixWFService4.k, "wf-service");
        // Only a 14-byte reply carries the extended fields: version at offset 6, block length at 8
        // and a 4-byte remote block count at 10 to 13.
        if (bytes.length == 14) {
            lordanixWFService4.i = PacketParser.readUint16(bytes, 6);
            lordanixWFService4.g = PacketParser.readUint16(bytes, 8);
            byte[] bArr = new byte[4];
            System.arraycopy(bytes, 10, bArr, 0, 4);
            // The four bytes are read in PacketParser.BYTE_ORDER and widened as unsigned. For
            // example, all bits set gives 4294967295 instead of -1.
            lordanixWFService4.h = Integer.toUnsignedLong(ByteBuffer.wrap(bArr, 0, 4).order(PacketParser.BYTE_ORDER).getInt());
            Log.i("wf-service", "remote version " + lordanixWFService4.i + ", block length " + lordanixWFService4.g + ", remote block " + lordanixWFService4.h);
        }
        lordanixWFService4.d("processTotalStartRsp " + lordanixWFService4.f + ", len " + lordanixWFService4.k);
        Object obj4 = lordanixWFService4.e;
        synchronized (obj4) {
            lordanixWFService4.e.notifyAll();
        }
    }

    /**
     * The flag d is cleared before unbinding, so a repeated disconnect does not unbind or stop the
     * serial transport service a second time.
     */
    @Override
    public final void onDisconnect() {
        Log.d("wf-service", "disconnect close");
        LordanixWFService lordanixWFService = (LordanixWFService) ((LordanixWFService) ((ConnectionDispatcher) this.target).target).b.b;
        if (lordanixWFService.d) {
            lordanixWFService.d = false;
            lordanixWFService.unbindService(lordanixWFService.l);
            lordanixWFService.stopService(new Intent(lordanixWFService, serialTransService.class));
        }
        ((LordanixWFService) ((ConnectionDispatcher) this.target).target).getClass();
        ((LordanixWFService) ((ConnectionDispatcher) this.target).target).getClass();
        throw null;
    }

    /**
     * Kind 9 stores cell results through CellScanHelper, and kind 10 does the same through
     * CellScanController and then asks its notifier for a request. Every other kind handles Wi-Fi
     * results. A null or empty list only logs, leaving the scanning flag and the cache as they
     * were.
     */
    @Override
    public final void onResult(List list) {
        Object obj = this.target;
        switch (this.kind) {
            case 9:
                if (list != null && !list.isEmpty()) {
                    AppLogger.info("WifiAndCell", "cell scan success, result size is " + list.size());
                    WifiCellCache cache = WifiCellCache.getInstance();
                    Pair pairFilterCells = ((CellScanHelper) obj).filterCells(list);
                    // Timestamp and list are written together under the cache's monitor, so code
                    // that locks the same instance never sees one without the other.
                    synchronized (cache) {
                        cache.cellTimestamp = (Long) pairFilterCells.first;
                        cache.cellList = (List) pairFilterCells.second;
                    }
                    ((CellScanHelper) obj).scanning = false;
                    break;
                } else {
                    AppLogger.error("WifiAndCell", "cellInfoList is empty");
                    return;
                }
            case 10:
                if (list != null && !list.isEmpty()) {
                    AppLogger.info("OnlyCell", "cell scan success, result size is " + list.size());
                    WifiCellCache cache2 = WifiCellCache.getInstance();
                    Pair pairFilterCells2 = ((CellScanController) obj).filterCells(list);
                    synchronized (cache2) {
                        cache2.cellTimestamp = (Long) pairFilterCells2.first;
                        cache2.cellList = (List) pairFilterCells2.second;
                    }
                    CellScanController cellScanController = (CellScanController) obj;
                    cellScanController.scanning = false;
                    ((ScanResultNotifier) cellScanController.dispatcher).requestIfNotCached();
                    break;
                } else {
                    AppLogger.error("OnlyCell", "scan cell success, cellInfoList is empty");
                    return;
                }
            default:
                // Unlike the cell branches, this one calls isEmpty without a null check, so the
                // Wi-Fi path needs a non-null list.
                if (list.isEmpty()) {
                    AppLogger.error("OnlyWifi", "scan wifi success, scanResultList is empty");
                    return;
                }
                CellScanController controller = (CellScanController) obj;
                controller.getClass();
                Pair pairFilter = WifiScanFilter.filter(list);
                List listSecond = (List) pairFilter.second;
                // A null str means the result passes. An empty filtered list, or one equal to the
                // cached Wi-Fi list, returns early and leaves scanning set and the cache
                // unchanged.
                String str = listSecond.size() < 1 ? "handlerWifiScanFail, filterResult is empty" : !WifiScanFilter.isSameAsCache(listSecond, WifiCellCache.getInstance().wifiList) ? null : "The Wi-Fi scanning result is the same as that in the cache.";
                if (str != null) {
                    AppLogger.error("OnlyWifi", str);
                    return;
                }
                WifiCellCache wifiCache = WifiCellCache.getInstance();
                synchronized (wifiCache) {
                    wifiCache.wifiTimestamp = (Long) pairFilter.first;
                    wifiCache.wifiList = (List) pairFilter.second;
                }
                controller.scanning = false;
                ((ScanResultNotifier) controller.dispatcher).requestIfNotCached();
                break;
        }
    }

    /**
     * With z true a scan starts only if the adapter reports enabled, and otherwise false is
     * returned without trying. With z false the adapter's stopScan result is returned.
     */
    public final boolean startBluetoothScan(ScannerParams scannerParams, boolean z) {
        boolean zStartScan;
        BluetoothControl bluetoothControl = (BluetoothControl) this.target;
        if (z) {
            if (bluetoothControl.isEnabled()) {
                zStartScan = bluetoothControl.startScan(scannerParams);
            } else {
                ThemeLog.INSTANCE.logDebug("BT Adapter is not enable");
                zStartScan = false;
            }
        } else {
            zStartScan = bluetoothControl.stopScan();
        }
        return zStartScan;
    }

    @Override
    public final void onWatchfaceProgress(int i2) {
        int progress = (LordanixWFService.m += i2) * 100 / 0;
        LordanixWFService lordanixWFService = (LordanixWFService) ((ConnectionDispatcher) this.target).target;
        lordanixWFService.getClass();
        // A local broadcast reaches only receivers registered with LocalBroadcastManager in this
        // process, not other apps.
        Intent intent = new Intent("com.lordanix.watchfacelibrary.broadcast.BROADCAST_PROGRESS");
        intent.putExtra("Lordanix.watchfacelibrary.broadcast.EXTRA_WATCHFACE_PROGRESS", progress);
        LocalBroadcastManager.getInstance(lordanixWFService).sendBroadcast(intent);
    }

    @Override
    public final void onWatchfaceFailure(int i2) {
        LordanixWFService lordanixWFService = (LordanixWFService) ((ConnectionDispatcher) this.target).target;
        int m = LordanixWFService.m;
        lordanixWFService.getClass();
        throw null;
    }

    /**
     * Forwards the response unchanged to the task call, the same object notifySuccess reports to.
     */
    @Override
    public final void executeRouterResponse(RouterResponse routerResponse) {
        ((RequestUpdatesExTaskCall) this.target).doExecute(routerResponse);
    }

    // Corrects one (i5 == 0) or one of two interleaved (i5 == 1, 2) codewords of bArr starting at i2, in place.
    public final void correctErrors(int i2, int i3, int i4, int i5, byte[] bArr) throws ChecksumException {
        // i6 is the codeword count (data i3 plus error-correction i4), and i7 is the interleave
        // factor. For example, i3=10, i4=8, i5=1 gives i6=18 and i7=2, so the nine even positions
        // are copied and decoded with 4 error-correction symbols.
        int i6 = i3 + i4;
        int i7 = i5 == 0 ? 1 : 2;
        int i8 = i6 / i7;
        int[] iArr2 = new int[i8];
        for (int i9 = 0; i9 < i6; i9++) {
            // i5 of 1 selects even offsets and 2 selects odd offsets, while 0 takes every byte.
            // The & 255 keeps bytes as unsigned 0 to 255 field elements.
            if (i5 == 0 || i9 % 2 == i5 - 1) {
                iArr2[i9 / i7] = bArr[i9 + i2] & 255;
            }
        }
        try {
            ((CallbackDispatcher) this.target).decodeReedSolomon(i4 / i7, iArr2);
            // Only data positions below i3 are written back, since the error-correction bytes are
            // not needed after correction. In the example above, offsets 0, 2, 4, 6 and 8 are
            // updated.
            for (int i10 = 0; i10 < i3; i10++) {
                if (i5 == 0 || i10 % 2 == i5 - 1) {
                    bArr[i10 + i2] = (byte) iArr2[i10 / i7];
                }
            }
        } catch (ReedSolomonException unused) {
            // An uncorrectable codeword is reported as ZXing's checksum failure, the type callers
            // of correctErrors catch.
            throw ChecksumException.getChecksumInstance();
        }
    }

    // Reed-Solomon decoding: syndromes, Euclidean algorithm, Chien search and Forney's formula; fixes received in place.
    public final void decodeReedSolomon(int twoS, int[] received) throws ReedSolomonException {
        // target is the Galois field, supplying expTable, logTable, generatorBase, size, inverse
        // and multiply. received holds coefficients highest degree first.
        GenericGfPoly poly = new GenericGfPoly((DispatchRunnable) this.target, received);
        int[] syndromeCoefficients = new int[twoS];
        boolean noError = true;
        // Syndrome i is received evaluated at alpha to the power generatorBase+i. It is stored at
        // twoS-1-i so that the polynomial built from the array has syndrome i as its x^i
        // coefficient.
        for (int i = 0; i < twoS; i++) {
            DispatchRunnable gf = (DispatchRunnable) this.target;
            int eval = poly.evaluate(gf.expTable[gf.generatorBase + i]);
            syndromeCoefficients[twoS - 1 - i] = eval;
            if (eval != 0) {
                noError = false;
            }
        }
        // All syndromes zero means a valid codeword, so received is returned unchanged.
        if (noError) {
            return;
        }
        GenericGfPoly r = new GenericGfPoly((DispatchRunnable) this.target, syndromeCoefficients);
        // Euclid starts from x^twoS and the syndrome polynomial. The swap makes rLast the one of
        // higher degree, where degree is the coefficient count minus one.
        GenericGfPoly rLast = ((DispatchRunnable) this.target).buildMonomial(twoS, 1);
        if (rLast.coefficients.length - 1 < r.coefficients.length - 1) {
            GenericGfPoly temp = rLast;
            rLast = r;
            r = temp;
        }
        DispatchRunnable field = (DispatchRunnable) this.target;
        GenericGfPoly tLast = field.zero;
        GenericGfPoly t = field.one;
        // Stops once the remainder's degree drops below half of twoS. For example, twoS=8 stops at
        // degree 3 or less, which bounds the correctable errors at 4.
        while (r.coefficients.length - 1 >= twoS / 2) {
            if (r.isZero()) {
                throw new ReedSolomonException("r_{i-1} was zero");
            }
            GenericGfPoly q = ((DispatchRunnable) this.target).zero;
            int[] rCoefficients = r.coefficients;
            int denominatorLeadingTerm = r.getCoefficient(rCoefficients.length - 1);
            int dltInverse = ((DispatchRunnable) this.target).inverse(denominatorLeadingTerm);
            int[] rLastCoefficients;
            // Long division of rLast by r: each pass cancels rLast's leading term with r times a
            // monomial and adds that monomial to the quotient q.
            while (true) {
                rLastCoefficients = rLast.coefficients;
                if (rLastCoefficients.length - 1 < rCoefficients.length - 1 || rLast.isZero()) {
                    break;
                }
                int degreeDiff = (rLastCoefficients.length - 1) - (rCoefficients.length - 1);
                int scale = ((DispatchRunnable) this.target).multiply(rLast.getCoefficient(rLastCoefficients.length - 1), dltInverse);
                q = q.addOrSubtract(((DispatchRunnable) this.target).buildMonomial(degreeDiff, scale));
                rLast = rLast.addOrSubtract(r.multiplyByMonomial(degreeDiff, scale));
            }
            // t follows the recurrence q times t plus the previous t. In a characteristic-2 field,
            // addOrSubtract is both addition and subtraction.
            GenericGfPoly nextT = q.multiply(t).addOrSubtract(tLast);
            if (rLastCoefficients.length - 1 >= rCoefficients.length - 1) {
                throw new IllegalStateException("Division algorithm failed to reduce polynomial?");
            }
            GenericGfPoly remainder = rLast;
            rLast = r;
            r = remainder;
            tLast = t;
            t = nextT;
        }
        // Scaling by the inverse of t(0) makes sigma(0) equal 1, and omega is scaled by the same
        // factor so that the Forney ratio is unchanged.
        int sigmaTildeAtZero = t.getCoefficient(0);
        if (sigmaTildeAtZero == 0) {
            throw new ReedSolomonException("sigmaTilde(0) was zero");
        }
        int inverse = ((DispatchRunnable) this.target).inverse(sigmaTildeAtZero);
        GenericGfPoly sigma = t.scale(inverse);
        GenericGfPoly omega = r.scale(inverse);
        int numErrors = sigma.coefficients.length - 1;
        int[] errorLocations;
        // With a single error, sigma is 1 plus X times x, so the location X is read directly.
        // Otherwise every non-zero field element is tried, and each root maps to a location
        // through its inverse.
        if (numErrors == 1) {
            errorLocations = new int[]{sigma.getCoefficient(1)};
        } else {
            errorLocations = new int[numErrors];
            int found = 0;
            for (int i = 1; i < ((DispatchRunnable) this.target).size && found < numErrors; i++) {
                if (sigma.evaluate(i) == 0) {
                    errorLocations[found] = ((DispatchRunnable) this.target).inverse(i);
                    found++;
                }
            }
            // Fewer roots than sigma's degree means the errors exceed what the syndromes can
            // locate.
            if (found != numErrors) {
                throw new ReedSolomonException("Error locator degree does not match number of roots");
            }
        }
        int length = errorLocations.length;
        int[] errorMagnitudes = new int[length];
        // Forney's formula gives each magnitude as omega at the inverse location divided by the
        // product over the other locations of 1 plus that location times the inverse location.
        for (int i = 0; i < length; i++) {
            int xiInverse = ((DispatchRunnable) this.target).inverse(errorLocations[i]);
            int denominator = 1;
            for (int j = 0; j < length; j++) {
                if (i != j) {
                    int term = ((DispatchRunnable) this.target).multiply(errorLocations[j], xiInverse);
                    // Adding 1 in a binary field flips the lowest bit. For example, term 6 becomes
                    // 7 and term 7 becomes 6.
                    int termPlus1 = (term & 1) == 0 ? term | 1 : term & ~1;
                    denominator = ((DispatchRunnable) this.target).multiply(denominator, termPlus1);
                }
            }
            int magnitude = errorMagnitudes[i] = ((DispatchRunnable) this.target).multiply(omega.evaluate(xiInverse), ((DispatchRunnable) this.target).inverse(denominator));
            DispatchRunnable gf = (DispatchRunnable) this.target;
            // A non-zero generatorBase shifts the syndromes, which requires one extra factor of
            // the inverse location in each magnitude.
            if (gf.generatorBase != 0) {
                errorMagnitudes[i] = gf.multiply(magnitude, xiInverse);
            }
        }
        for (int i = 0; i < errorLocations.length; i++) {
            int last = received.length - 1;
            DispatchRunnable gf = (DispatchRunnable) this.target;
            int location = errorLocations[i];
            if (location == 0) {
                throw new IllegalArgumentException();
            }
            // The location's logarithm counts positions from the end. For example, a 26-symbol
            // codeword and location alpha^3 give position 25-3=22.
            int position = last - gf.logTable[location];
            // A negative position means the location points before the start of the codeword, so
            // it cannot be corrected.
            if (position < 0) {
                throw new ReedSolomonException("Bad error location");
            }
            // XOR applies the correction, because subtracting the error equals adding it in this
            // field.
            received[position] ^= errorMagnitudes[i];
        }
    }

    /**
     * Kind 25 filters download events, and every other kind compares FilterTask values against the
     * one held in target.
     */
    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 25:
                ScanEvent event = (ScanEvent) obj;
                Intrinsics.checkNotNullParameter(event, "it");
                // The subject's stored value may be a terminal notification. That case is treated
                // as no progress, state 0, rather than being cast.
                Object value = ((ProgressTracker) this.target).stateSubject.b.get();
                StateProgress stateProgress = (StateProgress) ((io.reactivex.rxjava3.internal.util.NotificationLite.isComplete(value) || io.reactivex.rxjava3.internal.util.NotificationLite.isError(value)) ? null : value);
                int state = stateProgress != null ? stateProgress.state : 0;
                int i3 = event.code;
                // While state is 2, each event's code is re-emitted as the progress. The predicate
                // passes only code 100, so only the completion event goes downstream.
                if (state == 2) {
                    ((ProgressTracker) this.target).stateSubject.onNext(new StateProgress(2, i3));
                }
                return i3 == 100;
            default:
                FilterTask filterTask = (FilterTask) obj;
                Intrinsics.checkNotNullParameter(filterTask, "it");
                return filterTask.matches((FilterTask) this.target);
        }
    }

    /**
     * The running check and the post happen under the host's lock, so code that holds the same
     * lock to change running cannot slip in between them.
     */
    public final void postDecodeResult(SourceData decodeJob) {
        synchronized (((DecodeHost) this.target).lock) {
            Object obj = this.target;
            if (((DecodeHost) obj).running) {
                ((DecodeHost) obj).resultHandler.obtainMessage(R.id.zxing_decode, decodeJob).sendToTarget();
            }
        }
    }

    /**
     * Wakes every thread waiting on e without storing a new status, so those threads see whatever
     * status was stored last.
     */
    @Override
    public final void wakeWaiters() {
        synchronized (((LordanixWFService) ((ConnectionDispatcher) this.target).target).e) {
            ((LordanixWFService) ((ConnectionDispatcher) this.target).target).e.notifyAll();
        }
    }

    @Override
    public final void onSerialMtuChanged(int i2) {
        // 23 is the default BLE ATT MTU, so this case is only logged as short-packet mode.
        if (i2 == 23) {
            Log.d("wf-service", "onSerialMTUChangeResult use short packet");
        }
    }

    /**
     * Same locking rule as postDecodeResult, but the message carries no object.
     */
    public final void postPreviewFailure() {
        synchronized (((DecodeHost) this.target).lock) {
            Object obj = this.target;
            if (((DecodeHost) obj).running) {
                ((DecodeHost) obj).resultHandler.obtainMessage(R.id.zxing_preview_failed).sendToTarget();
            }
        }
    }

    /**
     * Kind 13 encodes a JWS-style header: alg PS256, cty AndroidKS, x5c holding the chain's
     * certificates, and kid holding the encoded JSON {"len":32}. Every other kind uses Object's
     * text.
     */
    @Override
    public final String toString() {
        if (this.kind != 13) {
            return super.toString();
        }
        try {
            JSONObject jSONObject = new JSONObject();
            JSONArray jSONArray = new JSONArray();
            jSONObject.put("alg", "PS256");
            jSONObject.put("cty", "AndroidKS");
            int length = ((Certificate[]) this.target).length;
            // At most three certificates are encoded. For example, a chain of five gives three x5c
            // entries and a chain of two gives two.
            int i2 = length <= 3 ? length : 3;
            for (int i3 = 0; i3 < i2; i3++) {
                jSONArray.put(AppUtils.base64Encode(2, ((Certificate[]) this.target)[i3].getEncoded()));
            }
            jSONObject.put("x5c", jSONArray);
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("len", 32);
            // The certificate entries use encoding flag 2, while kid and the outer header use flag
            // 10.
            jSONObject.put("kid", AppUtils.base64Encode(10, jSONObject2.toString().getBytes(StandardCharsets.UTF_8)));
            return AppUtils.base64Encode(10, jSONObject.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException | UcsException | CertificateEncodingException e) {
            Logger2.logFormat("CredentialJws", "generate TAHeader exception: {0}", e.getMessage());
            return "";
        }
    }

    public final void loadPluginProviders() {
        CipherParams cipherParams = (CipherParams) this.target;
        // The id-to-class-name map is built only on the first call. Later calls reuse it along
        // with the provider cache.
        if (cipherParams.pathsById.isEmpty()) {
            Field[] declaredFields = ProductId.class.getDeclaredFields();
            try {
                for (Field field : declaredFields) {
                    ResourcePaths resourcePaths = field.getAnnotation(ResourcePaths.class);
                    String name = field.getName();
                    // break, not continue: scanning stops at the first declared field that is not
                    // an Integer or has no annotation, so only the fields before it are mapped.
                    if (!(field.get(name) instanceof Integer) || resourcePaths == null) {
                        break;
                    }
                    String[] strArrPaths = resourcePaths.paths();
                    // An annotation with a null or empty path list also ends the scan.
                    if (strArrPaths == null || strArrPaths.length == 0) {
                        break;
                    }
                    if (field.get(name) instanceof Integer) {
                        cipherParams.pathsById.put((Integer) field.get(name), Arrays.asList(strArrPaths));
                    }
                }
            } catch (IllegalAccessException unused) {
                AppLogger.error("PluginServiceLoader", "parserProductId");
            }
        }
        ArrayList arrayList = new ArrayList();
        // Only the providers listed under id 102 are loaded, in the order their paths appear.
        List list = (List) cipherParams.pathsById.get(102);
        if (list != null && !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                Object objCast = cipherParams.providerCache.get(str);
                if (objCast == null) {
                    Class<?> cls;
                    try {
                        cls = Class.forName(str);
                    } catch (ClassNotFoundException unused2) {
                        AppLogger.error("PluginServiceLoader", "Provider " + str + " not found");
                        cls = null;
                    }
                    // A class that is not a subtype is only logged, and instantiation is still
                    // attempted.
                    if (cls != null && !((Class) cipherParams.providerType).isAssignableFrom(cls)) {
                        AppLogger.error("PluginServiceLoader", "Provider " + str + " not a subtype");
                    }
                    if (cls != null) {
                        try {
                            objCast = ((Class) cipherParams.providerType).cast(cls.newInstance());
                        } catch (IllegalAccessException unused3) {
                            AppLogger.error("PluginServiceLoader", "Provider" + str + " IllegalAccessException ");
                            objCast = null;
                        } catch (InstantiationException unused4) {
                            StringBuilder sb = new StringBuilder("Provider");
                            sb.append(str);
                            sb.append(" InstantiationException ");
                            AppLogger.error("PluginServiceLoader", sb.toString());
                            objCast = null;
                        }
                    }
                    // Failures are cached as null too, so a missing or failing class is not looked
                    // up again on later calls.
                    cipherParams.providerCache.put(str, objCast);
                }
                arrayList.add(objCast);
            }
        }
        if (arrayList.isEmpty()) {
            return;
        }
        Iterator it2 = arrayList.iterator();
        if (it2.hasNext()) {
            Helpers.checkNull(it2.next());
            throw null;
        }
    }

    /**
     * Item-child clicks of the world clock picker (target WorldClockAddActivity): the tapped zone
     * becomes the only highlighted one, and its position is what the add button saves.
     */
    @Override
    public final void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, android.view.View view, int position) {
        // Any target that is not the world clock add screen leaves the click unhandled.
        if (this.target instanceof com.dradanor.orunningplus.function.worldClock.WorldClockAddActivity) {
            com.dradanor.orunningplus.function.worldClock.WorldClockAddActivity activity =
                    (com.dradanor.orunningplus.function.worldClock.WorldClockAddActivity) this.target;
            List data = adapter.getData();
            // Every row's flag is rewritten, clearing the previous choice, so exactly the row at
            // position is marked.
            for (int i = 0; i < data.size(); i++) {
                ((com.dradanor.db.model.WorldClockModel) data.get(i)).setPitchOn(i == position);
            }
            activity.selectedPosition = position;
            // A full refresh redraws both the old and the new highlighted row.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The plan share screen's photo picker (target PlanShareActivity): the picked image becomes
     * the share card's background; a cancelled pick (null) keeps the current one.
     */
    @Override
    public final void onActivityResult(Object result) {
        // Besides a null result, any other target type also leaves the background as it is.
        if (this.target instanceof com.dradanor.orunningplus.function.plan.share.PlanShareActivity && result != null) {
            com.dradanor.orunningplus.function.plan.share.PlanShareActivity activity =
                    (com.dradanor.orunningplus.function.plan.share.PlanShareActivity) this.target;
            activity.getMBind()
                    .shareBg.setImageURI((android.net.Uri) result);
        }
    }

    /** Kind 11, the weight entry's date picker (target WeightAddActivity): the picked day is shown and kept for the record. */
    @Override
    public final void onTimeSelect(java.util.Date date, android.view.View v) {
        // Every other kind ignores the selection.
        if (this.kind == 11) {
            ((com.dradanor.orunningplus.function.weight.WeightAddActivity) this.target).updateDate(date);
        }
    }

    /**
     * Success and failure both count down the kind 3 latch, so a waiter is released whatever the
     * task's outcome and must check the result elsewhere.
     */
    @Override
    public final void onSuccess(Object obj) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * State changes are ignored for every kind.
     */
    @Override
    public final void onStateChanged(int i2) {
    }

    @Override
    public final void onFailure(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * A failed Wi-Fi scan is only logged. The cache and the scanning flag are left unchanged.
     */
    @Override
    public final void onFail() {
        AppLogger.info("OnlyWifi", "wifi scan fail, code is 10000");
    }

    @Override
    public final void onLocationChanged(HwLocationResult hwLocationResult) {
        // Delivery needs either fine or coarse location permission. Without both, nothing is sent
        // and the registry is untouched.
        if (!PermissionChecker2.hasPermission(AppContext.getContext(), "android.permission.ACCESS_FINE_LOCATION") && !PermissionChecker2.hasPermission(AppContext.getContext(), "android.permission.ACCESS_COARSE_LOCATION")) {
            AppLogger.info("HwLocationManager", "dispatchCallback fail, location permission is denied");
            return;
        }
        LocationDispatcher locationDispatcher = (LocationDispatcher) this.target;
        boolean z = LocationDispatcher.locationDebug;
        locationDispatcher.getClass();
        Iterator it = LocationRequestRegistry.getInstance().requests.entrySet().iterator();
        while (it.hasNext()) {
            WrappedLocationRequest wrappedLocationRequest = (WrappedLocationRequest) ((Map.Entry) it.next()).getValue();
            // A null entry is logged but kept in the registry.
            if (wrappedLocationRequest == null) {
                AppLogger.info("HwLocationManager", "dispatchCallback fail, wrapLocationRequest is null");
            } else {
                // A request with no listener, an empty name or an invalid package is removed
                // through the iterator, which avoids a ConcurrentModificationException, and is
                // also removed from the dispatcher.
                if (wrappedLocationRequest.listener == null || TextUtils.isEmpty(wrappedLocationRequest.getName()) || !StatusBarHelper.isValidPackage(wrappedLocationRequest.packageName)) {
                    AppLogger.info("HwLocationManager", "dispatchCallback fail, request is invalid");
                    it.remove();
                    locationDispatcher.removeRequest(wrappedLocationRequest);
                    continue;
                }
                int priority = wrappedLocationRequest.getPriority();
                // Only priorities 100, 102, 104, 300 and 400 receive the result. Requests with
                // other priorities are skipped but stay registered.
                if (priority == 102 || priority == 104 || priority == 300 || priority == 400 || priority == 100) {
                    wrappedLocationRequest.listener.onLocationResult(hwLocationResult);
                }
            }
        }
    }

    /**
     * Builds a platform LocationRequest by reflection and registers the listener on target, the
     * kind 5 LocationManager, with callbacks on the main looper. Any reflective failure is thrown
     * to the caller.
     */
    public final void requestLocationByNative(NativeLocationListener nativeLocationListener, LocationRequest locationRequest, String str, long j2, float f) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        AppLogger.info("NativeNetworkProvider", "requestLocationByNative begin: " + locationRequest.toString());
        Class<?> cls = Class.forName("android.location.LocationRequest");
        Object objNewInstance = cls.newInstance();
        Method method = cls.getMethod("createFromDeprecatedProvider", String.class, Long.TYPE, Float.TYPE, Boolean.TYPE);
        Method method2 = cls.getMethod("setFastestInterval", Long.TYPE);
        Method method3 = cls.getMethod("setExpireAt", Long.TYPE);
        Method method4 = cls.getMethod("setNumUpdates", Integer.TYPE);
        Method method5 = cls.getMethod("setProvider", String.class);
        Method method6 = cls.getMethod("setQuality", Integer.TYPE);
        // Calls run from the innermost outward: create with str, j2, f and false, then set
        // expiration, update count, fastest interval and provider. Each setter's return value
        // feeds the next call.
        Object objInvoke = method5.invoke(method2.invoke(method4.invoke(method3.invoke(method.invoke(objNewInstance, str, Long.valueOf(j2), Float.valueOf(f), Boolean.FALSE), Long.valueOf(locationRequest.getExpirationTime())), Integer.valueOf(locationRequest.getNumUpdates())), Long.valueOf(locationRequest.getFastestInterval())), str);
        // The location kit's priority is passed as the platform request's quality.
        Object objQuality = method6.invoke(objInvoke, Integer.valueOf(locationRequest.getPriority()));
        Method method7 = LocationManager.class.getMethod("requestLocationUpdates", cls, LocationListener.class, Looper.class);
        // A static method invoked through reflection ignores its receiver, so passing the fresh
        // instance to the factory call above is harmless.
        method7.invoke((LocationManager) this.target, objQuality, nativeLocationListener, Looper.getMainLooper());
    }

    @Override
    public final void onActivityRecognition(ActivityRecognitionResult activityRecognitionResult) {
        AppLogger.info("SDMSupportManager", "onActivityRecognition");
        // A null result or an empty activity list leaves the stored type unchanged.
        if (activityRecognitionResult == null || activityRecognitionResult.getProbableActivities() == null || activityRecognitionResult.getProbableActivities().size() <= 0) {
            return;
        }
        DetectedActivity detectedActivity = activityRecognitionResult.getProbableActivities().get(0);
        if (detectedActivity != null) {
            ((ActivityState) this.target).type = detectedActivity.getType();
        }
        // When the most probable type is 2 and a second candidate exists, that second candidate's
        // type replaces it.
        if (((ActivityState) this.target).type != 2 || activityRecognitionResult.getProbableActivities().size() <= 1) {
            return;
        }
        DetectedActivity secondActivity = activityRecognitionResult.getProbableActivities().get(1);
        if (secondActivity != null) {
            ((ActivityState) this.target).type = secondActivity.getType();
        }
    }

    /**
     * The route screens' timeouts (target is the screen): 5 and 6 close the send progress dialog
     * of the detailed history and save-track screens if it still shows; 8 closes the manual route
     * screen's loading dialog; 10 gives up waiting for the watch's track list and hides the
     * planning details' syncing notice.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 5: {
                com.dradanor.orunningplus.function.trajectory.AutomaticPlanningDetailedHistoryPointActivity activity =
                        (com.dradanor.orunningplus.function.trajectory.AutomaticPlanningDetailedHistoryPointActivity) this.target;
                // The isShowing check skips dismissing a dialog that was already closed, for
                // example by the send finishing before the timeout.
                if (activity.getProgressDialog().isShowing()) {
                    activity.getProgressDialog().dismiss();
                }
                return;
            }
            case 6: {
                com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSaveTrackActivity activity =
                        (com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSaveTrackActivity) this.target;
                if (activity.getProgressDialog().isShowing()) {
                    activity.getProgressDialog().dismiss();
                }
                return;
            }
            case 8: {
                // The manual route screen's 10 second route request: the loading dialog closes.
                com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivity activity =
                        (com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivity) this.target;
                activity.getDispatcher().dismiss();
                return;
            }
            case 10: {
                com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningDetailsActivity activity =
                        (com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningDetailsActivity) this.target;
                com.dradanor.orunningplus.databinding.ActivityTrajectoryPlanningDetailsBinding binding =
                        activity.getMBind();
                // The view is hidden rather than removed, so a later sync can show it again.
                binding.h.setVisibility(android.view.View.GONE);
                return;
            }
            // Every other kind has no timeout action.
            default:
                return;
        }
    }
}
