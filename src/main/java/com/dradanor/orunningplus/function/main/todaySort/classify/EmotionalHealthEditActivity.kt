/*
 * Edits which of three function items (7, 16 and 17) are shown, as two single-column lists.
 * initData reads the saved bitmasks from PrefsStore and turns them into item numbers. Items
 * enabled by the mask go in the first list. When a device is bound, items the device supports but
 * that are not enabled go in the second list as negative numbers. Each list gets a
 * HeartHealthClassifyEditAdapter and an EmotionalItemClickListener tagged 0 or 1, and initView
 * connects back and confirm to EmotionalHealthClickListener and applies theme colours.
 */
package com.dradanor.orunningplus.function.main.todaySort.classify

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import app.classify.EmotionalHealthClickListener
import classify.EmotionalItemClickListener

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

class EmotionalHealthEditActivity : BaseActivity<ActivityManagerSpecificBinding>() {
    var enabledAdapter: HeartHealthClassifyEditAdapter? = null
    var disabledAdapter: HeartHealthClassifyEditAdapter? = null
    @JvmField var enabledItems: ArrayList<Int> = arrayListOf()
    private val disabledItems = arrayListOf<Int>()
    private var specificItems = arrayListOf<Int>()

    companion object {
        // Each item number is its bit index plus one. For example, 16 is read from bit 15 (value
        // 32768).
        const val AppTodayModel: Int = 7
        const val AppEmotionalModel: Int = 16
        const val AppComplianceModel: Int = 17
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId() = LayoutIds.activity_manager_specific
    /**
     * Read when the activity object is constructed, before initData runs. A value of 0 switches
     * initData and the bound-device branch to the default keys.
     */
    @JvmField val deviceFunctionFlags = PrefsStore.getLong("oplayer_device_function_long",0L)

    override fun initData() {
        var saveEnableState = 0

        // This flag picks which key holds the enabled mask.
        val unifiedFunctions =
            PrefsStore.getBoolean("EMOTIONAL_HEALTH_EDIT", false)
        if (!unifiedFunctions) {
            saveEnableState =
                PrefsStore.getInt("SPECIFIC_MODEL", DEFAULT_INDEX)
        } else {
            saveEnableState =
                PrefsStore.getInt("EMOTIONAL_HEALTH_EDIT_FUNCTION", DEFAULT_INDEX)
        }
        //设备功能标志为0时，用默认值
        if (deviceFunctionFlags == 0L) {
            saveEnableState =
                PrefsStore.getInt("EMOTIONAL_HEALTH_EDIT_DEFAULT", DEFAULT_INDEX +1)
            // For the non-unified case this read replaces the one above, so
            // EMOTIONAL_HEALTH_EDIT_DEFAULT is only used when the flag is true. The default of 1
            // sets only bit 0, which none of the three items use, so nothing starts enabled.
            if (!unifiedFunctions) {
                saveEnableState = PrefsStore.getInt("HOME_FUNCTION_DEFAUL_EDIT", DEFAULT_INDEX + 1)
            }
        }
        MainEventHandler.logDebug("输出saveEnableState==${saveEnableState}")
        // 功能项编号比其在掩码中的位高1
        isBitSet(bit = AppTodayModel - 1, saveEnableState).apply {
            if (this) { enabledItems.add(AppTodayModel) }
        }
        isBitSet(bit = AppEmotionalModel - 1, saveEnableState).apply {
            if (this) { enabledItems.add(AppEmotionalModel) }
        }
        isBitSet(bit = AppComplianceModel - 1, saveEnableState).apply {
            if (this) { enabledItems.add(AppComplianceModel) }
        }
        // Builds a new ArrayList with the same items. The cast relies on flatten returning an
        // ArrayList.
        enabledItems = arrayListOf(enabledItems.filterNotNull()).flatten() as ArrayList<Int>

// -----------------------------获取所有功能项 e 显示绑定功能 s---------------------------
        var deviceInfoModel = MainEventHandler.getInstance().deviceInfo
        // When no device is bound, specificItems stays empty, so the second list is empty.
        if (deviceInfoModel.isBind) {
            var model = PrefsStore.getInt("SPECIFIC_MODEL", DEFAULT_INDEX)
            if (deviceFunctionFlags == 0L) {

                model = PrefsStore.getInt("SPECIFIC_MODEL", DEFAULT_INDEX)
                // Keeps the larger of the two stored masks as a plain integer comparison, not as a
                // union of bits. With model 64 and a stored list of 32832, the model becomes
                // 32832. With model 32832 and a stored list of 64, 32832 is written back.
                if (model < PrefsStore.getInt(
                        "EMOTIONAL_HEALTH_EDIT_LIST",
                        DEFAULT_INDEX
                    )
                ) {
                    model =
                        PrefsStore.getInt("EMOTIONAL_HEALTH_EDIT_LIST", DEFAULT_INDEX)
                } else {
                    PrefsStore.putValue(model, "EMOTIONAL_HEALTH_EDIT_LIST")
                }
            }
            val today = isBitSet(bit = AppTodayModel - 1, model)
            val emotionalHealth = isBitSet(bit = AppEmotionalModel - 1, model)
            val compliance = isBitSet(bit = AppComplianceModel - 1, model)
            if (today) { specificItems.add(AppTodayModel) }
            if (emotionalHealth) { specificItems.add(AppEmotionalModel) }
            if (compliance) { specificItems.add(AppComplianceModel) }
            specificItems =
                arrayListOf(specificItems.distinct()).flatten() as ArrayList<Int>
        }


        //----------------获取未使用的 s-------------------------------------
        enabledItems.forEach { i ->
            specificItems.remove(i)
        }
        // 未使用项以负数标记
        specificItems.forEach { i ->
            val index = "-$i".toInt()
            // For example, item 16 becomes -16 in this list.
            disabledItems.add(index)
        }
        //---------------获取未使用 e -------------------------------
        enabledAdapter =
            HeartHealthClassifyEditAdapter(
                LayoutIds.item_manager_specific,
                enabledItems
            )
        com.crrepa.ble.lordanix.dfu.a_2.u("输出results==", enabledItems)
        enabledAdapter?.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)

        // A span count of 1 gives a single column.
        mBind.enabledRecycler.layoutManager = GridLayoutManager(
            this, 1
        )
        mBind.enabledRecycler.adapter = enabledAdapter
        // Tag 0 marks the enabled list, and tag 1 below marks the disabled list.
        enabledAdapter?.setOnItemClickListener(
            EmotionalItemClickListener(
                this,
                0
            )
        )
        disabledAdapter = HeartHealthClassifyEditAdapter(LayoutIds.item_manager_specific, disabledItems)
        com.crrepa.ble.lordanix.dfu.a_2.u("输出results===", enabledItems)
        disabledAdapter?.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        mBind.disabledRecycler.layoutManager = GridLayoutManager(
            this, 1
        )
        mBind.disabledRecycler.adapter = disabledAdapter
        disabledAdapter?.setOnItemClickListener(
            EmotionalItemClickListener(
                this,
                1
            )
        )
    }


    override fun initInfo() {

    }

    override fun initView() {
        // Back is tagged 0 and confirm is tagged 1.
        mBind.back.setOnClickListener(EmotionalHealthClickListener(this, 0))
        mBind.confirm.setOnClickListener(EmotionalHealthClickListener(this, 1))
        if (themeColor?.globalTextColor!=null){
            val isFundo = DeviceManager.getInstance().isFundoDevice
            // The navigation bar is coloured unless the theme is "white" on a Fundo device. Empty
            // colour strings become white, and a malformed one makes Color.parseColor throw.
            if (themeColor?.themeName != "white" || !isFundo) {
                mBind.navBackColor.setBackgroundColor(if (themeColor?.navBackColor=="" || TextUtils.isEmpty(themeColor?.navBackColor)) Color.WHITE else Color.parseColor(themeColor?.navBackColor))
                mBind.title.setTextColor(if (themeColor?.navTextColor=="" || TextUtils.isEmpty(themeColor?.navTextColor)) Color.WHITE else Color.parseColor(themeColor?.navTextColor))
            }
            mBind.funcName.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.disabledFunc.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            // Exactly two entries give a left-to-right gradient. Any other count uses only the
            // first entry, or null when the list is empty or null.
            if (backGroundColorLists?.size == 2) {
                // 如果是渐变色，应用渐变背景
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, // 渐变方向：左到右
                    intArrayOf(
                        ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)),
                        ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                    )
                )
                mBind.centralColor.background = gradientDrawable
            } else {
                // 如果不是渐变色，直接应用单色背景
                mBind.centralColor.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0))
                )
            }

        }
        // A null key passes this check, and the TextUtils.isEmpty test below then tints the icon
        // white.
        if (themeColor?.themeColorKey!="" && themeColor?.themeName !="white"){
            mBind.back.setColorFilter(
                if (themeColor?.themeColorKey == "" || TextUtils.isEmpty(themeColor?.themeColorKey)) Color.WHITE else Color.parseColor(
                    themeColor?.themeColorKey
                )
            )
        }
        // For this package with the white theme, the title and back icon are forced to white,
        // which overrides the colours set earlier. A null theme name counts as "" here.
        if (packageName == "com.dradanor.crivitwatch"){
            if (themeColor?.themeName ?: "" == "white")  {
                mBind.title.setTextColor(R.color.white.let { ContextCompat.getColor(AppContextHolder.getAppContext(), it) })
                mBind.back.setColorFilter(R.color.white.let { ContextCompat.getColor(AppContextHolder.getAppContext(), it) })
            }
        }
    }
    private fun isBitSet(bit: Int, value: Int): Boolean {
        // Shifts the chosen bit to the lowest place and masks it. For example, 32832 shr 15 is 1,
        // so bit 15 is set. Int shifts use only the low five bits of the count, so bit must stay
        // within 0 to 31.
        return (value shr bit) and 1 == 1
    }
    /**
     * Clicks are handled by the listeners attached in initData and initView, not here.
     */
    override fun onClick(v: View) {
    }
}
