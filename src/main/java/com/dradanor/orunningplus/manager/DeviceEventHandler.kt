/*
 * Handles BLE connection changes, watch-initiated events, alarm lists and feature sets for one
 * device connection, with the constructor's eventType choosing which of these the received item is
 * read as. A handler built with type 0 watches connection state. When the device connects it sets
 * up the other handlers: type 2 for the alarm-list reply, type 3 for the feature stream and type 1
 * for public device messages. Each of these shares the same DeviceController. Settings read from
 * the watch's config store are saved through realm.p blocks and PrefsStore keys, and the outcome
 * is announced on EventBus and through BleDeviceManager.
 */
package com.dradanor.orunningplus.manager

import app.util6.openCamera
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.base.ProtocolRunnable
import com.dradanor.orunningplus.function.ecg.BleErrorFunction
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.MusicVolumeController
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.pritezo.melritec.sdk.exception.FcUnSupportFeatureException
import com.pritezo.melritec.sdk.v2.model.settings.FcAlarm
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import app.event.MessageEvent
import app.shared.SharedInstances
import java.util.Date
import kotlin.jvm.internal.Ref
import event.DeviceEvent
import melritec.sync.AlarmListMapper
import melritec.sync.DeviceSession
import org.greenrobot.eventbus.EventBus
import packet.FilterTask
import request.LanguageHelper
import util.AppContext
import util.BitFlags
import protocol.RemindSettingPacket
import remind.RemindBean2
import reminderconfig.ReminderConfig
import sleep.SleepSession
import util.BitUtils

/**
 * Used as an RxJava Consumer. The same class is subscribed to several different streams, and the
 * type of each incoming item is only known from eventType, so a handler given the wrong type for
 * its stream fails on the cast inside accept.
 */
class DeviceEventHandler(
    val controller: DeviceController,
    val eventType: Int
) : Consumer<Any> {
    /**
     * Casts data without checking its type. The else branch covers eventType 3 and also every
     * value other than 0, 1 and 2.
     */
    override fun accept(data: Any) {
        when (eventType) {
            0 -> {
                // Only ordinals 4 and 0 get their own branch. Every other ordinal goes to the
                // connecting state.
                when ((data as mo.e).ordinal) {
                    4 -> {
                        // Sets the state before anything is sent, so the queries that follow run
                        // while the controller already counts as connected.
                        controller.connectionState = controller.connectedState
                        MainEventHandler.logDebugObject(" MelriTec 连接成功")
                        BleDeviceManager.instance.postConnectionState("CONNECTION_SUCCESS")
                        MainEventHandler.logDebugObject("deviceConnectedSuccess")
                        // Power, settings and data sync are started in this order, before any of
                        // the config values below are read from stateStore.
                        controller.queryPower()
                        controller.syncDeviceSettings()
                        controller.syncDeviceData()
                        val fcConnector = controller.melriTecHub
                        val wristbandVersion = fcConnector.stateStore.version
                        PrefsStore.putValue(true, "device_support_hr")
                        MainEventHandler.logDebugObject("版本信息  wristbandVersion.getHardware()  " + wristbandVersion.segment(24, 4))
                        MainEventHandler.logDebugObject("RawVersion()=$wristbandVersion")
                        // The sport-mode and dial lists are asked for by this version record.
                        PrefsStore.putValue(wristbandVersion.raw, "fit_cloud_raw_version")
                        // The same realm reference takes each of the save blocks built below. Each
                        // block is handed to realm.p in the order written here.
                        val realm = AppRealmHolder.db as io.realm.kotlin.internal.d2_2
                        realm.p(
                            DeviceVersionUpdateBlock2(
                                MainEventHandler.getDeviceInfoStore().getCurrentDevice(),
                                wristbandVersion,
                                (wristbandVersion.segment(24, 4).toIntOrNull() ?: 0).toString().toCharArray()
                            )
                        )
                        androidx.viewpager.widget.a_2.s(
                            "FIRMWARE_CHECK_VERSION_AUTO",
                            EventBus.getDefault()
                        )

                        // Request the alarm list from the watch
                        val alarmConnector = fcConnector
                        // The two FilterTask requests go out as one pair. The reply is turned into
                        // a list by AlarmListMapper and handed to a new type-2 handler on the main
                        // thread. onErrorComplete means a failed query ends quietly and saves no
                        // alarms.
                        LanguageHelper.sendPair(alarmConnector, FilterTask(2, 3, null), FilterTask(2, 4, null))
                            .map(AlarmListMapper.INSTANCE)
                            .subscribeOn(
                                AndroidSchedulers.mainThread()
                            ).observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(OtaCallback.ALARM_QUERY_SUBSCRIBE).onErrorComplete()
                            .subscribe(DeviceEventHandler(controller, 2))

                        val stateStore = fcConnector.stateStore
                        // startWithItem sends the current feature set to the type-3 handler at
                        // once, and every later change is then delivered to it again.
                        stateStore.featureChanges().startWithItem(
                            stateStore.features
                        ).onErrorComplete().subscribe(
                            DeviceEventHandler(controller, 3),
                            OtaCallback.DEVICE_INFO_SUBSCRIBE_ERROR
                        )

                        // Config key 42 is passed to ReminderConfig. Its start and end minute
                        // counts are split into hours and minutes before saving.
                        val reminderBean =
                            ReminderConfig(stateStore.getConfigValue(42.toByte()))
                        val uuid = androidx.viewpager.widget.a_2.f()

                        MainEventHandler.logDebugObject("保存喝水提醒  it.start " + reminderBean.startMinutes + "   it.end  " + reminderBean.endMinutes + "  ")

                        // For example, startMinutes 510 gives hour 8 and minute 30, and endMinutes
                        // 1320 gives hour 22 and minute 0.
                        val startHour = reminderBean.startMinutes / 60
                        val startMinutes = reminderBean.startMinutes % 60
                        val endHour = reminderBean.endMinutes / 60
                        val endMinutes = reminderBean.endMinutes % 60
                        realm.p(
                            ReminderSaver(
                                uuid,
                                reminderBean,
                                startHour,
                                startMinutes,
                                endHour,
                                endMinutes
                            )
                        )

                        val healthRemindBean =
                            RemindBean2(stateStore.getConfigValue(36.toByte()))
                        val mac = androidx.viewpager.widget.a_2.f()

                        // The delete block for this mac is queued before the save block below, so
                        // the saved health reminder takes the place of earlier ones instead of
                        // being added to them.
                        realm.p(RemindDeleteByMac(mac))

                        // The interval is stored in bytes 5 and 6 and kept within 5..720
                        val healthData = healthRemindBean.payloadRaw
                        // Worked example: bytes 0x01 and 0x2C give 300, which is kept. Bytes 0x00
                        // and 0x02 give 2, which is raised to 5. A null payload skips the clamp
                        // and gives 0.
                        val intervalH = if (healthData == null) 0 else
                            (((healthData[5].toInt() and 0xff) shl 8) or (healthData[6].toInt() and 0xff)).coerceIn(5, 720)

                        MainEventHandler.logDebugObject("保存健康提醒  it.start " + healthRemindBean.startMinutes + "   it.end  " + healthRemindBean.endMinutes + "   it.interval  " + intervalH)

                        val startHourH = healthRemindBean.startMinutes / 60
                        val startMinutesH = healthRemindBean.startMinutes % 60
                        val endHourH = healthRemindBean.endMinutes / 60
                        val endMinutesH = healthRemindBean.endMinutes % 60

                        realm.p(
                            RemindFromBeanBlock(
                                mac,
                                healthRemindBean,
                                startHourH,
                                startMinutesH,
                                endHourH,
                                endMinutesH,
                                intervalH
                            )
                        )

                        val sedentaryRemindBean =
                            RemindSettingPacket(stateStore.getConfigValue(39.toByte()))
                        val sedentaryMac = androidx.viewpager.widget.a_2.f()
                        // As with the health reminder, any earlier sedentary entries for this mac
                        // are deleted before the new one is saved.
                        realm.p(RemindDeleteBlock(sedentaryMac))

                        MainEventHandler.logDebugObject("保存久坐提醒  it.start " + sedentaryRemindBean.startMinutes + "   it.end  " + sedentaryRemindBean.endMinutes + "  it.interval " + sedentaryRemindBean.interval)
                        // Only an upper cap is applied. An interval of 150 is stored as 120, while
                        // 45 passes through unchanged.
                        val startSitStrategy =
                            if (sedentaryRemindBean.interval > 120) 120 else sedentaryRemindBean.interval
                        realm.p(
                            SaveRemindFromDeviceBlock(
                                sedentaryMac,
                                sedentaryRemindBean,
                                sedentaryRemindBean.startMinutes / 60,
                                sedentaryRemindBean.startMinutes % 60,
                                sedentaryRemindBean.endMinutes / 60,
                                sedentaryRemindBean.endMinutes % 60,
                                Ref.IntRef().apply { element = startSitStrategy }
                            )
                        )

                        PrefsStore.putValue(true, "IS_WRIST")

                        // Contacts request; the result is not used here
                        val contactsAbility = alarmConnector.stateStore
                        // When flag 271 marks the feature as unsupported, an error Single is built
                        // instead of a request. Neither is subscribed, so nothing is sent.
                        if (AppContext.isSupported(contactsAbility.features.bytes(), 271)) {
                            Single.error<Any>(FcUnSupportFeatureException())
                        }
                        PrefsStore.putValue(10, "device_support_contact_number")

                        // Feature flag 271 drives both the stored boolean and the EventBus notice.
                        // The contact number setting above is always written as 10, whatever the
                        // flag.
                        val supportContacts = stateStore.features.isSupported(271)
                        PrefsStore.putValue(supportContacts, "device_support_contact")
                        if (supportContacts) {
                            androidx.viewpager.widget.a_2.s("contacts_device_support", EventBus.getDefault())
                        }


                        // The result of feature flag 11 is written either way, so a stale true
                        // from an earlier device is replaced.
                        if (stateStore.features.isSupported(11)) {
                            PrefsStore.putValue(true, "women_cycle_watch")
                        } else {
                            PrefsStore.putValue(false, "women_cycle_watch")
                        }

                        // 抬腕
                        val dd = stateStore.getConfigValue(45.toByte())
                        // Requires a non-null array of exactly 9 bytes. Byte 0 is compared as a
                        // signed Byte, so values 0x80 and above count as not raised.
                        val isRaise = dd !== null && dd.size == 9 && dd[0] > 0
                        PrefsStore.putValue(isRaise, "IS_RAISE")

                        val cur_disableFlags = BitFlags(stateStore.getConfigValue(20.toByte()), 4)
                        // Starts from the bytes of config 20 as the watch reports them. Bits 2 to
                        // 13, 17 and 31 are always set. Bit 14 is set only when it is already set,
                        // and bits 15 and 16 only when bit 15 is already set. The code here clears
                        // no bit.
                        val disableFlagsArray =
                            BitFlags(cur_disableFlags.bytes, 4)
                                .apply {
                                    set(2)
                                    set(3)
                                    set(4)
                                    set(5)
                                    set(6)
                                    set(7)
                                    set(8)
                                    set(9)
                                    set(10)
                                    set(11)
                                    set(12)
                                    set(13)
                                    if (cur_disableFlags.isSet(14)) {
                                        set(14)
                                    }
                                    if (cur_disableFlags.isSet(15)) {
                                        set(15)
                                        set(16)
                                    }
                                    set(17)
                                    set(31)
                                }.bytes
                        val disableFlags = disableFlagsArray
                        // Sends the changed flags back under config key 20. Errors first go
                        // through BleErrorFunction.HANDLER_2. Completion runs
                        // ProtocolRunnable(24), and an error that still reaches the end goes to
                        // initNotifyError.
                        val writeDisableFlags = stateStore.writeConfig(20, disableFlags)
                        writeDisableFlags.onErrorResumeNext(BleErrorFunction.HANDLER_2 as io.reactivex.rxjava3.functions.Function<Throwable, Completable>)
                            .subscribe(ProtocolRunnable(24), DeviceResponseConsumer.initNotifyError)

                        // Public device messages go to a type-1 handler. onErrorComplete ends the
                        // subscription quietly on error, after which no further watch events are
                        // handled.
                        fcConnector.notificationAbility().publicMessages().onErrorComplete()
                            .subscribe(
                                DeviceEventHandler(controller, 1),
                                OtaCallback.THROWABLE_LOGGER
                            )
                        // Passes the current time, so "today" is taken from the phone clock when
                        // the connection comes up.
                        controller.todayQuery(Date())
                    }
                    0 -> {
                        controller.connectionState = controller.disconnectedState
                        MainEventHandler.logDebugObject("MelriTec 断开连接 isDFU = ${controller.reconnectingDfu}")
                        // While controller.reconnectingDfu is true, a disconnect changes the state
                        // but sends no failure broadcast.
                        if (!controller.reconnectingDfu) {
                            BleDeviceManager.instance.postConnectionState("CONNECTION_FAILED")
                        }
                    }
                    else -> {
                        controller.connectionState = controller.connectingState
                        MainEventHandler.logDebugObject("MelriTec 连接中")
                        BleDeviceManager.instance.postConnectionState("CONNECTIONNTING")
                    }

                }
            }
            1 -> {
                // event.code picks the action. Codes not listed below are only logged.
                val event = data as DeviceEvent<*>
                val integerType = event.code
                MainEventHandler.logDebugObject("integerType=$integerType")
                when (integerType) {
                    1 -> {
                        MainEventHandler.logDebugObject("查找手机")
                        // getFindPhoneRinger may return null, and in that case nothing rings and
                        // nothing is stopped.
                        MainEventHandler.getFindPhoneRinger(AppContextHolder.getAppContext())
                            ?.restartRingAndVib()
                    }
                    2 -> {
                        MainEventHandler.logDebugObject("停止查找手机")
                        MainEventHandler.getFindPhoneRinger(AppContextHolder.getAppContext())
                            ?.stopRingAndVib()
                    }

                    92 -> {
                        MainEventHandler.logDebugObject("EVENT_SPORT_FINISH")
                    }

                    93 -> {
                        MainEventHandler.logDebugObject("EVENT_DIAL_SWITCH")
                    }
                    91 -> {
                        // The payload is cast safely, so a payload of another type is skipped
                        // without logging.
                        val batteryInfo = event.payload as? zn.BatteryStatus
                        batteryInfo?.let {
                            MainEventHandler.logDebugObject("电量返回$it")
                        }

                    }

                    94 -> {
                        val heartRateMeasure = event.payload as? xn.HeartRateMeasure
                        heartRateMeasure?.let {
                            MainEventHandler.logDebugObject("EVENT_HEART_RATE_MEASURE:${Date(it.a)} value:${it.b}")
                        }
                    }
                    23 -> {
                        MainEventHandler.logDebugObject("退出相机活动")
                        // Asks whichever camera screen is listening on EventBus to close. This
                        // handler does not close it.
                        EventBus.getDefault().post(
                            MessageEvent(
                                SharedInstances.defaultValue,
                                "END_CAMERA"
                            )
                        )
                    }
                    22 -> {
                        MainEventHandler.logDebugObject("启动您的相机活动")
                        // Codes 22 and 21 both call openCamera. They differ only in whether the
                        // log line comes before or after the call.
                        controller.openCamera()
                    }
                    21 -> {
                        controller.openCamera()
                        MainEventHandler.logDebugObject("在相机活动中拍照")
                    }
                    11 -> {
                        MainEventHandler.logDebugObject("挂断电话")
                        ZenmefenUtils.endPhoneCall()
                    }
                    31 -> {
                        // The play/pause choice depends on controller.control, which lives on the
                        // shared controller and so persists across handler instances. The actual
                        // player is not asked for its state, so if the two drift apart, a press
                        // can send play while music is already playing.
                        controller.control = !controller.control
                        if (controller.control) {
                            // play() sends the media play key (0x7e) to the audio manager.
                            MusicVolumeController.instance.play()
                            MusicVolumeController.instance.logMusicActiveState()
                            MainEventHandler.logDebugObject("音乐控制 isMusicActive1")
                        } else {
                            MusicVolumeController.instance.pause()
                        }
                    }

                    32 -> {
                        // Code 32 leaves controller.control alone, unlike code 31.
                        MusicVolumeController.instance.togglePlayPause()
                    }
                    33 -> {
                        MusicVolumeController.instance.skipToPrevious()
                    }
                    34 -> {
                        MusicVolumeController.instance.skipToNext()
                    }
                    35 -> {
                        MusicVolumeController.instance.volumeUp()
                    }
                    36 -> {
                        MusicVolumeController.instance.volumeDown()
                    }
                }
            }
            2 -> {
                // An empty list still reaches saveAlarmList as an empty list.
                val alarms = (data as List<*>)
                val alarmMaps = ArrayList<HashMap<String, Any>>()
                alarms.forEach {
                    val alarm = it as FcAlarm
                    // One flag per weekday, taken from the repeat bits
                    val day0 = BitUtils.isBitSet(alarm.h, 0)
                    // Bits 0 to 6 of h each add one character, bit 0 first. For example, h =
                    // 0b0000101 gives the string "1010000".
                    val day1 = BitUtils.isBitSet(alarm.h, 1)
                    val day2 = BitUtils.isBitSet(alarm.h, 2)
                    val day3 = BitUtils.isBitSet(alarm.h, 3)
                    val day4 = BitUtils.isBitSet(alarm.h, 4)
                    val day5 = BitUtils.isBitSet(alarm.h, 5)
                    val day6 = BitUtils.isBitSet(alarm.h, 6)
                    val repeatBuilder = StringBuilder()
                        .append(if (day0) "1" else "0")
                        .append(if (day1) "1" else "0")
                        .append(if (day2) "1" else "0")
                        .append(if (day3) "1" else "0")
                        .append(if (day4) "1" else "0")
                        .append(if (day5) "1" else "0")
                        .append(if (day6) "1" else "0")
                    val map = HashMap<String, Any>()
                    map["repeat"] = repeatBuilder.toString()
                    map["enable"] = alarm.e()
                    map["hour"] = alarm.f
                    map["minute"] = alarm.g
                    // Every alarm synced from the watch is stored with type 0.
                    map["type"] = 0
                    MainEventHandler.logDebugObject("荷塘同步手錶鬧鐘   $map")
                    alarmMaps.add(map)
                }
                // The whole list is saved in one call after the loop, so one bad element throws on
                // its cast and none of the list is saved.
                RemindRepository.saveAlarmList(alarmMaps)
            }
            else -> {
                // This cast fails for anything other than DeviceSession.Features, including when
                // an unexpected eventType reaches this branch.
                val capabilities = data as DeviceSession.Features
                // When feature flag 264 is set, config key 78 is read and saved as a time window.
                // Otherwise only the preference is cleared.
                if (capabilities.isSupported(264)) {
                    val stateStore = controller.melriTecHub.stateStore
                    val dndConfig = SleepSession(stateStore.getConfigValue(78.toByte()))
                    val address = androidx.viewpager.widget.a_2.f()
                    val realm = AppRealmHolder.db as io.realm.kotlin.internal.d2_2
                    // Deletes earlier entries for this address before RemindWindowWriter saves the
                    // new window, which matches the order used for the reminders in the connect
                    // branch.
                    realm.p(DisturbRemindDeleteBlock(address))
                    MainEventHandler.logDebugObject("保存勿扰  it.start " + dndConfig.startMinutes + "   it.end  " + dndConfig.endMinutes + "  ")
                    val dndData = dndConfig.bytes
                    // Used only for logging. Byte 1 is reported as the period flag and byte 0 as
                    // the all-day flag, and both count as false when the bytes are null.
                    MainEventHandler.logDebugObject(
                        "保存勿扰  it.isEnablePeriodTime " + (dndData != null && dndData[1] > 0) +
                                "   it.isEnableAllDay  " + (if (dndData == null) false else dndData[0] > 0)
                    )
                    val startHour = dndConfig.startMinutes / 60
                    val startMinutes = dndConfig.startMinutes % 60
                    val endHour = dndConfig.endMinutes / 60
                    val endMinutes = dndConfig.endMinutes % 60
                    realm.p(
                        RemindWindowWriter(
                            address,
                            dndConfig,
                            startHour,
                            startMinutes,
                            endHour,
                            endMinutes
                        )
                    )
                    PrefsStore.putValue(true, "EXT_NOT_DISTURB")
                } else {
                    PrefsStore.putValue(false, "EXT_NOT_DISTURB")
                }
                PrefsStore.putValue(capabilities.isSupported(19), "sport_push_support")
                // Stores true only when flag 2 is set and flag 21 is not. Kotlin's and on Booleans
                // evaluates both isSupported calls.
                PrefsStore.putValue(capabilities.isSupported(2) and !capabilities.isSupported(21), "support_fit_bp")
                PrefsStore.putValue(capabilities.isSupported(13), "support_fit_pressure")
            }
        }
    }
}
