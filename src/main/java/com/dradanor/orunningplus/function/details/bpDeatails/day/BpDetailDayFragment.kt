/*
 * Shows one day of blood-pressure readings as a chart of hourly maxima, a list of the readings,
 * and summary figures for average, maximum, minimum and the first reading with its level. The
 * companion's refreshDayData does all the data work. It loads the day's records for the id from
 * MainEventHandler, refills dayBpModels (the list initView gives the adapter), rebuilds
 * hourlyBpEntries and writes every summary view. The date view gets listeners built with this
 * fragment, and a sticky "TodayDate" EventBus event moves that view to a new date. Registration
 * happens in onStart and is undone in onDetach.
 */
package com.dradanor.orunningplus.function.details.bpDeatails.day

import com.dradanor.orunningplus.view.dateView.DateSelectView
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar

import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import alnonia.BpBarClickListener
import alnonia.BpClickListener
import alnonia.DateSelectListener
import alnonia.DaySwitchListener
import chart.ChartEntryListener
import com.obvelio.fundo.DeviceManager
import com.github.mikephil.charting.data.Entry
import com.dradanor.db.model.BPModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.BpEntry
import com.dradanor.orunningplus.databinding.FragmentBpDeatailDayBinding
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.function.details.bpDeatails.BPDetailsAdapter
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import app.event.MessageEvent
import org.greenrobot.eventbus.Subscribe
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.ThreadMode

import java.util.Calendar
import java.util.Date

class BpDetailDayFragment : BaseFragment<FragmentBpDeatailDayBinding>(), ChartEntryListener {
    /**
     * Starts as the current moment; in this class only the "TodayDate" event changes it.
     */
    var selectedDate: Date = Date()
    companion object {
        // Takes the fragment as a parameter rather than using this, and writes to its views, so it
        // belongs on the main thread after the binding exists; if initView has not yet set
        // bpAdapter, the list update is silently skipped.
        fun refreshDayData(bpDetailsDayFragment: BpDetailDayFragment, date: Date) {
            val userId = MainEventHandler.getInstance().mac
            val dayBpModelList = HealthRecordDao.getBloodPressureByDay(userId, date)
            val bpLists = dayBpModelList.filter {bpModel-> bpModel.sbp > 0 }
            val bptaLists = dayBpModelList.filter {bpModel -> bpModel.dbp > 0 }
            // Averages use integer division over positive values only, e.g. SBP readings 120, 0
            // and 131 keep 120 and 131, giving 251 / 2 = 125.
            val mAverageSbp = if(bpLists.isEmpty()) 0 else bpLists.sumBy { t -> t.sbp } / bpLists.size
            val mAverageDbp = if(bptaLists.isEmpty()) 0 else bptaLists.sumBy { t -> t.dbp} / bptaLists.size
            // Max runs over every reading of the day; min, like the average, ignores readings of
            // zero or below, falling back to 0 when there are none.
            val mMaxSbp = dayBpModelList.maxByOrNull { t -> t.sbp }?.sbp?: 0
            val mMinSbp = bpLists.minByOrNull { t -> t.sbp }?.sbp?: 0
            val mMaxDbp = dayBpModelList.maxByOrNull { t -> t.dbp }?.dbp?: 0
            val mMinDbp = bptaLists.minByOrNull { t -> t.dbp }?.dbp?: 0

            // The list is refilled in place, so it stays the same instance that initView handed to
            // the adapter, before setList is called with it.
            bpDetailsDayFragment.dayBpModels.clear()
            bpDetailsDayFragment.dayBpModels.addAll(dayBpModelList)
            bpDetailsDayFragment.bpAdapter?.setList(bpDetailsDayFragment.dayBpModels)
            // A fresh list replaces the one-element placeholder from the field initializer, so the
            // chart receives exactly the 24 entries built below.
            bpDetailsDayFragment.hourlyBpEntries = ArrayList()

            // An empty holder whose element starts as null; the same holder and the cleared root
            // layout are passed to the bar click listener.
            val adapter = Ref.ObjectRef<android.view.View>()
            val root = bpDetailsDayFragment.mBind.relativeLayout
            // The previous day's selection views are removed and its readout texts reset to "--",
            // so no stale bar selection survives a date change.
            root.removeAllViews()
            bpDetailsDayFragment.mBind.chooseBpText.text = "--"
            bpDetailsDayFragment.mBind.chooseTimeText.text = "--"

            // One chart entry per hour of the day
            for (index in 0..23) {
                val bpModelList = arrayListOf<BPModel>()
                bpDetailsDayFragment.dayBpModels.forEach { data ->
                    val ca = Calendar.getInstance()
                    // The stored time is multiplied by 1000, so it is treated as seconds; every
                    // record is rescanned for each of the 24 hours and kept only where its hour of
                    // day equals index.
                    ca.timeInMillis = data.time * 1000
                    if (DateUtilsHolder.getHourOfDay(ca.time) == index) {
                        bpModelList.add(data)
                }
            }
                // Only positive values count, so an hour with readings 118/0 and 125/82 gives an
                // entry of 125/82, and an hour without readings gives 0/0.
                val sbpList = bpModelList.filter { bpModel -> bpModel.sbp > 0 }.map {bpModel-> bpModel.sbp  }
                val maxSbp  = sbpList.maxOrNull()?:0
                val dbpList = bpModelList.filter { bpModel -> bpModel.dbp > 0 }.map {bpModel-> bpModel.dbp  }
                val maxDbp  = dbpList.maxOrNull()?:0
                val bpEntry = BpEntry(
                    index, maxSbp, maxDbp)
                bpDetailsDayFragment.hourlyBpEntries.add(bpEntry)
            }
            bpDetailsDayFragment.mBind.accumulationView.setBPData(bpDetailsDayFragment.hourlyBpEntries)
            // A new bar listener is attached on every refresh, bound to this refresh's root layout
            // and holder.
            bpDetailsDayFragment.mBind.accumulationView.setOnBarClickListener(BpBarClickListener(root, adapter,bpDetailsDayFragment))


            // Summary texts are written only when the day has records; otherwise every field shows
            // "-".
            if (dayBpModelList.isNotEmpty()) {
                bpDetailsDayFragment.mBind.avgSbpText.text = mAverageSbp.toString()
                bpDetailsDayFragment.mBind.avgDbpText.text = mAverageDbp.toString()
                bpDetailsDayFragment.mBind.maxSbpText.text = mMaxSbp.toString()
                bpDetailsDayFragment.mBind.maxDbpText.text = mMaxDbp.toString()
                bpDetailsDayFragment.mBind.minSbpText.text = mMinSbp.toString()
                bpDetailsDayFragment.mBind.minDbpText.text = mMinDbp.toString()
                // The list is non-empty here, so this is the first record in whatever order
                // HealthRecordDao returns, and the null check never fails.
                val bp = dayBpModelList.firstOrNull()
                if (bp != null) {
                    bpDetailsDayFragment.mBind.bpEndText.text = bp.sbp.toString() + "/" + bp.dbp
                    // The as? cast passes null when the level text is not a ThemeTextView, while
                    // the hard cast on the progress bar throws if the view has another type.
                    ZenmefenUtils.updateBloodPressureLevelView(
                        bpDetailsDayFragment.mBind.bpLevelText as? ThemeTextView, null, bp.sbp, bp.dbp,
                        (bpDetailsDayFragment.mBind.levelProgressRoundBar as LevelProgressRoundBar)
                    )
                }
            } else {
                bpDetailsDayFragment.mBind.bpEndText.text = "-"
                bpDetailsDayFragment.mBind.avgSbpText.text = "-"
                bpDetailsDayFragment.mBind.avgDbpText.text = "-"
                bpDetailsDayFragment.mBind.maxSbpText.text = "-"
                bpDetailsDayFragment.mBind.maxDbpText.text = "-"
                bpDetailsDayFragment.mBind.minSbpText.text = "-"
                bpDetailsDayFragment.mBind.minDbpText.text = "-"
                bpDetailsDayFragment.mBind.bpLevelText.text = "-"
                (bpDetailsDayFragment.mBind.levelProgressRoundBar as LevelProgressRoundBar).setCurrX(0)
            }
        }
    }

    /**
     * Chart callbacks are accepted but have no effect in this fragment.
     */
    override fun onEntrySelected(entry: Entry) {

    }

    override fun onChartUpdated() {

    }

    var bpAdapter: BPDetailsAdapter? = null
    /**
     * Shared by the adapter and refreshDayData; its contents are replaced on each refresh.
     */
    val dayBpModels = ArrayList<BPModel>()

    init {
        DeviceManager.getInstance().getDeviceType()
        PrefsStore.getBoolean("IS_NIGHT", false)
        DeviceManager.getInstance().loadConfig()
    }

    /**
     * Holds a single default BpEntry until the first refresh swaps in 24 hourly entries.
     */
    var hourlyBpEntries = arrayListOf(BpEntry())

    override fun getLayoutId(): Int =
        LayoutIds.fragment_bp_deatail_day

    override fun initInjector() {
        (mBind.dateSelectView as DateSelectView).setListener(DateSelectListener(this))
    }

    override fun initView() {
        // Theme colors are applied only when globalTextColor1 is non-empty; primary values use it,
        // and labels and captions use grayTextColor1.
        if (globalTextColor1 != "") {
            mBind.bloodDayText.setTextColor(ZenmefenUtils.parseColorOrDefault(globalTextColor1))
            mBind.moreDataLinkText.setTextColor(ZenmefenUtils.parseColorOrDefault(globalTextColor1))
            mBind.levelText.setTextColor(ZenmefenUtils.parseColorOrDefault(globalTextColor1))
            mBind.bpEndText.setTextColor(ZenmefenUtils.parseColorOrDefault(globalTextColor1))
            mBind.bpLevelText.setTextColor(ZenmefenUtils.parseColorOrDefault(globalTextColor1))
            mBind.bpTextView1.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.bpTextView2.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.bpTextView3.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.bpTextView4.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.bpTextView5.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.bpTextView6.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.bpTextView7.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.lowestsTitleSbpText.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.lowestsTitleDbpText.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.maxTitleSbpText.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.maxTitleDbpText.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.minTitleSbpText.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.minTitleDbpText.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.bpTextView7.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.bpTextView7.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.avgSbpText.setTextColor(ZenmefenUtils.parseColorOrDefault(globalTextColor1))
            mBind.avgDbpText.setTextColor(ZenmefenUtils.parseColorOrDefault(globalTextColor1))
            mBind.maxSbpText.setTextColor(ZenmefenUtils.parseColorOrDefault(globalTextColor1))
            mBind.maxDbpText.setTextColor(ZenmefenUtils.parseColorOrDefault(globalTextColor1))
            mBind.minSbpText.setTextColor(ZenmefenUtils.parseColorOrDefault(globalTextColor1))
            mBind.minDbpText.setTextColor(ZenmefenUtils.parseColorOrDefault(globalTextColor1))
            mBind.bpTextView8.setTextColor(ZenmefenUtils.parseColorOrDefault(globalTextColor1))
            mBind.bpTextView9.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.chooseBpText.setTextColor(ZenmefenUtils.parseColorOrDefault(globalTextColor1))
            mBind.chooseTempUnitText.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.chooseTimeText.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            // Exactly two background colors give a left-to-right gradient shared by the header and
            // card; any other count uses only the first entry, or null when the list is absent or
            // empty.
            if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {
                val colors = intArrayOf(
                    ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)),
                    ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                )
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.linearLayout.background = gradientDrawable
                mBind.cardView.background = gradientDrawable
            } else {
                mBind.linearLayout.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
                mBind.cardView.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }
        }
        mBind.recyclerView.setLayoutManager(LinearLayoutManager(AppContextHolder.getAppContext()))
        // The adapter is given dayBpModels itself, the list that refreshDayData later refills.
        bpAdapter = BPDetailsAdapter(LayoutIds.item_blood_pressure, dayBpModels)
        bpAdapter!!.openLoadAnimation(4)
        mBind.recyclerView.setAdapter(bpAdapter)
        (mBind.dateSelectView as DateSelectView).setListener(DaySwitchListener(this))
        // The button is made visible when either preference is true; nothing here hides it again.
        if (PrefsStore.getBoolean("device_active_measurement",false) || PrefsStore.getBoolean("device_ring",false) ) {
            mBind.button.setVisibility(View.VISIBLE)
        }
        // All three click targets share one listener class, told apart by the codes 0, 1 and 2.
        mBind.button.setOnClickListener(BpClickListener(this,0))
        mBind.moreDataLinkText.setOnClickListener(BpClickListener(this,1))
        // Adds the underline flag while keeping whatever paint flags the text already had.
        mBind.moreDataLinkText.setPaintFlags(mBind.moreDataLinkText.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        mBind.moreDataText.setOnClickListener(BpClickListener(this,2))
        // Only when the running app has this package name does the card get its own radius,
        // elevation and margins; setMargins takes pixels, so 15, 10, 15 and 15 are raw pixels, not
        // dp.
        if (ZenmefenUtils.getAppPackageName(
                AppContextHolder.getAppContext()
            ).equals("com.timeproducts.limitsmart")
        ) {
            mBind.cardView.setRadius(20.0f)
            mBind.cardView.setCardElevation(2.0f)
            val contentMargin = 15
            val params = mBind.cardView.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                contentMargin,
                10,
                contentMargin,
                15
            )
            mBind.cardView.setLayoutParams(params)
        }
    }


    override fun viewResume() {
    }

    override fun lazyLoadData() {
    }

    override fun onDetach() {
        super.onDetach()
        // Pairs with the registration in onStart.
        unRegisterEventBus(this)
    }

    /**
     * Because the subscription is sticky, the last posted MessageEvent is delivered as soon as the
     * fragment registers, and POSTING runs the handler on the poster's thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        when (event.type) {
            "TodayDate" -> {
                // The message is cast straight to Date, so a "TodayDate" event carrying anything
                // else throws here.
                selectedDate = event.message as Date
                (mBind.dateSelectView as DateSelectView).setDayTime(selectedDate)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration happens on every start, so the sticky date event is redelivered each time
        // the fragment becomes visible.
        registerEventBus(this)
    }


}
