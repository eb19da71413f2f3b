/*
 * Shows one day of blood glucose readings as min, max and average figures, a plot over the day, a
 * record list and the latest reading with its level. initView applies theme colours, calls
 * updateViews, then builds the list adapter and click handlers. updateViews rereads the day's
 * records from HealthRecordDao for selectedDate and refreshes the summary, the list (once its
 * adapter exists), the plot and the latest value. selectedDate comes from a sticky "TodayDate"
 * event bus message, received between registration in onStart and unregistration in onDetach.
 */
package com.dradanor.orunningplus.function.details.bloodGlucose.day

import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvelio.fundo.DeviceManager
import com.github.mikephil.charting.data.Entry
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentBloodGlucoseDeatailDayBinding
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAdapter
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAxisFormatter
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import app.glucose.ui.BloodGlucoseClickListener
import app.glucose.ui.BloodGlucoseDateListener
import app.support.AppUtils
import n2.LineData
import n2.LineDataSet
import org.greenrobot.eventbus.ThreadMode
import s2.OnChartValueSelectedListener
import org.greenrobot.eventbus.Subscribe
import app.event.MessageEvent
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Date

class BloodGlucoseDetailDayFragment : BaseFragment<FragmentBloodGlucoseDeatailDayBinding>(), OnChartValueSelectedListener {
    /**
     * Plot points rebuilt on each updateViews call: x is the minute of the day divided by ten, y
     * the glucose value.
     */
    val entries = ArrayList<Entry>()
    /**
     * Stays null until initView builds it after its first updateViews call, so that call skips
     * setNewData.
     */
    var adapter: BloodGlucoseAdapter? = null
    /**
     * Starts as the moment the fragment is created and is replaced by the date carried in a
     * TodayDate event.
     */
    var selectedDate: Date = Date()
    /**
     * Property initialisers run once at construction, so this and the flags below keep the
     * preference and device values from that moment.
     */
    private val weightUnit = PrefsStore.getInt("CURR_UNIT_WEIGHT", 0)

    private val customConfig = AppCustomConfig.lazyConfig

    private val isDeviceConnected: Boolean = DeviceManager.getInstance().isEnabled
    private val isNight: Boolean = PrefsStore.getBoolean("IS_NIGHT", false)

    private val userDeviceRepository = UserDeviceRepository.lazyInstance

    private val currentUser = MainEventHandler.getRealmHelper().currentUserInfo()

    override fun getLayoutId(): Int = LayoutIds.fragment_blood_glucose_deatail_day

    override fun initInjector() {
        mBind.c.listener = BloodGlucoseDateListener(this@BloodGlucoseDetailDayFragment)
    }

    override fun initView() {
        // Theme colours are applied only when a global text colour is set; otherwise the layout's
        // own colours stay.
        if (getglobalTextColor1() != "") {
            AppCustomConfig.lazyConfig
            DeviceManager.getInstance().isConnected
            // A connected device or night mode selects navBackColor1 as background; otherwise the
            // first entry of backGroundColorLists is used.
            if (isDeviceConnected || isNight) {
                mBind.e.setBackgroundColor(navBackColor1.let {
                    if (it != "" && !TextUtils.isEmpty(it)) {
                        Color.parseColor(it)
                    } else {
                        ContextCompat.getColor(requireContext(), R.color.white)
                    }
                })
            } else {
                // A null or empty list makes getOrNull give null, TextUtils.isEmpty(null) is true,
                // and the white resource is used.
                mBind.e.setBackgroundColor(backGroundColorLists?.getOrNull(0).let {
                    if (it != "" && !TextUtils.isEmpty(it)) {
                        Color.parseColor(it)
                    } else {
                        ContextCompat.getColor(requireContext(), R.color.white)
                    }
                })
            }


            mBind.p.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.r.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.k.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.t.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.l.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.m.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
            mBind.n.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))

            mBind.w.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.v.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))

            mBind.o.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))

            mBind.h.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.u.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))

            mBind.i.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.j.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))
        }
        // Runs while adapter is still null, so here it fills only summary, plot and latest value;
        // the adapter below runs its own query for the same day.
        updateViews()
        mBind.g.layoutManager = LinearLayoutManager(OSportApplication.getAppContext())
        adapter = BloodGlucoseAdapter(
            LayoutIds.item_blood_glucose,
            HealthRecordDao.getBloodGlucoseByDay(selectedDate)
        )
        adapter!!.setAnimationWithDefault(com.chad.library.adapter.base.BaseQuickAdapter.AnimationType.SlideInLeft)
        mBind.g!!.adapter = adapter
        // The view is made visible only when either preference is true; otherwise it keeps its
        // layout visibility.
        if (PrefsStore.getBoolean("device_active_measurement", false) || PrefsStore.getBoolean("device_ring", false)) {
            mBind.b.visibility = View.VISIBLE
        }
        // All three listeners share this fragment and differ only by the index 0, 1 or 2.
        mBind.b.setOnClickListener(BloodGlucoseClickListener(this@BloodGlucoseDetailDayFragment, 0))
        mBind.w.setOnClickListener(BloodGlucoseClickListener(this@BloodGlucoseDetailDayFragment, 1))
        // OR keeps the existing paint flags and adds underlining.
        mBind.w.paintFlags = mBind.w.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        mBind.s.setOnClickListener(BloodGlucoseClickListener(this@BloodGlucoseDetailDayFragment, 2))

    }

    override fun lazyLoadData() {

    }

    override fun onDetach() {
        super.onDetach()
        // Pairs with the registration in onStart; registering again after a later onStart is left
        // to registerEventBus.
        unRegisterEventBus(this@BloodGlucoseDetailDayFragment)

    }

    /**
     * Sticky delivery hands over the last posted TodayDate event as soon as the fragment
     * registers.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: MessageEvent) {
        if (event.messageType == "TodayDate") {
            selectedDate = event.message as Date
            // The new date only goes to mBind.c here; this method does not call updateViews.
            mBind.c.setDayTime(selectedDate)
        }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this@BloodGlucoseDetailDayFragment)
    }

    override fun viewResume() {

    }

    /**
     * Rounds a value down to one decimal place
     */
    fun formatValue(value: Float): Float {
        // FLOOR cuts rather than rounds: 5.67f gives "5.6", then 5.6f, and 7.0f prints as "7",
        // parsed back as 7.0f. Replacing a comma lets toFloat parse output from locales using a
        // comma as decimal separator.
        val df = DecimalFormat("#.#").apply {
            roundingMode = RoundingMode.FLOOR
        }
        return df.format(value.toString().toBigDecimal()).replace(",", ".").toFloat()
    }

    fun updateViews() {
        // An empty day gives an empty list, which drives the placeholder and dash branches below.
        val bloodGlucoseModels = HealthRecordDao.getBloodGlucoseByDay(selectedDate)
        val bloodGlucoseModelMax = bloodGlucoseModels.maxByOrNull { it.bloodGlucose }
        val bloodGlucoseModelMin = bloodGlucoseModels.minByOrNull { it.bloodGlucose }
        var bloodGlucoseT = 0.0

        // Summing into a Double before dividing keeps the average exact in wider precision; e.g.
        // 5.0 and 6.5 give 11.5 / 2 = 5.75, shown as "5.7".
        for (bloodGlucoseModel in bloodGlucoseModels) {
            bloodGlucoseT += bloodGlucoseModel.bloodGlucose
        }
        // Both are null only for an empty list, so size is non-zero when the average divides by
        // it.
        if (bloodGlucoseModelMax != null && bloodGlucoseModelMin != null) {
            val max = formatValue(bloodGlucoseModelMax.bloodGlucose).toString()
            val maxTime = DateUtilsHolder.formatDate("HH:mm", Date(bloodGlucoseModelMax.time * 1000))

            val min = formatValue(bloodGlucoseModelMin.bloodGlucose).toString()
            val minTime = DateUtilsHolder.formatDate("HH:mm", Date(bloodGlucoseModelMax.time * 1000))

            val avg = formatValue((bloodGlucoseT / bloodGlucoseModels.size).toFloat()).toString()

            setSummaryTexts(max, min, avg)
        } else {
            // Placeholders shown when the selected day has no records.
            setSummaryTexts("00.0", "00.0", "00.0")
        }
        LogConfig.logTag
        FunDoHelpers.logList("showbloodGlucosedate ", bloodGlucoseModels)
        adapter?.setNewData(bloodGlucoseModels)
        // Clearing first stops points from earlier days piling up on repeated calls.
        entries.clear()
        if (bloodGlucoseModels.isNotEmpty()) {
            for (model in bloodGlucoseModels) {
                // Stored time is in seconds and is multiplied by 1000 to get Date milliseconds.
                val date = Date(model.time * 1000)
                // Example: a reading at 08:35 gives 8 * 60 + 35 = 515 minutes, so x = 51.5.
                val interval = DateUtilsHolder.getHourOfDay(date) * 60 + DateUtilsHolder.getMinuteOfHour(date)
                // x is the minute of the day in 10-minute steps
                entries.add(Entry((interval.toFloat() / 10), model.bloodGlucose))
            }
        }

        val leftAxis = AppUtils.configureLeftAxis(mBind.d, "mBind.lcBloodGlucose.axisLeft", 10, false)
        leftAxis.s = false
        leftAxis.c(5f, 5f)
        val globalTextColor = themeColor?.globalTextColor
        // Theme colours are applied to the axis only when the theme supplies a global text colour;
        // otherwise it keeps what configureLeftAxis set.
        if (globalTextColor != null) {
            leftAxis.e = ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor)
            leftAxis.g = ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor)
            leftAxis.i = ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor)
        }

        leftAxis.h(0f)
        leftAxis.g(15f)
        // Built from the entries filled above; on an empty day the set has no points.
        val lineDataSet = LineDataSet(entries)

        lineDataSet.n(ZenmefenUtils.parseColorOrDefault("#eb2629"))
        lineDataSet.t(ZenmefenUtils.parseColorOrDefault("#eb2629"))
        lineDataSet.s(1f)
        lineDataSet.B = true
        lineDataSet.J = false
        lineDataSet.r(ZenmefenUtils.parseColorOrDefault("#eb2629"))


        lineDataSet.z = 80
        lineDataSet.j = true
        lineDataSet.C = 3

        val xAxis = mBind.d.xAxis
        xAxis.H = 2

        mBind.d.axisRight.a = false
        mBind.d.legend.a = false
        xAxis.s = true
        xAxis.r = false
        xAxis.h(-0.5f)
        val globalTextColor1 = themeColor?.globalTextColor
        if (globalTextColor1 != null) {
            xAxis.e = ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor)
            xAxis.i = ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor)
        }
        mBind.d.description.a = false
        val lineData = LineData(lineDataSet)
        lineData.i()
        // New data is assigned before invalidate so the redraw uses this day's points.
        mBind.d.data = lineData
        mBind.d.invalidate()
        mBind.d.e(500)


        // 144 ten-minute steps make up one day
        xAxis.g(144f)
        xAxis.j(5)
        xAxis.l(BloodGlucoseAxisFormatter(1))

        // Resets the level view and the value texts to "-" so an empty day shows no stale reading.
        mBind.f.setCurrX(0)
        mBind.o.setText("-")
        mBind.q.text = "-"

        // The last record in the DAO's order is taken as the current reading.
        val currentWeightModel = bloodGlucoseModels.lastOrNull()
        if (currentWeightModel != null) {
            // Shown unformatted, unlike the summary values that pass through formatValue.
            mBind.o.setText(currentWeightModel.bloodGlucose.toString())
            ZenmefenUtils.updateValueLevelView(
                mBind.q,
                null,
                currentWeightModel.bloodGlucose,
                mBind.f
            )
        }

    }

    override fun onValueSelected(entry: Entry?) {
    }

    override fun onNothingSelected() {
    }

    /**
     * Writes max, min and average to p, r and k, the same views initView colours with the global
     * text colour.
     */
    fun setSummaryTexts(max: String, min: String, avg: String) {
        mBind.p.setText(max)
        mBind.r.setText(min)
        mBind.k.setText(avg)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
