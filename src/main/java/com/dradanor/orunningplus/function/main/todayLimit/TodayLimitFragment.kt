/*
 * Drives a day dashboard: a header with the bound device's name, connection icon and battery, a
 * date selector, and a two-column grid of TodayItem cards. TodayPresenter loads data for currDate
 * and calls back through the TodayModelView methods, which insert or update entries in cardList
 * and notify cardAdapter. MessageEvents arrive on the main thread between onStart and onDetach and
 * trigger per-metric presenter reloads, header updates or a date change. initInjector must run
 * before lazyLoadData or any event handler, because those use mPresenter without a check.
 * checkPermissions decides whether a blinking permission tip appears, and showPopupWindow offers a
 * grid of manual measurement choices.
 */
package com.dradanor.orunningplus.function.main.todayLimit

import permission.saveGrantPermission
import permission.saveUngrantedPermission
import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.db.property.ErrorLogger
import com.crrepa.ble.lordanix.dfu.ResourceUtils
import com.obvelio.fundo.DeviceManager
import com.just.agentweb.R
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.EmoBreathModel
import com.dradanor.db.model.FatigueModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.HrvModel
import com.dradanor.db.model.PAIModel
import com.dradanor.db.model.PressureModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.StepModel
import com.dradanor.db.model.TempModel
import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTodayLimitBinding
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import com.dradanor.orunningplus.function.main.ixbeBex.historySport.FragmentDismissListener
import com.dradanor.orunningplus.function.main.settings.MultiTaskRunnable
import com.dradanor.orunningplus.function.main.today.mvp.TodayItem
import com.dradanor.orunningplus.function.main.today.mvp.TodayModelView
import com.dradanor.orunningplus.function.main.today.mvp.TodayPresenter
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionAdapter
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionItem
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.logDebugObject
import com.dradanor.orunningplus.view.them.ThemeTextView
import app.shared.AppConstants
import app.handler.DateUtils
import app.event.MessageEvent
import app.limit.CalenderClickListener
import app.limit.TodayDateChangeListener
import app.limit.TodayLimitClickListener
import app.limit.TodayLimitListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util5.ContinuationResumer
import permission.PermissionGroups
import app.resources.StringResources
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class TodayLimitFragment : BaseFragment<FragmentTodayLimitBinding>(), TodayModelView {
    companion object {
        /** The constant the click listeners' class-initialisation reads name. */
        const val DEFAULT_VALUE = 0
    }


    /**
     * Every assignment in this class sets it to false, and each one comes just before
     * refreshLayout.h().
     */
    var refreshing = false

    /**
     * Assigned from the repository in initView; reading it before initView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currUser: UserInfoModel
    /**
     * Created in initInjector. lazyLoadData and onGetEvent call it without an isInitialized check,
     * so they need initInjector to have run first; viewResume and onDetach do check.
     */
    lateinit var mPresenter: TodayPresenter

    /** The presenter once initInjector made it, else null. */
    val presenter: TodayPresenter?
        get() = if (::mPresenter.isInitialized) mPresenter else null
    /**
     * The day the screen shows. It is passed to every presenter load and update call, and
     * isSameDay compares incoming dates against it; setDate and onActivityResult replace it.
     */
    var currDate = Date()

    override fun initView() {
        // The first-entry flag is cleared on the first view creation, so it reads false on every
        // later one.
        if(PrefsStore.getBoolean("HOME_FIRST_ENTRY", false)){
            PrefsStore.putValue(false , "HOME_FIRST_ENTRY")
        }
        // The ring starts at zero and is styled further down, after the listeners are wired.
        mBind.ringProgress.setData(0f,0,0)
        mBind.dateSelectView.mBind.imgDatePrevious.visibility = View.GONE
        mBind.dateSelectView.mBind.imgDateNext.visibility = View.GONE
        mBind.dateSelectView.mBind.tvDateSwitchToday.visibility = View.GONE

        currUser = UserDeviceRepository.instance.userInfo
        currUser.height
        currUser.gender
        currUser.weight
        mBind.ivToolbarIcon.setColorFilter(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.toolbarIconColor))
        setDate(currDate)
        mBind.refreshLayout.r()
        mBind.refreshLayout.a0 = TodayLimitListener(this, 0)
        // 刷新头部的时间格式，前缀文字用引号包起来
        mBind.refreshHeader.l(
            SimpleDateFormat(
                "'" + OSportApplication.getContext().getString(StringResources.refresh_last_update) + "' dd-MM HH:mm", Locale.getDefault()
            )
        )
        // showBO, showTemp and showStatus change cardList in place and then only notify the
        // adapter, so they rely on the adapter reading the same list object it receives here or in
        // showList.
        cardAdapter = TodayCardLimitAdapter(cardList)
        mBind.rvCards.isNestedScrollingEnabled = false
        mBind.rvCards.layoutManager = GridLayoutManager(activity, 2)
        // With no item animator, notifyItemChanged redraws a card in place without the default
        // change animation.
        mBind.rvCards.itemAnimator = null
        // The integer passed to TodayLimitListener and TodayLimitClickListener differs per source
        // (0 for btnGuide, 1 for permissionTip and the popup grid, 2 to 8 for the views below), so
        // one listener class serves many views.
        cardAdapter?.setOnItemClickListener(TodayLimitListener(this , 2))
        mBind.rvCards.adapter = cardAdapter
        mBind.dateSelectView.setIconListeren(CalenderClickListener(this@TodayLimitFragment))
        mBind.dateSelectView.setListener(TodayDateChangeListener(this@TodayLimitFragment))
        mBind.ivAction.setOnClickListener(TodayLimitClickListener(this,2))
        mBind.ivToolbarIcon.setOnClickListener(TodayLimitClickListener(this,3))
        mBind.tvTitle.setOnClickListener(TodayLimitClickListener(this,4))
        mBind.btnQuickAction.setOnClickListener(TodayLimitClickListener(this,5))
        mBind.btnMore.setOnClickListener(TodayLimitClickListener(this,6))
        mBind.btnAddCard.setOnClickListener(TodayLimitClickListener(this,7))
        mBind.btnEditCard.setOnClickListener(TodayLimitClickListener(this,8))
        // Both calls write to mBind, so they must come after the binding exists, as they do here.
        updateBattery()
        checkPermissions()
        mBind.ringProgress.setRingWidthScale(0.4f)
        val ringBackColor = ContextCompat.getColor(OSportApplication.getContext() , ColorRes.colorLgray)
        mBind.ringProgress.setRingBackgroundColor(ringBackColor , true)
        mBind.ringProgress.setCorner(true)
        val highLightColor = ContextCompat.getColor(OSportApplication.getContext() , ColorRes.colorLgray)
        mBind.ringProgress.setRingColor(highLightColor , false)
        mBind.limitBackground.setBackgroundColor(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.colorLimitBg))
        mBind.btnGuide.setOnClickListener(TodayLimitClickListener(this,0))
    }

    /**
     * Sets the header first, then reloads only when the adapter is missing or has no cards, so a
     * repeated lazy load leaves existing cards alone. With a null adapter the load still runs, and
     * the results reach cards once showList supplies a list.
     */
    override fun lazyLoadData() {
        setConnectState(BleDeviceManager.instance.isSignedIn)
        val collection: MutableCollection<TodayItem>? = cardAdapter?.data
        if (collection == null || collection.isEmpty()) {
            logDebugObject("數據為空 重新加載")
            mPresenter.loadHomeData(currDate)
        }
    }

    /**
     * Attaching makes this fragment the presenter's view; onDetach later sets mView back to null
     * so callbacks stop reaching it.
     */
    override fun initInjector() {
        mPresenter = TodayPresenter()
        mPresenter.attachView(this)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_today_limit
    }

    /**
     * Searches for a card of type 4, keeps the index of the last match, and packs the payload as
     * [bo, low, high]. Unlike showTemp and showHeartRate, a null bo is still stored.
     */
    override fun showBO(bo: BOModel?, low: Int, high: Int) {
        var boIndex = -1
          cardList.forEach {
              if(it.itemType == 4){
                  logDebugObject("find BO item")
                 boIndex = cardList.indexOf(it)
              }
          }
        val item = ArrayList<Any?>()
        item.add(bo)
        item.add(low)
        item.add(high)
        logDebugObject("inside BO   index $boIndex")
        // A new card goes just before the last entry so the last card stays at the end. When
        // cardList is empty, the card is added at index 0.
        if(boIndex == -1){
            val typeBO = TodayItem(4 , item)
            // For example, with 3 cards the new one goes to index 2 and the former index 2 moves
            // to 3; with 1 card, maxOf(0, 0) puts the new card at index 0, ahead of that card.
            cardList.add(maxOf(cardList.size-1, 0),typeBO)
            logDebugObject("inside bo ")
            cardAdapter?.notifyDataSetChanged()
        }
        else{
            // An update keeps the card's position and redraws just that row, so the grid does not
            // jump.
            cardList[boIndex].itemData=item
            cardAdapter?.notifyItemChanged(boIndex)
        }
    }

    /**
     * These bodies are empty, so the matching presenter calls change nothing on this screen.
     */
    override fun showTimes(timesOfSport: Int?, timesOfECG: Int?, timesOfSpo2: Int?) {}

    /**
     * Swaps in the presenter's list as the new cardList. Later show* lookups and insertions work
     * on this object, not the one the adapter was built with.
     */
    override fun showList(list: MutableList<TodayItem>) {
        cardList = list
        cardAdapter?.setNewData(cardList)
    }

    override fun showEcg(ecg: ECGModel?) {}

    override fun showEmoBreath(emoBreathModel: EmoBreathModel?) {}

    override fun showWeight(weightModel: WeightModel?, atWeightGoal: Float) {}

    /**
     * A null model returns before any lookup, so an existing temperature card keeps its old data.
     * The payload is packed as [model, currAvg, yesterdayAvg].
     */
    override fun showTemp(errorResponseModel: TempModel?, currAvg: Float, yesterdayAvg: Float) {
        logDebugObject("show temp ")
        if (errorResponseModel == null) {
            return
        }
        var tempIndex = -1
        cardList.forEach {
            if(it.itemType == 3){
                logDebugObject("find temp item")
               tempIndex= cardList.indexOf(it)
            }
        }
        val item = ArrayList<Any?>()
        item.add(errorResponseModel)
        item.add(currAvg)
        item.add(yesterdayAvg)
        logDebugObject("inside temp   index $tempIndex")
        // Insertion needs at least 2 cards. With 4 cards the new card goes to index 3, just before
        // the last; with 0 or 1 cards a new temperature result is not added.
        if(tempIndex == -1 && cardList.size>1){
            val typeTemp = TodayItem(3 , item)
            cardList.add(cardList.size-1,typeTemp)
            logDebugObject("inside temp ")
            cardAdapter?.notifyDataSetChanged()
        }
        else if(tempIndex != -1){
            cardList[tempIndex].itemData=item
            cardAdapter?.notifyItemChanged(tempIndex)
        }
    }

    /**
     * Only removal is handled: every card of the given type is removed, and the adapter is
     * notified once per removed card. When addOrDel is true, nothing happens here.
     */
    override fun showStatus(type: Int, addOrDel: Boolean) {
        if (addOrDel == false) {
            // Removal goes through the iterator so the list can shrink during the walk without a
            // ConcurrentModificationException.
            val iterator: MutableIterator<TodayItem> = cardList.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.itemType == type) {
                    iterator.remove()
                    cardAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun showQuote(quote: TodayQuoteTextModel?) {}
    override fun showFatigue(fatigue: FatigueModel?) {}
    override fun showEmoBreathDetail(emoBreathModel: EmoBreathModel?) {}
    override fun showSport(sport: SportModel?) {}

    override fun showSportList(data: java.util.ArrayList<SportModel>) {

    }

    override fun showSteps(stepBean: StepModel?) {
        logDebugObject("首頁刷新數據   stepBean  $stepBean")
        // The card work is done by MultiTaskRunnable on the UI thread. If the fragment has no
        // activity, activity is null and this update is skipped.
        activity?.runOnUiThread(
            MultiTaskRunnable (
                0x6, stepBean,this
            )
        )
    }

    /**
     * Only updates existing cards: each card of type 1 gets [heartModel, restingHR, hrMax]. No
     * card is inserted when none exists, and a null model changes nothing.
     */
    override fun showHeartRate(heartModel: HeartRateModel?, restingHR: Int, hrMax: Int) {
        if (heartModel == null) {
            return
        }
        cardList.forEach{
            if(it.itemType == 1){
                val heartIndex = cardList.indexOf(it)
                val item = ArrayList<Any?>()
                item.add(heartModel)
                item.add(restingHR)
                item.add(hrMax)
                it.itemData=item
                cardAdapter?.notifyItemChanged(heartIndex)
            }
        }
    }

    override fun showPai(paiModel: PAIModel?) {}
    override fun showPressure(pressureBean: PressureModel?, atPressureGoal: Int) {}

    override fun showBloodGlucose(b: BloodGlucoseModel?) {}

    override fun showBloodPressure(b: BPModel?, high: Int, low: Int) {}

    override fun showBodyComposition(b: BodyCompositionModel?) {}

    override fun showHrv(b: HrvModel?) {}

    /**
     * These property initialisers run once, when the fragment object is built and before initView.
     * updateBattery reads hasCustomTheme, isNight and hasGradientTheme, so a theme or night change
     * made later is not seen by this instance.
     */
    private val isClassicTheme = DeviceManager.getInstance().isClassicTheme()
    private var hasCustomTheme = DeviceManager.getInstance().isCustomTheme()
    private val isSimpleTheme = DeviceManager.getInstance().isSimpleTheme()
    private var hasGradientTheme = DeviceManager.getInstance().isGradientTheme()
    private var isNight = PrefsStore.getBoolean("IS_NIGHT", false)
    private val userRepo = UserDeviceRepository.instance
    private val currMenstrua = userRepo.getMenstruation()
    private val hasHr = PrefsStore.getBoolean("device_support_hr" , false)
    private val deviceType = UserDeviceRepository.instance.deviceInfo.deviceType
    private val appPackage = ZenmefenUtils.getAppPackageName(OSportApplication.getContext())

    /**
     * Shared between the presenter callbacks and cardAdapter; showList replaces it, while the
     * other show methods mutate it.
     */
    private var cardList: MutableList<TodayItem> = ArrayList()
    private var cardAdapter: TodayCardLimitAdapter? = null

    /**
     * The mPresenter check covers a detach that happens before initInjector has run.
     */
    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
        if (::mPresenter.isInitialized) {
            mPresenter.mView = null
        }
    }

    /**
     * Runs on the main thread, so it can touch mBind directly. STEP, SPORT and ECG events compare
     * the event's own Date with currDate. The other metric events compare the current time with
     * currDate, so they reload only while the screen shows today; for example, with yesterday
     * selected, an HR event only logs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        if (event.messageType == "BLUETOOTH_MESSAGE") {
            val connStatusDesc = event.message
            // Connection events whose message is not a String are ignored.
            if (connStatusDesc is String) {
                when (connStatusDesc) {
                    "CONNECTIONNTING" -> {
                        // While connecting, the header keeps the disconnected icon and only the
                        // text changes.
                        mBind.ivConnectState.setImageResource(DrawableRes.limit_disconnect)
                        mBind.tvDeviceName.text = OSportApplication.getContext().resources.getString(StringResources.device_state_connecting)
                    }

                    "CONNECTION_SUCCESS" -> {
                        logDebugObject("连接成功  ${userRepo.deviceInfo} ")
                        setConnectState(true)
                        //连接后永远刷新
                        refreshing = false
                        mBind.refreshLayout.h()
                    }
                    "CONNECTION_FAILED_RECONNECT", "CONNECTION_FAILED" -> {
                        setConnectState(false)
                    }
                }
            }
        } else if (event.messageType == "UPDATE_TYPE_BATTERY") {
            updateBattery()
        } else if (event.messageType == "UPDATE_TYPE_STEP") {
            val data = event.message
            // The message must be a Date here; any other type makes the cast throw a
            // ClassCastException.
            if (isSameDay(data as Date)) {
                logDebugObject("updateStep  $currDate")
                mPresenter.updateStep(currDate)
            } else {
                logDebugObject(
                    "數據不需要刷新   " + DateUtils.getDayCode(
                        currDate
                    ) + "   " + DateUtils.getDayCode(Date())
                )
            }
        } else if (event.messageType == "UPDATE_TYPE_SPORT") {
            val data = event.message
            if (isSameDay(data as Date)) {
                // The sport card refreshes only while customization_ic is false. The call goes
                // through mPresenter.mView, so it does nothing once onDetach has cleared that
                // view.
                if(!PrefsStore.getBoolean("customization_ic" ,false)){
                    mPresenter.mView?.showSport(mPresenter.querySportModel(currDate))
                }
            }
        } else if (event.messageType == "UPDATE_TYPE_HR") {
            if (isSameDay(Date())) {
                logDebugObject("刷新心率")
                mPresenter.updateHeartRate(currDate)
            } else {
                logDebugObject("不是实时数据存储")
            }
        } else if (event.messageType == "UPDATE_TYPE_TEMP") {
            if (isSameDay(Date())) {
                logDebugObject("刷新體溫")
                mPresenter.updateTemp(currDate)
            } else {
                logDebugObject("不是实时数据存储")
            }
        } else if (event.messageType == "UPDATE_TYPE_BO") {
            if (isSameDay(Date())) {
                logDebugObject("刷新血氧")
                mPresenter.updateBo(currDate)
            } else {
                logDebugObject("不是实时数据存储")
            }
        } else if (event.messageType == "UPDATE_TYPE_BP") {
            if (isSameDay(Date())) {
                logDebugObject("刷新血压")
                mPresenter.updateBp(currDate)
            }
        } else if (event.messageType == "UPDATE_TYPE_SLEEP") {
            if (isSameDay(Date())) {
                logDebugObject("刷新睡眠")
                val sleepMap = mPresenter.buildSleepMap(currDate)
            }
        } else if (event.messageType == "UPDATE_TYPE_ECG") {
            val data = event.message
            if (isSameDay(data as Date)) {
                logDebugObject("updateStep  $currDate")
                mPresenter.updateEcg(currDate)
            } else {
                logDebugObject(
                    "數據不需要刷新   " + DateUtils.getDayCode(
                        currDate
                    ) + "   " + DateUtils.getDayCode(Date())
                )
            }
        } else if (event.messageType == "authorize_complete" || event.messageType == "bluetooth_enabled_change") {  //修改权限后 权限不足检查
            // Re-evaluates the permission tip after an authorisation flow finishes or the
            // Bluetooth state changes.
            checkPermissions()
        } else if (event.messageType == "event_change_menstrual_cycle") {
            logDebugObject("不是实时数据存储==5")
            // Calls setDate with the same day, so the date label is redrawn and refreshLayout.h()
            // runs again.
            setDate(currDate)
        } else if (event.messageType == "event_change_unit_format") {
            // A unit change redraws the date label and every card, because values are formatted
            // when they are bound.
            mBind.dateSelectView.setDayTime2(currDate)
            cardAdapter?.notifyDataSetChanged()
        } else if (event.messageType == "UPDATE_TYPE_PRESSURE") {
            if (isSameDay(Date())) {
                logDebugObject("刷新压力")
                mPresenter.updatePressure(currDate)
            } else {
                logDebugObject("不是实时数据存储")
            }
        } else if (event.messageType == "update_type_weight") {
            if (isSameDay(Date())) {
                logDebugObject("刷新重量")
                mPresenter.updateWeight(currDate)
            } else {
                logDebugObject("不是实时数据存储")
            }
        } else if (event.messageType == "TIME_REFRESH_MESSAGE") {
            // Moves the screen to the current day, replacing whatever date the user had picked.
            setDate(Date())
        } else if (event.messageType == "update_type_bloodglucose") {
            if (isSameDay(Date())) {
                logDebugObject("刷新血糖")
                mPresenter.updateBloodGlucose(currDate)
            } else {
                logDebugObject("不是实时数据存储")
            }
        } else if (event.messageType == "update_type_body_composition") {
            if (isSameDay(Date())) {
                logDebugObject("刷新身体数据")
                mPresenter.updateBodyComposition(currDate)
            } else {
                logDebugObject("不是实时数据存储")
            }
        } else if (event.messageType == "update_type_hrv") {
            if (isSameDay(Date())) {
                logDebugObject("刷新心率变异率HRV")
                mPresenter.updateHrv(currDate)
            } else {
                logDebugObject("不是实时数据存储")
            }
        } else if (event.messageType == "update_type_fatigue") {
            if (isSameDay(Date())) {
                logDebugObject("刷新疲劳值")
                mPresenter.updateFatigue(currDate)
            } else {
                logDebugObject("不是实时数据存储")
            }
        }
    }

    /**
     * Resyncs the header each time the fragment resumes. When disconnected and
     * IxbeBexViewHelper is enabled, a refresh is triggered.
     */
    override fun onResume() {
        super.onResume()
        setConnectState(BleDeviceManager.instance.isSignedIn)
        if (BleDeviceManager.instance.isSignedIn) {
            updateBattery()
        } else {
            if(IxbeBexViewHelper.isEnabled()){
                //关闭刷新状态
                refreshing = false
                mBind.refreshLayout.h()
            }
        }
        // Together, the lines below show the pointer tip when supported and more than time hours
        // have passed since today_pointer_time. For example, a time of 2 gives a 7200-second
        // threshold. With no stored value, lastTime is 0, so the tip appears on the first
        // supported resume.
        val time = kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.c0()
        val lastTime=  (PrefsStore.getInt("today_pointer_time" , 0))
        val supportPointer = PrefsStore.getBoolean("POINTER_SUPPORT_NOT" , false)
        val newtime =  System.currentTimeMillis() / 1000
        // The tip is only ever made visible here; this method never hides it.
        if(newtime-lastTime >time*60*60 && supportPointer) mBind.pointerTip.visibility = View.VISIBLE
    }

    override fun onStart() {
        super.onStart()
        // Registration happens on each start and unregistration only in onDetach.
        registerEventBus(this)
        setConnectState(BleDeviceManager.instance.isSignedIn)
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Skipped until initInjector has run. Evmero devices skip the home data reload.
     */
    override fun viewResume() {
        if (::mPresenter.isInitialized) {
            setConnectState(BleDeviceManager.instance.isSignedIn)
            if (!UserDeviceRepository.isDeviceType("DEVICE_EVMERO")) {
                // The date is saved to BleDeviceManager before the presenter reloads cards for it.
                BleDeviceManager.instance.saveDate(currDate)
                mPresenter.loadHomeData(currDate)
            }
            updateBattery()
            checkPermissions()
        }
    }

    /**
     * Only requestCode 1 with resultCode 2 is handled, and that result must carry a SELECT_DATE
     * string in yyyy-MM-dd form. data is force-unwrapped, so that result must have an Intent. An
     * unparsable string leaves currDate unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logDebugObject("回调到fragment")
        if (1 == requestCode && resultCode == 2) {
            val selectDate = data!!.getStringExtra("SELECT_DATE")
            val date = DateUtilsHolder.str2Date(selectDate , "yyyy-MM-dd")
            if(date!=null){
                setDate(date)
                currDate = date
            }
            logDebugObject("接收到选择值 $selectDate")
        }
    }


    /**
     * Compares day codes only, so two times on the same calendar day, such as 08:00 and 23:30,
     * count as the same day.
     */
    fun isSameDay(newDate: Date): Boolean {
        return DateUtils.getDayCode(newDate) == DateUtils.getDayCode(currDate)
    }

    fun updateBattery() {
        val battery = UserDeviceRepository.instance.deviceInfo.battery
        // A battery of 0 or less leaves the existing text, for example the "--%" set by
        // setConnectState, while the icon below is still replaced.
        if (battery > 0) {
            mBind.tvBattery?.setText("$battery %")
        }
        // The first threshold that fits picks the icon. For example, 37 is not below 5 or 20 but
        // is below 40, so it gets battery_40; 5 gets battery_20, and 80 or more gets battery_100.
        val drawable = when {
            battery < 5 -> {
                ContextCompat.getDrawable(OSportApplication.getContext(), DrawableRes.battery_0)!!
            }
            battery < 20 -> {
                ContextCompat.getDrawable(OSportApplication.getContext(), DrawableRes.battery_20)!!
            }
            battery < 40 -> {
                ContextCompat.getDrawable(OSportApplication.getContext(), DrawableRes.battery_40)!!
            }
            battery < 60 -> {
                ContextCompat.getDrawable(OSportApplication.getContext(), DrawableRes.battery_60)!!
            }
            battery < 80 -> {
                ContextCompat.getDrawable(OSportApplication.getContext(), DrawableRes.battery_80)!!
            }
            else -> {
                ContextCompat.getDrawable(OSportApplication.getContext(), DrawableRes.battery_100)!!
            }
        }
        drawable.setTint(MapTrackUtils.getColor(ColorRes.toolbarIconColor))
        mBind.tvBattery.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        if (getnavImageColor1() != "") {
            getThemeColor()?.themeName
        }
        // Theme colours are applied only when a nav background colour is configured; otherwise the
        // header keeps the colours set in initView.
        if (getNavBackColor1() != "") {
            // The refresh, limit and card backgrounds and the subtitle colour change only for a
            // custom or night theme that is not named babyblue.
            if ((hasCustomTheme || isNight)) {
                if (getThemeColor()?.themeName != "babyblue") {
                    mBind.refreshLayout.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getNavBackColor1()))
                    mBind.limitBackground.setBackgroundColor(MapTrackUtils.getColor(ColorRes.colorLimitBg))
                    mBind.cardContainer.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getHomeCellBackColor1()))
                    mBind.tvSubtitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
                }
            }
            mBind.tvTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getnavTextColor1()))
            //如果是渐变色 绘制一个渐变色
            if (getBackGroundColorLists() != null && getBackGroundColorLists()!!.size == 2) {
                val colors = intArrayOf(
                    ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)),
                    ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                )

                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.topBar.background = gradientDrawable
            } else {
                if (hasCustomTheme && !isNight) {
                    mBind.topBar.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
                    mBind.refreshHeader.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
                } else {
                    mBind.topBar.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getNavBackColor1()))
                }
                // This check runs after the custom or night choice, so a gradient theme's first
                // colour replaces the top bar colour picked just above.
                if (hasGradientTheme) {
                    mBind.topBar.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
                    mBind.refreshHeader.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
                }
            }
        }
        // These three are set last and always to black, so no theme branch above can change them.
        mBind.dateSelectView.mBind.ivCandler.setColorFilter(MapTrackUtils.getColor(R.color.black))
        mBind.dateSelectView.mBind.tvDateSwitchTime.setTextColor(MapTrackUtils.getColor(R.color.black))
        mBind.ivAction.setColorFilter(MapTrackUtils.getColor(R.color.black))
    }

    /**
     * A bound device always shows its name and battery view, and the connection only changes the
     * icon and badge. Without a binding, the header shows an empty name, the disconnected icon and
     * "--%".
     */
    fun setConnectState(isConn: Boolean) {
        logDebugObject("setConnectState  $isConn")
        val deviceInfo = UserDeviceRepository.instance.deviceInfo
        if (deviceInfo.isBind) {
            mBind.tvDeviceName.text = deviceInfo.bleName
            mBind.tvBattery.visibility = View.VISIBLE
            if (isConn) {
                val packageName = ZenmefenUtils.getAppPackageName(OSportApplication.getContext())
                // For these two package names the connected badge stays hidden even while
                // connected.
                if (packageName == "com.dradanor.silvercrestwatch" || packageName == "com.dradanor.gojiactive") {
                    mBind.connectedBadge.visibility = View.GONE
                } else {
                    mBind.connectedBadge.visibility = View.VISIBLE
                }
                mBind.ivConnectState.setImageResource(DrawableRes.today_connect)
            } else {
                mBind.ivConnectState.setImageResource(DrawableRes.limit_disconnect)
            }
        } else {
            mBind.tvDeviceName.text = ""
            mBind.ivConnectState.setImageResource(DrawableRes.limit_disconnect)
            mBind.tvBattery.text = "--%"
            val drawable = ContextCompat.getDrawable(OSportApplication.getContext(), DrawableRes.battery_0)!!
            drawable.setTint(ContextCompat.getColor(OSportApplication.getContext(), ColorRes.white_date_text_color))
            mBind.tvBattery.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        }
    }

    /**
     * Besides the label, the calendar icon shows the day of the month; for example, the 7th shows
     * "7".
     */
    fun setDate(date: Date) {
        currDate = date
        UserDeviceRepository.instance.deviceInfo
        mBind.dateSelectView.setDayTime2(currDate)
        mBind.dateSelectView.setIconText(DateUtilsHolder.getDayOfMonth(date).toString())
        refreshing = false
        mBind.refreshLayout.h()
    }

    // 弹出提示
    fun showPopupWindow(view: View) { //加载布局
        val inflater = LayoutInflater.from(context)
        val contentView = inflater.inflate(LayoutIds.pop_manuai_model, null)

        // Background rules: with no two-colour list, the popup uses the first colour, or white
        // when that colour is null or empty. With exactly two colours it uses a left-to-right
        // gradient, with white standing in for any empty one. Non-empty values go straight to
        // Color.parseColor, so they must be in a form it accepts, such as #RRGGBB.
        if(getNavBackColor1()!=""){
            if(getBackGroundColorLists() == null || getBackGroundColorLists()!!.size != 2){
                val firstColor = getBackGroundColorLists()?.getOrNull(0)
                contentView.setBackgroundColor(
                    if (firstColor != "" && !TextUtils.isEmpty(firstColor)) Color.parseColor(firstColor) else Color.WHITE
                )
            }else {
                val firstColor = getBackGroundColorLists()?.get(0)
                val secondColor = getBackGroundColorLists()?.get(1)
                val colors =
                    intArrayOf(
                        if (firstColor != "" && !TextUtils.isEmpty(firstColor)) Color.parseColor(firstColor)
                        else Color.WHITE,
                        if (secondColor != "" && !TextUtils.isEmpty(secondColor)) Color.parseColor(secondColor)
                        else Color.WHITE
                    )

                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                contentView.background = gradientDrawable
            }
        }
        // The inflated layout must contain rv_manuai_model, or the force-unwrap throws.
        val mItemRv = contentView.findViewById<RecyclerView>(ViewIds.rv_manuai_model)!!
        val tv_more= contentView.findViewById<ThemeTextView>(ViewIds.tv_more)
        // tv_more takes the nav image colour unless the theme is named white.
        if(getnavImageColor1()!=""&& getThemeColor()?.themeName!="white"){
            val textColor = getnavImageColor1()
            tv_more?.setTextColor(if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor) else Color.WHITE)
        }
        //设置子类的样式
         val listdata = listOf(
             ManualDetectionItem(DrawableRes.manual_heartrate,getString(StringResources.manage_hr),1),// tv_hr
             ManualDetectionItem(DrawableRes.manual_spo2,getString(StringResources.str_main_sp02),4),// tv_spo2
             ManualDetectionItem(DrawableRes.manual_bloodpressure,getString(StringResources.str_main_bp),5),// tv_bp
             ManualDetectionItem(DrawableRes.manual_bodytemp,getString(StringResources.body_temperature),3),// tv_temp
             ManualDetectionItem(DrawableRes.manual_bloodglucose,getString(StringResources.blood_glucose),10)// tv_bloodGlucose
        ).toSet().toList()

        // listdata holds five entries whose third values are 1, 4, 5, 3 and 10; 1, 3 and 4 are
        // also the card types used by showHeartRate, showTemp and showBO. toSet().toList() drops
        // equal entries and keeps first-seen order.
        val mAdapter_item = ManualDetectionAdapter(LayoutIds.item_manuai_model, listdata)

        //设置adapter
         mItemRv.layoutManager = GridLayoutManager(activity, 4)
         mItemRv.adapter = mAdapter_item
        // Item taps go to TodayLimitListener with tag 1, the same tag permissionTip uses with
        // TodayLimitClickListener.
        mAdapter_item.setOnItemClickListener(TodayLimitListener(this,1))
        //设置窗口布局
        popupWindow.contentView = contentView
        /* * 点击事件防止和PopupWindow的事件冲突*/
        popupWindow.isOutsideTouchable = true

        //设置PopupWindow弹出窗体可点击
        popupWindow.isFocusable = true
        // With clipping off, the popup may extend past the screen edges instead of being squeezed
        // to fit.
        popupWindow.isClippingEnabled = false
        //显示PopupWindow
        if(!popupWindow.isShowing){
            // The shared popupWindow is shown only if it is not already up; otherwise its content
            // is replaced in place. Each call also sets a new dismiss listener, replacing the
            // previous one.
            popupWindow.showAsDropDown(view)
        }
        popupWindow.setOnDismissListener(FragmentDismissListener(4))
    }

    //权限检查
    fun checkPermissions() {
        // Builds a permission list, records each permission as granted or ungranted, and shows the
        // tip unless Bluetooth, every listed permission, battery-optimisation exemption and
        // notification access all pass. For example, when signed in with Bluetooth off, the tip is
        // shown.
        logDebugObject("permissionStateTip: 检测权限${ContinuationResumer.featureEnabledK}")
        // Adding and then removing the empty string leaves an empty mutable list to build on.
        val newPermissions = mutableListOf("")
        newPermissions.remove("")
        newPermissions.addAll(ContinuationResumer.minimalPermissions.toMutableList())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            newPermissions.add(Manifest.permission.FOREGROUND_SERVICE)
        }
        newPermissions.add(Manifest.permission.ANSWER_PHONE_CALLS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            newPermissions.add(Manifest.permission.BLUETOOTH_SCAN)
        }
        if (Build.BRAND.equals("samsung") &&
            newPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && newPermissions.size == 1) {  //解决三星手机兼容性
            newPermissions.remove(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        // When not signed in, everything collected so far is dropped, and only the Bluetooth and
        // location entries below are checked.
        if (!BleDeviceManager.instance.isSignedIn) {  //非连接状态
            newPermissions.clear()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            newPermissions.add(Manifest.permission.BLUETOOTH_SCAN)
        }
        //蓝牙
        newPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            newPermissions.add(Manifest.permission.BLUETOOTH)
        } else {
            newPermissions.add(Manifest.permission.BLUETOOTH_CONNECT)
        }
        // When not signed in and no device name is remembered, the list ends empty, so no runtime
        // permission is checked.
        if (!BleDeviceManager.instance.isSignedIn&&userRepo.deviceInfo.bleName == "") {
            newPermissions.clear()
        }
        // When not signed in, at most one extra permission is added, chosen by the first disabled
        // flag in the order M, O, K. The list can contain duplicates; each duplicate is checked
        // and saved again.
        if (BleDeviceManager.instance.isSignedIn) {
            newPermissions.addAll(PermissionGroups.allPermissions())
        }else{
            val part2Permissions = mutableListOf<String>()
            if (!ContinuationResumer.featureEnabledM) {
                part2Permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            } else if (!ContinuationResumer.featureEnabledO) {
                part2Permissions.add(Manifest.permission.BLUETOOTH)
            } else if (!ContinuationResumer.featureEnabledK) {
                part2Permissions.add(Manifest.permission.BLUETOOTH_CONNECT)
            }
            newPermissions.addAll(part2Permissions)
        }
        //本地缓存
        var hasLocationPermission = true
        // The flag goes false if any listed permission is denied, not only a location one.
        for (item in newPermissions) {
            if (PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(mActivity, item)) {
                hasLocationPermission = false
                saveUngrantedPermission(item)
            } else {
                saveGrantPermission(item)
            }
        }
        //电池优化白名单
        val packageName = mActivity.packageName
        val powerManager = mActivity.getSystemService(Context.POWER_SERVICE) as PowerManager
        var hasPowerManager = powerManager.isIgnoringBatteryOptimizations(packageName)
        //通知权限
        val setting: String? = Settings.Secure.getString(mActivity.contentResolver, "enabled_notification_listeners")
        // Notification access counts as granted when the system's enabled-listener string contains
        // the app's service name.
        var hasNotice = setting != null && setting.contains(AppConstants.notificationServiceName)

        // When not signed in, battery optimisation and notification access do not block hiding the
        // tip.
        if (!BleDeviceManager.instance.isSignedIn) {
            hasPowerManager = true
            hasNotice = true
        }
        // The flag is only ever set to true here.
        if (hasNotice) ContinuationResumer.featureEnabledP = true

        val userInfo = UserDeviceRepository.instance.deviceInfo
        var hasBluetooth = false
        // With no connection and no remembered device, Bluetooth counts as fine. Otherwise it must
        // be enabled, and a phone with no adapter counts as off.
        if (!BleDeviceManager.instance.isSignedIn && userInfo.bleName == "") {
            hasBluetooth = true
        } else {
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            bluetoothAdapter?.let {
                hasBluetooth = bluetoothAdapter.isEnabled
            }
        }
        if (hasBluetooth && hasLocationPermission && hasPowerManager && hasNotice) {
            showPermissionTip(false)
        } else {
            showPermissionTip(true)
        }
    }

    /**
     * Showing sets a new click listener and restarts an endless 800 ms fade from opaque to
     * transparent. Hiding cancels the view's running animation and restores full opacity, so the
     * tip does not stay half-faded if shown again.
     */
    fun showPermissionTip(isShow: Boolean) {
        if (isShow) {
            mBind.permissionTip.visibility = View.VISIBLE
            mBind.permissionTip.setOnClickListener(TodayLimitClickListener(this,1))
        } else {
            mBind.permissionTip.visibility = View.GONE
        }
        val view = mBind.permissionTip
        if (isShow) {
            val animation = AlphaAnimation(1f, 0F)
            animation.duration = 800
            animation.interpolator = LinearInterpolator()
            animation.repeatCount = -1
            view?.startAnimation(animation)
        } else {
            val animation = AnimationSet(true)
            animation.cancel()
            animation.reset()
            view?.animation?.cancel()
            view?.alpha = 1F
        }
    }

    /**
     * One full-width, content-height window is created with the fragment and reused by every
     * showPopupWindow call, which replaces its content view each time.
     */
    val popupWindow: PopupWindow = PopupWindow(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
}
