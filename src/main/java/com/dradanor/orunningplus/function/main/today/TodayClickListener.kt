/*
 * Handles the today page's pull-to-refresh and item clicks. A refresh syncs the connection state,
 * asks the clock manager and presenter to reload fragment.currentDate, and uses needRefresh to
 * tell manual pulls from automatic ones. An item click maps the adapter's view type to a target
 * activity. Most targets then get a sticky EventBus event carrying the current date or the clicked
 * item's model, which the opened screen can still read after it registers.
 */
package com.dradanor.orunningplus.function.main.today

import android.content.Intent
import android.view.HapticFeedbackConstants
import android.view.View
import app.db.property.ErrorLogger
import app.event.MessageEvent
import app.resources.StringResources
import com.chad.library.adapter.base.BaseQuickAdapter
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
import com.dradanor.orunningplus.function.main.todaySpecific.ManagerSpecificMoveActivity
import com.dradanor.orunningplus.function.pai.PAIVitalityIndexActivity
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteActivity
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningActivity
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionItem
import com.dradanor.orunningplus.function.womensHealth.CalenderPhysiologyActivity
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus

// Pull-to-refresh listener of the today page; as item click listener, type 1 serves the today list,
// any other type the manual detection popup list.
class TodayClickListener(fragment: TodayFragment, type: Int) : jm.e, com.chad.library.adapter.base.listener.OnItemClickListener {
    /**
     * Both fields are assigned in the init block from the constructor arguments.
     */
    private val fragment: TodayFragment
    private val clickType: Int
    override fun c(refreshLayout: SmartRefreshLayout) {
        fragment.updateConnectState(MainEventHandler.getWorldClockManager().isDeviceConnected())
        MainEventHandler.logDebugObject("启用刷新方法  下拉 ")
        refreshLayout.i(2000)
        MainEventHandler.getWorldClockManager().refreshDate(fragment.currentDate)
        MainEventHandler.logDebugObject("初始化首页数据  下拉 ")
        // Without a presenter, initInjector runs instead, so this pull does not pass the date to a
        // presenter.
        if (fragment.presenter != null) {
            MainEventHandler.logDebugObject("初始化首页数据 setDate ")
            fragment.presenter?.setDate(fragment.currentDate)
        } else {
            fragment.initInjector()
        }
        // needRefresh is true only for pulls after the first one since the fragment last cleared
        // it. Those are treated as manual and vibrate if "is_shakee" is on, which it is by
        // default.
        if (fragment.needRefresh) {
            MainEventHandler.logDebugObject("手动下拉刷新")
            if (PreferenceUtils2.getBoolean("is_shakee", true)) fragment.mBind.refreshLayout.performHapticFeedback(
                HapticFeedbackConstants.VIRTUAL_KEY
            )
        } else {
            MainEventHandler.logDebugObject("自动刷新")
        }
        // Set unconditionally, so every later call counts as manual until the fragment resets the
        // flag.
        fragment.needRefresh = true
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Type 1 is the today list, keyed by item view type; any other type treats items as
        // ManualDetectionItem.
        when (clickType) {
            1 -> {
                // The view type alone picks the branch. Types 3, 4, 5, 10 and 11, and the final
                // fallback, all open DetailsActivity with TodayDataType equal to the view type.
                val itemViewType = adapter.getItemViewType(position)
                val intent: Intent
                if (itemViewType == 3) {
                    MainEventHandler.logDebugObject("layout type is temp")
                    intent = Intent(fragment.getActivity(), DetailsActivity::class.java)
                    intent.putExtra("TodayDataType", 3)
                    fragment.startTo(intent)
                    // Posted after the activity is started; being sticky, the date stays available
                    // to the new screen when it subscribes.
                    EventBus.getDefault().postSticky(MessageEvent("TodayDate", fragment.currentDate))
                } else if (itemViewType == 4) {
                    MainEventHandler.logDebugObject("layout type is bo")
                    intent = Intent(fragment.getActivity(), DetailsActivity::class.java)
                    intent.putExtra("TodayDataType", 4)
                    fragment.startTo(intent)
                    EventBus.getDefault().postSticky(MessageEvent("TodayDate", fragment.currentDate))
                } else if (itemViewType == 5) {
                    MainEventHandler.logDebugObject("layout type is bo")
                    intent = Intent(fragment.getActivity(), DetailsActivity::class.java)
                    intent.putExtra("TodayDataType", 5)
                    fragment.startTo(intent)
                    EventBus.getDefault().postSticky(MessageEvent("TodayDate", fragment.currentDate))
                } else if (itemViewType == 12) {
                    // With "device_ring" on (default off), type 12 opens the sport selection
                    // screen without reading the clicked item.
                    if (PreferenceUtils2.getBoolean("device_ring", false)) {
                        fragment.startTo(Intent(fragment.getActivity(), SportSelectModelActivity::class.java))
                    } else {
                        MainEventHandler.logDebugObject("多布局识别:   12")
                        // A null itemData takes the else branch, where no screen is opened.
                        val sportModel = (adapter.data[position] as TodayItem).itemData as SportModel?
                        if (sportModel != null) {
                            EventBus.getDefault().postSticky(MessageEvent("SPORT_DATE", sportModel))
                            fragment.startTo(SportDetailsActivity::class.java)
                        } else {
                            // No sport screen opens here; the "sport_date_null" key is passed with
                            // the default EventBus to DeviceAddressHelper.postMessage.
                            androidx.viewpager.widget.DeviceAddressHelper.postMessage("sport_date_null", org.greenrobot.eventbus.EventBus.getDefault())
                        }
                    }
                } else if (itemViewType == 9) {
                    // The ECG screen opens even when the model is null; only the sticky
                    // ECG_DETAIL_DATA event is skipped.
                    val ecgModel = (adapter.data[position] as TodayItem).itemData as ECGModel?
                    fragment.startTo(EcgDetailsActivity::class.java)
                    if (ecgModel != null) {
                        EventBus.getDefault().postSticky(MessageEvent("ECG_DETAIL_DATA", ecgModel))
                    }
                } else if (itemViewType == 6) {
                    // Type 6 opens its screen with no event posted.
                    fragment.startTo(CalenderPhysiologyActivity::class.java)
                } else if (itemViewType == 10) {
                    MainEventHandler.logDebugObject("layout type is BloodGlucose")
                    intent = Intent(fragment.getActivity(), DetailsActivity::class.java)
                    intent.putExtra("TodayDataType", 10)
                    fragment.startTo(intent)
                    EventBus.getDefault().postSticky(MessageEvent("TodayDate", fragment.currentDate))
                } else if (itemViewType == 11) {
                    MainEventHandler.logDebugObject("layout type is BodyComposition")
                    intent = Intent(fragment.getActivity(), DetailsActivity::class.java)
                    intent.putExtra("TodayDataType", 11)
                    fragment.startTo(intent)
                    EventBus.getDefault().postSticky(MessageEvent("TodayDate", fragment.currentDate))
                } else if (itemViewType == 13) {
                    MainEventHandler.logDebugObject("layout type is Trajectory")
                    // Types 13 and 14 open their screens without posting the date.
                    fragment.startTo(TrajectoryPlanningActivity::class.java)
                } else if (itemViewType == 14) {
                    MainEventHandler.logDebugObject("layout type is TodayQuote")
                    fragment.startTo(TodayQuoteActivity::class.java)
                } else if (itemViewType == 19) {
                    MainEventHandler.logDebugObject("layout type is PAI")
                    // Types 19 and 20 open their own activities rather than DetailsActivity, but
                    // still post the current date.
                    fragment.startTo(PAIVitalityIndexActivity::class.java)
                    EventBus.getDefault().postSticky(MessageEvent("TodayDate", fragment.currentDate))
                } else if (itemViewType == 20) {
                    MainEventHandler.logDebugObject("layout type is MeldeTix")
                    fragment.startTo(MeldeTixActivity::class.java)
                    EventBus.getDefault().postSticky(MessageEvent("TodayDate", fragment.currentDate))
                } else if (itemViewType == 100) {
                    MainEventHandler.logDebugObject("layout type is TodayEdit")
                    // The edit card opens only while IxbeBexViewHelper reports enabled;
                    // otherwise a not-connected toast is shown.
                    if (IxbeBexViewHelper.isEnabled()) {
                        fragment.startTo(ManagerSpecificMoveActivity::class.java)
                    } else {
                        fragment.showToast(AppContextHolder.getContext().resources.getString(StringResources.device_state_not_conn))
                    }
                } else {
                    // Fallback for any unlisted view type. For example, type 7 opens
                    // DetailsActivity with TodayDataType 7 and posts the date.
                    intent = Intent(fragment.getActivity(), DetailsActivity::class.java)
                    intent.putExtra("TodayDataType", itemViewType)
                    fragment.startTo(intent)
                    EventBus.getDefault().postSticky(MessageEvent("TodayDate", fragment.currentDate))
                }
            }
            else -> {
                // The cast fails if this listener is given an adapter whose items are not
                // ManualDetectionItem.
                val item = adapter.data[position] as ManualDetectionItem
                // Branch for the manual detection popup list; the selected item's modelType
                // becomes the "ManualType" extra.
                MainEventHandler.logDebugObject("当前选中  position $position   manualDetectionModelItem $item ")
                val intent =
                    Intent(fragment.mActivity, ManualDetectionActivity::class.java)
                intent.putExtra(
                    "ManualType",
                    item.modelType
                )
                // Started through fragment.mActivity directly rather than through startTo as in
                // the today list branch.
                fragment.mActivity.startActivity(intent)
                // The popup is dismissed after the launch, and only if it is still showing.
                if (fragment.manualPopup.isShowing) {
                    fragment.manualPopup.dismiss()
                }
            }
        }
    }

    /**
     * Stores the fragment and the click type; clickType 1 selects the today list behaviour in
     * onItemClick.
     */
    init {
        this.fragment = fragment
        clickType = type
    }
}
