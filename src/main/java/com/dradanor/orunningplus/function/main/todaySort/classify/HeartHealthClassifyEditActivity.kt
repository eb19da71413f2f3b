/*
 * Lets the user choose which heart-health entries are shown, using two lists: selected entries and
 * removed entries. Removed entries are stored as negative numbers. initData decodes saved bit
 * masks into entry numbers, where entry n maps to bit n−1 for entries 1, 4, 5, 10 and 15, then
 * builds one adapter over each of the activity's own lists and wires clicks that move an entry
 * from one list to the other. initView wires the save button, which packs the selected entries
 * back into a mask under HEART_HEALTH_EDIT_FUNCTION, and applies theme colors. The lists must be
 * filled before the adapters are built, because each adapter works on the very list it receives.
 */
package com.dradanor.orunningplus.function.main.todaySort.classify

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obvelio.fundo.DeviceManager
import com.just.agentweb.R
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityManagerSpecificBinding
import com.dradanor.orunningplus.manager.AppRealmHolder
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import kotlin.math.abs
import app.resources.StringResources

/**
 * 设置页面 - 保存条目
 *
 */
class HeartHealthClassifyEditActivity : BaseActivity<ActivityManagerSpecificBinding>() {
    override fun getLayoutId(): Int {
        return LayoutIds.activity_manager_specific
    }

    companion object {
        /**
         * Empty mask: the fallback when a preference is missing and the starting value when
         * building the mask to save.
         */
        const val DEFAULT_VALUE = 0
    }

    // 已选条目
    var selectedItems: ArrayList<Int>
    // 备选条目
    private var candidateItems: ArrayList<Int>
    // 已删除条目
    private val removedItems: ArrayList<Int>
    // 设备功能标志
    val intellectVersion: Long
    // 已选条目适配器
    private var selectedAdapter: HeartHealthClassifyEditAdapter? = null
    // 已删除条目适配器
    private var removedAdapter: HeartHealthClassifyEditAdapter? = null

    /**
     * The lists start empty and are filled by initData. intellectVersion is read once, when the
     * activity is constructed, so a flag changed later is only seen by a new instance. A value of
     * 0 is treated in initData as having no device function flags.
     */
    init {
        selectedItems = ArrayList()
        removedItems = ArrayList()
        candidateItems = ArrayList()
        intellectVersion = PrefsStore.getLong("oplayer_device_function_long", 0)
    }

    /**
     * Infix shr and `and` share precedence and group left to right, so this is (num shr n) and 1.
     * Example: n = 3, num = 25 (binary 11001) gives 3 and 1 = 1, so true.
     */
    private fun isBitSet(n: Int, num: Int): Boolean {
        val o = num shr n and 1
        return o == 1
    }

    /**
     * Returns num with bit n set or cleared and every other bit unchanged. Example: setBit(9, 1,
     * true) = 1 or 512 = 513, and setBit(0, 513, false) = 512.
     */
    fun setBit(n: Int, num: Int, value: Boolean): Int {
        return if (value) {
            num or (1 shl n)
        } else {
            num and (1 shl n).inv()
        }
    }

    override fun initData() {
        var type1: Boolean
        var type4: Boolean
        var type5: Boolean
        var type10: Boolean
        var type15: Boolean
        // This flag picks which saved mask fills the selected list: SPECIFIC_MODEL when it is
        // false, otherwise the mask this screen itself saves.
        val isHeartHealthEdit = PrefsStore.getBoolean("HEART_HEALTH_EDIT", false)
        var saveEnableState: Int

        if (!isHeartHealthEdit) {
            saveEnableState = PrefsStore.getInt("SPECIFIC_MODEL", DEFAULT_VALUE)
        } else {
            saveEnableState = PrefsStore.getInt("HEART_HEALTH_EDIT_FUNCTION", DEFAULT_VALUE)
        }
        // With no flags, both branches fall back to default keys whose own default is 1, which is
        // only bit 0. So when nothing is stored, just entry 1 starts selected.
        if (intellectVersion == 0L) { // 没有设备功能标志时使用默认值
            saveEnableState = PrefsStore.getInt("HEART_HEALTH_EDIT_DEFAULT", 1)
            if (!isHeartHealthEdit) {
                saveEnableState = PrefsStore.getInt("HOME_FUNCTION_DEFAUL_EDIT", 1)
            }
        }

        LogConfig.d("输出saveEnableState==$saveEnableState")
        // Each entry number is its bit index plus one. Only these five bits are read, so any other
        // set bit is ignored. Example: mask 25 sets bits 0, 3 and 4, giving entries 1, 4 and 5.
        type1 = isBitSet(0, saveEnableState)
        type4 = isBitSet(3, saveEnableState)
        type5 = isBitSet(4, saveEnableState)
        type10 = isBitSet(9, saveEnableState)
        type15 = isBitSet(14, saveEnableState)

        val t: DeviceInfoModel = AppRealmHolder.instance.getDeviceInfo()

        if (type1) {
            selectedItems.add(1)
        }
        if (type4) {
            selectedItems.add(4)
        }
        if (type5) {
            selectedItems.add(5)
        }
        if (type10) {
            selectedItems.add(10)
        }
        if (type15) {
            selectedItems.add(15)
        }

        // Each entry is added at most once above. The field is replaced by a new list here, before
        // any adapter takes a reference to it.
        selectedItems = selectedItems.distinct().toMutableList() as ArrayList<Int>

        // Candidates are gathered only for a bound device. Otherwise candidateItems stays empty,
        // the removed list shows nothing, and only the already selected entries appear.
        if (t.isBind) {
            var specificModel = PrefsStore.getInt("SPECIFIC_MODEL", DEFAULT_VALUE)
            // Without device flags, the candidate mask is the larger of SPECIFIC_MODEL and
            // HEART_HEALTH_EDIT_LIST, compared as integers. When SPECIFIC_MODEL is not smaller, it
            // is written back to HEART_HEALTH_EDIT_LIST, so the stored list mask never falls below
            // it.
            if (intellectVersion == 0L) {
                specificModel = PrefsStore.getInt("SPECIFIC_MODEL", DEFAULT_VALUE)
                if (specificModel < PrefsStore.getInt("HEART_HEALTH_EDIT_LIST", DEFAULT_VALUE)) {
                    specificModel = PrefsStore.getInt("HEART_HEALTH_EDIT_LIST", DEFAULT_VALUE)
                } else {
                    PrefsStore.putValue(specificModel, "HEART_HEALTH_EDIT_LIST")
                }
            }

            // Same bit-to-entry mapping as for the selected mask.
            type1 = isBitSet(0, specificModel)
            type4 = isBitSet(3, specificModel)
            type5 = isBitSet(4, specificModel)
            type10 = isBitSet(9, specificModel)
            type15 = isBitSet(14, specificModel)

            if (type1) {
                candidateItems.add(1)
            }
            if (type4) {
                candidateItems.add(4)
            }
            if (type5) {
                candidateItems.add(5)
            }
            if (type10) {
                candidateItems.add(10)
            }
            if (type15) {
                candidateItems.add(15)
            }

            candidateItems = candidateItems.toSet().toMutableList() as ArrayList<Int>
        }

        // 已删除为备选减去已选
        for (i in selectedItems) {
            candidateItems.remove(i)
        }

        // Removed entries are stored negated so the adapter can tell the two lists apart by sign.
        // Example: candidates 1, 4 and 10 with 1 already selected leave 4 and 10, stored as −4 and
        // −10.
        for (i in candidateItems) {
            removedItems.add("-$i".toInt())
        }

        // The adapter receives selectedItems itself, so later edits to that list appear once the
        // adapter is notified.
        selectedAdapter = HeartHealthClassifyEditAdapter(LayoutIds.item_manager_specific, selectedItems)
        LogConfig.d("输出" + "results==$selectedItems\n")
        selectedAdapter?.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        mBind.rvSelected.layoutManager = GridLayoutManager(this, 1)
        mBind.rvSelected.adapter = selectedAdapter

        // This listener uses removedAdapter, which is only assigned further down. The listener
        // runs on a click, after initData has returned, so the reference is set by then.
        selectedAdapter?.setOnItemClickListener { _, view, position ->
            when (view.id) {
                ViewIds.ll_manager_bgk -> {
                    val item = selectedAdapter!!.getItem(position) ?: return@setOnItemClickListener

                    // At least one entry must stay selected; trying to remove the last one shows a
                    // toast instead.
                    if (selectedAdapter!!.data.size > 1) {
                        // remove(item) removes the value, not the index (Kotlin names that
                        // removeAt). This edits the list in place, which is the same list the
                        // adapter was built on, before notifyItemRemoved runs.
                        selectedItems.remove(item)
                        // The negated value is appended to removedItems, the list behind
                        // removedAdapter, so the new row is the last one and is announced at index
                        // size − 1.
                        removedItems.add("-$item".toInt())

                        selectedAdapter!!.notifyItemRemoved(position)  //通知演示删除动画

                        removedAdapter!!.notifyItemInserted(removedAdapter!!.data.size - 1) //在集合中添加这跳删除的条目
                    } else {
                        showToast(StringResources.one_entry)
                    }
                }
            }
        }

        removedAdapter = HeartHealthClassifyEditAdapter(LayoutIds.item_manager_specific, removedItems)
        LogConfig.d("输出" + "results===$selectedItems\n")
        removedAdapter?.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        mBind.rvRemoved.layoutManager = GridLayoutManager(this, 1)
        mBind.rvRemoved.adapter = removedAdapter
        removedAdapter?.setOnItemClickListener { _, view, position ->
            when (view.id) {
                ViewIds.ll_manager_bgk -> {
                    val item = removedAdapter!!.getItem(position) ?: return@setOnItemClickListener
                    // A removed entry goes back as its absolute value, appended to the end of
                    // selectedItems, which is why the insert notice uses the last index. removeAt
                    // then drops it from removedItems and updates the removed list itself.
                    selectedItems.add(abs(item))
                    selectedAdapter!!.notifyItemInserted(selectedAdapter!!.data.size - 1)//通知演示插入动画

                    removedAdapter!!.removeAt(position)
                }
            }
        }
    }

    override fun initInfo() {}

    override fun initView() {
        // Back closes the screen without saving; nothing is written until the save button is
        // pressed.
        mBind.leftTitleBack.setOnClickListener { finish() }
        mBind.rightRl.setOnClickListener {
            // Packs the selected entries into one mask, starting from 0; any entry outside the
            // five known numbers leaves it unchanged. Example: selected 1 and 10 give bits 0 and
            // 9, so 1 + 512 = 513. The mask is always stored under HEART_HEALTH_EDIT_FUNCTION,
            // whichever key initData read.
            var selectCode = DEFAULT_VALUE
            for (i in selectedItems) {
                selectCode = when (i) {
                    1 -> setBit(0, selectCode, true)
                    4 -> setBit(3, selectCode, true)
                    5 -> setBit(4, selectCode, true)
                    10 -> setBit(9, selectCode, true)
                    15 -> setBit(14, selectCode, true)
                    else -> selectCode
                }
            }
            LogConfig.d("最终" + selectCode + "=最终trainingTypeBean" + PrefsStore.getInt("trainingTypeBean", 0))
            PrefsStore.putValue(selectCode, "HEART_HEALTH_EDIT_FUNCTION")
            finish()
        }

        // Theme colors are applied only when the theme defines a global text color.
        if (themeColor?.globalTextColor != null) {
            val hasDevice = DeviceManager.getInstance().isConnected()
            if (themeColor?.themeName != "white" || !hasDevice) { // 如果是白色就不修改标题颜色 -- 增加有无设备的判断
                // An empty or missing nav color falls back to white. Color.parseColor throws
                // IllegalArgumentException for a string it cannot parse.
                mBind.titleBar.setBackgroundColor(
                    if (themeColor?.navBackColor == "" || TextUtils.isEmpty(
                            themeColor?.navBackColor
                        )
                    ) Color.WHITE else Color.parseColor(themeColor?.navBackColor)
                )
                mBind.tvTitle.setTextColor(
                    if (themeColor?.navTextColor == "" || TextUtils.isEmpty(
                            themeColor?.navTextColor
                        )
                    ) Color.WHITE else Color.parseColor(themeColor?.navTextColor)
                )
            }

            mBind.tvSelected.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.tvRemoved.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.globalTextColor))

                // Exactly two background colors produce a left-to-right gradient. Any other count
                // uses the first color, or null when the list is empty.
                if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {
                    val background = GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            intArrayOf(
                                    ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)),
                                    ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1))))
                    mBind.bgView.background = background

                } else {
                    mBind.bgView.setBackgroundColor(
                            ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
                }
        }


        // A null nav image color passes this outer test, and the inner test then tints the icon
        // white.
        if (themeColor?.navImageColor != "" && themeColor?.themeName != "white") {
            mBind.leftTitleBack.setColorFilter(
                    if (themeColor?.navImageColor == "" || TextUtils.isEmpty(
                            themeColor?.navImageColor
                    ))
                        Color.WHITE
                    else
                        Color.parseColor(themeColor?.navImageColor))
        }


        // For this one package name with the white theme, the title text and back icon are forced
        // to white, overriding the colors set above.
        if (packageName == "com.dradanor.crivitwatch" && (themeColor?.themeName ?: "") == "white"){
            mBind.tvTitle.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
            mBind.leftTitleBack.setColorFilter(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
        }
    }

    /**
     * Clicks are handled by the listeners set in initData and initView, so this stays empty.
     */
    override fun onClick(v: View) {
    }
}
