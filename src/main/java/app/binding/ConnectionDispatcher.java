/*
 * Routes Android service-binding callbacks for several unrelated clients through one
 * ServiceConnection, choosing the branch by the integer kind fixed at construction.
 * onServiceConnected gives each target its binder in the form that target stores: a task posted to
 * a handler, a Messenger, a cast to a typed binder, or an AIDL interface obtained through
 * queryLocalInterface with a proxy fallback. onServiceDisconnected mostly undoes this by clearing
 * the stored service or ready flag, and for the watchface kinds it wakes threads waiting on the
 * target's lock. The target is only cast, never checked, so a kind that does not match its
 * target's class throws ClassCastException on the first callback.
 */
package app.binding;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import kotlinx.coroutines.CoroutineScopeKt;
import com.google.firebase.sessions.u0_2;
import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.manager.JRingManager;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.service.BleBinder;
import com.dradanor.orunningplus.utils.LogConfig;
import com.lordanix.serialtransportzh.serialTransService;
import com.lordanix.watchfacelibrary.LordanixWatchfaceService;
import com.lordanix.watchfacelibraryzh.LordanixWFService;
import app.dispatch.CallbackDispatcher;
import app.dispatch2.Dispatcher;
import app.ui.click.BleServiceConfig;
import dfucallback.DfuCallback;
import app.util4.ThemeLog;
import ble.remote.RemoteService;
import ble.remote.RemoteServiceProxy;
import ble.remote.RemoteServiceStub;
import coroutines.CoroutineUtils;
import transport.WatchfaceBinder;
import transportzh.WatchfaceZhBinder;

import java.util.ArrayList;

/**
 * One instance serves one kind for its whole life, so the same object must be passed to both bind
 * and unbind for that target.
 */
public final class ConnectionDispatcher implements ServiceConnection {
    /**
     * Selects the switch branch in both callbacks; it is final and set only by the constructors.
     */
    public final int kind;
    /**
     * Held as Object and cast per branch; its runtime class must match kind.
     */
    public final Object target;

    /**
     * The only constructor that produces kind 0, which the service host branches expect.
     */
    public ConnectionDispatcher(ServiceHostHandler serviceHostHandler) {
        this.kind = 0;
        this.target = serviceHostHandler;
    }

    /**
     * kind and target must agree: 1 needs v0_2, 3 OSportApplication, 4 JRingManager, 5
     * BleServiceConfig, 6 LordanixWatchfaceService, 7 LordanixWFService, and any other value the zh
     * LordanixWatchfaceService.
     */
    public ConnectionDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The default branch sits between cases 1 and 3 in the source, but Java still matches 3 to
        // 7 explicitly, so only 2 and unlisted values reach it.
        switch (this.kind) {
            case 0: {
                ServiceHostHandler serviceHostHandler = (ServiceHostHandler) this.target;
                serviceHostHandler.logger.e("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
                // The binder is not used here but handed to a task on the host's handler, so that
                // work runs on the handler's thread and not on the thread delivering the callback.
                serviceHostHandler.getHandler().post(new ServiceConnectedTask(this, iBinder));
                return;
            }
            case 1: {
                v0_2 sessionClient = (v0_2) this.target;
                Log.d("SessionLifecycleClient", "Connected to SessionLifecycleService. Queue size " + sessionClient.c.size());
                // The Messenger is stored before the queue is drained, so any message queued after
                // the drain can be sent directly instead of waiting in the queue.
                sessionClient.b = new Messenger(iBinder);
                ArrayList arrayList = new ArrayList();
                // drainTo moves every queued item into the local list in one call, emptying the
                // queue so nothing is sent twice when the coroutine flushes the list.
                sessionClient.c.drainTo(arrayList);
                // The send runs in a coroutine on a scope built from the client's context, so this
                // callback returns without waiting for the messages to go out.
                CoroutineUtils.launch(CoroutineScopeKt.CoroutineScope(sessionClient.a), null, new u0_2(sessionClient, arrayList, null), 3);
                return;
            }
            // Sets the binder and then the flag before notifyAll so a thread woken on i sees l as
            // true and b set when it rechecks.
            default: {
                Log.d("watchfaceService", "onServiceConnected, " + componentName.toString());
                com.lordanix.watchfacelibraryzh.LordanixWatchfaceService lordanixWatchfaceService = (com.lordanix.watchfacelibraryzh.LordanixWatchfaceService) this.target;
                ((com.lordanix.watchfacelibraryzh.LordanixWatchfaceService) this.target).b = (WatchfaceZhBinder) iBinder;
                lordanixWatchfaceService.l = true;
                synchronized (lordanixWatchfaceService.i) {
                    ((com.lordanix.watchfacelibraryzh.LordanixWatchfaceService) this.target).i.notifyAll();
                }
                // The callback is attached only after notifyAll, so a woken waiter may briefly see
                // b set while its transport still has the old callback.
                serialTransService transService = ((com.lordanix.watchfacelibraryzh.LordanixWatchfaceService) this.target).b.service;
                transService.callback = new Dispatcher(this, 24);
                return;
            }
            case 3: {
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logInfo("onServiceConnected: 服务绑定成功");
                OSportApplication oSportApplication = (OSportApplication) this.target;
                AppContextHolder appContextHolder = OSportApplication.appContextHolder;
                oSportApplication.getClass();
                // Only an in-process BleBinder carries the service object; any other binder type
                // is logged and the application's service reference is left unchanged.
                if (iBinder instanceof BleBinder) {
                    oSportApplication.setBleService(((BleBinder) iBinder).service);
                    return;
                } else {
                    MainEventHandler.w("onServiceConnected: 服务绑定失败，类型不匹配");
                    return;
                }
            }
            case 4: {
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logInfo("Service connected service: " + iBinder);
                JRingManager jRingManager = (JRingManager) this.target;
                int stubFlags = RemoteServiceStub.DEFAULT_FLAGS;
                RemoteService remoteService;
                // A null binder yields a null service, which setRemoteService stores as it does on
                // disconnect.
                if (iBinder == null) {
                    remoteService = null;
                } else {
                    // queryLocalInterface returns the service object itself when it lives in this
                    // process; otherwise the binder belongs to another process and is wrapped in a
                    // proxy that marshals each call.
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.meltelio.sdk.ble.keepfit.aidl.IRemoteService");
                    if (queryLocalInterface == null || !(queryLocalInterface instanceof RemoteService)) {
                        RemoteServiceProxy remoteServiceProxy = new RemoteServiceProxy(iBinder);
                        remoteService = remoteServiceProxy;
                    } else {
                        remoteService = (RemoteService) queryLocalInterface;
                    }
                }
                // The service is stored first so the getRemoteService calls below read the new
                // value; every step after this point goes through the manager's accessor.
                jRingManager.setRemoteService(remoteService);
                MainEventHandler.logInfo("Service connected mService: " + remoteService);
                int version = 0;
                try {
                    RemoteService callbackService = ((JRingManager) this.target).getRemoteService();
                    if (callbackService != null) {
                        // A RemoteException from registerCallback skips the version and device
                        // queries and lands in the outer catch, while the stored service stays in
                        // place.
                        callbackService.registerCallback(((JRingManager) this.target).getDeviceEventCallback());
                    }
                    // If the manager does not report a remote connection, the version and device
                    // queries are skipped and macAddress keeps its previous value.
                    if (!((JRingManager) this.target).isRemoteConnected()) {
                        return;
                    }
                    RemoteService versionService = ((JRingManager) this.target).getRemoteService();
                    if (versionService == null) {
                        String separator = LogConfig.LINE_SEPARATOR;
                        MainEventHandler.logInfo("Service is not available yet!");
                    } else {
                        try {
                            // version stays 0 when the service is null or this call fails, so
                            // neither case reaches the device query below.
                            version = versionService.getVersion();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            String separator = LogConfig.LINE_SEPARATOR;
                            MainEventHandler.logInfo("Remote call error!");
                        }
                    }
                    // Only a reported version of exactly 200 leads to reading the connected
                    // device; any other value returns without touching macAddress.
                    if (version == 200) {
                        JRingManager deviceManager = (JRingManager) this.target;
                        RemoteService deviceService = ((JRingManager) this.target).getRemoteService();
                        String connectedDevice = "";
                        if (deviceService == null) {
                            String separator = LogConfig.LINE_SEPARATOR;
                            MainEventHandler.logInfo("Service is not available yet!");
                        } else {
                            try {
                                connectedDevice = deviceService.getConnectedDevice();
                            } catch (RemoteException e) {
                                e.printStackTrace();
                                String separator = LogConfig.LINE_SEPARATOR;
                                MainEventHandler.logInfo("Remote call error!");
                                connectedDevice = "";
                            }
                        }
                        // On a null service or a failed call this writes the empty default,
                        // overwriting any address stored earlier.
                        deviceManager.macAddress = connectedDevice;
                        return;
                    }
                    return;
                } catch (RemoteException e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 5: {
                ThemeLog.logInfo("onServiceConnected: className=" + componentName.getClassName() + ", packageName=" + componentName.getPackageName());
                BleServiceConfig bleServiceConfig = (BleServiceConfig) this.target;
                int stubFlags = com.realsil.sdk.dfu.c.d_3;
                IInterface dfuInterface;
                // The same local-or-proxy pattern as kind 4, using the DFU interface descriptor.
                if (iBinder == null) {
                    dfuInterface = null;
                } else {
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.realsil.sdk.dfu.IRealsilDfu");
                    if (queryLocalInterface == null || !(queryLocalInterface instanceof com.realsil.sdk.dfu.e)) {
                        com.realsil.sdk.dfu.d dfuProxy = new com.realsil.sdk.dfu.d(iBinder);
                        dfuInterface = dfuProxy;
                    } else {
                        dfuInterface = (com.realsil.sdk.dfu.e) queryLocalInterface;
                    }
                }
                // Stored before registration so unbindService and the disconnect branch can reach
                // it even if registration fails.
                bleServiceConfig.dfuService = dfuInterface;
                if (dfuInterface != null) {
                    try {
                        // Registration must return true before the client callback hears of
                        // success; a false result or a RemoteException both lead to unbinding.
                        if (((com.realsil.sdk.dfu.e) ((BleServiceConfig) this.target).dfuService).m1("DfuProxy", (DfuCallback) ((BleServiceConfig) this.target).dfuCallback)) {
                            com.realsil.sdk.dfu.b_2 callback = (com.realsil.sdk.dfu.b_2) ((BleServiceConfig) this.target).callback;
                            if (callback != null) {
                                callback.d(true, (BleServiceConfig) this.target);
                                return;
                            }
                            return;
                        }
                        ThemeLog.logWarn("registerCallback failed, need to unbind");
                        ((BleServiceConfig) this.target).unbindService();
                        return;
                    } catch (RemoteException e) {
                        ThemeLog.logError(e.toString());
                        bleServiceConfig.unbindService();
                        return;
                    }
                } else {
                    // With no interface the client is told the connection failed, and a new bind
                    // is started at once.
                    com.realsil.sdk.dfu.b_2 callback = (com.realsil.sdk.dfu.b_2) bleServiceConfig.callback;
                    if (callback != null) {
                        callback.d(false, bleServiceConfig);
                    }
                    ThemeLog.logInfo("rebind DfuService...");
                    bleServiceConfig.bindService();
                    return;
                }
            }
            case 6: {
                Log.d("watchfaceService", "onServiceConnected, " + componentName.toString());
                LordanixWatchfaceService lordanixWatchfaceService = (LordanixWatchfaceService) this.target;
                ((LordanixWatchfaceService) this.target).b = (WatchfaceBinder) iBinder;
                lordanixWatchfaceService.m = true;
                synchronized (lordanixWatchfaceService.i) {
                    ((LordanixWatchfaceService) this.target).i.notifyAll();
                }
                ((LordanixWatchfaceService) this.target).b.service.callback = new Dispatcher(this, 23);
                return;
            }
            case 7: {
                Log.d("wf-service", "onServiceConnected, " + componentName.toString());
                LordanixWFService lordanixWFService = (LordanixWFService) this.target;
                lordanixWFService.c_3 = (WatchfaceZhBinder) iBinder;
                lordanixWFService.d = true;
                serialTransService transService = ((LordanixWFService) this.target).c_3.service;
                synchronized (((LordanixWFService) this.target).e) {
                    ((LordanixWFService) this.target).e.notifyAll();
                }
                transService.callback = new CallbackDispatcher(this, 21);
                return;
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // Each branch casts target to the same class its connect branch used.
        switch (this.kind) {
            case 0: {
                ServiceHostHandler serviceHostHandler = (ServiceHostHandler) this.target;
                serviceHostHandler.logger.e("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
                // As on connect, the handling is posted to the host's handler rather than done on
                // the calling thread.
                serviceHostHandler.getHandler().post(new DeviceSession(this, 1));
                return;
            }
            case 1: {
                Log.d("SessionLifecycleClient", "Disconnected from SessionLifecycleService");
                ((v0_2) this.target).b = null;
                return;
            }
            // Reached for kind 2 and any unlisted kind, matching the connect side; the flag is
            // cleared before notifyAll so woken waiters see the service as gone.
            default: {
                Log.d("watchfaceService", "onServiceDisconnected" + componentName.toString());
                com.lordanix.watchfacelibraryzh.LordanixWatchfaceService lordanixWatchfaceService = (com.lordanix.watchfacelibraryzh.LordanixWatchfaceService) this.target;
                lordanixWatchfaceService.l = false;
                // j is also set before the notify, so a waiter reads both the cleared flag and
                // this new j together.
                lordanixWatchfaceService.j = 4;
                synchronized (lordanixWatchfaceService.i) {
                    ((com.lordanix.watchfacelibraryzh.LordanixWatchfaceService) this.target).i.notifyAll();
                }
                return;
            }
            case 3: {
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logInfo("onServiceConnected: 服务被解绑");
                OSportApplication oSportApplication = (OSportApplication) this.target;
                AppContextHolder appContextHolder = OSportApplication.appContextHolder;
                oSportApplication.getClass();
                // Passing null clears the service that the connect branch set through a BleBinder.
                oSportApplication.setBleService(null);
                return;
            }
            case 4:
                ((JRingManager) this.target).setRemoteService(null);
                return;
            case 5: {
                Object obj = this.target;
                ThemeLog.logWarn("Proxy object disconnected with an extreme situations");
                // The callback is unregistered first, while dfuService still points at the
                // interface; a RemoteException is only logged so cleanup still goes ahead.
                try {
                    if ((com.realsil.sdk.dfu.e) ((BleServiceConfig) obj).dfuService != null) {
                        ((com.realsil.sdk.dfu.e) ((BleServiceConfig) obj).dfuService).u1("DfuProxy", (DfuCallback) ((BleServiceConfig) obj).dfuCallback);
                    }
                } catch (RemoteException e) {
                    ThemeLog.logError(e.toString());
                }
                BleServiceConfig bleServiceConfig = (BleServiceConfig) obj;
                // Cleared after the unregister attempt, since that call needs the interface.
                bleServiceConfig.dfuService = null;
                com.realsil.sdk.dfu.b_2 callback = (com.realsil.sdk.dfu.b_2) bleServiceConfig.callback;
                // The rebind happens only when a client callback is set; without one the
                // connection stays down until something else binds again.
                if (callback != null) {
                    callback.d(false, null);
                    bleServiceConfig.bindService();
                    return;
                }
                return;
            }
            case 6: {
                Log.d("watchfaceService", "onServiceDisconnected" + componentName.toString());
                LordanixWatchfaceService lordanixWatchfaceService = (LordanixWatchfaceService) this.target;
                // Same order as the default branch: clear the ready flag, set j, then wake waiters
                // on i.
                lordanixWatchfaceService.m = false;
                lordanixWatchfaceService.j = 4;
                synchronized (lordanixWatchfaceService.i) {
                    ((LordanixWatchfaceService) this.target).i.notifyAll();
                }
                return;
            }
            case 7: {
                Log.d("wf-service", "onServiceDisconnected" + componentName.toString());
                LordanixWFService lordanixWFService = (LordanixWFService) this.target;
                // Unlike the other watchface kinds, only the ready flag is cleared; the stored
                // binder c_3 is kept and no state value is set before the notify.
                lordanixWFService.d = false;
                synchronized (lordanixWFService.e) {
                    ((LordanixWFService) this.target).e.notifyAll();
                }
                return;
            }
        }
    }
}
