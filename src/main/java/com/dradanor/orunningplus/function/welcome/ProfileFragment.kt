/*
 * Presents four ruler views for height, weight, walking and running, wires the previous and next
 * buttons, and colours the page from the theme settings. userInfo is read once when the fragment
 * is built, and its gender decides whether the height and weight rulers get a first scale here.
 * Each ruler reports choices to its own listener object, which receives the fragment and so can
 * reach its public fields, while both buttons share ProfileClickListener with codes 0 and 1.
 * Theming applies only when a navigation background colour is set; the ruler, title and root
 * background colours are further gated on a global text colour.
 */
package com.dradanor.orunningplus.function.welcome

import com.dradanor.orunningplus.utils.AppCustomConfig
import android.graphics.drawable.GradientDrawable

import app.device.Helpers
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentProfileBinding
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils.parseColorOrDefault

class ProfileFragment : BaseFragment<FragmentProfileBinding>() {
    @JvmField
    val userInfo: UserInfoModel = Helpers.currentUserInfo()
    private val isSimpleTheme = AppCustomConfig.getInstance().isCustomThemeColor()
    // The four rulers' values (height, weight, walking and running stride), as their listeners set them.
    @JvmField
    var defaultHeight = "170"
    @JvmField
    var defaultWeight = "60"
    @JvmField
    var defaultStride = "60"
    @JvmField
    var defaultHipSize = "90"
    override fun getLayoutId(): Int = LayoutIds.fragment_profile

    override fun initInjector() {
    }

    override fun initView() {
        mBind.previousButton.setOnClickListener(ProfileClickListener(this,0))
        mBind.nextButton.setOnClickListener(ProfileClickListener(this,1))
        // Only gender 0 reaches setFirstScale here, with height starting from 17.0 and weight from
        // 12.0; the reassigned strings equal their initialisers, so other genders keep the same
        // defaults and simply skip the scale calls.
        if (userInfo.gender == 0) {
            defaultHeight = "170"
            defaultWeight = "60"
            mBind.rulerHeight.setFirstScale(17.0f)
            mBind.rulerWeight.setFirstScale(12.0f)
        }
        // Each ruler gets its own listener class, and every one of them is handed this fragment.
        mBind.rulerHeight.setOnChooseResulterListener(ProfileRulerFirstListener(this))
        mBind.rulerWeight.setOnChooseResulterListener(ProfileRulerSecondListener(this))
        mBind.rulerWalk.setOnChooseResulterListener(ProfileRulerThirdListener(this))
        mBind.rulerRun.setOnChooseResulterListener(ProfileRulerFourthListener(this))

        // All theming below is skipped when the navigation background colour is the empty string.
        if (getNavBackColor1()!="") {
            if (!isSimpleTheme) {
                // The four cards take the first background colour; getOrNull avoids an index error
                // on an empty list and leaves the fallback to parseColorOrDefault.
                mBind.cardHeight.setBackgroundColor(parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
                mBind.cardWeight.setBackgroundColor(parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
                mBind.cardWalk.setBackgroundColor(parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
                mBind.cardRun.setBackgroundColor(parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }
            // Text colours, ruler colours and the root background all sit inside this check, so a
            // blank global text colour leaves the root background unset even when background
            // colours exist.
            if (getglobalTextColor1()!="") {
                mBind.profileTitle.setTextColor(parseColorOrDefault(getglobalTextColor1()))
                mBind.welcomeHeightTitle.setTextColor(parseColorOrDefault(getglobalTextColor1()))
                mBind.welcomeWeightTitle.setTextColor(parseColorOrDefault(getglobalTextColor1()))
                mBind.welcomeWalkTitle.setTextColor(parseColorOrDefault(getglobalTextColor1()))
                mBind.welcomeRunTitle.setTextColor(parseColorOrDefault(getglobalTextColor1()))
                // All four rulers get the same seven colours in the same order: transparent, gray,
                // gray, the green icon colour, gray, the global text colour and gray.
                mBind.rulerHeight.setAllColor(
                    MapTrackUtils.getColor(ColorRes.transparent_color),
                    parseColorOrDefault(getgrayTextColor1()),
                    parseColorOrDefault(getgrayTextColor1()),
                    MapTrackUtils.getColor(
                        ColorRes.icon_green_color
                    ),
                    parseColorOrDefault(getgrayTextColor1()),
                    parseColorOrDefault(getglobalTextColor1()),
                    parseColorOrDefault(getgrayTextColor1())
                )
                mBind.rulerWeight.setAllColor(
                    MapTrackUtils.getColor(ColorRes.transparent_color),
                    parseColorOrDefault(getgrayTextColor1()),
                    parseColorOrDefault(getgrayTextColor1()),
                    MapTrackUtils.getColor(
                        ColorRes.icon_green_color
                    ),
                    parseColorOrDefault(getgrayTextColor1()),
                    parseColorOrDefault(getglobalTextColor1()),
                    parseColorOrDefault(getgrayTextColor1())
                )
                mBind.rulerWalk.setAllColor(
                    MapTrackUtils.getColor(ColorRes.transparent_color),
                    parseColorOrDefault(getgrayTextColor1()),
                    parseColorOrDefault(getgrayTextColor1()),
                    MapTrackUtils.getColor(
                        ColorRes.icon_green_color
                    ),
                    parseColorOrDefault(getgrayTextColor1()),
                    parseColorOrDefault(getglobalTextColor1()),
                    parseColorOrDefault(getgrayTextColor1())
                )
                mBind.rulerRun.setAllColor(
                    MapTrackUtils.getColor(ColorRes.transparent_color),
                    parseColorOrDefault(getgrayTextColor1()),
                    parseColorOrDefault(getgrayTextColor1()),
                    MapTrackUtils.getColor(
                        ColorRes.icon_green_color
                    ),
                    parseColorOrDefault(getgrayTextColor1()),
                    parseColorOrDefault(getglobalTextColor1()),
                    parseColorOrDefault(getgrayTextColor1())
                )
                // Exactly two entries give a left-to-right gradient from the first colour to the
                // second; one entry or three give a solid fill of the first.
                if (getBackGroundColorLists()?.size==2) {
                    val color = intArrayOf(parseColorOrDefault(getBackGroundColorLists()?.get(0)),
                        parseColorOrDefault(getBackGroundColorLists()?.get(1)))
                    val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, color)
                    mBind.rootLayout.background = gradientDrawable
                }else{
                    mBind.rootLayout.setBackgroundColor(parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
                }
            }
        }
    }

    /**
     * Nothing is loaded lazily or refreshed on resume; all setup runs in initView.
     */
    override fun lazyLoadData() {
    }

    override fun viewResume() {
    }

    companion object {
        const val UNSET = 0
        /** The constant the listeners' class-initialisation reads name. */
        const val EMPTY_ARG = 0
    }

}
