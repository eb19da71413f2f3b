/*
 * Handles events from one CRP BLE connection on behalf of the CrpManager passed in, writing
 * results into that manager's fields and into PrefsStore. A change to connected drives session
 * setup: optional bonding, a burst of queries and registration of the manager's listeners. Several
 * queries pass a fresh instance of this class as callback, so their answers return to the handlers
 * below. Those handlers store firmware, contact support and screen layout, pick and send a
 * language, map watch buttons to media and call actions, and fix the quick-view window. As a Task,
 * run deduplicates the manager's pending watch face list and posts it.
 */
package com.dradanor.orunningplus.manager;

import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.bean.CRPContactConfigInfo;
import com.crrepa.ble.conn.bean.CRPPeriodTimeInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceLayoutInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceStoreInfo;
import com.crrepa.ble.conn.callback.CRPContactConfigCallback;
import com.crrepa.ble.conn.callback.CRPDeviceFirmwareVersionCallback;
import com.crrepa.ble.conn.callback.CRPDeviceLanguageCallback;
import com.crrepa.ble.conn.callback.CRPDeviceQuickViewCallback;
import com.crrepa.ble.conn.callback.CRPDeviceWatchFaceLayoutCallback;
import com.crrepa.ble.conn.listener.CRPBleConnectionStateListener;
import com.crrepa.ble.conn.listener.CRPPhoneOperationListener;
import com.crrepa.ble.conn.type.CRPEcgMeasureType;
import kotlin.random.RandomKt;
import kotlin.ranges.RangesKt;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.MusicVolumeController;
import com.dradanor.orunningplus.utils.ZenmefenUtils;
import com.dradanor.orunningplus.utils.PrefsStore;
import com.dradanor.orunningplus.utils.Task;
import app.device.Helpers;
import app.event.MessageEvent;
import storage.RealmDatabase;
import db.RealmManager;
import io.realm.kotlin.internal.d2_2;
import kotlin.ranges.IntRange;
import kotlin.random.Random;
import language.LanguageHelper;
import bus.EventDispatcher;
import kotlin.Lazy;
import bytes.ByteUtils;
import kotlin.collections.w_2;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Listener for CRP device state, connections, and system queries.
 */
public final class CrpDeviceListener implements CRPBleConnectionStateListener, CRPPhoneOperationListener,
        CRPDeviceWatchFaceLayoutCallback, CRPDeviceLanguageCallback,
        CRPContactConfigCallback,
        CRPDeviceQuickViewCallback, CRPDeviceFirmwareVersionCallback, Task {

    /**
     * Shared manager whose fields every handler reads and writes. Every instance created in this
     * file wraps this same object, so callbacks from different queries all update one state.
     */
    public final CrpManager deviceManager;

    // Constructor
    public CrpDeviceListener(CrpManager crpManager) {
        this.deviceManager = crpManager;
    }

    /**
     * Called when the BLE connection state changes.
     */
    @Override
    public final void onConnectionStateChange(int state) {
        // Maps the SDK state code onto the manager: 1 is connecting, 2 connected, 0 disconnected.
        // A disconnect is stored as connectionState 3, not 0, so code reading that field must test
        // for 3. Any other code is only logged.
        CrpManager crpManager = deviceManager;
        switch (state) {
            case 1:
                // Set before the notification, so anything reading connectionState in response
                // already sees 1.
                crpManager.connectionState = 1;
                Lazy managerLock = BleDeviceManager.managerLock;
                MainEventHandler.getConnectionStateNotifier().notifyState("CONNECTIONNTING");
                break;

            case 2:
                String successIntro = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logErrorObject("setConnectionStateListener: 连接成功 " + crpManager.isPaired);
                // Recorded before the firmware-update check, so the manager shows connected even
                // when the rest of setup is skipped.
                crpManager.connectionState = 2;

                // While a firmware update runs, every step below is skipped: no bonding, no
                // success notice, no queries and no listener registration on this connection.
                if (crpManager.isUpdatingFirmware) {
                    return;
                }

                // Logic for Pairing/Binding
                if (crpManager.isPaired) {
                    // A stored id of 0 means none was saved yet; any nonzero id is reused, so the
                    // same value goes into createBond on every reconnect.
                    int savedDeviceId = PrefsStore.getInt("device_crp_id", 0);
                    // until excludes its end, so a fresh id lies in 100000..999998 and always has
                    // six digits. A random value is drawn even when the stored id wins.
                    IntRange idRange = RangesKt.until(100000, 999999);
                    Random random = Random.Default;
                    int newRandomId;
                    try {
                        newRandomId = RandomKt.nextInt(random, idRange);
                    } catch (IllegalArgumentException e) {
                        // nextInt rejects an empty range with IllegalArgumentException; this fixed
                        // range is never empty, so the rethrow does not fire.
                        throw new NoSuchElementException(e.getMessage());
                    }
                    // Example: stored 0 and random 482913 give 482913; stored 123456 ignores the
                    // draw and stays 123456.
                    final int finalDeviceId = (savedDeviceId == 0) ? newRandomId : savedDeviceId;

                    // Written back in both cases, so the first paired connection fixes the id for
                    // all later ones.
                    PrefsStore.putValue(finalDeviceId, "device_crp_id");

                    boolean bind = crpManager.isPaired;
                    StringBuilder sb = new StringBuilder();
                    sb.append("deviceCrpId=").append(finalDeviceId).append("  isBind").append(bind).append(' ');
                    // The id passes through toBcdMacBytes both for this log line and for
                    // createBond below, so the logged bytes match the bytes sent.
                    String bcdMac = ByteUtils.bytesToString(CrpManager.toBcdMacBytes(finalDeviceId));
                    androidx.datastore.preferences.protobuf.a_2.A(sb, bcdMac);

                    CRPBleConnection bleConn = crpManager.bleConnection;
                    if (bleConn != null) {
                        // Bonding is skipped if the connection is null. Its outcome goes to a
                        // CrpBleCallback over the same manager, and this branch sends no
                        // CONNECTION_SUCCESS notice itself.
                        bleConn.createBond(CrpManager.toBcdMacBytes(finalDeviceId), false, finalDeviceId,
                                new CrpBleCallback(crpManager));
                    }
                } else {
                    Lazy successLock = BleDeviceManager.managerLock;
                    // Unpaired connections are reported as successful at once, before any of the
                    // queries below have answered.
                    MainEventHandler.getConnectionStateNotifier().notifyState("CONNECTION_SUCCESS");
                }

                // From here on every step runs for paired and unpaired connections alike. Each
                // step re-reads bleConnection and null-checks it on its own, so a missing
                // connection skips that call while the others still run.
                crpManager.queryPower();
                CRPBleConnection syncTimeConnection = crpManager.bleConnection;
                if (syncTimeConnection != null) {
                    syncTimeConnection.syncTime();
                }

                CRPBleConnection languageConnection = crpManager.bleConnection;
                if (languageConnection != null) {
                    // A new listener over the same manager receives the reply in onDeviceLanguage.
                    languageConnection.queryDeviceLanguage(new CrpDeviceListener(crpManager));
                }

                // Feature flags
                android.content.SharedPreferences prefStore = PrefsStore.getPrefs();
                // These defaults are written before the firmware query is sent, so any reply
                // handled in onDeviceFirmwareVersion comes later and its model-specific value
                // replaces this function default.
                PrefsStore.putValue(Boolean.TRUE, "device_support_hr");
                PrefsStore.putValue(15317L, "oplayer_device_function_long");

                CRPBleConnection firmwareConnection = crpManager.bleConnection;
                if (firmwareConnection != null) {
                    // The reply arrives in onDeviceFirmwareVersion.
                    firmwareConnection.queryFrimwareVersion(new CrpDeviceListener(crpManager));
                }

                // Query alarms
                CrpBleCallback alarmCallback = new CrpBleCallback(crpManager);
                CRPBleConnection alarmConnection = crpManager.bleConnection;
                if (alarmConnection != null) {
                    // Alarm results are delivered to a CrpBleCallback over the same manager.
                    alarmConnection.queryAllAlarm(alarmCallback);
                }

                // Query Sedentary (Sit)
                Lazy realmHolder = AppRealmHolder.instanceLazy;
                // This one value from a_2.f is shared by the three callbacks built from it below.
                String address = androidx.viewpager.widget.a_2.f();
                CRPBleConnection sedentaryConnection = crpManager.bleConnection;
                if (sedentaryConnection != null) {
                    sedentaryConnection.querySedentaryReminder(new androidx.constraintlayout.core.state.a_2(address));
                }

                CRPBleConnection sedentaryPeriodConnection = crpManager.bleConnection;
                if (sedentaryPeriodConnection != null) {
                    // Sedentary period results go to a MultiModeCallback built with 3; the
                    // quick-view time query below uses one built with 4.
                    sedentaryPeriodConnection.querySedentaryReminderPeriod(
                            new androidx.constraintlayout.core.state.MultiModeCallback(3));
                }

                CRPBleConnection drinkWaterConnection = crpManager.bleConnection;
                if (drinkWaterConnection != null) {
                    // Unlike the neighbouring queries, this one passes no callback.
                    drinkWaterConnection.queryDrinkWaterReminderPeriod();
                }

                CRPBleConnection doNotDisturbConnection = crpManager.bleConnection;
                if (doNotDisturbConnection != null) {
                    doNotDisturbConnection.queryDoNotDistrubTime(new androidx.constraintlayout.core.state.a_2(address));
                }

                CRPBleConnection heartRateTimingConnection = crpManager.bleConnection;
                if (heartRateTimingConnection != null) {
                    heartRateTimingConnection.queryTimingMeasureHeartRate(
                            new androidx.constraintlayout.core.state.a_2(address));
                }

                // Setting Listeners
                CRPBleConnection sleepConnection = crpManager.bleConnection;
                if (sleepConnection != null) {
                    // Each listener registered below is read from a manager field at this moment,
                    // so a reconnect registers whatever those fields then hold on the current
                    // connection.
                    sleepConnection.setSleepChangeListener(crpManager.sleepChangeListener);
                }
                CRPBleConnection stepConnection = crpManager.bleConnection;
                if (stepConnection != null) {
                    stepConnection.setStepChangeListener(crpManager.upgradeListener);
                }
                CRPBleConnection heartRateConnection = crpManager.bleConnection;
                if (heartRateConnection != null) {
                    heartRateConnection.setHeartRateChangeListener(crpManager.heartRateChangeListener);
                }
                CRPBleConnection bloodPressureConnection = crpManager.bleConnection;
                if (bloodPressureConnection != null) {
                    bloodPressureConnection.setBloodPressureChangeListener(crpManager.bloodPressureChangeListener);
                }
                CRPBleConnection bloodOxygenConnection = crpManager.bleConnection;
                if (bloodOxygenConnection != null) {
                    bloodOxygenConnection.setBloodOxygenChangeListener(crpManager.weatherQueue);
                }
                CRPBleConnection worldClockConnection = crpManager.bleConnection;
                if (worldClockConnection != null) {
                    worldClockConnection.setWorldClockListener(crpManager.realmUpdaterTertiary);
                }
                CRPBleConnection stressConnection = crpManager.bleConnection;
                if (stressConnection != null) {
                    stressConnection.setStressListener(crpManager.stressListener);
                }
                CRPBleConnection findPhoneConnection = crpManager.bleConnection;
                if (findPhoneConnection != null) {
                    findPhoneConnection.setFindPhoneListener(crpManager.findPhoneListener);
                }
                CRPBleConnection ecgConnection = crpManager.bleConnection;
                if (ecgConnection != null) {
                    // ECG data is requested with the TYHX measure type.
                    ecgConnection.setECGChangeListener(crpManager.realmUpdater, CRPEcgMeasureType.TYHX);
                }
                CRPBleConnection stepsCategoryConnection = crpManager.bleConnection;
                if (stepsCategoryConnection != null) {
                    stepsCategoryConnection.setStepsCategoryListener(crpManager.stepsCategoryListener);
                }
                CRPBleConnection cameraConnection = crpManager.bleConnection;
                if (cameraConnection != null) {
                    cameraConnection.setCameraOperationListener(crpManager.cameraOperationListener);
                }
                CRPBleConnection phoneConnection = crpManager.bleConnection;
                if (phoneConnection != null) {
                    phoneConnection.setPhoneOperationListener(crpManager.phoneOperationListener);
                }
                CRPBleConnection batteryConnection = crpManager.bleConnection;
                if (batteryConnection != null) {
                    batteryConnection.setDeviceBatteryListener(crpManager.batteryListener);
                }
                CRPBleConnection weatherConnection = crpManager.bleConnection;
                if (weatherConnection != null) {
                    weatherConnection.setWeatherChangeListener(crpManager.realmUpdaterSecondary);
                }
                CRPBleConnection drinkWaterListenerConnection = crpManager.bleConnection;
                if (drinkWaterListenerConnection != null) {
                    drinkWaterListenerConnection.setDrinkWaterListener(crpManager.drinkWaterListener);
                }
                CRPBleConnection trainingConnection = crpManager.bleConnection;
                if (trainingConnection != null) {
                    trainingConnection.setTrainingListener(crpManager.trainingListener);
                }
                CRPBleConnection movementConnection = crpManager.bleConnection;
                if (movementConnection != null) {
                    movementConnection.setMovementStateListener(crpManager.movementStateListener);
                }

                CRPBleConnection quickViewTimeConnection = crpManager.bleConnection;
                if (quickViewTimeConnection != null) {
                    quickViewTimeConnection.queryQuickViewTime(new androidx.constraintlayout.core.state.MultiModeCallback(4));
                }

                CRPBleConnection quickViewConnection = crpManager.bleConnection;
                if (quickViewConnection != null) {
                    // The reply arrives in onQuickView, which stores the flag and sends the
                    // quick-view time window.
                    quickViewConnection.queryQuickView(new CrpDeviceListener(crpManager));
                }

                // Today's date is taken from the phone clock at the moment this line runs.
                crpManager.todayQuery(new Date());

                CRPBleConnection quickContactConnection = crpManager.bleConnection;
                if (quickContactConnection != null) {
                    // The answer arrives in onContactConfig.
                    quickContactConnection.checkSupportQuickContact(new CrpDeviceListener(crpManager));
                }
                break;

            case 0:
                crpManager.connectionState = 3;
                String failedIntro = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logErrorObject("setConnectionStateListener: 断开连接");

                // During a firmware update only the failure notice is skipped; the connection is
                // still closed below in both cases.
                if (crpManager.isUpdatingFirmware) {
                    MainEventHandler.logDebugObject("魔样设备OTA 不处理断链设备");
                } else {
                    Lazy failedLock = BleDeviceManager.managerLock;
                    MainEventHandler.getConnectionStateNotifier().notifyState("CONNECTION_FAILED");
                }

                CRPBleConnection closeConnection = crpManager.bleConnection;
                if (closeConnection != null) {
                    // Closed on every disconnect, including one that happens mid-update.
                    closeConnection.close();
                }
                break;

            default: {
                String unknownIntro = LogConfig.LINE_SEPARATOR;
                // Unknown codes are logged only; connectionState keeps its previous value.
                androidx.viewpager.widget.a_2.o("未知连接状态 ", state);
                break;
            }
        }
    }

    /**
     * Called when contact configuration is received.
     */
    @Override
    public final void onContactConfig(CRPContactConfigInfo contactConfigInfo) {
        CrpManager crpManager = deviceManager;
        // Kept whole on the manager, and as count and support flag in PrefsStore. The count is
        // stored even when isSupported is false.
        crpManager.contactConfigInfo = contactConfigInfo;

        int number = contactConfigInfo.getCount();
        android.content.SharedPreferences prefStore = PrefsStore.getPrefs();
        PrefsStore.putValue(number, "device_support_contact_number");

        boolean supported = contactConfigInfo.isSupported();
        PrefsStore.putValue(supported, "device_support_contact");

        String contactIntro = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject(
                "showConnectsTip isSupported " + contactConfigInfo.isSupported() + "+" + contactConfigInfo);

        // Only a supported config raises the contacts_device_support event through a_2.s; an
        // unsupported reply updates the prefs and announces nothing.
        if (contactConfigInfo.isSupported()) {
            androidx.viewpager.widget.a_2.s("contacts_device_support", EventDispatcher.getDefault());
        }
    }

    /**
     * Called when we receive the firmware version.
     */
    @Override
    public final void onDeviceFirmwareVersion(String version) {
        CrpManager crpManager = deviceManager;
        String firmwareIntro = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("syncFirmData  " + version + " ");

        // The raw version string is kept unchanged on the manager.
        crpManager.firmwareVersion = version;

        // Splits at every hyphen with no limit; for example "MOY-7ZD4-1.2" gives ["MOY", "7ZD4",
        // "1.2"], and a string without a hyphen gives a one-element list.
        List<String> versionParts = kotlin.text.StringsKt.split(version, new String[]{"-"}, false, 0);
        Lazy realmHolder = AppRealmHolder.instanceLazy;

        // The current device model is read now and, together with the version parts, handed to
        // UpdateDeviceFirmware, which is run through the database's p method.
        DeviceInfoModel model = MainEventHandler.getDeviceInfoStore().getDeviceInfo();
        RealmDatabase db = RealmManager.database;
        ((d2_2) db).p(new UpdateDeviceFirmware(model, versionParts));

        // Device specific function flags
        if (kotlin.text.StringsKt.contains(version, "MOY-7ZD4", false)) {
            // Matching is case-sensitive. A version containing MOY-7ZD4 replaces the function
            // value written at connect time and turns support_fit_bp off; any other version turns
            // it on.
            android.content.SharedPreferences prefStore = PrefsStore.getPrefs();
            PrefsStore.putValue(15316L, "oplayer_device_function_long");
            PrefsStore.putValue(Boolean.FALSE, "support_fit_bp");
        } else {
            android.content.SharedPreferences prefStore = PrefsStore.getPrefs();
            PrefsStore.putValue(Boolean.TRUE, "support_fit_bp");
        }

        MainEventHandler.logDebugObject("syncFirmData  " + kotlin.text.StringsKt.contains(version, "MOY-7ZD4", false) + " ");

        // Independent of the check above, so a version containing both markers gets both sets of
        // changes. This one sets crp_device_pair and queues InsertPrefabDials with the full
        // version string.
        if (kotlin.text.StringsKt.contains(version, "MOY-7NG2", false)) {
            PrefsStore.putValue(Boolean.TRUE, "crp_device_pair");
            RealmDatabase dialDb = RealmManager.database;
            ((d2_2) dialDb).p(new InsertPrefabDials(version));
        }
    }

    /**
     * Called when we receive the device language/system settings.
     */
    @Override
    public final void onDeviceLanguage(int currentLanguage, int[] languages) {
        // The id is derived only from the phone locale; the languages array the device reports is
        // not read.
        CrpManager crpManager = deviceManager;

        int languageId;
        String language = LanguageHelper.getLocale().getLanguage();
        String countryCode = LanguageHelper.getLocale().getCountry();

        // A language code of "us" is matched as "en".
        if (language.equals("us")) {
            language = "en";
        }
        // Example: language "zh" and country "TW" give "zh_TW".
        String fullLocale = Helpers.concat3(language, "_", countryCode);

        // The chain is order-sensitive: contains checks the combined "lang_COUNTRY" string, so the TW
        // and HK tests must come before "zh" to pick traditional Chinese (9) rather than
        // simplified (1). Moving a branch changes which id wins.
        if (kotlin.text.StringsKt.contains(fullLocale, "TW", false) || kotlin.text.StringsKt.contains(fullLocale, "HK", false)) {
            languageId = 9;
        } else if (kotlin.text.StringsKt.contains(fullLocale, "zh", false)) {
            languageId = 1;
        } else if (kotlin.text.StringsKt.contains(fullLocale, "en", false)) {
            languageId = 0;
        } else if (kotlin.text.StringsKt.contains(fullLocale, "ja", false)) {
            languageId = 2;
        } else if (kotlin.text.StringsKt.contains(fullLocale, "ko", false)) {
            languageId = 3;
        } else if (kotlin.text.StringsKt.contains(fullLocale, "de", false)) {
            languageId = 4;
        } else if (kotlin.text.StringsKt.contains(fullLocale, "fr", false)) {
            languageId = 5;
        } else if (kotlin.text.StringsKt.contains(fullLocale, "es", false)) {
            languageId = 6;
        } else if (kotlin.text.StringsKt.contains(fullLocale, "ar", false)) {
            languageId = 7;
        } else if (kotlin.text.StringsKt.contains(fullLocale, "ru", false)) {
            languageId = 8;
        } else if (kotlin.text.StringsKt.contains(fullLocale, "pl", false)) {
            languageId = 14;
        } else if (kotlin.text.StringsKt.contains(fullLocale, "uk", false)) {
            languageId = 10;
        } else if (kotlin.text.StringsKt.contains(fullLocale, "it", false) || kotlin.text.StringsKt.contains(fullLocale, "iw", false)) {
            languageId = 11;
        } else if (kotlin.text.StringsKt.contains(fullLocale, "nl", false)) {
            languageId = 13;
        } else if (kotlin.text.StringsKt.contains(fullLocale, "hu", false)) {
            languageId = 19;
        } else if (kotlin.text.StringsKt.contains(fullLocale, "sv", false) || kotlin.text.StringsKt.contains(fullLocale, "th", false)) {
            languageId = 15;
        } else if (kotlin.text.StringsKt.contains(fullLocale, "fi", false)) {
            languageId = 16;
        } else if (kotlin.text.StringsKt.contains(fullLocale, "da", false)) {
            languageId = 17;
        } else if (kotlin.text.StringsKt.contains(fullLocale, "no", false)) {
            languageId = 18;
        } else if (kotlin.text.StringsKt.contains(fullLocale, "cs", false) || kotlin.text.StringsKt.contains(fullLocale, "cz", false)) {
            languageId = 20;
        } else if (kotlin.text.StringsKt.contains(fullLocale, "bg", false)) {
            languageId = 21;
        } else if (kotlin.text.StringsKt.contains(fullLocale, "ro", false)) {
            languageId = 22;
        } else if (kotlin.text.StringsKt.contains(fullLocale, "sk", false)) {
            languageId = 23;
        } else if (kotlin.text.StringsKt.contains(fullLocale, "lv", false)) {
            languageId = 24;
        } else {
            // No match falls back to 0, the same id as English. Matching is by substring, so
            // "fr_FR" gives 5 and "de_DE" gives 4; "it"/"iw" share 11 and "sv"/"th" share 15.
            languageId = 0;
        }

        // Sent only on a difference: a device on 0 with phone locale "fr_FR" is sent 5, while a
        // device already on 5 is sent nothing.
        if (currentLanguage != languageId) {
            CRPBleConnection crpBleConnection = crpManager.bleConnection;
            if (crpBleConnection != null) {
                crpBleConnection.sendDeviceLanguage((byte) languageId);
            }
        }
    }

    /**
     * Called when phone operation (volume, media keys) changes from device.
     */
    @Override
    public final void onOperationChange(int operation) {
        CrpManager crpManager = deviceManager;
        String operationIntro = LogConfig.LINE_SEPARATOR;
        androidx.viewpager.widget.a_2.o("PhoneOperation ", operation);

        // Only the low byte is compared, so 262 becomes 6 and is handled as play. Codes: 0 toggles
        // play/pause, 1 previous, 2 next, 3 ends a call, 4 volume up, 5 volume down, 6 play, 7
        // pause; any other code does nothing.
        byte b = (byte) operation;
        if (b != 6) {
            if (b != 7) {
                if (b != 0) {
                    if (b != 1) {
                        if (b != 2) {
                            if (b != 4) {
                                if (b != 5) {
                                    if (b == 3) {
                                        ZenmefenUtils.endPhoneCall();
                                    }
                                } else {
                                    Lazy controllerHolder = MusicVolumeController.lazyHolder;
                                    MusicVolumeController.Companion.getInstance().volumeDown();
                                }
                            } else {
                                Lazy controllerHolder = MusicVolumeController.lazyHolder;
                                MusicVolumeController.Companion.getInstance().volumeUp();
                            }
                        } else {
                            Lazy controllerHolder = MusicVolumeController.lazyHolder;
                            MusicVolumeController.Companion.getInstance().skipToNext();
                        }
                    } else {
                        Lazy controllerHolder = MusicVolumeController.lazyHolder;
                        MusicVolumeController.Companion.getInstance().skipToPrevious();
                    }
                } else {
                    Lazy controllerHolder = MusicVolumeController.lazyHolder;
                    MusicVolumeController.Companion.getInstance().togglePlayPause();
                }
            } else {
                Lazy controllerHolder = MusicVolumeController.lazyHolder;
                MusicVolumeController.Companion.getInstance().pause();
                // After pausing, state 0 is reported back to the watch; codes 6 and 7 are the only
                // ones that report a player state.
                CRPBleConnection connection = crpManager.bleConnection;
                if (connection != null) {
                    connection.setMusicPlayerState((byte) 0);
                }
            }
        } else {
            Lazy controllerHolder = MusicVolumeController.lazyHolder;
            MusicVolumeController musicController = MusicVolumeController.Companion.getInstance();

            // 126 is the media "play" key code
            musicController.play();

            musicController.logMusicActiveState();
            MainEventHandler.logDebugObject("音乐控制 isMusicActive1");

            // State 1 is reported after the play request, mirroring the 0 sent for pause.
            CRPBleConnection connection = crpManager.bleConnection;
            if (connection != null) {
                connection.setMusicPlayerState((byte) 1);
            }
        }
    }

    /**
     * Called when quick view (wrist raise light screen) state changes.
     */
    @Override
    public final void onQuickView(boolean enabled) {
        CrpManager crpManager = deviceManager;
        String quickViewIntro = LogConfig.LINE_SEPARATOR;
        androidx.viewpager.widget.a_2.t("抬手亮屏 ", enabled);

        android.content.SharedPreferences prefStore = PrefsStore.getPrefs();
        // The flag is stored as IS_WRIST and is not sent back to the watch.
        PrefsStore.putValue(enabled, "IS_WRIST");

        // The window is always 00:00 to 23:59, the whole day, and it is sent whether enabled is
        // true or false.
        CRPPeriodTimeInfo timeInfo = new CRPPeriodTimeInfo();
        timeInfo.setStartHour(0);
        timeInfo.setStartMinute(0);
        timeInfo.setEndHour(23);
        timeInfo.setEndMinute(59);

        CRPBleConnection crpBleConnection = crpManager.bleConnection;
        if (crpBleConnection != null) {
            crpBleConnection.sendQuickViewTime(timeInfo);
        }
    }

    /**
     * Called when watch face layout dimensions are received.
     */
    @Override
    public final void onWatchFaceLayoutChange(CRPWatchFaceLayoutInfo watchFaceLayoutInfo) {
        CrpManager crpManager = deviceManager;
        // Each report overwrites the manager's screen and thumbnail sizes; nothing is checked, so
        // a zero size is stored as given.
        crpManager.screenWidth = watchFaceLayoutInfo.getWidth();
        crpManager.screenHeight = watchFaceLayoutInfo.getHeight();
        crpManager.imageWidth = watchFaceLayoutInfo.getThumWidth();
        crpManager.imageHeight = watchFaceLayoutInfo.getThumHeight();
    }

    /**
     * Removes duplicate watch face entries by id and broadcasts the list.
     */
    @Override
    public final void run() {
        CrpManager crpManager = deviceManager;
        // An empty list is left untouched and nothing is posted.
        if (!crpManager.pendingList.isEmpty()) {
            ArrayList pendingList = crpManager.pendingList;
            HashSet hashSet = new HashSet();
            ArrayList arrayList = new ArrayList();
            for (Object item : pendingList) {
                // HashSet.add returns false for an id already seen, so the first entry per id is
                // kept in its original order; ids 3, 5, 3 leave the entries for 3 and 5.
                if (hashSet.add(((CRPWatchFaceStoreInfo.WatchFaceBean) item).getId())) {
                    arrayList.add(item);
                }
            }
            // The manager's list is replaced by the result of w_2.P0 before posting, so the event
            // carries that same object now held by the manager.
            crpManager.pendingList = w_2.P0(arrayList);
            EventDispatcher.getDefault().post(new MessageEvent("DIAL_CRP_LIST", crpManager.pendingList));
        }
    }
}
