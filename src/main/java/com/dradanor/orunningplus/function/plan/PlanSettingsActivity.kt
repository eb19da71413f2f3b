/*
 * Builds the plan settings screen: initView sets the plan title from the saved weekly-goal choice
 * and attaches three PlanSettingsClickListener instances. It then colors the bound views from the
 * theme and binds the plan switch to switchEnabled. Coloring is skipped when the theme has no
 * global text color. Each listener receives the activity itself.
 */
package com.dradanor.orunningplus.function.plan

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import com.dradanor.orunningplus.manager.BleDeviceManager as DeviceManager
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPlanSettingBinding
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import app.debug.PlanSettingsClickListener
import app.resources.StringResources

class PlanSettingsActivity : BaseActivity<ActivityPlanSettingBinding>() {

    /**
     * Read once at construction with false as the default; the checked-change listener changes
     * only this field, and this class never saves it back.
     */
    var switchEnabled = PrefsStore.getBoolean("setting_switch_plan", false)
    /**
     * initView always overwrites this from the saved weekly-goal choice.
     */
    var planName: String =
        OSportApplication.getContext().resources.getString(StringResources.plan_beginner_content)

    // Whether bit number [bit] of [value] is set
    fun isBitSet(bit: Int, value: Int): Boolean {
        // Evaluated as (value shr bit) and 1; for bit 0 and value 6 (binary 110), the result is 0,
        // so the method returns false.
        return (value shr bit and 1) == 1
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_plan_setting
    }

    override fun initInfo() {}

    override fun initView() {
        // 0, the default, picks content1, 1 picks content2, and any other stored value picks the
        // competitive text.
        when (PrefsStore.getInt("select_weeks_km_goals", 0)){
            1 -> {
                planName = OSportApplication.getContext().resources.getString(StringResources.plan_beginner_content2)
            }
            0 -> {
                planName = OSportApplication.getContext().resources.getString(StringResources.plan_beginner_content1)
            }
            else -> {
                planName = OSportApplication.getContext().resources.getString(StringResources.plan_competitive_content1)
            }
        }
        // The listeners are attached before any theming, each with its own integer 0, 1 or 2.
        mBind.f.setOnClickListener(PlanSettingsClickListener(this,
            0
        ))
        mBind.e.setOnClickListener(PlanSettingsClickListener(this,
            1
        ))
        mBind.b.setOnClickListener(PlanSettingsClickListener(
            this,
            2
        ))

        // A null getThemeColor() makes this test false, so all theme coloring below is skipped.
        if (getThemeColor()?.globalTextColor != null) {
            val supported = DeviceManager.getInstance().isSupported()
            // Nav colors change for a non-white theme or when the device manager reports no
            // support.
            if (getThemeColor()?.themeName != "white" || !supported) {
                // An empty or null nav color falls back to white.
                mBind.h.setBackgroundColor(
                    if (getThemeColor()?.navBackColor?.isEmpty() == true || TextUtils.isEmpty(
                            getThemeColor()?.navBackColor
                        )
                    ) Color.WHITE else Color.parseColor(
                        getThemeColor()?.navBackColor
                    )
                )
                // A non-empty color string goes directly to Color.parseColor and must be in a
                // format it accepts.
                mBind.i.setTextColor(
                    if (getThemeColor()?.navTextColor?.isEmpty() == true || TextUtils.isEmpty(
                            getThemeColor()?.navTextColor
                        )
                    ) Color.WHITE else Color.parseColor(
                        getThemeColor()?.navTextColor
                    )
                )
            }
            mBind.k.setTextColor(ZenmefenUtils.getTextColor(getThemeColor()?.globalTextColor))
            mBind.l.setTextColor(ZenmefenUtils.getTextColor(getThemeColor()?.globalTextColor))
            mBind.j.setTextColor(ZenmefenUtils.getTextColor(getThemeColor()?.globalTextColor))
            // Only a list of exactly two entries gives a gradient; any other size uses the first
            // entry, or null.
            if (getBackGroundColorLists()?.size == 2) {
                val gradientColors = intArrayOf(
                    ZenmefenUtils.getTextColor(getBackGroundColorLists()?.get(0)),
                    ZenmefenUtils.getTextColor(getBackGroundColorLists()?.get(1))
                )
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors)
                mBind.c.background = gradientDrawable
            } else {
                mBind.c.setBackgroundColor(ZenmefenUtils.getTextColor(getBackGroundColorLists()?.getOrNull(0)))
            }
        }

        // Only an empty string skips the tint; a null value passes this test and becomes white.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            mBind.b.setColorFilter(
                if (getThemeColor()?.navImageColor?.isEmpty() == true || TextUtils.isEmpty(
                        getThemeColor()?.navImageColor
                    )
                ) Color.WHITE else Color.parseColor(
                    getThemeColor()?.navImageColor
                )
            )
        }

        // The switch shows the stored state first; later toggles change only switchEnabled.
        mBind.g.isChecked = switchEnabled
        mBind.g.setOnCheckedChangeListener { _, isChecked ->
            switchEnabled = isChecked
        }
    }

    override fun initData() {}

    override fun onClick(v: View) {}

    companion object {
        /** The constant the Java listeners read before each case (it stands for 0). */
        const val ACTIVITY_ID = 0
    }
}
