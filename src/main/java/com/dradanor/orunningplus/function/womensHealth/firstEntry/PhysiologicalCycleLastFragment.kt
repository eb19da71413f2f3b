/*
 * Lets the user pick the date of the last menstrual cycle on day, month and year wheels, and saves
 * it before moving on. initView seeds the selection from today, applies the same theme colouring
 * as the intro page, and fills the wheels. It also stops the parent from intercepting the wheels'
 * touches. The wheel listeners update the three selected fields, and onClick reads them back.
 * There the date is parsed strictly and accepted only if it lies before the current moment. It is
 * then written into menstruationModel in a blocking database write and saved through
 * UserDeviceRepository before showWelecomNext2 is called. A rejected date only shows a toast.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.db.model.MenstruationModel
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentAboutPhysiologicalCycleLastBinding
import com.dradanor.orunningplus.function.main.todaySpecific.TodayHelper
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import database.db
import helpers.PackageNameHelper
import app.resources.StringResources
import v7.ActivityStyleHolder
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date

class PhysiologicalCycleLastFragment :
    BaseFragment<FragmentAboutPhysiologicalCycleLastBinding>(),
    View.OnClickListener {
    override fun getLayoutId(): Int = LayoutIds.fragment_about_physiological_cycle_last
    /**
     * selectedMonth holds the day of month and selectedDay the month number, matching the
     * dd-MM-yyyy order onClick builds. These start values are overwritten in initView.
     */
    @JvmField var selectedDay = 6
    @JvmField var selectedYear = 2022
    @JvmField var selectedMonth = 1
    /**
     * Fetched once when the fragment is constructed. onClick changes and saves this same instance.
     */
    val menstruationModel: MenstruationModel = UserDeviceRepository.instance.getMenstruation()

    override fun initInjector() {
    }

    @SuppressLint("ResourceAsColor")
    override fun initView() {
        // Seeds the wheels from today: selectedDay receives the month value, and selectedMonth
        // receives TodayHelper.getTodayIndex().
        selectedYear = DateUtilsHolder.getYear(Date())
        selectedDay = DateUtilsHolder.getMonthOfYear(Date())
        selectedMonth = TodayHelper.getTodayIndex()
        val packageName = PackageNameHelper.getPackageName(
            OSportApplication.contextHolder,
            ActivityStyleHolder.zenmefenUtils
        )

        // Follows the same theming rules as the intro page: nothing is recoloured unless
        // getglobalTextColor1 is non-empty. One package in the white theme gets a black title bar
        // with a white title.
        if (getglobalTextColor1() != "") {
            mBind.tvHeading.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.tvDescription.setTextColor(ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()))


            if (themeColor?.themeName == "white" && packageName == "com.dradanor.crivitwatch") {
                mBind.titleBar.setBackgroundColor(
                    ContextCompat.getColor(
                        AppContextHolder.appContext,
                        R.color.black
                    )
                )
                mBind.tvTitle.setTextColor(
                    ContextCompat.getColor(
                        AppContextHolder.appContext,
                        R.color.white
                    )
                )
            } else {
                mBind.tvTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.titleBar.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(navBackColor1))
            }

            // Two colours make a left-to-right gradient. Otherwise the first entry, or null when
            // absent, becomes a solid background.
            if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
                var gradient = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)),
                        ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                    )
                )

                mBind.backgroundView.background = gradient
            } else {
                mBind.backgroundView.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(
                        backGroundColorLists?.getOrNull(
                            0
                        )
                    )
                )
            }
        }

        if (getnavImageColor1() != "") {
            mBind.ivMenstrualCycleLastBack.setColorFilter(ZenmefenUtils.parseColorOrDefault(getnavImageColor1()))

        }

        // For that same package, the back icon gets a white tint after any theme colour filter.
        if (packageName == "com.dradanor.crivitwatch") {
            FunDoHelpers.setImageTint(R.color.white, mBind.ivMenstrualCycleLastBack)
        }


        // Offers 1 to 31 for every month. Impossible combinations such as day 31 in month 2 are
        // caught later by the strict parse in onClick.
        val days: MutableList<String> = mutableListOf<String>()
        // Twelve localised month names, where wheel index 0 is the first month.
        val time_month_list = listOf(
            *arrayOf(
                MapTrackUtils.getString2(StringResources.longjanuary),
                MapTrackUtils.getString2(StringResources.longfebruary),
                MapTrackUtils.getString2(StringResources.longmarch),
                MapTrackUtils.getString2(StringResources.longapril),
                MapTrackUtils.getString2(StringResources.longmay),
                MapTrackUtils.getString2(StringResources.longjune),
                MapTrackUtils.getString2(StringResources.longjuly),
                MapTrackUtils.getString2(StringResources.longaugust),
                MapTrackUtils.getString2(StringResources.longseptember),
                MapTrackUtils.getString2(StringResources.longoctober),
                MapTrackUtils.getString2(StringResources.longnovember),
                MapTrackUtils.getString2(StringResources.longdecember)
            )
        )

        val years: MutableList<String> = mutableListOf<String>()

        for (i in 1..31) {
            days.add(i.toString())
        }

        // Only the previous and the current year are offered; a current year Y gives the list
        // [Y-1, Y].
        for (i in selectedYear - 1..selectedYear) {
            years.add(i.toString())
        }
        mBind.wheelDay.setTextXOffset(10)
        mBind.wheelDay.setLineSpacingMultiplier(2.0F)
        mBind.wheelDay.dividerType = MyWheelView.DividerType.FILL
        mBind.wheelDay.setTextColorCenter(iconColor)
        // The index is one below the value because the list starts at "1". A selectedMonth of 15
        // selects index 14, the entry "15".
        mBind.wheelDay.currentItem = selectedMonth - 1
        mBind.wheelDay.setAdapter(ArrayWheelAdapter(days))
        // Stores the chosen entry's number, which is always index + 1.
        mBind.wheelDay.setOnItemSelectedListener { index -> selectedMonth = days[index].toInt() }
        mBind.wheelMonth.setTextXOffset(10)
        mBind.wheelMonth.setLineSpacingMultiplier(2.0F)
        mBind.wheelMonth.dividerType = MyWheelView.DividerType.FILL
        mBind.wheelMonth.setTextColorCenter(iconColor)
        // Same one-based shift: a selectedDay of 3 selects index 2, the third month name.
        mBind.wheelMonth.currentItem = selectedDay - 1
        mBind.wheelMonth.setAdapter(ArrayWheelAdapter(time_month_list))
        // Uses the days list only to turn the month index into a number: index 0 gives 1, and
        // index 11 gives 12.
        mBind.wheelMonth.setOnItemSelectedListener { index -> selectedDay = days[index].toInt() }
        //不循环
        mBind.wheelYear.setTextXOffset(10)
        mBind.wheelYear.setLineSpacingMultiplier(2.0F)
        mBind.wheelYear.isCyclic = false
        // The index points at the current year within the two-entry list.
        mBind.wheelYear.currentItem = years.indexOf(selectedYear.toString())
        mBind.wheelYear.dividerType = MyWheelView.DividerType.FILL
        mBind.wheelYear.setTextColorCenter(iconColor)
        mBind.wheelYear.setAdapter(ArrayWheelAdapter(years))
        // The year is read from the list text, so it is always one of the two offered years.
        mBind.wheelYear.setOnItemSelectedListener { index -> selectedYear = years[index].toInt() }


        LogConfig.d("usernameFragment  init ")
        mBind.tvTitle.text = AppContextHolder.appContext.resources.getString(
            StringResources.settings_womensHealth
        )


        mBind.ivMenstrualCycleLastBack.setOnClickListener(this)
        mBind.ivMenstrualCyclePreviousLast.setOnClickListener(this)
        // Keep the pager from taking over while a wheel is scrolled
        mBind.wheelDay.setOnTouchListener { _, _ ->
            mBind.wheelDay.parent.requestDisallowInterceptTouchEvent(true)
            // Returning false leaves the touch unconsumed, so the wheel's own scrolling still
            // runs.
            false
        }
        mBind.wheelMonth.setOnTouchListener { _, _ ->
            mBind.wheelMonth.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
        mBind.wheelYear.setOnTouchListener { _, _ ->
            mBind.wheelYear.parent.requestDisallowInterceptTouchEvent(true)
            false
        }


    }


    override fun lazyLoadData() {
    }

    override fun viewResume() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            ViewIds.iv_menstrual_cycle_last_back -> {
                // Only calls showWelecomPrevious2; the current selection is not saved.
                showWelecomPrevious2()
            }
            ViewIds.iv_menstrual_cycle_previous_last -> {
                // With isLenient false, day 31 with month 2 does not roll over. parse(String,
                // ParsePosition) then returns null instead of throwing, which leads to the toast
                // branch.
                val set = SimpleDateFormat("dd-MM-yyyy")
                set.isLenient = false
                val date = set.parse(selectedMonth.toString() + "-" + selectedDay + "-" + selectedYear, ParsePosition(0))
                // compareTo > 0 accepts only dates strictly before now. Today parses to midnight,
                // so it is accepted for the rest of the day.
                if(date != null && Date().compareTo(date)>0){
                    // The model field must be changed inside a write transaction before the model
                    // is handed to saveMenstruationModel.
                    // Stored in seconds, as every reader of lastTimeMenstruation expects.
                    db.writeBlocking(SetLastCycleDateBlock(this, date))
                    //保存生理周期数据
                    UserDeviceRepository.instance.saveMenstruation(menstruationModel)
                    // Reached only after the write and save have returned, since writeBlocking
                    // holds the calling thread until the transaction ends.
                    showWelecomNext2()
                }else {
                    // The same toast covers both a date that is not earlier than now and one the
                    // strict parse rejected.
                    showToast(AppContextHolder.appContext.resources.getString(StringResources.select_future_date))
                }
                // Logs the parsed date, which is null when parsing failed.
                LogConfig.d("bt_skipsaveuser  next $date")

            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }


}
