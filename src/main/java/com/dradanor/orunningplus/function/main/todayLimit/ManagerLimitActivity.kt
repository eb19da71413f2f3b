/*
 * Shows the user's home-screen function cards as two single-column lists: one of enabled functions
 * and one of functions that could be added, each entry a small integer code. initData decodes a
 * bitmask into codes, where bit n maps to code n+1, and code 6 comes from a separate pair of
 * checks; these codes end up in results. For a bound device, a second bitmask yields the codes the
 * device offers, and those not already enabled become negative entries in removedItems.
 * ManagerLimitAdapter draws both lists and reads each code's sign to pick the add or delete icon,
 * while initView only applies theme colors and wires the back and save buttons.
 */
package com.dradanor.orunningplus.function.main.todayLimit

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityManagerSpecificBinding
import com.dradanor.orunningplus.manager.AppRealmHolder
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.utils.parseColorOrDefault
import app.dynamite.DynamiteLoaderUtil
import app.limit.LimitItemClickListener
import app.limit.ManagerLimitClickListener

class ManagerLimitActivity : BaseActivity<ActivityManagerSpecificBinding>() {
    /**
     * Adapters for the enabled list (recyclerView) and the removable list (rvRemoved); both stay
     * null until initData runs.
     */
    var enabledAdapter: ManagerLimitAdapter? = null
    var removedAdapter: ManagerLimitAdapter? = null
    @JvmField var results: ArrayList<Int> = ArrayList()
    /**
     * Negated codes of functions that are offered but not enabled; for example, code 7 is stored
     * as -7 so the adapter shows the add icon for it.
     */
    val removedItems: ArrayList<Int> = ArrayList()
    /**
     * Codes the bound device offers; once initData finishes, it holds only those absent from
     * results.
     */
    var unselectedItems: ArrayList<Int> = ArrayList()

    /**
     * Read once when the activity is constructed; a value of 0 makes initData fall back to default
     * masks instead of the saved ones.
     */
    val deviceFunctionFlags = PreferenceUtils2.getLong("oplayer_device_function_long", 0L)

    override fun getLayoutId(): Int = LayoutIds.activity_manager_specific

    override fun initView() {

        // Both buttons share ManagerLimitClickListener and are told apart by the second argument:
        // 0 for back, 1 for save.
        mBind.ivBack.setOnClickListener(ManagerLimitClickListener(this,0))
        mBind.tvSave.setOnClickListener(ManagerLimitClickListener(this,1))

        // Colors apply only when themeColor is set. Without a mainColor, this block skips the
        // title bar, labels and vMark, but the back icon tint below still runs.
        themeColor?.let {
            if (it.mainColor != null) {
                // When judgeIsCrivitWatch() is true and the theme is white, the title bar and its
                // text keep their layout colors; in every other case they take the theme's colors.
                if (AppCustomConfig.judgeIsCrivitWatch() && it.themeName == "white") {
                } else {
                    mBind.lyTop.setBackgroundColor(it.titleBarColor.parseColorOrDefault())
                    mBind.tvCancel.setTextColor(it.textColor.parseColorOrDefault())
                    mBind.tvSave.setTextColor(it.textColor.parseColorOrDefault())

                }
                mBind.tvCategory.setTextColor(it.mainColor.parseColorOrDefault())
                mBind.tvEnabled.setTextColor(it.mainColor.parseColorOrDefault())
                // Two background colors become a left-to-right gradient; with one color or none,
                // the first entry (or null) goes to parseColorOrDefault.
                if (backGroundColorLists?.size == 2) {
                    val colors = intArrayOf(backGroundColorLists?.get(0).parseColorOrDefault(), backGroundColorLists?.get(1).parseColorOrDefault())
                    val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                    mBind.vMark.background = gradientDrawable
                } else {
                    mBind.vMark.setBackgroundColor(backGroundColorLists?.getOrNull(0).parseColorOrDefault())
                }
            }

            themeColor?.let {
                if (it.iconColor != null) {
                    // A white theme leaves the back icon untinted; otherwise an empty iconColor
                    // falls back to the white color resource, and a malformed string makes
                    // Color.parseColor throw.
                    if (it.themeName!=("white")) {
                        val iconColor = it.iconColor
                        mBind.ivBack.setColorFilter(if (iconColor != "" && !TextUtils.isEmpty(iconColor)) Color.parseColor(iconColor) else ContextCompat.getColor(this, R.color.white))
                    }
                }
            }

        }
        // This runs after the theme block, so for this package id with the white theme it
        // overrides the cancel text and back icon colors with white.
        if (packageName=="com.dradanor.crivitwatch") {
            if (themeColor?.themeName==("white")) {
                mBind.tvCancel.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
                mBind.ivBack.setColorFilter(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
            }
        }
    }
    /**
     * Returns flags with bit idx set when flag is true or cleared when false; for example,
     * withFlag(3, 1, true) = 9 and withFlag(0, 9, false) = 8.
     */
    fun withFlag(idx: Int, flags: Int, flag: Boolean): Int {
        return if (flag)
        // 选定对应位置 相或
            1 shl idx or flags
        else
        // 选定对应位置后取反 相与
            (1 shl idx).inv() and flags
    }
    /**
     * True when bit idx of flags is 1; for example, isFlagSet(4, 19) is true because 19 = 0b10011.
     */
    fun isFlagSet(idx: Int, flags: Int) = (flags shr idx and 1) == 1
    /**
     * Fills results, unselectedItems and removedItems first, and only then builds both adapters
     * over those lists.
     */
    override fun initData() {
        val isLang = DynamiteLoaderUtil.isHomeFirstEntry()
        // The saved mask comes from one of two getters, chosen by isHomeFirstEntry().
        var enableState = if (isLang) DynamiteLoaderUtil.getGoogleDriveSyncEveryDay() else DynamiteLoaderUtil.getSpecificModel()
        // With no device function flags saved, defaults replace the saved mask; when isLang is
        // false, the default comes from the HOME_FUNCTION_DEFAUL_EDIT preference, or 1 (bit 0
        // only, heart rate) if that preference is unset.
        if (deviceFunctionFlags==0L) {
            enableState = DynamiteLoaderUtil.getHomeFunctionDefault()
            if (!isLang) {
                enableState = PreferenceUtils2.getInt("HOME_FUNCTION_DEFAUL_EDIT",1)
            }
        }
        MainEventHandler.logDebugObject("输出saveEnableState=="+enableState)
        // 每一位对应一个功能，列表中的值为位序号加一；女性周期单独判断
        val isHeartRateEnable = isFlagSet(0, enableState)
        val isSleepEnable = isFlagSet(1, enableState)
        val isTemperatureEnable = isFlagSet(2, enableState)
        val isSpo2Enable = isFlagSet(3, enableState)
        val isBloodPressureEnable = isFlagSet(4, enableState)
        val isStressEnable = isFlagSet(6, enableState)
        val isWeightEnable = isFlagSet(7, enableState)
        val isEcgEnable = isFlagSet(8, enableState)
        val isBloodGlucoseEnable = isFlagSet(9, enableState)
        val isBodyConEnable = isFlagSet(10, enableState)
        val isSporEnable = isFlagSet(11, enableState)
        val isHrvEnable = isFlagSet(14, enableState)
        val isEmotionEnable = isFlagSet(15, enableState)
        val isFatigueEnable = isFlagSet(16, enableState)
        val isBreathingEnable = isFlagSet(17, enableState)
        val isPaiEnable = isFlagSet(18, enableState)
        // Code 6 ignores the mask and depends only on getFirstSelectedMode() being "0" and on
        // isFirstWomensHealthButtonOpen().
        val isFemaleCycleEnable = DynamiteLoaderUtil.getFirstSelectedMode()==("0") && DynamiteLoaderUtil.isFirstWomensHealthButtonOpen()

        val db = AppRealmHolder.instance
        val deviceInfoModel = db.getDeviceInfo()

        // Codes are appended in ascending order, so the enabled list follows code order.
        results.apply {
            if (isHeartRateEnable) {
                add(1)
            }
            if (isSleepEnable) {
                add(2)
            }
            if (isTemperatureEnable) {
                add(3)
            }
            if (isSpo2Enable) {
                add(4)
            }
            if (isBloodPressureEnable) {
                add(5)
            }
            if (isFemaleCycleEnable) {
                add(6)
            }
            if (isStressEnable) {
                add(7)
            }
            if (isWeightEnable) {
                add(8)
            }
            if (isEcgEnable) {
                add(9)
            }
            if (isBloodGlucoseEnable) {
                add(10)
            }
            if (isBodyConEnable) {
                add(11)
            }
            if (isSporEnable) {
                add(12)
            }
            if (isHrvEnable) {
                add(15)
            }
            if (isEmotionEnable) {
                add(16)
            }
            if (isFatigueEnable) {
                add(17)
            }
            if (isBreathingEnable) {
                add(18)
            }
            if (isPaiEnable) {
                add(19)
            }
        }


        // Dedupes while keeping order, since toSet preserves insertion order; the standard
        // library's toMutableList builds an ArrayList, which the cast relies on.
        results =results.toSet().toMutableList() as ArrayList<Int>

        // Only a bound device gets an offered list; when unbound, unselectedItems stays empty, and
        // so does the removable list.
        if (deviceInfoModel.isBind) {
            // The offered mask starts from getSpecificModel(). With no device flags, it is
            // compared numerically (not bitwise) with getSpecificModelFit(), and the larger value
            // wins. When the current value is not smaller, it is written back as
            // SPECIFIC_MODEL_FIT. For example, current 12 and fit 15 gives 15; current 20 and fit
            // 15 stores and uses 20.
            var saveEnableMap3 = DynamiteLoaderUtil.getSpecificModel()
            if (deviceFunctionFlags==0L) {
                saveEnableMap3 = DynamiteLoaderUtil.getSpecificModel()
                if (saveEnableMap3 < DynamiteLoaderUtil.getSpecificModelFit()) {
                    saveEnableMap3 = DynamiteLoaderUtil.getSpecificModelFit()
                } else {
                    PreferenceUtils2.putValue(saveEnableMap3, "SPECIFIC_MODEL_FIT")
                }
            }
            MainEventHandler.logDebugObject("position $saveEnableMap3++${DynamiteLoaderUtil.getSpecificModelFit()}++$deviceFunctionFlags")
            // Applies the same bit-to-code mapping as above, this time to the offered mask.
            val isHeartRateEnable2 = isFlagSet(0, saveEnableMap3)
            val isSleepEnable2 = isFlagSet(1, saveEnableMap3)
            val isTemperatureEnable2 = isFlagSet(2, saveEnableMap3)
            val isSpo2Enable2 = isFlagSet(3, saveEnableMap3)
            val isBloodPressureEnable2 = isFlagSet(4, saveEnableMap3)
            val isStressEnable2 = isFlagSet(6, saveEnableMap3)
            val isWeightEnable2 = isFlagSet(7, saveEnableMap3)
            val isEcgEnable2 = isFlagSet(8, saveEnableMap3)
            val isBloodGlucoseEnable2 = isFlagSet(9, saveEnableMap3)
            val isBodyConEnable2 = isFlagSet(10, saveEnableMap3)
            val isSporEnable2 = isFlagSet(11, saveEnableMap3)
            val isHrvEnable2 = isFlagSet(14, saveEnableMap3)
            val isEmotionEnable2 = isFlagSet(15, saveEnableMap3)
            val isFatigueEnable2 = isFlagSet(16, saveEnableMap3)
            val isBreathingEnable2 = isFlagSet(17, saveEnableMap3)
            val isPaiEnable2 = isFlagSet(18, saveEnableMap3)
            val isFemaleCycleEnable2 = DynamiteLoaderUtil.getFirstSelectedMode()==("0") && DynamiteLoaderUtil.isFirstWomensHealthButtonOpen()
            unselectedItems.apply {
                if (isHeartRateEnable2) {
                    add(1)
                }
                if (isSleepEnable2) {
                    add(2)
                }
                if (isTemperatureEnable2) {
                    add(3)
                }
                if (isSpo2Enable2) {
                    add(4)
                }
                if (isBloodPressureEnable2) {
                    add(5)
                }
                if (isFemaleCycleEnable2) {
                    add(6)
                }
                if (isStressEnable2) {
                    add(7)
                }
                if (isWeightEnable2) {
                    add(8)
                }
                if (isEcgEnable2) {
                    add(9)
                }
                if (isBloodGlucoseEnable2) {
                    add(10)
                }
                if (isBodyConEnable2) {
                    add(11)
                }
                if (isSporEnable2) {
                    add(12)
                }
                if (isHrvEnable2) {
                    add(15)
                }
                if (isEmotionEnable2) {
                    add(16)
                }
                if (isFatigueEnable2) {
                    add(17)
                }
                if (isBreathingEnable2) {
                    add(18)
                }
                if (isPaiEnable2) {
                    add(19)
                }
            }

            // Dedupes with the same order-preserving step used for results.
            unselectedItems =unselectedItems.toSet().toMutableList() as ArrayList<Int>

        }

//最终不展示的就去除逻辑
        results.forEach {intPos->
            unselectedItems.remove(intPos)
        }

        // At this point unselectedItems holds only offered codes that are not enabled, because the
        // loop above removed each result by value. Each remaining code is negated through a
        // string, so 11 becomes "-11" and then -11; the sign tells the adapter to show the add
        // icon.
        unselectedItems.forEach {
            removedItems.add( "-$it".toInt())
        }

        // Both lists use the same row layout in a one-column grid; their click listeners carry 0
        // for the enabled list and 1 for the removable one.
        enabledAdapter = ManagerLimitAdapter(LayoutIds.item_manager_specific, results)
        MainEventHandler.logDebugObject("输出results==$results")

        enabledAdapter?.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        mBind.recyclerView.layoutManager = GridLayoutManager(this, 1)
        mBind.recyclerView.adapter = enabledAdapter

        enabledAdapter?.setOnItemClickListener(LimitItemClickListener(this,0))


        ///////////去除的列表
        removedAdapter = ManagerLimitAdapter(LayoutIds.item_manager_specific, removedItems)
        MainEventHandler.logDebugObject("输出results===$results")
        removedAdapter?.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        mBind.rvRemoved.layoutManager = GridLayoutManager(this, 1)
        mBind.rvRemoved.adapter = removedAdapter

        removedAdapter?.setOnItemClickListener(LimitItemClickListener(this,1))



    }

    override fun initInfo() {


    }

    override fun onClick(v: View) {}

    companion object {
        const val INITIAL_MODE = 0
    }


}
