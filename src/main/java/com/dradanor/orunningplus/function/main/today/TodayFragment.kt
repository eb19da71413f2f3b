/*
 * Drives the Today screen: a header with the bound watch's name, connection icons and battery
 * level, the chosen day's step, distance and calorie totals against the user's goals, a quote, and
 * a two-column grid of health cards. A TodayPresenter created in initInjector is attached to this
 * view and asked to load data for currentDate; the TodayModelView methods implemented here either
 * fill header views directly or find the card of a given type in cardItems, replace its data and
 * notify cardAdapter. Every change of day goes through setDate, which stores currentDate and
 * reloads it. EventBus messages arrive on the main thread and trigger per-metric refreshes only
 * while the shown day is the day they concern. lazyLoadData and the pull-to-refresh listener call
 * mPresenter without checking it, so initInjector must have run before them, whereas setDate,
 * viewResume, isRealtimeDate and onDetach check first.
 */
package com.dradanor.orunningplus.function.main.today

import permission.saveGrantPermission
import permission.saveUngrantedPermission
import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.PowerManager
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import v7.ActivityStyleHolder
import com.bumptech.glide.Glide
import com.obvelio.fundo.DeviceManager
import com.just.agentweb.R
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.DeviceInfoModel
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
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.ColorRes as Colors
import com.dradanor.orunningplus.DrawableRes as Drawables
import com.dradanor.orunningplus.LayoutIds as Layouts
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.PatriarchBean
import com.dradanor.orunningplus.databinding.FragmentTodayBinding
import com.dradanor.orunningplus.function.details.DetailsActivity
import com.dradanor.orunningplus.function.diagnostics.DiagnosticsActivity
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import com.dradanor.orunningplus.function.ecg.EcgDetailsActivity
import com.dradanor.orunningplus.function.pai.PAIVitalityIndexActivity
import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperActivity
import com.dradanor.orunningplus.function.main.ixbeBex.historySport.FragmentDismissListener
import com.dradanor.orunningplus.function.main.settings.PatriarchQueries
import com.dradanor.orunningplus.function.main.today.mvp.TodayCardAdapter
import com.dradanor.orunningplus.function.main.today.mvp.TodayItem
import com.dradanor.orunningplus.function.main.today.mvp.TodayModelView
import com.dradanor.orunningplus.function.main.today.mvp.TodayPresenter
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionAdapter
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionItem
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.UserDeviceRepository
import app.handler.DateUtils as DateFormatUtils
import com.dradanor.orunningplus.utils.LgClient
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.TwoCircleScaleView
import com.dradanor.orunningplus.function.pointer.PointerActivity
import com.dradanor.orunningplus.view.superbanner.view.BannerHelper
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.scwang.smart.refresh.header.ClassicsHeader
import com.vicpin.krealmextensions.n
import database.DatabaseHolder
import dates.DayUtils
import app.event.MessageEvent
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.c0 as getPointTime
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permission.PermissionLists
import permission.PermissionState
import res.Strings
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * As the TodayModelView that initInjector attaches to a TodayPresenter, it keeps the screen state:
 * the day shown, the card list the grid draws and the manual-detection popup.
 */
class TodayFragment :
    BaseFragment<FragmentTodayBinding>(), TodayModelView {

    /**
     * Assigned only in initInjector. Being lateinit, reading it before that throws, so setDate,
     * viewResume, isRealtimeDate and onDetach test ::mPresenter.isInitialized first and skip their
     * work until then.
     */
    lateinit var mPresenter: TodayPresenter

    /** mPresenter once initInjector made it, else null (the pull-to-refresh listener asks). */
    val presenter: TodayPresenter?
        get() = if (::mPresenter.isInitialized) mPresenter else null
    private var list: List<Any>? = null
    var needRefresh = false
    /**
     * Null until initView builds it. Every use goes through ?., so card callbacks that arrive
     * earlier only edit cardItems, and the adapter starts from that list once it exists.
     */
    private var cardAdapter: TodayCardAdapter? = null

    init {
        DeviceManager.getInstance().isSupported()
    }

    /**
     * Both flags are read once, when the fragment instance is constructed, so a later change in
     * DeviceManager is seen only by a new instance. featureEnabled picks between theme colour
     * branches in initView and updateBattery; secondaryFeatureEnabled, together with isNight,
     * gates the theme text colours in initView.
     */
    val featureEnabled = DeviceManager.getInstance().isFeatureEnabled()
    val secondaryFeatureEnabled = DeviceManager.getInstance().isSecondaryFeatureEnabled()

    //夜间模式
    private val isNight = PrefsStore.getBoolean("IS_NIGHT", false)

    init {
        UserDeviceRepository.getInstance().getDeviceInfo().getDeviceId()
    }

    /**
     * The day that every load and refresh uses. It starts as the moment of construction and is
     * changed by setDate and by the calendar result. isRealtimeDate compares event dates with it
     * by day index, so only its day counts, not its time.
     */
    @JvmField
    var currentDate = Date()
    /**
     * Width -1 and height -2 are ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT. One
     * instance serves every opening: showPopupWindow replaces its content view and its dismiss
     * listener each time.
     */
    val manualPopup = PopupWindow(-1, -2)
    /**
     * The list the grid draws. It is given to the adapter at construction and again in showList.
     * showTemp, showBloodPressure, showBO, showStatus and updateConnectState cast it to
     * MutableList, insert or remove in place, and then only notify the adapter. So it must be
     * mutable and must stay the very list the adapter holds.
     */
    private var cardItems: List<TodayItem> = ArrayList()

    /**
     * Takes over the presenter's list as the new card list and sets the adapter's date to
     * currentDate, as the toolbar date listeners also do after a day change.
     */
    override fun showList(list: List<TodayItem>) {
        cardItems = list as List<TodayItem>
        cardAdapter?.setNewData(list as MutableList<TodayItem>)
        (cardAdapter as? TodayCardAdapter)?.let {
            it.date = currentDate
        }
    }

    override fun showAlert(message: String, confirm: Boolean, type: Int, showCancel: Boolean) {
    }

    override fun showSportList(list: ArrayList<SportModel>?) {
        this.list = list
    }

    /**
     * A null model changes nothing. Otherwise the data of the type-16 card becomes a one-element
     * list holding the model. As with every updateCardItem caller, a missing card is not created.
     */
    override fun showEmoBreath(item: EmoBreathModel?) {
        item?.let {
            LgClient.lg("find emo item")
            updateCardItem(16, arrayListOf(item))
        }
    }

    /**
     * There is no null check here, so a null model still replaces the data of the type-7 card with
     * a list holding one null.
     */
    override fun showPressure(item: PressureModel?, fatigue: Int) {
        LgClient.lg("find pressure item")
        updateCardItem(7, arrayListOf(item))
    }

    /**
     * Null is ignored. Otherwise the type-17 card gets a one-element list with the model.
     */
    override fun showFatigue(item: FatigueModel?) {
        item?.let {
            LgClient.lg("find fatigue item")
            updateCardItem(17, arrayListOf(item))
        }
    }

    /**
     * Same pattern for the type-15 card: null is ignored, otherwise the card gets a one-element
     * list.
     */
    override fun showHrv(item: HrvModel?) {
        item?.let {
            LgClient.lg("find hrv item")
            updateCardItem(15, arrayListOf(item))
        }
    }

    /**
     * Same pattern for the type-18 card. It is fed by the same model class as showEmoBreath but
     * goes to a different card type.
     */
    override fun showEmoBreathDetail(item: EmoBreathModel?) {
        item?.let {
            LgClient.lg("find breath item")
            updateCardItem(18, arrayListOf(item))
        }

    }

    /**
     * Fills the step, distance and calorie header from one StepModel; a null model leaves the
     * previous figures in place. The goals come from the user's stored targets and are read again
     * on every call.
     */
    @SuppressLint("SetTextI18n")
    override fun showSteps(item: StepModel?) {
        item?.let {
            LgClient.lg("步数  $it")
            var step = it.steps
            val distance = it.distance
            val calories = it.calories
            val goalStep = UserDeviceRepository.getInstance().getTarget().getStepTarget()
            val goalDis = UserDeviceRepository.getInstance().getTarget().getDistanceTarget()
            val goalCal = UserDeviceRepository.getInstance().getTarget().getCalorieTarget()

            // Indexed by the CURR_UNIT preference below, so that value must be 0 (the kilometre
            // unit) or 1. The same preference also picks the conversion branches.
            val distanceUnit = arrayOf(
                MapTrackUtils.getString(Strings.kmdistanceunit),
                MapTrackUtils.getString(Strings.imdistanceunit)
            )

            // The ratios use the stored distance and its goal, which are in the same unit, so they
            // do not depend on the unit setting. For example, 6000 steps against a goal of 8000
            // gives 0.75, and a day past its goal gives a value above 1.
            mBind.E.setAllPercent(
                distance / goalDis,
                step.toFloat() / goalStep,
                calories / goalCal
            )
            LgClient.lg("setAllPercent ${distance / goalDis}, ${step.toFloat() / goalStep}, ${calories / goalCal}")

            val unit = distanceUnit[PrefsStore.getInt("CURR_UNIT", 0)]
            mBind.Q.text = step.toString()

            // 公里或英里
            if (PrefsStore.getInt("CURR_UNIT", 0) == 0) {
                mBind.M.text = ZenmefenUtils.formatDecimal(distance, "0.00")
            } else {
                // Kilometres are converted to miles here, e.g. 10 km × 0.6213712 = 6.21 mi. The
                // goal distance below is converted the same way.
                mBind.M.text =
                    ZenmefenUtils.formatDecimal((distance * 0.6213712f), "0.00")
            }
            mBind.O.text = ZenmefenUtils.formatDecimal(calories, "0.00").toString()

            // Goal texts start with a slash so they read after the current value, e.g. "/8000"
            // followed by the steps unit string.
            mBind.R.text = "/" + goalStep + " " + MapTrackUtils.getString(Strings.steps_unit)
            // The goal distance is converted with the same factor as the current distance. For
            // example, when CURR_UNIT is 1 a 5 km goal reads "/3.11" followed by the imperial
            // unit.
            mBind.L.text = "/" + (if (PrefsStore.getInt("CURR_UNIT", 0) == 0)
                ZenmefenUtils.formatDecimal(goalDis, "0.00")
            else
                ZenmefenUtils.formatDecimal((goalDis * 0.6213712f), "0.00")) + " " + unit
            mBind.N.text = "/" + ZenmefenUtils.formatDecimal(goalCal, "0.00") + " " +
                MapTrackUtils.getString(Strings.caloriesunit)
        }
    }

    /**
     * Adds or updates the type-3 card with [model, average temperature, average baseline
     * deviation]. A null model changes nothing.
     */
    override fun showTemp(
        item: TempModel?,
        avgTemp: Float,
        avgBaselineDev: Float
    ) {
        LgClient.lg("show temp ")
        item?.let {
            // The index is reassigned on every match, so with several type-3 cards the last match
            // sets it.
            var index = -1
            for (item in this.cardItems) {
                if (item.type == 3) {
                    LgClient.lg("find temp item")
                    index = cardItems.indexOf(item)
                }
            }
            //step1:  构建数据
            val data = arrayListOf<Any?>()
            data.add(item)
            data.add(avgTemp)
            data.add(avgBaselineDev)
            LgClient.lg("inside temp   index $index")
            //step2:  不存在 直接添加一项 存在直接覆盖
            if (index == -1 && cardItems.size > 1) {
                // Reached only when no type-3 card exists and the list holds at least two cards;
                // with zero or one card nothing is added. The new card goes at size - 1, just
                // before the current last card. With 6 cards, for example, it lands at index 5 and
                // the old last card moves to 6.
                val bp = TodayItem(3, data)
                val side = cardItems.size - 1
                (this.cardItems as MutableList<TodayItem>).add(side, bp)
                LgClient.lg("inside temp ")
                // An insert shifts every later position, so the whole list is redrawn rather than
                // one item.
                cardAdapter?.notifyDataSetChanged()
            } else if (index != -1) {
                // An existing card keeps its place; only its data is swapped and that one position
                // redrawn.
                cardItems[index].data = data
                cardAdapter?.notifyItemChanged(index)
            }


        }
    }

    /**
     * Finds the card of the given type, swaps its data and redraws only that position. The data is
     * stored exactly as given: most callers wrap the model in a one-element list, while showPai
     * passes the model itself.
     */
    private fun updateCardItem(type: Int, data: Any?) {
        var index = -1
        for (item in this.cardItems) {
            if (item.type == type) {
                index = cardItems.indexOf(item)
            }
        }
        // With no card of that type, or no cards at all, the call is dropped. Unlike showTemp,
        // showBloodPressure and showBO, this path never creates a card.
        if (cardItems.isNotEmpty() && index != -1) {
            cardItems[index].data = data
            cardAdapter?.notifyItemChanged(index)
        }
    }

    /**
     * Adds or updates the type-5 card with [model, heart rate, fatigue]. It runs even for a null
     * model, so a day without a reading still gets a card holding null.
     */
    override fun showBloodPressure(
        item: BPModel?,
        heartRate: Int,
        fatigue: Int
    ) {
        var index = -1
        for (item in this.cardItems) {
            if (item.type == 5) {
                LgClient.lg("find BO item")
                index = cardItems.indexOf(item)
            }
        }
        //step1:  构建数据
        val data = arrayListOf<Any?>()
        data.add(item)
        data.add(heartRate)
        data.add(fatigue)
        LgClient.lg("inside BP   index $index")
        //step2:  不存在 直接添加一项 存在直接覆盖
        if (index == -1) {
            val bp = TodayItem(5, data)
            // maxOf keeps the index valid for an empty list. With no cards the new card goes at 0,
            // with one card at 0 ahead of it, and with five at 4, so the former last card stays
            // last.
            val side = maxOf(cardItems.size - 1, 0)
            (this.cardItems as MutableList<TodayItem>).add(side, bp)
            LgClient.lg("inside bp ")
            // An insert shifts the later positions, so the whole list is redrawn instead of one
            // item.
            cardAdapter?.notifyDataSetChanged()
        } else {
            cardItems[index].data = data
            cardAdapter?.notifyItemChanged(index)
        }
    }

    override fun showTimes(
        launchTimes: Int?,
        pickTimes: Int?,
        touchTimes: Int?
    ) {
    }

    /**
     * A null model is ignored. Each type-1 card gets [model, fatigue, pressure] and is redrawn on
     * its own; none is created when missing.
     */
    override fun showHeartRate(
        item: HeartRateModel?,
        fatigue: Int,
        pressure: Int
    ) {
        item?.let {
            for (item in this.cardItems) {
                if (item.type == 1) {
                    val curItem = cardItems.indexOf(item)
                    val data = arrayListOf<Any>()
                    data.add(it)
                    data.add(fatigue)
                    data.add(pressure)
                    item.data = data
                    cardAdapter?.notifyItemChanged(curItem)
                }
            }
        }
    }

    /**
     * The type-8 card gets a one-element list with the model, even when the model is null.
     */
    override fun showWeight(item: WeightModel?, i: Float) {
        LgClient.lg("find weight item")
        updateCardItem(8, arrayListOf(item))
    }

    override fun showBloodGlucose(item: BloodGlucoseModel?) {
    }

    override fun showSport(model: SportModel?) {
    }

    override fun showBodyComposition(model: BodyCompositionModel?) {
    }

    override fun showEcg(item: ECGModel?) {
    }

    /**
     * The data of the type-19 card becomes the bare model (or null), not a list, so whatever draws
     * that card must read it unwrapped.
     */
    override fun showPai(item: PAIModel?) {
        updateCardItem(19, item)
    }

    /**
     * Same add-or-update steps as showBloodPressure, for the type-4 card with [model, heart rate,
     * fatigue]. A null model still produces a card.
     */
    override fun showBO(item: BOModel?, heartRate: Int, fatigue: Int) {
        var index = -1
        for (item in this.cardItems) {
            if (item.type == 4) {
                LgClient.lg("find BO item")
                index = cardItems.indexOf(item)
            }
        }
        //step1:  构建数据
        val data = arrayListOf<Any?>()
        data.add(item)
        data.add(heartRate)
        data.add(fatigue)
        LgClient.lg("inside BO   index $index")
        //step2:  不存在 直接添加一项 存在直接覆盖
        if (index == -1) {
            val bp = TodayItem(4, data)
            val side = maxOf(cardItems.size - 1, 0)
            (this.cardItems as MutableList<TodayItem>).add(side, bp)
            LgClient.lg("inside bo ")
            cardAdapter?.notifyDataSetChanged()
        } else {
            cardItems[index].data = data
            cardAdapter?.notifyItemChanged(index)
        }

    }

    /**
     * A model makes v visible and is handed, together with this fragment, to TodayQuoteBinder; a
     * null model hides v. The visibility of T follows a stored flag and does not depend on the
     * model's content.
     */
    override fun showQuote(item: TodayQuoteTextModel?) {
        item?.let {
            (mBind.v as View).visibility = View.VISIBLE
            DatabaseHolder.db.p(TodayQuoteBinder(this, it))

            // With the flag unset, the default true keeps T gone. T is shown only when the flag
            // has been stored as false.
            if (!PrefsStore.getBoolean(
                    "today_quote_notfication_is_author",
                    true
                )
            ) {
                mBind.T.visibility = View.VISIBLE
            } else {
                mBind.T.visibility = View.GONE
            }
        } ?: run {
            (mBind.v as View).visibility = View.GONE
        }
    }

    /**
     * Hides a card type: when open is false, every card of that type is removed. When open is true
     * nothing changes here; the card comes back only through a later insertion or a new list from
     * showList.
     */
    override fun showStatus(type: Int, open: Boolean) {
        if (!open) {
            // An iterator is used because removing from the list inside a for-each loop would
            // throw ConcurrentModificationException. The adapter is redrawn after each removal.
            val isremove = (this.cardItems as MutableList<TodayItem>).iterator()
            while (isremove.hasNext()) {
                if (isremove.next().type == type) {
                    isremove.remove()
                    cardAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Must run before lazyLoadData and before the refresh listener fires, since both call
     * mPresenter without the isInitialized check.
     */
    override fun initInjector() {
        mPresenter = TodayPresenter()
        mPresenter.attachView(this)
    }


    /**
     * Sets up the screen in this order: per-package and theme colours, the initial date load,
     * pull-to-refresh, the card grid with its click routing, toolbar and header listeners, and
     * finally the battery, permission and banner state. Child mode adds a profile header and a
     * second date switcher.
     */
    override fun initView() {
        val packageName = ActivityStyleHolder.getAppPackageName(MapTrackUtils.getContext())


        // The package name picks brand-specific header settings; only the two packages named here
        // change anything at this point.
        if (packageName == "com.dradanor.gojiactive") {
            mBind.f.mBind.f?.visibility = View.GONE
        } else if (packageName == "com.dradanor.radleylondon") {
            mBind.A.visibility = View.VISIBLE
            mBind.y.visibility = View.GONE
            mBind.e.text = DateFormatUtils.formatDate(Date())
        }
        mBind.r?.let {
            it.setColorFilter(
                ContextCompat.getColor(
                    OSportApplication.getAppContext(),
                    Colors.toolbarIconColor
                )
            )
        }

        // Sets the final visibility of f's inner f for every package: visible for the two packages
        // named, gone for all others.
        if (ActivityStyleHolder.getAppPackageName(OSportApplication.getAppContext()).let {
                (it == "com.dradanor.silvercrestwatch" || it == "com.dradanor.gojiactive")
            }) {
            mBind.f.mBind.f.visibility = View.VISIBLE
        } else {
            mBind.f.mBind.f.visibility = View.GONE
        }
        // When a nav image colour is configured, the theme is white and the feature flag is on,
        // the nav text and background colours go to I, y and F.
        if (!getnavImageColor1().equals("") && themeColor?.themeName.equals("white") && featureEnabled) {
            mBind.I.setTextColor(ZenmefenUtils.parseColor(getnavTextColor1()))
            mBind.y.setBackgroundColor(ZenmefenUtils.parseColor(getNavBackColor1()))
            mBind.F.setTextColor(ZenmefenUtils.parseColor(getnavTextColor1()))

        }


        // Everything below needs a nav background colour. Non-white themes, or a disabled feature
        // flag, take the nav colours for both header variants (y, I, F and A, K, H).
        if (!getNavBackColor1().equals("")) {
            if (themeColor?.themeName.equals("white").not() || !featureEnabled) {
                mBind.y.setBackgroundColor(ZenmefenUtils.parseColor(getNavBackColor1()))
                mBind.I.setTextColor(ZenmefenUtils.parseColor(getnavTextColor1()))
                mBind.F.setTextColor(ZenmefenUtils.parseColor(getnavTextColor1()))

                mBind.A.setBackgroundColor(ZenmefenUtils.parseColor(getNavBackColor1()))
                mBind.K.setTextColor(ZenmefenUtils.parseColor(getnavTextColor1()))
                mBind.H.setTextColor(ZenmefenUtils.parseColor(getnavTextColor1()))
            }

            LgClient.lg("PreferencesHelper.isNight()=${PrefsStore.getBoolean("IS_NIGHT", false)}")
            // In child mode with the day theme, C and D are plain white. Otherwise C takes the
            // first background colour and D the nav background colour, each falling back to white
            // when the colour is empty or missing.
            if (MapTrackUtils.isChildMode() && !PrefsStore.getBoolean(
                    "IS_NIGHT",
                    false
                )
            ) {
                mBind.C.setBackgroundColor(
                    "#ffffff".takeUnless {
                        it.isNullOrEmpty()
                    }?.let {
                        Color.parseColor(it)
                    } ?: kotlin.run { Color.WHITE }
                )
                mBind.D.setBackgroundColor(
                    "#ffffff".takeUnless {
                        it.isNullOrEmpty()
                    }?.let {
                        Color.parseColor(it)
                    } ?: kotlin.run { Color.WHITE }
                )
            } else {
                mBind.C.setBackgroundColor(
                    getBackGroundColorLists()?.getOrNull(0).takeUnless {
                        it.isNullOrEmpty()
                    }?.let {
                        Color.parseColor(it)
                    } ?: kotlin.run { Color.WHITE }
                )
                mBind.D.setBackgroundColor(
                    getNavBackColor1().takeUnless {
                        it.isNullOrEmpty()
                    }?.let {
                        Color.parseColor(it)
                    } ?: kotlin.run { Color.WHITE }
                )
            }


            mBind.U.setTextColor(ZenmefenUtils.parseColor(getglobalTextColor1()))
            mBind.T.setTextColor(ZenmefenUtils.parseColor(getgrayTextColor1()))


            // Exactly two background colours become a left-to-right gradient on b. Any other count
            // uses the first colour alone for b and w, and also for C outside daytime child mode.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2) {
                val gd = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ZenmefenUtils.parseColor(getBackGroundColorLists()?.get(0)),
                        ZenmefenUtils.parseColor(getBackGroundColorLists()?.get(1))
                    )
                )
                mBind.b.background = gd
            } else {
                mBind.b.setBackgroundColor(ZenmefenUtils.parseColor(getBackGroundColorLists()?.getOrNull(0)))
                if (MapTrackUtils.isChildMode() && !PrefsStore.getBoolean(
                        "IS_NIGHT", false
                    )
                ) {
                    mBind.C.setBackgroundColor(ZenmefenUtils.parseColor("#ffffff"))
                } else {
                    mBind.C.setBackgroundColor(ZenmefenUtils.parseColor(getBackGroundColorLists()?.getOrNull(0)))
                }

                mBind.w.setBackgroundColor(ZenmefenUtils.parseColor(getBackGroundColorLists()?.getOrNull(0)))
            }

        }

        // In non-white themes with a nav image colour, the toolbar icons are tinted with that
        // colour; one named theme leaves f's inner f untinted.
        if (!getnavImageColor1().equals("") && themeColor?.themeName.equals("white").not()) {
            if (themeColor?.themeName.equals("Avonsmart").not()) {
                mBind.f.mBind.f.setColorFilter(
                    getnavImageColor1().takeUnless { it.isNullOrEmpty() }
                        ?.let { Color.parseColor(it) }
                        ?: kotlin.run {
                            Color.WHITE
                        })
            }
            mBind.r.setColorFilter(
                getnavImageColor1().takeUnless { it.isNullOrEmpty() }
                    ?.let { Color.parseColor(it) }
                    ?: kotlin.run {
                        Color.WHITE
                    })

            mBind.f.mBind.e.setColorFilter(
                getnavImageColor1().takeUnless { it.isNullOrEmpty() }
                    ?.let { Color.parseColor(it) }
                    ?: kotlin.run {
                        Color.WHITE
                    })
        }


        if ("com.dradanor.tikkers" == "com.dradanor.crivitwatch") {
            mBind.F.setTextColor(MapTrackUtils.getColor(Colors.toolbarTabSelected))
        } else if ("com.dradanor.tikkers" == "com.dradanor.goodmansfitpro") {
            mBind.f.mBind.j.setTextColor(ZenmefenUtils.parseColor(getnavTextColor1()))
            mBind.f.mBind.c.setColorFilter(ZenmefenUtils.parseColor(getnavTextColor1()))
            mBind.f.mBind.b.setColorFilter(ZenmefenUtils.parseColor(getnavImageColor1()))
            mBind.f.mBind.k.setTextColor(ZenmefenUtils.parseColor(getnavTextColor1()))

        }

        // Shows currentDate in the toolbar and loads it if the presenter exists. cardAdapter is
        // still null at this point, so callbacks from that load change only cardItems, which the
        // adapter built below starts from.
        this.setDate(currentDate)
        mBind.D?.r()
        // 下拉的监听
        mBind.D?.setOnRefreshListener {
            // A pull reloads the shown day only while a watch is connected; the executeDelayedTask
            // call on B runs either way.
            if (BleDeviceManager.getInstance().isConnected()) {
                mPresenter.loadData(currentDate)
            }
            mBind.B.executeDelayedTask()
        }
        // The resource text is wrapped in single quotes so SimpleDateFormat prints it literally,
        // followed by the day-month and the hours:minutes.
        val lastUpdate = String.format(
            "'%s' dd-MM HH:mm",
            MapTrackUtils.getContext().resources.getString(Strings.refresh_last_update)
        )
        val sdf = SimpleDateFormat(lastUpdate, Locale.getDefault())
        (mBind.C as ClassicsHeader?)?.let {
            it.setTimeFormat(sdf)
        }
        LgClient.lg("启用刷新方法  下拉2 ")
        // The adapter starts from cardItems and the shown day, laid out in two columns. With no
        // item animator, the frequent single-card notifyItemChanged calls redraw without the
        // default change animation.
        cardAdapter = TodayCardAdapter(cardItems, currentDate)
        mBind.b?.setLayoutManager(GridLayoutManager(activity, 2))
        mBind.b.setItemAnimator(null)
        // Clicks are routed by card type. Most day cards open DetailsActivity on the page for
        // their type; others open their own pages, some with currentDate under EXTRA_DATE.
        // ITEM_TODO, ITEM_EMO and any unlisted type do nothing.
        cardAdapter?.setOnItemClickListener { _, _, pos ->
            cardAdapter?.let {
                val item = it.getItem(pos)
                item?.let {
                    when (item.type) {
                        ITEM_TODO -> {
                        }

                        // The day detail pages are the pages of DetailsActivity, one per card type
                        // (its TodayDataType extra).
                        ITEM_STEP, ITEM_HEARTRATE, ITEM_TEMP, ITEM_BP, ITEM_BO, ITEM_SLEEP,
                        ITEM_WEIGHT, ITEM_BLOOD_DETAIL, ITEM_BODY_COMPOSITION, ITEM_PRESUUE,
                        ITEM_STRESS, ITEM_HRV, ITEM_EMO_BREATH -> {
                            openTodayDetails(item.type)
                        }

                        ITEM_SPORT -> {
                            startActivity(Intent(mActivity, SportDetailsActivity::class.java))
                        }

                        ITEM_ECG -> {
                            startActivity(Intent(mActivity, EcgDetailsActivity::class.java))
                        }

                        ITEM_PAI -> {
                            startActivity(Intent(mActivity, PAIVitalityIndexActivity::class.java))
                        }

                        ITEM_EMO -> {
                        }

                        // Date is Serializable, so the shown day travels as a serializable extra;
                        // the trailing lambda adds nothing more.
                        ITEM_TEMP_AREA -> {
                            startActivity(
                                BodyTempSettingsActivity::class.java, EXTRA_DATE, currentDate
                            ) {}
                        }

                        // Same pattern: the shown day is passed under EXTRA_DATE with no further
                        // extras.
                        ITEM_BREAK_EXERCISE -> {
                            startActivity(
                                IxbeBexListActivity::class.java, EXTRA_DATE, currentDate
                            ) {
                            }
                        }
                        // SportTimeSettingActivity gets no date.
                        ITEM_BREAK_EXERCISE_NMOFU -> {
                            startActivity<SportTimeSettingActivity>()
                        }
                    }

                }
            }


        }
        mBind.b.adapter = cardAdapter
        // Uses request code 1; onActivityResult takes a day from the result when the result code
        // is 2.
        mBind.f.setIconListeren {
            moveActivityForResult(Intent(activity, com.dradanor.orunningplus.function.calender.CalenderActivity::class.java), 1)


        }
        //单点周报
        mBind.f.setIconListerenWeekly {
            // The weekly report also uses request code 1, so a result code 2 with SELECT_DATE from
            // it would change the day as well.
            moveActivityForResult(Intent(activity, WeeklyNewspaperActivity::class.java), 1)
        }
        // 单点权限修复
        mBind.f.setIconListerenPermission {
            // Takes the same path as a click on the permission tip and opens DiagnosticsActivity.
            checkPermissionState()

        }
        // A day picked in the toolbar goes through setDate, which reloads, and is then given to
        // the adapter, since setDate itself does not touch the adapter's date.
        mBind.f.setListener {
            setDate(it!!)
            cardAdapter?.let { adapter ->
                adapter.date = it
            }
        }
        // Opens DeviceListScanActivity with no extras.
        mBind.r.setOnClickListener {
            startActivity<DeviceListScanActivity>()
        }
        // Shows the manual-detection popup under the tapped view.
        mBind.f.mBind.f?.setOnClickListener { showPopupWindow(it) }
        // Q, M and O open DetailsActivity without the TodayDataType extra that card clicks add.
        mBind.Q.setOnClickListener {
            startActivity(Intent(mActivity, DetailsActivity::class.java))
        }
        //距离
        mBind.M.setOnClickListener {
            startActivity(Intent(mActivity, DetailsActivity::class.java))
        }
        mBind.O.setOnClickListener {
            startActivity(Intent(mActivity, DetailsActivity::class.java))
        }
        // 显示电量
        updateBattery()
        // 检测权限
        checkPermissions()
        // The banner is requested last, with both callbacks bound to this fragment.
        BannerHelper.getTodayBanner(
            TodayBannerCallback(this@TodayFragment),
            TodayErrorCallback(this@TodayFragment)
        )
        // Theme text colours apply only when the theme defines a text colour and either the
        // secondary feature flag or night mode is on. u takes the theme background colour, or
        // white when the theme has none.
        if (themeColor?.textColor != null && (secondaryFeatureEnabled || isNight)) {
            val packageName = ActivityStyleHolder.getAppPackageName(
                OSportApplication.getAppContext()
            )
            if (!(packageName == "com.dradanor.fitness4kids" || packageName == "com.abyxfit.abyxfitkiddo")) {
                mBind.u.setBackgroundColor(
                    themeColor?.backgroundColor.takeUnless { it.isNullOrEmpty() }
                        ?.let { Color.parseColor(it) }
                        ?: kotlin.run { Color.WHITE })
            } else {
                mBind.u.setBackgroundColor(
                    themeColor?.backgroundColor.takeUnless { it.isNullOrEmpty() }
                        ?.let { Color.parseColor(it) }
                        ?: kotlin.run { Color.WHITE })
            }
            // The black theme dims u and v to 70% opacity.
            if (themeColor?.themeName.equals("black")) {
                mBind.u.alpha = 0.7f
                mBind.v.alpha = 0.7f
            }
            mBind.S.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.U.setTextColor(ZenmefenUtils.parseColor(themeColor?.textColor))
            mBind.T.setTextColor(ZenmefenUtils.parseColor(themeColor?.subTextColor))
            mBind.z.setBackgroundColor(ZenmefenUtils.parseColor(getNavBackColor1()))

        }
        // Child mode swaps y for z and j, paints C white and loads the child profile. It also adds
        // a second date switcher, g, whose listeners repeat the toolbar's.
        if (MapTrackUtils.isChildMode()) {
            mBind.y.visibility = View.GONE
            mBind.z.visibility = View.VISIBLE
            mBind.j.visibility = View.VISIBLE
            mBind.C.setBackgroundColor(ZenmefenUtils.parseColor("#ffffff"))
            refreshProfile()
            mBind.j.setOnClickListener {
                // The registration page gets the shown day under EXTRA_DATE, as does the password
                // page below.
                startActivity(ChildrenRegistActivity::class.java, EXTRA_DATE, currentDate) {}
            }
            mBind.s.setOnClickListener {
                startActivity(ChildrenPasswordSetActivity::class.java, EXTRA_DATE, currentDate) {}
            }
            //切换日期
            mBind.g.visibility = View.VISIBLE
            mBind.g.setListener {
                setDate(it!!)
                cardAdapter?.let { adapter ->
                    adapter.date = it
                }
            }
            mBind.g.setIconListeren {
                moveActivityForResult(Intent(activity, com.dradanor.orunningplus.function.calender.CalenderActivity::class.java), 2)
            }
        }

        // x opens PointerActivity only while a watch is connected.
        mBind.x.setOnClickListener {
            checkBleState {
                // The pointer card's calibration page (PointerActivity stores today_pointer_time, which hides the card).
                startActivity<PointerActivity>()
            }
        }

    }

    /** Opens the day detail page of a Today card type: DetailsActivity shows one page per TodayDataType. */
    /** Runs [action] while a watch is connected; otherwise the app's "not connected" notice is posted. */
    private fun checkBleState(action: () -> Unit) {
        // Without a connection the action is dropped, not deferred, and the notice goes out as a
        // BLUETOOTH_NOT_CONNECT message on the default EventBus.
        if (BleDeviceManager.getInstance().isConnected()) {
            action()
        } else {
            androidx.viewpager.widget.DeviceAddressHelper.postMessage("BLUETOOTH_NOT_CONNECT", org.greenrobot.eventbus.EventBus.getDefault())
        }
    }

    /**
     * The card's type number is passed unchanged as the TodayDataType extra.
     */
    private fun openTodayDetails(type: Int) {
        startActivity(Intent(mActivity, DetailsActivity::class.java).putExtra("TodayDataType", type))
    }

    /**
     * Fills the child-mode header with the stored name and the chosen avatar. It runs from
     * initView in child mode and again after a children_main_message.
     */
    fun refreshProfile() {
        val patriarch = PatriarchBean().n(
            PatriarchQueries.NAME_QUERY
        )
        // A missing name leaves P as it was.
        if (patriarch?.name != null) {
            mBind.P.text = patriarch.name
        }


        // Keys "0" to "11" pick presets 01 to 12, one above the key; for example, "3" shows
        // portrait_preset04. The default "12" and any other value fall through to the custom
        // avatar.
        when (PrefsStore.getString("avatar_selection", "12")) {
            "0" -> {
                portraitInsideView(Drawables.portrait_preset01)
            }

            "1" -> {
                portraitInsideView(Drawables.portrait_preset02)
            }

            "2" -> {
                portraitInsideView(Drawables.portrait_preset03)
            }

            "3" -> {
                portraitInsideView(Drawables.portrait_preset04)
            }

            "4" -> {
                portraitInsideView(Drawables.portrait_preset05)
            }

            "5" -> {
                portraitInsideView(Drawables.portrait_preset06)
            }

            "6" -> {
                portraitInsideView(Drawables.portrait_preset07)
            }

            "7" -> {
                portraitInsideView(Drawables.portrait_preset08)
            }

            "8" -> {
                portraitInsideView(Drawables.portrait_preset09)
            }

            "9" -> {
                portraitInsideView(Drawables.portrait_preset10)
            }

            "10" -> {
                portraitInsideView(Drawables.portrait_preset11)
            }

            "11" -> {
                portraitInsideView(Drawables.portrait_preset12)
            }

            else -> {

                // 使用自定义头像
                val s = PatriarchBean().n(
                    PatriarchQueries.ICON_QUERY
                )?.iconPath
                mBind.q.visibility = View.GONE
                mBind.t.visibility = View.VISIBLE
                // The custom image loads into t only when a path is stored and the name_path flag
                // is true. Otherwise q shows preset 01, so exactly one of q and t stays visible.
                if (s != null && PrefsStore.getBoolean("name_path", false)) {
                    Glide.with(OSportApplication.getAppContext())
                        .load(s)
                        .into(mBind.t)

                } else {
                    mBind.q.visibility = View.VISIBLE
                    mBind.t.visibility = View.GONE
                    mBind.q.setBackgroundResource(Drawables.portrait_preset01)

                }

            }
        }
    }

    /**
     * Keeps exactly one of q and t visible, in this case q with the given preset.
     */
    private fun portraitInsideView(id: Int) {
        mBind.q.setBackgroundResource(id)
        mBind.q.visibility = View.VISIBLE
        mBind.t.visibility = View.GONE
    }

    override fun getLayoutId(): Int = Layouts.fragment_today
    /**
     * Registers for events on every start, while only onDetach unregisters. The executeDelayedTask
     * call on B here is paired with killDelayedTask in onStop.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
        mBind.B.executeDelayedTask()
    }

    override fun onStop() {
        super.onStop()
        mBind.B.killDelayedTask()
    }

    // 懒加载
    override fun lazyLoadData() {
        updateConnectState(BleDeviceManager.getInstance().isConnected())
        val list = cardAdapter?.data
        if (list == null || list.isEmpty()) {
            LgClient.lg("數據為空 重新加載")
            mPresenter.loadData(currentDate)
        }
    }

    /**
     * Handles the calendar result: request code 1 with result code 2 carries SELECT_DATE in
     * "yyyy-MM-dd" form. A null parse result leaves the day unchanged, and other request or result
     * codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LgClient.lg("回调到fragment")
        if (1 == requestCode && resultCode == 2) {
            val selectDate = data!!.getStringExtra("SELECT_DATE")
            val date = DateFormatUtils.parseDate(selectDate, "yyyy-MM-dd")
            if (date != null) {
                setDate(date)
                currentDate = date
            }
            LgClient.lg("接收到选择值 $selectDate")
        }
    }

    /**
     * Refreshes the connection state. While connected the battery is redrawn; otherwise D.h() runs
     * when IxbeBexViewHelper.shouldRefresh() is true.
     */
    override fun onResume() {
        super.onResume()
        updateConnectState(BleDeviceManager.getInstance().isConnected())
        if (BleDeviceManager.getInstance().isConnected()) {
            updateBattery()
        } else {
            if (IxbeBexViewHelper.shouldRefresh()) {
                needRefresh = false
                mBind.D?.h()
            }
        }


        //判断是否要显示保管提示
        val time = getPointTime()
        // The comparison below treats today_pointer_time as seconds since the epoch. When the key
        // was never stored it reads 0, so the elapsed-time test passes as soon as the flag is on.
        val gone = PrefsStore.getInt("today_pointer_time", 0)
        val m = PrefsStore.getBoolean(
            "POINTER_SUPPORT_NOT",
            false
        )

        // getPointTime() is counted in hours: with 24, for example, the limit is 86,400 s, so d
        // appears once more than a day has passed since the stored time and POINTER_SUPPORT_NOT is
        // true. This method only shows d; it does not hide it.
        if (((System.currentTimeMillis() / 1000 - gone) > (time * 60 * 60)) && m) {
            mBind.d.visibility = View.VISIBLE
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Runs only once the presenter exists. In order, it refreshes the icons, calls syncDate with
     * currentDate, redraws the battery, reloads the shown day and checks permissions.
     */
    override fun viewResume() {
        if (this::mPresenter.isInitialized) {
            updateConnectState(BleDeviceManager.getInstance().isConnected())
            BleDeviceManager.getInstance().syncDate(currentDate)
            updateBattery()
            mPresenter.loadData(currentDate)
            checkPermissions()
        }
    }

    /**
     * Because the subscription is sticky, the last posted MessageEvent is delivered again right
     * after registration. Handlers run on the main thread, so they can touch views. Dispatch is by
     * message string, and unknown strings are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGetEvent(messageEvent: MessageEvent) {
        val message = messageEvent.message
        val dataContent = messageEvent.data
        if ("BLUETOOTH_MESSAGE" == message) {

            // Connection updates carry their state as a String; other data types are ignored.
            if (dataContent is String) {
                when (dataContent) {
                    "CONNECTIONNTING" -> {
                        // While connecting, m, n, o and p show the disconnected images and I, J
                        // and K show the connecting text until a success or failure message
                        // arrives.
                        mBind.m.setImageResource(Drawables.bt_disconnect)
                        mBind.n.setImageResource(Drawables.bt_disconnect)
                        mBind.I.setText(MapTrackUtils.getString(Strings.device_state_connecting))
                        mBind.o.setImageResource(Drawables.bt_disconnect)
                        mBind.J.text = MapTrackUtils.getString(Strings.device_state_connecting)
                        mBind.K.text = MapTrackUtils.getString(Strings.device_state_connecting)
                        mBind.p.setImageResource((Drawables.today_disconnect))
                    }

                    "CONNECTION_FAILED" -> {
                        // Both failure kinds show the disconnected state; a bound device keeps its
                        // name shown.
                        updateConnectState(false)
                    }

                    "CONNECTION_FAILED_RECONNECT" -> {
                        updateConnectState(false)
                    }

                    "CONNECTION_SUCCESS" -> {
                        LgClient.lg("连接成功  ${UserDeviceRepository.getInstance().getDeviceInfo()} ")
                        updateConnectState(true)
                    }
                }
            }
        } else if ("UPDATE_TYPE_BATTERY" == message) {
            updateBattery()
        } else if ("UPDATE_TYPE_STEP" == message) {
            // The step message must carry the Date the steps belong to; only steps of the shown
            // day trigger refreshStep.
            if (isRealtimeDate(dataContent as Date)) {
                LgClient.lg("updateStep  $currentDate")
                mPresenter.refreshStep(currentDate)
            } else {
                LgClient.lg(
                    "數據不需要刷新   " + DayUtils.getDayIndex(currentDate) +
                        "   " + DayUtils.getDayIndex(Date())
                )
            }
        } else if ("UPDATE_TYPE_SPORT" == message) {
            isRealtimeDate(dataContent as Date)

        } else if ("UPDATE_TYPE_HR" == message) {
            // Most metric messages pass Date(), so they refresh only while the shown day is today;
            // past days keep their loaded values.
            if (isRealtimeDate(Date())) {
                LgClient.lg("刷新心率")
                mPresenter.refreshHeartRate(currentDate)
            } else {
                LgClient.lg("不是实时数据存储")
            }
        } else if ("UPDATE_TYPE_TEMP" == message) {
            if (isRealtimeDate(Date())) {
                LgClient.lg("刷新體溫")
                mPresenter.refreshTemp(currentDate)
            } else {
                LgClient.lg("不是实时数据存储")
            }

        } else if ("UPDATE_TYPE_BO" == message) {
            if (isRealtimeDate(Date())) {
                LgClient.lg("刷新血氧")
                mPresenter.refreshBloodOxygen(currentDate)
            } else {
                LgClient.lg("不是实时数据存储")
            }
        } else if ("UPDATE_TYPE_BP" == message) {
            if (isRealtimeDate(Date())) {
                LgClient.lg("刷新血压")
                mPresenter.refreshBloodPressure(currentDate)
            }
        } else if ("UPDATE_TYPE_SLEEP" == message) {
            if (isRealtimeDate(Date())) {
                LgClient.lg("刷新睡眠")
                mPresenter.getSleepData(currentDate)?.let {
                    if (it.isEmpty()) {
                    }

                }
            }


        } else if ("UPDATE_TYPE_ECG" == message) {
            // Like steps, the ECG message must carry a Date and refreshes only for the shown day.
            if (isRealtimeDate(dataContent as Date)) {
                LgClient.lg("updateStep  $currentDate")
                mPresenter.refreshEcg(currentDate)
            } else {
                LgClient.lg(
                    "數據不需要刷新   " + DayUtils.getDayIndex(currentDate) +
                        "   " + DayUtils.getDayIndex(Date())
                )
            }
        } else if ("authorize_complete" == message || "bluetooth_enabled_change" == message) {
            // Both permission grants and Bluetooth on/off changes re-run the permission tip check.
            checkPermissions()
        } else if ("event_change_menstrual_cycle" == message) {
            LgClient.lg("不是实时数据存储==5")
            // Reloads the shown day through setDate.
            setDate(currentDate)
            return
        } else if ("event_change_unit_format" == message) {
            //刷新小卡片
            mBind.f.setShortDayTime2(currentDate)
            // The toolbar date and all cards are redrawn so that values show in the new unit; the
            // header step totals wait for the next showSteps.
            cardAdapter?.notifyDataSetChanged()
        } else if ("UPDATE_TYPE_PRESSURE" == message) {
            if (isRealtimeDate(Date())) {
                LgClient.lg("刷新压力")
                mPresenter.refreshPressure(currentDate)
            } else {
                LgClient.lg("不是实时数据存储")
            }
        } else if ("update_type_weight" == message) {
            if (isRealtimeDate(Date())) {
                LgClient.lg("刷新重量")
                mPresenter.refreshWeight(currentDate)
            } else {
                LgClient.lg("不是实时数据存储")
            }
        } else if ("TIME_REFRESH_MESSAGE" == message) {
            // Jumps to the current day and reloads.
            setDate(Date())
            return
        } else if ("update_type_bloodglucose" == message) {
            if (isRealtimeDate(Date())) {
                LgClient.lg("刷新血糖")
                mPresenter.refreshBloodGlucose(currentDate)
            } else {
                LgClient.lg("不是实时数据存储")
            }
        } else if ("update_type_body_composition" == message) {
            if (isRealtimeDate(Date())) {
                LgClient.lg("刷新身体数据")
                mPresenter.refreshBodyComposition(currentDate)
            } else {
                LgClient.lg("不是实时数据存储")
            }
        } else if ("update_type_hrv" == message) {
            if (isRealtimeDate(Date())) {
                LgClient.lg("刷新心率变异率HRV")
                mPresenter.refreshHrv(currentDate)
            } else {
                LgClient.lg("不是实时数据存储")
            }
        } else if ("update_type_fatigue" == message) {
            if (isRealtimeDate(Date())) {
                LgClient.lg("刷新疲劳值")
                mPresenter.refreshFatigue(currentDate)
            } else {
                LgClient.lg("不是实时数据存储")
            }
        } else if ("update_type_pai" == message) {
            if (isRealtimeDate(Date())) {
                LgClient.lg("刷新PAI数据")
                // PAI uses getPaiData for the shown day rather than a refresh method.
                mPresenter.getPaiData(currentDate)
            } else {
                LgClient.lg("不是实时数据存储")
            }

        } else if ("update_type_emo_breath" == message) {
            if (isRealtimeDate(Date())) {
                LgClient.lg("刷新情绪呼吸数据")
                mPresenter.refreshEmoBreath(currentDate)
            } else {
                LgClient.lg("不是实时数据存储")
            }
        } else if ("children_main_message" == message) {

            // The data must be a PatriarchBean. A name updates P at once, and refreshProfile then
            // redraws the name and avatar from storage; without a name nothing changes.
            var info: PatriarchBean = dataContent as PatriarchBean
            if (info.name != null) {
                mBind.P.text = info.name
                refreshProfile()
            }



            LgClient.lg("CHILDREN_MAIN_MESSAGE==  $dataContent")
        }
    }

    /**
     * The path every day change takes. currentDate is stored first, so the load and later
     * isRealtimeDate checks use the new day; then the toolbar is updated, and the day is loaded if
     * the presenter exists. It does not set the adapter's date; the toolbar listeners do that
     * after calling it.
     */
    fun setDate(todayDate: Date) {
        currentDate = todayDate
        mBind.f.setShortDayTime2(currentDate)
        mBind.f.setIconText(DateFormatUtils.getDay(currentDate).toString())
        LgClient.lg("时间改变 切换数据源   $todayDate")
        if (this::mPresenter.isInitialized) {
            LgClient.lg("初始化首页数据 setDate ")
            mPresenter.loadData(currentDate)
        }
        needRefresh = false
        mBind.D?.h()

    }

    /**
     * Releases the presenter only if it was created, and ends the EventBus registration made in
     * onStart.
     */
    override fun onDetach() {
        super.onDetach()
        if (this::mPresenter.isInitialized) {
            mPresenter.detachView()
        }
        unRegisterEventBus(this)
    }


    fun updateConnectState(isConnectState: Boolean) {
        LgClient.lg("setConnectState  " + isConnectState)
        val deviceInfo: DeviceInfoModel = UserDeviceRepository.getInstance().getDeviceInfo()
        if (deviceInfo.isBind) {
            mBind.I.text = deviceInfo.bleName
            mBind.K.text = deviceInfo.bleName
            mBind.J.text = deviceInfo.bleName
            mBind.G.visibility = View.VISIBLE
            if (isConnectState) {
                mBind.m.setImageResource(Drawables.today_connect)
                mBind.n.setImageResource(Drawables.today_connect)
                mBind.p.setImageResource(Drawables.today_connect)
                mBind.o.setImageResource(Drawables.bt_connect)

                // 末尾没有类型100的卡片时补上一项
                val item = cardItems.lastOrNull()
                // The card is appended only when the last card is not already type 100, so
                // repeated connects add it once as long as it stays last. A disconnect leaves it
                // in place.
                if (!(item != null && item.type == (100))) {
                    val cb = TodayItem((100), true)
                    (cardItems as MutableList<TodayItem>).add(cb)
                    cardAdapter?.notifyDataSetChanged()
                }

            } else {
                // When disconnected, a bound device keeps its name shown.
                mBind.m.setImageResource(Drawables.bt_disconnect)
                mBind.n.setImageResource(Drawables.bt_disconnect)
                mBind.o.setImageResource(Drawables.bt_disconnect)
                mBind.p.setImageResource(Drawables.today_disconnect)
            }
        } else {

            mBind.I.text = ""
            mBind.m.setImageResource(Drawables.bt_disconnect)
            mBind.n.setImageResource(Drawables.bt_disconnect)
            mBind.K.text = ""
            mBind.p.setImageResource(Drawables.today_disconnect)
        }

    }

    /**
     * 显示电量
     */
    private fun updateBattery() {
        // A level of 0 shows dashes and the battery_0 drawable on k and l. Any other level shows
        // the number and a stepped drawable on k, tinted by the rules below.
        val battery = UserDeviceRepository.getInstance().getDeviceInfo().battery
        if (battery == 0) {
            val resId = Drawables.battery_0
            val colorId = Colors.toolbarIconColor
            val drawable = ContextCompat.getDrawable(OSportApplication.getAppContext(), resId)!!
            drawable.setTint(ContextCompat.getColor(OSportApplication.getAppContext(), colorId))
            mBind.k.background = drawable
            mBind.F.text = "--%"
            mBind.G.text = "-- %"
            mBind.l.background = drawable
            mBind.l.rotation = 180f
            mBind.H.text = "-- %"
        } else {
            mBind.F.text = "$battery%"
            mBind.G.text = "$battery %"
            mBind.H.text = "$battery %"
            // Levels are banded by upper bound: 4 shows battery_0, 37 battery_40, 79 battery_80,
            // and 80 or more battery_100.
            val drawableRes = when {
                battery < 5 -> Drawables.battery_0
                battery < 20 -> Drawables.battery_20
                battery < 40 -> Drawables.battery_40
                battery < 60 -> Drawables.battery_60
                battery < 80 -> Drawables.battery_80
                else -> Drawables.battery_100
            }
            val drawable =
                ContextCompat.getDrawable(
                    OSportApplication.getAppContext(),
                    drawableRes
                )!!
            // The tint calls below act on this same drawable in turn, so the last matching rule
            // wins. The order is: base icon colour, the global text colour for one package in
            // non-white themes, the nav image colour, and the selected-tab colour for another
            // package.
            drawable.setTint(MapTrackUtils.getColor(Colors.toolbarIconColor))
            val packageName = ActivityStyleHolder.getAppPackageName(
                MapTrackUtils.getContext()
            )
            if (themeColor?.themeName.equals("white")
                    .not() && packageName == "com.dradanor.gojiactive"
            ) {
                drawable.let {
                    it.setTint(
                        ZenmefenUtils.parseColor(
                            getglobalTextColor1()
                        )
                    )
                }
            }

            // Child mode outside the black theme also adds a white SRC_IN colour filter, which is
            // set separately from the tint.
            if (MapTrackUtils.isChildMode() && themeColor?.themeName
                    .equals("black")
                    .not()
            ) {
                drawable.setColorFilter(
                    MapTrackUtils.getColor(R.color.white),
                    PorterDuff.Mode.SRC_IN
                )
            }

            // One package also puts the drawable on l, turned 180 degrees; otherwise, child mode
            // shows it at the end of G's text.
            if (packageName == "com.dradanor.radleylondon") {
                mBind.l.background = drawable
                mBind.l.rotation = 180f
            } else if (MapTrackUtils.isChildMode()) {
                mBind.G.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            }

            if (!getnavImageColor1().equals("") && themeColor?.themeName
                    .equals("white")
                    .not() && !featureEnabled
            ) {
                drawable.let {
                    it.setTint(
                        ZenmefenUtils.parseColor(
                            getnavImageColor1()
                        )
                    )
                }
            }
            if (packageName == "com.dradanor.crivitwatch") {
                drawable.let { it.setTint(MapTrackUtils.getColor(Colors.toolbarTabSelected)) }
            }



            mBind.k.setImageDrawable(drawable)

        }
    }


    /**
     * 检测App权限是否开启
     */
    private fun checkPermissions() {
        // Builds the list of permissions to check and records each as granted or not. The blinking
        // tip is shown unless Bluetooth is ready, every listed permission is granted and, while
        // connected, battery optimisation is ignored and the notification listener is enabled.
        val permissionsList = ArrayList<String>()
        permissionsList.addAll(PermissionState.basePermissions)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            permissionsList.add(Manifest.permission.FOREGROUND_SERVICE)
        }
        permissionsList.add(Manifest.permission.ANSWER_PHONE_CALLS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionsList.add(Manifest.permission.BLUETOOTH_SCAN)
        }
        if (Build.BRAND == "samsung") {
            if (permissionsList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && permissionsList.size == 1) {
                permissionsList.remove(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
        // Without a connection the list built so far is dropped; only the Bluetooth and location
        // entries added next remain.
        if (!BleDeviceManager.getInstance().isConnected()) {
            permissionsList.clear()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionsList.add(Manifest.permission.BLUETOOTH_SCAN)
        }
        permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION)
        // Up to R the check uses BLUETOOTH; from S on it uses the runtime BLUETOOTH_CONNECT.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            permissionsList.add(Manifest.permission.BLUETOOTH)
        } else {
            permissionsList.add(Manifest.permission.BLUETOOTH_CONNECT)
        }
        if (!BleDeviceManager.getInstance().isConnected()) {
            // When not connected and no device name is stored, the list is emptied again, so only
            // the single fallback entry below can be checked.
            if (UserDeviceRepository.getInstance().getDeviceInfo().bleName == "") {
                permissionsList.clear()
            }
        }

        // A connection adds the connected permission set. Otherwise at most one entry is added:
        // the first missing of storage, Bluetooth and Bluetooth connect per PermissionState. For
        // example, with storage missing only READ_EXTERNAL_STORAGE is added, even if Bluetooth is
        // missing too.
        if (BleDeviceManager.getInstance().isConnected()) {
            permissionsList.addAll(PermissionLists.getConnectedPermissions())
        } else {
            val newArray = ArrayList<String>()
            if (!PermissionState.hasStoragePermission) {
                newArray.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            } else if (!PermissionState.hasBluetoothPermission) {
                newArray.add(Manifest.permission.BLUETOOTH)
            } else if (!PermissionState.hasBluetoothConnectPermission) {
                newArray.add(Manifest.permission.BLUETOOTH_CONNECT)
            }
            permissionsList.addAll(newArray)
        }

        // A duplicate entry is simply checked twice. Any denial clears isPermissionGranted, and
        // each result is saved either way.
        var isPermissionGranted = true
        for (permission in permissionsList) {
            if (ContextCompat.checkSelfPermission(
                    mActivity,
                    permission
                ) == PackageManager.PERMISSION_DENIED
            ) {
                saveUngrantedPermission(permission)
                isPermissionGranted = false
            } else {
                saveGrantPermission(permission)
            }
        }
        val pkg = mActivity.packageName
        val pm =
            mActivity.getSystemService(Context.POWER_SERVICE) as PowerManager
        // isIgnoringBatteryOptimizations is true when the app is exempt from battery optimisation.
        var isGrantBattery = pm.isIgnoringBatteryOptimizations(pkg)
        var isGrantListenerNotify =
            ZenmefenUtils.isNotificationListenerEnabled(mActivity)

        // Without a connection these two checks count as passed, so the tip then depends only on
        // Bluetooth and the permission list.
        if (!BleDeviceManager.getInstance().isConnected()) {
            isGrantBattery = true
            isGrantListenerNotify = true
        }
        // Here the flag is only raised, not cleared.
        if (isGrantListenerNotify) {
            PermissionState.notificationListenerEnabled = true
        }
        LgClient.lg("permissionStateTip: 检测权限=="
                + (isBluetoothReady().not()) + "++"
                + isPermissionGranted.not() + "++"
                + isGrantBattery.not() + "++"
                + isGrantListenerNotify.not())
        if (isBluetoothReady() && isPermissionGranted && isGrantBattery && isGrantListenerNotify) {
            //关闭提示
            showPermissionTip(false)
        } else {
            //显示提示
            showPermissionTip(true)
        }
    }

    /** The permission tip and the toolbar's permission icon open the permission diagnostics page. */
    private fun checkPermissionState() = startTo(DiagnosticsActivity::class.java)

    /** The permission tip opens the diagnostics screen, which lists what is missing (as the other Today pages do). */
    fun todayPermissionDialog() = checkPermissionState()

    /** Starts a page whose result onActivityResult reads (1 the calendar and weekly report, 2 the child calendar). */
    private fun moveActivityForResult(intent: Intent, requestCode: Int) = startActivityForResult(intent, requestCode)

    /** Starts a page with one extra (the day shown, under EXTRA_DATE) and whatever else [extras] puts. */
    private fun startActivity(target: Class<*>, key: String, value: Date, extras: Intent.() -> Unit) =
        startActivity(Intent(mActivity, target).putExtra(key, value).apply(extras))

    /** Starts a page that needs no extras. */
    private inline fun <reified T : Activity> startActivity() = startActivity(Intent(mActivity, T::class.java))

    /**
     * 未连接且没有设备时视为就绪，否则检查蓝牙是否已打开
     */
    private fun isBluetoothReady(): Boolean {
        // With no connection and no device name there is nothing to reach, so Bluetooth counts as
        // ready.
        if (!BleDeviceManager.getInstance().isConnected() &&
            "" == UserDeviceRepository.getInstance().getDeviceInfo().bleName
        ) {
            return true
        }
        // Without a Bluetooth adapter getDefaultAdapter yields null, which counts as not ready.
        val adapter = BluetoothAdapter.getDefaultAdapter() ?: return false
        return adapter.isEnabled
    }

    private fun showPermissionTip(isShow: Boolean) {
        LgClient.lg("showPermissionStateTip: isShow = $isShow")
        val view = mBind.h as View?
        if (isShow) {
            // The tip blinks: alpha goes from 1 to 0 over 800 ms, linearly, repeating without end
            // until the hide branch cancels it.
            val alphaAnimation: Animation = AlphaAnimation(1.0f, 0.0f)
            alphaAnimation.setDuration(800)
            alphaAnimation.interpolator = LinearInterpolator()
            alphaAnimation.setRepeatCount(Animation.INFINITE)
            view?.startAnimation(alphaAnimation)
        } else {
            val animationSet = AnimationSet(true)
            animationSet.cancel()
            animationSet.reset()
            view?.getAnimation()?.cancel()
            view?.alpha = (1.0f)
        }
        if (isShow) {
            mBind.f.mBind.d.visibility = View.VISIBLE
            mBind.h.visibility = View.VISIBLE
            // Both f's inner d and h open the diagnostics page. The listeners are set again each
            // time the tip is shown, replacing the earlier ones.
            mBind.f.mBind.d.setOnClickListener {
                checkPermissionState()
            }

            mBind.h.setOnClickListener {
                checkPermissionState()
            }
        } else {
            mBind.f.mBind.d.visibility = View.GONE
            mBind.h.visibility = View.GONE
        }
    }

    /**
     * 是否需要刷新数据
     */
    private fun isRealtimeDate(dateRefresh: Date): Boolean {
        // True only when the given date falls on the shown day and the presenter exists. For
        // example, while yesterday is shown, a heart-rate message (which passes Date()) is
        // ignored, so new readings do not overwrite the past day's cards.
        return DayUtils.getDayIndex(dateRefresh) == DayUtils.getDayIndex(currentDate) &&
            this::mPresenter.isInitialized
    }

    /**
     * Builds the manual-detection popup and shows it under view. The content is inflated anew on
     * each call and themed like the header: a gradient for two background colours, otherwise the
     * first colour, or white when that is empty.
     */
    fun showPopupWindow(view: View) {
        val inflater = LayoutInflater.from(context)
        val contentView = inflater.inflate(Layouts.pop_manuai_model, null)
        if (!getNavBackColor1().equals("")) {
            if (getBackGroundColorLists() != null && getBackGroundColorLists()?.size == 2) {
                val gd = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        getBackGroundColorLists()?.get(0).takeUnless {
                            it.isNullOrEmpty()
                        }?.let {
                            Color.parseColor(it)
                        } ?: kotlin.run { Color.WHITE },
                        getBackGroundColorLists()?.get(1).takeUnless {
                            it.isNullOrEmpty()
                        }?.let {
                            Color.parseColor(it)
                        } ?: kotlin.run { Color.WHITE }
                    )
                )
                contentView.background = gd
            } else {
                contentView.setBackgroundColor(
                    getBackGroundColorLists()?.getOrNull(0).takeUnless {
                        it.isNullOrEmpty()
                    }?.let {
                        Color.parseColor(it)
                    } ?: kotlin.run { Color.WHITE }
                )
            }
        }
        //初始化控件
        val rvManuaiModel = contentView.findViewById<RecyclerView>(ViewIds.rv_manuai_model)

        val tvMore = contentView.findViewById<ThemeTextView>(ViewIds.tv_more)
        // In non-white themes with a nav image colour, tv_more is coloured with that colour.
        if (!getnavImageColor1().equals("")) {// 说明配置了

            if (themeColor?.themeName.equals("white").not()) {
                tvMore?.setTextColor(
                    getnavImageColor1().takeUnless { it.isNullOrEmpty() }
                        ?.let { Color.parseColor(it) }
                        ?: kotlin.run {
                            Color.WHITE
                        })
            }
        }
        // Five fixed entries, each with an icon, a label and a type number. A set keeps out equal
        // entries before they become the adapter's list.
        val set = mutableSetOf<ManualDetectionItem>()
        set.add(ManualDetectionItem(Drawables.manual_heartrate, getString(Strings.manage_hr), 1))
        set.add(ManualDetectionItem(Drawables.manual_spo2, getString(Strings.str_main_sp02), 4))
        set.add(ManualDetectionItem(Drawables.manual_bloodpressure, getString(Strings.str_main_bp), 5))
        set.add(
            ManualDetectionItem(
                Drawables.manual_bodytemp, getString(Strings.body_temperature), 3
            )
        )
        set.add(
            ManualDetectionItem(Drawables.manual_bloodglucose,
                getString(Strings.blood_glucose),
                10)
        )
        val manualDetectionAdapter =
            ManualDetectionAdapter(Layouts.item_manuai_model, set.toList())
        // Four columns, so the five entries take two rows: four in the first and one in the
        // second.
        rvManuaiModel!!.layoutManager = GridLayoutManager(activity, 4)
        rvManuaiModel.adapter = manualDetectionAdapter
        // A tap on any entry only closes the popup.
        manualDetectionAdapter.setOnItemClickListener { _, _, _ ->
            manualPopup.dismiss()
        }

        manualPopup.contentView = contentView

        // Being outside-touchable and focusable lets a tap outside or the back key close the
        // popup; with clipping off it may extend past the screen edge.
        manualPopup.isOutsideTouchable = true
        manualPopup.isFocusable = true
        manualPopup.isClippingEnabled = false
        // 显示PopupWindow
        if (!manualPopup.isShowing) {
            // An already open popup is not shown again; it keeps its position and takes the new
            // content view.
            manualPopup.showAsDropDown(view)
        }
        // The dismiss listener is set after showing and replaced on each call;
        // FragmentDismissListener gets 2.
        manualPopup.setOnDismissListener(FragmentDismissListener(2))
    }

    companion object {
        /** The extra under which the cards' pages get the day the page shows. */
        const val EXTRA_DATE = "EXTRA_DATE"

        /** The constant the listeners' class-initialisation reads name (FragmentDismissListener ...). */
        const val DEFAULT_VALUE = 0
        const val DEFAULT_POSITION = 0
    }
}
