/*
 * Shows the birthday step of the welcome flow as three wheels for day, month and year. initView
 * fills each wheel with string lists and hands the lists to listener objects that take this
 * fragment, so they share its default fields. Afterwards it colours the progress header and, when
 * a navigation colour is set, recolours the screen from the base fragment's theme lists. The other
 * lifecycle hooks do nothing here.
 */
package com.dradanor.orunningplus.function.welcome

import com.dradanor.orunningplus.utils.AppCustomConfig
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentBirthdayBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.parseColorOrDefault
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import app.device.Helpers
import app.resources.StringResources
import java.util.Date

/**
 * 生日
 */
class BirthdayFragment : BaseFragment<FragmentBirthdayBinding>() {
    @JvmField
    val userInfo = Helpers.currentUserInfo()
    val isCustomTheme = AppCustomConfig.getInstance().isCustomThemeColor()

    /**
     * Newest selectable birth year, three years before the current one, so a current year Y lists
     * 1930 to Y-3.
     */
    val maxBirthYear = MainEventHandler.getYear(Date()) - 3

    //月
    @JvmField
    var defaultMonth: Int = 1

    //年
    @JvmField
    var defaultYear: Int = MainEventHandler.getYear(Date()) - 18

    //日
    @JvmField
    var defaultDay: Int = 1

    override fun getLayoutId(): Int = LayoutIds.fragment_birthday

    override fun initView() {
        // Both buttons share one listener class, told apart by the index argument.
        mBind.d.setOnClickListener(BirthdayClickListener(this, 0))
        mBind.c.setOnClickListener(BirthdayClickListener(this, 1))
        // Marks this screen's progress indicator and greys two of the three header labels.
        mBind.f.b.setImageResource(DrawableRes.progress_1_select)
        mBind.f.d.setTextColor(bGGrayColor)
        mBind.f.e.setTextColor(textColor)
        mBind.f.c.setTextColor(bGGrayColor)
        //选择器
        val months =
            arrayListOf(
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
        // Always 31 two-digit entries whatever month is chosen, from "01" to "31".
        val days = mutableListOf<String>()
        val years = mutableListOf<String>()
        for (i in 1..31) {
            days.add(if (i < 10) "0$i" else i.toString())
        }
        for (i in 1930..maxBirthYear) {
            years.add(i.toString())
        }
        mBind.g.apply {
            //行间距
            setTextXOffset(10)
            setLineSpacingMultiplier(2f)
            setDividerType(MyWheelView.DividerType.FILL)
            setTextColorCenter(iconColor)
            currentItem = 0
            adapter = (ArrayWheelAdapter(days))
            // The day wheel gets a listener of its own. The month and year wheels share
            // BirthdayWheelListener, which receives its list plus mode 0 or 1.
            onItemSelectedListener = BirthdayDayWheelListener(this@BirthdayFragment)

        }
        mBind.i.apply {
            //行间距
            setTextXOffset(10)
            setLineSpacingMultiplier(2f)
            setDividerType(MyWheelView.DividerType.FILL)
            setTextColorCenter(iconColor)
            currentItem = 0

            adapter = ArrayWheelAdapter(months)
            // This passes the days list, not months, so the listener can work on the day entries
            // when the month changes.
            onItemSelectedListener = BirthdayWheelListener(this@BirthdayFragment, days, 0)

        }
        mBind.h.apply {
            //行间距
            setTextXOffset(10)
            setLineSpacingMultiplier(2f)
            // Only the year wheel is explicitly non-cyclic, so scrolling stops at 1930 and at
            // maxBirthYear.
            isCyclic = false
            // The list starts at 1930, so the index is the year offset; a defaultYear of 1990
            // selects index 60, "1990".
            currentItem = defaultYear - 1930
            setDividerType(MyWheelView.DividerType.FILL)
            setTextColorCenter(iconColor)
            adapter = ArrayWheelAdapter(years)
            onItemSelectedListener = BirthdayWheelListener(this@BirthdayFragment, years, 1)
        }
        // All theme recolouring is skipped when no navigation colour is set.
        if (this.navBackColor1 != "") {
            if (!isCustomTheme) {
                // Uses the first theme colour if present, else white. Color.parseColor throws
                // IllegalArgumentException on a malformed string.
                mBind.e.setBackgroundColor(
                    if (backGroundColorLists?.getOrNull(0) != "" && !TextUtils.isEmpty(
                            backGroundColorLists?.getOrNull(
                                0
                            )
                        )
                    ) Color.parseColor(
                        backGroundColorLists?.get(0)
                    ) else ContextCompat.getColor(
                        AppContextHolder.getAppContext(),
                        R.color.white
                    )
                )
                mBind.e.setTextColor(
                    ContextCompat.getColor(
                        AppContextHolder.getAppContext(),
                        ColorRes.white_bg_color
                    )
                )
                mBind.f.e.setTextColor(
                    ContextCompat.getColor(
                        AppContextHolder.getAppContext(),
                        R.color.white
                    )
                )
                mBind.f.d.setTextColor(
                    ContextCompat.getColor(
                        AppContextHolder.getAppContext(),
                        R.color.white
                    )
                )
                FunDoHelpers.setTextColorRes(R.color.white, mBind.f.c)
            }
            // Runs after the non-custom block, so a global text colour overrides the white set
            // there. It also applies for custom themes.
            if (getglobalTextColor1() != "") {
                mBind.e.setTextColor(getglobalTextColor1().parseColorOrDefault())
                mBind.f.e.setTextColor(getglobalTextColor1().parseColorOrDefault())
                mBind.f.d.setTextColor(getglobalTextColor1().parseColorOrDefault())
                mBind.f.c.setTextColor(getglobalTextColor1().parseColorOrDefault())
                // Exactly two theme colours give a left-to-right gradient. Any other count falls
                // back to the first entry, which is null if the list is missing or empty.
                if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
                    val gd = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                            backGroundColorLists?.get(0).parseColorOrDefault(),
                            backGroundColorLists?.get(1).parseColorOrDefault()
                        )
                    )
                    mBind.b.background = gd
                } else {
                    mBind.b.setBackgroundColor(backGroundColorLists?.getOrNull(0).parseColorOrDefault())
                }
            }

        }

    }

    /**
     * Nothing to set up here; all wiring happens in initView.
     */
    override fun initInjector() {

    }

    override fun viewResume() {
    }

    override fun lazyLoadData() {

    }

    companion object {
        const val DEFAULT_OFFSET = 0
    }

}
