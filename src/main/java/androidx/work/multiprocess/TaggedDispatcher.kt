/*
 * Implements many unrelated callback interfaces in one class and routes each call to the screen,
 * service or helper held in target, cast to whatever type that method expects. Where several
 * screens share an interface (switch toggles, row taps, activity results, pull-to-refresh,
 * runnables), kind picks the branch. Elsewhere kind is plain data passed straight on, such as the
 * thread count in create, the crop size in onSnapshotReady, the sheet state in perform and the
 * format index in onTimeSelect. The two constructor values are the only state, so behaviour
 * depends on them and on shared stores such as PrefsStore, RealmManager and MainEventHandler. A
 * kind paired with a target of the wrong type fails with ClassCastException at the first cast, so
 * each instance must be built with a matching pair.
 */
package androidx.work.multiprocess

import app.util2.CommonUtils
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.os.RemoteException
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.fragment.app.Fragment
import bus.EventHub as AppEventBus
import callbacks.PacketBuilder
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.sidesheet.SideSheetBehavior
import com.huawei.agconnect.appmessaging.internal.server.AppMessagingBackend
import com.huawei.agconnect.appmessaging.internal.server.AppMessagingRequest
import com.jieli.bluetooth_connect.bean.history.HistoryRecord
import com.jieli.bluetooth_connect.interfaces.callback.IBluetoothEventCallback
import com.jieli.bluetooth_connect.tool.BaseCbManager
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.IceModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.RemindTextModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.db.model.ZdDialModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.DrawableIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.DeviceInfo
import com.dradanor.orunningplus.bean.PatriarchBean
import com.dradanor.orunningplus.bean.ReportProblemData
import com.dradanor.orunningplus.bean.SettingItem
import com.dradanor.orunningplus.bean.SportModelItem
import com.dradanor.orunningplus.databinding.ActivityBreastDetectionBinding
import com.dradanor.orunningplus.databinding.ActivityDialSelectBinding
import com.dradanor.orunningplus.databinding.ActivityDisplaySetBinding
import com.dradanor.orunningplus.databinding.ActivityHeadPortraitPatriarchBinding
import com.dradanor.orunningplus.databinding.ActivityPatriarchBinding
import com.dradanor.orunningplus.databinding.ActivitySettingsDisplayBinding
import com.dradanor.orunningplus.databinding.FragmentIxbeBexBinding
import com.dradanor.orunningplus.function.breast.BreastDetectionActivity
import com.dradanor.orunningplus.function.details.DetailsActivity
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import com.dradanor.orunningplus.function.dialNewDesign.CustomDialActivity
import com.dradanor.orunningplus.function.dialNewDesign.DirectionFragment
import com.dradanor.orunningplus.function.dialNewDesign.WallpaperFragment
import com.dradanor.orunningplus.function.dialSelect.DeleteDialConfirmListener
import com.dradanor.orunningplus.function.dialSelect.DialCustomActivity
import com.dradanor.orunningplus.function.dialSelect.DialRefreshLambda
import com.dradanor.orunningplus.function.dialSelect.DialSelectActivity
import com.dradanor.orunningplus.function.dialSelect.DialSelectPresenterImpl
import com.dradanor.orunningplus.function.display.DisplaySetActivity
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import com.dradanor.orunningplus.function.googleFit.HealthConnectActivity
import com.dradanor.orunningplus.function.googleFit.HealthConnectCompleteActivity
import com.dradanor.orunningplus.function.googleFit.HealthConnectSettingActivity
import com.dradanor.orunningplus.function.googleFit.PermissionToggleCoroutine
import com.dradanor.orunningplus.function.help.ReportProblemActivity
import com.dradanor.orunningplus.function.help.feedback.FeedBackActivity
import com.dradanor.orunningplus.function.ice.IceActivity
import com.dradanor.orunningplus.function.ice.IceAddActivity
import com.dradanor.orunningplus.function.language.LanguageSetActivity
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.main.clockface.ClockFaceFragmentIC
import com.dradanor.orunningplus.function.main.clockface.ClockFaceRefreshCallback
import com.dradanor.orunningplus.function.main.clockface.DialContainerFragment
import com.dradanor.orunningplus.function.main.fit4Kid.DelayedConnectTask
import com.dradanor.orunningplus.function.main.fit4Kid.IconPathWrite
import com.dradanor.orunningplus.function.main.fit4Kid.PatriarchFragment
import com.dradanor.orunningplus.function.main.fit4Kid.PatriarchHeadPortraitActivity
import com.dradanor.orunningplus.function.main.fit4Kid.PatriarchMainActivity
import com.dradanor.orunningplus.function.main.fit4Kid.UserInfoWrite
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.ApplicationSettingsActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.DeviceDisplayActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity
import com.dradanor.orunningplus.function.main.privoRa.AddPrivoRaActivity
import com.dradanor.orunningplus.function.main.privoRa.PrivoRaFragment
import com.dradanor.orunningplus.function.main.ixbeBex.LimitStartSportTypeActivity
import com.dradanor.orunningplus.function.main.ixbeBex.historySport.IxbeBexFragment
import com.dradanor.orunningplus.function.main.ixbeBex.historySport.SportMonthAdapter
import com.dradanor.orunningplus.function.main.remind.AddRemindActivity
import com.dradanor.orunningplus.function.main.remind.RemindFragment
import com.dradanor.orunningplus.function.main.settings.SettingsFragment
import com.dradanor.orunningplus.function.main.textRemind.AddTextRemindActivity
import com.dradanor.orunningplus.function.main.textRemind.TextRemindFragment
import com.dradanor.orunningplus.function.main.today.mvp.TodayData
import com.dradanor.orunningplus.function.main.today.mvp.TodayItem
import com.dradanor.orunningplus.function.main.todaySort.classify.HeartHealthClassifyActivity
import com.dradanor.orunningplus.function.main.todaySpecific.ManagerSpecificMoveActivity
import com.dradanor.orunningplus.function.plan.PlanSettingRemindersActivity
import com.dradanor.orunningplus.function.plan.PlanSettingsActivity
import com.dradanor.orunningplus.function.regionMap.RegionMapChooseActivity
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.function.worldClock.WorldClockRealmActions
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.CalendarHelper
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PermissionDeniedCallback
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.NoScrollViewPager
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener
import com.dradanor.orunningplus.view.pickerView.listener.OnTimeSelectListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.suke.widget.SwitchButton
import app.task2.Flusher
import app.shared.AppConstants
import db.RealmManager
import watch.display.ElementType
import enums.EnumOrdinals
import eventdata.EventTargets
import app.event.MessageEvent
import app.storage.StorageUtil as UriPathResolver
import functions.ValueFunction
import v7.ZenmefenUtilsHolder
import app.limit.LimitSpec
import app.messaging.AlarmStore
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.realm.kotlin.internal.d2_2
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import jobs.TaskRunnable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import lang.LanguageManager
import app.db.property.ErrorLogger
import app.maps.OnSnapshotReadyListener
import app.ixbebex.listener.PermissionDialogListener
import refresh.RefreshListener
import reminders.ReminderTimeCallback
import app.resources.StringResources
import runnables.DeferredTask
import app.util4.LocaleHelper
import app.util4.ThemeLog
import singletons.GeoDistance
import coroutines.CoroutineUtils
import support.LocaleUtils
import widget.OnCheckedChangeListener
import tasks.OnSuccessListener
import tasks.TaskResultSource
import app.device.Helpers
import theme.ThemeMode
import threads.NamedThreadFactory

/**
 * Shared callback object: [kind] selects which behaviour runs and [target] holds the object it acts on.
 */
class TaggedDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) :
    RemoteDispatcher<IListenableWorkerImpl>,
    AccessibilityViewCommand,
    OnSuccessListener,
    BaseCbManager.CallbackImpl<IBluetoothEventCallback>,
    OnTimeSelectListener,
    OnOptionsSelectListener,
    OnSnapshotReadyListener,
    io.realm.kotlin.internal.util.a_2,
    OnCheckedChangeListener,
    ActivityResultCallback<Any?>,
    com.chad.library.adapter.base.listener.OnItemChildClickListener,
    RefreshListener,
    ObservableOnSubscribe<String>,
    PermissionDeniedCallback,
    OnItemClickListener,
    BottomNavigationView.OnNavigationItemSelectedListener,
    TaskRunnable,
    ValueFunction {

    /**
     * Secondary form with the two arguments swapped. It builds exactly the same object, so call
     * sites may pass kind first without any change in behaviour.
     */
    constructor(kind: Int, target: Any?) : this(target, kind)

    /**
     * Used as an RxJava mapping function. Kind 0 records a failure and turns it into an empty
     * Maybe, and every other kind turns a LimitSpec into a deferred Completable. The declared
     * return type is Any, so the caller must cast the result to the reactive type that matches the
     * kind it built.
     */
    public override fun apply(v: Any?): Any {
        when (kind) {
            0 -> {
                // For kind 0, target must be a Flusher and v a Throwable; any other pairing fails
                // on one of these two casts before anything is recorded.
                val flusher = target as Flusher
                val throwable = v as Throwable
                // Flusher.setError is only given Exceptions, so a bare Throwable such as an Error
                // is wrapped in a RuntimeException that keeps the original as its cause.
                if (throwable is Exception) {
                    flusher.setError(throwable)
                } else {
                    flusher.setError(RuntimeException(throwable))
                }
                // An empty Maybe completes without emitting a value, so the failure ends here
                // instead of travelling downstream; the only trace left is the error stored on the
                // flusher.
                return io.reactivex.rxjava3.core.Maybe.empty<Any>()
            }
            // Firebase In-App Messaging's rate limiter (its stand-in is app.messaging.AlarmStore):
            // the Completable records one event under the limit when it runs.
            else -> {
                val appForegroundRateLimiter = target as AlarmStore
                // v must be a LimitSpec; the cast fails before any Completable is built if another
                // type arrives.
                val identifier = v as LimitSpec
                return io.reactivex.rxjava3.core.Completable.fromAction { appForegroundRateLimiter.increment(identifier) }
            }
        }
    }

    /**
     * Handles the edit and delete buttons inside a custom dial row; target must be
     * DialCustomActivity. The row's ZdDialModel is fetched from itemDialList by position before
     * the view id is checked, so position must be a valid index even for taps on other child
     * views, which are otherwise ignored.
     */
    public override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val dialCustomActivity = target as DialCustomActivity
        val itemDialList = dialCustomActivity.itemDialList
        val zdDialModel = itemDialList[position] as ZdDialModel
        val id = view.id
        if (id == ViewIds.tv_dial_bg_custom_item_edit) {
            // prepareEdit runs before the intent is built and started, so whatever it sets on the
            // activity is already in place when the editor screen opens.
            dialCustomActivity.prepareEdit()
            val args = arrayOfNulls<Any>(0)
            // Realm's TRUEPREDICATE matches every stored ZdDialInfoModel. The query has no
            // placeholders, which is why the argument array is empty.
            var zdDialInfoModel = com.crrepa.ble.lordanix.dfu.a_2.e(
                RealmManager.db as d2_2,
                ZdDialInfoModel::class,
                "TRUEPREDICATE",
                Arrays.copyOf(args, 0)
            ) as ZdDialInfoModel?
            if (zdDialInfoModel == null) {
                // With no stored dial info, the result of the default action run through the same
                // Realm object is used instead; a null there would fail the non-null cast, so the
                // model is non-null from here on.
                zdDialInfoModel = (RealmManager.db as d2_2).p(WorldClockRealmActions.ZD_DIAL_INFO_DEFAULT) as ZdDialInfoModel
            }
            val intent = if (zdDialInfoModel.dialType == 0) {
                Intent(dialCustomActivity, CustomDialActivity::class.java)
            } else {
                Intent(dialCustomActivity, CustomDialActivity::class.java)
            }
            // The tapped row's dialId and the activity's current dialPosition travel to
            // CustomDialActivity under these two extra keys.
            intent.putExtra("dial_design_dial_id", zdDialModel.dialId)
            intent.putExtra("dial_position", dialCustomActivity.dialPosition)
            dialCustomActivity.startActivity(intent)
        } else if (id == ViewIds.tv_dial_bg_custom_item_delete) {
            // The dialog is kept in a Ref so that DeleteDialConfirmListener, created afterwards,
            // holds the same holder and therefore the very dialog that is shown at the end of this
            // branch.
            val objectRef = Ref.ObjectRef<CommonDialog>()
            val string2 = com.crrepa.ble.lordanix.dfu.a_2.f(
                OSportApplication.Companion,
                StringResources.reminder,
                "getContext().resources.getString(id)"
            )
            // Title and message both come from string resources; the message text is the
            // delete-watchface tip.
            val string4: String = AppContextHolder.getContext().resources.getString(StringResources.delete_watchface_tip)
            val dialog: CommonDialog = dialCustomActivity.getDialog(dialCustomActivity, string2, string4)
            objectRef.element = dialog
            dialCustomActivity.setDiologColor(dialog)
            objectRef.element.setOnClickBottomListener(
                DeleteDialConfirmListener(
                    objectRef,
                    dialCustomActivity,
                    zdDialModel
                )
            )
            // The listener is attached before show(), so a tap on the dialog's bottom buttons is
            // handled from the first moment it is visible.
            objectRef.element.show()
        }
    }

    /**
     * Pull-to-refresh handler. Kind 3 serves DialSelectActivity and every other kind
     * ClockFaceFragmentIC. Both ask the DialSelectPresenterImpl for dials and pass a callback
     * constructed with the screen that started the refresh.
     */
    public override fun onRefresh(layout: SmartRefreshLayout) {
        when (kind) {
            3 -> {
                val dialSelectActivity = target as DialSelectActivity
                MainEventHandler.log("下拉刷新！！！！")
                layout.i(1000)
                val presenter = dialSelectActivity.mPresenter
                // The callback is built around the activity so the presenter's answer is tied to
                // this screen.
                val Dr = DialRefreshLambda(dialSelectActivity)
                (presenter as DialSelectPresenterImpl).requestMassDial(Dr)
            }
            else -> {
                val clockFaceFragmentIC = target as ClockFaceFragmentIC
                MainEventHandler.log("下拉刷新！！！！")
                layout.i(3000)
                // Default false: unless the 'crp_device_pair' flag is set, the mass dial list is
                // requested with a ClockFaceRefreshCallback; with the flag set, requestFixedDial
                // is used and no callback is passed.
                if (!PrefsStore.getBoolean("crp_device_pair", false)) {
                    val presenter2 = clockFaceFragmentIC.presenter
                    val refreshCallback = ClockFaceRefreshCallback(clockFaceFragmentIC)
                    (presenter2 as DialSelectPresenterImpl).requestMassDial(refreshCallback)
                } else {
                    (clockFaceFragmentIC.presenter as DialSelectPresenterImpl).requestFixedDial()
                }
                // Haptic feedback defaults to on and is skipped only when 'is_shakee' was stored
                // as false. It runs right after the request is issued, not when the data arrives.
                if (PrefsStore.getBoolean("is_shakee", true)) {
                    (clockFaceFragmentIC.mBind as ActivityDialSelectBinding).refreshLayout.performHapticFeedback(1)
                }
            }
        }
    }

    /**
     * Builds the coroutine dispatcher wrapper: target is the thread name and kind the thread
     * count. Kind 1 gets a single thread whose factory carries the name; any other kind gets a
     * fixed pool of kind threads without that factory, and Executors.newFixedThreadPool rejects
     * zero or negative counts with IllegalArgumentException. Example: kind 4 yields a four-thread
     * pool. Each call creates a new executor, so whoever receives the wrapper owns its lifetime.
     */
    public override fun create(): io.realm.kotlin.internal.util.j_2 {
        val name = target as String
        val dispatcher = if (kind == 1) {
            val service = Executors.newSingleThreadExecutor(NamedThreadFactory(name))
            service.asCoroutineDispatcher()
        } else {
            val service = Executors.newFixedThreadPool(kind)
            service.asCoroutineDispatcher()
        }
        return io.realm.kotlin.internal.util.j_2(dispatcher)
    }

    /**
     * Switch listener shared by several screens; j is the new checked state, kind picks the screen
     * and target must be that screen's type.
     */
    public override fun onCheckedChanged(switchButton: SwitchButton, j: Boolean) {
        val eventTarget = EventTargets.main
        when (kind) {
            0 -> {
                val directionFragment = target as DirectionFragment
                androidx.viewpager.widget.a_2.t("按钮状态改变：", j)
                val m = directionFragment.dialPart
                // Only the ELECTRICITY_PERCENT and WEATHER_VALUE dial parts react; for any other
                // part the toggle changes nothing here. The optional callback runs first (skipped
                // when null), then the switch state and the preview are updated with the same
                // value.
                if (m == ElementType.ELECTRICITY_PERCENT || m == ElementType.WEATHER_VALUE) {
                    directionFragment.onPreviewSelected?.invoke(j)
                    directionFragment.updateSwitchState(j)
                    directionFragment.updatePreview(j)
                }
            }
            4 -> {
                val displaySetActivity = target as DisplaySetActivity
                // The night flag is stored inverted: switch off stores IS_NIGHT true, switch on
                // stores false.
                PrefsStore.put(!j, "IS_NIGHT")
                // Off branch sets the night label and theme mode 1; the on branch sets the light
                // label and chooses a mode below.
                if (!j) {
                    val activityDisplaySetBinding = displaySetActivity.mBind as ActivityDisplaySetBinding
                    activityDisplaySetBinding.tvDisplayMode.setText(StringResources.display_night)
                    ThemeMode.apply(1)
                } else {
                    val activityDisplaySetBinding2 = displaySetActivity.mBind as ActivityDisplaySetBinding
                    activityDisplaySetBinding2.tvDisplayMode.setText(StringResources.display_light)
                    // Without hasFeature the on branch goes straight to mode 4; with it, the mode
                    // follows the string read on the next line.
                    if (!displaySetActivity.hasFeature) {
                        ThemeMode.apply(4)
                    } else {
                        val e4: String = com.obvelio.fundo.q_2.z().e()
                        // The hashCode switch is only a fast first test: each case re-checks the
                        // exact text, so a different string with a colliding hash still falls to
                        // mode 2. The three literals tested map to modes 1, 0 and 4 in that order;
                        // matching is case-sensitive, so a differently cased name also gets mode
                        // 2.
                        when (e4.hashCode()) {
                            93818879 -> {
                                if (e4 == "black") {
                                    ThemeMode.apply(1)
                                } else {
                                    ThemeMode.apply(2)
                                }
                            }
                            113101865 -> {
                                if (e4 == "white") {
                                    ThemeMode.apply(0)
                                } else {
                                    ThemeMode.apply(2)
                                }
                            }
                            2026679335 -> {
                                if (e4 == "Crivit") {
                                    ThemeMode.apply(4)
                                } else {
                                    ThemeMode.apply(2)
                                }
                            }
                            else -> ThemeMode.apply(2)
                        }
                    }
                }
                // Theme reload and app restart run for both switch states and only after
                // ThemeMode.apply, so the restart follows the newly applied mode.
                AppContextHolder.reloadTheme()
                displaySetActivity.reStartAPP()
            }
            8 -> {
                val healthConnectSettingActivity = target as HealthConnectSettingActivity
                androidx.viewpager.widget.a_2.t("按钮状态改变：", j)
                // Each toggle launches a fresh coroutine on a new MainScope, so the permission
                // work runs on the main dispatcher and nothing in this method cancels it; quick
                // repeated toggles can leave several coroutines running at once.
                kotlinx.coroutines.MainScope().launch {
                    PermissionToggleCoroutine(j, healthConnectSettingActivity).invoke(this)
                }
            }
            17 -> {
                val applicationSettingsActivity = target as ApplicationSettingsActivity
                // The 12-hour setting is saved and broadcast only while a device is connected;
                // otherwise the stored preference keeps its old value and a not-connected toast is
                // shown.
                if (MainEventHandler.deviceManager().isConnected()) {
                    PrefsStore.put(j, "IS_12HOURFORMAT")
                    AppEventBus.getDefault().post(MessageEvent(eventTarget, "SWITCH_HOUR_TYPE"))
                } else {
                    applicationSettingsActivity.showToast(applicationSettingsActivity.getString(StringResources.device_state_not_conn))
                }
            }
            // Same rule as kind 17, for the watch settings screen; both kinds write the same
            // IS_12HOURFORMAT key and post the same SWITCH_HOUR_TYPE event to the main target.
            18 -> {
                val watchSettingsActivity = target as WatchSettingsActivity
                if (MainEventHandler.deviceManager().isConnected()) {
                    PrefsStore.put(j, "IS_12HOURFORMAT")
                    AppEventBus.getDefault().post(MessageEvent(eventTarget, "SWITCH_HOUR_TYPE"))
                } else {
                    watchSettingsActivity.showToast(watchSettingsActivity.getString(StringResources.device_state_not_conn))
                }
            }
            28 -> {
                val planSettingRemindersActivity = target as PlanSettingRemindersActivity
                // Only the in-memory flag on the activity changes for this kind; nothing is
                // persisted and no calendar work runs.
                planSettingRemindersActivity.timeEnabled = j
            }
            else -> {
                // Plan reminder switch. The new state is stored under 'setting_switch_plan' first,
                // and the calendar work below runs only when it is turned on: 28 days of plan
                // events are deleted, then events are added again for the weekdays chosen in the
                // 'select_weeks_date' mask.
                val planSettingsActivity = target as PlanSettingsActivity
                planSettingsActivity.switchEnabled = j
                PrefsStore.put(j, "setting_switch_plan")
                if (!j) {
                    // Turning the switch off stops here, before any calendar call.
                    return
                }
                // isBitSet is queried for indexes 0 to 6 of the stored mask; in this first pass
                // the seven results only feed the log line built further down.
                val c10 = PrefsStore.getInt("select_weeks_date", 0)
                val k = planSettingsActivity.isBitSet(0, c10)
                val k2 = planSettingsActivity.isBitSet(1, c10)
                val k3 = planSettingsActivity.isBitSet(2, c10)
                val k4 = planSettingsActivity.isBitSet(3, c10)
                val k5 = planSettingsActivity.isBitSet(4, c10)
                val k6 = planSettingsActivity.isBitSet(5, c10)
                val k7 = planSettingsActivity.isBitSet(6, c10)
                val instance: Calendar = Calendar.getInstance()
                val instance2: Calendar = Calendar.getInstance()
                // training_start_time is stored as a Long and turned into text before parsing;
                // with the default 0 the parser receives the text '0'.
                instance.setTime(DateUtilsHolder.instance.parseDate(PrefsStore.getLong("training_start_time", 0L).toString()))
                val d = PrefsStore.getLong("training_start_time", 0L)
                val secondTimestamp = ErrorLogger.currentTimeMillis() / 1000
                MainEventHandler.log(
                    Helpers.builderOf3("输出getSecondTimestampTwo=", d.toString(), "+").append(secondTimestamp).toString()
                )
                instance2.setTime(instance.getTime())
                instance2.add(5, 28)
                val instance3: Calendar = Calendar.getInstance()
                // Reminder slot: the start of the training day plus the stored hour (default 8)
                // and minute (default 0). Calendar fields 10 and 12 are HOUR and MINUTE, so with
                // the defaults the slot is 08:00 of the start day.
                instance3.setTime(MainEventHandler.dayStart(instance.getTime()))
                instance3.add(10, PrefsStore.getInt("reminder_time_plan_hour", 8))
                instance3.add(12, PrefsStore.getInt("reminder_time_plan_minute", 0))
                val sb5 = StringBuilder("输出day22==\$+")
                ErrorLogger.appendBooleans(sb5, k3, "++", k4, "+")
                ErrorLogger.appendBooleans(sb5, k6, "+", k5, "+")
                ErrorLogger.appendBooleans(sb5, k7, "+", k2, "+")
                com.crrepa.ble.lordanix.dfu.a_2.x(sb5, k)
                var num = 0
                // Deletion pass. The day is advanced before each delete, so the 28 cleared slots
                // run from the day after the start to 28 days after it; the start day itself is
                // not touched. Each slot gets four delete requests with the same title and four
                // descriptions (the plan name and three fixed plan texts), each with its own
                // PacketBuilder callback.
                while (num < 28) {
                    instance3.add(5, 1)
                    val helper1 = GeoDistance.calendarHelper()
                    val title1 = MapTrackUtils.getString(StringResources.plan_running_day)
                    val content1 = planSettingsActivity.planName
                    val time1 = instance3.getTimeInMillis()
                    val callback1 = PacketBuilder(4)
                    // Reading javaClass only touches the helper; deleteEvent is called statically
                    // on CalendarHelper, so the helper instance is not passed to it.
                    helper1.javaClass
                    CalendarHelper.deleteEvent(planSettingsActivity, title1, content1, time1, callback1)
                    val helper2 = GeoDistance.calendarHelper()
                    val title2 = MapTrackUtils.getString(StringResources.plan_running_day)
                    val content2 = MapTrackUtils.getString(StringResources.plan_competitive_content1)
                    val time2 = instance3.getTimeInMillis()
                    val callback2 = PacketBuilder(5)
                    helper2.javaClass
                    CalendarHelper.deleteEvent(planSettingsActivity, title2, content2, time2, callback2)
                    val helper3 = GeoDistance.calendarHelper()
                    val title3 = MapTrackUtils.getString(StringResources.plan_running_day)
                    val content3 = MapTrackUtils.getString(StringResources.plan_beginner_content2)
                    val time3 = instance3.getTimeInMillis()
                    val callback3 = PacketBuilder(6)
                    helper3.javaClass
                    CalendarHelper.deleteEvent(planSettingsActivity, title3, content3, time3, callback3)
                    val helper4 = GeoDistance.calendarHelper()
                    val title4 = MapTrackUtils.getString(StringResources.plan_running_day)
                    val content4 = MapTrackUtils.getString(StringResources.plan_beginner_content1)
                    val time4 = instance3.getTimeInMillis()
                    val callback4 = PacketBuilder(7)
                    helper4.javaClass
                    CalendarHelper.deleteEvent(planSettingsActivity, title4, content4, time4, callback4)
                    ++num
                }
                // The second pass re-reads the mask into k8..k14 (indexes 0 to 6); these values
                // decide which days get new events.
                val c11 = PrefsStore.getInt("select_weeks_date", 0)
                val k8 = planSettingsActivity.isBitSet(0, c11)
                val k9 = planSettingsActivity.isBitSet(1, c11)
                val k10 = planSettingsActivity.isBitSet(2, c11)
                val k11 = planSettingsActivity.isBitSet(3, c11)
                val k12 = planSettingsActivity.isBitSet(4, c11)
                val k13 = planSettingsActivity.isBitSet(5, c11)
                val k14 = planSettingsActivity.isBitSet(6, c11)
                val startCalendar: Calendar = Calendar.getInstance()
                val instance4: Calendar = Calendar.getInstance()
                val dateUtils = DateUtilsHolder.instance
                startCalendar.setTime(dateUtils.parseDate(PrefsStore.getLong("training_start_time", 0L).toString()))
                val j2 = PrefsStore.getLong("training_start_time", 0L)
                val secondTimestamp2 = ErrorLogger.currentTimeMillis() / 1000
                MainEventHandler.log(
                    Helpers.builderOf3("输出getSecondTimestampTwo=", j2.toString(), "+").append(secondTimestamp2).toString()
                )
                instance4.setTime(startCalendar.getTime())
                instance4.add(5, 28)
                val instance5: Calendar = Calendar.getInstance()
                // instance5 starts at the same reminder slot that instance3 did, so the add pass
                // walks the same days the deletion pass cleared, but only for lastIndex + 1 of
                // them.
                instance5.setTime(MainEventHandler.dayStart(startCalendar.getTime()))
                instance5.add(10, PrefsStore.getInt("reminder_time_plan_hour", 8))
                instance5.add(12, PrefsStore.getInt("reminder_time_plan_minute", 0))
                val sb11 = StringBuilder("输出day22==\$+")
                ErrorLogger.appendBooleans(sb11, k10, "++", k11, "+")
                ErrorLogger.appendBooleans(sb11, k13, "+", k12, "+")
                ErrorLogger.appendBooleans(sb11, k14, "+", k9, "+")
                MainEventHandler.log(sb11.append(k8).toString())
                val instance6: Calendar = Calendar.getInstance()
                instance6.setTime(dateUtils.parseDate(PrefsStore.getLong("training_start_time", 0L).toString()))
                // Monday is set as first day of the week, but DAY_OF_WEEK (field 7) still returns
                // 1 for Sunday through 7 for Saturday, so lastIndex lies between 20 and 26. The
                // loop covers lastIndex + 1 days: a start on a Wednesday (4) gives lastIndex 23,
                // so 24 days.
                instance6.setFirstDayOfWeek(2)
                val lastIndex = 27 - instance6.get(7)
                if (lastIndex < 0) {
                    return
                }
                var num2 = 0
                while (true) {
                    // The day is advanced before it is checked, so the first candidate is the day
                    // after the start, matching the deletion pass.
                    instance5.add(5, 1)
                    instance5.get(7)
                    // Day number in the week layout chosen by "time_format_week".
                    val num3: Int = when {
                        // setFirstDayOfWeek does not change the DAY_OF_WEEK value, so the three
                        // layouts only shift the numbering: Sunday is 2, 1 or 0 and Saturday 8, 7
                        // or 6 for layouts 0, 1 and 2.
                        PrefsStore.getInt("time_format_week", 1) == 0 -> {
                            instance5.setFirstDayOfWeek(1)
                            instance5.get(7) + 1
                        }
                        PrefsStore.getInt("time_format_week", 1) == 1 -> {
                            instance5.get(7)
                        }
                        else -> {
                            instance5.get(7) - 1
                        }
                    }
                    // Within each layout the tested numbers line up so that mask index 0 is
                    // Sunday, indexes 1 to 5 are Monday to Friday and index 6 is Saturday.
                    // Example: in layout 0 a Monday gives num3 3, which is tested together with k9
                    // (index 1).
                    if (PrefsStore.getInt("time_format_week", 1) == 0) {
                        if (k8 && num3 == 2) {
                            val helper = GeoDistance.calendarHelper()
                            // Every added event starts at the reminder slot and ends 300000 ms (5
                            // minutes) later; only the last argument changes with the weekday and
                            // layout.
                            CalendarHelper.addEventWithReminder(
                                planSettingsActivity,
                                com.crrepa.ble.lordanix.dfu.a_2.f(OSportApplication.Companion, StringResources.plan_running_day, "getContext().resources.getString(id)"),
                                planSettingsActivity.planName,
                                instance5.getTimeInMillis(),
                                instance5.getTimeInMillis() + 300000,
                                IxbeBexViewHelper.createCalendarItem(21, instance5, helper)
                            )
                        }
                        if (k14 && num3 == 8) {
                            val helper = GeoDistance.calendarHelper()
                            CalendarHelper.addEventWithReminder(
                                planSettingsActivity,
                                com.crrepa.ble.lordanix.dfu.a_2.f(OSportApplication.Companion, StringResources.plan_running_day, "getContext().resources.getString(id)"),
                                planSettingsActivity.planName,
                                instance5.getTimeInMillis(),
                                instance5.getTimeInMillis() + 300000,
                                IxbeBexViewHelper.createCalendarItem(24, instance5, helper)
                            )
                        }
                        if (k9 && num3 == 3) {
                            val helper = GeoDistance.calendarHelper()
                            CalendarHelper.addEventWithReminder(
                                planSettingsActivity,
                                com.crrepa.ble.lordanix.dfu.a_2.f(OSportApplication.Companion, StringResources.plan_running_day, "getContext().resources.getString(id)"),
                                planSettingsActivity.planName,
                                instance5.getTimeInMillis(),
                                instance5.getTimeInMillis() + 300000,
                                IxbeBexViewHelper.createCalendarItem(25, instance5, helper)
                            )
                        }
                        if (k10 && num3 == 4) {
                            val helper = GeoDistance.calendarHelper()
                            CalendarHelper.addEventWithReminder(
                                planSettingsActivity,
                                com.crrepa.ble.lordanix.dfu.a_2.f(OSportApplication.Companion, StringResources.plan_running_day, "getContext().resources.getString(id)"),
                                planSettingsActivity.planName,
                                instance5.getTimeInMillis(),
                                instance5.getTimeInMillis() + 300000,
                                IxbeBexViewHelper.createCalendarItem(26, instance5, helper)
                            )
                        }
                        if (k11 && num3 == 5) {
                            val helper = GeoDistance.calendarHelper()
                            CalendarHelper.addEventWithReminder(
                                planSettingsActivity,
                                com.crrepa.ble.lordanix.dfu.a_2.f(OSportApplication.Companion, StringResources.plan_running_day, "getContext().resources.getString(id)"),
                                planSettingsActivity.planName,
                                instance5.getTimeInMillis(),
                                instance5.getTimeInMillis() + 300000,
                                IxbeBexViewHelper.createCalendarItem(27, instance5, helper)
                            )
                        }
                        if (k12 && num3 == 6) {
                            val helper = GeoDistance.calendarHelper()
                            CalendarHelper.addEventWithReminder(
                                planSettingsActivity,
                                com.crrepa.ble.lordanix.dfu.a_2.f(OSportApplication.Companion, StringResources.plan_running_day, "getContext().resources.getString(id)"),
                                planSettingsActivity.planName,
                                instance5.getTimeInMillis(),
                                instance5.getTimeInMillis() + 300000,
                                IxbeBexViewHelper.createCalendarItem(28, instance5, helper)
                            )
                        }
                        if (k13 && num3 == 7) {
                            val helper = GeoDistance.calendarHelper()
                            CalendarHelper.addEventWithReminder(
                                planSettingsActivity,
                                com.crrepa.ble.lordanix.dfu.a_2.f(OSportApplication.Companion, StringResources.plan_running_day, "getContext().resources.getString(id)"),
                                planSettingsActivity.planName,
                                instance5.getTimeInMillis(),
                                instance5.getTimeInMillis() + 300000,
                                IxbeBexViewHelper.createCalendarItem(29, instance5, helper)
                            )
                        }
                    }
                    // Layout 1 uses DAY_OF_WEEK directly: Sunday 1 goes with k8, Saturday 7 with
                    // k14. These two cases pass a ReminderTimeCallback (0 and 1) in place of a
                    // createCalendarItem result.
                    if (PrefsStore.getInt("time_format_week", 1) == 1) {
                        if (k8 && num3 == 1) {
                            val helper = GeoDistance.calendarHelper()
                            val string12 = com.crrepa.ble.lordanix.dfu.a_2.f(OSportApplication.Companion, StringResources.plan_running_day, "getContext().resources.getString(id)")
                            val description = planSettingsActivity.planName
                            val c27 = instance5.getTimeInMillis()
                            val timeInMillis10: Long = instance5.getTimeInMillis() + 300000
                            val callback = ReminderTimeCallback(0, instance5)
                            helper.javaClass
                            CalendarHelper.addEventWithReminder(
                                planSettingsActivity,
                                string12,
                                description,
                                c27,
                                timeInMillis10,
                                callback
                            )
                        }
                        if (k14 && num3 == 7) {
                            val helper = GeoDistance.calendarHelper()
                            val string13 = com.crrepa.ble.lordanix.dfu.a_2.f(OSportApplication.Companion, StringResources.plan_running_day, "getContext().resources.getString(id)")
                            val description = planSettingsActivity.planName
                            val c29 = instance5.getTimeInMillis()
                            val timeInMillis11: Long = instance5.getTimeInMillis() + 300000
                            val callback = ReminderTimeCallback(1, instance5)
                            helper.javaClass
                            CalendarHelper.addEventWithReminder(
                                planSettingsActivity,
                                string13,
                                description,
                                c29,
                                timeInMillis11,
                                callback
                            )
                        }
                        if (k9 && num3 == 2) {
                            val helper = GeoDistance.calendarHelper()
                            CalendarHelper.addEventWithReminder(
                                planSettingsActivity,
                                com.crrepa.ble.lordanix.dfu.a_2.f(OSportApplication.Companion, StringResources.plan_running_day, "getContext().resources.getString(id)"),
                                planSettingsActivity.planName,
                                instance5.getTimeInMillis(),
                                instance5.getTimeInMillis() + 300000,
                                IxbeBexViewHelper.createCalendarItem(11, instance5, helper)
                            )
                        }
                        if (k10 && num3 == 3) {
                            val helper = GeoDistance.calendarHelper()
                            CalendarHelper.addEventWithReminder(
                                planSettingsActivity,
                                com.crrepa.ble.lordanix.dfu.a_2.f(OSportApplication.Companion, StringResources.plan_running_day, "getContext().resources.getString(id)"),
                                planSettingsActivity.planName,
                                instance5.getTimeInMillis(),
                                instance5.getTimeInMillis() + 300000,
                                IxbeBexViewHelper.createCalendarItem(12, instance5, helper)
                            )
                        }
                        if (k11 && num3 == 4) {
                            val helper = GeoDistance.calendarHelper()
                            CalendarHelper.addEventWithReminder(
                                planSettingsActivity,
                                com.crrepa.ble.lordanix.dfu.a_2.f(OSportApplication.Companion, StringResources.plan_running_day, "getContext().resources.getString(id)"),
                                planSettingsActivity.planName,
                                instance5.getTimeInMillis(),
                                instance5.getTimeInMillis() + 300000,
                                IxbeBexViewHelper.createCalendarItem(13, instance5, helper)
                            )
                        }
                        if (k12 && num3 == 5) {
                            val helper = GeoDistance.calendarHelper()
                            CalendarHelper.addEventWithReminder(
                                planSettingsActivity,
                                com.crrepa.ble.lordanix.dfu.a_2.f(OSportApplication.Companion, StringResources.plan_running_day, "getContext().resources.getString(id)"),
                                planSettingsActivity.planName,
                                instance5.getTimeInMillis(),
                                instance5.getTimeInMillis() + 300000,
                                IxbeBexViewHelper.createCalendarItem(14, instance5, helper)
                            )
                        }
                        if (k13 && num3 == 6) {
                            val helper = GeoDistance.calendarHelper()
                            CalendarHelper.addEventWithReminder(
                                planSettingsActivity,
                                com.crrepa.ble.lordanix.dfu.a_2.f(OSportApplication.Companion, StringResources.plan_running_day, "getContext().resources.getString(id)"),
                                planSettingsActivity.planName,
                                instance5.getTimeInMillis(),
                                instance5.getTimeInMillis() + 300000,
                                IxbeBexViewHelper.createCalendarItem(15, instance5, helper)
                            )
                        }
                    }
                    // Layout 2 numbers Sunday 0 to Saturday 6. A stored layout other than 0, 1 or
                    // 2 matches none of the three blocks, so such days pass without any event
                    // being added.
                    if (PrefsStore.getInt("time_format_week", 1) == 2) {
                        if (k8 && num3 == 0) {
                            val helper = GeoDistance.calendarHelper()
                            CalendarHelper.addEventWithReminder(
                                planSettingsActivity,
                                com.crrepa.ble.lordanix.dfu.a_2.f(OSportApplication.Companion, StringResources.plan_running_day, "getContext().resources.getString(id)"),
                                planSettingsActivity.planName,
                                instance5.getTimeInMillis(),
                                instance5.getTimeInMillis() + 300000,
                                IxbeBexViewHelper.createCalendarItem(16, instance5, helper)
                            )
                        }
                        if (k14 && num3 == 6) {
                            val helper = GeoDistance.calendarHelper()
                            CalendarHelper.addEventWithReminder(
                                planSettingsActivity,
                                com.crrepa.ble.lordanix.dfu.a_2.f(OSportApplication.Companion, StringResources.plan_running_day, "getContext().resources.getString(id)"),
                                planSettingsActivity.planName,
                                instance5.getTimeInMillis(),
                                instance5.getTimeInMillis() + 300000,
                                IxbeBexViewHelper.createCalendarItem(17, instance5, helper)
                            )
                        }
                        if (k9 && num3 == 1) {
                            val helper = GeoDistance.calendarHelper()
                            CalendarHelper.addEventWithReminder(
                                planSettingsActivity,
                                com.crrepa.ble.lordanix.dfu.a_2.f(OSportApplication.Companion, StringResources.plan_running_day, "getContext().resources.getString(id)"),
                                planSettingsActivity.planName,
                                instance5.getTimeInMillis(),
                                instance5.getTimeInMillis() + 300000,
                                IxbeBexViewHelper.createCalendarItem(18, instance5, helper)
                            )
                        }
                        if (k10 && num3 == 2) {
                            val helper = GeoDistance.calendarHelper()
                            CalendarHelper.addEventWithReminder(
                                planSettingsActivity,
                                com.crrepa.ble.lordanix.dfu.a_2.f(OSportApplication.Companion, StringResources.plan_running_day, "getContext().resources.getString(id)"),
                                planSettingsActivity.planName,
                                instance5.getTimeInMillis(),
                                instance5.getTimeInMillis() + 300000,
                                IxbeBexViewHelper.createCalendarItem(19, instance5, helper)
                            )
                        }
                        if (k11 && num3 == 3) {
                            val helper = GeoDistance.calendarHelper()
                            CalendarHelper.addEventWithReminder(
                                planSettingsActivity,
                                com.crrepa.ble.lordanix.dfu.a_2.f(OSportApplication.Companion, StringResources.plan_running_day, "getContext().resources.getString(id)"),
                                planSettingsActivity.planName,
                                instance5.getTimeInMillis(),
                                instance5.getTimeInMillis() + 300000,
                                IxbeBexViewHelper.createCalendarItem(20, instance5, helper)
                            )
                        }
                        if (k12 && num3 == 4) {
                            val helper = GeoDistance.calendarHelper()
                            CalendarHelper.addEventWithReminder(
                                planSettingsActivity,
                                com.crrepa.ble.lordanix.dfu.a_2.f(OSportApplication.Companion, StringResources.plan_running_day, "getContext().resources.getString(id)"),
                                planSettingsActivity.planName,
                                instance5.getTimeInMillis(),
                                instance5.getTimeInMillis() + 300000,
                                IxbeBexViewHelper.createCalendarItem(22, instance5, helper)
                            )
                        }
                        if (k13 && num3 == 5) {
                            val helper = GeoDistance.calendarHelper()
                            CalendarHelper.addEventWithReminder(
                                planSettingsActivity,
                                com.crrepa.ble.lordanix.dfu.a_2.f(OSportApplication.Companion, StringResources.plan_running_day, "getContext().resources.getString(id)"),
                                planSettingsActivity.planName,
                                instance5.getTimeInMillis(),
                                instance5.getTimeInMillis() + 300000,
                                IxbeBexViewHelper.createCalendarItem(23, instance5, helper)
                            )
                        }
                    }
                    // The exit test comes after the day's events, so day lastIndex is still
                    // processed; num2 runs from 0 to lastIndex.
                    if (num2 == lastIndex) {
                        return
                    }
                    ++num2
                }
            }
        }
    }

    /**
     * Shown when LimitStartSportTypeActivity is refused permissions. Only the first entry of
     * notGranted chooses the text: READ_CALENDAR gets the calendar description and anything else
     * the location one, so the list must hold at least one name or the index throws.
     */
    public override fun onPermissionDenied(
        scope: Any?,
        notGranted: ArrayList<*>
    ) {
        val limitStartSportTypeActivity = target as LimitStartSportTypeActivity
        com.crrepa.ble.lordanix.dfu.a_2.u("未申请的权限： ", notGranted)
        val q3 = MapTrackUtils.getString(StringResources.reminder)
        val q2 = MapTrackUtils.getString(StringResources.permission_location_custom_description)
        val desc = if (notGranted[0] == "android.permission.READ_CALENDAR") MapTrackUtils.getString(StringResources.permission_calendar_custom_description) else q2
        val objectRef = Ref.ObjectRef<CommonDialog>()
        val builder =
            limitStartSportTypeActivity.getDialog(limitStartSportTypeActivity, q3, desc)
        val string = MapTrackUtils.getString(StringResources.picture_cancel)
        // setNegtive and setPositive are chained on the dialog from getDialog, and the final
        // return value is what gets coloured, stored in the Ref and shown.
        val negtive = builder.setNegtive(string)
        val positive = negtive.setPositive(MapTrackUtils.getString(StringResources.picture_go_setting))
        objectRef.element = positive
        limitStartSportTypeActivity.setDiologColor(positive)
        // The listener takes the dialog through an untyped Ref.
        val dialogRef = Ref.ObjectRef<Any>()
        dialogRef.element = positive
        objectRef.element.setOnClickBottomListener(
            PermissionDialogListener(
                dialogRef,
                limitStartSportTypeActivity
            )
        )
        objectRef.element.show()
    }

    /**
     * Pure pass-through: target, kind, the remote binder and the callback all go to
     * RemoteListenableWorker.a; nothing is checked here.
     */
    override fun execute(binder: IListenableWorkerImpl, callback: IWorkManagerImplCallback) {
        RemoteListenableWorker.a(target as RemoteListenableWorker, kind, binder, callback)
    }

    /**
     * Activity-result callback; the type of result follows kind: a nullable Uri for kind 1 and the
     * default branch, a Set of granted permission strings for kind 7.
     */
    public override fun onActivityResult(result: Any?) {
        when (kind) {
            1 -> {
                val wallpaperFragment = target as WallpaperFragment
                val uri = result as Uri?
                if (uri != null) {
                    // A Uri that resolves to no file path stops the wallpaper flow after logging,
                    // with nothing handed to the fragment.
                    val z: String? = UriPathResolver.getPath(AppContextHolder.getContext(), uri)
                    MainEventHandler.logTagged("PhotoPicker", "Selected URI: $z")
                    if (z == null) {
                        return
                    }
                    val path = z.toString()
                    val originalBitmap = BitmapFactory.decodeFile(path)
                    // EXIF orientations 3, 6 and 8 are the standard 180, 90 and 270 degree
                    // rotations; 1 (the default when the tag is missing) and any other value keep
                    // the decoded bitmap as it is.
                    val attributeInt: Int = ExifInterface(path).getAttributeInt("Orientation", 1)
                    val matrix = Matrix()
                    val saveWallpaper: Bitmap = when (attributeInt) {
                        3 -> {
                            matrix.postRotate(180.0f)
                            Bitmap.createBitmap(
                                originalBitmap,
                                0,
                                0,
                                originalBitmap.width,
                                originalBitmap.height,
                                matrix,
                                true
                            )
                        }
                        6 -> {
                            matrix.postRotate(90.0f)
                            Bitmap.createBitmap(
                                originalBitmap,
                                0,
                                0,
                                originalBitmap.width,
                                originalBitmap.height,
                                matrix,
                                true
                            )
                        }
                        8 -> {
                            matrix.postRotate(270.0f)
                            Bitmap.createBitmap(
                                originalBitmap,
                                0,
                                0,
                                originalBitmap.width,
                                originalBitmap.height,
                                matrix,
                                true
                            )
                        }
                        else -> originalBitmap
                    }
                    val args = arrayOfNulls<Any>(0)
                    var zdDialInfoModel = com.crrepa.ble.lordanix.dfu.a_2.e(
                        RealmManager.db as d2_2,
                        ZdDialInfoModel::class,
                        "TRUEPREDICATE",
                        Arrays.copyOf(args, 0)
                    ) as ZdDialInfoModel?
                    if (zdDialInfoModel == null) {
                        zdDialInfoModel = (RealmManager.db as d2_2).p(WorldClockRealmActions.ZD_DIAL_INFO_DEFAULT) as ZdDialInfoModel
                    }
                    // The wallpaper is scaled to 1.5 times the dial size, truncated to Int: a 240
                    // by 280 dial gives 360 by 420. A dial width or height of zero or less leaves
                    // scaledWallpaper null, so nothing reaches the fragment's wallpaper handler.
                    val i3 = (zdDialInfoModel.dialWidth * 1.5).toInt()
                    val i4 = (zdDialInfoModel.dialHeight * 1.5).toInt()
                    var scaledWallpaper: Bitmap? = null
                    if (i3 > 0 && i4 > 0) {
                        val width = saveWallpaper.width
                        val height = saveWallpaper.height
                        val matrix2 = Matrix()
                        // The source rectangle is the whole bitmap and the matrix carries both
                        // scale factors, so the output comes out at about the target size; the
                        // clamps keep the rectangle at least 1 pixel on each side.
                        val i6 = if (width <= 0) 1 else width
                        val i7 = if (height <= 0) 1 else height
                        matrix2.postScale(
                            i3.toFloat() / width,
                            i4.toFloat() / height
                        )
                        scaledWallpaper = Bitmap.createBitmap(saveWallpaper, 0, 0, i6, i7, matrix2, true)
                    }
                    if (scaledWallpaper != null) {
                        wallpaperFragment.wallpaperHandler.onWallpaperSelected(scaledWallpaper)
                    }
                    androidx.viewpager.widget.a_2.q("图片选择界面路径   ", z)
                }
            }
            7 -> {
                val healthConnectActivity = target as HealthConnectActivity
                // The cast is unchecked; each granted entry is logged before the decision below.
                val collection = result as Set<String>
                for (element in collection) {
                    androidx.viewpager.widget.a_2.q("已授权 -》 ", element)
                }
                val notEmpty = !collection.isEmpty()
                val permissions = healthConnectActivity.writePermissions
                // Full grant: the set is non-empty and contains every write permission. With
                // writePermissions {A, B}: {A, B} passes here, {A} takes the partial branch, and
                // {A, C} or an empty set match neither and only log.
                if (notEmpty && collection.containsAll(permissions)) {
                    MainEventHandler.log("Permissions successfully granted")
                    PrefsStore.put(true, "is_open_health_connect")
                    healthConnectActivity.startTo(HealthConnectCompleteActivity::class.java)
                    healthConnectActivity.finish()
                } else if (notEmpty && permissions.containsAll(collection)) {
                    MainEventHandler.log("用户同意了部分权限!!!")
                    PrefsStore.put(true, "is_open_health_connect")
                    healthConnectActivity.startTo(HealthConnectCompleteActivity::class.java)
                    healthConnectActivity.finish()
                } else {
                    MainEventHandler.log("用户未授权!!!")
                }
            }
            else -> {
                val patriarchHeadPortraitActivity = target as PatriarchHeadPortraitActivity
                val uri = result as Uri?
                if (uri != null) {
                    val z2 = UriPathResolver.getPath(AppContextHolder.getContext(), uri)
                    MainEventHandler.logTagged("PhotoPicker", "Selected URI: $z2")
                    if (z2 != null) {
                        // The Realm calls run in order: the user record is fetched, passed to
                        // UserInfoWrite, then IconPathWrite receives the activity and the picked
                        // path.
                        val userInfoModel = (RealmManager.db as d2_2).p(WorldClockRealmActions(15)) as UserInfoModel
                        (RealmManager.db as d2_2).p(UserInfoWrite(userInfoModel))
                        (RealmManager.db as d2_2).p(IconPathWrite(patriarchHeadPortraitActivity, z2))
                        val repository = MainEventHandler.userDeviceRepository()
                        val e2 = patriarchHeadPortraitActivity.userInfo
                        // The activity's userInfo is read only after the Realm calls, then sent to
                        // the repository with false as second argument.
                        repository.updateUserInfo(e2, false)
                        PrefsStore.put(true, "name_path")
                        PrefsStore.put("12", "avatar_selection")
                        // finish() only schedules the close, so the lines after it still run: the
                        // event post and the Glide load into the avatar view happen while the
                        // activity is finishing.
                        patriarchHeadPortraitActivity.finish()
                        MainEventHandler.log("图片选择界面路径   " + e2.iconPath)
                        AppEventBus.getDefault().post(MessageEvent("USERINFO_ICONPATH"))
                        PrefsStore.put(true, "name_path")
                        Glide.with(patriarchHeadPortraitActivity).load(e2.iconPath)
                            .into((patriarchHeadPortraitActivity.mBind as ActivityHeadPortraitPatriarchBinding).ivHeadPortrait)
                        androidx.viewpager.widget.a_2.q("图片选择界面路径   ", e2.iconPath)
                    }
                } else {
                    MainEventHandler.logTagged("PhotoPicker", "No media selected")
                }
            }
        }
    }

    /**
     * Bluetooth history callback: kind goes through as the first argument and target, which may be
     * null, as the HistoryRecord.
     */
    public override fun onCallback(arg2: IBluetoothEventCallback) {
        arg2.onHistoryRecordChange(kind, target as HistoryRecord?)
    }

    /**
     * Row-tap handler for many lists; kind chooses the screen that target must be, and position
     * indexes the tapped adapter's data.
     */
    public override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val utils = ZenmefenUtilsHolder.instance
        when (kind) {
            9 -> {
                val reportProblemActivity: Context = target as ReportProblemActivity
                val next = adapter.getItem(position) as ReportProblemData
                // An item with a non-empty FAQ url opens the web view with title, url,
                // EXTRA_IS_FAQ true and the item title; a null or empty url opens the feedback
                // screen with EXTRA_IS_FAQ false instead.
                if (next.itemFaqUrl != null && next.itemFaqUrl != "") {
                    var itemFaqUrl = next.itemFaqUrl
                    // Conversion happens only when shouldConvertUrl accepts the url; otherwise the
                    // stored url is used unchanged.
                    if (ZenmefenUtils.shouldConvertUrl(itemFaqUrl)) {
                        itemFaqUrl = ZenmefenUtils.convertUrl(utils, itemFaqUrl, false, 6)
                    }
                    val intent = Intent(reportProblemActivity, WebViewActivity::class.java)
                    com.crrepa.ble.lordanix.dfu.a_2.n(
                        OSportApplication.Companion,
                        StringResources.faq,
                        "getContext().resources.getString(id)",
                        intent,
                        "activity_action_title"
                    )
                    intent.putExtra(AppConstants.EXTRA_URL, itemFaqUrl)
                    intent.putExtra(AppConstants.EXTRA_IS_FAQ, true)
                    intent.putExtra(AppConstants.EXTRA_TITLE, next.itemTitle)
                    reportProblemActivity.startActivity(intent)
                    androidx.viewpager.widget.a_2.q("itemFaqUrlitemFaqUrl=", itemFaqUrl)
                } else {
                    val intent2 = Intent(reportProblemActivity, FeedBackActivity::class.java)
                    intent2.putExtra(AppConstants.EXTRA_IS_FAQ, false)
                    reportProblemActivity.startActivity(intent2)
                }
            }
            10 -> {
                val iceActivity: Context = target as IceActivity
                val intent3 = Intent(iceActivity, IceAddActivity::class.java)
                val iceModel = adapter.getItem(position) as IceModel
                MainEventHandler.log("输出position===" + position + "++" + iceModel)
                // The tapped model's id goes through toInt() and is the only data passed to
                // IceAddActivity.
                intent3.putExtra("iceAddType", iceModel.id.toInt())
                iceActivity.startActivity(intent3)
            }
            11 -> {
                val languageSetActivity = target as LanguageSetActivity
                // Language rows are string arrays; indexes 1 and 2 give language and country, so a
                // row [x, en, US] is stored as en_US and becomes Locale(en, US). The choice is
                // saved both in PrefsStore and in the private language_setting preferences.
                val strArr = adapter.getItem(position) as Array<String>
                val concat = strArr[1] + "_" + strArr[2]
                PrefsStore.put(concat, "APP_LANGUAGE")
                val locale = Locale(strArr[1], strArr[2])
                LocaleHelper.currentLocale = locale
                languageSetActivity.getSharedPreferences("language_setting", 0).edit()
                    .putString("key_language", locale.language)
                    .putString("key_country", locale.country).apply()
                // Resources are updated only when the activity's locale differs from the chosen
                // one; the application context is updated too unless it is the very same object as
                // the activity.
                if (!LocaleUtils.getLocale(languageSetActivity).equals(locale)) {
                    LocaleUtils.getLocale(languageSetActivity)
                    LocaleUtils.applyLocale(languageSetActivity.getResources(), locale)
                    val appContext = LanguageManager.appContext
                    if (languageSetActivity !== appContext) {
                        LocaleUtils.applyLocale(appContext.getResources(), locale)
                    }
                    // The default LocaleList is then taken from the activity's updated
                    // configuration.
                    LocaleList.setDefault(languageSetActivity.getResources().configuration.getLocales())
                    if (LanguageManager.languageListener != null) {
                        MainEventHandler.log("registerLanguageListener : APP语言改变")
                    }
                }
                // The device language change and the app restart run even when the locale was
                // already current; a null deviceService just skips the device call.
                val moduleInterface = MainEventHandler.deviceManager().deviceService
                moduleInterface?.chageLanguage()
                MainEventHandler.log("当前app语言 " + LanguageManager.currentLanguage() + " ")
                languageSetActivity.reStartAPP()
            }
            14 -> {
                val patriarchFragment = target as PatriarchFragment
                val patriarchBean = adapter.data[position] as PatriarchBean
                // The chosen child is posted sticky before anything else; then its colour, icon
                // path (only when non-null) and id are stored, the id under both
                // BACKGROUND_HEAND_ID and child_id.
                AppEventBus.getDefault().postSticky(MessageEvent("children_main_message", patriarchBean))
                val color = patriarchBean.color
                PrefsStore.put(color, "background_color")
                val iconPath = patriarchBean.iconPath
                if (iconPath != null) {
                    PrefsStore.put(iconPath, "avatar_selection")
                }
                val id = patriarchBean.id
                PrefsStore.put(id, "BACKGROUND_HEAND_ID")
                PrefsStore.put(id, "child_id")
                (RealmManager.db as d2_2).p(com.brinevia.openai.client.internal.a_2.C)
                ThemeLog.applyThemeSetting()
                MainEventHandler.log("DeviceDataManager$patriarchBean")
                // Each matching case stops the remaining device checks.
                run l1@{
                    // First case: no stored device and the child has an empty MAC address; only a
                    // log line is written.
                    if (MainEventHandler.userDeviceRepository().deviceInfo.bleAddress.length == 0) {
                        val macAddress = patriarchBean.macAddress
                        if (macAddress != null && macAddress.length == 0) {
                            MainEventHandler.log("输出=DeviceDataManager.ins11" + DeviceInfo())
                            return@l1
                        }
                    }
                    // Second case: a device is stored and the child's MAC is empty, so it cannot
                    // equal the stored address: disconnect, then connect(false).
                    if (MainEventHandler.userDeviceRepository().deviceInfo.bleAddress.length > 0) {
                        val macAddress2 = patriarchBean.macAddress
                        if (macAddress2 != null && macAddress2.length == 0 &&
                            patriarchBean.macAddress != MainEventHandler.userDeviceRepository().deviceInfo.bleAddress
                        ) {
                            MainEventHandler.deviceManager().disconnect()
                            val address = MainEventHandler.userDeviceRepository().deviceInfo.bleAddress
                            MainEventHandler.deviceManager().connect(false)
                            MainEventHandler.log("输出=DeviceDataManager.ins12" + DeviceInfo())
                            return@l1
                        }
                    }
                    // Third case: the child has a non-empty MAC. The literal text null triggers
                    // disconnect and connect(false); any other address that differs from a_2.f()
                    // triggers disconnect and a connect task posted to the main looper 1000 ms
                    // later. An equal address leaves the connection untouched.
                    val macAddress3 = patriarchBean.macAddress
                    if (macAddress3 != null && macAddress3.length > 0) {
                        if (patriarchBean.macAddress == "null") {
                            MainEventHandler.deviceManager().disconnect()
                            if (patriarchBean.macAddress != null) {
                                MainEventHandler.deviceManager()
                                    .connect(false)
                            }
                            MainEventHandler.log("输出=DeviceDataManager.ins13" + DeviceInfo())
                        } else if (androidx.viewpager.widget.a_2.f() != patriarchBean.macAddress) {
                            MainEventHandler.deviceManager().disconnect()
                            val model = MainEventHandler.userDeviceRepository().deviceInfo
                            val macAddress4 = patriarchBean.macAddress
                            if (macAddress4 != null && macAddress4.length > 0) {
                                val formatted = ZenmefenUtils.formatMacAddress(macAddress4)
                                val mainLooper = Looper.getMainLooper()
                                // The delayed task gets the raw address; the formatted form is
                                // only logged.
                                Handler(mainLooper).postDelayed(DelayedConnectTask(macAddress4, 0), 1000L)
                                androidx.viewpager.widget.a_2.q("输出=DeviceDataManager.ins13", formatted)
                            } else {
                                MainEventHandler.deviceManager().reconnect(false)
                            }
                        }
                    } else {
                        // With a null MAC nothing in this block touches the connection.
                        val macAddress5 = patriarchBean.macAddress
                        if (macAddress5 != null && macAddress5.length == 0) {
                            MainEventHandler.deviceManager().disconnect()
                        }
                    }
                }
                val f: String = androidx.viewpager.widget.a_2.f()
                val macAddress6 = patriarchBean.macAddress
                val f2: String = androidx.viewpager.widget.a_2.f()
                androidx.datastore.preferences.protobuf.a_2.A(
                    androidx.constraintlayout.core.a_2.w(
                        "输出=DeviceDataManager.instance.getCurrDevice().bleAddress\uffe5",
                        f, "+", macAddress6, "++"
                    ),
                    f2
                )
                kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.L().a()
                val activity = patriarchFragment.activity
                // Whatever the connection outcome, the fragment ends by starting MainActivity.
                patriarchFragment.startTo(Intent(activity, MainActivity::class.java))
            }
            19 -> {
                val privoRaFragment = target as PrivoRaFragment
                // Rows open the editor only in edit mode; the tapped RemindModel travels under the
                // remind extra key, and without edit mode a tap does nothing.
                if (privoRaFragment.canEdit) {
                    val activity = privoRaFragment.activity
                    val intent4 = Intent(activity, AddPrivoRaActivity::class.java)
                    intent4.putExtra(
                        "remind",
                        CommonUtils.itemAt(adapter, position, "null cannot be cast to non-null type com.dradanor.db.model.RemindModel") as RemindModel
                    )
                    privoRaFragment.startActivity(intent4)
                }
            }
            21 -> {
                val ixbeBexFragment = target as IxbeBexFragment
                val sportModelItem = adapter.data[position] as SportModelItem
                // The chosen type is stored before reset and reload, so loadSportData gets the new
                // modelType together with the current selectedDate; the popup is closed last, and
                // only if it is still showing.
                ixbeBexFragment.modelType = sportModelItem.modelType
                MainEventHandler.log("当前选中  position " + position + "   sportModelItem " + sportModelItem + " ")
                (ixbeBexFragment.mBind as FragmentIxbeBexBinding).tvSportType.text = sportModelItem.modelTypeStr
                ixbeBexFragment.presenter.reset()
                val presenter = ixbeBexFragment.presenter
                val selectedDate = ixbeBexFragment.selectedDate
                presenter.loadSportData(ixbeBexFragment.modelType, selectedDate)
                val choosePopupWindow = ixbeBexFragment.choosePopupWindow
                if (choosePopupWindow.isShowing()) {
                    choosePopupWindow.dismiss()
                }
            }
            22 -> {
                val sportMonthAdapter = target as SportMonthAdapter
                val sportModel = adapter.data[position] as SportModel
                MainEventHandler.log("運動界面  sportBean  $sportModel")
                // The month adapter just forwards the tapped SportModel to its onSportClick
                // function.
                sportMonthAdapter.onSportClick.invoke(sportModel)
            }
            23 -> {
                val remindFragment = target as RemindFragment
                if (remindFragment.canEdit) {
                    val activity = remindFragment.activity
                    val intent5 = Intent(activity, AddRemindActivity::class.java)
                    intent5.putExtra(
                        "remind",
                        CommonUtils.itemAt(adapter, position, "null cannot be cast to non-null type com.dradanor.db.model.RemindModel") as RemindModel
                    )
                    remindFragment.startActivity(intent5)
                }
            }
            24 -> {
                val settingsFragment = target as SettingsFragment
                val settingItem = adapter.data[position] as SettingItem
                val function = settingItem.function
                // SettingItem.function can be null, a String command or a Kotlin function; each is
                // handled below, and any other type is only logged.
                if (function == null) {
                    MainEventHandler.log("该项不执行方法  ")
                } else if (function is String) {
                    MainEventHandler.log("点击字符方法  " + settingItem + ".function")
                    val started = settingItem.function as String
                    // Among string commands only FIND_DEVICE is acted on; other strings are logged
                    // and ignored. It needs a connected device: then the alert is shown and
                    // FIND_DEVICE is posted to the main event target, otherwise a not-connected
                    // toast appears.
                    if (started == "FIND_DEVICE") {
                        if (MainEventHandler.deviceManager().isConnected()) {
                            settingsFragment.showAlert(
                                com.crrepa.ble.lordanix.dfu.a_2.f(
                                    OSportApplication.Companion,
                                    StringResources.settings_find_me,
                                    "getContext().resources.getString(id)"
                                ),
                                false,
                                com.dradanor.orunningplus.DrawableRes.settings_find,
                                true
                            )
                            val bus = AppEventBus.getDefault()
                            bus.post(MessageEvent(EventTargets.main, "FIND_DEVICE"))
                        } else {
                            val string = AppContextHolder.getContext().resources.getString(StringResources.device_state_not_conn)
                            settingsFragment.showToast(string)
                        }
                    }
                } else if (function is Function<*>) {
                    // Function items run only when the row shows no switch. The cast to Function0
                    // is inside the try, so a function of another arity fails with a
                    // ClassCastException that is caught and logged like any other Exception.
                    if (!settingItem.isShowSwitch) {
                        try {
                            val function1 = settingItem.function
                            (function1 as Function0<Unit>).invoke()
                        } catch (e4: Exception) {
                            MainEventHandler.log("方法执行出错 $e4 ")
                        }
                    }
                } else {
                    MainEventHandler.log("未知事件  settings fragment")
                }
            }
            25 -> {
                val textRemindFragment: TextRemindFragment = target as TextRemindFragment
                // Same edit-mode rule as the other reminder lists, here opening
                // AddTextRemindActivity with the tapped RemindTextModel under the remind key.
                if (textRemindFragment.canEdit) {
                    val activity = textRemindFragment.activity
                    val intent6 = Intent(activity, AddTextRemindActivity::class.java)
                    intent6.putExtra(
                        "remind",
                        CommonUtils.itemAt(adapter, position, "null cannot be cast to non-null type com.dradanor.db.model.RemindTextModel") as RemindTextModel
                    )
                    textRemindFragment.startActivity(intent6)
                }
            }
            26 -> {
                val heartHealthClassifyActivity: HeartHealthClassifyActivity = target as HeartHealthClassifyActivity
                val itemViewType: Int = adapter.getItemViewType(position)
                // View type 100 opens the management screen; TodayDataType is set only when
                // dataType is 80 or 81, so other values start it without that extra. Any other
                // view type is itself passed as TodayDataType to DetailsActivity.
                if (itemViewType == 100) {
                    val context = AppContextHolder.getContext()
                    val intent7 = Intent(context, ManagerSpecificMoveActivity::class.java)
                    val dataType = heartHealthClassifyActivity.dataType
                    if (dataType == 80) {
                        intent7.putExtra("TodayDataType", 80)
                    } else if (dataType == 81) {
                        intent7.putExtra("TodayDataType", 81)
                    }
                    heartHealthClassifyActivity.startActivity(intent7)
                } else {
                    MainEventHandler.log("layout type is $itemViewType")
                    val intent8 = Intent(heartHealthClassifyActivity, DetailsActivity::class.java)
                    intent8.putExtra("TodayDataType", itemViewType)
                    heartHealthClassifyActivity.startActivity(intent8)
                    val bus = AppEventBus.getDefault()
                    val todayDate = heartHealthClassifyActivity.todayDate
                    // The TodayDate event is posted sticky after startActivity has been called for
                    // the details screen.
                    bus.postSticky(MessageEvent("TodayDate", todayDate))
                }
            }
            else -> {
                val managerSpecificMoveActivity: ManagerSpecificMoveActivity = target as ManagerSpecificMoveActivity
                androidx.viewpager.widget.a_2.p(
                    "setOnItemClickListener titleDelete:",
                    managerSpecificMoveActivity.dividerPosition,
                    " position:",
                    position
                )
                // Taps on the divider row (dividerPosition) and on the header row 0 are ignored.
                if (position != managerSpecificMoveActivity.dividerPosition && position > 0) {
                    val todayItem = CommonUtils.itemAt(
                        adapter,
                        position,
                        "null cannot be cast to non-null type com.dradanor.orunningplus.function.main.today.mvp.TodayItem"
                    ) as TodayItem
                    val f2: Int = managerSpecificMoveActivity.dividerPosition
                    val hiddenList = managerSpecificMoveActivity.allList
                    val shownList = managerSpecificMoveActivity.results
                    val type: Int = todayItem.type
                    // Rows above the divider are shown items, rows below are hidden ones. Hiding
                    // is refused while only one shown item remains. Hidden entries are stored with
                    // a negated type, and Math.abs restores the sign when one is shown again.
                    if (position < f2) {
                        if (shownList.size <= 1) {
                            val string = managerSpecificMoveActivity.getString(StringResources.last_one_tip)
                            managerSpecificMoveActivity.showToast(string)
                            return
                        }
                        shownList.remove(type)
                        hiddenList.add(-type)
                    } else {
                        hiddenList.remove(type)
                        shownList.add(Math.abs(type))
                    }
                    managerSpecificMoveActivity.buildAdapterList()
                    // The divider sits one row after the last shown item, since row 0 is the
                    // header. Example: shown [3, 5] puts it at 3; hiding type 3 from row 1 leaves
                    // [5] and moves it to 2.
                    managerSpecificMoveActivity.dividerPosition = shownList.size + 1
                    val moveAdapter = managerSpecificMoveActivity.adapter
                    // adapter may be null, in which case the lists and divider change but nothing
                    // is redrawn.
                    moveAdapter?.notifyDataSetChanged()
                    MainEventHandler.log(
                        "setOnItemClickListener titleDelete:" + managerSpecificMoveActivity.dividerPosition +
                            " allList:" + managerSpecificMoveActivity.allList
                    )
                }
            }
        }
    }

    /**
     * Bottom navigation for PatriarchMainActivity: today goes to page 0, settings to the page of
     * the fragment whose class simple name matches settingFragment's. The scan keeps the last
     * match and falls back to 0 when none matches. Other ids change no page, yet true is returned
     * for every item, which tells BottomNavigationView to show it as selected.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        val patriarchMainActivity: PatriarchMainActivity = target as PatriarchMainActivity
        val itemId: Int = menuItem.itemId
        if (itemId == ViewIds.tab_today) {
            (patriarchMainActivity.mBind as ActivityPatriarchBinding).viewPager.setCurrentItem(0, false)
        } else if (itemId == ViewIds.tab_settings) {
            val viewPager: NoScrollViewPager = (patriarchMainActivity.mBind as ActivityPatriarchBinding).viewPager
            val simpleName = patriarchMainActivity.settingFragment.javaClass.simpleName
            val fragments = patriarchMainActivity.fragments
            var index = 0
            for (fragment in fragments) {
                if (fragment.javaClass.simpleName == simpleName) {
                    index = fragments.indexOf(fragment)
                }
            }
            viewPager.setCurrentItem(index, false)
        }
        return true
    }

    override fun onOptionsSelect(
        v: Int,
        optionsPicker1: Int,
        optionsPicker2: Int,
        view: View?
    ) {
        val deviceDisplayActivity: DeviceDisplayActivity = target as DeviceDisplayActivity
        androidx.viewpager.widget.a_2.p("选择的数据：", v, "  ", optionsPicker1)
        val hourList = deviceDisplayActivity.hourOptions
        // v indexes the hour options and optionsPicker1 the minute options; both entries must be
        // numeric strings, or Integer.parseInt throws NumberFormatException.
        val parseInt: Int = Integer.parseInt(hourList[v] as String)
        val minuteList = deviceDisplayActivity.minuteOptions
        val parseInt2: Int = Integer.parseInt(minuteList[optionsPicker1] as String)
        // Values under 10 get a leading zero: hour 7 and minute 5 give the label 07:05.
        val str3: String = Helpers.concat3(
            if (parseInt < 10) Helpers.concatInt("0", parseInt) else parseInt.toString(),
            ":",
            if (parseInt2 < 10) Helpers.concatInt("0", parseInt2) else parseInt2.toString()
        )
        // The same choice as minutes since midnight: 7 * 60 + 5 = 425.
        val parseInt3: Int = Integer.parseInt(hourList[v] as String) * 60 + Integer.parseInt(minuteList[optionsPicker1] as String)
        // Kind 0 edits the start time shown in fourthText; any other kind edits the end time shown
        // in firstText. sendDisplayConfig runs in both cases, even when deviceConfig is null and
        // nothing was stored.
        if (kind == 0) {
            (deviceDisplayActivity.mBind as ActivitySettingsDisplayBinding).fourthText.text = str3
            val displayConfig = deviceDisplayActivity.deviceConfig
            if (displayConfig != null) {
                displayConfig.startTime = parseInt3
            }
        } else {
            (deviceDisplayActivity.mBind as ActivitySettingsDisplayBinding).firstText.text = str3
            val displayConfig = deviceDisplayActivity.deviceConfig
            if (displayConfig != null) {
                displayConfig.endTime = parseInt3
            }
        }
        deviceDisplayActivity.sendDisplayConfig()
    }

    /**
     * kind is the side length of a square crop centred in the map snapshot: a 1080 by 1920 bitmap
     * with kind 600 is cut from x 240, y 660. Bitmap.createBitmap throws IllegalArgumentException
     * when kind exceeds either dimension.
     */
    override fun onSnapshotReady(bitmap: Bitmap?) {
        val regionMapChooseActivity: RegionMapChooseActivity = target as RegionMapChooseActivity
        val marker = regionMapChooseActivity.mapOptions
        if (marker != null) {
            // Marker delegate transaction 14 with 1: the overlay marker that the click hid for the
            // snapshot (RegionMapClickListener2) is shown again.
            marker.setVisible(true)
        }
        if (bitmap != null) {
            MainEventHandler.logTagged("GoogleMap", "截图成功！")
            val width = bitmap.width
            val createBitmap: Bitmap =
                Bitmap.createBitmap(bitmap, (width - kind) / 2, (bitmap.height - kind) / 2, kind, kind)
            // The saved file's absolute path is kept on the activity; on a null bitmap the
            // previous path stays and only an error is logged.
            regionMapChooseActivity.snapshotPath =
                MapTrackUtils.saveBitmap(regionMapChooseActivity, createBitmap).getAbsolutePath()
        } else {
            MainEventHandler.logError("GoogleMap", "截图失败！")
        }
    }

    /**
     * Task success listener: kind, target as TaskResultSource and the result as
     * AppMessagingRequest go unchanged to AppMessagingBackend.d; both casts allow null.
     */
    override fun onSuccess(bVar: Any?) {
        AppMessagingBackend.d(
            kind,
            target as TaskResultSource?,
            bVar as AppMessagingRequest?
        )
    }

    /**
     * java.util.Date counts years from 1900 and months from 0, hence the +1900 and +1 here and in
     * the stored fields; getDate() is already the day of the month. kind indexes the array from
     * EnumOrdinals.values(4) to choose the last argument passed to formatDate.
     */
    public override fun onTimeSelect(note: Date, view: View?) {
        val breastDetectionActivity: BreastDetectionActivity = target as BreastDetectionActivity
        MainEventHandler.log("选择的时间：$note")
        val q: String = MapTrackUtils.formatDate(
            note.getYear() + 1900,
            note.getMonth() + 1,
            note.getDate(),
            EnumOrdinals.values(4)[kind]
        )
        breastDetectionActivity.selectedYear = note.getYear() + 1900
        breastDetectionActivity.selectedMonth = note.getMonth() + 1
        breastDetectionActivity.selectedDay = note.getDate()
        val activityBreastDetectionBinding: ActivityBreastDetectionBinding = breastDetectionActivity.mBind as ActivityBreastDetectionBinding
        activityBreastDetectionBinding.tvDate.text = q
    }

    public override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        // The side sheet's accessibility action for state [kind]: moves the sheet there.
        (target as SideSheetBehavior<View>).setState(kind)
        // Returning true reports the action as handled to the accessibility framework.
        return true
    }

    /**
     * Runnable for two targets. Kind 6 posts DeferredTask(7) to the firmware screen's UI thread
     * unless that activity is finishing; every other kind posts a task built from the
     * DialContainerFragment to its activity's UI thread, and does nothing when the fragment has no
     * activity.
     */
    public override fun run() {
        when (kind) {
            6 -> {
                val firmwareUpdateActivity: Activity = target as FirmwareUpdateActivity
                if (!firmwareUpdateActivity.isFinishing()) {
                    firmwareUpdateActivity.runOnUiThread(DeferredTask(7))
                }
            }
            else -> {
                val fragment: Fragment = target as DialContainerFragment
                MainEventHandler.log("发送消息：DialState.DIAL_MAIN_FRAGMENT_REFRESH")
                val activity: Activity? = fragment.activity
                activity?.runOnUiThread(com.jieli.jl_rcsp.task.c(fragment, 22))
            }
        }
    }

    /**
     * Observable source for ECG data: the stored ecgData text is split on the pipe character and
     * each non-empty piece is emitted in order, so 12|34||56 emits 12, 34 and 56. A null ecgData
     * emits nothing.
     */
    override fun subscribe(emitter: io.reactivex.rxjava3.core.ObservableEmitter<String>) {
        val ecgBean = target as ECGModel
        val ecgData = ecgBean.ecgData
        val strArr = ecgData?.split("|")
        if (strArr != null) {
            androidx.viewpager.widget.a_2.o("ecgs ", strArr.size)
            for (str2 in strArr) {
                if (str2.length > 0) {
                    emitter.onNext(str2)
                }
            }
        }
    }

}
