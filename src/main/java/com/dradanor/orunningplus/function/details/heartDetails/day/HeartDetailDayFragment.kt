/*
 * Sets up the day page of the heart-rate details. In initView it reads the user's profile to pick
 * a list of range values by gender and age, writes the heart-rate zone limits into six labels, and
 * attaches click listeners. When a global text colour is set, it also recolours texts and
 * backgrounds and builds a left-to-right gradient. The shown date follows "TodayDate" messages
 * from EventBus: after onStart registers the fragment, the sticky subscriber stores each date in
 * currentDate and passes it on through setDayTime. The resume, lazy-load and chart-selection
 * callbacks are empty, so nothing is loaded here.
 */
package com.dradanor.orunningplus.function.details.heartDetails.day

import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.a_2

import com.dradanor.orunningplus.manager.UserDeviceRepository
import chart.ChartEntryListener
import org.greenrobot.eventbus.Subscribe
import app.event.MessageEvent
import app.heart.DayDateChangeListener
import app.heart.HeartDetailClickListener
import styling.TextColorStyler

import com.github.mikephil.charting.data.Entry
import com.valbelia.bluetooth.pkt.FunDo.b0_2
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.databinding.FragmentHeartDetailsDayBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore

import org.greenrobot.eventbus.ThreadMode

import v7.ActivityStyleHolder

import java.util.ArrayList
import java.util.Date

class HeartDetailDayFragment : BaseFragment<FragmentHeartDetailsDayBinding>(), ChartEntryListener {

    /**
     * The tag string comes from a_2.f() rather than from the class name.
     */
    val TAG: String = a_2.f()
    var age : Int = 0
    /**
     * Starts with one default HeartRateEntry rather than being empty, so it never begins at size
     * zero.
     */
    val entryList: ArrayList<HeartRateEntry> = arrayListOf(HeartRateEntry())
    /**
     * Starts at the current time and is replaced by the date of each "TodayDate" event.
     */
    var currentDate: Date = Date()
    /**
     * Filled in initView with four ascending values ending at 100, chosen from the gender and age
     * group.
     */
    var heartRangeList: List<Int> = emptyList()
    /**
     * Read from ZenmefenUtils in initView. The label code indexes it from 0 to 5, so it must hold
     * at least six entries or initView throws IndexOutOfBoundsException.
     */
    var zoneLimits: List<Int> = emptyList()
    var highRiskPopupA = 0
    var highRiskPopupB = 0
    var highRiskPopupC = 0

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_heart_details_day
    }

    override fun initInjector() {
    }

    override fun initView() {
        mBind.d.setTimeModel(0)
        val utils = ActivityStyleHolder.utils
        zoneLimits = ZenmefenUtils.getHeartRateZoneLimits()
        val model: UserInfoModel = UserDeviceRepository.getUserInfo()
        // The birthday is held in seconds and multiplied by 1000 because Date takes milliseconds.
        // This local age shadows the field age, which stays 0.
        val age = ZenmefenUtils.calculateAge(Date(model.birthday * 1000))
        val ageGroup = ArrayList<String>()
        // group index from gender and age, used to pick the range list below
        var group = 0
        // Gender 0 maps to groups 10 to 15 and gender 1 to groups 0 to 5. Any other gender, or an
        // age under 18, leaves group 0, which falls to the else list. For example, gender 1 at age
        // 30 gives group 1 and the list (49, 62, 75, 100), while gender 0 at age 40 gives group 12
        // and (54, 65, 79, 100).
        when (model.gender) {
            0 -> group = when (age) {
                in 18..25 -> 10
                in 26..35 -> 11
                in 36..45 -> 12
                in 46..55 -> 13
                in 56..65 -> 14
                in 66..Int.MAX_VALUE -> 15
                else -> 0
            }
            1 -> group = when (age) {
                in 18..25 -> 0
                in 26..35 -> 1
                in 36..45 -> 2
                in 46..55 -> 3
                in 56..65 -> 4
                in 66..Int.MAX_VALUE -> 5
                else -> 0
            }
        }

        heartRangeList = when (group) {
            1 -> listOf(49, 62, 75, 100)
            2 -> listOf(50, 63, 76, 100)
            3 -> listOf(50, 64, 77, 100)
            4 -> listOf(51, 62, 76, 100)
            5 -> listOf(50, 62, 74, 100)
            10 -> listOf(49, 62, 74, 100)
            11 -> listOf(54, 65, 77, 100)
            12 -> listOf(54, 65, 79, 100)
            13 -> listOf(54, 66, 78, 100)
            14 -> listOf(54, 65, 78, 100)
            15 -> listOf(50, 62, 74, 100)
            else -> listOf(54, 66, 79, 100)
        }

        // Each label except the last subtracts 1 from the next limit so that neighbouring ranges
        // do not overlap, and the last label keeps its upper bound inclusive. With limits 100,
        // 120, 140, 160, 180, 200 the labels read "(<100)", "(100-119)", "(120-139)", "(140-159)",
        // "(160-179)" and "(180-200)".
        mBind.P.text = "(<" + zoneLimits[0] + ")"
        mBind.Q.text = "(" + zoneLimits[0] + "-" + (zoneLimits[1] - 1) + ")"
        mBind.R.text = "(" + zoneLimits[1] + "-" + (zoneLimits[2] - 1) + ")"
        mBind.S.text = "(" + zoneLimits[2] + "-" + (zoneLimits[3] - 1) + ")"
        mBind.T.text = "(" + zoneLimits[3] + "-" + (zoneLimits[4] - 1) + ")"
        mBind.U.text = "(" + zoneLimits[4] + "-" + zoneLimits[5] + ")"

        mBind.d.setListener(DayDateChangeListener(this))
        // This only ever makes b visible. When both preferences are false, b keeps the visibility
        // set in the layout.
        if (PrefsStore.getBoolean("device_active_measurement", false) || PrefsStore.getBoolean("device_ring", false)) {
            mBind.b.visibility = View.VISIBLE
        }
        // Every HeartDetailClickListener gets this fragment and a different index from 0 to 3, so
        // one listener class can serve four views.
        mBind.b.setOnClickListener(HeartDetailClickListener(this, 0))
        mBind.b0.setOnClickListener(HeartDetailClickListener(this, 1))
        // OR-ing the underline flag into the current flags keeps any paint flags already set.
        mBind.b0.setPaintFlags(mBind.b0.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        // The whole styling block is skipped when getglobalTextColor1() returns an empty string,
        // and the views then keep their layout colours.
        if (getglobalTextColor1() != "") {
            // The calls are nested, so each view passed in is a field of the previous call's
            // result. The innermost call gets mBind.W, and only the q of the outermost result is
            // set to the gray colour here.
            TextColorStyler.applyDayTextColor(this,
                TextColorStyler.applyDayTextColor(this,
                    TextColorStyler.applyDayTextColor(this,
                        TextColorStyler.applyDayTextColor(this,
                            TextColorStyler.applyDayTextColor(this,
                                TextColorStyler.applyDayTextColor(this,
                                    TextColorStyler.applyDayTextColor(this,
                                        TextColorStyler.applyDayTextColor(this,
                                            TextColorStyler.applyDayTextColor(this,
                                                TextColorStyler.applyDayTextColor(this, mBind.W).X
                                            ).N
                                        ).A
                                    ).B
                                ).C
                            ).X
                        ).z
                    ).b0
                ).r
            ).q.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            // The gray colour is parsed again for each view. s gets it as text colour, while f
            // through j get it as background.
            mBind.s.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.f.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.g.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.h.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.i.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.j.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            // Uses the same nesting as above, starting from mBind.t. The P of the final result
            // gets the gray text colour, and the zone labels Q to U follow on the next lines.
            TextColorStyler.applyDayTextColor(this,
                TextColorStyler.applyDayTextColor(this,
                    TextColorStyler.applyDayTextColor(this,
                        TextColorStyler.applyDayTextColor(this,
                            TextColorStyler.applyDayTextColor(this,
                                TextColorStyler.applyDayTextColor(this,
                                    TextColorStyler.applyDayTextColor(this,
                                        TextColorStyler.applyDayTextColor(this,
                                            TextColorStyler.applyDayTextColor(this,
                                                TextColorStyler.applyDayTextColor(this,
                                                    TextColorStyler.applyDayTextColor(this,
                                                        TextColorStyler.applyDayTextColor(this,
                                                            TextColorStyler.applyDayTextColor(this,
                                                                TextColorStyler.applyDayTextColor(this,
                                                                    TextColorStyler.applyDayTextColor(this,
                                                                        TextColorStyler.applyDayTextColor(this,
                                                                            TextColorStyler.applyDayTextColor(this, mBind.t).v
                                                                        ).w
                                                                    ).x
                                                                ).y
                                                            ).W
                                                        ).I
                                                    ).D
                                                ).E
                                            ).G
                                        ).H
                                    ).u
                                ).F
                            ).a0
                        ).K
                    ).Z
                ).c0
            ).P.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.Q.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.R.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.S.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.T.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.U.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            TextColorStyler.applyDayTextColor(this, mBind.L).M
                .setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.J.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            // O is the only view here that gets the global text colour instead of the gray one.
            mBind.O.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            val backGroundColorLists = getBackGroundColorLists()
            // A gradient is built only when exactly two colours are present. A null list or any
            // other size takes the else branch.
            if (backGroundColorLists != null && backGroundColorLists.size == 2) {
                val gd = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)),
                        ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                    )
                )
                // k and c each get their own drawable with the same colours.
                mBind.k.background = gd
                // If constantState is null, the safe call gives null and c is left with no
                // background.
                mBind.c.background = gd.constantState?.newDrawable()
            } else {
                // getOrNull returns null for an empty list instead of throwing, and the list is
                // fetched again here rather than reused from backGroundColorLists.
                mBind.k.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
                mBind.c.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }
        }
        mBind.Y.setOnClickListener(HeartDetailClickListener(this, 2))
        mBind.e.setOnClickListener(HeartDetailClickListener(this, 3))
        // The card styling below applies only when the running app matches the package name given
        // here.
        if (com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers.isAppPackage(
                OSportApplication.appContextHolder,
                utils,
                "com.timeproducts.limitsmart"
            )
        ) {
            mBind.c.setRadius(20f)
            mBind.c.cardElevation = 2f
            // The cast throws ClassCastException if the parent does not give c margin layout
            // params. The margins are in pixels, and assigning the params back makes the new
            // margins take effect.
            val params: ViewGroup.MarginLayoutParams =
                mBind.c.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(15, 10, 15, 15)
            mBind.c.layoutParams= params

        }

    }

    override fun viewResume() {
    }

    override fun lazyLoadData() {
    }

    /**
     * Chart selection changes are ignored on this page.
     */
    override fun onEntrySelected(entry: Entry) {
    }

    override fun onChartNothingSelected() {
    }

    /**
     * Because the subscription is sticky, the last posted event is delivered as soon as onStart
     * registers the fragment. POSTING runs this handler on the thread that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        // Other message types are ignored. The cast throws ClassCastException if a "TodayDate"
        // message does not carry a Date.
        if (event.messageType == "TodayDate") {
            currentDate = event.message as Date
            MainEventHandler.logDebugObject("onGetEvent " + currentDate)
            mBind.d.setDayTime(currentDate)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration happens on every start, but unregistering happens only in onDestroy, and
        // onStop does nothing more than call super.
        registerEventBus(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
    }

    override fun onStop() {
        super.onStop()
    }


    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

}
