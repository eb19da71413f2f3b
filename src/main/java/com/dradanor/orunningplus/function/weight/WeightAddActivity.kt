/*
 * Screen for entering one weight record. It applies theme colours to its toolbar and labels,
 * presets the time and weight from the newest stored WeightModel, and shows the weight in the unit
 * stored under CURR_UNIT_WEIGHT. Each of the date, time and weight fields and the toolbar's right
 * text gets a click listener built with this activity, and onPickerResult turns a minutes-of-day
 * value into hour and minute. The weight unit is read once, when the activity is constructed,
 * while the date pattern is read again on every updateDate call. initView registers with the event
 * bus, and onDestroy unregisters it and cancels the coroutine scope.
 */
package com.dradanor.orunningplus.function.weight

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityWeightAddBinding
import com.dradanor.orunningplus.function.advanced.PickerConfirmListener
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import app.device.Helpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import app.support.AppUtils
import app.resources.StringResources
import io.realm.kotlin.query.Sort as SortOrder
import app.handler.DateUtils
import java.util.Date

/**
 * Coroutines launched on this activity run in a MainScope, and onDestroy cancels them with
 * cancel().
 */
class WeightAddActivity : BaseActivity<ActivityWeightAddBinding>(), CoroutineScope by MainScope() {
    /**
     * Both start as ColorRes values and are replaced in initView, either by colours parsed from
     * the theme or by ContextCompat.getColor of the same resources.
     */
    @JvmField var primaryColor: Int = ColorRes.colorPrimary
    @JvmField var dateTextColor: Int = ColorRes.white_date_text_color
    /**
     * The init value is overwritten by updateDate with the pattern chosen from the time_format
     * preference.
     */
    var dateFormat: String = ""
    /**
     * Starts at 0 so the time shows "00:00" when no record is stored; initView dereferences these
     * with !!, so they must stay non-null.
     */
    var minuteValue: Int? = defaultValue
    var hourValue: Int? = defaultValue
    var hour: Int = 0
    var minute: Int = 0
    var date: Date = Date()
    @JvmField var weight: Float = 60.0f
    /**
     * Read once in init; 1 selects pounds, 2 stones, and any other value, including the default 0,
     * kilograms.
     */
    @JvmField val weightUnit: Int

    companion object {
        const val defaultValue = 0
    }


    override fun getLayoutId(): Int {
        return LayoutIds.activity_weight_add
    }

    override fun initInfo() {

    }

    override fun initData() {

    }

    init {
        dateFormat = "YYYY-MM-DD"

        weightUnit = PrefsStore.getInt("CURR_UNIT_WEIGHT", 0)
    }


    /**
     * 初始化日期格式
     */
    fun updateDate(data: Date) {
        // The default 3, like any value other than 0, 1 or 2, selects "dd-MM-yyyy"; for example 2
        // gives "MM-dd-yyyy".
        val i: Int = PrefsStore.getInt("time_format", 3)
        if (i == 0) {
            dateFormat = "yyyy-MM-dd"
        } else if (i == 1) {
            dateFormat = "yyyy-dd-MM"
        } else if (i == 2) {
            dateFormat = "MM-dd-yyyy"
        } else {
            dateFormat = "dd-MM-yyyy"
        }
        mBind.tvDate.text = DateUtils.formatDate(dateFormat, data)
        // Kept so the chosen day is available after the text is shown.
        this.date = data
    }


    override fun initView() {
        registerEventBus(this)
        // Theme colours are applied only when the theme has a global text colour.
        if (getThemeColor()?.globalTextColor != null) {
            val b = DeviceManager.getInstance().isEnabled()
            // The toolbar is recoloured unless the theme is "white" and DeviceManager reports
            // enabled.
            if ((getThemeColor()?.themeName != "white") || b == false) {
                val lightWhiteBackColor = getThemeColor()?.lightWhiteBackColor
                // An empty colour falls back to white.
                mBind.includeToolbar.layoutContainer.setBackgroundColor(if (lightWhiteBackColor != "" && !TextUtils.isEmpty(lightWhiteBackColor)) Color.parseColor(lightWhiteBackColor) else Color.WHITE)
                val grayTextColor = getThemeColor()?.grayTextColor
                mBind.includeToolbar.toolbarTitle.setTextColor(if (grayTextColor != "" && !TextUtils.isEmpty(grayTextColor)) Color.parseColor(grayTextColor) else Color.WHITE)
            }

            // Only this package on the white theme gets a white save text and back-icon tint.
            if ((getThemeColor()?.themeName == "white") && getPackageName() == "com.dradanor.crivitwatch") {
                mBind.includeToolbar.tvRight.setTextColor(ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.white))
                FunDoHelpers.setImageTint(R.color.white, mBind.includeToolbar.ivBack)
            } else {
                val grayTextColor = getThemeColor()?.grayTextColor
                mBind.includeToolbar.tvRight.setTextColor(if (grayTextColor != "" && !TextUtils.isEmpty(grayTextColor)) Color.parseColor(grayTextColor) else Color.WHITE)
            }
            mBind.tvDateTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvTimeTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvUnit.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvDate.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvTime.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvWeight.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            // Exactly two background colours make a left-to-right gradient; otherwise the first
            // entry, or null for a missing or empty list, is used as a plain colour.
            if (getBackGroundColorLists() != null && (getBackGroundColorLists()?.size == 2)) {
                val colors: IntArray = intArrayOf(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)), ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1)))
                val gd: GradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.layoutBackground.background = gd
            } else {
                mBind.layoutBackground.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }
        }

        // A null colour also passes this check, so the inner test repeats the empty check and
        // falls back to white.
        if (getThemeColor()?.navImageColor != "") {
            if (getThemeColor()?.themeName != "white") {
                val navImageColor = getThemeColor()?.navImageColor
                mBind.includeToolbar.ivBack.setColorFilter(if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor) else Color.WHITE)
            }
        }
        // Shows the default 60.0 without a unit; updateWeightDisplay, run from onResume, rewrites
        // this field with the converted value.
        mBind.tvWeight.setText("" + weight)


        // Shows the date captured when the activity was constructed, using the preferred pattern.
        updateDate(date)
        if (getThemeColor()?.globalTextColor != null) {
            val homeCellBackColor = getThemeColor()?.homeCellBackColor
            primaryColor = if (homeCellBackColor != "" && !TextUtils.isEmpty(homeCellBackColor)) Color.parseColor(homeCellBackColor) else Color.WHITE
            val globalTextColor = getThemeColor()?.globalTextColor
            dateTextColor = if (globalTextColor != "" && !TextUtils.isEmpty(globalTextColor)) Color.parseColor(globalTextColor) else Color.WHITE
        } else {
            primaryColor = ContextCompat.getColor(this, ColorRes.colorPrimary)
            dateTextColor = ContextCompat.getColor(this, ColorRes.white_date_text_color)
        }

        initToolbar(mBind.includeToolbar, getString(StringResources.weight_add_data), true)

        val getDateFormat = getString(StringResources.time_unit_h)
        val minuteFormatString = getString(StringResources.minuteshort)
        val hourFormatList = ArrayList<String>()
        val minuteValueList = ArrayList<String>()

        val weightChooseValue = ArrayList<String>()

        for (i in 3..12) {
            weightChooseValue.add((i * 10).toString())
        }
        // One loop fills both lists with zero-padded values: hours 00–23 and minutes 00–59, so 5
        // becomes "05" and 12 stays "12".
        for (i in 0..59) {
            if (i < 24) {
                hourFormatList.add((if (i > 9) StringBuilder() else StringBuilder("0")).append(i).toString())
            }
            minuteValueList.add((if (i > 9) StringBuilder() else StringBuilder("0")).append(i).toString())
        }

        // The same listener class serves both fields; the second argument, 0 for date and 1 for
        // weight, tells them apart.
        mBind.tvDate.setOnClickListener(WeightPickerClickListener(this, 0))
        mBind.tvWeight.setOnClickListener(WeightPickerClickListener(this, 1))
        val deviceAddress: String = androidx.viewpager.widget.a_2.f()
        mBind.includeToolbar.tvRight.setText(AppContextHolder.getAppContext().getResources().getString(StringResources.reminders_save))
        mBind.includeToolbar.tvRight.setOnClickListener(WeightClickListener(1, this, deviceAddress))
        // "TRUEPREDICATE" matches every WeightModel, so the sort below ranges over all stored
        // records.
        val query = RealmManager.db.query(WeightModel::class, "TRUEPREDICATE", *arrayOfNulls<Any>(0))
        val find = AppUtils.queryResults(query, SortOrder.DESCENDING)
        // Newest record first: preset time and weight from it
        if (find.isNotEmpty()) {
            // The record time is multiplied by 1000 because Date takes milliseconds.
            hourValue = DateUtilsHolder.getHourOfDay(Date(find.first().time * 1000))
            minuteValue = DateUtilsHolder.getMinuteOfHour(Date(find.first().time * 1000))
            // The preset weight reaches the screen only through updateWeightDisplay.
            weight = find.first().weight
        }
        // Zero-padded to two digits each, so hour 7 and minute 5 show as "07:05".
        mBind.tvTime.text = String.format("%02d", hourValue) + ":" + String.format("%02d", minuteValue)

        // These !! cannot fail here, since both values are either still 0 or were just set from a
        // stored record.
        this.hour = hourValue!!
        this.minute = minuteValue!!

        mBind.tvTime.setOnClickListener(
                PickerConfirmListener(this@WeightAddActivity, hourFormatList, minuteValueList, getDateFormat, minuteFormatString, 1)
        )


    }

    /** The time picker's wheels ("HH", "mm") as minutes of the day. */
    fun getPickerDuration(hourText: String, minuteText: String): Int = hourText.toInt() * 60 + minuteText.toInt()

    /** Keeps the picked time for the record that is saved, and shows it. */
    fun onPickerResult(minutesOfDay: Int) {
        // Splits minutes of the day back into parts, so 545 gives hour 9 and minute 5, shown as
        // "09:05".
        hourValue = minutesOfDay / 60
        minuteValue = minutesOfDay % 60
        hour = hourValue!!
        minute = minuteValue!!
        mBind.tvTime.text = String.format("%02d", hourValue) + ":" + String.format("%02d", minuteValue)
    }

    // weightUnit: 1 = lb, 2 = st, otherwise kg
    fun updateWeightDisplay() {
        if (weightUnit == 1) {
            // Kilograms are converted with the factor 2.2045856, so 60 kg becomes about 132.28 lb
            // before formatting with "0.0".
            mBind.tvWeight.text = DateUtilsHolder.formatFloat(weight * 2.2045856f, "0.0").toString()
            mBind.tvUnit.setText(AppContextHolder.getAppContext().resources.getString(StringResources.lb))
        } else if (weightUnit == 2) {
            // f4 is the weight in pounds, f5 is the pounds left over after whole stones, and (f4 -
            // f5) / 14 is the whole number of stones.
            val f4 = weight * 2.2045856f
            val f5: Float = f4 % 14
            if (f5.toString().toFloat() > 9.0f || f5.toString().toFloat() < -9.0f) {
                // Packs the stones before the dot and the leftover pounds as hundredths. For 68
                // kg, f4 ≈ 149.91 and f5 ≈ 9.91, so old_s ≈ 10.099 and the text becomes "10.10".
                val old_s = f5 / 100 + (f4 - f5) / 14
                if (f5 < 11.0f) {
                    mBind.tvWeight.setText(old_s.toInt().toString() + ".10")
                } else {
                    mBind.tvWeight.setText(DateUtilsHolder.formatFloat(old_s, "0.00").toString())
                }

                // A leftover above 13 lb moves to the next stone. For 82.5 kg, f4 ≈ 181.88 and f5
                // ≈ 13.88, so "12.14" is replaced by "13.0".
                if (f5 > 13.0f) {
                    mBind.tvWeight.setText((old_s.toInt() + 1).toString() + ".0")
                }
            } else {
                mBind.tvWeight.setText(Helpers.formatScaled(f5, 10f, (f4 - f5) / 14, "0.0").toString())
            }

            // This label is a literal, while the lb and kg labels come from string resources.
            mBind.tvUnit.setText("st")
        } else {
            mBind.tvWeight.text = DateUtilsHolder.formatFloat(weight, "0.0").toString()
            mBind.tvUnit.setText(AppContextHolder.getAppContext().resources.getString(StringResources.kg))
        }
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on every resume, so the field always shows the current weight in the
        // preferred unit.
        updateWeightDisplay()
    }

    override fun onClick(v: View) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the registerEventBus call in initView, and cancel() stops every coroutine still
        // running in this activity's scope.
        unregisterEventBus(this)
        cancel()
    }


}
