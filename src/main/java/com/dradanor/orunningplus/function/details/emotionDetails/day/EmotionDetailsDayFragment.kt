/*
 * Shows the day view of emotion details. initView sets a day time model and a date-change listener
 * on c, shows b when any of three stored device flags is on, wires three click listeners and
 * applies theme colors through styleValue. The date comes from EventBus: onStart registers the
 * fragment, onGetEvent takes a TodayDate message and passes its Date to c, and onDestroy
 * unregisters it. The data-loading, refresh and chart-entry hooks are empty, so the screen's
 * content comes from the views and listeners it hands control to.
 */
package com.dradanor.orunningplus.function.details.emotionDetails.day

import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.View
import app.emotion.actions.DayDateChangeListener
import app.emotion.actions.EmotionDetailsClickListener
import app.event.MessageEvent
import com.github.mikephil.charting.data.Entry
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.databinding.FragmentEmotionDetailsDayBinding
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import chart.ChartEntryListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

class EmotionDetailsDayFragment : BaseFragment<FragmentEmotionDetailsDayBinding>(), ChartEntryListener {

    /**初始化情绪类集合**/
    val heartRateEntries = arrayListOf(HeartRateEntry()).also {
        UserDeviceRepository.get()
    }
    var selectedIndex = 0
    var startIndex = 0
    var endIndex = 0
    var count = 0

    /**
     * Holds the time the fragment was created until a TodayDate event replaces it.
     */
    var date: Date = Date()

    override fun getLayoutId(): Int = LayoutIds.fragment_emotion_details_day

    override fun initView() {
        // Time model 0 here, while the month screen passes 2.
        mBind.c.setTimeModel(0)
        mBind.c.setListener(DayDateChangeListener(this))

        // Each flag reads as false when it was never stored, so b becomes visible only if at least
        // one flag is true; otherwise its visibility stays as the layout inflated it.
        if (PrefsStore.getBoolean("device_active_measurement", false) ||
            PrefsStore.getBoolean("device_ring", false) ||
            PrefsStore.getBoolean("resting_heart_rate", false)) {
            mBind.b.visibility = View.VISIBLE
        }

        // All three views share EmotionDetailsClickListener and differ only by the index 0, 1 or 2
        // passed with this fragment.
        mBind.b.setOnClickListener(EmotionDetailsClickListener(this, 0))
        mBind.x.setOnClickListener(EmotionDetailsClickListener(this, 1))
        mBind.C.setOnClickListener(EmotionDetailsClickListener(this, 2))
        // Or-ing the flag adds the underline and keeps any paint flags already set.
        mBind.C.paintFlags = mBind.C.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        styleValue(getMBind())
    }

    fun styleValue(hr: FragmentEmotionDetailsDayBinding) {

        // An empty global text color skips every tint below and leaves the layout's own colors;
        // the gray color and the background list are not checked on their own.
        if (getglobalTextColor1() == "") {
        } else {
            hr.m.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            hr.n.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            hr.C.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            hr.y.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            hr.A.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            hr.v.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            hr.u.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            hr.w.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            hr.r.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            hr.s.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            hr.l.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            hr.D.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            hr.o.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            hr.p.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            hr.q.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            hr.B.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            hr.t.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            hr.z.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            hr.d.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            hr.e.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            hr.f.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            hr.g.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            // Exactly two background colors give a left-to-right gradient; a null list, an empty
            // list or any other size goes to the else branch. For example, three colors use only
            // the first one as a solid color, and an empty list passes null to
            // parseColorOrDefault.
            if (getBackGroundColorLists()?.size == 2) {
                var hRDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)),
                        ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                    )
                )

                hr.h.background = hRDrawable

            } else {
                hr.h.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }

        }


    }

    override fun lazyLoadData() {

    }

    override fun onRefreshData() {
    }

    override fun onEntrySelected(entry: Entry?) {
    }


    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
    }


    /**接受MessageEvent消息*/
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(messageEvent: MessageEvent){
        when (messageEvent.messageType) {
            //日期回调
            "TodayDate" -> {
                // The cast throws ClassCastException if a TodayDate message carries anything other
                // than a Date.
                date = messageEvent.message as Date
                MainEventHandler.logDebugObject("onGetEvent $date")
                mBind.c.setDayTime(date)
            }
            else -> {
            }
        }
    }

    //定义 注册EventBus方法
    override fun onStart() {
        super.onStart()
        // Paired with unRegisterEventBus in onDestroy, so events keep arriving between onStop and
        // onDestroy.
        registerEventBus(this)
    }

    override fun initInjector() {
    }

    override fun viewResume() {
    }
    override fun onStop() {
        super.onStop()

    }
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
