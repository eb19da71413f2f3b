package com.dradanor.orunningplus.function.main.todaySort

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obvelio.fundo.DeviceManager
import com.github.mikephil.charting.data.Entry
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.function.main.today.mvp.TodayItem
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.utils.ThemeManager
import app.device.Helpers
import java.util.Date

/**
 * 今日列表适配器
 * 今日列表是由多种条目展示而成，每种条目类型对应各自的布局
 */
class TodaySortAdapter(data: MutableList<TodayItem>, currDate: Date) : BaseMultiItemQuickAdapter<TodayItem, BaseViewHolder>(data) {

    /**
     * Null until a caller sets it.
     */
    var listener: TodaySortAdapterButtonHandler? = null
    val colorModel: DataColorModel = ThemeManager.getColorModel()
    val isColorEnabled: Boolean
    val isHealthEnabled: Boolean
    var currentDate: Date

    init {
        val ids by AppCustomConfig.instanceLazy
        isColorEnabled = DeviceManager.getInstance().isColorEnabled()
        isHealthEnabled = PreferenceUtils2.getBoolean("IS_NIGHT", false)
        val realRepository by UserDeviceRepository.instanceLazy
        Date(MainEventHandler.getInstance().getLatestRecord().getTimestamp() * 1000)
        currentDate = currDate
        // -255 and 70 share the step layout, as do 7 and 81 the pressure layout; each type code
        // must be registered here before an item of that type is bound.
        addItemType(-255, LayoutIds.item_today_step_sort)
        addItemType(70, LayoutIds.item_today_step_sort)
        addItemType(12, LayoutIds.item_today_sport_sort)
        addItemType(13, LayoutIds.item_today_trajectory_sort)
        addItemType(2, LayoutIds.item_today_sleep_sort)
        addItemType(3, LayoutIds.item_today_temp_sort)
        addItemType(8, LayoutIds.item_today_weight_sort)
        addItemType(14, LayoutIds.item_today_quote_sort)
        addItemType(6, LayoutIds.item_today_female_cycle_sort)
        addItemType(100, LayoutIds.item_today_edit_sort)
        addItemType(80, LayoutIds.item_today_heart_sort)
        addItemType(7, LayoutIds.item_today_female_pressure_sort)
        addItemType(19, LayoutIds.item_today_pai_sort)
        addItemType(81, LayoutIds.item_today_female_pressure_sort)
        addItemType(11, LayoutIds.item_today_female_body_composition_line)
        addItemType(9, LayoutIds.item_today_ecg_line)
        addItemType(20, LayoutIds.item_today_ai_sort)
    }

    companion object {
        @JvmStatic
        fun getWeightEntries(datesStr: Date): ArrayList<Entry> {
            val Record = ArrayList<Entry>()
            // 0 is used when nothing is stored, which falls to the else branch below and leaves
            // weights unconverted.
            val unitWeight = PreferenceUtils2.getInt("CURR_UNIT_WEIGHT", 0)

            val list = HealthRecordDao.getWeightsForPeriod(datesStr)
            val values = ArrayList<Entry>()
            if (list.isNotEmpty()) {
                // 最多取前7条记录
                for ((index, model) in list.withIndex()) {
                    // Only indices 0 to 6 are kept, so at most seven chart points are produced
                    // however long the list is.
                    if (index < 7) {
                        val g=model.weight
                        // 按体重单位换算
                        val peak = when (unitWeight) {
                            // Unit 1 scales the stored weight by about 2.2; 70 gives about 154.32.
                            1 -> model.weight * 2.2045856f
                            2 -> {
                                val stones = g * 2.2046225f
                                // The remainder of the scaled value modulo 14, for example 154.32
                                // % 14 = 0.32 because 154 = 11 * 14.
                                val residue = stones % 14
                                // Only a remainder outside the range -9 to 9 takes this branch;
                                // 0.32 goes to the else branch.
                                if (residue.toString().toFloat() > 9 || residue.toString().toFloat() < -9) {
                                    val weightss = (stones - residue) / 14 + residue / 100f
                                    val rounded = if (residue < 11) "${weightss.toInt()}.10".toFloat() else MainEventHandler.formatFloat(weightss, "0.00")
                                    if (residue > 13) (weightss.toInt() + 1).toString().toFloat() else rounded
                                } else {
                                    Helpers.formatScaled(residue, 10, (stones - residue) / 14, "0.0")
                                }
                            }
                            else -> g
                        }
                        // Each point's x is its position in the source list, before the order is
                        // reversed.
                        values.add(Entry(index.toFloat(), MainEventHandler.formatFloat(peak,"0.00")))
                    }
                }
                // Clearing a list that was just created has no effect, so the result depends only
                // on the loop below.
                Record.clear()
                // 倒序排列
                for ((index, entry) in values.withIndex()) {
                    if (index < 7) {
                        // Point i takes the value from values[size - 1 - i], so the last record
                        // comes first while x still runs 0, 1, 2 and so on.
                        Record.add(Entry(index.toFloat(),values[values.size-1-index].c()))
                    }
                }
            }
            // An empty list of records gives an empty list of points.
            return Record
        }
    }
}
