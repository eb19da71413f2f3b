/*
 * Shows the month view of emotion details and is built like the day screen. initView sets time
 * model 2 and a MonthDateChangeListener on b, gives s a ClickDispatcher with code 13 and applies
 * theme colors through styleValue. Once onStart has registered with EventBus, a sticky TodayDate
 * event sets date and forwards it to b through setMonthTime, and onDestroy unregisters the
 * fragment. The loading, refresh and chart-selection hooks are empty.
 */
package com.dradanor.orunningplus.function.details.emotionDetails.month

import android.graphics.drawable.GradientDrawable
import app.emotion.month.MonthDateChangeListener
import app.event.MessageEvent
import app.ui.click.ClickDispatcher
import com.github.mikephil.charting.data.Entry
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.databinding.FragmentEmotionDetailsMonthBinding
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import chart.ChartEntryListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

class EmotionDetailsMonthFragment : BaseFragment<FragmentEmotionDetailsMonthBinding>(), ChartEntryListener {

    /**初始化情绪类集合**/
    val heartRateEntries = arrayListOf(HeartRateEntry()).also {
        // As on the day screen, construction calls UserDeviceRepository.get() and keeps a list
        // with one entry.
        UserDeviceRepository.get()
    }
    var startIndex = 0
    var endIndex = 0
    var count = 0
    /**
     * Fixed at 2 and passed to setTimeModel, where the day screen uses the literal 0.
     */
    val timeModel = 2

    var date: Date = Date()

    override fun getLayoutId(): Int = LayoutIds.fragment_emotion_details_month

    override fun initView() {
        mBind.b.setTimeModel(timeModel)
        mBind.b.setListener(MonthDateChangeListener(this))

        // ClickDispatcher receives this fragment together with the code 13.
        mBind.s.setOnClickListener(ClickDispatcher(this, 13))

        styleValue(getMBind())
    }

    fun styleValue(hr: FragmentEmotionDetailsMonthBinding) {
        // An empty global text color leaves every view below untouched; otherwise j, t, u, q, p, r
        // and o take the global color and k, i, v, l, m and n take the gray one.
        if (getglobalTextColor1() == "") {
        } else {
            hr.j.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            hr.k.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            hr.t.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            hr.u.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            hr.q.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            hr.p.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            hr.r.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            hr.o.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            hr.i.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            hr.v.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            hr.l.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            hr.m.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            hr.n.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            // The same gray color fills the backgrounds of c, d and e.
            hr.c.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            hr.d.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            hr.e.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            // With exactly two entries f gets a left-to-right gradient; with a single entry f gets
            // that color as a solid fill, and with a null or empty list null is passed to
            // parseColorOrDefault.
            if (getBackGroundColorLists()?.size == 2) {
                var hRDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)),
                        ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                    )
                )

                hr.f.background = hRDrawable

            } else {
                hr.f.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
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
                date = messageEvent.message as Date
                MainEventHandler.logDebugObject("onGetEvent $date")
                mBind.b.setMonthTime(date)
            }
            else -> {
            }
        }
    }

    //定义 注册EventBus方法
    override fun onStart() {
        super.onStart()
        // Unregistered only in onDestroy, so events can still arrive after onStop.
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
