/*
 * Sets up a month heart-rate detail screen. initView labels six heart-rate zones from
 * ZenmefenUtils.getHeartRateZoneLimits, gives mBind.d the month time model, a date-change listener
 * and the current month, attaches HeartRateClickListener to two views, and recolors many views
 * when globalTextColor1 is set. The shown month is kept in currentMonth, which starts at
 * construction time. Each sticky "TodayDate" MessageEvent replaces it and sends it again to
 * mBind.d. The event subscription opens in onStart and closes in onDestroy, and the handler
 * touches mBind, so the binding has to exist by the time onStart registers.
 */
package com.dradanor.orunningplus.function.details.heartDetails.month

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import app.chart.month.HeartRateClickListener
import app.chart.month.MonthDateChangeListener
import app.event.MessageEvent
import app.support.AppUtils
import com.github.mikephil.charting.data.Entry
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.databinding.FragmentHeartDetailsMonthBinding
import com.dradanor.orunningplus.realmUpdate.logDebugObject
import com.dradanor.orunningplus.utils.ZenmefenUtils
import chart.ChartEntryListener
import org.greenrobot.eventbus.Subscribe
import v7.ActivityStyleHolder
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

class HeartDetailMonthFragment : BaseFragment<FragmentHeartDetailsMonthBinding>() ,
    ChartEntryListener {
    /**
     * Time-model code handed to mBind.d.setTimeModel in initView; every instance uses the same
     * constant.
     */
    val monthModel = 2 //月模块
    var tabIndex = 0
    var yearIndex = 0
    var monthIndex = 0
    /**
     * initView passes whatever value this holds at that moment to mBind.d; each TodayDate event
     * overwrites it.
     */
    var currentMonth = Date()
    /**
     * Holds the zone limits read in initView. The labels need at least six entries, and entries 1
     * to 4 must be castable to Number.
     */
    var dateRanges: List<*> = emptyList<Any>()

    init {
        // Runs when the fragment object is constructed, before any lifecycle callback and before
        // the binding exists.
        AppUtils.runRealmUpdate()
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }

    val heartRateEntries: ArrayList<HeartRateEntry> = arrayListOf(
        HeartRateEntry()
    )
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_heart_details_month
    }
    override fun initInjector() {

    }

    override fun initView() {

        mBind.d.setTimeModel(monthModel)
        // Read once here and used only for the app-setting check at the end of initView.
        val isDark= ActivityStyleHolder.style

        // zone boundaries shown as range labels
        dateRanges = ZenmefenUtils.getHeartRateZoneLimits()
        // Each middle label ends one below the next limit so neighbouring ranges do not overlap,
        // while the last label keeps its upper limit. For limits 100, 120, 140, 160, 180, 200 the
        // labels read (<100), (100-119), (120-139), (140-159), (160-179) and (180-200). Fewer than
        // six entries throw IndexOutOfBoundsException, and a non-Number at index 1 to 4 throws
        // ClassCastException.
        mBind.J.text = "(<" + dateRanges.get(0) + ")"
        mBind.K.text = "(" + dateRanges.get(0) + "-" + ((dateRanges.get(1) as Number).toInt() - 1) + ")"
        mBind.L.text = "(" + dateRanges.get(1) + "-" + ((dateRanges.get(2) as Number).toInt() - 1) + ")"
        mBind.M.text = "(" + dateRanges.get(2) + "-" + ((dateRanges.get(3) as Number).toInt() - 1) + ")"
        mBind.N.text = "(" + dateRanges.get(3) + "-" + ((dateRanges.get(4) as Number).toInt() - 1) + ")"
        mBind.O.text = "(" + dateRanges.get(4) + "-" + dateRanges.get(5) + ")"


        // The listener is set before the first month is pushed. HeartRateClickListener gets this
        // fragment plus index 0 here and index 1 for mBind.R below, and that index is all that
        // separates the two click sources.
        mBind.d.setListener(MonthDateChangeListener(this))
        mBind.d.setMonthTime(currentMonth)
        mBind.b.setOnClickListener(HeartRateClickListener(this, 0))

        // Recoloring runs only when globalTextColor1 is non-empty; otherwise every view here,
        // including both backgrounds, keeps the look it already has. All recolored text takes
        // grayTextColor1 except mBind.S.
        if (globalTextColor1 != ""){
            mBind.P.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.I.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.w.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.x.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.y.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.Q.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.v.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.n.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.m.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.o.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.e.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.f.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.g.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.h.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.G.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.H.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))


            mBind.J.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.K.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.L.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.M.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.N.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.O.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))

            mBind.p.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.r.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.s.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.t.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.u.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.E.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.z.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.A.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.C.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.D.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.q.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.B.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.F.setTextColor(ZenmefenUtils.parseColorOrDefault(grayTextColor1))
            mBind.S.setTextColor(ZenmefenUtils.parseColorOrDefault(globalTextColor1))

            // Exactly two colors give a left-to-right gradient. A null list or any other size uses
            // the first entry, if there is one, as a flat color for both mBind.i and mBind.c.
            if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)),
                        ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                    )
                )
                mBind.i.setBackground(gradientDrawable)
                // The second view gets a fresh drawable built from the first one's constant state,
                // because one Drawable instance cannot back two views at once. If constantState is
                // null, null is set as the background.
                mBind.c.setBackground(gradientDrawable.constantState?.newDrawable())
            } else {
                mBind.i.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
                mBind.c.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            }

        }

        mBind.R.setOnClickListener(HeartRateClickListener(this, 1))

     
        // mBind.c gets a 20 corner radius, 2 elevation and raw-pixel margins (left 15, top 10,
        // right 15, bottom 15) only when matchesAppSetting returns true for this context, style
        // value and package-name string. Reassigning layoutParams makes the new margins take
        // effect.
        if (FunDoHelpers.matchesAppSetting(OSportApplication.appContextHolder,isDark,"com.timeproducts.limitsmart")) {
            mBind.c.radius = 20f
            mBind.c.cardElevation = 2f
            val params = mBind.c.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(15, 10, 15, 15)
            mBind.c.layoutParams = params
        }
        }

    override fun lazyLoadData() {}

    /**
     * The subscription is removed here rather than in onStop, so it stays open while the fragment
     * is stopped, until it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
    }

    /**
     * Sticky delivery hands the latest posted MessageEvent to this method as soon as the fragment
     * registers, so a date posted before onStart still applies. With POSTING, the method runs on
     * the poster's thread and calls mBind.d from that thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: MessageEvent) {
        // Other message types are ignored. For TodayDate the message must be a Date, or the cast
        // throws ClassCastException.
        if (event.messageType == "TodayDate") {
            val  date = (event.message as Date)
            currentMonth = date
            logDebugObject("""
     onGetEvent $date
     """.trimIndent())

            mBind.d.setMonthTime(currentMonth)
        }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()

    }
    override fun viewResume() {

    }

    /**
     * Chart selection callbacks are empty, so selecting or clearing an entry has no effect in this
     * fragment.
     */
    override fun onValueSelected(e: Entry) {
    }
    override fun onNothingSelected() {
    }

}
