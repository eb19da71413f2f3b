package com.dradanor.orunningplus.function.main.todaySort

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.BodyCompositionModel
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
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentSortTodayBinding
import com.dradanor.orunningplus.function.diagnostics.DiagnosticsActivity
import com.dradanor.orunningplus.function.main.today.mvp.TodayItem
import com.dradanor.orunningplus.function.main.today.mvp.TodayModelView
import com.dradanor.orunningplus.function.main.today.mvp.TodayPresenter
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.view.superbanner.view.BannerHelper
import app.event.MessageEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

/**
 * The default Today tab: the day's records as a list of cards (TodaySortAdapter) under the date
 * header, with pull-to-refresh and the home banner. TodayPresenter loads the cards for
 * currentDate; its single-record updates replace the item of the same view type in place.
 */
class TodaySortFragment : BaseFragment<FragmentSortTodayBinding>(), TodayModelView {

    var mPresenter: TodayPresenter? = null
    val presenter: TodayPresenter
        get() = mPresenter!!

    /** False only for a refresh the code starts itself, so a pull by the user gives haptic feedback. */
    var needRefresh = false

    /** The adapter is built on this list, so changes to it show after a notify call. */
    val itemList = ArrayList<TodayItem>()
    var adapter: TodaySortAdapter? = null

    /** The shown day; setting it moves the header and reloads the cards for that day. */
    var currentDate: Date = Date()
        set(value) {
            field = value
            adapter?.currentDate = value
            if (isAdded) {
                mBind.dateSelector.setDate(value)
                mPresenter?.loadHomeData(value)
            }
        }

    override fun getLayoutId(): Int = LayoutIds.fragment_sort_today

    override fun initInjector() {
        mPresenter = TodayPresenter()
        mPresenter?.attachView(this)
    }

    override fun initView() {
        val clicks = TodaySortClickListener(this)
        adapter = TodaySortAdapter(itemList, currentDate)
        adapter?.listener = TodaySortAdapterButtonHandler(this)
        adapter?.setOnItemClickListener(clicks)
        mBind.recyclerView.layoutManager = LinearLayoutManager(activity)
        mBind.recyclerView.itemAnimator = null
        mBind.recyclerView.adapter = adapter
        mBind.refreshLayout.setOnRefreshListener(clicks)
        mBind.dateSelector.setDate(currentDate)
        mBind.dateSelector.setListener(TodaySortDateChangeListener(this))
        mBind.dateSelector.setIconListeren(TodaySortCalendarClickListener(this))
        mBind.dateSelector.setIconListerenWeekly(TodaySortWeeklyClickListener(this))
        mBind.dateSelector.setIconListerenPermission(TodaySortPermissionClickListener(this))
        mBind.pointerTip.setOnClickListener(TodaySortFragmentClickListener(this, 2))
        BannerHelper.getTodayBanner(HomeBannerHandler(this), RequestFailedHandler(this))
        registerEventBus(this)
    }

    /** Loads the cards only while the list is still empty, so coming back to the tab does not reload. */
    override fun lazyLoadData() {
        updateConnectState(BleDeviceManager.getInstance().isConnected())
        if (itemList.isEmpty()) {
            if (mPresenter == null) initInjector()
            mPresenter?.loadHomeData(currentDate)
        }
    }

    override fun viewResume() {
        if (mPresenter != null) {
            updateConnectState(BleDeviceManager.getInstance().isConnected())
            mPresenter?.loadHomeData(currentDate)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The calendar (request 1) answers result 2 with the picked day as yyyy-MM-dd.
        if (requestCode == 1 && resultCode == 2) {
            val date = DateUtilsHolder.str2Date(data?.getStringExtra("SELECT_DATE"), "yyyy-MM-dd")
            if (date != null) currentDate = date
        }
    }

    /** A connected watch gets the edit card (type 100) at the end of the list. */
    fun updateConnectState(connected: Boolean) {
        MainEventHandler.logDebugObject("setConnectState  $connected")
        if (connected && itemList.lastOrNull()?.itemType != 100) {
            itemList.add(TodayItem(100, true))
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }

    /** The permission tip opens the diagnostics screen, which lists what is missing. */
    fun todayPermissionDialog() {
        startTo(DiagnosticsActivity::class.java)
    }

    override fun showList(list: List<TodayItem>) {
        itemList.clear()
        itemList.addAll(list)
        adapter?.notifyDataSetChanged()
        mBind.refreshLayout.visibility = View.VISIBLE
    }

    /** Puts data into the first card of one of the given view types and redraws that card. */
    private fun updateItem(data: Any?, vararg types: Int) {
        val index = itemList.indexOfFirst { it.itemType in types }
        if (index < 0) return
        itemList[index].itemData = data
        adapter?.notifyItemChanged(index)
    }

    override fun showSteps(stepModel: StepModel?) = updateItem(stepModel, 70, -255)

    override fun showSport(sportModel: SportModel?) = updateItem(sportModel, 12)

    override fun showTemp(tempModel: TempModel?, celsiusCurr: Float, celsiusInit: Float) = updateItem(tempModel, 3)

    override fun showWeight(weightModel: WeightModel?, dateValue: Float) = updateItem(weightModel, 8)

    override fun showQuote(todayQuoteTextModel: TodayQuoteTextModel?) = updateItem(todayQuoteTextModel, 14)

    override fun showHeartRate(heartRateModel: HeartRateModel?, minValue: Int, maxValue: Int) = updateItem(heartRateModel, 80)

    override fun showPressure(pressureModel: PressureModel?, timestamp: Int) = updateItem(pressureModel, 81, 7)

    override fun showPai(pAIModel: PAIModel?) = updateItem(pAIModel, 19)

    override fun showBodyComposition(bodyCompositionModel: BodyCompositionModel?) = updateItem(bodyCompositionModel, 11)

    override fun showEcg(eCGModel: ECGModel?) = updateItem(eCGModel, 9)

    /** The heart and mood cards read their records themselves when they are bound. */
    override fun showBO(boModel: BOModel?, minValue: Int, maxValue: Int) {
        adapter?.notifyDataSetChanged()
    }

    override fun showBloodGlucose(bloodGlucoseModel: BloodGlucoseModel?) {
        adapter?.notifyDataSetChanged()
    }

    override fun showBloodPressure(bPModel: BPModel?, systolic: Int, diastolic: Int) {
        adapter?.notifyDataSetChanged()
    }

    override fun showEmoBreath(emoBreathModel: EmoBreathModel?) {
        adapter?.notifyDataSetChanged()
    }

    override fun showEmoBreathDetail(emoBreathModel: EmoBreathModel?) {
        adapter?.notifyDataSetChanged()
    }

    override fun showFatigue(fatigueModel: FatigueModel?) {
        adapter?.notifyDataSetChanged()
    }

    override fun showHrv(hrvModel: HrvModel?) {
        adapter?.notifyDataSetChanged()
    }

    override fun showSportList(arrayList: ArrayList<SportModel>?) {
    }

    /** A card switched off leaves the list. */
    override fun showStatus(status: Int, isShow: Boolean) {
        if (!isShow && itemList.removeAll { it.itemType == status }) {
            adapter?.notifyDataSetChanged()
        }
    }

    /** The sleep card (type 2) gets the day's sleep: its total and segments (the presenter's sleep map). */
    override fun showTimes(first: Int?, second: Int?, third: Int?) = updateItem(presenter.getSleepData(currentDate), 2)

    /** Steps and sleep saved while the page shows (a sync) refill their cards. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.messageType) {
            "UPDATE_TYPE_STEP" -> mPresenter?.refreshStep(currentDate)
            "UPDATE_TYPE_SLEEP" -> if (mPresenter != null) showTimes(null, null, null)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
