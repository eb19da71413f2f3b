/*
 * Builds the distance-goal page with two wheel pickers, one for the goal amount and one for the
 * unit, plus back and next buttons handled by GoalsDistanceClickListener with codes 0 and 1. Both
 * pickers report selections to GoalsDistanceItemListener, each through its own constructor, and
 * both listeners receive the same amount list. distanceGoal starts at 5f, and the amount picker's
 * starting item is chosen so that it shows the same 5.0. Theme colours are then applied in the
 * same two passes as on the calorie page.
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
import com.dradanor.orunningplus.databinding.FragmentDistanceBinding
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.logDebugObject
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import app.resources.StringResources

class GoalsDistanceFragment : BaseFragment<FragmentDistanceBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0;
    }

    /**
     * Evaluated when the fragment object is constructed; the white-text theming pass runs only
     * when it is false.
     */
    private val useDefaultTheme = AppCustomConfig.getInstance().isCustomThemeColor()

    @JvmField
    var distanceGoal = 5f
    @JvmField
    val userInfo = UserDeviceRepository.instance.currentUserInfo()
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_distance
    }

    override fun initInjector() {

    }

    override fun initView() {
        mBind.header.ivProgress.setImageResource(DrawableRes.progress_2_select)
        mBind.header.tvIndex.setTextColor(getTextColor())
        mBind.header.tvTotal.setTextColor(getBGGrayColor())
        mBind.header.tvbarContent.setTextColor(getBGGrayColor())

        "-------------------------   distance".logDebugObject()

        mBind.btnNext.setOnClickListener(GoalsDistanceClickListener(this, 1))
        mBind.btnBack.setOnClickListener(GoalsDistanceClickListener(this, 0))


        val list = mutableListOf<String>()
        // goal values 1.0 .. 30.0 in steps of 0.5
        for (i in 10..300 step 5) {
            list.add("${i / 10f}")
        }
        // Unit names come from string resources, so they follow the device language; index 0 of
        // the unit picker is the km string and index 1 the im string.
        val kmString = OSportApplication.getContext().resources.getString(StringResources.kmdistanceunit)
        val imString = OSportApplication.getContext().resources.getString(StringResources.imdistanceunit)
        val units = listOf(kmString, imString)

        mBind.distancePicker.setTextXOffset(10)
        mBind.distancePicker.setLineSpacingMultiplier(2f)
        mBind.distancePicker.dividerType = MyWheelView.DividerType.FILL
        mBind.distancePicker.setTextColorCenter(getIconColor())
        // Index 8 is 1 + 0.5 × 8 = 5.0, which matches distanceGoal's starting value; it is set
        // before the adapter is attached.
        mBind.distancePicker.currentItem = 8
        mBind.distancePicker.adapter = ArrayWheelAdapter(list)
        mBind.distancePicker.setOnItemSelectedListener(GoalsDistanceItemListener(this, list))

        mBind.distanceUnitPicker.setTextXOffset(10)
        mBind.distanceUnitPicker.setLineSpacingMultiplier(2f)
        mBind.distanceUnitPicker.dividerType = MyWheelView.DividerType.FILL
        mBind.distanceUnitPicker.setTextColorCenter(getIconColor())

        // With only two units the wheel is kept non-cyclic; no currentItem is set for this picker
        // here.
        mBind.distanceUnitPicker.setCyclic(false);
        mBind.distanceUnitPicker.setAdapter(ArrayWheelAdapter(units))
        // The arguments are in the reverse order from the amount picker's listener, and Kotlin
        // overload resolution uses that order to choose a different GoalsDistanceItemListener
        // constructor; both listeners receive the same list instance.
        mBind.distanceUnitPicker.setOnItemSelectedListener(
            GoalsDistanceItemListener(
                list,
                this
            )
        )

        // An empty result skips both theming passes and keeps the header colours set at the top of
        // initView.
        if (getNavBackColor1() != "") {
            if (!useDefaultTheme) {
                // A null or empty first entry falls back to R.color.white; any other string goes
                // to Color.parseColor, which throws for one it cannot read.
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

                // Exactly two entries give a left-to-right gradient. Any other size, or a null
                // list, uses a solid fill from entry 0, and getOrNull keeps an empty list from
                // throwing.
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
