/*
 * Sets up a device-connection page. It starts a fade-blink on the background image, hands two tap
 * targets to ConnectClickListener with codes 0 and 1, colours the header, and then applies
 * optional theme colours in two passes inside initView. The first pass sets white text and runs
 * only when isCustomThemeColor() was false. The second is driven by getglobalTextColor1() and sets
 * the same views again, so its colours win wherever both passes apply.
 */
package com.dradanor.orunningplus.function.welcome.connect

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentConnectDeviceBinding
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import listeners.ConnectClickListener

class ConnectDeviceFragment : BaseFragment<FragmentConnectDeviceBinding>() {
    companion object {
        private const val DEFAULT_VALUE = 0;
    }

    /**
     * Read once when the fragment object is constructed, not on each initView, so this instance
     * never sees a later config change; the first theming pass below runs only when this is false.
     */
    private val useDefaultTheme = AppCustomConfig.getInstance().isCustomThemeColor()

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_connect_device
    }

    override fun initInjector() {

    }

    override fun initView() {
        ZenmefenUtils.startFadeBlink(mBind.ivBg)
        // The integer argument is the only difference between the two listeners: 0 for the connect
        // row and 1 for the manual button just below.
        mBind.llConnect.setOnClickListener(ConnectClickListener(this, 0))
        mBind.btnNotConnectedManual.setOnClickListener(
            ConnectClickListener(
                this,
                1
            )
        )

        mBind.header.ivProgress.setImageResource(DrawableRes.progress_3_select)
        mBind.header.tvIndex.setTextColor(getBGGrayColor())
        mBind.header.tvTotal.setTextColor(getBGGrayColor())
        mBind.header.tvbarContent.setTextColor(getTextColor())
        // When this returns an empty string, both theming passes are skipped and only the header
        // colours set just above apply.
        if (getNavBackColor1() != "") {
            if (!useDefaultTheme) {
                // An absent or empty first entry falls back to R.color.white; any other value goes
                // to Color.parseColor, which throws IllegalArgumentException for a string it does
                // not recognise as a colour.
                mBind.rlContent.setBackgroundColor(
                    if (backGroundColorLists?.getOrNull(0).isNullOrEmpty()) MapTrackUtils.getColor(R.color.white) else Color.parseColor(
                        backGroundColorLists?.get(0)
                    )
                )
                mBind.tvConnectTip.setTextColor(MapTrackUtils.getColor(ColorRes.white_bg_color))
                mBind.btnConnect.setTextColor(MapTrackUtils.getColor(ColorRes.white_bg_color))
                mBind.header.tvTotal.setTextColor(MapTrackUtils.getColor(R.color.white))
                mBind.header.tvIndex.setTextColor(MapTrackUtils.getColor(R.color.white))
                mBind.header.tvbarContent.setTextColor(MapTrackUtils.getColor(R.color.white))
            }

            if (getglobalTextColor1() != "") {
                mBind.tvConnectTip.setTextColor(
                    getglobalTextColor1().let { ZenmefenUtils.parseColorOrDefault(it) }
                )
                mBind.btnConnect.setTextColor(
                    getglobalTextColor1().let { ZenmefenUtils.parseColorOrDefault(it) }
                )
                mBind.header.tvTotal.setTextColor(
                    getglobalTextColor1().let {  ZenmefenUtils.parseColorOrDefault(it) }
                )
                mBind.header.tvIndex.setTextColor(
                    getglobalTextColor1().let {  ZenmefenUtils.parseColorOrDefault(it) }
                )
                mBind.header.tvbarContent.setTextColor(
                    getglobalTextColor1().let {  ZenmefenUtils.parseColorOrDefault(it) }
                )

                // Exactly two entries give a left-to-right gradient from entry 0 to entry 1. A
                // null list, one entry or three entries all take the solid fill from entry 0, and
                // an empty list passes null there.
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

    override fun onResume() {
        super.onResume()
        // Checked on every resume, not only the first, so if a connection already exists when the
        // page comes back to the front, showWelecomNext() is called without a tap.
        if (BleDeviceManager.getInstance().isConnected()) {
            showWelecomNext()
        }
    }

    override fun lazyLoadData() {
    }

    override fun viewResume() {
    }
}
