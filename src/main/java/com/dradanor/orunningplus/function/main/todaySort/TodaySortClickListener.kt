/*
 * Handles pull-to-refresh and item taps on the fragment's today list. A refresh reloads the
 * connection state, the device's date and the presenter's data for the fragment's currentDate,
 * then sets needRefresh. A tap picks its target screen by the adapter's view type alone. Many
 * types open a screen and then post currentDate as a sticky "TodayDate" event. The sport and ECG
 * types instead hand the tapped row's model over through a non-sticky event.
 */
package com.dradanor.orunningplus.function.main.todaySort

import android.content.Intent
import android.view.HapticFeedbackConstants
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.function.meldeTix.MeldeTixActivity
import com.dradanor.orunningplus.function.details.DetailsActivity
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import com.dradanor.orunningplus.function.ecg.EcgDetailsActivity
import com.dradanor.orunningplus.function.main.startSport.SportSelectModelActivity
import com.dradanor.orunningplus.function.main.today.mvp.TodayItem
import com.dradanor.orunningplus.function.main.todaySort.classify.HeartHealthClassifyActivity
import com.dradanor.orunningplus.function.main.todaySpecific.ManagerSpecificMoveActivity
import com.dradanor.orunningplus.function.pai.PAIVitalityIndexActivity
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteActivity
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningActivity
import com.dradanor.orunningplus.function.womensHealth.CalenderPhysiologyActivity
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.realmUpdate.MainEventHandler.logDebugObject as debugLine
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import bus.EventDispatcher
import app.event.MessageEvent
import app.db.property.ErrorLogger
import refresh.RefreshListener
import app.resources.StringResources

// 首页列表：下拉刷新与条目点击
class TodaySortClickListener(
    private val fragment: TodaySortFragment
) : OnItemClickListener, RefreshListener {

    override fun onRefresh(refreshLayout: SmartRefreshLayout) {
        val fragment = this.fragment
        // The state is read from the device manager on every refresh, so the fragment gets the
        // state current at refresh time.
        fragment.updateConnectState(MainEventHandler.deviceManager().connectState())
        debugLine("启用刷新方法  下拉 ")
        refreshLayout.i(2000)
        // The device is given currentDate before the presenter is asked to load that same day.
        MainEventHandler.deviceManager().updateDate(fragment.currentDate)
        debugLine("初始化首页数据  下拉 ")
        // When mPresenter is null, initInjector is called instead and setDate is not called on
        // this pass.
        if (fragment.mPresenter != null) {
            debugLine("初始化首页数据 setDate ")
            fragment.presenter.setDate(fragment.currentDate)
        } else {
            fragment.initInjector()
        }
        // A false flag marks a refresh the code logs as automatic, and then there is no haptic
        // feedback; a manual one also needs the "is_shakee" preference, which counts as on when
        // never stored.
        if (fragment.needRefresh) {
            debugLine("手动下拉刷新")
            if (PreferenceUtils2.getBoolean("is_shakee", true)) {
                fragment.mBind.refreshLayout.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
        } else {
            debugLine("自动刷新")
        }
        // Set after every refresh, so a later refresh is treated as manual unless the flag is
        // cleared again before it.
        fragment.needRefresh = true
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fragment = this.fragment

        // For most types position serves only to read the view type; types 12 and 9 also read the
        // tapped TodayItem from adapter.data.
        val viewType = adapter.getItemViewType(position)
        when (viewType) {
            // Types 80 and 81 both open HeartHealthClassifyActivity and pass their own view type
            // as TodayDataType, so the screen can tell them apart.
            80 -> {
                debugLine("layout type is HEART")
                fragment.startTo(
                    Intent(
                        fragment.activity,
                        HeartHealthClassifyActivity::class.java
                    ).apply { putExtra("TodayDataType", 80) })
                // The date is posted sticky after the start call, so the opened screen's sticky
                // "TodayDate" subscriber gets the day to show once it registers.
                EventDispatcher.instance().postSticky(MessageEvent("TodayDate", fragment.currentDate))
            }
            81 -> {
                debugLine("layout type is HEART")
                fragment.startTo(
                    Intent(
                        fragment.activity,
                        HeartHealthClassifyActivity::class.java
                    ).apply { putExtra("TodayDataType", 81) })
                EventDispatcher.instance().postSticky(MessageEvent("TodayDate", fragment.currentDate))
            }
            // Types 3, 4, 5, 10 and 11 behave exactly like the else branch apart from the debug
            // line: they open DetailsActivity with TodayDataType set to the view type and then
            // post the sticky date.
            3 -> {
                debugLine("layout type is temp")
                fragment.startTo(
                    Intent(
                        fragment.activity,
                        DetailsActivity::class.java
                    ).apply { putExtra("TodayDataType", 3) })
                EventDispatcher.instance().postSticky(MessageEvent("TodayDate", fragment.currentDate))
            }
            4 -> {
                debugLine("layout type is bo")
                fragment.startTo(
                    Intent(
                        fragment.activity,
                        DetailsActivity::class.java
                    ).apply { putExtra("TodayDataType", 4) })
                EventDispatcher.instance().postSticky(MessageEvent("TodayDate", fragment.currentDate))
            }
            5 -> {
                debugLine("layout type is bo")
                fragment.startTo(
                    Intent(
                        fragment.activity,
                        DetailsActivity::class.java
                    ).apply { putExtra("TodayDataType", 5) })
                EventDispatcher.instance().postSticky(MessageEvent("TodayDate", fragment.currentDate))
            }
            12 -> {
                // When "device_ring" is true (default false), the tap only opens sport mode
                // selection and the row's data is ignored.
                if (
                    PreferenceUtils2.getBoolean(
                        "device_ring",
                        false
                    )
                ) {
                    fragment.startTo(Intent(fragment.activity, SportSelectModelActivity::class.java))
                } else {
                    /**多布局识别*/
                    debugLine("多布局识别:   12")
                    val data =
                        adapter.data[position] as TodayItem
                    // Nullable cast: a missing record gives null, but a non-null itemData of
                    // another type would throw ClassCastException here.
                    val sportModel = data.itemData as SportModel?

                    if (sportModel != null) {
                        // The sport record is posted as a plain, non-sticky event before the
                        // details screen is started.
                        EventDispatcher.instance().post(MessageEvent("SPORT_DATE", sportModel))
                        fragment.startTo(SportDetailsActivity::class.java)
                    } else {
                        // Without a record no screen opens; DeviceAddressHelper.postEvent is
                        // handed the "sport_date_null" key and the dispatcher.
                        androidx.viewpager.widget.DeviceAddressHelper.postEvent("sport_date_null", EventDispatcher.instance())
                    }
                }
            }
            9 -> {
                val data =
                    adapter.data[position] as TodayItem
                val ecgModel = data.itemData as ECGModel?

                fragment.startTo(EcgDetailsActivity::class.java)
                if (ecgModel != null) {
                    EventDispatcher.instance().post(MessageEvent("ECG_DETAIL_DATA", ecgModel))
                }
            }
            6 -> {
                // Types 6, 13 and 14 open their screen with no extra and post no date event.
                fragment.startTo(CalenderPhysiologyActivity::class.java)
            }
            10 -> {
                debugLine("layout type is BloodGlucose")
                fragment.startTo(
                    Intent(
                        fragment.activity,
                        DetailsActivity::class.java
                    ).apply { putExtra("TodayDataType", 10) })
                EventDispatcher.instance().postSticky(MessageEvent("TodayDate", fragment.currentDate))
            }
            11 -> {
                debugLine("layout type is BodyComposition")
                fragment.startTo(
                    Intent(
                        fragment.activity,
                        DetailsActivity::class.java
                    ).apply { putExtra("TodayDataType", 11) })
                EventDispatcher.instance().postSticky(MessageEvent("TodayDate", fragment.currentDate))
            }
            13 -> {
                debugLine("layout type is Trajectory")
                fragment.startTo(TrajectoryPlanningActivity::class.java)
            }
            14 -> {
                debugLine("layout type is TodayQuote")
                fragment.startTo(TodayQuoteActivity::class.java)
            }
            19 -> {
                debugLine("layout type is PAI")
                // The class-only startTo form sends no TodayDataType extra, so for types 19 and 20
                // the day arrives only through the sticky event.
                fragment.startTo(PAIVitalityIndexActivity::class.java)
                EventDispatcher.instance().postSticky(MessageEvent("TodayDate", fragment.currentDate))

            }
            20 -> {
                debugLine("layout type is MeldeTix")
                fragment.startTo(MeldeTixActivity::class.java)
                EventDispatcher.instance().postSticky(MessageEvent("TodayDate", fragment.currentDate))

            }
            // The edit entry opens only while IxbeBexViewHelper.isEnabled() is true; otherwise
            // a "device not connected" toast is shown.
            100 -> {
                debugLine("layout type is TodayEdit")
                if (IxbeBexViewHelper.isEnabled())
                    // Launched through the fragment's startActivity with the application context
                    // and a fixed TodayDataType of 3, not the view type 100.
                    fragment.startActivity(
                        Intent(
                            AppContextHolder.getAppContext(), ManagerSpecificMoveActivity::class.java
                        ).apply {
                            putExtra("TodayDataType", 3)
                        }
                    )
                else {
                    fragment.showToast(
                        AppContextHolder.getAppContext().resources.getString(
                            StringResources.device_state_not_conn
                        )
                    )
                }
            }
            else -> {
                // Fallback for any unlisted view type: for example, type 7 opens DetailsActivity
                // with TodayDataType 7 and then posts the sticky date.
                fragment.startTo(Intent(
                    fragment.activity,
                    DetailsActivity::class.java
                ).apply { putExtra("TodayDataType", viewType) })
                EventDispatcher.instance().postSticky(MessageEvent("TodayDate", fragment.currentDate))
            }
        }
    }
}
