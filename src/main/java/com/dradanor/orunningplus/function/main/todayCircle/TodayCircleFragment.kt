package com.dradanor.orunningplus.function.main.todayCircle

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event.MessageEvent
import app.resources.StringResources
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
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTodayCircleBinding
import com.dradanor.orunningplus.function.details.DetailsActivity
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import com.dradanor.orunningplus.function.diagnostics.DiagnosticsActivity
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionAdapter
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionItem
import com.dradanor.orunningplus.function.main.settings.MultiTaskRunnable
import com.dradanor.orunningplus.function.main.today.mvp.TodayItem
import com.dradanor.orunningplus.function.main.today.mvp.TodayModelView
import com.dradanor.orunningplus.function.main.today.mvp.TodayPresenter
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.view.progress.ProgressCircle
import com.dradanor.orunningplus.view.superbanner.view.BannerHelper
import java.util.Date
import org.greenrobot.eventbus.EventBus

/**
 * The circle Today tab: the day's steps (ringProgress21) and distance (ringProgress19) in the two
 * large rings, and one small circle per card that TodayPresenter lists for the day. A tap on a
 * small circle opens the details of its card type.
 */
class TodayCircleFragment : BaseFragment<FragmentTodayCircleBinding>(), TodayModelView {

    var presenter: TodayPresenter? = null

    /** The shown day; setting it moves the date bar and reloads the day. */
    var selectedDate: Date = Date()
        set(value) {
            field = value
            if (isAdded) {
                mBind.dateSelector.setDate(value)
                presenter?.loadHomeData(value)
            }
        }

    /** The last sport record of the shown day, opened by the sport circle. */
    @JvmField
    var lastSportModel: SportModel? = null

    var goalStep = 1f
    var goalDistance = 1f
    var goalCalorie = 1f

    /** The card type shown by each small circle, in the order of [circles]. */
    private val cardTypes = ArrayList<Int>()

    /** The manual-detection popup; showPopupWindow fills it each time it opens. */
    val popupWindow = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    private val circles: List<ProgressCircle>
        get() = with(mBind) {
            listOf(ringProgress1, ringProgress2, ringProgress3, ringProgress4, ringProgress5, ringProgress6,
                ringProgress7, ringProgress8, ringProgress9, ringProgress10, ringProgress11, ringProgress12,
                ringProgress13, ringProgress14, ringProgress15, ringProgress16, ringProgress17, ringProgress18)
        }

    override fun getLayoutId(): Int = LayoutIds.fragment_today_circle

    override fun initInjector() {
        presenter = TodayPresenter()
        presenter?.attachView(this)
    }

    override fun initView() {
        val target = UserDeviceRepository.getInstance().getTarget()
        goalStep = target.getStepTarget().toFloat().coerceAtLeast(1f)
        goalDistance = target.getDistanceTarget().toFloat().coerceAtLeast(1f)
        goalCalorie = target.getCalorieTarget().toFloat().coerceAtLeast(1f)
        mBind.dateSelector.setDate(selectedDate)
        mBind.dateSelector.setListener(DateChangeListener(this))
        mBind.dateSelector.setIconListeren(CalendarClickListener(this))
        mBind.circleRefreshLayout.setOnRefreshListener(TodayCircleClickListener(this))
        circles.forEachIndexed { index, circle -> IxbeBexViewHelper.bindCircleClick(this, index, circle) }
        mBind.ringProgress21.setOnClickListener(TodayCircleClickListener2(this, 19))
        mBind.ringProgress19.setOnClickListener(TodayCircleClickListener2(this, 20))
        mBind.ringProgress20.setOnClickListener(TodayCircleClickListener2(this, 22))
        mBind.circleFirstImage.setOnClickListener(TodayCircleClickListener2(this, 0))
        mBind.circleSecondImage.setOnClickListener(TodayCircleClickListener2(this, 1))
        mBind.circleThirdImage.setOnClickListener(TodayCircleClickListener2(this, 18))
        BannerHelper.getTodayBanner(BannerLoader(this), RequestFailureHandler(this))
    }

    override fun lazyLoadData() {
        setConnectState(BleDeviceManager.getInstance().isConnected())
        if (presenter == null) initInjector()
        presenter?.loadHomeData(selectedDate)
    }

    /** Coming back to the tab refreshes the connection state and the shown day's circles. */
    override fun viewResume() {
        if (presenter != null) {
            setConnectState(BleDeviceManager.getInstance().isConnected())
            presenter?.loadHomeData(selectedDate)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The calendar (request 1) answers result 2 with the picked day as yyyy-MM-dd.
        if (requestCode == 1 && resultCode == 2) {
            val date = DateUtilsHolder.str2Date(data?.getStringExtra("SELECT_DATE"), "yyyy-MM-dd")
            if (date != null) selectedDate = date
        }
    }

    /** The first image shows the watch connection: connected or not. */
    fun setConnectState(connected: Boolean) {
        MainEventHandler.logDebugObject("setConnectState  $connected")
        mBind.circleBadgeImage.setImageResource(if (connected) DrawableRes.today_connect else DrawableRes.today_disconnect)
    }

    /** The permission tip opens the diagnostics screen, which lists what is missing. */
    fun todayPermissionDialog() {
        startTo(DiagnosticsActivity::class.java)
    }

    /** Opens the details of the card shown by small circle [index]. */
    fun onCardClick(index: Int) {
        val type = cardTypes.getOrNull(index) ?: return
        val intent = Intent(activity, DetailsActivity::class.java)
        intent.putExtra("TodayDataType", type)
        startTo(intent)
        EventBus.getDefault().postSticky(MessageEvent("TodayDate", selectedDate))
    }

    fun findCardIndex(type: Int): Int? = cardTypes.indexOf(type).takeIf { it >= 0 }

    fun getCircle(index: Int): ProgressCircle = circles[index]

    /** The manual-detection choices (heart rate, blood oxygen, blood pressure, temperature, glucose). */
    fun showPopupWindow(view: View) {
        val contentView = LayoutInflater.from(context).inflate(LayoutIds.pop_manuai_model, null)
        val items = listOf(
            ManualDetectionItem(DrawableRes.manual_heartrate, getString(StringResources.manage_hr), 1),
            ManualDetectionItem(DrawableRes.manual_spo2, getString(StringResources.str_main_sp02), 4),
            ManualDetectionItem(DrawableRes.manual_bloodpressure, getString(StringResources.str_main_bp), 5),
            ManualDetectionItem(DrawableRes.manual_bodytemp, getString(StringResources.body_temperature), 3),
            ManualDetectionItem(DrawableRes.manual_bloodglucose, getString(StringResources.blood_glucose), 10)
        )
        val adapter = ManualDetectionAdapter(LayoutIds.item_manuai_model, items)
        adapter.setOnItemClickListener(TodayCircleClickListener(this))
        val list = contentView.findViewById<RecyclerView>(ViewIds.rv_manuai_model)
        list?.layoutManager = GridLayoutManager(activity, 4)
        list?.adapter = adapter
        popupWindow.contentView = contentView
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        if (!popupWindow.isShowing) popupWindow.showAsDropDown(view)
    }

    /** Each card of the day takes the next small circle; circles without a card are hidden. */
    override fun showList(list: List<TodayItem>) {
        cardTypes.clear()
        list.forEach { if (cardTypes.size < circles.size) cardTypes.add(it.itemType) }
        circles.forEachIndexed { index, circle ->
            circle.visibility = if (index < cardTypes.size) View.VISIBLE else View.GONE
        }
        list.firstOrNull { it.itemType == 12 }?.let { lastSportModel = it.itemData as? SportModel }
    }

    override fun showSteps(stepModel: StepModel?) {
        if (stepModel != null) activity?.runOnUiThread(MultiTaskRunnable(5, this, stepModel))
    }

    override fun showSport(sportModel: SportModel?) {
        lastSportModel = sportModel
    }

    override fun showHeartRate(heartRateModel: HeartRateModel?, minValue: Int, maxValue: Int) {
        val index = findCardIndex(80) ?: return
        activity?.runOnUiThread(ProgressCenterUpdater(getCircle(index), heartRateModel?.hrValue ?: 0, 0))
    }

    override fun showBO(boModel: BOModel?, minValue: Int, maxValue: Int) {
    }

    override fun showBloodGlucose(bloodGlucoseModel: BloodGlucoseModel?) {
    }

    override fun showBloodPressure(bPModel: BPModel?, systolic: Int, diastolic: Int) {
    }

    override fun showBodyComposition(bodyCompositionModel: BodyCompositionModel?) {
    }

    override fun showEcg(eCGModel: ECGModel?) {
    }

    override fun showEmoBreath(emoBreathModel: EmoBreathModel?) {
    }

    override fun showEmoBreathDetail(emoBreathModel: EmoBreathModel?) {
    }

    override fun showFatigue(fatigueModel: FatigueModel?) {
    }

    override fun showHrv(hrvModel: HrvModel?) {
    }

    override fun showPai(pAIModel: PAIModel?) {
    }

    override fun showPressure(pressureModel: PressureModel?, timestamp: Int) {
    }

    override fun showQuote(todayQuoteTextModel: TodayQuoteTextModel?) {
    }

    override fun showSportList(arrayList: ArrayList<SportModel>?) {
    }

    override fun showStatus(status: Int, isShow: Boolean) {
    }

    override fun showTemp(tempModel: TempModel?, celsiusCurr: Float, celsiusInit: Float) {
    }

    override fun showTimes(first: Int?, second: Int?, third: Int?) {
    }

    override fun showWeight(weightModel: WeightModel?, dateValue: Float) {
    }

    companion object {
        const val defaultType = 0
        const val DEFAULT_VALUE = 0
    }
}
