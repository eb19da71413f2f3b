/*
 * Gathers many small device callbacks into one class. An integer variant, fixed when the instance
 * is built, picks what each interface method does. As a Consumer2 it mostly logs scan, subscribe
 * and command failures. As an upgrade or transfer listener it turns progress fractions and final
 * states into MessageEvent posts on the EventDispatcher bus, and a finished firmware upgrade also
 * queues a database block built from the current device info. Body-composition reads either store
 * one record per entry or post the first entry's BMI, and music commands from the watch go to the
 * shared MusicVolumeController.
 */
package com.dradanor.orunningplus.manager;

import com.crrepa.ble.conn.listener.CRPFileTransListener;
import com.valbelia.bluetooth.pkt.FunDo.b0_2;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.DateUtilsHolder;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.MusicVolumeController;
import com.dradanor.orunningplus.utils.PrefsStore;
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;
import com.evmero.protocol.listener.data.IBodyComponentReadDataListener;
import com.evmero.protocol.listener.data.IMusicControlListener;
import com.evmero.protocol.model.datas.BodyComponent;
import app.bluetooth3.OtaListener;
import androidx.viewpager.widget.a_2;
import app.event.MessageEvent;
import bus.EventDispatcher;
import kotlin.Lazy;
import db.RealmManager;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;
import io.reactivex.rxjava3.disposables.Disposable;
import functions.Consumer2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Most methods branch on variant, and each switch or if-chain ends in a shared last branch, so a
 * number with no case of its own gets that branch's behaviour. Instances keep no state besides
 * variant, so one shared constant can serve any number of subscriptions.
 */
public final class OtaCallback implements Consumer2, CRPFileTransListener, OtaListener, IBodyComponentReadDataListener, IMusicControlListener,
        com.evmero.protocol.listener.data.IResponseListener {
    /**
     * Each constant fixes a variant from 0 to 29. The names describe only the accept branch, but
     * the same numbers also choose branches in onUpgradeState, onProgress,
     * readBodyComponentDataFinish and the music-result methods.
     */
    public static final OtaCallback RESCAN_ON_SUBSCRIBE = new OtaCallback(0);
    public static final OtaCallback RESCAN_ON_ERROR = new OtaCallback(1);
    public static final OtaCallback SCAN_OK = new OtaCallback(2);
    public static final OtaCallback SCAN_ERROR = new OtaCallback(3);
    public static final OtaCallback BLE_SCAN_ERROR = new OtaCallback(4);
    public static final OtaCallback ON_SUBSCRIBE = new OtaCallback(5);
    public static final OtaCallback SEGMENTED_SLEEP_SAVE_ERROR = new OtaCallback(6);
    public static final OtaCallback WEATHER_PUSH_ERROR = new OtaCallback(7);
    public static final OtaCallback CONNECTION_STATE_ERROR = new OtaCallback(8);
    public static final OtaCallback DISCONNECT_WATCH_ERROR = new OtaCallback(9);
    public static final OtaCallback RAISE_TO_WAKE_ERROR = new OtaCallback(10);
    public static final OtaCallback FIND_WRISTBAND_ERROR = new OtaCallback(11);
    public static final OtaCallback THROWABLE_LOGGER = new OtaCallback(12);
    public static final OtaCallback CAMERA_OPEN_ERROR = new OtaCallback(13);
    public static final OtaCallback WRISTBAND_MANAGER_ERROR = new OtaCallback(14);
    public static final OtaCallback NOTIFICATION_SEND_ERROR = new OtaCallback(15);
    public static final OtaCallback ALARM_QUERY_SUBSCRIBE = new OtaCallback(16);
    public static final OtaCallback ALARM_QUERY_ERROR = new OtaCallback(17);
    public static final OtaCallback DEVICE_INFO_SUBSCRIBE_ERROR = new OtaCallback(18);
    public static final OtaCallback RESET_BAND_ERROR = new OtaCallback(19);
    public static final OtaCallback DO_NOT_DISTURB_ERROR = new OtaCallback(20);
    public static final OtaCallback DRINK_REMINDER_ERROR = new OtaCallback(21);
    public static final OtaCallback MENSTRUAL_SEND_ERROR = new OtaCallback(22);
    public static final OtaCallback SEDENTARY_REMINDER_ERROR = new OtaCallback(23);
    public static final OtaCallback SPORT_GOAL_ERROR = new OtaCallback(24);
    public static final OtaCallback CONTACTS_SEND_ERROR = new OtaCallback(25);
    public static final OtaCallback HEART_RATE_AUTO_DETECT_ERROR = new OtaCallback(26);
    public static final OtaCallback OTHER_NOTIFICATION_SEND_ERROR = new OtaCallback(27);
    public static final OtaCallback ALARM_ADD_ERROR = new OtaCallback(28);
    public static final OtaCallback SYNC_DATA_ERROR = new OtaCallback(29);

    // Selects which behaviour this shared callback instance runs.
    public final int variant;

    /** The watch's answer to the music and volume settings (EvmeroManager): only logged. */
    @Override
    public void response(int state) {
        MainEventHandler.logDebugObject("Evmero music setting response " + state + " variant " + this.variant);
    }

    /**
     * Any int is accepted. Numbers outside 0 to 29, negatives included, fall into the last branch
     * of every switch or if-chain.
     */
    public OtaCallback(int n) {
        this.variant = n;
    }

    /**
     * Behaves exactly like new OtaCallback(0) and like RESCAN_ON_SUBSCRIBE.
     */
    public OtaCallback() {
        this.variant = 0;
    }

    /**
     * Treats state 0 as finished. Only variant 1 posts an event for a non-zero state; variants 2
     * to 4 pass every state to a_2.o but post only on 0.
     */
    @Override
    public void onUpgradeState(int n) {
        int n2 = this.variant;
        if (n2 != 0) {
            if (n2 != 1) {
                if (n2 != 2) {
                    if (n2 != 3) {
                        if (n2 != 4) {
                            // Variants 5 and up, and negative ones: on completion, queue a
                            // DeviceUnbindUpdater for the current device info, post
                            // FIRMWARE_UPDATE_END, then store a new value under the
                            // zd_device_dfu_file_path preference key.
                            if (n == 0) {
                                Lazy logger = AppRealmHolder.logger;
                                DeviceInfoModel deviceInfoModel = MainEventHandler.getInstance().getDeviceInfo();
                                // The block goes to RealmManager.db.p before the end event is
                                // posted, so listeners are notified only after the write has been
                                // handed over.
                                RealmManager.db.p(new DeviceUnbindUpdater(deviceInfoModel));
                                EventDispatcher.getDefault().post(new MessageEvent((Object) "FIRMWARE_UPDATE_END", (Object) Boolean.TRUE));
                                PrefsStore.putValue("", "zd_device_dfu_file_path");
                            }
                        } else {
                            String lineSeparator = LogConfig.lineSeparator;
                            a_2.o("轨迹推送状态 =》", n);
                            // Variant 4 reports completion as TRAJECTORY_SEND_END.
                            if (n == 0) {
                                MainEventHandler.debug("推动结束！！！");
                                EventDispatcher.getDefault().post(new MessageEvent((Object) "TRAJECTORY_SEND_END", (Object) Boolean.TRUE));
                            }
                        }
                    } else {
                        String lineSeparator = LogConfig.lineSeparator;
                        a_2.o("运动模式推送 =》", n);
                        // Variant 3 reports completion as sport_push_state_end.
                        if (n == 0) {
                            MainEventHandler.debug("运动模式推送结束！！！");
                            EventDispatcher.getDefault().post(new MessageEvent((Object) "sport_push_state_end", (Object) Boolean.TRUE));
                        }

                    }
                } else {
                    String lineSeparator = LogConfig.lineSeparator;
                    a_2.o("轨迹推送状态 =》", n);
                    // Variant 2 posts MAP_SEND_END, though its log label is the same as variant
                    // 4's.
                    if (n == 0) {
                        MainEventHandler.debug("推动结束！！！");
                        EventDispatcher.getDefault().post(new MessageEvent((Object) "MAP_SEND_END", (Object) Boolean.TRUE));
                    }
                }
            } else {
                String lineSeparator = LogConfig.lineSeparator;
                a_2.o("同步Apgs状态：", n);
                // Variant 1 posts AGPS_SEND_END for every state, TRUE for 0 and FALSE for any
                // other code, so subscribers hear about failures too. It then calls a_2.s with
                // update_agps_end whatever the code was.
                if (n == 0) {
                    EventDispatcher.getDefault().post(new MessageEvent((Object) "AGPS_SEND_END", (Object) Boolean.TRUE));
                } else {
                    EventDispatcher.getDefault().post(new MessageEvent((Object) "AGPS_SEND_END", (Object) Boolean.FALSE));
                }
                a_2.s("update_agps_end", EventDispatcher.getDefault());
            }
        } else if (n == 0) {
            Lazy logger = AppRealmHolder.logger;
            DeviceInfoModel deviceInfoModel = MainEventHandler.getInstance().getDeviceInfo();
            RealmManager.db.p(new ClearDeviceFlagBlock(deviceInfoModel));
            EventDispatcher.getDefault().post(new MessageEvent((Object) "FIRMWARE_UPDATE_END", (Object) Boolean.TRUE));
        }

    }

    /**
     * The argument's type depends on variant: a Disposable for 0, 5 and 16, a Number for 2, and a
     * Throwable for all others. The cast throws ClassCastException if the wrong kind arrives.
     */
    @Override
    public void accept(Object p0) {
        switch (this.variant) {
            case 0: {
                Disposable it = (Disposable) p0;
                String lineSeparator = LogConfig.lineSeparator;
                // Variant 0 only records which thread the subscription happens on.
                a_2.q("reScanDevice: doOnSubscribe scanDisposable thread : ", Thread.currentThread().getName());
            } break;
            case 1: {
                Throwable it = (Throwable) p0;
                String lineSeparator = LogConfig.lineSeparator;
                MainEventHandler.debug("reScanDevice: onError scanDisposable thread : " + Thread.currentThread().getName());
                // Printing the stack trace after the thread name keeps both in the output, because
                // the debug line carries no exception details.
                it.printStackTrace();
            } break;
            case 2: {
                ((Number) p0).longValue();
                String lineSeparator = LogConfig.lineSeparator;
                MainEventHandler.debug("搜索正常");
            } break;
            case 3: {
                Throwable throwable = (Throwable) p0;
                String lineSeparator = LogConfig.lineSeparator;
                MainEventHandler.debug("搜索错误");
                throwable.printStackTrace();
            } break;
            case 4: {
                Throwable it = (Throwable) p0;
                String lineSeparator = LogConfig.lineSeparator;
                MainEventHandler.debug("ble 搜索蓝牙出错  " + it);
                // Unlike the other error variants, this one also posts SCAN_ERROR with the
                // throwable, so bus subscribers receive the failure itself.
                EventDispatcher.getDefault().post(new MessageEvent("SCAN_ERROR", it));
                it.printStackTrace();
            } break;
            case 5: {
                // Variant 5 only checks the argument's type; nothing else happens.
                Disposable it = (Disposable) p0;
            } break;
            case 6: {
                Throwable error = (Throwable) p0;
                String lineSeparator = LogConfig.lineSeparator;
                MainEventHandler.error("保存分段睡眠异常：" + error);
            } break;
            case 7: {
                Throwable throwable = (Throwable) p0;
                String lineSeparator = LogConfig.lineSeparator;
                MainEventHandler.debug("天气推送错误");
                throwable.printStackTrace();
            } break;
            case 8: {
                Throwable throwable = (Throwable) p0;
                String lineSeparator = LogConfig.lineSeparator;
                b0_2.x(" observerConnectionState error  ", throwable);
            } break;
            case 9: {
                Throwable throwable = (Throwable) p0;
                String lineSeparator = LogConfig.lineSeparator;
                MainEventHandler.debug(" 断开手表错误");
                throwable.printStackTrace();
            } break;
            case 10: {
                Throwable throwable = (Throwable) p0;
                String lineSeparator = LogConfig.lineSeparator;
                b0_2.x(" 翻腕亮屏发送失败  ", throwable);
            } break;
            case 11: {
                Throwable error = (Throwable) p0;
                // A BleDisconnectedException is logged under the BLE tag without its message or
                // stack trace. Any other error is logged with its text and a full stack trace.
                if (error instanceof BleDisconnectedException) {
                    String lineSeparator = LogConfig.lineSeparator;
                    MainEventHandler.errorWithTag("BLE", "Disconnected with status");
                } else {
                    String lineSeparator = LogConfig.lineSeparator;
                    MainEventHandler.error("findWristband： " + error);
                    error.printStackTrace();
                }
            } break;
            case 12: {
                Throwable throwable = (Throwable) p0;
                String lineSeparator = LogConfig.lineSeparator;
                b0_2.x("  throwable  ", throwable);
            } break;
            case 13: {
                Throwable it = (Throwable) p0;
                String lineSeparator = LogConfig.lineSeparator;
                MainEventHandler.debug("相机开启失败");
                it.printStackTrace();
            } break;
            case 14: {
                Throwable it = (Throwable) p0;
                String lineSeparator = LogConfig.lineSeparator;
                MainEventHandler.error("wristbandManager error: " + it);
                it.printStackTrace();
            } break;
            case 15: {
                Throwable throwable = (Throwable) p0;
                String lineSeparator = LogConfig.lineSeparator;
                b0_2.x(" notification send error  ", throwable);
            } break;
            case 16: {
                Disposable it = (Disposable) p0;
                String lineSeparator = LogConfig.lineSeparator;
                MainEventHandler.debug(" 查询闹钟 ");
            } break;
            case 17: {
                Throwable it = (Throwable) p0;
                String lineSeparator = LogConfig.lineSeparator;
                MainEventHandler.debug(" 查询闹钟出错   ");
                it.printStackTrace();
            } break;
            case 18: {
                Throwable it = (Throwable) p0;
                String lineSeparator = LogConfig.lineSeparator;
                // getMessage can be null, in which case the logged text ends in null.
                MainEventHandler.error("订阅设备信息时发生错误: " + it.getMessage());
                it.printStackTrace();
            } break;
            case 19: {
                Throwable throwable = (Throwable) p0;
                String lineSeparator = LogConfig.lineSeparator;
                b0_2.x(" 重置手环错误  ", throwable);
            } break;
            case 20: {
                Throwable throwable = (Throwable) p0;
                String lineSeparator = LogConfig.lineSeparator;
                b0_2.x(" 勿扰发送失败  \n  ", throwable);
            } break;
            case 21: {
                Throwable throwable = (Throwable) p0;
                String lineSeparator = LogConfig.lineSeparator;
                b0_2.x(" 喝水提醒发送失败   ", throwable);
            } break;
            case 22: {
                Throwable throwable = (Throwable) p0;
                String lineSeparator = LogConfig.lineSeparator;
                b0_2.x(" 和唐月经发送成功失败  \n  ", throwable);
            } break;
            case 23: {
                Throwable it = (Throwable) p0;
                String lineSeparator = LogConfig.lineSeparator;
                b0_2.x( " 久坐提醒发送失败  \n  ", it);
            } break;
            case 24: {
                Throwable it = (Throwable) p0;
                String lineSeparator = LogConfig.lineSeparator;
                b0_2.x("运动目标发送失败  ", it);
            } break;
            case 25: {
                Throwable throwable = (Throwable) p0;
                String lineSeparator = LogConfig.lineSeparator;
                MainEventHandler.debug("联系人发送失败  " + throwable);
            } break;
            case 26: {
                Throwable it = (Throwable) p0;
                String lineSeparator = LogConfig.lineSeparator;
                b0_2.x( " 心率自动检测发送失败  \n  ", it);
            } break;
            case 27: {
                Throwable throwable = (Throwable) p0;
                String lineSeparator = LogConfig.lineSeparator;
                b0_2.x(" notification send error  ", throwable);
            } break;
            case 28: {
                Throwable it = (Throwable) p0;
                String lineSeparator = LogConfig.lineSeparator;
                b0_2.x("闹钟添加出错   ",  it);
            } break;
            // Reached by variant 29 and by any number that has no case of its own.
            default: {
                Throwable throwable = (Throwable) p0;
                String lineSeparator = LogConfig.lineSeparator;
                MainEventHandler.error("Sync Data Failed  " + throwable);
                throwable.printStackTrace();
            } break;
        }
    }

    /**
     * d is the fraction of the job done. Each variant multiplies it by 100 and posts the result on
     * its own progress event.
     */
    @Override
    public void onProgress(double d) {
        switch (this.variant) {
            case 0: {
                String lineSeparator = LogConfig.lineSeparator;
                MainEventHandler.debug("新升级升级进度：" + d);
                // Posted as a Double with no truncation; for example, 0.375 becomes 37.5.
                EventDispatcher.getDefault().post(new MessageEvent("FIRMWARE_UPDATE_PROGRESS", Double.valueOf(d * 100)));
            } break;
            case 1: {
                String lineSeparator = LogConfig.lineSeparator;
                MainEventHandler.debug("同步Apgs进度：" + d);
                // The cast truncates before 100 is added. For example, 0.5 gives 50 and then 150,
                // so this event runs from 100 to 200 as d goes from 0 to 1.
                EventDispatcher.getDefault().post(new MessageEvent("AGPS_SEND_PROGRESS", Integer.valueOf((int) (d * 100) + 100)));
            } break;
            case 2: {
                String lineSeparator = LogConfig.lineSeparator;
                MainEventHandler.debug("新升级升级进度：" + d);
                // Truncation means 0.999 gives 99.9 and then 99, so 100 appears only when d
                // reaches exactly 1.0.
                EventDispatcher.getDefault().post(new MessageEvent("MAP_SEND_PROGRESS", Integer.valueOf((int) (d * 100))));
            } break;
            case 3: {
                String lineSeparator = LogConfig.lineSeparator;
                MainEventHandler.debug("运动模式推送进度：" + d);
                EventDispatcher.getDefault().post(new MessageEvent("sport_push_state_progress", Integer.valueOf((int) (d * 100))));
            } break;
            case 4: {
                String lineSeparator = LogConfig.lineSeparator;
                MainEventHandler.debug("新升级升级进度：" + d);
                EventDispatcher.getDefault().post(new MessageEvent("TRAJECTORY_SEND_PROGRESS", Integer.valueOf((int) (d * 100))));
            } break;
            // Variants 5 and up share variant 0's firmware progress event and Double value.
            default: {
                String lineSeparator = LogConfig.lineSeparator;
                MainEventHandler.debug("新升级升级进度：" + d);
                EventDispatcher.getDefault().post(new MessageEvent("FIRMWARE_UPDATE_PROGRESS", Double.valueOf(d * 100)));
            }
        }
    }

    /**
     * The switch has only a default branch, so every variant skips to the next track on the shared
     * controller instance.
     */
    @Override
    public void nextMusic() {
        switch (this.variant) {
            default: {
                Lazy logger = MusicVolumeController.logger;
                MusicVolumeController.Companion.getInstance().skipToNext();
            }
        }
    }

    @Override
    public void onError(int n) {
    }

    /**
     * All three transfer callbacks log under a sendContacts label whatever the variant.
     */
    @Override
    public void onTransCompleted() {
        String lineSeparator = LogConfig.lineSeparator;
        MainEventHandler.debug("sendContacts: onTransCompleted");
    }

    /**
     * n is logged as the percent, and the variant number appears in the log line as position.
     */
    @Override
    public void onTransProgressChanged(int n) {
        String lineSeparator = LogConfig.lineSeparator;
        MainEventHandler.debug("sendContacts: onTransProgressChanged position = " + this.variant + " ,percent = " + n);
    }

    @Override
    public void onTransProgressStarting() {
        String lineSeparator = LogConfig.lineSeparator;
        MainEventHandler.debug("sendContacts: onTransProgressStarting");
    }

    /**
     * Variants 0 and 1 log one message and every other variant logs another, so the log line tells
     * the two groups apart.
     */
    @Override
    public void oprateMusicFail() {
        int n = this.variant;
        if (n != 0) {
            if (n != 1) {
                String lineSeparator = LogConfig.lineSeparator;
                MainEventHandler.debug("Music-oprateMusicFail");
            } else {
                String lineSeparator = LogConfig.lineSeparator;
                MainEventHandler.debug("音乐控制oprateFail");
            }
        } else {
            String lineSeparator = LogConfig.lineSeparator;
            MainEventHandler.debug("音乐控制oprateFail");
        }
    }

    /**
     * Same split as oprateMusicFail: one text for variants 0 and 1, another for the rest.
     */
    @Override
    public void oprateMusicSuccess() {
        int n = this.variant;
        if (n != 0) {
            if (n != 1) {
                String lineSeparator = LogConfig.lineSeparator;
                MainEventHandler.debug("Music-oprateMusicSuccess");
            } else {
                String lineSeparator = LogConfig.lineSeparator;
                MainEventHandler.debug("音乐控制oprateSuccess");
            }
        } else {
            String lineSeparator = LogConfig.lineSeparator;
            MainEventHandler.debug("音乐控制oprateSuccess");
        }
    }

    /**
     * Every branch logs the same text, and none sends a command to the player.
     */
    @Override
    public void pauseAndPlayMusic() {
        int n = this.variant;
        if (n != 0) {
            if (n != 1) {
                String lineSeparator = LogConfig.lineSeparator;
                MainEventHandler.debug("音乐控制pauseAndPlayMusic");
            } else {
                String lineSeparator = LogConfig.lineSeparator;
                MainEventHandler.debug("音乐控制pauseAndPlayMusic");
            }
        } else {
            String lineSeparator = LogConfig.lineSeparator;
            MainEventHandler.debug("音乐控制pauseAndPlayMusic");
        }
    }

    /**
     * Only a default branch, so every variant pauses the shared controller.
     */
    @Override
    public void pauseMusic() {
        switch (this.variant) {
            default: {
                Lazy logger = MusicVolumeController.logger;
                MusicVolumeController.Companion.getInstance().pause();
            }
        }
    }

    /**
     * A play request from the watch is sent to togglePlayPause, the controller's toggle, rather
     * than to a separate play call.
     */
    @Override
    public void playMusic() {
        switch (this.variant) {
            default: {
                Lazy logger = MusicVolumeController.logger;
                MusicVolumeController.Companion.getInstance().togglePlayPause();

            }
        }
    }

    /**
     * Only a default branch, so every variant skips back one track.
     */
    @Override
    public void previousMusic() {
        switch (this.variant) {
            default: {
                Lazy logger = MusicVolumeController.logger;
                MusicVolumeController.Companion.getInstance().skipToPrevious();

            }
        }
    }

    /**
     * Variant 0 stores each reading as a database record, and every other variant only posts the
     * first reading's BMI. Any exception, checked ones included, leaves through sneakyThrow
     * unchanged.
     */
    @Override
    public void readBodyComponentDataFinish(List list) {
        try {
            switch (this.variant) {
                case 0: {
                    String lineSeparator = LogConfig.lineSeparator;
                    b0_2.y("【读取身体成分数据成功】bodyComponentList+", list);
                    // A null list is only logged. An empty list still runs the BMI calculation but
                    // saves nothing.
                    if (list != null) {
                        // The pattern needs each timeBean's string form to be the literal text
                        // TimeData [ followed by a date-time and ]. Any other shape throws
                        // ParseException and stops the loop, but entries handled earlier have
                        // already been queued.
                        DateFormat dateFormat = new SimpleDateFormat("'TimeData ['yyyy-MM-dd HH:mm:ss']'");
                        Lazy appLogger = AppRealmHolder.logger;
                        MainEventHandler.getInstance();
                        // Height is divided by 100 below, which converts a centimetre value to
                        // metres.
                        float height = AppRealmHolder.getUserInfo().getHeight();
                        MainEventHandler.getInstance();
                        // Worked example: a height of 170 gives 1.7, and 1.7 × 1.7 = 2.89. A
                        // weight of 65 then gives 65 / 2.89 ≈ 22.49, which is formatted with
                        // pattern 0.0 to 22.5 and parsed back. The value comes from the user
                        // profile, not the watch, and is computed once and reused for every entry.
                        float bmi = Float.parseFloat(MainEventHandler.formatFloat(AppRealmHolder.getUserInfo().getWeight() / ((float) (height / 100) * ((float) (height / 100))), "0.0"));
                        for (BodyComponent body : (List<BodyComponent>) list) {
                            lineSeparator = LogConfig.lineSeparator;
                            MainEventHandler.debug("输出body.timeBean=" + body.getTimeBean());
                            // String.valueOf turns the timeBean into the text that the pattern
                            // above parses.
                            Date date = dateFormat.parse(String.valueOf(body.getTimeBean()));
                            float bodyfatrate = body.getBodyFatRate();
                            float fatrate = body.getFatRate();
                            float ffm = body.getFFM();
                            float musclerate = body.getMuscleRate();
                            float subcutaneousfat = body.getSubcutaneousFat();
                            float bodywater = body.getBodyWater();
                            float watercontent = body.getWaterContent();
                            float skeletalmusclerate = body.getSkeletalMuscleRate();
                            float bonemass = body.getBoneMass();
                            float proteinproportion = body.getProteinProportion();
                            float proteinmass = body.getProteinMass();
                            float basalmetabolicrate = body.getBasalMetabolicRate();
                            Lazy loopLogger = AppRealmHolder.logger;
                            String sessionId = a_2.f();
                            MainEventHandler dateUtils = DateUtilsHolder.instance;
                            // Each entry gets its own BodyCompositionSaveBlock, queued separately.
                            // The block carries the entry's parsed date, the shared BMI, the week
                            // of year derived from that date, and the twelve body values read from
                            // the entry.
                            RealmManager.db.p(new BodyCompositionSaveBlock(sessionId, date, bmi, MainEventHandler.getWeekOfYear(date), bodyfatrate, fatrate, ffm, musclerate, subcutaneousfat, bodywater, watercontent, skeletalmusclerate, bonemass, proteinproportion, proteinmass, basalmetabolicrate));
                        }
                    }
                } break;
                default: {
                    String lineSeparator = LogConfig.lineSeparator;
                    b0_2.y("【读取身体成分数据成功】bodyComponentList+", list);
                    // Only a non-empty list posts anything. The BMI comes from the watch's first
                    // entry, not from the profile as in variant 0, and later entries are ignored.
                    if (list != null && !list.isEmpty()) {
                        EventDispatcher.getDefault().post(new MessageEvent("update_type_body_composition", Float.valueOf(((BodyComponent) list.get(0)).getBMI())));
                    }
                }
            }
        } catch (Throwable throwable) {
            // Wraps nothing: the caught throwable is rethrown as it is, so callers see the
            // original exception type.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void voiceDown() {
        switch (this.variant) {
            default: {
                Lazy logger = MusicVolumeController.logger;
                MusicVolumeController.Companion.getInstance().volumeDown();
            }
        }
    }

    @Override
    public void voiceUp() {
        switch (this.variant) {
            default: {
                Lazy logger = MusicVolumeController.logger;
                MusicVolumeController.Companion.getInstance().volumeUp();
            }
        }
    }

    // Rethrows any throwable (including checked ones such as ParseException) unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged and
        // no RuntimeException is ever returned. The return type only lets callers write throw
        // sneakyThrow(x), so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
