/*
 * Handles pull-to-refresh and item taps on the today screen fragment. A refresh syncs the
 * connection state, asks the world clock manager to reload the current date, and reloads home data
 * through the presenter, or sets up injection when no presenter exists yet. A tap on a type 1
 * popup item opens a manual detection screen. Other taps route by the adapter's item view type to
 * a detail screen, usually followed by an EventBus event that carries the fragment's current date
 * or the tapped record.
 */
package app.limit

import android.content.Intent
import android.view.View
import app.db.property.ErrorLogger
import app.event.MessageEvent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.function.details.DetailsActivity
import com.dradanor.orunningplus.function.details.ixbeBexDetails.SportLimitDetailsActivity
import com.dradanor.orunningplus.function.ecg.EcgDetailsActivity
import com.dradanor.orunningplus.function.main.startSport.SportSelectModelActivity
import com.dradanor.orunningplus.function.main.today.mvp.TodayData
import com.dradanor.orunningplus.function.main.todayLimit.TodayLimitFragment
import com.dradanor.orunningplus.function.pai.PAIVitalityIndexActivity
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionItem
import com.dradanor.orunningplus.function.womensHealth.CalenderPhysiologyActivity
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import logging.Logger
import com.dradanor.orunningplus.utils.PrefsStore
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import refresh.OnRefreshListener

class TodayLimitListener(private val fragment: TodayLimitFragment,  private val type: Int) : OnRefreshListener,
    OnItemClickListener {

    //下拉刷新
    override fun onRefresh(refreshLayout: SmartRefreshLayout) {
        // The connection state is pushed to the fragment before anything is reloaded.
        fragment.setConnectState(MainEventHandler.getWorldClockManager().isConnected())

        Logger.d("启用刷新方法  下拉 ")
        refreshLayout.i(2000)
        MainEventHandler.getWorldClockManager().loadData(fragment.currDate)

        Logger.d("初始化首页数据  下拉 ")
        // Without a presenter only initInjector runs, so this call loads no home data.
        if (fragment.presenter != null) {
            Logger.d("初始化首页数据 setDate ")
            fragment.presenter?.loadHomeData(fragment.currDate)

        } else
            fragment.initInjector()
        // Haptic feedback happens only when refreshing is already true and the is_shakee
        // preference is on, which it is by default. The first call while refreshing is false
        // counts as automatic. refreshing is then set to true below, so later calls count as
        // manual unless the fragment resets it.
        if (fragment.refreshing) {
            //只提示，自动刷新不提示
            Logger.d("手动下拉刷新")
            if (PrefsStore.getBoolean("is_shakee", true)) {
                fragment.getMBind().refreshLayout.performHapticFeedback(1)
            }
        } else {
            Logger.d("自动刷新")
        }
        fragment.refreshing = true
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (type) {
            //手动检测弹窗点击
            1 -> {
                // The popup's adapter holds ManualDetectionItem objects, and the item's modelType
                // is passed as ManualType.
                val manualDetectionModelItem = adapter.data[position] as ManualDetectionItem
                Logger.d("当前选中  position $position   manualDetectionModelItem $manualDetectionModelItem ")
                val intent = Intent(fragment.mActivity, ManualDetectionActivity::class.java)
                intent.putExtra("ManualType", manualDetectionModelItem.modelType)
                fragment.mActivity.startActivity(intent)
                // The popup is closed after the activity starts, and only if it is still showing.
                val popupWindow = fragment.popupWindow
                if (popupWindow.isShowing)
                    popupWindow.dismiss()
            }

            else -> {
                // Routing uses the item's view type rather than its position, so each card kind
                // opens the same screen wherever it sits in the list.
                val itemViewType = adapter.getItemViewType(position)
                when (itemViewType) {
                    //体温
                    3 -> {
                        Logger.d("layout type is temp")

                        val intent = Intent(fragment.activity, DetailsActivity::class.java)
                        intent.putExtra("TodayDataType", 3)
                        fragment.startTo(intent)
                        // A sticky post keeps the last TodayDate event in EventBus. The detail
                        // activity started just before can still receive it when it registers
                        // later.
                        EventBus.getDefault()
                            .postSticky(MessageEvent("TodayDate", fragment.currDate))
                    }

                    //血氧
                    4 -> {
                        Logger.d("layout type is bo")

                        val intent = Intent(fragment.activity, DetailsActivity::class.java)
                        intent.putExtra("TodayDataType", 4)
                        fragment.startTo(intent)
                        EventBus.getDefault()
                            .postSticky(MessageEvent("TodayDate", fragment.currDate))
                    }
                    //血压
                    5 -> {
                        Logger.d("layout type is bo")

                        val intent = Intent(fragment.activity, DetailsActivity::class.java)
                        intent.putExtra("TodayDataType", 5)
                        fragment.startTo(intent)
                        EventBus.getDefault()
                            .postSticky(MessageEvent("TodayDate", fragment.currDate))
                    }
                    //运动
                    12 -> {
                        // When the device_ring preference is set, the tap opens sport mode
                        // selection instead of the record.
                        if (PrefsStore.getBoolean("device_ring", false)) {
                            fragment.startTo(Intent(fragment.activity, SportSelectModelActivity::class.java))
                        } else {
                            Logger.d("多布局识别:   12")
                            val model = (adapter.data[position] as TodayData).itemData as SportModel?
                            model?.let {
                                // A plain post reaches only the subscribers registered at that
                                // moment, unlike the sticky date posts. A missing SportModel sends
                                // sport_date_null and opens nothing.
                                EventBus.getDefault().post(MessageEvent("SPORT_DATE", model))
                                fragment.startTo(SportLimitDetailsActivity::class.java)
                            } ?: EventBus.getDefault().post(MessageEvent("sport_date_null"))
                        }
                    }
                    //心电图
                    9 -> {
                        // Here the ECG screen is started before the record is posted, and nothing
                        // is posted when itemData is null.
                        val model =
                            (adapter.data[position] as TodayData).itemData as ECGModel?
                        fragment.startTo(EcgDetailsActivity::class.java)
                        model?.let {
                            EventBus.getDefault().post(MessageEvent("ECG_DETAIL_DATA", model))
                        }
                    }
                    //女性健康
                    6 -> {
                        fragment.startTo(CalenderPhysiologyActivity::class.java)
                    }
                    //血糖
                    10 -> {
                        Logger.d("layout type is BloodGlucose")
                        val intent = Intent(fragment.activity, DetailsActivity::class.java)
                        intent.putExtra("TodayDataType", 10)
                        fragment.startTo(intent)
                        EventBus.getDefault()
                            .postSticky(MessageEvent("TodayDate", fragment.currDate))
                    }
                    //身体成分
                    11 -> {
                        Logger.d("layout type is BodyComposition")
                        val intent = Intent(fragment.activity, DetailsActivity::class.java)
                        intent.putExtra("TodayDataType", 11)
                        fragment.startTo(intent)
                        EventBus.getDefault()
                            .postSticky(MessageEvent("TodayDate", fragment.currDate))
                    }

                    // PAI
                    19 -> {
                        Logger.d("layout type is PAI")
                        // PAI opens its own activity but still receives the sticky date.
                        fragment.startTo(PAIVitalityIndexActivity::class.java)
                        EventBus.getDefault()
                            .postSticky(MessageEvent("TodayDate", fragment.currDate))
                    }
                    else -> {
                        // View types 3, 4, 5, 10 and 11 take the same path as this branch, passing
                        // the view type itself as TodayDataType. A type 7 item, for example, opens
                        // DetailsActivity with TodayDataType 7.
                        val intent = Intent(fragment.activity, DetailsActivity::class.java)
                        intent.putExtra("TodayDataType", itemViewType)
                        fragment.startTo(intent)
                        EventBus.getDefault()
                            .postSticky(MessageEvent("TodayDate", fragment.currDate))
                    }
                }
            }

        }
    }

}
