/*
 * Runs a live workout screen. It times the session, collects fused-location fixes, counts steps
 * from the accelerometer and takes heart rate and device data from EventBus events. It speaks
 * progress with TextToSpeech and, when the workout ends, saves it to Realm and opens a details
 * screen. initData sets up the device session, location, GNSS status, speech, the step sensor and
 * the map, and initView builds the panels. startTimer drives the per-second ticks through
 * SportTickConsumer. pauseSport and resumeSport stop and restart the timer, location updates and
 * the step listener together, and isTracking reports whether the timer runs. Much of the state is
 * in @JvmField fields that the Java listener classes read and write, so those fields act as the
 * shared workout state.
 */
package com.dradanor.orunningplus.function.main.startSport

import com.dradanor.orunningplus.manager.UserDeviceRepository
import agps.AgpsSupport
import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.GpsSatellite
import android.location.GpsStatus
import android.location.Location
import android.location.LocationManager
import android.os.PowerManager
import android.speech.tts.TextToSpeech
import android.view.KeyEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.view.inputmethod.ActivityTaskCallback
import androidx.viewpager.widget.DeviceAddressHelper

import app.util.AppUtils
import callbacks.ObjectConsumer
import com.obvelio.fundo.DeviceManager
import schedulers.SchedulerHolder
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.SportDataAllInfo
import com.dradanor.orunningplus.databinding.ActivityGpsSportBinding
import com.dradanor.orunningplus.function.details.ixbeBexDetails.SportLimitDetailsActivity
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import com.dradanor.orunningplus.function.diagnostics.DiagnosticsResultCallback
import com.dradanor.orunningplus.function.main.settings.MultiTaskRunnable
import com.dradanor.orunningplus.function.welcome.WelcomeActivity
import com.dradanor.orunningplus.manager.CRPRingManager
import com.dradanor.orunningplus.manager.DeviceConnectionManager
import com.dradanor.orunningplus.manager.DeviceSession
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.SportResourceManager
import com.dradanor.orunningplus.utils.UIUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.gpsClickView.LongClickProgressView
import database.RealmDatabase
import app.event.MessageEvent
import sport.SportFormatter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.jvm.internal.Ref
import mapmodel.MapOverlay
import message.MessageCenter
import resources.R as RU
import app.stepcount.StepCallbackState
import app.stepcount.StepDetector
import time.TimeUtils
import com.dradanor.orunningplus.manager.UserDeviceRepository as UserInfoProvider

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Suppresses deprecation warnings for the whole class, which implements GpsStatus.Listener and
 * uses LocationRequest.create with its setters.
 */
@Suppress("DEPRECATION")
class GpsSportActivity : BaseActivity<ActivityGpsSportBinding>(), OnMapReadyCallback,
    GpsStatus.Listener {

    //当前速度
    @JvmField
    var curSpeed = 0f
    //配速记录
    @JvmField
    var runPace = 0f
    //最大速度
    @JvmField
    var maxSpeed = 0f
    var lastDistance = 0f
    //平均速度
    @JvmField
    var avgSpeed = 0f
    var homeConstellaltion = 0

    //是否支持心率
    var support_hr = false

    //谷歌定位
    lateinit var fusedLocationClient: FusedLocationProviderClient
    //位置管理
    var locationManager: LocationManager? = null
    //谷歌地图实现定位回调
    lateinit var locationCallback: SportLocationCallback

    var sportCount = 0
    /**
     * The accelerometer step counting is set up only in GPS mode. Otherwise these fields stay
     * null, and the ?. calls in pauseSport, resumeSport and onDestroy do nothing.
     */
    var mSensorManager: SensorManager? = null
    //是否定位,定位变化
    var isLocation: Boolean = false
    var mSensor: Sensor? = null
    var chang = false
    var mListener: StepDetector? = null
    //是否已定位到一个位置
    var isLoctionOk = false

    //当前定位
    var locationNow: Location? = null
    /**
     * Guards the end-of-workout event. Once the too-short dialog has been shown for a ring, later
     * type-1 events are ignored, and no shown method sets this back to false.
     */
    var isShowDialog = false

    // Set when the watch mirrors the workout ("device_ring"): the next pause/restart click then
    // goes through the device-command branch of GpsPauseHandler/GpsRestartHandler once.
    @JvmField
    var deviceCommandEnabled = false
    //计算运动时间用
    var disposable: Disposable? = null

    //语音播报器
    var mSpeech: TextToSpeech? = null

    //卫星数量
    var gpsCounts = 0
    var mapOverlay: MapOverlay? = null
    /**
     * Null until onMapReady. Every use goes through ?., so a camera move requested before the map
     * is ready does nothing.
     */
    var mapDelegate: GoogleMap? = null
    /**
     * Released and set to null by the unlock click in onClick.
     */
    var wakeLock: PowerManager.WakeLock? = null

    //距离
    @JvmField
    var distanceSport = 0f
    var sumDistance = 0f
    //总步数
    @JvmField
    var stepPedometer = 0
    //上一次步数
    var lastStepPedometer = 0
    /**
     * The workout's calories. They are spoken with two decimals, shown as "0.00" in the data row
     * and without decimals in the main value, and saved unchanged in the record.
     */
    @JvmField
    var caloriesSport = 0f
    //心率值
    @JvmField
    var answerHeartRate = 0

    //运动秒数
    @JvmField
    var answerTime: Long = 0

    //位置集合
    @JvmField
    val locationList = ArrayList<Location>()

    //定位构造类
    val locationModle: LocationRequest = LocationRequest.create().apply {
        // The normal and fastest intervals are both 5000 ms, so fused updates come no faster than
        // every five seconds, at high accuracy. requestLocationUpdates checks the device settings
        // against this same request.
        setInterval(5000L)
        setFastestInterval(5000L)
        setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
    }
    //地图缩放级别
    val mZoom = 15f
    //初始定位点
    var defaultLatLng: LatLng =
        UserInfoProvider.getUserInfo().let { LatLng(it.latitude, it.longitude) }

    //开始时间
    var startDate = Date()
    //默认配速
    var paceDefValue = "00.00"
    /**
     * Pace text that showSportDisplay writes into tvPace and into the pace row. It starts as zero
     * minutes and zero seconds.
     */
    @JvmField
    var paceUser = "00'00\""

    //心率集合
    val heartRateList = ArrayList<Int>()

    //语音开关，距离，时间，热量
    @JvmField
    val voiceDistance = PrefsStore.getFloat("VOICE_DISTANCE", 6.0f)
    val voiceDistanceTmp = PrefsStore.getFloat("VOICE_DISTANCE", 6.0f)
    /**
     * The time goal in seconds (default 2400). targetSeconds is initialised from it.
     */
    val voiceTime = PrefsStore.getInt("VOICE_TIME", 2400)
    //消耗多少卡路里
    @JvmField
    val voiceCalories = PrefsStore.getInt("VOICE_CALORIES", 600)

    /**
     * Prefix of every announcement. announceSport uses spearSportTargetEnd when called with
     * isArrive true, and this text otherwise.
     */
    val spearSportTarget = UIUtils.getString(RU.string.sport_goal)

    val spearSportTargetEnd = UIUtils.getString(RU.string.gps_voice_exercise_reach)

    //km单位
    val kmunit = UIUtils.getString(RU.string.kmdistanceunit)
    //kal 单位
    val kcalunit = UIUtils.getString(RU.string.sport_detail_calories)
    //分钟单位
    val minuteUnit = UIUtils.getString(RU.string.minute)
    val sportTypeList: ArrayList<Int> = arrayListOf()
    //当前显示的运动数据类型
    var sportType = 1

    /**
     * supportB set to true only removes the calorie part of the announcement. supportControlMusic
     * set to false hides the three music buttons in initView. Both values are read once, when the
     * activity object is built.
     */
    val supportB = com.obvelio.fundo.q_2.z().c()
    val supportControlMusic = com.obvelio.fundo.q_2.z().d()
    val supportPhoneAGPS = AgpsSupport.isPhoneAgpsSupported()
    /**
     * The bound device type. DEVICE_CRP means no GPS, no saved record and a reduced set of sport
     * labels. DEVICE_YC blocks every data-row update in updateSportValues.
     */
    @JvmField
    var deviceTypeofBind = ""
    /**
     * GPS mode comes from the select_gps extra and is forced false for DEVICE_CRP. It decides
     * whether the step sensor is set up, whether the settings-check results are handled, and
     * whether device all-data events are ignored.
     */
    var isOpenGPS = true
    /**
     * Sport type from the model extra (default 1). It is handed to the device session and stored
     * as the saved record's sportType.
     */
    var sportModel = 1

    //卫星监听
    val gnssCallback = GnssSatelliteCallback(0)

    //是否显示距离
    var isShowDistance = PrefsStore.getBoolean("IS_SHOW_DISTANCE", true)

    //是否显示时间
    var isShowTime = PrefsStore.getBoolean("IS_SHOW_TIME", true)

    //是否显示心率
    var isShowHeart = PrefsStore.getBoolean("IS_SHOW_HEART", true)

    //是否显示热量
    var isShowCal = PrefsStore.getBoolean("IS_SHOW_CALORIES", true)

    var isSwitchOn = true

    /**
     * Added to MessageCenter's listener list in initData, and only if it is not already there.
     * onDestroy removes it.
     */
    val deviceInfoListener = DeviceInfoUpdateListener(this, 0)

    /**
     * GPS信息改变
     * 需要先打开GPS权限
     */
    override fun onGpsStatusChanged(event: Int) {
        // Only satellite-status events trigger a recount; the other GpsStatus events are ignored.
        if (event == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {//卫星状态变化
            val gpsStatus = locationManager?.getGpsStatus(null) ?: return
            //获取 GPS 最大连接卫星数目的默认值
            val maxSatellites = gpsStatus.maxSatellites

            val iters: Iterator<GpsSatellite> = gpsStatus.satellites.iterator()

            // The count restarts at 0 on each event, so it reflects only the latest status. The
            // loop also stops once the count has gone past maxSatellites.
            gpsCounts = 0
            //使用迭代器对卫星进行循环
            while (iters.hasNext() && gpsCounts <= maxSatellites) {
                //卫星参与定位时对其数目进行统计
                val gpsSatellite = iters.next()
                // Only satellites that take part in the current fix are counted, not every visible
                // one.
                if (gpsSatellite.usedInFix()) {
                    gpsCounts++
                }
            }
            // The count is posted rather than applied here. The UPDATE_TYPE_GPS_COUNT branch of
            // onGetEvent, which runs on the main thread, sets the signal icon from it.
            EventBus.getDefault().post(
                MessageEvent(
                    "UPDATE_TYPE_GPS_COUNT",
                    gpsCounts
                )
            )
        }
    }

    /**
     * Ends and saves the workout. Disposing the timer first stops the ticks and makes isTracking
     * return false. The phone branch and the ring branch both drop short sessions, skip a record
     * already stored with identical totals and, otherwise, write one SportModel plus one GPS row
     * per collected Location, post the model and open the details screen. Every path ends in
     * finish().
     */
    fun saveRecordData() {
        disposable?.dispose()
        disposable = null
        // A DEVICE_CRP workout is never saved here; the screen just closes.
        if (deviceTypeofBind == "DEVICE_CRP") {
            finish()
            return
        }
        // The device_ring preference picks the branch. The ring branch reads the device mac
        // address, stores it on the record and uses it in the duplicate query.
        val isRing = PrefsStore.getBoolean("device_ring", false)
        val locationTemp = locationList
        val heartTemp = heartRateList
        if (!isRing && deviceTypeofBind != "DEVICE_CRP") {
            DeviceAddressHelper.logWithNumber("saveSport totalStep  ", stepPedometer)
            // A session is discarded only when both limits hold. For example, distance 0.05 with
            // 120 s is discarded, while 0.05 with 200 s, or 0.3 with 60 s, is saved.
            if (distanceSport < 0.1 && answerTime < 180L) {
                finish()
            } else {
                // The date index comes from startDate, which startTimer resets to now on each
                // call. A resumed workout is therefore filed under the date of its last resume.
                val dateIndex = MainEventHandler.toDateIndex(startDate)
                // Duplicate check: a record with the same sportTime, step, calories and distance,
                // whose time lies within the TimeUtils start and end bounds for startDate, counts
                // as already saved.
                val list = RealmDatabase.db.query(
                    SportModel::class,
                    "mac == $0 AND sportTime == $1 AND step == $2 AND calories == $3 AND distance == $4 AND time >= $5 AND time <= $6",
                    "",
                    answerTime,
                    stepPedometer,
                    caloriesSport,
                    distanceSport,
                    TimeUtils.getStartTime(startDate),
                    TimeUtils.getEndTime(startDate)
                ).find()
                // When a duplicate is found, the session is only logged. Nothing is written, and
                // the screen is closed.
                if (list.toList().isNotEmpty()) {
                    MainEventHandler.log("GPS 投屏 重复运动")
                    finish()
                } else {
                    val mSportModle = SportModel()
                    // minPace starts at 99999 and maxPace at 0. A track with no moving fix leaves
                    // both at these starting values.
                    var maxPace = 0
                    var minPace = 99999
                    for (location in locationTemp) {
                        if (location.getSpeed() > 0) {
                            // Location speed is in m/s, so 1000 / speed gives seconds per
                            // kilometre. For example, 2.5 m/s gives 400 and 4 m/s gives 250, so
                            // minPace holds the fastest fix and maxPace the slowest.
                            val paceValue = (1000 / location.getSpeed()).toInt()
                            if (minPace > paceValue) {
                                minPace = paceValue
                            }
                            if (maxPace < paceValue) {
                                maxPace = paceValue
                            }
                        }
                    }
                    if (answerTime > 0 && distanceSport > 0) {
                        AppUtils.safeDivideScale6(answerTime, distanceSport / 1000)
                    }
                    // One pass gives the minimum, maximum and sum, and builds a detail string in
                    // which each value ends with a colon. For example, [70, 80] gives min 70, max
                    // 80 and "70:80:".
                    var heartSumTemp = 0
                    var maxHr = 0
                    var minHr = 99999
                    var hrTemp = ""
                    for (temp in heartTemp) {
                        if (temp < minHr) {
                            minHr = temp
                        }
                        if (temp > maxHr) {
                            maxHr = temp
                        }
                        heartSumTemp += temp
                        hrTemp += "$temp:"
                    }
                    var averageMHr = 0
                    // Integer average, guarded by a positive sum. For example, [70, 81] gives 75.
                    // An empty list leaves the average at 0 and minHr at 99999.
                    if (heartSumTemp > 0) {
                        averageMHr = heartSumTemp / heartTemp.size
                    }

                    // The new sportId is the largest stored id plus one. When the max query finds
                    // nothing, 0 is used, so the first record gets 1.
                    val motionPosID = RealmDatabase.db.query(
                        SportModel::class,
                        "TRUEPREDICATE"
                    ).max("id", Int::class)
                        .find() ?: 0
                    mSportModle.sportId = motionPosID + 1
                    // Save time in Unix seconds, taken when saving rather than at the start of the
                    // workout.
                    mSportModle.time = Date().time / 1000
                    mSportModle.step = stepPedometer
                    mSportModle.distance = distanceSport
                    mSportModle.sportType = sportModel
                    mSportModle.dateIndex = dateIndex
                    mSportModle.sportTime = answerTime
                    mSportModle.calories = caloriesSport
                    mSportModle.maxHeartRate = maxHr
                    mSportModle.minHeartRate = minHr
                    mSportModle.avgHeartRate = averageMHr
                    mSportModle.maxCadence = 0
                    mSportModle.minCadence = 0
                    mSportModle.avgCadence = 0
                    mSportModle.minPace = minPace
                    mSportModle.maxPace = maxPace
                    mSportModle.avgPace = 0
                    mSportModle.heartRateDetail = hrTemp
                    mSportModle.lastSyncId = ""
                    mSportModle.extraInfo = ""

                    // dataSource is 1 when neither the ring flag nor DEVICE_CRP applies, and 2
                    // otherwise.
                    if (!PrefsStore.getBoolean(
                            "device_ring",
                            false
                        ) && deviceTypeofBind != "DEVICE_CRP"
                    ) {
                        mSportModle.dataSource = 1
                    } else {
                        mSportModle.dataSource = 2
                    }
                    // The record is written in a blocking Realm write before the GPS rows, which
                    // refer to it by sportId.
                    RealmDatabase.db.writeBlocking(SaveSportModelBlock(mSportModle))

                    MainEventHandler.log("保存運動  $mSportModle")
                    // One GPS row per collected Location, in collection order. Altitude is
                    // truncated to an integer, pace is 0 for a fix without speed, and every row is
                    // stamped with the save time rather than the fix time.
                    for (location: Location in locationTemp) {
                        val lat = location.getLatitude()
                        val lon = location.getLongitude()

                        var paceLocation = 0
                        if (location.getSpeed() > 0) {
                            paceLocation = (1000 / location.getSpeed()).toInt()
                        }
                        HealthRecordDao.saveGpsData(
                            mSportModle.sportId,
                            lat,
                            lon,
                            location.getAltitude().toInt(),
                            0,
                            paceLocation,
                            -1,
                            Date()
                        )
                    }
                    // Posted sticky, so the details screen started next still receives the record
                    // when it registers after this post.
                    EventBus.getDefault().postSticky(
                        MessageEvent(
                            "SPORT_GPS_DATE",
                            (mSportModle)
                        )
                    )
                    val intent = Intent(this, SportDetailsActivity::class.java)
                    // One specific package name opens the limit-style details screen instead of
                    // SportDetailsActivity. Either way this activity then finishes.
                    if (this.packageName == "com.timeproducts.limitsmart") {
                        startActivity(Intent(this, SportLimitDetailsActivity::class.java))
                    } else {
                        startActivity(intent)
                    }
                    finish()
                }
            }
        } else {
            // Ring branch: the same discard rule, duplicate check and summaries as the phone
            // branch, with the device's mac address added to the query and to the record.
            DeviceAddressHelper.logWithNumber("saveSport totalStep  ", stepPedometer)
            if (distanceSport < 0.1 && answerTime < 180L) {
                finish()
            } else {
                val dateIndex = MainEventHandler.toDateIndex(startDate)
                val macAddress = DeviceAddressHelper.getMacAddress()

                val list = RealmDatabase.db.query(
                    SportModel::class,
                    "mac == $0 AND sportTime == $1 AND step == $2 AND calories == $3 AND distance == $4 AND time >= $5 AND time <= $6",
                    macAddress,
                    answerTime,
                    stepPedometer,
                    caloriesSport,
                    distanceSport,
                    TimeUtils.getStartTime(startDate),
                    TimeUtils.getEndTime(startDate)
                ).find()
                if (list.toList().isNotEmpty()) {
                    MainEventHandler.log("GPS 投屏 重复运动")
                    finish()
                } else {
                    val sportPODORecord = SportModel()
                    var maxPace = 0
                    var minPace = 99999
                    for (location in locationTemp) {
                        if (location.getSpeed() > 0) {
                            val paceValue = (1000 / location.getSpeed()).toInt()
                            if (minPace > paceValue) {
                                minPace = paceValue
                            }
                            if (maxPace < paceValue) {
                                maxPace = paceValue
                            }
                        }
                    }
                    if (answerTime > 0 && distanceSport > 0) {
                        AppUtils.safeDivideScale6(answerTime, distanceSport / 1000)
                    }
                    var heartSumTemp = 0
                    var maxHr = 0
                    var minHr = 99999
                    val htList = heartTemp
                    var hrTemp = ""
                    for (temp in htList) {
                        if (temp < minHr) {
                            minHr = temp
                        }
                        if (temp > maxHr) {
                            maxHr = temp
                        }
                        heartSumTemp += temp
                        hrTemp += "$temp:"
                    }
                    var averageMHr = 0
                    if (heartSumTemp > 0) {
                        averageMHr = heartSumTemp / htList.size
                    }
                    val motionPosID = RealmDatabase.db.query(
                        SportModel::class,
                        "TRUEPREDICATE"
                    ).max("id", Int::class)
                        .find() ?: 0
                    sportPODORecord.sportId = motionPosID + 1
                    sportPODORecord.mac = macAddress
                    sportPODORecord.time = Date().time / 1000
                    sportPODORecord.step = stepPedometer
                    sportPODORecord.distance = distanceSport
                    sportPODORecord.sportType = sportModel
                    sportPODORecord.dateIndex = dateIndex
                    sportPODORecord.sportTime = answerTime
                    sportPODORecord.calories = caloriesSport
                    sportPODORecord.maxHeartRate = maxHr
                    sportPODORecord.minHeartRate = minHr
                    sportPODORecord.avgHeartRate = averageMHr
                    sportPODORecord.maxCadence = 0
                    sportPODORecord.minCadence = 0
                    sportPODORecord.avgCadence = 0
                    sportPODORecord.minPace = minPace
                    sportPODORecord.maxPace = maxPace
                    sportPODORecord.avgPace = 0
                    sportPODORecord.heartRateDetail = hrTemp
                    sportPODORecord.lastSyncId = ""
                    sportPODORecord.extraInfo = ""

                    if (!PrefsStore.getBoolean(
                            "device_ring",
                            false
                        ) && deviceTypeofBind != "DEVICE_CRP"
                    ) {
                        sportPODORecord.dataSource = 1
                    } else {
                        sportPODORecord.dataSource = 2
                    }
                    if (deviceTypeofBind == "DEVICE_CRP") {
                        val calendar = Calendar.getInstance()
                        calendar.time = Date()
                        calendar.add(Calendar.MINUTE, -1)
                        val date1 = calendar.time
                        calendar.time = Date()
                        calendar.add(Calendar.MINUTE, 1)
                        val date2 = calendar.time
                        RealmDatabase.db.writeBlocking(SaveSportByDateRange(date1, date2))
                    }

                    RealmDatabase.db.writeBlocking(SaveSportModelBlock(sportPODORecord))

                    MainEventHandler.log("保存運動  $sportPODORecord")
                    for (location in locationTemp) {
                        val lat = location.getLatitude()
                        val lon = location.getLongitude()

                        var paceLocation = 0
                        if (location.getSpeed() > 0) {
                            paceLocation = (1000 / location.getSpeed()).toInt()
                        }
                        HealthRecordDao.saveGpsData(
                            sportPODORecord.sportId,
                            lat,
                            lon,
                            location.getAltitude().toInt(),
                            0,
                            paceLocation,
                            -1,
                            Date()
                        )
                    }
                    EventBus.getDefault().postSticky(
                        MessageEvent(
                            "SPORT_GPS_DATE",
                            (sportPODORecord)
                        )
                    )
                    val intent = Intent(this, SportDetailsActivity::class.java)
                    if (this.packageName == "com.timeproducts.limitsmart") {
                        startActivity(Intent(this, SportLimitDetailsActivity::class.java))
                    } else {
                        startActivity(intent)
                    }
                    finish()
                }
            }
        }
    }

    /**
     * 暂停
     */
    fun pauseSport() {
        // Swaps the pause button for the resume button and the pause options.
        mBind.includeSportDetail.ivResume.visibility = View.VISIBLE
        mBind.includeSportDetail.llPauseOptions.visibility = View.VISIBLE
        mBind.includeSportDetail.ivPause.visibility = View.GONE
        disposable?.dispose()
        disposable = null
        // Keeps the step count that resumeSport restores, so steps counted while paused are
        // dropped.
        lastStepPedometer = stepPedometer
        MainEventHandler.log(
            "pauseShow   lastTotalStep $lastStepPedometer  "
        )
        // Location updates and the accelerometer listener stop as well, so no distance or steps
        // are added while paused.
        stopLocationUpdates()
        mSensorManager?.unregisterListener(mListener, mSensor)
    }

    /**
     * Maps a Bluetooth state string to the connection badge. CONNECTION_SUCCESS turns it green
     * with the connected text. The connecting and failed states and bluetooth_enabled_change turn
     * it grey with the not-connected text. Any other string leaves the badge as it is.
     */
    fun updateConnectionState(state: String) {
        when (state) {
            "CONNECTION_SUCCESS" -> {
                // 设备已连接状态
                mBind.includeSportDetail.cvConnectState.setCardBackgroundColor(getColor(R.color.icon_green_color))
                mBind.includeSportDetail.tvConnectState.text = getString(RU.string.device_state_success)
            }

            "CONNECTIONNTING",
            "CONNECTION_FAILED_RECONNECT",
            "CONNECTION_FAILED",
            "bluetooth_enabled_change" -> {
                // 设备未连接状态
                mBind.includeSportDetail.cvConnectState.setCardBackgroundColor(getColor(R.color.bt_grey_color))
                mBind.includeSportDetail.tvConnectState.text = getString(RU.string.device_state_not_conn)
            }
        }
    }

    /**
     * 继续
     */
    fun resumeSport() {
        // Restarts the timer, whose first tick carries the current answerTime, and resets
        // startDate to now.
        startTimer()
        mBind.includeSportDetail.ivResume.visibility = View.GONE
        mBind.includeSportDetail.llPauseOptions.visibility = View.GONE
        mBind.includeSportDetail.ivPause.visibility = View.VISIBLE
        if (isOpenGPS) {
            // In both modes the count is restored to the snapshot.
            stepPedometer = lastStepPedometer
        } else {
            stepPedometer = lastStepPedometer
        }
        MainEventHandler.log(
            "resumeSport   totalStep $stepPedometer  $isOpenGPS"
        )
        // Registers again what pauseSport removed. With GPS mode off, the sensor fields are null
        // and the call does nothing.
        mSensorManager?.registerListener(mListener, mSensor, SensorManager.SENSOR_DELAY_UI)
        // Runs the location settings check again, as initData does at start.
        requestLocationUpdates()
    }

    /**
     * 更新运动值
     */
    fun updateSportValues(valueType: Int, value: String, unit: String) {
        // Only the row currently selected in sportType is written. A call for any other type, or
        // any call while bound to DEVICE_YC, changes nothing. An accepted value and unit go to the
        // detail, map and data panels at once.
        if (deviceTypeofBind == "DEVICE_YC" ||
            sportType != valueType
        ) {
            return
        }
        mBind.includeSportDetail.tvValue.text = value
        mBind.includeSportMap.tvValue.text = value
        mBind.includeSportData.tvValue.text = value
        mBind.includeSportDetail.tvUnit.text = unit
        mBind.includeSportMap.tvUnit.text = unit
        mBind.includeSportData.tvUnit.text = unit
    }

    /**
     * 展示运动值
     */
    fun showSportDisplay(showType: Int) {
        // Every icon is reset to its unselected drawable first, so afterwards only the chosen row
        // is highlighted.
        mBind.includeSportData.ivDistance.setImageResource(R.drawable.current_distance)
        mBind.includeSportData.ivTime.setImageResource(R.drawable.current_time)
        mBind.includeSportData.ivHr.setImageResource(R.drawable.current_heartrate)
        mBind.includeSportData.ivPace.setImageResource(R.drawable.current_avgpace)
        mBind.includeSportData.ivSpeed.setImageResource(R.drawable.current_realtimespeed)
        mBind.includeSportData.ivAvgSpeed.setImageResource(R.drawable.current_avgspeed)
        mBind.includeSportData.ivMaxSpeed.setImageResource(R.drawable.current_maxspeed)
        mBind.includeSportData.ivCalories.setImageResource(R.drawable.current_calories)
        mBind.includeSportData.ivStep.setImageResource(R.drawable.current_steps)

        // sportType must be set before the updateSportValues calls below, because their guard
        // compares against it. The choice is also stored under SPORT_CURR_DISPLAY, which initView
        // and onResume read back.
        sportType = showType
        PrefsStore.putValue(showType, "SPORT_CURR_DISPLAY")
        //当前配速
        mBind.includeSportDetail.tvPace.text = paceUser
        when (showType) {
            1 -> {
                //距离
                mBind.includeSportData.ivDistance.setImageResource(R.drawable.current_distance_selected)
                // Distance shows paceDefValue, with the km unit when CURR_UNIT is 0 and the
                // imperial unit otherwise.
                updateSportValues(
                    1,
                    paceDefValue,
                    if (PrefsStore.getInt("CURR_UNIT", 0) == 0) OSportApplication.getContext().resources.getString(
                        RU.string.kmdistanceunit
                    ) else OSportApplication.getContext().resources.getString(RU.string.imdistanceunit)
                )
            }
            2 -> {
                //时间
                mBind.includeSportData.ivTime.setImageResource(R.drawable.current_time_selected)

                updateSportValues(
                    2,
                    MainEventHandler.formatDuration(answerTime.toInt()),
                    getString(RU.string.sport_chart_time)
                )
            }
            3 -> {
                //心率
                mBind.includeSportData.ivHr.setImageResource(R.drawable.current_heartrate_selected)

                updateSportValues(3, answerHeartRate.toString(), getString(RU.string.manage_hr))
            }
            4 -> {
                //配速
                mBind.includeSportData.ivPace.setImageResource(R.drawable.current_avgpace_selected)

                updateSportValues(4, paceUser, getString(RU.string.sport_avg_pace))

            }
            5 -> {
                //实时速度
                updateSportValues(5, SportFormatter.formatSpeed(curSpeed), SportFormatter.speedUnit())

                mBind.includeSportData.ivSpeed.setImageResource(R.drawable.current_realtimespeed_selected)
            }
            6 -> {
                //平均速度
                updateSportValues(6, SportFormatter.formatSpeed(avgSpeed), SportFormatter.speedUnit())

                mBind.includeSportData.ivAvgSpeed.setImageResource(R.drawable.current_avgspeed_selected)
            }
            7 -> {
                //最大速度
                updateSportValues(7, SportFormatter.formatSpeed(maxSpeed), SportFormatter.speedUnit())

                mBind.includeSportData.ivMaxSpeed.setImageResource(R.drawable.current_maxspeed_selected)
            }
            8 -> {
                //卡路里
                mBind.includeSportData.ivCalories.setImageResource(R.drawable.current_calories_selected)
                updateSportValues(
                    8,
                    ZenmefenUtils.formatNumber(caloriesSport, "0.00"),
                    getString(RU.string.caloriesunit)
                )
            }
            9 -> {
                //步数
                mBind.includeSportData.ivStep.setImageResource(R.drawable.current_steps_selected)
                updateSportValues(
                    9,
                    stepPedometer.toString(),
                    getString(RU.string.steps_unit)
                )
            }
        }
    }

    //展示太短弹窗
    fun showTooShortDialog() {
        // Hides the end tip, then offers continue as the negative button and end as the positive
        // one. GpsSportExitDialogListener receives both the dialog and this activity to act on the
        // choice.
        mBind.includeSportDetail.rlEndTip.visibility = View.GONE
        val dialog = getDialog(
            this,
            getString(RU.string.reminder),
            getString(RU.string.too_short_tip)
        )
            .setNegtiveText(OSportApplication.getContext().resources.getString(RU.string.gps_sport_continue))
            .setPositiveText(OSportApplication.getContext().resources.getString(RU.string.gps_sport_end))
        setDiologColor(dialog)
        dialog.setOnClickBottomListener(GpsSportExitDialogListener(dialog, this)).show()
    }

    /**
     * 开启水波纹点击
     */
    fun revealView(imageView: ImageView, relativeLayout: RelativeLayout) {
        // The circle grows from radius 0 to the layout's height, centred on the image's on-screen
        // position. The layout is made visible before the animation starts.
        val loc = IntArray(2)
        imageView.getLocationOnScreen(loc)
        val anim =
            ViewAnimationUtils.createCircularReveal(
                relativeLayout,
                loc[0],
                loc[1],
                0f,
                relativeLayout.getHeight().toFloat()
            )
        relativeLayout.visibility = View.VISIBLE
        anim.start()
    }

    /**
     * 地图加载完成
     */
    override fun onMapReady(googleMap: GoogleMap) {
        // Stored for later camera moves, such as the my-location button in onClick.
        this.mapDelegate = googleMap
        // Takes the parent of the view with id 1 and hides that parent's child with id 2. Either
        // !! throws if its view is not found.
        val view: View =
            mBind.includeSportMap.flMap.findViewById<View>(Integer.parseInt("1"))!!
                .getParent() as View
        val btnMy = view.findViewById<View>(Integer.parseInt("2"))!!
        btnMy.visibility = View.GONE
        // When no position is known yet, the camera stays where the map placed it.
        val loction = locationNow
        if (loction != null) {
            // Returns before enabling the location layer or moving the camera when neither fine
            // nor coarse location is granted.
            if (
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            //定位点不在中国范围内时才开启我的位置图层
            mapDelegate?.setMyLocationEnabled(
                !(
                    loction.getLatitude() >= 0.8293 &&
                        loction.getLatitude() <= 55.8271 &&
                        loction.getLongitude() >= 72.004 &&
                        loction.getLongitude() <= 137.8347
                    )
            )
            // Centres the map on the known position at zoom level 15.
            mapDelegate?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(loction.getLatitude(), loction.getLongitude()),
                    mZoom
                )
            )
        }
    }

    /**
     * 检查定位设置，开启GPS时处理检查结果
     */
    fun requestLocationUpdates() {
        // Does nothing without fine or coarse location permission. Otherwise the settings check
        // always runs, but its results are handled only in GPS mode. Success goes to
        // LocationSettingsSuccessAction wrapped in DiagnosticsResultCallback(3), and failure goes
        // to ActivityTaskCallback with code 4.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
        } else {
            val builder = LocationSettingsRequest.Builder().addLocationRequest(locationModle)
            val client = LocationServices.getSettingsClient(this)
            val task = client.checkLocationSettings(builder.build())
            if (isOpenGPS) {
                task.addOnSuccessListener(
                    DiagnosticsResultCallback(
                        3,
                        LocationSettingsSuccessAction(this),
                    )
                )
                task.addOnFailureListener(
                    ActivityTaskCallback(
                        this,
                        4,
                    )
                )
            }
        }
    }

    /** The start countdown has ended (DispatchRunnable): the workout timer starts counting. */
    // The workout's state under the names its Java listeners use (SportTtsInitListener,
    // SportTickConsumer, SportLongClickListener, GpsSportExitConfirmListener/GpsSportExitDialogListener).
    /** The 3-2-1-go countdown before the timer starts (SportTtsInitListener). */
    @JvmField
    var countdownDisposable: Disposable? = null

    /** Set once the workout was ended from the exit dialog or the long press, before it is saved. */
    @JvmField
    var sportFinished = false

    @JvmField
    var sportStopped = false

    /** The time goal in seconds (VOICE_TIME) and whether its announcement was made. */
    @JvmField
    var targetSeconds: Long = voiceTime.toLong()

    @JvmField
    var targetReached = false

    /** The location callback's state (SportLocationCallback): the live position, its marker and the track. */
    @JvmField
    var currentLatLng: LatLng? = null

    @JvmField
    var marker: com.google.android.gms.maps.model.Marker? = null

    @JvmField
    val pathPoints = ArrayList<LatLng>()

    /** The location callback's running sums: the speed samples and the time without movement. */
    @JvmField
    var speedSum = 0f

    @JvmField
    var idleTime = 0f

    /** The half-distance segment last announced, and whether the distance and calorie goals were announced. */
    @JvmField
    var lastBucket = 0

    @JvmField
    var distanceReached = false

    @JvmField
    var caloriesReached = false

    /** The distance as shown (formatted km), and the steps estimated from it and the running stride (m). */
    @JvmField
    var speedText = ""

    @JvmField
    var stepCount = 0

    /** Whether StepDetector writes the step count into the data panel (inferred: on unless a screen turns it off). */
    @JvmField
    var showSteps = true

    /**
     * The stored runningStride divided by 100; for example, 75 becomes 0.75.
     */
    @JvmField
    val strideLength: Float = UserDeviceRepository.getUserInfo().runningStride / 100f

    /** Whether the workout timer runs (not paused), as the location callback asks before it adds distance. */
    fun isTracking(): Boolean = disposable != null

    /** A row of the data panel, as the location callback names [updateSportValues]. */
    fun updateStat(valueType: Int, value: String, unit: String) = updateSportValues(valueType, value, unit)

    /** Ends the workout and saves it (the exit dialog's and the long press's name). */
    fun saveGpsData() = saveRecordData()
    /**
     * Same as saveGpsData: both names end and save the workout through saveRecordData.
     */
    fun stopSport() = saveRecordData()

    /**
     * Only starts the timer; it does not register location updates or the step sensor.
     */
    fun startTracking() {
        startTimer()
    }

    /**
     * Replaces any running timer with one that emits answerTime, answerTime + 1, and so on. Values
     * come once per second after a one-second delay, up to Int.MAX_VALUE of them, and are observed
     * on the main thread. Each value goes to SportTickConsumer. For example, with answerTime 125
     * the ticks are 125, 126, and so on. Errors are only printed, and startDate is reset to now on
     * every call.
     */
    fun startTimer() {

        MainEventHandler.log("answerTime $answerTime")
        startDate = Date()
        disposable?.dispose()
        disposable = null

        disposable =
            Observable.intervalRange(
                answerTime,
                Int.MAX_VALUE.toLong(),
                1,
                1,
                TimeUnit.SECONDS
            )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(SportTickConsumer(this, 1))
                .doOnComplete {

                }
                .subscribe({ }, { it.printStackTrace() })
    }

    /**
     * 停止定位更新
     */
    fun stopLocationUpdates() {
        // fusedLocationClient and locationCallback are both assigned in initData only under
        // fine-location permission, so this single check covers both.
        if (::fusedLocationClient.isInitialized) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_gps_sport
    }

    /**
     * Reads the intent, resolves the bound device type and tells the device managers the sport has
     * started. It then registers for events, runs the settings check and sets up speech. The step
     * sensor is set up only in GPS mode. GNSS status, fused location and locationCallback need
     * fine-location permission. Last, it adds the map and the long-press end control.
     */
    override fun initData() {
        sportModel = intent.getIntExtra("model", 1)

        isOpenGPS = intent.getBooleanExtra("select_gps", true)
        // Without GPS, the map and its button are hidden and the signal label is removed.
        if (!isOpenGPS) {
            mBind.includeSportMap.rlMap.visibility = View.INVISIBLE
            mBind.includeSportDetail.ivMap.visibility = View.INVISIBLE
            mBind.includeSportDetail.tvGpsSignal.visibility = View.GONE
        }

        // deviceTypeofBind is overwritten only when the lookup returns a non-empty type.
        val deviceType = com.valbelia.bluetooth.pkt.FunDo.b0_2.j()
        if (deviceType != "") {
            deviceTypeofBind = deviceType
        }
        // DEVICE_CRP forces GPS mode off after the extra was read. The map views above keep the
        // visibility that the select_gps extra gave them; only the location button is hidden.
        if (deviceTypeofBind == "DEVICE_CRP") {
            isOpenGPS = false
            mBind.includeSportMap.ivMyLocation.visibility = View.GONE
        }

        DeviceSession.instance.value.setSportModel(sportModel)
        // When the connected device type is DEVICE_CRP_RING, that ring manager is also told the
        // sport started.
        if (DeviceConnectionManager.getInstance().getDeviceType() == "DEVICE_CRP_RING") {
            CRPRingManager.instance.value.startSport(sportModel)
        }
        MainEventHandler.deviceManager().setSportRecordType(0)

        registerEventBus(this)

        // The contains check keeps the listener from being added twice to the shared list.
        val messageCenter = MessageCenter.instance.value
        val listeners = messageCenter.listeners
        if (!listeners.contains(deviceInfoListener)) {
            listeners.add(deviceInfoListener)
        }

        // Runs before fusedLocationClient is assigned; the settings check uses only the settings
        // client.
        requestLocationUpdates()

        // The init result goes to SportTtsInitListener. Pitch 1.2 and speech rate 0.7 apply to
        // everything spoken later through mSpeech.
        mSpeech = TextToSpeech(
            this,
            SportTtsInitListener(this, 0)
        ).apply {
            setPitch(1.2f)
        }
        mSpeech?.setLanguage(Locale.getDefault())
        mSpeech?.setSpeechRate(0.7f)

        if (isOpenGPS) {

            mSensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
            mSensor = mSensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            // StepDetector reads the accelerometer at UI delay and reports steps to
            // StepChangeListener through a StepCallbackState.
            mListener = StepDetector()
            mSensorManager?.registerListener(mListener, mSensor, SensorManager.SENSOR_DELAY_UI)
            val stepDetector = StepCallbackState()
            stepDetector.callback = StepChangeListener(this, 0)
            mListener?.callbackState = stepDetector
        }

        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (ContextCompat.checkSelfPermission(
                OSportApplication.getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The same callback is unregistered in onStop and registered again in onStart.
            locationManager?.registerGnssStatusCallback(gnssCallback)
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // The last known location is handed to ActivityTaskCallback with code 5.
                fusedLocationClient.getLastLocation().addOnSuccessListener(
                    ActivityTaskCallback(
                        this,
                        5,
                    )
                )
                locationCallback = SportLocationCallback(this, 0)
            }
        }

        // The map fragment is added into fl_map, and onMapReady runs once the map is ready.
        val mapFragment = SupportMapFragment()
        val fragmentManager = supportFragmentManager
        val frameLayoutId = R.id.fl_map
        fragmentManager.beginTransaction().add(frameLayoutId, mapFragment).commit()
        mapFragment.getMapAsync(this)

        //长按停止运动
        val lpv = findViewById<View>(R.id.lpv_long_click_end) as LongClickProgressView
        lpv.setRingColor(
            ContextCompat.getColor(
                OSportApplication.getContext(),
                R.color.blue_heart_color
            )
        )
        lpv.setCenterImage()
        // State changes of the long press are handled by SportLongClickListener.
        lpv.setOnLongClickStateListener(SportLongClickListener(this))

        //获取当前设备保存的心率数据集合
        val heartRateList =
            HealthRecordDao.queryHeartRates(
                UserDeviceRepository.instance.currentDevice().mac,
                Date(),
                false
            )
        // support_hr is true only when device_support_hr is set and the query for the current
        // device and date returns rows. This local list shadows the heartRateList field and does
        // not fill it.
        support_hr = !(
            !PrefsStore.getBoolean(
                "device_support_hr",
                false
            ) || heartRateList.isEmpty()
            )
    }

    override fun initInfo() {

    }

    override fun initView() {
        // Keep-screen-on defaults to true, and onDestroy clears the flag.
        if (PrefsStore.getBoolean("gps_screen_always_on", true)) {
            window!!.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }


        mBind.includeSportMap.llMapData.setBackgroundColor(UIUtils.getColor(R.color.sport_bg_deep_blue))
        if (getThemeColor()?.themeName != "") {
            // One specific package name colours every text with the primary colour. Other packages
            // use the theme's text colour on the map panel and its sub-text colour on the data
            // labels.
            if (this.packageName == "com.timeproducts.limitsmart") {
                mBind.includeSportMap.tvValue.setTextColor(UIUtils.getColor(R.color.colorPrimary))
                mBind.includeSportMap.tvUnit.setTextColor(UIUtils.getColor(R.color.colorPrimary))
                mBind.includeSportMap.tvDistanceLabel.setTextColor(UIUtils.getColor(R.color.colorPrimary))
                mBind.includeSportMap.tvHeartRateLabel.setTextColor(UIUtils.getColor(R.color.colorPrimary))
                mBind.includeSportMap.tvHeartRate.setTextColor(UIUtils.getColor(R.color.colorPrimary))
                mBind.includeSportMap.tvPace.setTextColor(UIUtils.getColor(R.color.colorPrimary))
                mBind.includeSportMap.tvTime.setTextColor(UIUtils.getColor(R.color.colorPrimary))
                mBind.includeSportMap.tvCalories.setTextColor(UIUtils.getColor(R.color.colorPrimary))
                mBind.includeSportMap.tvPaceLabel.setTextColor(UIUtils.getColor(R.color.colorPrimary))
                mBind.includeSportMap.tvTimeLabel.setTextColor(UIUtils.getColor(R.color.colorPrimary))
                mBind.includeSportDetail.tvPaceTitle.setTextColor(UIUtils.getColor(R.color.colorPrimary))
                mBind.includeSportDetail.tvHeartRateLimit.setTextColor(UIUtils.getColor(R.color.colorPrimary))
                mBind.includeSportDetail.tvPace.setTextColor(UIUtils.getColor(R.color.colorPrimary))
                mBind.includeSportDetail.tvDistanceTitle.setTextColor(UIUtils.getColor(R.color.colorPrimary))
                mBind.includeSportDetail.tvValueTitle.setTextColor(UIUtils.getColor(R.color.colorPrimary))
                mBind.includeSportDetail.tvHeartRateTitle.setTextColor(UIUtils.getColor(R.color.colorPrimary))

                mBind.includeSportData.tvDistanceLabel.setTextColor(UIUtils.getColor(R.color.colorPrimary))
                mBind.includeSportData.tvTimeLabel.setTextColor(UIUtils.getColor(R.color.colorPrimary))
                mBind.includeSportData.tvHrLabel.setTextColor(UIUtils.getColor(R.color.colorPrimary))
                mBind.includeSportData.tvPaceLabel.setTextColor(UIUtils.getColor(R.color.colorPrimary))
                mBind.includeSportData.tvSpeedLabel.setTextColor(UIUtils.getColor(R.color.colorPrimary))
                mBind.includeSportData.tvAvgSpeedLabel.setTextColor(UIUtils.getColor(R.color.colorPrimary))
                mBind.includeSportData.tvMaxSpeedLabel.setTextColor(UIUtils.getColor(R.color.colorPrimary))
                mBind.includeSportData.tvCaloriesLabel.setTextColor(UIUtils.getColor(R.color.colorPrimary))
                mBind.includeSportData.tvStepLabel.setTextColor(UIUtils.getColor(R.color.colorPrimary))
            } else {
                mBind.includeSportMap.tvValue.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.textColor))
                mBind.includeSportMap.tvUnit.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.textColor))
                mBind.includeSportMap.tvDistanceLabel.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.textColor))
                mBind.includeSportMap.tvHeartRateLabel.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.textColor))
                mBind.includeSportMap.tvHeartRate.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.textColor))
                mBind.includeSportMap.tvPace.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.textColor))
                mBind.includeSportMap.tvTime.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.textColor))
                mBind.includeSportMap.tvCalories.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.textColor))
                mBind.includeSportMap.tvPaceLabel.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.textColor))
                mBind.includeSportMap.tvTimeLabel.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.textColor))

                mBind.includeSportData.tvDistanceLabel.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.subTextColor))
                mBind.includeSportData.tvTimeLabel.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.subTextColor))
                mBind.includeSportData.tvHrLabel.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.subTextColor))
                mBind.includeSportData.tvPaceLabel.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.subTextColor))
                mBind.includeSportData.tvSpeedLabel.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.subTextColor))
                mBind.includeSportData.tvAvgSpeedLabel.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.subTextColor))
                mBind.includeSportData.tvMaxSpeedLabel.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.subTextColor))
                mBind.includeSportData.tvCaloriesLabel.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.subTextColor))
                mBind.includeSportData.tvStepLabel.setTextColor(ZenmefenUtils.parseColor(getThemeColor()?.subTextColor))
            }
        }
        // Without music-control support, the three music buttons are hidden.
        if (!supportControlMusic) {
            mBind.includeSportMap.ivMusic.visibility = View.GONE
            mBind.includeSportData.ivMusicControl.visibility = View.INVISIBLE
            mBind.includeSportDetail.ivMusic.visibility = View.INVISIBLE
        }
        val model = intent.getIntExtra("model", 1)
        sportModel = model
        MainEventHandler.log("model==$model $deviceTypeofBind")
        // For DEVICE_CRP, only models 1, 2, 4, 5 and 6 keep their own label and any other model is
        // shown as 1. Other devices use the model unchanged, and a model that no branch lists
        // leaves the label unset here.
        val showType = if (deviceTypeofBind == "DEVICE_CRP") {
            when (model) {
                1 -> 1
                2 -> 2
                4 -> 4
                5 -> 5
                6 -> 6
                else -> 1
            }

        } else {
            model
        }
        when (showType) {
            1 -> {
                mBind.includeSportDetail.tvSportType.text =
                    getString(RU.string.sport_type_walk)
            }
            2 -> {
                mBind.includeSportDetail.tvSportType.text =
                    getString(RU.string.sport_type_run)
            }
            3 -> {
                mBind.includeSportDetail.tvSportType.text =
                    getString(RU.string.sport_type_runindoor)
            }
            4 -> {
                mBind.includeSportDetail.tvSportType.text =
                    getString(RU.string.sport_type_hiking)
            }
            5 -> {
                mBind.includeSportDetail.tvSportType.text =
                    getString(RU.string.sport_type_cross_run)
            }
            6 -> {
                mBind.includeSportDetail.tvSportType.text =
                    getString(RU.string.sport_type_cycing)
            }
            7 -> {
                mBind.includeSportDetail.tvSportType.text =
                    getString(RU.string.sport_type_swim)
            }
            8 -> {
                mBind.includeSportDetail.tvSportType.text =
                    getString(RU.string.sport_type_badminton)
            }
            9 -> {
                mBind.includeSportDetail.tvSportType.text =
                    getString(RU.string.sport_type_baseball)
            }
            10 -> {
                mBind.includeSportDetail.tvSportType.text =
                    getString(RU.string.sport_type_basketball)
            }
            11 -> {
                mBind.includeSportDetail.tvSportType.text =
                    getString(RU.string.sport_type_football)
            }
            12 -> {
                mBind.includeSportDetail.tvSportType.text =
                    getString(RU.string.sport_type_skipping)
            }
            13 -> {
                mBind.includeSportDetail.tvSportType.text =
                    getString(RU.string.sport_type_tabletennis)
            }
            14 -> {
                mBind.includeSportDetail.tvSportType.text =
                    getString(RU.string.sport_type_volleyball)
            }
            15 -> {
                mBind.includeSportDetail.tvSportType.text =
                    getString(RU.string.sport_type_yoga)
            }
            16 -> {
                mBind.includeSportDetail.tvSportType.text =
                    getString(RU.string.sport_type_tennis)
            }
            23 -> {
                mBind.includeSportDetail.tvSportType.text =
                    getString(RU.string.sport_type_cricket)
            }
            21 -> {
                mBind.includeSportDetail.tvSportType.text =
                    getString(RU.string.sport_type_golf)
            }
            18 -> {
                mBind.includeSportDetail.tvSportType.text =
                    getString(RU.string.sport_type_elliptical)
            }
            28 -> {
                mBind.includeSportDetail.tvSportType.text =
                    getString(RU.string.sport_type_pilates)
            }
            22 -> {
                mBind.includeSportDetail.tvSportType.text =
                    getString(RU.string.sport_type_gym)
            }
            29 -> {
                mBind.includeSportDetail.tvSportType.text =
                    getString(RU.string.sport_type_aerobic_exercises)
            }
            30 -> {
                mBind.includeSportDetail.tvSportType.text =
                    getString(RU.string.sport_type_boxing)
            }
            31 -> {
                mBind.includeSportDetail.tvSportType.text =
                    getString(RU.string.sport_type_skating)
            }

        }
        val valuesNames = SportResourceManager.sportNames
        // A name from SportResourceManager replaces the label when one exists for the model,
        // except on DEVICE_CRP.
        if (valuesNames != null && valuesNames.containsKey(model.toString()) && deviceTypeofBind != "DEVICE_CRP") {
            (FunDoHelpers.logAndGet(
                "运动类型名：",
                valuesNames[model.toString()],
                model,
                valuesNames
            ) as String?)?.let {
                mBind.includeSportDetail.tvSportType.text = it
            }
        }
        mBind.includeSportData.ivClose.setOnClickListener(this)
        mBind.includeSportDetail.tvValue.setOnClickListener(this)
        // Restores the last selected data row, with distance as the default.
        showSportDisplay(PrefsStore.getInt("SPORT_CURR_DISPLAY", 1))
        mBind.includeSportDetail.ivSettings.setOnClickListener(this)

        mBind.includeSportDetail.ivSettingsLimit.setOnClickListener(this)
        //暂停
        ObjectConsumer.clicks(mBind.includeSportDetail.ivPause)
            .throttle(TimeUnit.MILLISECONDS)
            .subscribeOn(SchedulerHolder.main())
            .observeOn(SchedulerHolder.main())
            .subscribe(DiagnosticsResultCallback(0, GpsPauseHandler(this)))

        //继续
        ObjectConsumer.clicks(mBind.includeSportDetail.ivResume).throttle(TimeUnit.MILLISECONDS)
            .subscribeOn(SchedulerHolder.main())
            .observeOn(SchedulerHolder.main())
            .subscribe(DiagnosticsResultCallback(1, GpsRestartHandler(this)))

        // Limit layout: shows the limit versions of the info, map and settings controls instead of
        // the normal ones, and moves the resume button to sit after iv_settings_limit.
        val mRun = this.packageName == "com.timeproducts.limitsmart"
        if (mRun) {
            mBind.includeSportDetail.llLimitInfo.visibility = View.VISIBLE
            mBind.includeSportDetail.llNormalInfo.visibility = View.INVISIBLE
            mBind.includeSportDetail.llNormalOptions.visibility = View.INVISIBLE
            mBind.includeSportDetail.ivMap.visibility = View.INVISIBLE
            mBind.includeSportDetail.ivMapLimit.visibility = View.VISIBLE
            mBind.includeSportDetail.ivSettings.visibility = View.INVISIBLE
            mBind.includeSportDetail.ivSettingsLimit.visibility = View.VISIBLE
            mBind.includeSportDetail.tvHeartRateLimit.setOnClickListener(this)
            val layoutParams = mBind.includeSportDetail.ivResume.layoutParams as RelativeLayout.LayoutParams
            layoutParams.removeRule(RelativeLayout.END_OF)
            layoutParams.addRule(RelativeLayout.END_OF, R.id.iv_settings_limit)
            mBind.includeSportDetail.ivResume.layoutParams = layoutParams
        }
    }


    /**
     * Dispatches clicks by view id. The map and exit buttons swap the panels with a circular
     * reveal, and the lock and unlock buttons swap their panels. The data icons select rows 1 to
     * 9.
     */
    override fun onClick(v: View) {

        when (v.id) {
            R.id.iv_map -> {
                mBind.includeSportDetail.rlSportDetail.visibility = View.GONE
                revealView(mBind.includeSportDetail.ivMap, mBind.includeSportMap.rlMap)
            }
            R.id.iv_map_limit -> {
                mBind.includeSportDetail.rlSportDetail.visibility = View.GONE
                revealView(mBind.includeSportDetail.ivMapLimit, mBind.includeSportMap.rlMap)
            }
            // Recentres on defaultLatLng, taken from the user profile when the activity was built,
            // not on the latest fix.
            R.id.iv_my_location -> {
                //定位我的位置
                mapDelegate?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        defaultLatLng,
                        mZoom
                    )
                )
            }
            R.id.iv_exit -> {
                mBind.includeSportMap.rlMap.visibility = View.GONE
                revealView(mBind.includeSportMap.ivExit, mBind.includeSportDetail.rlSportDetail)
            }
            R.id.iv_lock -> {
                mBind.includeSportDetail.rlLock.visibility = View.GONE
                mBind.includeSportDetail.rlUnlock.visibility = View.VISIBLE
            }
            // Unlock releases the wake lock if one is held and enables the value, map and settings
            // controls again.
            R.id.iv_unlock -> {
                mBind.includeSportDetail.rlLock.visibility = View.VISIBLE
                mBind.includeSportDetail.rlUnlock.visibility = View.GONE
                if (wakeLock != null) {
                    wakeLock!!.release()
                    wakeLock = null
                }
                mBind.includeSportDetail.tvValue.setEnabled(true)
                mBind.includeSportDetail.ivMap.setEnabled(true)
                mBind.includeSportDetail.ivMapLimit.setEnabled(true)
                mBind.includeSportDetail.ivSettings.setEnabled(true)
                mBind.includeSportDetail.ivSettingsLimit.setEnabled(true)
            }
            R.id.iv_distance -> {
                showSportDisplay(1)
            }
            R.id.iv_time -> {
                showSportDisplay(2)
            }
            R.id.iv_hr -> {
                showSportDisplay(3)

            }
            R.id.iv_pace -> {
                showSportDisplay(4)
            }
            R.id.iv_speed -> {
                showSportDisplay(5)
            }
            R.id.iv_avg_speed -> {
                showSportDisplay(6)
            }
            R.id.iv_max_speed -> {
                showSportDisplay(7)
            }
            R.id.iv_calories -> {
                showSportDisplay(8)
            }
            R.id.iv_step -> {
                showSportDisplay(9)
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onDestroy() {
        // Teardown undoes the setup: speech is shut down and the goal notification is cancelled.
        // The EventBus registration, location updates, sensor listener and MessageCenter listener
        // are removed, and keep-screen-on is cleared.
        mSpeech?.stop()
        mSpeech?.shutdown()
        mSpeech = null
        val mNotificationManager =
            OSportApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // 10106 is the same id that announceSport posts the goal notification under.
        mNotificationManager.cancel(10106)
        unregisterEventBus(this)
        stopLocationUpdates()
        mSensorManager?.unregisterListener(mListener, mSensor)
        MessageCenter.instance.value.removeListener(deviceInfoListener)
        if (window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0) window.clearFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        super.onDestroy()
    }

    /**
     * Runs on the main thread for every MessageEvent. The type is compared with numbers (4 switch
     * state, 2 pause, 3 resume, 1 end) and with strings. After any event, the main value text is
     * refreshed from sportType.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        val data = event.data
        when (event.type) {
            4 -> {
                isSwitchOn = data as Boolean
            }
            2 -> {
                pauseSport()
            }
            3 -> {
                resumeSport()
            }
            1 -> {
                if (!isShowDialog) {
                    // For a ring, a too-short session shows the dialog and a longer one is saved.
                    // Other devices save directly.
                    if (PrefsStore.getBoolean("device_ring", false)) {
                        //小于一定距离
                        if (distanceSport < 0.1 && answerTime < 180L) {
                            // Set before the dialog is built, so a second end event cannot open
                            // another one.
                            isShowDialog = true
                            mBind.includeSportDetail.rlEndTip.visibility = View.GONE
                            val dialog = CommonDialog(this, false, false)
                                .setTitle(UIUtils.getString(RU.string.reminder))
                                .setMessage(UIUtils.getString(RU.string.too_short_tip))
                                .setSingle(true)
                                .setPositiveText(UIUtils.getString(RU.string.gps_sport_end))
                            setDiologColor(dialog)
                            dialog.setOnClickBottomListener(GpsSportExitConfirmListener(dialog, this))
                                .show()
                        } else {
                            saveRecordData()
                        }
                    } else {
                        saveRecordData()
                    }
                }
            }
            "UPDATE_TYPE_HR" -> {
                // Heart rate is ignored unless it is both shown and supported. Each accepted value
                // is kept in heartRateList for the saved record's min, max, average and detail
                // string.
                if (!PrefsStore.getBoolean("IS_SHOW_HEART", true) || !support_hr) {
                    return
                }
                if (data != null) {
                    answerHeartRate = data as Int
                    updateSportValues(
                        3,
                        answerHeartRate.toString(),
                        getString(RU.string.manage_hr)
                    )
                    mBind.includeSportDetail.tvHeartRate.text = answerHeartRate.toString()
                    mBind.includeSportDetail.tvHeartRateLimit.text = answerHeartRate.toString()
                    mBind.includeSportMap.tvHeartRate.text = answerHeartRate.toString()
                    heartRateList.add(answerHeartRate)
                }
            }
            "UPDATE_TYPE_GPS_COUNT" -> {
                val count = data as Int
                MainEventHandler.log("运动接收卫星数量 $count ")
                //设置卫星信号的icon
                val drawableStart = when {
                    // Icon thresholds: over 30 satellites shows strong, over 20 medium, over 10
                    // weak, and anything else none. For example, 25 gives medium and exactly 10
                    // gives none.
                    count > 30 -> ContextCompat.getDrawable(
                        this,
                        R.drawable.gps_strong
                    )!!
                    count > 20 -> ContextCompat.getDrawable(
                        this,
                        R.drawable.gps_medium
                    )!!
                    count > 10 -> ContextCompat.getDrawable(
                        this,
                        R.drawable.gps_weak
                    )!!
                    else -> ContextCompat.getDrawable(this, R.drawable.gps_no)!!
                }
                mBind.includeSportDetail.tvGpsSignal.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableStart, null)
            }
            "SportDateType" -> {
                if (data != null) {
                    // The map is wrapped in a Ref and handed to MultiTaskRunnable(1) on the UI
                    // thread.
                    val dataAll = Ref.ObjectRef<HashMap<*, *>>()
                    dataAll.element = data as HashMap<*, *>
                    runOnUiThread(MultiTaskRunnable(1, dataAll, this))
                }
            }
            "sportDateALLType" -> {
                if (data != null) {
                    val info = data as SportDataAllInfo
                    // Device all-data events are ignored while this phone tracks with GPS, unless
                    // the bound device is DEVICE_CRP.
                    if (isOpenGPS && deviceTypeofBind != "DEVICE_CRP") {
                        return
                    }
                    runOnUiThread(MultiTaskRunnable(2, info, this))
                }
            }
            "BLUETOOTH_MESSAGE" -> {
                if (data is String) {
                    updateConnectionState(data)
                }
            }
            "bluetooth_enabled_change" -> {
                updateConnectionState("bluetooth_enabled_change")
            }
        }

        // Refreshes the main value after every event. When CURR_UNIT is not 0, speeds are
        // multiplied by 0.6213712 (km to miles), so 10 becomes 6.213712. Calories are shown
        // without decimals.
        when (sportType) {
            1 -> mBind.includeSportDetail.tvValue.text = paceDefValue
            2 -> mBind.includeSportDetail.tvValue.text =
                MainEventHandler.formatDuration(answerTime.toInt())
            3 -> mBind.includeSportDetail.tvValue.text = answerHeartRate.toString()
            4 -> mBind.includeSportDetail.tvValue.text = SportFormatter.formatPace(
                runPace
            )
            5 -> mBind.includeSportDetail.tvValue.text =
                (if (PrefsStore.getInt("CURR_UNIT", 0) == 0) curSpeed else curSpeed * 0.6213712f)
                    .toString()
            6 -> mBind.includeSportDetail.tvValue.text =
                (if (PrefsStore.getInt("CURR_UNIT", 0) == 0) avgSpeed else avgSpeed * 0.6213712f)
                    .toString()
            7 -> mBind.includeSportDetail.tvValue.text =
                (if (PrefsStore.getInt("CURR_UNIT", 0) == 0) maxSpeed else maxSpeed * 0.6213712f)
                    .toString()
            8 -> mBind.includeSportDetail.tvValue.text =
                ZenmefenUtils.formatNumber(
                    caloriesSport,
                    "0"
                )
            9 -> mBind.includeSportDetail.tvValue.text = stepPedometer.toString()
            else -> mBind.includeSportDetail.tvValue.text = paceDefValue
        }
    }


    /**
     * 语音播报运动数据
     */
    fun announceSport(isArrive: Boolean) {
        val spearStringBuffer = StringBuffer()
        // With voice off, all four show flags are cleared for the rest of this activity, and the
        // block below is skipped, so nothing is spoken.
        if (!PrefsStore.getBoolean("IS_VOICE_OPEN", true)) {
            isShowDistance = false
            isShowTime = false
            isShowHeart = false
            isShowCal = false
        }
        if (PrefsStore.getBoolean("IS_VOICE_OPEN", true)) {
            if (isArrive) {
                spearStringBuffer.append(spearSportTargetEnd)              //亲,您已经完成运动目标
            } else {
                spearStringBuffer.append(spearSportTarget)
            }
            // When is_gps_notification_open is on, the distance part also posts a goal
            // notification.
            if (isShowDistance) {
                val distance = AppUtils.roundToTwoDecimals(distanceSport)
                spearStringBuffer.append("... $distance $kmunit")
                if (PrefsStore.getBoolean(
                        "is_gps_notification_open",
                        true
                    )
                ) {
                    //发送运动目标通知
                    val title = OSportApplication.getContext().resources.getString(RU.string.sport_goal) +
                        distance + " " + kmunit
                    val context = OSportApplication.getContext()
                    MainEventHandler.log("AppNotificationTaskWork -> sendNotification!!! ")
                    val manager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    val appName = OSportApplication.getContext().resources.getString(R.string.app_name)
                    val channel = NotificationChannel(
                        "com.dradanor.orunningplussport_goal",
                        appName,
                        NotificationManager.IMPORTANCE_HIGH
                    )
                    channel.enableLights(true)
                    channel.enableVibration(true)
                    // The channel is created only when it does not exist yet. Posting under the
                    // fixed id 10106 replaces the previous goal notification.
                    if (manager.getNotificationChannel("com.dradanor.orunningplussport_goal") == null) {
                        manager.createNotificationChannel(channel)
                    }
                    // Tapping the notification opens WelcomeActivity.
                    val pendingIntent = PendingIntent.getActivity(
                        context,
                        0,
                        Intent(OSportApplication.getContext(), WelcomeActivity::class.java),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                    val notification = NotificationCompat.Builder(
                        context,
                        "com.dradanor.orunningplussport_goal"
                    ).setContentTitle(title).setContentText("")
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.drawable.start_img_icon).setAutoCancel(true)
                        .setContentIntent(pendingIntent).build()
                    manager.notify(10106, notification)
                }
            }
            if (isShowTime) {
                // Minutes are truncated toward zero; for example, 2400 s gives 40 and 150 s gives
                // 2.
                spearStringBuffer.append(
                    "... " + AppUtils.divide(answerTime, 60.0).toInt() + " " + minuteUnit
                )
            }
            if (isShowCal && !supportB) {
                spearStringBuffer.append(
                    "... " + AppUtils.roundToTwoDecimals(caloriesSport) + " " + kcalunit
                )
            }
            if (isShowHeart) {
                // The heart-rate sentence comes from a string resource in which %s is replaced by
                // the current value.
                spearStringBuffer.append(
                    "... " + OSportApplication.getContext().resources.getString(RU.string.gps_voice_heartrate)
                        .replace("%s", answerHeartRate.toString()) + " "
                )
            }

            MainEventHandler.log("speak: spearStringBuffer = $spearStringBuffer")
            // QUEUE_ADD places the text behind anything still being spoken instead of cutting it
            // off.
            mSpeech?.speak(spearStringBuffer, TextToSpeech.QUEUE_ADD, null, "")
        }
    }

    //运动中屏蔽按键抬起事件
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Every key release is consumed, so none reaches the default handling while this screen is
        // shown.
        return true
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the selected row and the distance and time visibility from preferences on every
        // resume.
        sportType = PrefsStore.getInt("SPORT_CURR_DISPLAY", 1)
        // While no device is connected, the limit heart-rate field shows the connect hint.
        if (!MainEventHandler.deviceManager().isConnected()) {
            mBind.includeSportDetail.tvHeartRateLimit.text =
                OSportApplication.getContext().resources.getString(RU.string.settings_conn)
        }

        if (PrefsStore.getBoolean("IS_SHOW_DISTANCE", true)) {
            mBind.includeSportDetail.tvValue.visibility = View.VISIBLE
            mBind.includeSportDetail.tvUnit.visibility = View.VISIBLE
        } else {
            mBind.includeSportDetail.tvValue.visibility = View.INVISIBLE
            mBind.includeSportDetail.tvUnit.visibility = View.INVISIBLE
        }
        if (PrefsStore.getBoolean("IS_SHOW_TIME", true)) {
            mBind.includeSportDetail.tvTime.visibility = View.VISIBLE
            mBind.includeSportDetail.tvTimeUnit.visibility = View.VISIBLE
        } else {
            mBind.includeSportDetail.tvTime.visibility = View.INVISIBLE
            mBind.includeSportDetail.tvTimeUnit.visibility = View.INVISIBLE
        }
        if (PrefsStore.getBoolean("IS_SHOW_HEART", true)) {

        } else {
        }

    }

    override fun onStart() {
        super.onStart()
        // Recreates locationManager after onStop cleared it, and registers the GNSS callback again
        // when fine location is granted.
        if (locationManager == null) {
            locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                locationManager?.registerGnssStatusCallback(gnssCallback)
            }
        }
    }

    override fun onStop() {
        if (null != locationManager) {
            // Setting locationManager to null here makes onGpsStatusChanged return early until
            // onStart sets it again.
            locationManager!!.unregisterGnssStatusCallback(gnssCallback)
        }
        locationManager = null
        super.onStop()
    }

    /**
     * Static entry points for the Java listeners. All speech goes through the activity's mSpeech,
     * so a call after onDestroy, when mSpeech is null, speaks nothing.
     */
    companion object {
        /** The request code of the location-settings resolution (LocationTaskCallback asks with 1). */
        const val sportRequestCode = 1

        /** [speakText] and [announceSport] under the names the workout's Java listeners call them by. */
        @JvmStatic
        fun speak(activity: GpsSportActivity, text: String) = speakText(activity, text)

        /**
         * onTargetTimeReached and notifyProgress both run the same announcement, with the given
         * isArrive flag.
         */
        @JvmStatic
        fun onTargetTimeReached(activity: GpsSportActivity, isArrive: Boolean) = activity.announceSport(isArrive)

        @JvmStatic
        fun notifyProgress(activity: GpsSportActivity, isArrive: Boolean) = activity.announceSport(isArrive)

        /**
         * Speaks only while IS_VOICE_OPEN is on, queued behind any current speech. A null mSpeech
         * makes the call do nothing.
         */
        fun speakText(activity: GpsSportActivity, text: String) {
            if (PrefsStore.getBoolean("IS_VOICE_OPEN", true)) {
                DeviceAddressHelper.logWithText("speak  ", text)
                activity.mSpeech?.speak(text, TextToSpeech.QUEUE_ADD, null, "")
            }
        }
    }

}
