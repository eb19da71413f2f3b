/*
 * Shows two lists of home-page items, one for items that are turned on and one for items that can
 * still be added, and wires their click handlers. It also styles the page header from the current
 * theme. initData reads an integer bitmask of saved home-item settings and maps each set bit to an
 * item id; which ids it uses depends on the page type passed in the intent. When a device is
 * bound, a second bitmask gives the full set of candidate ids. The disabled list is what remains
 * after removing the enabled ids, and each of its ids is stored negated. Both adapters keep
 * references to the enabledItems and disabledItems lists.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obvelio.fundo.DeviceManager
import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityManagerSpecificBinding
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.utils.parseColorOrDefault
import app.dynamite.DynamiteLoaderUtil
import kotlin.math.sign

class ManagerSpecificActivity : BaseActivity<ActivityManagerSpecificBinding>() {

    /**
     * Page type read from the "TodayDataType" extra in initData. The values 3, 1 and 7 each select
     * their own subset of items, and any other value selects the union of all three subsets.
     */
    @JvmField var todayDataType = 0

    /**
     * Adapter for the enabled list, shown in mBind.c. Its click listener is created with index 0.
     */
    var enabledAdapter: ManagerSpecificAdapter? = null

    /**
     * Adapter for the disabled list, shown in mBind.d. Its click listener is created with index 1.
     */
    var disabledAdapter: ManagerSpecificAdapter? = null

    /**
     * Ids of the enabled items, in display order. initData replaces this list with a de-duplicated
     * copy, so any reference to it must be taken after initData runs.
     */
    @JvmField var enabledItems: ArrayList<Int> = ArrayList()
    /**
     * Ids of items not yet enabled, each stored as a negative number, so 15 is stored as -15.
     */
    val disabledItems: ArrayList<Int> = ArrayList()
    /**
     * Ids allowed by the bound device's bitmask, filled only when a device is bound. After
     * initData it holds only the ids that are not enabled.
     */
    @JvmField var candidateItems: ArrayList<Int> = ArrayList()

    /**
     * Bitmask of enabled items. Bit n decides whether the item mapped to that bit goes into
     * enabledItems.
     */
    @JvmField var saveEnableState = 0

    companion object {
        const val DEFAULT_FLAG = 0
    }

    // 使用long类型，支持64个位。
    @JvmField val deviceFunctionFlags = PreferenceUtils2.getLong("oplayer_device_function_long", 0L)
    override fun getLayoutId(): Int {
        return LayoutIds.activity_manager_specific
    }

    /**
     * Reads one bit of state by shifting it down to the lowest place. For example, state 10
     * (binary 1010) with bit 1 gives 10 shr 1 = 5, and 5 and 1 = 1, so the result is true.
     */
    fun isBitSet(bit: Int, state: Int): Boolean {
        return (state shr bit) and 1 == 1
    }

    /**
     * Returns state with one bit forced on or off and leaves the other bits as they were. For
     * example, bit 2 on in 10 gives 10 or 4 = 14, and bit 3 off in 10 gives 10 and not 8 = 2.
     */
    fun setBitValue(bit: Int, state: Int, setOn: Boolean): Int {
        return if (setOn) {
            state or (1 shl bit)
        } else {
            state and (1 shl bit).inv()
        }
    }
    /**
     * Item ids used for bits 0 and 6. initData changes them to 20 and 21 for page type 3 before
     * either list is filled, so the enabled and candidate lists use the same ids.
     */
    @JvmField var firstItemId = 1
    @JvmField var secondItemId = 7
    override fun initData() {
        // If the extra is missing, the value 2 is used, and 2 takes the else branch below, which
        // lists every item.
        todayDataType = intent.getIntExtra("TodayDataType", 2)
        val isHomeFirstEntry = DynamiteLoaderUtil.isHomeFirstEntry
        // The mask is read from specificModel, or from googleDriveSyncEveryDay when
        // isHomeFirstEntry is set.
        saveEnableState = if (!isHomeFirstEntry) {
            DynamiteLoaderUtil.specificModel
        }else{
            DynamiteLoaderUtil.googleDriveSyncEveryDay
        }
        // Long.sign is 0 only when the stored device flags are 0, which is also the default when
        // nothing has been saved. In that case the mask chosen above is replaced.
        val status = deviceFunctionFlags.sign
        if (status == 0) {
            saveEnableState = DynamiteLoaderUtil.homeFunctionDefault
            if (!isHomeFirstEntry){
            // When the flags are 0 and this is not the first home entry, the saved
            // "HOME_FUNCTION_DEFAUL_EDIT" value wins over homeFunctionDefault. If that key is
            // unset, the value 1 is used, which sets only bit 0.
            saveEnableState = PreferenceUtils2.getInt("HOME_FUNCTION_DEFAUL_EDIT", 1)}
        }

        logDebug("输出saveEnableState==", saveEnableState)
        // Bits 0 to 4 and 6 to 18 are read here. Each one set adds its mapped item id in the
        // branches below.
        val isSntarySpecific = isBitSet(0, saveEnableState)
        val isTotalStepsSpecific = isBitSet(1, saveEnableState)
        val isTotalDistanceSpecific = isBitSet(2, saveEnableState)
        val isTotalCaloriesSpecific = isBitSet(3, saveEnableState)
        val isAwakeTimeSpecific = isBitSet(4, saveEnableState)
        val isBit6Set = isBitSet(6, saveEnableState)
        val isCaloriesBurnSpecific = isBitSet(7, saveEnableState)
        val isBit8Set = isBitSet(8, saveEnableState)
        val isBit9Set = isBitSet(9, saveEnableState)
        val isBit10Set = isBitSet(10, saveEnableState)
        val isBit11Set = isBitSet(11, saveEnableState)
        val isBit12Set = isBitSet(12, saveEnableState)
        val isBit13Set = isBitSet(13, saveEnableState)
        val isBit14Set = isBitSet(14, saveEnableState)
        val isBit15Set = isBitSet(15, saveEnableState)
        val isBit16Set = isBitSet(16, saveEnableState)
        val isBit17Set = isBitSet(17, saveEnableState)
        val isBit18Set = isBitSet(18, saveEnableState)
        // The item with id 6 does not come from the bitmask. It is enabled only when both
        // women's-health settings are on.
        val isWomensMenstrualSpecific: Int =
            if (DynamiteLoaderUtil.isFirstWomensHealthButtonOpen && DynamiteLoaderUtil.menstrualCycleSetting == 1) 1 else 0



        val userDeviceInfo = UserDeviceRepository.getInstance().getDeviceInfo()

        // Each branch adds ids in a fixed order, and that order becomes the order of the enabled
        // list. For example, a mask with only bits 1 and 0 set gives [2, 20] for type 3 and [2, 1]
        // for the else branch.
        if (todayDataType == 3) {

            firstItemId = 20
            secondItemId = 21
            if (isBit13Set) {
                enabledItems.add(14)
            }
            if (isBit18Set) {
                enabledItems.add(19)
            }
            if (isBit11Set) {
                enabledItems.add(12)
            }
            if (isBit12Set) {
                enabledItems.add(13)
            }
            if (isTotalStepsSpecific) {
                enabledItems.add(2)
            }
            if (isSntarySpecific) {
                enabledItems.add(firstItemId)
            }
            if (isBit6Set) {
                enabledItems.add(secondItemId)
            }
            if (isTotalDistanceSpecific) {
                enabledItems.add(3)
            }
            if (isCaloriesBurnSpecific) {
                enabledItems.add(8)
            }
            if (isWomensMenstrualSpecific == 1) {
                enabledItems.add(6)
            }
            if (isBit8Set) {
                enabledItems.add(9)
            }
            if (isBit10Set) {
                enabledItems.add(11)
            }
        } else  if (todayDataType == 1) {
            if (isSntarySpecific) {
                enabledItems.add(firstItemId)
            }
            if (isBit14Set) {
                enabledItems.add(15)
            }
            if (isTotalCaloriesSpecific) {
                enabledItems.add(4)
            }
            if (isAwakeTimeSpecific) {
                enabledItems.add(5)
            }
            if (isBit9Set) {
                enabledItems.add(10)
            }
            if (isBit17Set) {
                enabledItems.add(18)
            }

        }else if (todayDataType == 7){
            if (isBit6Set) {
                enabledItems.add(secondItemId)
            }
            if (isBit15Set) {
                enabledItems.add(16)
            }
            if (isBit16Set) {
                enabledItems.add(17)
            }

        } else {

            if (isBit13Set) {
                enabledItems.add(14)
            }
            if (isBit18Set) {
                enabledItems.add(19)
            }
            if (isBit11Set) {
                enabledItems.add(12)
            }
            if (isBit12Set) {
                enabledItems.add(13)
            }
            if (isTotalStepsSpecific) {
                enabledItems.add(2)
            }
            if (isSntarySpecific) {
                enabledItems.add(firstItemId)
            }
            if (isBit14Set) {
                enabledItems.add(15)
            }
            if (isTotalCaloriesSpecific) {
                enabledItems.add(4)
            }
            if (isAwakeTimeSpecific) {
                enabledItems.add(5)
            }
            if (isBit9Set) {
                enabledItems.add(10)
            }
            if (isBit17Set) {
                enabledItems.add(18)
            }
            if (isBit6Set) {
                enabledItems.add(secondItemId)
            }
            if (isBit15Set) {
                enabledItems.add(16)
            }
            if (isBit16Set) {
                enabledItems.add(17)
            }
            if (isTotalDistanceSpecific) {
                enabledItems.add(3)
            }
            if (isCaloriesBurnSpecific) {
                enabledItems.add(8)
            }
            if (isWomensMenstrualSpecific == 1) {
                enabledItems.add(6)
            }
            if (isBit8Set) {
                enabledItems.add(9)
            }
            if (isBit10Set) {
                enabledItems.add(11)
            }

        }

        // Removes repeated ids and keeps the first occurrence in place, so the order built above
        // does not change.
        enabledItems = enabledItems.distinct().toMutableList() as ArrayList<Int>

        // Without a bound device, candidateItems stays empty, so the disabled list is empty too.
        if (userDeviceInfo.isBind) {
            // specificModel holds the device's mask. When the function flags are 0 and this mask
            // is lower than specificModelFit, the fit value is used instead. Otherwise the mask is
            // kept and stored under "SPECIFIC_MODEL_FIT".
            var moStatus = DynamiteLoaderUtil.specificModel
            if (status == 0) {
                moStatus = DynamiteLoaderUtil.specificModel
                moStatus = if (moStatus < DynamiteLoaderUtil.specificModelFit) {
                    DynamiteLoaderUtil.specificModelFit
                } else {
                    PreferenceUtils2.putValue(
                        moStatus,
                        "SPECIFIC_MODEL_FIT"
                    )
                    moStatus
                }

            }
            logDebug("position " + moStatus + "++" + DynamiteLoaderUtil.specificModelFit + "++", deviceFunctionFlags)
            // These values hide the earlier ones with the same names and are read from moStatus,
            // not saveEnableState. The same bit-to-id mapping decides which items may be offered
            // at all.
            val isSntarySpecific = isBitSet(0, moStatus)
            val isTotalStepsSpecific = isBitSet(1, moStatus)
            val isTotalDistanceSpecific = isBitSet(2, moStatus)
            val isTotalCaloriesSpecific = isBitSet(3, moStatus)
            val isAwakeTimeSpecific = isBitSet(4, moStatus)
            val isBit6Set = isBitSet(6, moStatus)
            val isCaloriesBurnSpecific = isBitSet(7, moStatus)
            val isBit8Set = isBitSet(8, moStatus)
            val isBit9Set = isBitSet(9, moStatus)
            val isBit10Set = isBitSet(10, moStatus)
            val isBit11Set = isBitSet(11, moStatus)
            val isBit12Set = isBitSet(12, moStatus)
            val isBit13Set = isBitSet(13, moStatus)
            val isBit14Set = isBitSet(14, moStatus)
            val isBit15Set = isBitSet(15, moStatus)
            val isBit16Set = isBitSet(16, moStatus)
            val isBit17Set = isBitSet(17, moStatus)
            val isBit18Set = isBitSet(18, moStatus)


            val isWomensMenstrualSpecific: Int =
                if (DynamiteLoaderUtil.isFirstWomensHealthButtonOpen && DynamiteLoaderUtil.menstrualCycleSetting == 1) 1 else 0
            // The branches copy the ones used for enabledItems, so an id can only become a
            // candidate under the same page type and bit.
            when (todayDataType) {

                3 -> {

                    if (isBit13Set) {
                        candidateItems.add(14)
                    }
                    if (isBit18Set) {
                        candidateItems.add(19)
                    }
                    if (isBit11Set) {
                        candidateItems.add(12)
                    }
                    if (isBit12Set) {
                        candidateItems.add(13)
                    }
                    if (isTotalStepsSpecific) {
                        candidateItems.add(2)
                    }
                    if (isSntarySpecific) {
                        candidateItems.add(firstItemId)
                    }
                    if (isBit6Set) {
                        candidateItems.add(secondItemId)
                    }
                    if (isTotalDistanceSpecific) {
                        candidateItems.add(3)
                    }
                    if (isCaloriesBurnSpecific) {
                        candidateItems.add(8)
                    }
                    if (isWomensMenstrualSpecific == 1) {
                        candidateItems.add(6)
                    }
                    if (isBit8Set) {
                        candidateItems.add(9)
                    }
                    if (isBit10Set) {
                        candidateItems.add(11)
                    }
                }
                1 -> {

                    if (isSntarySpecific) {
                        candidateItems.add(firstItemId)
                    }
                    if (isBit14Set) {
                        candidateItems.add(15)
                    }
                    if (isTotalCaloriesSpecific) {
                        candidateItems.add(4)
                    }
                    if (isAwakeTimeSpecific) {
                        candidateItems.add(5)
                    }
                    if (isBit9Set) {
                        candidateItems.add(10)
                    }
                    if (isBit17Set) {
                        candidateItems.add(18)
                    }

                }
                7 -> {
                    if (isBit6Set) {
                        candidateItems.add(secondItemId)
                    }
                    if (isBit15Set) {
                        candidateItems.add(16)
                    }
                    if (isBit16Set) {
                        candidateItems.add(17)
                    }

                }
                else -> {
                    if (isBit13Set) {
                        candidateItems.add(14)
                    }
                    if (isBit18Set) {
                        candidateItems.add(19)
                    }
                    if (isBit11Set) {
                        candidateItems.add(12)
                    }
                    if (isBit12Set) {
                        candidateItems.add(13)
                    }
                    if (isTotalStepsSpecific) {
                        candidateItems.add(2)
                    }
                    if (isSntarySpecific) {
                        candidateItems.add(firstItemId)
                    }
                    if (isBit14Set) {
                        candidateItems.add(15)
                    }
                    if (isTotalCaloriesSpecific) {
                        candidateItems.add(4)
                    }
                    if (isAwakeTimeSpecific) {
                        candidateItems.add(5)
                    }
                    if (isBit9Set) {
                        candidateItems.add(10)
                    }
                    if (isBit17Set) {
                        candidateItems.add(18)
                    }
                    if (isBit6Set) {
                        candidateItems.add(secondItemId)
                    }
                    if (isBit15Set) {
                        candidateItems.add(16)
                    }
                    if (isBit16Set) {
                        candidateItems.add(17)
                    }
                    if (isTotalDistanceSpecific) {
                        candidateItems.add(3)
                    }
                    if (isCaloriesBurnSpecific) {
                        candidateItems.add(8)
                    }
                    if (isWomensMenstrualSpecific == 1) {
                        candidateItems.add(6)
                    }
                    if (isBit8Set) {
                        candidateItems.add(9)
                    }
                    if (isBit10Set) {
                        candidateItems.add(11)
                    }

                }
            }
            // Passing through a set removes repeated ids and keeps their first order.
            candidateItems = candidateItems.toSet().toMutableList() as ArrayList<Int>

        }




        // ArrayList<Int>.remove with an Int argument removes by value, not by index. The
        // candidates left over are the allowed ids that are not already enabled.
        for (item in enabledItems) {
            candidateItems.remove(item)
        }
        // 未启用的条目以负数保存
        for (item in candidateItems) {
            // Negates each id through its text form, so 16 becomes "-16" and then -16.
            disabledItems.add("-$item".toInt())
        }


        // The adapter uses enabledItems directly. Changes made to that list later show up only
        // after the adapter is notified.
        enabledAdapter = ManagerSpecificAdapter(LayoutIds.item_manager_specific, enabledItems)
        logDebug("输出results==", enabledItems)
        enabledAdapter?.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        // A GridLayoutManager with a span count of 1 lays the items out as a single-column list.
        mBind.c.layoutManager = GridLayoutManager(this, 1)
        mBind.c.adapter = enabledAdapter
        enabledAdapter?.setOnItemClickListener(ManagerItemClickListener(this@ManagerSpecificActivity, 0))

        // The disabled adapter uses the negative ids as given.
        disabledAdapter = ManagerSpecificAdapter(LayoutIds.item_manager_specific, disabledItems)
        logDebug("输出results===", enabledItems)
        disabledAdapter?.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        mBind.d.layoutManager = GridLayoutManager(this, 1)
        mBind.d.adapter = disabledAdapter
        disabledAdapter?.setOnItemClickListener(ManagerItemClickListener(this@ManagerSpecificActivity, 1))
    }

    override fun initInfo() {

    }

    override fun initView() {

        // The listeners for the back button and the action text take indices 0 and 1.
        mBind.b.setOnClickListener(ManagerSpecificClickListener(this@ManagerSpecificActivity, 0))
        mBind.f.setOnClickListener(ManagerSpecificClickListener(this@ManagerSpecificActivity, 1))
        // Header styling is applied only when the theme has a global text color.
        val headerTextColor: String? = getThemeColor()?.globalTextColor
        if (headerTextColor != null) {
            val isConnected = DeviceManager.getInstance().isConnected
            val themeName = getThemeColor()?.themeName
            // The navigation bar colors are skipped in one case only: the white theme with a
            // connected device. In every other case they are applied.
            val notConnectedWhiteModeUIV = !(themeName == "white" && isConnected)
            if (notConnectedWhiteModeUIV) {
                mBind.e.setBackgroundColor(getThemeColor()?.navBackColor.parseColorOrDefault())
                mBind.g.setTextColor(getThemeColor()?.navTextColor.parseColorOrDefault())
                mBind.f.setTextColor(getThemeColor()?.navTextColor.parseColorOrDefault())
            }
            mBind.h.setTextColor(getThemeColor()?.globalTextColor.parseColorOrDefault())
            mBind.i.setTextColor(getThemeColor()?.globalTextColor.parseColorOrDefault())
            val backGroundColorList =
                getBackGroundColorLists()

            // Two background colors make a left-to-right gradient. Any other count gives a solid
            // color from the first entry. An empty list passes null to parseColorOrDefault.
            if (backGroundColorList != null && backGroundColorList.size == 2) {
                val gradientDrawable =
                    GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            getBackGroundColorLists()?.get(0).parseColorOrDefault(),
                            getBackGroundColorLists()?.get(1).parseColorOrDefault()
                        )
                    )

                mBind.j.background = gradientDrawable
            } else {
                mBind.j.setBackgroundColor(
                    getBackGroundColorLists()?.getOrNull(0).parseColorOrDefault()
                )
            }
        }

        // A null navImageColor also gets past this check. The inner TextUtils.isEmpty test then
        // sends null to the white fallback, so Color.parseColor never receives an empty value.
        if (getThemeColor()?.navImageColor != "") {
            if (getThemeColor()?.themeName != "white") {
                val navImageColor = getThemeColor()?.navImageColor
                val colorNameHex =
                    if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) {
                        Color.parseColor(navImageColor)
                    } else {
                        ContextCompat.getColor(OSportApplication.getAppContext(), R.color.white)
                    }
                // The white theme keeps the back icon's own tint.
                mBind.b.setColorFilter(colorNameHex)
            }
        }

        // This comes after the theme styling above, so for this one package name with the white
        // theme, the title and back icon end up white and any nav colors set earlier are replaced.
        if (packageName == "com.dradanor.crivitwatch") {
            if (getThemeColor()?.themeName == "white") {
                mBind.g.setTextColor(
                    ContextCompat.getColor(
                        OSportApplication.getAppContext(),
                        R.color.white
                    )
                )
                mBind.b.setColorFilter(
                    ContextCompat.getColor(
                        OSportApplication.getAppContext(),
                        R.color.white
                    )
                )
            }
        }


    }

    override fun onClick(v: View) {

    }


}

/** Logs the text followed by the value (debug). */
private fun logDebug(prefix: String, value: Any?) = androidx.viewpager.widget.a_2.o(prefix, value)
