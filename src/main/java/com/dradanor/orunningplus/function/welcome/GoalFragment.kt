/*
 * Sets up the goal step of the welcome flow. It attaches two click listeners and three
 * choose-result listeners to bound views, and each listener is built with the fragment itself,
 * which holds the three goal strings. It then applies theme colors, but only in initView, from
 * stored theme strings. A non-empty nav color, with isImperial false, fills three views with the
 * first background color. A non-empty global text color recolors four texts and the three listener
 * views, and sets the e background to a gradient or a solid color.
 */
package com.dradanor.orunningplus.function.welcome

import com.dradanor.orunningplus.utils.AppCustomConfig
import android.graphics.drawable.GradientDrawable
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentGoalBinding
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils

/**
 * Takes mBind and the theme getters getNavBackColor1, getglobalTextColor1, getgrayTextColor1 and
 * getBackGroundColorLists from BaseFragment; initView is the only override here that does any
 * work.
 */
class GoalFragment : BaseFragment<FragmentGoalBinding>() {
    @JvmField
    val userInfo = UserDeviceRepository.instance.userInfo

    /**
     * Holds the result of isCustomThemeColor(); when it is true, the nav-color block in initView
     * leaves b, c and d uncolored.
     */
    val isImperial = AppCustomConfig.getInstance().isCustomThemeColor()

    override fun getLayoutId() = LayoutIds.fragment_goal

    override fun initInjector() {}

    @JvmField var distanceGoal = "5"
    @JvmField var stepGoal = "7000"
    @JvmField var calorieGoal = "350"

    override fun initView() {
         // Both click listeners share one class and are told apart only by the index 0 or 1.
         mBind.g.setOnClickListener( GoalClickListener(this, 0))
        mBind.f.setOnClickListener(GoalClickListener(this, 1))
        // j, i and h each get their own listener class, each built with this fragment as its only
        // argument.
        mBind.j.setOnChooseResulterListener(GoalFirstRulerListener(this))
        mBind.i.setOnChooseResulterListener(GoalSecondRulerListener(this))
        mBind.h.setOnChooseResulterListener(GoalThirdRulerListener(this))

        // Both tests must pass: a non-empty nav color and isImperial false. Then b, c and d all
        // take the first background entry, and getOrNull(0) passes null when the list is null or
        // empty.
        if (getNavBackColor1() != "") if (!isImperial) {
            mBind.b.setBackgroundColor(
                ZenmefenUtils.parseColorOrDefault(
                    getBackGroundColorLists()?.getOrNull(0)
                )
            )
            mBind.c.setBackgroundColor(
                ZenmefenUtils.parseColorOrDefault(
                    getBackGroundColorLists()?.getOrNull(0)
                )
            )
            mBind.d.setBackgroundColor(
                ZenmefenUtils.parseColorOrDefault(
                    getBackGroundColorLists()?.getOrNull(0)
                )
            )
        }
        // Logs the global text color before it is tested, so an empty value is logged too.
        MainEventHandler.logDebugObject("goalFragment-- ${getglobalTextColor1()}")
        // An empty global text color skips every step below, so the texts, j, i, h and e keep the
        // layout's own colors.
        if (getglobalTextColor1() != "") {
            mBind.k.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.n.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.m.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.l.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
            // The same seven colors go to j, i and h: transparent first, green fourth, the global
            // text color sixth and the gray text color in the other four slots.
            mBind.j.setAllColor(
                MapTrackUtils.getColor(ColorRes.transparent_color),
                ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()),
                ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()),
                MapTrackUtils.getColor(ColorRes.icon_green_color),
                ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()),
                ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()),
                ZenmefenUtils.parseColorOrDefault(getgrayTextColor1())
            )
            mBind.i.setAllColor(
                MapTrackUtils.getColor(ColorRes.transparent_color),
                ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()),
                ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()),
                MapTrackUtils.getColor(ColorRes.icon_green_color),
                ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()),
                ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()),
                ZenmefenUtils.parseColorOrDefault(getgrayTextColor1())
            )
            mBind.h.setAllColor(
                MapTrackUtils.getColor(ColorRes.transparent_color),
                ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()),
                ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()),
                MapTrackUtils.getColor(ColorRes.icon_green_color),
                ZenmefenUtils.parseColorOrDefault(getgrayTextColor1()),
                ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()),
                ZenmefenUtils.parseColorOrDefault(getgrayTextColor1())
            )

            // Exactly two background colors give a left-to-right gradient from the first to the
            // second. Any other count, such as one or three, gives a solid first color, and a null
            // list passes null to parseColorOrDefault.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()!!.size == 2) {
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)),
                        ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                    )
                )
                mBind.e.background = drawable
            } else mBind.e.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
        }
    }


    override fun lazyLoadData() {}



    companion object {
        const val DEFAULT_INDEX = 0

    }

    override fun viewResume() {
    }
}
