/*
 * Loads one day's blood-oxygen records for the current device, sends the highest and lowest
 * reading to the view, and draws the records as a bar chart on the activity. refreshChart queries
 * HealthRecordDao once and uses that list for both the min/max values and the bars. The view is
 * held until detachView clears it; each view call is null-safe, so calls after that do nothing.
 */
package app.bloodoxygen2

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.dradanor.db.model.BOModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.osportplus.function.bloodoxygen.BloodOxygenActivity
import n2.a_2
import n2.b_2
import n2.k_2
import mvp.BasePresenter
import java.util.ArrayList
import java.util.Date

class BloodOxygenPresenter : BasePresenter {
    var view: BloodOxygenContact? = null

    fun refreshChart(time: Date) {
        val boModels = HealthRecordDao.queryBoRecords(UserDeviceRepository.instance.deviceAddress, time, true)
        // Max and min are taken from the same list, so both are null only when it is empty, and
        // then 0 and 0 are shown.
        val boModel = boModels.maxByOrNull { model: BOModel -> model.bloodOxygen }
        val boModelMin = boModels.minByOrNull { model: BOModel -> model.bloodOxygen }
        if (boModel != null && boModelMin != null) {
            view?.setSpo2Value(boModel.bloodOxygen, boModelMin.bloodOxygen)
        } else {
            view?.setSpo2Value(0, 0)
        }
        (this.view as BloodOxygenActivity?)?.let {
            val dataAll: ArrayList<BarEntry> = ArrayList()
            val color: ArrayList<Int> = ArrayList()
            // Example: a record at 14:35 with SpO2 96 gives x (840 + 35) / 10 = 87.5 and y -4; the
            // time field is multiplied by 1000, so it is read as seconds.
            for (oxygenModel in boModels) {
                MainEventHandler.logDebugObject("Bo  $oxygenModel")
                // x: minute of the day in 10-minute steps, y: how far the value lies below 100
                if (MainEventHandler.hourOfDay(Date(oxygenModel.time * 1000L)) * 60.0f + MainEventHandler.minuteOfHour(Date(oxygenModel.time * 1000L)) > 0.0f) dataAll.add(
                    BarEntry(
                        (MainEventHandler.hourOfDay(Date(oxygenModel.time * 1000L)) * 60.0f + MainEventHandler.minuteOfHour(Date(oxygenModel.time * 1000L))) / 10,
                        -((100 - oxygenModel.bloodOxygen).toFloat())
                    )
                )
                else continue
                // A record at exactly midnight gives x 0 and is skipped before a color is added,
                // so each color stays index-aligned with its bar; 90 or more is green, lower is
                // yellow.
                val spo2 = oxygenModel.bloodOxygen

                if (spo2 >= 90) color.add(it.getColor(ColorRes.distance_deep_green))
                else color.add(it.getColor(ColorRes.colorLyellow))
            }
            // Without a chart in the binding, the method stops here after the min/max values are
            // set.
            if (it.mBind.chartSpo2 == null) return@let
            val barChart: BarChart = it.mBind.chartSpo2
            val barData: a_2
            // An existing data set gets new entries and the matching color list; otherwise the
            // data set is created with them.
            if (barChart.getData() != null && barChart.data.d() > 0) {
                barData = barChart.data
                val barDataSet = barData.c(0) as b_2
                barDataSet.q(dataAll)
                barDataSet.a = color
                barChart.data.a()
                barChart.n()
            } else {
                val barDataSet = b_2(dataAll)
                barDataSet.a = color
                val dataSets = ArrayList<b_2>()
                dataSets.add(barDataSet)
                barData = a_2(dataSets)
                barData.l()
                barData.j = 0.5f
                barChart.data = barData
            }
            for (mk in barChart.data.i) {
                (mk as k_2).j = false
            }
            barChart.d()
            barChart.invalidate()
        }
    }

    /**
     * After this, refreshChart makes no view updates.
     */
    override fun detachView() {
        view = null
    }
}
