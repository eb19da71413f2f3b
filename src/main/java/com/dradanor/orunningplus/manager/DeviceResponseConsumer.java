/*
 * A single Consumer2 type whose int kind selects what accept does. Kind 4 handles a
 * MySmartDevicesResponse, 6 ignores its argument and 8 requests unbounded demand from a
 * Subscription. Every other kind treats the argument as a Throwable and passes it to handleError.
 * handleError logs per kind, and kinds 3 and 5 also touch shared state: a posted firmware event
 * and the MySmartDevicesUtils.isSyncing flag. The six static instances cover kinds 0 to 5; kinds 6
 * to 8 come only from the public constructor.
 */
package com.dradanor.orunningplus.manager;

import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers;
import com.dradanor.orunningplus.bean.AppNotification;
import com.dradanor.orunningplus.bean.FaqLinks;
import com.dradanor.orunningplus.bean.MySmartDevicesResponse;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.AppNotificationEvent;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SyncIntervalEvent;
import com.dradanor.orunningplus.utils.MySmartDevicesUtils;
import storage.RealmDatabase;
import app.event.MessageEvent;
import bus.EventDispatcher;
import functions.Consumer2;
import io.realm.kotlin.internal.d2_2;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import kotlin.jvm.internal.Intrinsics;
import org.reactivestreams.Subscription;
import database.DatabaseHolder;

import java.util.List;

public final class DeviceResponseConsumer implements Consumer2 {
    /**
     * Instance names map to kinds: syncLanguageError 0, initNotifyError 1, authInfoError 2,
     * firmwareCheckError 3, deviceImageSync 4, imageLinkError 5.
     */
    public static final DeviceResponseConsumer initNotifyError = new DeviceResponseConsumer(1);
    public static final DeviceResponseConsumer authInfoError = new DeviceResponseConsumer(2);
    public static final DeviceResponseConsumer deviceImageSync = new DeviceResponseConsumer(4);
    public static final DeviceResponseConsumer firmwareCheckError = new DeviceResponseConsumer(3);
    public static final DeviceResponseConsumer imageLinkError = new DeviceResponseConsumer(5);
    public static final DeviceResponseConsumer syncLanguageError = new DeviceResponseConsumer(0);
    /**
     * Fixed at construction; accept, handleError and toString all switch on it.
     */
    public final int kind;

    public DeviceResponseConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final String toString() {
        // Only kind 6 has a custom name.
        switch (this.kind) {
            case 6:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                handleError((Throwable) obj);
                return;
            case 1:
                handleError((Throwable) obj);
                return;
            case 2:
                handleError((Throwable) obj);
                return;
            case 3:
                handleError((Throwable) obj);
                return;
            case 4:
                MySmartDevicesResponse mySmartDevicesResponse = (MySmartDevicesResponse) obj;
                Intrinsics.checkNotNullParameter(mySmartDevicesResponse, "mySmartDevicesResponse");
                String tag = LogConfig.TAG;
                MainEventHandler.logDebug("请求设备图片链接返回的数据：" + mySmartDevicesResponse);
                try {
                    // Cleared on entry, before any field is read, and again in the catch, so the
                    // sync is marked finished on every outcome.
                    MySmartDevicesUtils.isSyncing = false;
                    Long syncInterval = mySmartDevicesResponse.getSyncInterval();
                    // A missing interval becomes 0, which skips all storage below; only a positive
                    // interval writes anything.
                    long longValue = syncInterval != null ? syncInterval.longValue() : 0;
                    String devicePreviewImage = mySmartDevicesResponse.getDevicePreviewImage();
                    if (devicePreviewImage == null) {
                        // A null preview image is stored as an empty string, never as null.
                        devicePreviewImage = "";
                    }
                    String str = devicePreviewImage;
                    AppNotification appNotification = mySmartDevicesResponse.getAppNotification();
                    List<FaqLinks> faqLinks = mySmartDevicesResponse.getFaqLinks();
                    MainEventHandler.logDebug("Sync mySmartDevicesResponse: " + mySmartDevicesResponse);
                    MainEventHandler.logDebug("Sync Interval: " + longValue);
                    MainEventHandler.logDebug("Device Preview Image: " + str);
                    // Whole seconds, truncated: 12345 ms gives 12.
                    long nowSeconds = System.currentTimeMillis() / 1000;
                    if (longValue > 0) {
                        // The notification event is written only when the interval is positive and
                        // a notification is present, and always before the interval event.
                        if (appNotification != null) {
                            RealmDatabase database = DatabaseHolder.getDb();
                            // An unset database raises UninitializedPropertyAccessException, a
                            // RuntimeException, so the catch below logs it and clears isSyncing
                            // instead of letting it escape.
                            if (database == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("db");
                                throw null;
                            }
                            AppNotificationEvent appNotificationEvent = new AppNotificationEvent(appNotification, faqLinks, mySmartDevicesResponse);
                            ((d2_2) database).p(appNotificationEvent);
                        }
                        RealmDatabase database = DatabaseHolder.getDb();
                        if (database == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("db");
                            throw null;
                        }
                        SyncIntervalEvent syncIntervalEvent = new SyncIntervalEvent(longValue, nowSeconds, str);
                        ((d2_2) database).p(syncIntervalEvent);
                    }
                } catch (Exception e) {
                    MySmartDevicesUtils.isSyncing = false;
                    String errorTag = LogConfig.TAG;
                    MainEventHandler.logWarning(e);
                }
                return;
            case 5:
                handleError((Throwable) obj);
                return;
            case 6:
                return;
            case 7:
                handleError((Throwable) obj);
                break;
            case 8:
                ((Subscription) obj).request(Long.MAX_VALUE);
                return;
            default:
                // Kinds outside 0 to 8 land here and are wrapped by handleError.
                handleError((Throwable) obj);
                return;
        }
    }

    /**
     * Dispatches by kind: 0 logs a language-sync error, 1 logs a notify-init failure with its
     * stack trace, 2 logs the auth-info failure only, 3 handles the firmware check, 5 the image
     * link, 7 forwards the raw error to RxJavaPlugins, and anything else wraps it in
     * OnErrorNotImplementedException first. Kinds 4, 6 and 8 never reach here from accept.
     */
    public final void handleError(Throwable it) {
        int r = this.kind;
        if (r != 0) {
            if (r != 1) {
                if (r != 2) {
                    if (r != 3) {
                        if (r != 5) {
                            if (r == 7) {
                                RxJavaPlugins.onError(it);
                                return;
                            }
                            RxJavaPlugins.onError(new OnErrorNotImplementedException(it));
                            return;
                        }
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Clears the same shared flag that the success path in accept clears, so
                        // the image sync is marked finished on failure too.
                        MySmartDevicesUtils.isSyncing = false;
                        String tag = LogConfig.TAG;
                        MainEventHandler.logWarning("请求设备图片链接失败！！！");
                        it.printStackTrace();
                        return;
                    }
                    Intrinsics.checkNotNullParameter(it, "it");
                    String tag = LogConfig.TAG;
                    MainEventHandler.logWarning("版本检查错误 " + it);
                    // A failed check is broadcast as FIRMWARE_NO_NEW_VERSION, so listeners waiting
                    // on the check still receive an event.
                    MessageEvent messageEvent = new MessageEvent("FIRMWARE_NO_NEW_VERSION");
                    EventDispatcher.getDefault().post(messageEvent);
                    it.printStackTrace();
                    return;
                }
                Intrinsics.checkNotNullParameter(it, "it");
                String tag = LogConfig.TAG;
                MainEventHandler.logDebug("getAuthInfo请求失败！！！");
                return;
            }
            Intrinsics.checkNotNullParameter(it, "it");
            String tag = LogConfig.TAG;
            MainEventHandler.logDebug("初始化通知设置失败");
            it.printStackTrace();
            return;
        }
        Intrinsics.checkNotNullParameter(it, "throwable");
        String tag = LogConfig.TAG;
        FunDoHelpers.logError("同步语言代码出错  ", it);
    }
}
