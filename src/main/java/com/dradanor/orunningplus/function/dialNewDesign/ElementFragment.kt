/*
 * Shows a four-column grid of dial elements for the custom dial designer and tracks which ones are
 * in use. initView marks entries as selected from the stored dial and its element records, removes
 * rows the device does not support, and then attaches the adapter. Tapping an unselected entry
 * asks the host activity to open the dial editor for the leading fixed rows, or the element editor
 * for the rest. Tapping a selected entry just clears it. The host flips the entry at selectedIndex
 * through the callback set here.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import androidx.recyclerview.widget.GridLayoutManager
import com.obvelio.fundo.DeviceManager
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentDialDesignElementSelectBinding
import com.dradanor.orunningplus.manager.RemindRepository
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.mLogDebug
import com.dradanor.orunningplus.utils.resStr
import app.resources.StringResources
import watch.display.ElementType

/**
 * 自定义表盘 - 元素选择
 */
class ElementFragment() : BaseFragment<FragmentDialDesignElementSelectBinding>() {
    /**
     * The argument is ignored. The host is always read back through requireActivity.
     */
    constructor(activity: CustomDialActivity) : this()

    /** The designer is the host, so a grid the framework re-creates finds the re-created one. */
    private val activity: CustomDialActivity
        get() = requireActivity() as CustomDialActivity

    /**
     * Set in initView. Code that runs before then must check isInitialized, as
     * toggleSelectedElement does.
     */
    lateinit var adapter: ElementSelectAdapter

    private var pendingElement: ElementImageModel? = null
    /**
     * Position of the last tapped entry in the possibly trimmed list. toggleSelectedElement and
     * currentElementModel both use it. It starts at the wallpaper row.
     */
    var selectedIndex = DEFAULT_INDEX
    /** The views placed on the dial, by element type ordinal (ResetElementLambda removes them). */
    val elementMap = hashMapOf<Int, android.view.View>()

    /** The designer this grid belongs to. */
    val dialActivity: CustomDialActivity
        get() = activity

    /** The element last tapped, the one an editor was opened for. */
    val currentElementModel: ElementImageModel
        get() = elements[selectedIndex]
    /**
     * Read once when the fragment is built. When it is false, initView removes the custom text
     * entry.
     */
    private val isSupported = DeviceManager.getInstance().isSupported
    /**
     * Entries in display order. The order matters because stored element types are used directly
     * as indexes into this list, and the first fixedElementCount rows go to the dial editor. When
     * the stored oplayer_device_dial_version preference is 2, weather and battery use their value
     * and percent variants.
     */
    private val elements = arrayListOf(
        ElementImageModel(
            selected = false,
            elementName = resStr(StringResources.watchface_wallpaper),
            elementType = ElementType.WALLPAPER,
            iconRes = DrawableRes.dial_design_wallpaper_default,
            selectIconRes = DrawableRes.dial_design_wallpaper
        ),
        ElementImageModel(
            selected = false,
            elementName = resStr(StringResources.watchface_dial),
            elementType = ElementType.DIAL,
            iconRes = DrawableRes.dial_design_scale_default,
            selectIconRes = DrawableRes.dial_design_scale
        ),
        ElementImageModel(
            selected = false,
            elementName = resStr(StringResources.watchface_pointer),
            elementType = ElementType.POINTER,
            iconRes = DrawableRes.dial_design_pointer_default,
            selectIconRes = DrawableRes.dial_design_pointer
        ),
        ElementImageModel(
            selected = false,
            elementName = resStr(StringResources.watchface_digital),
            elementType = ElementType.NUMBER,
            iconRes = DrawableRes.dial_design_number_default,
            selectIconRes = DrawableRes.dial_design_number
        ),
        ElementImageModel(
            selected = false,
            elementName = resStr(StringResources.date),
            elementType = ElementType.DATE,
            iconRes = DrawableRes.dial_design_date_default,
            selectIconRes = DrawableRes.dial_design_date
        ),
        ElementImageModel(
            selected = false,
            elementName = resStr(StringResources.welcome_setmysetp_title),
            elementType = ElementType.STEP,
            iconRes = DrawableRes.dial_design_step_default,
            selectIconRes = DrawableRes.dial_design_step
        ),
        ElementImageModel(
            selected = false,
            elementName = resStr(StringResources.manage_hr),
            elementType = ElementType.HEART_RATE,
            iconRes = DrawableRes.dial_design_hr_default,
            selectIconRes = DrawableRes.dial_design_hr
        ),
        ElementImageModel(
            selected = false,
            elementName = resStr(StringResources.manage_distance),
            elementType = ElementType.DISTANCE,
            iconRes = DrawableRes.dial_design_distance_default,
            selectIconRes = DrawableRes.dial_design_distance
        ),
        ElementImageModel(
            selected = false,
            elementName = resStr(StringResources.sport_detail_calories),
            elementType = ElementType.CALORIES,
            iconRes = DrawableRes.dial_design_calories_default,
            selectIconRes = DrawableRes.dial_design_calories
        ),
        ElementImageModel(
            selected = false,
            elementName = resStr(StringResources.settings_weather),
            elementType = if (PrefsStore.getInt("oplayer_device_dial_version", 0) == 2) ElementType.WEATHER_VALUE else ElementType.WEATHER,
            iconRes = DrawableRes.dial_design_weather_default,
            selectIconRes = DrawableRes.dial_design_weather
        ),
        ElementImageModel(
            selected = false,
            elementName = resStr(StringResources.watchface_electric_quantity),
            elementType = if (PrefsStore.getInt("oplayer_device_dial_version", 0) == 2) ElementType.ELECTRICITY_PERCENT else ElementType.ELECTRICITY,
            iconRes = DrawableRes.dial_design_bat_default,
            selectIconRes = DrawableRes.dial_design_bat
        ),
        ElementImageModel(
            selected = false,
            elementName = resStr(StringResources.week),
            elementType = ElementType.WEEK,
            iconRes = DrawableRes.dial_design_week_default,
            selectIconRes = DrawableRes.dial_design_week
        ),
        ElementImageModel(
            selected = false,
            elementName = resStr(StringResources.watchface_display_text),
            elementType = ElementType.CUSTOM_TEXT,
            iconRes = DrawableRes.dial_design_text_default,
            selectIconRes = DrawableRes.dial_design_text
        )
    )


    override fun getLayoutId() = LayoutIds.fragment_dial_design_element_select

    override fun initInjector() {

    }

    override fun initView() {

        val dialId = activity.dialId
        // For any dial id other than 1, selection is restored while the full list of 13 entries is
        // still intact, before any unsupported rows are removed.
        if (dialId != 1L) {
            val zdDialModel = RemindRepository.getDial(dialId)
            mLogDebug("queryZdDialModel：$zdDialModel")
            val elements = RemindRepository.getDialElements(dialId)
            FunDoHelpers.logList("zdDialElementModel：", elements)
            // If no dial record exists, only the element records below set selection.
            zdDialModel?.let {
                // A non-empty background, scale or hour hand image path marks the wallpaper, dial
                // or pointer row, at indexes 0 to 2.
                if (!zdDialModel.backgroundImgPath.isNullOrEmpty()) this.elements[0].selected =
                    true
                if (!zdDialModel.dialScaleImgPath.isNullOrEmpty()) this.elements[1].selected =
                    true
                if (!zdDialModel.dialHourPointerImgPath.isNullOrEmpty()) this.elements[2].selected =
                    true
            }
            // Each record's type is used as its row index. For example, type 4 marks index 4, the
            // date entry.
            elements.forEach {
                // 类型 17、18 分别对应列表中的电量和天气
                val index = when (it.type) {
                    17 -> 10
                    18 -> 9
                    else -> it.type
                }
                this.elements[index].selected = true
            }

        }
        val pointerSupportNot = PrefsStore.getBoolean("POINTER_SUPPORT_NOT", false)
        PrefsStore.getInt("oplayer_device_dial_version", 0)
        // Rows below this count open the dial editor. With every row present, these are wallpaper,
        // dial, pointer and digital.
        var fixedElementCount = 4
        // Removing the pointer moves the digital row up to index 3. Lowering the count to 3 keeps
        // digital routed to the dial editor.
        if (pointerSupportNot) {
            fixedElementCount = 3
            elements.removeIf { it.elementType == ElementType.POINTER }
        }
        // The flag defaults to false, so heart rate stays hidden unless the device support flag
        // was stored as true.
        val hrSupport = PrefsStore.getBoolean("device_support_hr", false)
        if (!hrSupport) {
            elements.removeIf { it.elementType == ElementType.HEART_RATE }
        }
        if (!isSupported) {
            elements.removeIf { it.elementType == ElementType.CUSTOM_TEXT }
        }

        mBind.recyclerView.layoutManager = GridLayoutManager(context, 4)
        adapter = ElementSelectAdapter(LayoutIds.item_dial_design_element, elements)
        mBind.recyclerView.adapter = adapter
        // Positions index the trimmed list the adapter displays. The listener keeps the
        // fixedElementCount computed above.
        adapter.setOnItemClickListener { _, _, position -> clickElement(position, elements[position], fixedElementCount) }
        // The host calls this after an editor is used, to flip the last tapped entry.
        activity.callback = { toggleSelectedElement() }

    }

    /**
     * The tapped position is stored first, so currentElementModel and toggleSelectedElement refer
     * to it. Deselecting happens here and redraws one cell. Selecting is left to the host's
     * callback. Example: with all rows present, tapping the unselected date row at position 4 (not
     * below 4) opens the element editor with DATE and its name.
     */
    private fun clickElement(position: Int, element: ElementImageModel, fixedElementCount: Int) {
        selectedIndex = position
        if (element.selected) {
            element.selected = false
            adapter.notifyItemChanged(position)
        } else {
            pendingElement = element
            if (position < fixedElementCount) {
                activity.showDialFrg(element.elementType)
            } else {
                activity.showElementFrg(element.elementType, element.elementName)
            }
        }
    }

    // 切换当前选中元素的选中状态
    fun toggleSelectedElement() {
        if (::adapter.isInitialized) {
            // It flips rather than sets true, so a second call undoes the first.
            val selected = elements[selectedIndex].selected
            elements[selectedIndex].selected = !selected
            adapter.notifyItemChanged(selectedIndex)
        }
    }

    override fun viewResume() {
    }

    companion object {
        /**
         * The first entry, the wallpaper row.
         */
        const val DEFAULT_INDEX = 0
    }

    override fun lazyLoadData() {

    }


}
