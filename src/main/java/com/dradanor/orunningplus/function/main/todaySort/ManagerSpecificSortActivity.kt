/*
 * Builds two lists of home-screen feature codes from integer bitmasks and shows them in two
 * single-column lists whose taps move codes between them. The enabled list comes from the bits of
 * a saved state value. The available list comes from a second mask and only applies when the
 * stored device is bound. Available codes that are not already enabled become the disabled list,
 * stored negated. Each code is its bit index plus one (bit 0 → 1, bit 18 → 19), except code 6,
 * which depends on the women's-health settings rather than on a bit. `initView` applies theme
 * colours separately.
 */
package com.dradanor.orunningplus.function.main.todaySort

import com.chad.library.adapter.base.BaseQuickAdapter
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.obvelio.fundo.DeviceManager
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityManagerSpecificBinding
import com.dradanor.orunningplus.manager.AppRealmHolder
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.utils.log
import app.dynamite.DynamiteLoaderUtil

class ManagerSpecificSortActivity : BaseActivity<ActivityManagerSpecificBinding>() {
    companion object {
        /** The constant the click listeners' class-initialisation reads name. */
        const val DEFAULT_POSITION = 0
    }

    /**
     * Both adapters are created in `initData`, and the click listener reaches the opposite adapter
     * through these fields to refresh it after a move.
     */
    var enabledAdapter: ManagerSpecificAdapter? = null
    var disabledAdapter: ManagerSpecificAdapter? = null
    /**
     * Holds positive feature codes. It is reassigned in `initData` after deduplication, so
     * anything that holds the old instance sees a different list.
     */
    @JvmField var enabledList = ArrayList<Int>()
    /**
     * Holds negated codes, e.g. -8 for weight, so the adapter's sign test shows the add drawable.
     */
    val disabledList = ArrayList<Int>()
    var availableList = ArrayList<Int>()
    @JvmField
    val deviceFunctionFlags = PreferenceUtils2.getLong("oplayer_device_function_long", 0L)


    override fun getLayoutId(): Int {
        return LayoutIds.activity_manager_specific
    }

    /**
     * Order matters here: the enabled list is built first, then the available list, then enabled
     * codes are subtracted from it before negation. With no bound device the available list stays
     * empty, so the disabled list is empty too.
     */
    override fun initData() {
        var saveEnableState = if (!DynamiteLoaderUtil.isHomeFirstEntry) {
            DynamiteLoaderUtil.specificModel
        } else {
            DynamiteLoaderUtil.googleDriveSyncEveryDay
        }

        // With no function flags stored, the preference default of 1 sets only bit 0, which gives
        // an enabled list of [1] (heart), plus 6 if the women's-health condition holds.
        if (deviceFunctionFlags == 0L) {
            saveEnableState = if (!DynamiteLoaderUtil.isHomeFirstEntry) {
                PreferenceUtils2.getInt("HOME_FUNCTION_DEFAUL_EDIT", 1)
            } else {
                DynamiteLoaderUtil.homeFunctionDefault
            }
        }
        "输出saveEnableState==$saveEnableState".log()

        val isHeartEnabled = isFlagSet(0, saveEnableState)
        val isSleepEnabled = isFlagSet(1, saveEnableState)
        val isTemperatureEnabled = isFlagSet(2, saveEnableState)
        val isStressEnabled = isFlagSet(6, saveEnableState)
        val isWeightEnabled = isFlagSet(7, saveEnableState)
        val isEcgEnabled = isFlagSet(8, saveEnableState)
        val isBodyCompositionEnabled = isFlagSet(10, saveEnableState)
        val isSportEnabled = isFlagSet(11, saveEnableState)
        val isTrajectoryEnabled = isFlagSet(12, saveEnableState)
        val isQuoteEnabled = isFlagSet(13, saveEnableState)
        val isPaiEnabled = isFlagSet(18, saveEnableState)
        //获取生理周期按钮是否开启
        val isMeChatButtonOpen =
            if (DynamiteLoaderUtil.firstSelectedMode == "0" && DynamiteLoaderUtil.isFirstWomensHealthButtonOpen) 1 else 0
        val deviceModel = AppRealmHolder.instance.getDeviceInfo()
        // The order of these checks fixes the row order of the enabled list: 19, 14, 12, 13, 2, 1,
        // 3, 11, 7, 8, 6, 9, whatever the bit positions are.
        if (isPaiEnabled) {
            enabledList.add(19)
        }
        if (isQuoteEnabled) {
            enabledList.add(14)
        }
        if (isSportEnabled) {
            enabledList.add(12)
        }
        if (isTrajectoryEnabled) {
            enabledList.add(13)
        }
        if (isSleepEnabled) {
            enabledList.add(2)
        }
        if (isHeartEnabled) {
            enabledList.add(1)
        }
        if (isTemperatureEnabled) {
            enabledList.add(3)
        }
        if (isBodyCompositionEnabled) {
            enabledList.add(11)
        }
        if (isStressEnabled) {
            enabledList.add(7)
        }
        if (isWeightEnabled) {
            enabledList.add(8)
        }
        if (isMeChatButtonOpen != 0) {
            enabledList.add(6)
        }
        if (isEcgEnabled) {
            enabledList.add(9)
        }
        // `distinct` keeps the first occurrence of each code in order, and `toMutableList` yields
        // an `ArrayList`, so the cast holds.
        enabledList = enabledList.distinct().toMutableList() as java.util.ArrayList<Int>
        //待开启列表
        if (deviceModel.isBind) {
            // The two masks are compared as numbers, not merged. For example, specificModel 5 and
            // fit 7 give 7. specificModel 9 and fit 7 give 9, and 9 is also written back under
            // `SPECIFIC_MODEL_FIT`.
            val specificModelFitUp = if (deviceFunctionFlags == 0L) {
                if (DynamiteLoaderUtil.specificModel < DynamiteLoaderUtil.specificModelFit) {
                    DynamiteLoaderUtil.specificModelFit
                } else {
                    DynamiteLoaderUtil.specificModel.also {
                        PreferenceUtils2.putValue(
                            it,
                            "SPECIFIC_MODEL_FIT"
                        )
                    }
                }
            } else {
                DynamiteLoaderUtil.specificModel
            }
            "position $specificModelFitUp++${DynamiteLoaderUtil.specificModelFit}++$deviceFunctionFlags".log()

            val isChildHeartEnabled = isFlagSet(0, specificModelFitUp)
            val isChildSleepEnabled = isFlagSet(1, specificModelFitUp)
            val isChildTemperatureEnabled = isFlagSet(2, specificModelFitUp)
            val isChildStressEnabled = isFlagSet(6, specificModelFitUp)
            val isChildWeightEnabled = isFlagSet(7, specificModelFitUp)
            val isChildEcgEnabled = isFlagSet(8, specificModelFitUp)
            val isChildBodyCompositionEnabled = isFlagSet(10, specificModelFitUp)
            val isChildSportEnabled = isFlagSet(11, specificModelFitUp)
            val isTrajectoryEnabledFitUp = isFlagSet(12, specificModelFitUp)
            val isQuoteEnabledFitUp = isFlagSet(13, specificModelFitUp)
            val isPaiEnabledFitUp = isFlagSet(18, specificModelFitUp)
            val isChildMeChatButtonOpen =
                if (DynamiteLoaderUtil.firstSelectedMode == "0" && DynamiteLoaderUtil.isFirstWomensHealthButtonOpen) 1 else 0
            // Unlike the enabled list, these checks add codes in ascending order, so disabled rows
            // appear sorted by code.
            if (isChildHeartEnabled) {
                availableList.add(1)
            }
            if (isChildSleepEnabled) {
                availableList.add(2)
            }
            if (isChildTemperatureEnabled) {
                availableList.add(3)
            }
            if (isChildMeChatButtonOpen != 0) {
                availableList.add(6)
            }
            if (isChildStressEnabled) {
                availableList.add(7)
            }
            if (isChildWeightEnabled) {
                availableList.add(8)
            }
            if (isChildEcgEnabled) {
                availableList.add(9)
            }
            if (isChildBodyCompositionEnabled) {
                availableList.add(11)
            }
            if (isChildSportEnabled) {
                availableList.add(12)
            }
            if (isTrajectoryEnabledFitUp) {
                availableList.add(13)
            }
            if (isQuoteEnabledFitUp) {
                availableList.add(14)
            }
            if (isPaiEnabledFitUp) {
                availableList.add(19)
            }

            // A Kotlin set keeps insertion order, so this removes duplicates without reordering.
            // The result is an `ArrayList`.
            availableList = availableList.toSet().toMutableList() as java.util.ArrayList<Int>
        }

        // `remove` with an `Int` element removes by value, not by index. Removing 12 deletes the
        // entry 12, not the item at position 12.
        for (i in enabledList) {
            availableList.remove(i)
        }
        for (i in availableList) {
            // Turning the code into the string "-7" and parsing it yields -7. The minus sign is
            // what the listener later strips with `abs`.
            disabledList.add("-$i".toInt())
        }

        //可以管理的适配器
        enabledAdapter =
            ManagerSpecificAdapter(
                LayoutIds.item_manager_specific,
                enabledList as java.util.ArrayList<Int>
            )
        "输出results==${enabledList}".log()
        enabledAdapter?.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)

        mBind.rvEnabled.setLayoutManager(GridLayoutManager(this, 1))
        mBind.rvEnabled.setAdapter(enabledAdapter)
        // Mode 0 makes taps here move a code out of the enabled list.
        enabledAdapter?.setOnItemClickListener(SortItemClickListener(this,0))

        //待管理的适配器
        disabledAdapter =
            ManagerSpecificAdapter(LayoutIds.item_manager_specific, disabledList)
        "输出results===${enabledList}".log()
        disabledAdapter?.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)

        mBind.rvDisabled.setLayoutManager(GridLayoutManager(this, 1))
        mBind.rvDisabled.setAdapter(disabledAdapter)
        // Mode 1 makes taps here move a negated code back into the enabled list.
        disabledAdapter?.setOnItemClickListener(SortItemClickListener(this,1))
    }

    /**
     * For example, value 5 (binary 101) with bit 2 gives 5 shr 2 = 1 and 1 and 1 = 1, which is
     * true. Bit 1 gives 2 and 1 = 0, which is false. A bit index of 31 or more is masked by the
     * JVM shift.
     */
    fun isFlagSet(bit: Int, value: Int): Boolean {
        return value shr bit and 1 == 1
    }

    /**
     * Sets or clears one bit. Original 5 with bit 1 on gives 7. Original 5 with bit 0 off gives 4.
     */
    fun withFlag(bit: Int, originalValue: Int, newState: Boolean): Int {
        return if (newState) {
            originalValue or (1 shl bit)
        } else {
            originalValue and (1 shl bit).inv()
        }
    }

    override fun initInfo() {
    }

    override fun initView() {
        // The back icon and the confirm button share one listener class and are told apart only by
        // the mode value passed to it.
        mBind.ivBack.setOnClickListener(ManagerSortClickListener(this, 0))
        mBind.btnConfirm.setOnClickListener(ManagerSortClickListener(this, 1))

        val themeColor = this.getThemeColor()
        if (themeColor?.globalTextColor != null) {
            // The toolbar colours are skipped only when the theme is named "white" and a device is
            // connected. An empty or null colour string falls back to `R.color.white` instead of
            // being parsed.
            if (this.themeColor?.themeName != "white" || !DeviceManager.getInstance().isConnected()) {
                mBind.viewToolbar.setBackgroundColor(
                    if (this.themeColor?.navBackColor != "" && !TextUtils.isEmpty(
                            this.themeColor?.navBackColor
                        )
                    ) Color.parseColor(this.themeColor?.navBackColor) else ContextCompat.getColor(this, R.color.white)
                )
                mBind.tvTitle.setTextColor(
                    if (this.themeColor?.navTextColor != "" && !TextUtils.isEmpty(
                            this.themeColor?.navTextColor
                        )
                    ) Color.parseColor(this.themeColor?.navTextColor) else ContextCompat.getColor(this, R.color.white)
                )
            }
            mBind.tvEnabledLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(this.themeColor?.globalTextColor))
            mBind.tvDisabledLabel.setTextColor(ZenmefenUtils.parseColorOrDefault(this.themeColor?.globalTextColor))
            // Exactly two background colours give a left-to-right gradient. Any other size uses
            // the first entry, or the default of `parseColorOrDefault` when there is none.
            if (this.backGroundColorLists != null && this.backGroundColorLists?.size == 2) {
                val colors = intArrayOf(
                    ZenmefenUtils.parseColorOrDefault(this.backGroundColorLists?.get(0)),
                    ZenmefenUtils.parseColorOrDefault(this.backGroundColorLists?.get(1))
                )
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.viewBackground.background = gradientDrawable
            } else {
                mBind.viewBackground.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(
                        backGroundColorLists?.getOrNull(
                            0
                        )
                    )
                )
            }
        }
        // The back icon is tinted from the theme unless its image colour is an empty string or the
        // theme is named "white".
        if (themeColor?.navImageColor != "" && this.themeColor?.themeName != "white") {
            mBind.ivBack.setColorFilter(
                if (this.themeColor?.navImageColor != "" && !TextUtils.isEmpty(
                        this.themeColor?.navImageColor
                    )
                ) Color.parseColor(this.themeColor?.navImageColor) else ContextCompat.getColor(this, R.color.white)
            )
        }
        // Under this one package name, a "white" theme forces both the title and the back icon to
        // white, overriding the tint set above.
        if (packageName == "com.dradanor.crivitwatch" && (themeColor?.themeName ?: null) == "white") {
            mBind.tvTitle.setTextColor(ContextCompat.getColor(OSportApplication.appContext, R.color.white))
            mBind.ivBack.setColorFilter(
                ContextCompat.getColor(
                    OSportApplication.appContext,
                    R.color.white
                )
            )
        }
    }

    override fun onClick(v: View) {


    }
}
