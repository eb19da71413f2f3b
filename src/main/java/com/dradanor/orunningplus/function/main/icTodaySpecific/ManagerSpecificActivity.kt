/*
 * Lets the user choose which of five home cards are shown: ids 1 to 5 stand for heart rate, sleep,
 * temperature, SpO2 and blood pressure, and id n maps to bit n−1 of a mask. initData decodes a
 * saved or default mask into selectedFunctions. It builds removedFunctions from the device's
 * capability mask minus the selection, with ids negated to mark them as addable. Tapping an item
 * in either list moves its id to the other list with the sign flipped. Saving re-encodes the
 * selection into a mask, writes it to preferences and as the home default, returns the id list as
 * the result and closes the screen.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import com.dradanor.orunningplus.manager.UserDeviceRepository
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obvelio.fundo.DeviceManager
import com.just.agentweb.R
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityManagerSpecificBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import app.dynamite.DynamiteLoaderUtil
import kotlin.math.absoluteValue
import v7.ActivityStyleHolder

/**
 * 管理ic特定特殊数据options
 */
class ManagerSpecificActivity : BaseActivity<ActivityManagerSpecificBinding>() {
    companion object {
        /**
         * A stored mask equal to this value is treated as never saved. A saved selection with
         * nothing chosen stores 0, so it reads the same way on the next visit.
         */
        private const val NO_FLAG = 0//无flag,用与断定为第一次进入
    }

    /**
     * Adapters for the two lists; both are created at the end of initData and refreshed by the
     * item listener when an id moves into their list.
     */
    var selectedAdapter: ManagerSpecificAdapter? = null
    var removedAdapter: ManagerSpecificAdapter? = null

    //已选中的功能
    var selectedFunctions = ArrayList<Int>()

    //可添加的功能(负数标识)
    val removedFunctions = ArrayList<Int>()

    //设备支持的功能
    private var availableFunctions = ArrayList<Int>()

    /**
     * Shifts the flag right by bit and tests the lowest bit. For flag 22 (binary 10110) and bit 2,
     * 22 shr 2 is 5 and 5 and 1 is 1, so the result is true.
     */
    private fun isBitSet(bit: Int, flag: Int): Boolean {
        return flag shr bit and 1 == 1
    }

    /**
     * Sets or clears one bit and keeps the others; setBit(3, 1, true) gives 9 (binary 1001), and
     * setBit(0, 9, false) gives 8.
     */
    fun setBit(bit: Int, flag: Int, boolean: Boolean): Int {
        return if (boolean) {
            (1 shl bit) or flag
        } else {
            (1 shl bit).inv() and flag
        }
    }

    /**
     * Read once at construction from preferences, defaulting to NO_FLAG. Both initData and the
     * save handler compare it with NO_FLAG to choose between the default and the stored mask.
     */
    @JvmField val deviceFunctionFlags =
        PrefsStore.getLong("oplayer_device_function_long", NO_FLAG.toLong())

    /**
     * Runs at construction, so ActivityStyleHolder.utils is pointed at the application context
     * before any lifecycle callback uses it.
     */
    init {
        ActivityStyleHolder.utils.updateContext(AppContextHolder.appContext)
    }


    override fun getLayoutId(): Int = LayoutIds.activity_manager_specific

    override fun initInfo() {

    }

    override fun initData() {
        // The first-entry flag picks where the user's mask is read from: getSpecificModel
        // normally, getGoogleDriveSyncEveryDay on a first entry.
        val isHomeFirstEntry = DynamiteLoaderUtil.isHomeFirstEntry()
        val functionInt =
            if (!isHomeFirstEntry) {
                DynamiteLoaderUtil.getSpecificModel()
            } else {
                DynamiteLoaderUtil.getGoogleDriveSyncEveryDay()
            }
        //首次进入时使用默认值
        var functions =
            if (deviceFunctionFlags == NO_FLAG.toLong()) {
                // When nothing has been saved, the mask comes from the HOME_FUNCTION_DEFAUL_EDIT
                // preference, whose default 1 means heart rate only. On a first entry it comes
                // from the home default instead.
                val homeFunctionDefault = DynamiteLoaderUtil.getHomeFunctionDefault()
                if (!isHomeFirstEntry) {
                    PrefsStore.getInt("HOME_FUNCTION_DEFAUL_EDIT", 1)
                } else {
                    homeFunctionDefault
                }

            } else {
                functionInt
            }
        // Decodes bits 0 to 4 into the five ids in order. For a mask of 9 (binary 01001), HR and
        // SPO2 are set, so selectedFunctions becomes [1, 4].
        val HR = isBitSet(0, functions)
        val SLEEP = isBitSet(1, functions)
        val TEMP = isBitSet(2, functions)
        val SPO2 = isBitSet(3, functions)
        val BP = isBitSet(4, functions)
        val device = UserDeviceRepository.instance.deviceInfo

        if (HR) {
            selectedFunctions.add(1)
        }
        if (SLEEP) {
            selectedFunctions.add(2)
        }
        // Temperature and blood pressure are left out whenever isCustomizationIc is true, even if
        // their bits are set. The capability list below applies the same rule.
        if (TEMP&&!DynamiteLoaderUtil.isCustomizationIc()) {
            selectedFunctions.add(3)
        }
        if (SPO2) {
            selectedFunctions.add(4)
        }
        if (BP&&!DynamiteLoaderUtil.isCustomizationIc()) {
            selectedFunctions.add(5)
        }
        //取重
        selectedFunctions = selectedFunctions.toSet().toMutableList() as ArrayList<Int>
        // Addable candidates are built only for a bound device. Otherwise availableFunctions stays
        // empty and the addable list starts empty.
        if (device.isBind) {
            var modelfunction = DynamiteLoaderUtil.getSpecificModel()
            if (deviceFunctionFlags == NO_FLAG.toLong()) {
                modelfunction = DynamiteLoaderUtil.getSpecificModel()
            }
            // The capability mask uses the same bit layout as the selection mask, so bit 2 means
            // temperature in both.
            val HRAble = isBitSet(0, modelfunction)
            val SLEEPAble = isBitSet(1, modelfunction)
            val TEMPAble = isBitSet(2, modelfunction)
            val SPO2Able = isBitSet(3, modelfunction)
            val BPAble = isBitSet(4, modelfunction)
            if (HRAble) {
                availableFunctions.add(1)
            }
            if (SLEEPAble) {
                availableFunctions.add(2)
            }
            if (TEMPAble&&!DynamiteLoaderUtil.isCustomizationIc()) {
                availableFunctions.add(3)
            }
            if (SPO2Able) {
                availableFunctions.add(4)
            }
            if (BPAble&&!DynamiteLoaderUtil.isCustomizationIc()) {
                availableFunctions.add(5)
            }
            //取重
            availableFunctions = availableFunctions.toSet().toMutableList() as ArrayList<Int>
            //将已增加至展示的item都进行删除
            for (selected in selectedFunctions) {
                // Removes every selected id from the candidates, so an id appears in at most one
                // list. For capability [1, 2, 4] and selection [1, 4], only 2 remains.
                availableFunctions.remove(selected)
            }
        }


    //为某一个item按钮增加一个数字被移除标识
    for (removed in availableFunctions) {
        // Each candidate is stored negated through its string form, so 2 becomes "-2" and then -2.
        // The adapter uses the negative sign to show the add icon.
        removedFunctions.add("-$removed".toInt())
    }
    // Both lists use a one-column grid. Listener 0 handles taps on selected items and listener 1
    // handles taps on addable items.
    selectedAdapter = ManagerSpecificAdapter(LayoutIds.item_manager_specific, selectedFunctions)
    //修改item位移动画
    selectedAdapter?.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
    mBind.rvSelected.layoutManager = GridLayoutManager(this, 1)
    mBind.rvSelected.adapter = selectedAdapter
    selectedAdapter?.setOnItemClickListener(PerOnItemClickListener(0))
    removedAdapter = ManagerSpecificAdapter(LayoutIds.item_manager_specific, removedFunctions)
    removedAdapter?.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
    mBind.rvRemoved.layoutManager = GridLayoutManager(this, 1)
    mBind.rvRemoved.adapter = removedAdapter
    removedAdapter?.setOnItemClickListener(PerOnItemClickListener(1))

}

/**
 * Wires the back button to close without saving and the save button to persist. Theme colours are
 * then applied only when the theme defines a global text colour.
 */
override fun initView() {
    mBind.ivBack.setOnClickListener(PerOnClickListener(0))
    mBind.tvSave.setOnClickListener(PerOnClickListener(1))
    //修改主题背景颜色
    if (themeColor?.globalTextColor!=null){
        val isWhiteToolbar = DeviceManager.getInstance().isWhiteToolbar()
        // The title bar and its texts are recoloured unless the theme is "white" and DeviceManager
        // reports a white toolbar.
        if (
            !(themeColor?.themeName == "white" && isWhiteToolbar)
        ){
            //修改标题栏颜色
            mBind.llTitleBar.setBackgroundColor(
                ZenmefenUtils.parseColorOrDefault(themeColor?.navBackColor))
            mBind.tvTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.navTextColor))
            mBind.tvSave.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.navTextColor))
        }

        mBind.tvSelectedTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
        mBind.tvRemovedTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
        //修改主背景颜色
        if(backGroundColorLists!=null&&(backGroundColorLists?.size ==2)){
            // Two background colours make a left-to-right gradient. Any other count uses the first
            // entry, or null, as a flat colour.
            val colors = intArrayOf(
                ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0))
                , ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1)))
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
            //设置背景颜色
            mBind.llBackground.background = gradientDrawable
        }
        else {
            mBind.llBackground.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))

        }
    }
    //修改ICON图标颜色
    if (themeColor?.navImageColor!=""&&themeColor?.themeName!="white") {
        // The back icon keeps its layout colour for the white theme or an empty navImageColor.
        // Otherwise it is tinted, with white as the fallback.
        mBind.ivBack.setColorFilter(
            if (themeColor?.navImageColor!="" && !TextUtils.isEmpty(themeColor?.navImageColor)){
                Color.parseColor(themeColor?.navImageColor)}else{Color.WHITE})
    }
}

override fun onClick(v: View) {

}

/**
 * 点击事件
 */
inner class PerOnClickListener(private val type: Int) : View.OnClickListener {
    /**
     * Type 0 closes the screen and leaves preferences untouched. Type 1 saves the current
     * selection and then closes.
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                finish()
            }

            1 ->{

                var functionInt =
                    if (!DynamiteLoaderUtil.isHomeFirstEntry()) {
                        DynamiteLoaderUtil.getSpecificModel()
                    } else {
                        DynamiteLoaderUtil.getGoogleDriveSyncEveryDay()
                    }
                val modelfunctionInt =
                if (deviceFunctionFlags == NO_FLAG.toLong()) {
                    DynamiteLoaderUtil.getSpecificModel()
                } else {
                    DynamiteLoaderUtil.getSpecificModel()
                }

                // Starts from an empty mask and sets bits 0 to 4 from the selected ids. A
                // selection of [1, 4] gives binary 01001, which is 9.
                functionInt = functionInt and 0//清空开启
                functionInt = setBit(0, functionInt, selectedFunctions.contains(1))
                functionInt = setBit(1, functionInt, selectedFunctions.contains(2))
                functionInt = setBit(2, functionInt, selectedFunctions.contains(3))
                functionInt = setBit(3, functionInt, selectedFunctions.contains(4))
                functionInt = setBit(4 ,functionInt, selectedFunctions.contains(5))
                //处理能力
                val HRAble = isBitSet(0, modelfunctionInt)
                val SLEEPAble = isBitSet(1, modelfunctionInt)
                val TEMPAble = isBitSet(2, modelfunctionInt)
                val SPO2Able = isBitSet(3, modelfunctionInt)
                val BPAble = isBitSet(4, modelfunctionInt)
                functionInt =
                    if (HRAble) {
                        setBit(0, functionInt, isBitSet(0, functionInt))
                    } else {
                        functionInt
                    }
                functionInt =
                    if (SLEEPAble) {
                        setBit(1, functionInt, isBitSet(1, functionInt))
                    } else {
                        functionInt
                    }
                functionInt =
                    if (TEMPAble) {
                        setBit(2, functionInt, isBitSet(2, functionInt))
                    } else {
                        functionInt
                    }
                functionInt =
                    if (SPO2Able) {
                        setBit(3, functionInt, isBitSet(3, functionInt))
                    } else {
                        functionInt
                    }
                functionInt =
                    if (BPAble) {
                        setBit(4, functionInt, isBitSet(4, functionInt))
                    } else {
                        functionInt
                    }
                // The mask is stored before the result is set. setResult has to come before finish
                // for the caller to receive the id list with result code 1024.
                PrefsStore.putLong("oplayer_device_function_long", functionInt.toLong())
                // Keeps the five-bit mask before functionInt is reshaped below, so the home
                // default receives the selection itself.
                val selectedMask = functionInt
                //传入管理完成的集合
                setResult(1024, Intent().apply {
                    putIntegerArrayListExtra("functions", selectedFunctions)
                })
                // Bits 13 to 16 are always 0 here because only bits 0 to 4 were set above, so the
                // shift gives 0; the stored default uses the 5-bit selection instead.
                functionInt =
                    setBit(
                        16,
                        functionInt,
                    (isBitSet(0, functionInt)&&isBitSet(13, functionInt)) ||
                    (isBitSet(1, functionInt)&&isBitSet(14, functionInt))||
                    (isBitSet(2, functionInt)&&isBitSet(15, functionInt))
                )
                //理论不会改变
                functionInt = setBit(3, functionInt, isBitSet(3, functionInt))
                functionInt = setBit(4, functionInt, isBitSet(4, functionInt))
                functionInt = functionInt.shr(16)
                DynamiteLoaderUtil.setHomeFunctionDefault(selectedMask)
                finish()
            }

        }

    }
}

/**
 * 列表点击事件
 */
inner class PerOnItemClickListener(private val type: Int) : com.chad.library.adapter.base.listener.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Type 1 handles the addable list, where a negative id such as -3 is added to
            // selectedFunctions as 3 and its row is removed. Type 0 handles the selected list,
            // where a positive id is added to removedFunctions negated. Items with the other sign
            // are ignored.
            val item = adapter.data[position] as Int
            when (type) {
                1 -> {
                    if (item < 0) {
                        // The id is added to the other list before this adapter drops its row. The
                        // other adapter is then refreshed so the new entry appears.
                        selectedFunctions.add(item.absoluteValue)
                        adapter.remove(position)
                        selectedAdapter?.notifyDataSetChanged()
                    }
                }
                0 -> {
                    if (item > 0) {
                        removedFunctions.add(-item.absoluteValue)
                        adapter.remove(position)
                        removedAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }


        }
    }
