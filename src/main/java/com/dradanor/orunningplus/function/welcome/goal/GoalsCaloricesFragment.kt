/*
 * Builds the calorie-goal page: a wheel picker offers goals from 100 to 800 in steps of 100, the
 * back and next buttons go to GoalsCaloricesClickListener with codes 0 and 1, and the header and
 * background are themed. calorieGoal is a public @JvmField. initView sets it from the picker's
 * starting item before any selection happens, so it holds a usable value even if the user never
 * scrolls. Picker selections go to GoalsCaloricesItemListener, which receives this fragment and
 * the same list the adapter shows. Theming follows the two-pass order of the sibling pages, and
 * the getglobalTextColor1() pass sets colours after the first.
 */
package com.dradanor.orunningplus.function.welcome.goal

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import androidx.core.content.ContextCompat

import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentCaloricesBinding
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import app.resources.StringResources

class GoalsCaloricesFragment : BaseFragment<FragmentCaloricesBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0;
    }

    @JvmField
    val userInfo = UserDeviceRepository.instance.currentUserInfo()
    /**
     * Starting goal of 350, replaced in initView by the value of the picker's initial item.
     */
    @JvmField
    var calorieGoal = 350f
    /**
     * Holds isCustomThemeColor(); the white-text theming pass runs only when it is false.
     */
    private val useDefaultTheme = AppCustomConfig.getInstance().isCustomThemeColor()

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_calorices
    }

    override fun initInjector() {
    }

    override fun initView() {
        mBind.footer.btnNext.setOnClickListener(
            GoalsCaloricesClickListener(
                this,
                1
            )
        )
        mBind.footer.btnBack.setOnClickListener(
            GoalsCaloricesClickListener(
                this,
                0
            )
        )


        mBind.header.ivProgress.setImageResource(DrawableRes.progress_2_select)
        mBind.header.tvIndex.setTextColor(getTextColor())
        mBind.header.tvTotal.setTextColor(getBGGrayColor())
        mBind.header.tvbarContent.setTextColor(getBGGrayColor())

        val sportGoalList: MutableList<String> = mutableListOf()
        // Builds the strings "100", "200", … "800": eight entries, i times 100 for i from 1 to 8.
        for (i in 1..8) {
            sportGoalList.add("${i * 100}")
        }
        mBind.sportGoalPicker.setTextXOffset(10)
        mBind.sportGoalPicker.setLineSpacingMultiplier(2f)
        mBind.sportGoalPicker.dividerType = MyWheelView.DividerType.FILL
        mBind.sportGoalPicker.setTextColorCenter(getIconColor())
        // Index 2 is the third entry, "300", so the next line turns calorieGoal from 350f into
        // 300f. The value is read from sportGoalList rather than through the picker, so it does
        // not depend on the adapter, which is only attached further down.
        mBind.sportGoalPicker.currentItem = 2
        calorieGoal = sportGoalList[mBind.sportGoalPicker.currentItem].toFloat()
        mBind.sportGoalPicker.setLabel(getString(StringResources.caloriesunit))
        mBind.sportGoalPicker.adapter = ArrayWheelAdapter(sportGoalList)
        // The list passed here is the same instance given to ArrayWheelAdapter, so a picker index
        // and a list index point at the same string.
        mBind.sportGoalPicker.setOnItemSelectedListener(
            GoalsCaloricesItemListener(
                this,
                sportGoalList,
                0
            )
        )

        // An empty result skips all theming and leaves the header colours from getTextColor() and
        // getBGGrayColor() set above.
        if (getNavBackColor1() != "") {
            if (!useDefaultTheme) {
                // A null or empty first entry gives R.color.white; otherwise the value goes to
                // Color.parseColor, which throws on a string it cannot parse.
                mBind.rlContent.setBackgroundColor(
                    if (backGroundColorLists?.getOrNull(0).isNullOrEmpty()) ContextCompat.getColor(
                        OSportApplication.getContext(), R.color.white
                    ) else Color.parseColor(
                        backGroundColorLists?.get(0)
                    )
                )
                mBind.tvwho.setTextColor(
                    ContextCompat.getColor(OSportApplication.getContext(), ColorRes.white_bg_color)
                )
                mBind.header.tvTotal.setTextColor(
                    ContextCompat.getColor(OSportApplication.getContext(), R.color.white)
                )
                mBind.header.tvIndex.setTextColor(
                    ContextCompat.getColor(OSportApplication.getContext(), R.color.white)
                )
                mBind.header.tvbarContent.setTextColor(
                    ContextCompat.getColor(OSportApplication.getContext(), R.color.white)
                )

            }
            if (getglobalTextColor1() != "") {
                mBind.tvwho.setTextColor(
                    getglobalTextColor1().let { ZenmefenUtils.parseColorOrDefault(it) }
                )
                mBind.header.tvTotal.setTextColor(
                    getglobalTextColor1().let { ZenmefenUtils.parseColorOrDefault(it) }
                )
                mBind.header.tvIndex.setTextColor(
                    getglobalTextColor1().let { ZenmefenUtils.parseColorOrDefault(it) }
                )
                mBind.header.tvbarContent.setTextColor(
                    getglobalTextColor1().let { ZenmefenUtils.parseColorOrDefault(it) }
                )

                // Only a list of exactly two entries becomes a left-to-right gradient. Null,
                // single-entry or longer lists get a solid fill from entry 0, and getOrNull makes
                // an empty list pass null instead of throwing.
                if (backGroundColorLists?.size==2){
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)),
                            ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                        )
                    )
                    mBind.rlContent.background = gradientDrawable
                }else{
                    mBind.rlContent.setBackgroundColor(
                        ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0))
                    )
                }
            }

        }
    }

    override fun lazyLoadData() {
    }

    override fun viewResume() {
    }
}
