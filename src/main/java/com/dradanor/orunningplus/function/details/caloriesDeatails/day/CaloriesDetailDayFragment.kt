/*
 * Shows the day view of calorie details. At construction it captures the current user id, a
 * localized app string and the user's calorie goal. initView gives the day date view a listener
 * and recolours the labels and chart from the theme. For one package-name string it also hides the
 * run, bar, time and calorie views and attaches a layout listener to the chart. The selected day
 * arrives through a sticky TodayDate MessageEvent that sets dayTime and forwards it to the day
 * view.
 */
package com.dradanor.orunningplus.function.details.caloriesDeatails.day

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewTreeObserver
import app.calories.day.CaloriesDayDateListener
import layout.CaloriesLayoutListener
import chart.ChartEntryListener
import app.db.property.ErrorLogger
import app.event.MessageEvent
import v7.ActivityStyleHolder
import app.support.AppUtils
import com.github.mikephil.charting.data.Entry
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentCaloriesDeatailDayBinding
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

class CaloriesDetailDayFragment : BaseFragment<FragmentCaloriesDeatailDayBinding>(),
    ChartEntryListener {

    var totalCalories = 0f
    val deviceAddress = FunDoHelpers.getCurrentUserId()
    private val appPackageName = AppUtils.localizedString(OSportApplication.appContextHolder, ActivityStyleHolder.utils)
    val dataList = ArrayList<Any>()
    /**
     * The lambda is invoked immediately, so the goal is read once when the fragment is
     * constructed, and later changes to the user's goal are not seen by this instance. The block
     * does not use the run receiver.
     */
    val targetCalories = ({
        MainEventHandler.getInstance().run {
             UserDeviceRepository.instance.getUserInfo().caloriesGoal
        }
    })()
    var dayTime = Date()

    override fun getLayoutId() = LayoutIds.fragment_calories_deatail_day

    override fun initInjector() {
    }

    override fun initView() {

            mBind.day.setListener(CaloriesDayDateListener(this))

        // Colours are applied only when getglobalTextColor1() is not the empty string. Title and
        // value texts get the global colour, and the target values, range values and time label
        // get the gray colour.
        if (getglobalTextColor1() != ""){
            mBind.tvTotalTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvCalburnedTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvCalburned.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvCalTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvCal.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvCalburnedTargetValue.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvCalburnedTargetEndValue.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvCalburnedValue.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.tvCalburnedEndValue.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
           mBind.tvKcal.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvTime.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            // Two colours give a gradient, otherwise a plain background
            if (getBackGroundColorLists()?.size == 2){
                val drawable1 = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)) ,
                        ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                    )
                )

                mBind.chart.background=drawable1
            }else{
                // This branch handles one colour or any count other than two, and only the first
                // entry is used. An empty or null list passes null to parseColorOrDefault.
                mBind.chart.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }

        }
        // This app variant uses a reduced layout
        if (appPackageName=="com.timeproducts.limitsmart"){
            mBind.showType.visibility=View.VISIBLE
            mBind.tvRunKcal.visibility=View.GONE
            mBind.tvRun.visibility=View.GONE
            mBind.rlBar.visibility=View.GONE
            mBind.tvTime.visibility=View.GONE
            mBind.tvCalTitle.visibility=View.GONE
            mBind.tvCal.visibility=View.GONE
            val vto: ViewTreeObserver = mBind.chart.viewTreeObserver
            // The listener is registered after the views above are hidden, so it sees the chart in
            // its reduced layout on the next layout pass. The argument 3 is passed through
            // unchanged.
            vto.addOnGlobalLayoutListener (CaloriesLayoutListener(this,3))

        }
    }

    override fun lazyLoadData() {
    }


    @Subscribe(
        threadMode = ThreadMode.POSTING, sticky = true
    )
    /**
     * Because the subscription is sticky, the last TodayDate event posted before onStart reaches
     * this method on registration. The cast throws if the message is not a Date.
     */
    fun onGetEvent(event: MessageEvent) {

        if (event.messageType=="TodayDate"){
            dayTime=event.message as Date
            mBind.day.setDayTime(dayTime)
            MainEventHandler.log("onGetEvent $dayTime")
        }

    }

    override fun onValueSelected(entry: Entry?) {
    }

    override fun onNothingSelected() {
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        // This call pairs with the registration in onStart, so no events arrive while the fragment
        // is stopped. The sticky event is delivered again on the next onStart.
        unRegisterEventBus(this)
    }

    override fun viewResume() {
    }

}
