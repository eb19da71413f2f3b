package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.function.worldClock.WorldClockRealmActions
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.LogConfig
import db.RealmManager
import io.realm.kotlin.internal.d2_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class UserDeviceRepository {

    companion object {
        /**
         * Single shared repository, created on first use under a lock.
         */
        @JvmField
        val instanceLazy: Lazy<UserDeviceRepository> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UserDeviceRepository()
        }

        @get:JvmName("instanceValue")
        val instance: UserDeviceRepository
            get() = instanceLazy.value

        /** A new record id (the ECG measuring screen's sportId): the current time in milliseconds. */
        @JvmStatic
        fun generateId(): Long = System.currentTimeMillis()

        /**
         * 同步获取用户信息
         */
        fun getUserInfo(): UserInfoModel {
            val database = RealmManager.db as d2_2
            return database.k(UserInfoModel::class, "TRUEPREDICATE")
                .find()
                .firstOrNull()
                ?: database.p(WorldClockRealmActions(15)) as UserInfoModel
        }

        /** Stores [name] as the user's name (the profile row). */
        @JvmStatic
        fun saveUserNameToDb(name: String) {
            (RealmManager.db as d2_2).p { realm ->
                realm.query(UserInfoModel::class, "TRUEPREDICATE").find().firstOrNull()?.name = name
            }
        }

        @JvmStatic
        fun getInstance(): UserDeviceRepository = instance

        /** The stored user profile, as the chart screens name it. */
        @JvmStatic
        fun getCurrentUser(): UserInfoModel = getUserInfo()

        @JvmStatic
        fun getUserDeviceRepository(): UserDeviceRepository = instance

        /** The shared repository (the names other screens use for it). */
        @JvmStatic
        fun get(): UserDeviceRepository = instance

        @JvmStatic
        fun getInstanceLazy(): UserDeviceRepository = instance

        @get:JvmName("instanceLazyValue")
        val getInstanceLazy: UserDeviceRepository
            get() = instance

        val lazyInstance: UserDeviceRepository
            get() = instance

        /** The stored device record of the shared repository. */
        fun getDeviceInfo(): DeviceInfoModel = instance.getDeviceInfo()

        /** The bound watch's type (DEVICE_MELRITEC ...), which the reminder screens branch on. */
        val curUserId: String
            get() = getDeviceType()

        /** Address of the stored device; empty when none is bound. */
        @JvmStatic
        fun getDeviceAddress(): String = instance.deviceAddress

        /** Type of the stored device (DEVICE_EVMERO ...); empty when none is bound. */
        @JvmStatic
        fun getDeviceType(): String = instance.getDeviceInfo().deviceType

        @JvmStatic
        fun isDeviceType(type: String): Boolean = instance.isDeviceType(type)

        fun clearWorldClocks() {
            val database = RealmManager.db as d2_2
            database.writeBlocking { delete(query(WorldClockModel::class).find()) }
        }
    }

    /** Lets callers hold the shared repository as a delegated property (`val repo by UserDeviceRepository.instance`). */
    operator fun getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>): UserDeviceRepository = this

    var currentDevice: DeviceInfoModel? = null

    /** Address of the stored device; empty when none is bound. */
    val deviceAddress: String
        @JvmName("deviceAddressValue") get() = getDeviceInfo().bleAddress

    @JvmName("isDeviceTypeOf")
    fun isDeviceType(type: String): Boolean = getDeviceInfo().deviceType == type
    val scope: kotlinx.coroutines.CoroutineScope =
        CoroutineScope(
            Dispatchers.IO.plus(kotlinx.coroutines.SupervisorJob())
        )

    /**
     * Synchronized so concurrent callers do not each create a device record when none exists.
     */
    @Synchronized
    fun getDeviceInfo(): DeviceInfoModel {
        val database = RealmManager.db as d2_2
        val device = database.k(DeviceInfoModel::class, "TRUEPREDICATE")
            .find()
            .firstOrNull()

        val realScope = device
        // currentDevice is set from the query before any creation, so it stays null on the call
        // that creates the record.
        currentDevice = realScope
        var newDevice = realScope
        if (newDevice == null) {
            newDevice = database.p(WorldClockRealmActions(13)) as DeviceInfoModel
        }
        return newDevice
    }

    /** The watch's power as the dial push checks it: powerOff is the stored device's battery percentage. */
    class WatchPower(@JvmField val powerOff: Int) {
        /** The same percentage under the name the clock-face page reads. */
        val batteryValue: Int
            get() = powerOff
    }

    fun getWatch(): WatchPower = WatchPower(getDeviceInfo().battery)

    /** The stored device record (created empty when none is stored yet). */
    fun currentDevice(): DeviceInfoModel = getDeviceInfo()

    @get:JvmName("deviceInfoValue")
    val deviceInfo: DeviceInfoModel
        get() = getDeviceInfo()

    fun queryUserInfo(): UserInfoModel = getUserInfo()

    fun getSleepGoal(): Int = getUserInfo().sleepGoal

    /** Address of the bound watch, as the detail screens name it. */
    val mac: String
        get() = deviceAddress

    fun isEvmero(): Boolean = isDeviceType("DEVICE_EVMERO")

    /** The bound watch's type (DEVICE_EVMERO ...), as the sleep queries branch on it. */
    val currentUserId: String
        get() = getDeviceInfo().deviceType

    fun getDeviceManage(): DeviceInfoManageModel = getDeviceManageInfo()
    /** The current watch's management record, as MainEventHandler.getDeviceInfoDao() callers name it. */
    fun getCurrent(): DeviceInfoManageModel = getDeviceManageInfo()

    fun getSharedDeviceModel(): DeviceInfoModel = getDeviceInfo()

    /** Address of the bound watch, which the Today cards query records by. */
    val CURR_USER_ADDRESS: String
        get() = deviceAddress

    /** The user's name from the profile. */
    fun getName(): String = getUserInfo().name

    /** The time (seconds) of a stored record, under the two names the Today adapters read it by. */
    class RecordTime(private val seconds: Long) {
        fun getTime(): Long = seconds
        fun getTimestamp(): Long = seconds
    }

    /**
     * The newest step record of the bound device: the time the Today cards date their data by
     * (0 when nothing was synced yet).
     */
    fun getLastRecord(): RecordTime {
        val database = RealmManager.db as d2_2
        val latest = database.query(
            com.dradanor.db.model.StepModel::class,
            "mac == $0 SORT(time DESC)",
            *arrayOf(getDeviceInfo().bleAddress)
        ).first().find()
        return RecordTime(latest?.time ?: 0L)
    }

    fun getLatestRecord(): RecordTime = getLastRecord()

    /** The newest stored record's time, as the Today edit lists date their rows by (getLastRecord). */
    fun getCurrentData(): RecordTime = getLastRecord()

    /** Announces each date handed to [refreshDate] (a Today page reloads it), for the Today card lists. */
    private val refreshEvents: io.reactivex.rxjava3.subjects.PublishSubject<Any> =
        io.reactivex.rxjava3.subjects.PublishSubject.create()

    /** The stream of refreshed dates that the Today card lists subscribe to. */
    fun getEventBus(): io.reactivex.rxjava3.core.Observable<Any> = refreshEvents

    /**
     * The cards of the Today page's main list as the user chose them: one per bit of the stored card
     * mask ("SPECIFIC_MODEL", bits 0 to 18, as TodaySpecificFragment records the cards it shows),
     * selected when its bit is set.
     */
    fun getMainRenderList(): List<com.dradanor.orunningplus.function.main.todaySpecific.SelectedCard> {
        val mask = com.dradanor.orunningplus.utils.PrefsStore.getInt("SPECIFIC_MODEL", 0)
        return (0..18).map { bit ->
            com.dradanor.orunningplus.function.main.todaySpecific.SelectedCard(bit, (mask shr bit) and 1 == 1)
        }
    }

    /**
     * Whether the user is signed up: the app has no account of its own, so this is whether the
     * profile was made (the first run's setup is done, IS_FIRST cleared; judgement).
     */
    fun isLoggedIn(): Boolean = !com.dradanor.orunningplus.utils.PrefsStore.getBoolean("IS_FIRST", true)

    /** The stored user profile, under the name the heart-rate zone cards use. */
    fun getUserInfoFromSP(): UserInfoModel = getUserInfo()

    /** The user's daily goals as the Today rings show them. */
    class Target(private val steps: Int, private val distanceKm: Float, private val calories: Float) {
        fun getStepTarget(): Int = steps
        fun getDistanceTarget(): Float = distanceKm
        fun getCalorieTarget(): Float = calories
    }

    fun getTarget(): Target = getUserInfo().let { Target(it.stepGoal, it.distanceGoal, it.caloriesGoal) }

    /** The user's profile record (created with defaults when none is stored yet). */
    fun currentUserInfo(): UserInfoModel = UserDeviceRepository.getUserInfo()

    fun storedDevice(): DeviceInfoModel = getDeviceInfo()

    /** The same record under the name the screens use on the repository. */
    fun getDevice(): DeviceInfoModel = getDeviceInfo()

    /** The Today page's pull-to-refresh: the bound watch's data of [date] is read again (g8). */
    fun refreshDate(date: java.util.Date) {
        BleDeviceManager.getInstance().refreshDate(date)
        refreshEvents.onNext(date)
    }

    /** The bound device's record, as the wristband callbacks read it. */
    fun mainDeviceModel(): DeviceInfoModel = getDeviceInfo()

    /** The stored user profile, as the companion reads it. */
    fun getUserInfo(): UserInfoModel = Companion.getUserInfo()

    // The profile values the sport detail pages show, read from the stored user.
    /** The path of the user's profile picture. */
    fun getHeadUrl(): String = getUserInfo().iconPath

    /** The user's gender (1 male, as the profile stores it). */
    fun getSex(): Int = getUserInfo().gender

    val gender: Int
        get() = getUserInfo().gender

    val nickname: String
        get() = getUserInfo().name

    val avatar: String
        get() = getUserInfo().iconPath

    val userInfo: UserInfoModel
        @JvmName("userInfoValue") get() = Companion.getUserInfo()

    @JvmName("currentDeviceRecord")
    fun getCurrentDevice(): DeviceInfoModel = getDeviceInfo()

    /** Stores whether the device is bound on its record. */
    fun updateDevice(device: DeviceInfoModel, bind: Boolean) {
        val database = RealmManager.db as d2_2
        database.writeBlocking {
            findLatest(device)?.isBind = bind
        }
    }

    /**
     * Looks up management info by the current device's address; if currentDevice is null the query
     * uses a null address, and a new record is created when nothing matches.
     */
    fun getDeviceManageInfo(): DeviceInfoManageModel {
        val database = RealmManager.db as d2_2
        val deviceManage = database.query(
            DeviceInfoManageModel::class,
            "bleAddress == $0",
            *arrayOf(currentDevice?.bleAddress)
        ).first().find()
        return deviceManage ?: database.p(WorldClockRealmActions(14)) as DeviceInfoManageModel
    }

    /**
     * userinfo is not read here; only the flag goes to the launched flush.
     */
    /** The same save under the names the profile and wizard screens call it by. */
    fun updateUserInfo(userinfo: UserInfoModel, z: Boolean) = saveUserInfo(userinfo, z)

    fun setUserInfo(userinfo: UserInfoModel, z: Boolean) = saveUserInfo(userinfo, z)

    fun saveUserInfo(userinfo: UserInfoModel, z: Boolean) {
        try {
            scope.launch { WorldClockFlushSuspend(z).invoke(this) }
        } catch (e: Throwable) {
            Result.failure<Unit>(e)
        }
    }

    /** The start (epoch seconds), mode (1 period, 2 pregnancy) and length in days of the latest cycle record. */
    data class WomenTimeRecord(val startTime: Long, val mode: Int, val duration: Int)

    /** The latest period or pregnancy record, as the women's-health calendar starts from it. */
    val womenEndTimeModel: WomenTimeRecord
        get() {
            val model = getMenstruation()
            val mode = com.dradanor.orunningplus.utils.PrefsStore.getInt("MENSTRUAL_CYCLE_SETTING", 1)
            val start = if (mode == 2) model.pregnancyLastTimeMenstruation else model.lastTimeMenstruation
            return WomenTimeRecord(start, mode, model.period)
        }

    fun getMenstruation(): MenstruationModel {
        val database = RealmManager.db as d2_2
        val menstruationModel = database.k(MenstruationModel::class, "TRUEPREDICATE")
            .find()
            .firstOrNull()
        return menstruationModel

        ?: database.p(WorldClockRealmActions(16)) as MenstruationModel
    }

    /**
     * The passed bean is only logged; the stored record from getMenstruation is what is sent to
     * the device manager.
     */
    /** Sends the changed menstruation settings on, as saveMenstruation does. */
    fun updateMenstruation(menstruationBean: MenstruationModel) = saveMenstruation(menstruationBean)

    fun saveMenstruation(menstruationBean: MenstruationModel) {
        val s = LogConfig.tag
        MainEventHandler.log("保存用户月经信息   $menstruationBean")
        val menstruationModel = getMenstruation()
        val l = BleDeviceManager.managerLock
        val manager = l.value
        // Nothing is sent when the manager has no current device manager.
        manager.currManager?.saveMenstruation(menstruationModel)
    }

    /** GPS records as the points a trajectory view draws (the map tracker's conversion); empty while none is set up. */
    fun toCoordinates(points: List<com.dradanor.db.model.GpsModel>?): List<com.dradanor.orunningplus.utils.map.LatLngPoint> =
        com.dradanor.orunningplus.utils.map.ConfigHolder.getInstance().convertLocations(points ?: emptyList<Any>()) ?: emptyList()

    /** The Realm Java -> Realm Kotlin data migration, as the detail screens start it (AppUtils.runRealmUpdate). */
    fun getUpdater(): com.dradanor.orunningplus.realmUpdate.RealmMigrator =
        com.dradanor.orunningplus.realmUpdate.RealmMigrator()
}
