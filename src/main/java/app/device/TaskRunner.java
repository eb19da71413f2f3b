/*
 * Runs one of many small, unrelated jobs against a single target object. run() switches on kind,
 * casts target to the type that job needs and calls into it; any kind outside 0 to 28 falls to the
 * default branch. Kind is chosen at construction: the two-argument constructor takes it as given,
 * while the listener and view constructors fix it. Several branches lock on a class, the target's
 * lock object or a registry before changing shared state. A target whose type does not match the
 * kind fails with ClassCastException when run() executes, not when the runner is built.
 */
package app.device;

import android.app.Activity;
import android.app.Application;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.al.open.SplitEditTextView;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelio.fundo.WatchFace.DialFileWriter;
import com.obvelio.fundo.WatchFace.PushValidator;
import com.obvelio.fundo.WatchFace.WatchFaceLoader;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.google.android.gms.internal.measurement.ua_2;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.huawei.location.lite.common.util.filedownload.DownloadFileParam;
import com.huawei.location.vdr.VdrManager;

import ble.BleBluetooth;
import callback.CallbackRegistry;
import command.ActiveCommand;
import command.CommandType;
import config.FlashConfig;
import context.ContextProvider;
import core.AppUtils;
import core.BackgroundTask;
import core.Flags;
import core.Logger;
import app.core.MainThreadHolder;
import core.MeasurementService;
import core.SessionTimer;
import core.TriggerRegistry;
import core.TriggerTask;
import core.FirmwareDownloader;
import logging.DebugLog;
import download.CipherParams;
import ephemeris.EphemerisProvider;
import fetch.BackoffInfo;
import fetch.RealtimeFetcher;
import app.ble.gatt.ConnectionRegistry;
import app.ble.gatt.GattController;
import gatt.GattTimerTask;
import bluetooth.host.SendQueue;
import inapp.ShowMessageTask;
import install.InstallationsClient;
import locator.NativeLocationListener;
import logging.AppLogger;
import logs.CameraUpdates;
import loop.EventLoop;
import machine.ErrorEvent;
import machine.StateMachine;
import machine.TimeoutTask;
import machine.TimerEvent;
import modal.SwipeableBinding;
import overlay.LayoutConfig;
import overlay.OverlayWindowManager;
import overlay.SlideInListener;
import overlay.SwipeDismissListener;
import overlay.WindowSwipeDismissListener;
import params.CredentialParams;
import plugin.PluginLoadCallback;
import app.bluetooth.transport.WatchProtocolHandler;
import requests.AgentCommand;
import requests.CodeCommand;
import requests.ModeCommand;
import requests.StatusCommand;
import role.DeviceRole;
import sdm.SdmDownloadCallback;
import sdm.SdmDownloadListener;
import sdm.SdmFileManager;
import app.sdm.SdmPaths;
import settings.LocationSwitch;
import stages.CompareCommand;
import stages.EraseCommand;
import stages.StepCommand;
import stages.VerifyCommand;
import stages.WriteCommand;
import store.NetworkCheck;
import store.Preferences;
import tasks.Callback;
import app.task2.Flusher;
import tasks.ListenerHolder;
import com.google.android.gms.tasks.Task;
import utils.AppHolder;
import vdr.VdrDownloadCallback;
import vdr.VdrFileManager;
import app.nativelib.LibraryPaths;
import wakelock.WakeLockHolder;
import worker.StopTask;
import session.ConnectionSession;
import wrappers.MessageBinding;
import session.SessionHolder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Date;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ScheduledExecutorService;

// Runs one of several small tasks on the target, chosen by kind.
public final class TaskRunner implements Runnable {

    /**
     * Selects the branch in run(); it is public and not final, so it can change after construction
     * and the next run() follows the new value.
     */
    public int kind;
    /**
     * The object each branch casts and works on; its runtime type must match what the branch for
     * the current kind expects.
     */
    public final Object target;

    /**
     * Stores both values as given; nothing checks that kind fits the target's type.
     */
    public TaskRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 24, whose branch reports the current network and location-switch state to this
     * listener.
     */
    public TaskRunner(NativeLocationListener listener) {
        this.kind = 24;
        this.target = listener;
    }

    /**
     * Delegates with kind 4, whose branch flips v's alpha and reposts this same runner on the
     * view, so one instance keeps repeating itself.
     */
    public TaskRunner(SplitEditTextView view) {
        this(view, 4);
    }

    /**
     * Decides whether the SDM native library must be downloaded and, if so, starts the download;
     * reached through kind 25 on whatever thread runs this runner.
     */
    private void checkSdmPlugin() {
        // Appends this runner's hash code so concurrent checks get distinct thread names.
        Thread.currentThread().setName("Loc-SDM-CheckPlugin" + hashCode());
        SdmFileManager manager = (SdmFileManager) this.target;
        // Locking on the class rather than the instance means two runners never read these
        // preferences and start a download at the same moment.
        synchronized (SdmFileManager.class) {
            Preferences preferences = new Preferences("sp_libSdmSo_filename");
            manager.preferences = preferences;
            long lastTime = preferences.readLong("libSdm_last_time");
            // Age of the last recorded update in milliseconds. For example, a timestamp three days
            // old gives 259200000, which is below 604800000, so in that case only a missing
            // library starts a download.
            long elapsed = System.currentTimeMillis() - lastTime;
            // Caches the stored version on the manager on both branches, before the update
            // decision is made.
            manager.version = ((Preferences) manager.preferences).readValue("libSdm_version_num");
            // Update when the library is missing or older than seven days
            if (!SdmFileManager.isLibraryPresent() || elapsed >= 604800000L) {
                AppLogger.info("SdmFileManager", "libSdm file is not exists or determine whether the libSdm file needs to be updated ");
                // The request names the archive file, the SDM directory as destination, and the
                // service and subtype strings for this library.
                DownloadFileParam downloadFileParam = new DownloadFileParam();
                downloadFileParam.setFileName("libSdm.7z");
                downloadFileParam.setSaveFilePath(SdmPaths.dirPath);
                downloadFileParam.setServiceType("Sdm");
                downloadFileParam.setSubType("libSdm");
                SdmDownloadListener downloadListener = new SdmDownloadListener(manager);
                // The listener and the callback are both built around the same manager instance.
                new CipherParams(downloadFileParam, downloadListener).start(new SdmDownloadCallback(manager));
            } else {
                AppLogger.info("SdmFileManager", "libSdm file is exists and is not need update");
            }
        }
    }

    /**
     * Same update check as the SDM one, for the VDR library with its own preferences, reached
     * through kind 27; here, when no download is needed, the manager's load callback is also told
     * the result.
     */
    private void checkVdrPlugin() {
        Thread.currentThread().setName("Loc-VDR-CheckPlugin" + hashCode());
        VdrFileManager manager = (VdrFileManager) this.target;
        // A class-level lock keeps checks from different VdrFileManager instances from
        // overlapping.
        synchronized (VdrFileManager.class) {
            manager.preferences = new Preferences("sp_libVdrSo_filename");
            long lastTime = manager.preferences.readLong("libVdr_last_time");
            long elapsed = System.currentTimeMillis() - lastTime;
            manager.version = manager.preferences.readValue("libVdr_version_num");
            // Update when the library is missing or older than seven days
            if (!VdrFileManager.isLibraryPresent() || elapsed >= 604800000L) {
                AppLogger.info("VdrFileManager", "libVdr file is not exists or determine whether the libVdr file needs to be updated ");
                DownloadFileParam downloadFileParam = new DownloadFileParam();
                downloadFileParam.setFileName("libVdr.7z");
                downloadFileParam.setSaveFilePath(LibraryPaths.libDir);
                downloadFileParam.setServiceType("Vdr");
                downloadFileParam.setSubType("libVdr");
                androidx.core.view.inputmethod.a_2 downloadListener = new androidx.core.view.inputmethod.a_2(manager, 2);
                new CipherParams(downloadFileParam, downloadListener).start(new VdrDownloadCallback(manager));
                // Returning here skips the load callback below, so on the download path this
                // method reports no load result.
                return;
            }
            AppLogger.info("VdrFileManager", "libVdr file is exists and is not need update");
            // When no download is needed, a non-null load callback receives true and a null one is
            // skipped.
            PluginLoadCallback loadCallback = manager.loadCallback;
            if (loadCallback != null) {
                loadCallback.handleLoadResult(true);
            }
        }
    }

    @Override
    public final void run() {
        // Every case returns, so exactly one job runs per call.
        switch (kind) {
            case 0: {
                ColorTable table = (ColorTable) this.target;
                byte[] image = table.image;
                // Without an image, the branch does nothing and leaves the table's state and queue
                // untouched.
                if (image != null) {
                    FlashConfig config = table.config;
                    table.cancelled = false;
                    table.config = config;
                    table.chunkSize = config.chunkSize;
                    // These are static fields, so this table's config overwrites them for every
                    // ActiveCommand user, not only the commands queued here.
                    ActiveCommand.timeout = config.timeout;
                    ActiveCommand.interval = config.interval;
                    // A fresh stream over the whole image, so each run reads the bytes from the
                    // start.
                    table.input = new ByteArrayInputStream(image);
                    table.cancelled = false;
                    // The table is reset before any command is offered.
                    table.reset();
                    // Queue order is the mode command, step 1, the agent role, step 2, then the
                    // chain from compare to code 529, and finally the same firstStep instance
                    // again.
                    table.queue.offer(new ModeCommand(table, false));
                    StepCommand firstStep = new StepCommand(table, 1);
                    table.queue.offer(firstStep);
                    table.queue.offer(new AgentCommand(table, DeviceRole.AGENT.getId()));
                    table.queue.offer(new StepCommand(table, 2));
                    ActiveCommand compare = new CompareCommand(table);
                    ActiveCommand erase = new EraseCommand(table, 0);
                    CodeCommand code512 = new CodeCommand(table, 512, 1);
                    WriteCommand write = new WriteCommand(table);
                    CodeCommand code513 = new CodeCommand(table, 513, 1);
                    CodeCommand code528 = new CodeCommand(table, 528, 1);
                    VerifyCommand verify = new VerifyCommand(table);
                    StatusCommand status = new StatusCommand(table);
                    CodeCommand code529 = new CodeCommand(table, 529, 1);
                    // addNext registers follow-up commands per stage type. For Compare_stages,
                    // compare leads to erase; for CompareErase_stages it leads to erase, code 512
                    // and write; erase carries the longer All_stages list up to verify. The same
                    // instances are also queued below, so each one sits both in the queue and in
                    // these lists.
                    compare.addNext(CommandType.Compare_stages, erase);
                    compare.addNext(CommandType.CompareErase_stages, erase);
                    compare.addNext(CommandType.CompareErase_stages, code512);
                    compare.addNext(CommandType.CompareErase_stages, write);
                    erase.addNext(CommandType.Erase_stages, code512);
                    erase.addNext(CommandType.Erase_stages, write);
                    erase.addNext(CommandType.All_stages, code512);
                    erase.addNext(CommandType.All_stages, write);
                    erase.addNext(CommandType.All_stages, code513);
                    erase.addNext(CommandType.All_stages, code528);
                    erase.addNext(CommandType.All_stages, verify);
                    table.queue.offer(compare);
                    table.queue.offer(erase);
                    table.queue.offer(code512);
                    table.queue.offer(write);
                    table.queue.offer(code513);
                    table.queue.offer(code528);
                    table.queue.offer(verify);
                    table.queue.offer(status);
                    table.queue.offer(code529);
                    // firstStep is offered a second time; it is the same object as the second
                    // queue entry, so any state it keeps is shared between both positions.
                    table.queue.offer(firstStep);
                    // Started only after the whole queue is built.
                    table.start();
                }
                return;
            }
            case 1:
                // Casts the target to PacketReceiverThread and passes its owner, which must be a
                // DeviceSession, to the static update.
                DeviceSession.update((DeviceSession) ((PacketReceiverThread) this.target).owner);
                return;
            case 2:
                ((SendQueue) this.target).dispatch();
                return;
            case 3: {
                GattController controller = (GattController) this.target;
                // Restarts a low-energy scan with the controller's callback, then schedules
                // GattTimerTask kind 1 to fire once after 240000 ms, which is four minutes.
                controller.adapter.startLeScan(controller.scanCallback);
                controller.scanTimer = new Timer();
                Timer scanTimer = controller.scanTimer;
                scanTimer.schedule(new GattTimerTask(controller, 1), 240000L);
                ConnectionRegistry registry = controller.registry;
                // Holding the registry's monitor keeps the session map from changing while each
                // session's state is reset; every map value must be a SessionHolder.
                synchronized (registry) {
                    for (Map.Entry<?, ?> entry : ((Map<?, ?>) registry.sessions).entrySet()) {
                        ConnectionSession session = ((SessionHolder) entry.getValue()).session;
                        session.getState().reset();
                    }
                    return;
                }
            }
            case 4: {
                SplitEditTextView view = (SplitEditTextView) this.target;
                // Flips v's alpha: any nonzero value becomes 0, and 0 becomes 255.
                view.v.setAlpha(view.v.getAlpha() == 0 ? 255 : 0);
                view.invalidate();
                // Reposts this same runner after the delay held in A, so the toggle repeats until
                // the callback is removed from the view.
                view.postDelayed(this, view.A);
                return;
            }
            case 5: {
                // Network type code: 1 ethernet, 2 wifi, 3 5G, 4 4G, 5 3G, 6 2G, 7 unknown, 8 none
                int networkType = 2;
                ConnectivityManager connectivityManager = (ConnectivityManager) AppHolder.getApp()
                        .getSystemService("connectivity");
                boolean isConnected = false;
                // Ethernet is checked first and wins over any active network; both CONNECTED and
                // CONNECTING count, while a missing service or missing info leaves isConnected
                // false.
                if (connectivityManager != null) {
                    NetworkInfo ethernetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
                    if (ethernetInfo != null) {
                        NetworkInfo.State state = ethernetInfo.getState();
                        if (state != null
                                && (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)) {
                            isConnected = true;
                        }
                    }
                }

                if (isConnected) {
                    networkType = 1;
                } else {

                    // The connectivity service is looked up again; a null service is treated like
                    // no active network.
                    ConnectivityManager cm = (ConnectivityManager) AppHolder.getApp()
                            .getSystemService("connectivity");
                    NetworkInfo activeNetwork = cm == null ? null : cm.getActiveNetworkInfo();

                    // A null or unavailable active network gives code 8, which later reaches
                    // listeners as onDisconnected.
                    if (activeNetwork != null && activeNetwork.isAvailable()) {

                        if (activeNetwork.getType() != ConnectivityManager.TYPE_WIFI) {
                            if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                                // Subtype numbers are grouped into generation codes from the table
                                // above. For example, subtype 13 sets 4 and subtype 20 sets 3.
                                switch (activeNetwork.getSubtype()) {
                                    case 1:
                                    case 2:
                                    case 4:
                                    case 7:
                                    case 11:
                                    case 16:
                                        networkType = 6;
                                        break;
                                    case 3:
                                    case 5:
                                    case 6:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        networkType = 5;
                                        break;
                                    case 13:
                                    case 18:
                                        networkType = 4;
                                        break;
                                    case 20:
                                        networkType = 3;
                                        break;
                                    default:
                                        // Unlisted subtypes fall back to the subtype name: the
                                        // three names below, compared ignoring case, give code 5,
                                        // and any other name gives code 7.
                                        String subtypeName = activeNetwork.getSubtypeName();
                                        if (subtypeName.equalsIgnoreCase("TD-SCDMA") ||
                                                subtypeName.equalsIgnoreCase("WCDMA") ||
                                                subtypeName.equalsIgnoreCase("CDMA2000")) {
                                            networkType = 5;
                                        } else {
                                            networkType = 7;
                                        }
                                        break;
                                }
                            } else {
                                // An available network that is neither wifi nor mobile is reported
                                // as code 7.
                                networkType = 7;
                            }
                        }
                    } else {
                        networkType = 8;
                    }
                }

                // The target must be the library's NetworkChangedReceiver, whose fields are read
                // and written below.
                NetworkUtils.NetworkChangedReceiver receiver = (NetworkUtils.NetworkChangedReceiver) this.target;
                // The receiver's type and listeners are private to the library: read through
                // reflection. Codes 1..8 are NetworkType's ordinals plus one.
                NetworkUtils.NetworkType type = NetworkUtils.NetworkType.values()[networkType - 1];
                // Nothing happens when the type is unchanged; otherwise the new type is stored
                // before any listener is called.
                if (Helpers.readField(receiver, "mType") != type) {
                    Helpers.writeField(receiver, "mType", type);
                    for (Object listener : (Iterable<?>) Helpers.readField(receiver, "mListeners")) {
                        if (networkType == 8) {
                            // no network
                            ((NetworkUtils.OnNetworkStatusChangedListener) listener).onDisconnected();
                        } else {
                            // connected with another type
                            ((NetworkUtils.OnNetworkStatusChangedListener) listener).onConnected(type);
                        }
                    }
                }
                return;
            }
            case 6:
            case 7:
                // The library's toasts (ToastUtils' window-manager and activity toasts) are
                // package-private: their public cancel() is called through reflection.
                Helpers.invoke(this.target, "cancel");
                return;
            case 8: {
                BaseQuickAdapter baseQuickAdapter = (BaseQuickAdapter) this.target;
                // Moves the adapter's load-more module into its loading state.
                baseQuickAdapter.getLoadMoreModule().loadMoreToLoading();
                return;
            }
            case 9: {
                WatchFaceLoader loader = (WatchFaceLoader) this.target;
                // Passes the loader's pusher, item, bitmaps and bitmap to the static sendFace.
                PushValidator.sendFace(loader.pusher, loader.item, loader.bitmaps, loader.bitmap);
                return;
            }
            case 10: {
                DialFileWriter writer = (DialFileWriter) this.target;
                // Pushes only when the pusher accepts this item; otherwise nothing is sent and
                // nothing is reported.
                if (writer.pusher.canPush(writer.item)) {
                    PushValidator pusher = writer.pusher;
                    pusher.pushFace(writer.item, writer.bitmaps, writer.bitmap);
                }
                return;
            }
            case 11: {
                PushValidator validator = (PushValidator) this.target;
                // Fails any pending request with an IOException whose message is "disconnected";
                // with nothing pending, this does nothing.
                if (PushValidator.pendingRequest(validator) != null) {
                    validator.fail(PushValidator.pendingRequest(validator), new IOException("disconnected"));
                }
                return;
            }
            case 12: {
                StickyHeaderLayout stickyHeaderLayout = (StickyHeaderLayout) this.target;
                int stickyIndex = StickyHeaderLayout.i;
                stickyHeaderLayout.c(true);
                return;
            }
            case 13: {
                TimeoutTask task = (TimeoutTask) this.target;
                StateMachine machine = (StateMachine) task.machine;
                // A stopped machine ignores the timeout, whatever its id.
                if (!machine.stopped) {
                    int id = task.id;
                    // Id -277 is a deadline timer. If it fires early, it reschedules itself for
                    // the remaining time; otherwise it posts TimerEvent kind 1. For example, a
                    // deadline 500 ms ahead reschedules for about 500 ms, so this can repeat until
                    // the deadline has passed.
                    if (id == -277) {
                        long currentTimeMillis = System.currentTimeMillis();
                        StateMachine current = (StateMachine) task.machine;
                        long deadline = current.deadline;
                        if (currentTimeMillis < deadline) {
                            current.scheduleTimer(-277, deadline - System.currentTimeMillis());
                        } else {
                            StateMachine latest = (StateMachine) task.machine;
                            if (!latest.stopped) {
                                latest.post(-3, new TimerEvent((StateMachine) task.machine, 1));
                            }
                        }
                    } else {
                        // Any other id goes to onTimer; an exception from it is not rethrown but
                        // posted as an ErrorEvent with -1.
                        try {
                            machine.onTimer(id);
                        } catch (Exception e) {
                            StateMachine failed = (StateMachine) task.machine;
                            failed.post(-1, new ErrorEvent(failed, "Exception in onTimer().", e));
                        }
                    }
                }
                return;
            }
            case 14: {
                IOException e = new IOException("TIMEOUT");
                // The warning is logged only when completeWithError returns true; a false result
                // stays silent.
                if (((Flusher) this.target).completeWithError(e)) {
                    Log.w("Rpc", "No response");
                }
                return;
            }
            case 15: {
                // Handles the app moving to the background; every step goes through the
                // downloader's host, which must be a MainThreadHolder.
                BackgroundTask task = (BackgroundTask) this.target;
                FirmwareDownloader downloader = task.owner;
                long timestamp = task.timestamp;
                ((MainThreadHolder) downloader.host).checkThread();
                ((MainThreadHolder) downloader.host).log().verbose.log("Application going to the background");
                ((MainThreadHolder) downloader.host).prefs().backgrounded.set(true);
                MainThreadHolder holder = (MainThreadHolder) downloader.host;
                holder.checkThread();
                holder.enabled = true;
                // With session tracking on, the watchdog timer is cancelled and the session is
                // finished using the elapsed value taken from the task.
                if (!((MainThreadHolder) downloader.host).config().isSessionTrackingDisabled()) {
                    SessionTimer watchdog = ((MainThreadHolder) downloader.host).watchdog;
                    long elapsed = task.elapsed;
                    watchdog.timer.cancel();
                    ((MainThreadHolder) downloader.host).watchdog.finish(false, false, elapsed);
                }
                ua_2.c.get();
                // With BACKGROUND_TIMESTAMP enabled, only a debug log of the timestamp is written;
                // otherwise an "_ab" event with origin "auto" and an empty Bundle is logged at
                // that timestamp.
                if (((MainThreadHolder) downloader.host).config().isEnabled((String) null, Flags.BACKGROUND_TIMESTAMP)) {
                    Logger logger = ((MainThreadHolder) downloader.host).log();
                    Long value = timestamp;
                    logger.debug.logValue(value, "Application backgrounded at: timestamp_millis");
                } else {
                    ((MainThreadHolder) downloader.host).events().logEvent(timestamp, new Bundle(), "auto", "_ab");
                }
                return;
            }
            case 16: {
                MeasurementService service = (MeasurementService) this.target;
                AppUtils utils = service.utils;
                MeasurementService.requireUtils(utils);
                // Returns after a warning when utils reports the app as not eligible; no trigger
                // thread is started in that case.
                if (!utils.isEligible()) {
                    Logger logger = service.logger;
                    MeasurementService.requireLogger(logger);
                    logger.warning.log("registerTrigger called but app not eligible");
                    return;
                }
                TriggerRegistry triggers = service.triggers;
                MeasurementService.requireTriggers(triggers);
                // The trigger work runs on a new thread, so this runner returns without waiting
                // for it.
                new Thread(new TriggerTask(triggers, 3)).start();
                return;
            }
            case 17: {
                WakeLockHolder wakeLock = (WakeLockHolder) this.target;
                // Checks and releases happen while holding the holder's lock object.
                synchronized (wakeLock.lock) {
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        // One release comes first; if the lock is still held afterwards, count is
                        // forced to 1 and releaseAll is called.
                        wakeLock.release();
                        if (wakeLock.isHeld()) {
                            wakeLock.count = 1;
                            wakeLock.releaseAll();
                        }
                    }
                    return;
                }
            }
            case 18: {
                ListenerHolder holder = (ListenerHolder) this.target;
                // The callback is read and invoked while holding the lock, so it runs with that
                // lock held; a null callback does nothing.
                synchronized (holder.lock) {
                    Callback callback = holder.callback;
                    if (callback != null) {
                        callback.invoke();
                    }
                    return;
                }
            }
            // The flag is a ThreadLocal, so TRUE is set only for the thread that executes this
            // runner, not for the thread that created it.
            case 19:
                ((ThreadLocal) ((CredentialParams) this.target).flag).set(Boolean.TRUE);
                return;
            case 20: {
                ShowMessageTask task = (ShowMessageTask) this.target;
                OverlayWindowManager overlayManager = task.display.windowManager;
                MessageBinding binding = task.binding;
                Activity activity = task.activity;
                MessageBinding current = overlayManager.current;
                // Only one overlay is shown at a time: an existing binding whose root view is
                // shown blocks a new one.
                boolean isShowing = current != null && current.rootView().isShown();
                if (isShowing) {
                    CameraUpdates.logError("Fiam already active. Cannot show new Fiam.");
                } else if (activity.isFinishing()) {
                    CameraUpdates.logError("Activity is finishing or does not have valid window token. Cannot show FIAM.");
                } else {
                    LayoutConfig layoutConfig = binding.layoutConfig();
                    // Width, height and flags come from the binding's layout config, while the
                    // window type and format are passed as fixed values.
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(layoutConfig.width, layoutConfig.height, 1003, layoutConfig.flags, -3);
                    Rect insets = OverlayWindowManager.insets(activity);
                    // When the gravity includes all bits of 48, y is set to the activity's top
                    // inset, shifting the overlay down by that amount.
                    if ((layoutConfig.gravity.intValue() & 48) == 48) {
                        layoutParams.y = insets.top;
                    }
                    // Dim amount 0.3, gravity copied from the config, and no window animation.
                    layoutParams.dimAmount = 0.3f;
                    layoutParams.gravity = layoutConfig.gravity.intValue();
                    layoutParams.windowAnimations = 0;
                    WindowManager windowManager = (WindowManager) activity.getSystemService("window");
                    windowManager.addView(binding.rootView(), layoutParams);
                    // Insets are read again after addView only so they can be logged.
                    Rect newInsets = OverlayWindowManager.insets(activity);
                    CameraUpdates.logPair("Inset (top, bottom)", newInsets.top, newInsets.bottom);
                    CameraUpdates.logPair("Inset (left, right)", newInsets.left, newInsets.right);
                    // Only SwipeableBinding overlays get a touch listener. Width -1 picks
                    // SwipeDismissListener; any other width picks WindowSwipeDismissListener,
                    // which also receives the layout params, window manager and binding.
                    if (binding instanceof SwipeableBinding) {
                        CallbackRegistry dismissCallback = new CallbackRegistry(overlayManager, binding, 12);
                        View.OnTouchListener touchListener = layoutConfig.width.intValue() == -1 ? new SwipeDismissListener(binding.dialogView(), dismissCallback) : new WindowSwipeDismissListener(binding.dialogView(), dismissCallback, layoutParams, windowManager, binding);
                        binding.dialogView().setOnTouchListener(touchListener);
                    }
                    // current is set only on the path that added the view, so the next show checks
                    // against this binding.
                    overlayManager.current = binding;
                }
                // This block sits outside the if/else above and runs whenever the config's animate
                // flag is set.
                if (task.binding.layoutConfig().animate) {
                    Application application = task.display.application;
                    ViewGroup root = task.binding.rootView();
                    root.setAlpha(0.0f);
                    root.measure(-2, -2);
                    // The root starts fully transparent and shifted up by its measured height; for
                    // example, a view 120 px tall starts at translationY -120. The 1 ms animation
                    // applies that offset, with SlideInListener attached to it.
                    int measuredHeight = root.getMeasuredHeight() * -1;
                    Point point = new Point(0, measuredHeight);
                    root.animate().translationX(point.x).translationY(point.y).setDuration(1L)
                            .setListener(new SlideInListener(root, application));
                }
                return;
            }
            case 21: {
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                if (appStartTrace.k == null) {
                    appStartTrace.t = true;
                }
                return;
            }
            case 22: {
                RealtimeFetcher fetcher = (RealtimeFetcher) this.target;
                // Does nothing unless canFetch allows it.
                if (fetcher.canFetch()) {
                    BackoffInfo backoff = fetcher.metadata.backoff();
                    // While the current time is before the backoff's retryAfter, no connection is
                    // made and a retry is scheduled instead.
                    if (new Date(System.currentTimeMillis()).before(backoff.retryAfter)) {
                        fetcher.scheduleRetry();
                        return;
                    }
                    InstallationsClient installations = (InstallationsClient) fetcher.installations;
                    Task<String> idTask = installations.idTask();
                    Task<String> tokenTask = installations.tokenTask();
                    // Waits for both the installation id task and the token task; continueWith
                    // runs on the executor even if either failed, and openConnection receives both
                    // tasks.
                    Task<Void> allTasks = Tasks.whenAll(idTask, tokenTask);
                    ScheduledExecutorService executor = fetcher.executor;
                    Task<java.net.HttpURLConnection> fetchTask = allTasks.continueWith(executor, done -> fetcher.openConnection(idTask, tokenTask));
                    // addOnCompleteListener fires on success or failure, so onConnectionTask is
                    // called with fetchTask once it finishes either way.
                    Tasks.whenAll(fetchTask).addOnCompleteListener(executor, done -> fetcher.onConnectionTask(fetchTask));
                    return;
                }
                return;
            }
            case 23: {
                EventLoop loop = ((StopTask) this.target).loop;
                synchronized (loop.lock) {
                    // The stopped flag means only the first run sets both flags, wakes waiters and
                    // calls finish; later runs do nothing.
                    if (!loop.stopped) {
                        loop.stopped = true;
                        loop.stopRequested = true;
                        // Waiting threads see the new flags only after this branch leaves the
                        // lock, and finish() runs while the lock is still held.
                        loop.lock.notifyAll();
                        loop.finish();
                    }
                    return;
                }
            }
            case 24: {
                // Both states are read fresh on each run, from the context provider's context.
                boolean connected = NetworkCheck.isConnected(ContextProvider.getContext());
                boolean locationOn = LocationSwitch.isOn(ContextProvider.getContext());
                ((NativeLocationListener) this.target).onStateChanged(connected, locationOn);
                return;
            }
            case 25:
                checkSdmPlugin();
                return;
            case 26: {
                // Each runner gets its own thread name, as in the plugin checks.
                Thread.currentThread().setName("Loc-Vdr-EphUpdate" + hashCode());
                VdrManager vdrManager = (VdrManager) this.target;
                // The loaded ephemeris replaces the current one even when null; the expiry time
                // and the update flag change only for a non-null result.
                vdrManager.currentEphemeris = vdrManager.ephProvider.loadEphemeris();
                if (vdrManager.currentEphemeris != null) {
                    vdrManager.ephExpiredTime = EphemerisProvider.expiredTime();
                    vdrManager.updateEphemeris.set(true);
                }
                return;
            }
            case 27:
                checkVdrPlugin();
                return;
            case 28: {
                BleBluetooth bleBluetooth = (BleBluetooth) this.target;
                // A null target or a null adapter is logged and left alone.
                if (bleBluetooth == null) {
                    Log.d("[Overtime]", "BLEBluetooth is null");
                    return;
                } else if (bleBluetooth.bluetoothAdapter == null) {
                    DebugLog.log("overtimeDisconnect: BluetoothAdapter is null");
                    return;
                } else {
                    // The timeout callback is told first, then disconnect and closeGatt run, and
                    // the connection state is set to 3 last.
                    bleBluetooth.callback.onTimeout();
                    bleBluetooth.disconnect();
                    DebugLog.log("overtimeDisconnect");
                    bleBluetooth.closeGatt();
                    bleBluetooth.updateConnectionState(3);
                    return;
                }
            }
            default: {
                // Any kind not listed above, including negative values, lands here and needs a
                // WatchProtocolHandler target.
                WatchProtocolHandler watchProtocolHandler = (WatchProtocolHandler) this.target;
                // Clears the expected length, expected CRC and pending packet, and marks the
                // handler ready for a packet.
                watchProtocolHandler.readyForPacket = true;
                watchProtocolHandler.expectedLength = 0;
                watchProtocolHandler.expectedCrc = 0;
                watchProtocolHandler.pendingPacket = null;
                return;
            }
        }
    }
}
