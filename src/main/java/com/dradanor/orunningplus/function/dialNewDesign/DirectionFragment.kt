/*
 * Sets up a dial element editing screen from its data-bound layout. initView may apply the theme's
 * text colours and background, then fills a horizontal list with eight colour entries and attaches
 * a click listener with a numeric code to each button. The other public members are visibility
 * switches for the panels, plus selection state and callbacks that this class only stores and
 * never reads or invokes. initInjector, lazyLoadData and viewResume have empty bodies.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvelio.fundo.DeviceManager
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentDialDesignElementDirectionBinding
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.ZenmefenUtils
import watch.display.ElementType

class DirectionFragment : BaseFragment<FragmentDialDesignElementDirectionBinding>() {

    /**
     * defaultIndex is the starting value of both selectedStyleIndex and selectedColorIndex.
     */
    companion object {
        const val defaultIndex = 0
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_dial_design_element_direction
    }

    override fun initInjector() {

    }

    /**
     * lateinit and assigned only in initView, so reading it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialAdapter: DialScaleAdapter
    override fun initView() {

        // All theme styling is skipped when getnavImageColor1 returns an empty string. The colour
        // list and button listeners below are set up either way.
        if(getnavImageColor1()!="") {
            val computerBG : Boolean = DeviceManager.getInstance().isWhiteThemeEnabled()
            // The titles and the back icon are tinted with globalTextColor unless the theme is
            // named "white" and DeviceManager also reports the white theme as enabled. A null
            // theme does not equal "white", so tinting runs in that case.
            if (getThemeColor()?.themeName != "white" || !computerBG) {
                getMBind().titleBar.tvTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                getMBind().titleBar.ivBack.setColorFilter(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                getMBind().tvStyleTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))

                getMBind().tvPositionTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                getMBind().tvBackgroundTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                getMBind().tvColorTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                getMBind().tvTextTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
                getMBind().tvPreviewTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(getThemeColor()?.globalTextColor))
            }
            // Exactly two background colours give a left-to-right gradient. Any other count,
            // including an empty or null list, uses the first entry as a solid colour. An empty or
            // null entry falls back to white. A non-empty entry goes to Color.parseColor, which
            // throws IllegalArgumentException for strings it cannot parse.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()!!.size == 2) {

                val colors = IntArray(2)
                // 在这区分渐变与纯色逻辑
                colors[0] = if (!getBackGroundColorLists()?.get(0).isNullOrEmpty()) {
                    Color.parseColor(getBackGroundColorLists()?.get(0))
                } else {
                    Color.WHITE // 默认颜色：白色
                }
                colors[1] = if (!getBackGroundColorLists()?.get(1).isNullOrEmpty()) {
                    Color.parseColor(getBackGroundColorLists()?.get(1))
                } else {
                    Color.WHITE // 默认颜色：白色
                }
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, // 从左到右的渐变
                    colors
                )
                // The root layout and the title bar each get their own drawable with the same
                // colours.
                getMBind().rootLayout.background = gradientDrawable
                // A Drawable keeps a single set of bounds, so one instance shared by two views of
                // different sizes would end up sized for only one of them.
                getMBind().titleBar.titleBarLayout.background = gradientDrawable.constantState?.newDrawable()
            } else {
                // getOrNull keeps a short list from failing here. A one-entry list colours both
                // views with that entry, and an empty or null list colours them white.
                getMBind().rootLayout.setBackgroundColor (
                    if (!getBackGroundColorLists()?.getOrNull(0).isNullOrEmpty()) {
                        Color.parseColor(getBackGroundColorLists()?.get(0))
                    } else {
                        Color.WHITE // 默认颜色：白色
                    }
                )
                getMBind().titleBar.titleBarLayout.setBackgroundColor(
                    if (!getBackGroundColorLists()?.getOrNull(0).isNullOrEmpty()) {
                        Color.parseColor(getBackGroundColorLists()?.get(0))
                    } else {
                        Color.WHITE // 默认颜色：白色
                    }
                )
            }
        }
        // The adapter and the item click listener receive the same list instance, so changes one
        // makes to its items are visible to the other. The cast succeeds because mutableListOf
        // builds an ArrayList on the JVM.
        val list: MutableList<DialColorItem> = createDesignList()
        dialAdapter = DialScaleAdapter(LayoutIds.item_dial_design_scale, data = list as ArrayList<DialColorItem>)
        getMBind().rvDialColor.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        dialAdapter.setOnItemClickListener(DialItemClickListener(7, list, this@DirectionFragment))
        getMBind().rvDialColor.adapter = dialAdapter
        // Each button passes this fragment and its own code: style 0, colour 1, position 2,
        // background 3, text 4, preview 5, back 6.
        getMBind().btnPosition.setOnClickListener(DirectionClickListener(this@DirectionFragment, 2))
        getMBind().btnBackground.setOnClickListener(DirectionClickListener(this@DirectionFragment, 3))
        getMBind().btnText.setOnClickListener(DirectionClickListener(this@DirectionFragment, 4))
        getMBind().btnPreview.setOnClickListener(DirectionClickListener(this@DirectionFragment, 5))
        getMBind().btnStyle.setOnClickListener(DirectionClickListener(this@DirectionFragment, 0))
        getMBind().btnColor.setOnClickListener(DirectionClickListener(this@DirectionFragment, 1))
        getMBind().titleBar.ivBack.setOnClickListener(DirectionClickListener(this@DirectionFragment, 6))
    }

    override fun lazyLoadData() {

    }

    override fun viewResume() {

    }

    /**
     * Eight entries in list order, whose second argument runs from 0 to 7. Only the first entry
     * has true as its first argument. All entries share the same selection drawable and 36 as the
     * last argument.
     */
    fun createDesignList(): MutableList<DialColorItem> {
        return mutableListOf(
            DialColorItem(true, 0, 0, DrawableRes.dial_design_color_select, DrawableRes.dial_design_color_no, 0, MapTrackUtils.getColor(ColorRes.dial_design_no), 36),
            DialColorItem(false, 1, 0, DrawableRes.dial_design_color_select, DrawableRes.dial_design_color_black, 0, MapTrackUtils.getColor(ColorRes.dial_design_black), 36),
            DialColorItem(false, 2, 0, DrawableRes.dial_design_color_select, DrawableRes.dial_design_color_red, 0, MapTrackUtils.getColor(ColorRes.dial_design_red), 36),
            DialColorItem(false, 3, 0, DrawableRes.dial_design_color_select, DrawableRes.dial_design_color_blue, 0, MapTrackUtils.getColor(ColorRes.dial_design_blue), 36),
            DialColorItem(false, 4, 0, DrawableRes.dial_design_color_select, DrawableRes.dial_design_color_gree, 0, MapTrackUtils.getColor(ColorRes.dial_design_gree), 36),
            DialColorItem(false, 5, 0, DrawableRes.dial_design_color_select, DrawableRes.dial_design_color_magenta, 0, MapTrackUtils.getColor(ColorRes.dial_design_magenta), 36),
            DialColorItem(false, 6, 0, DrawableRes.dial_design_color_select, DrawableRes.dial_design_color_yellow, 0, MapTrackUtils.getColor(ColorRes.dial_design_yellow), 36),
            DialColorItem(false, 7, 0, DrawableRes.dial_design_color_select, DrawableRes.dial_design_color_navyblue, 0, MapTrackUtils.getColor(ColorRes.dial_design_navyblue), 36)
        )
    }

    var selectedStyleIndex = defaultIndex
    var onStyleSelected: ((Any?) -> Unit)? = null

    var selectedColorIndex = defaultIndex
    var onColorSelected: ((Any?) -> Unit)? = null

    /**
     * Hidden panels use GONE, so they give up their layout space instead of leaving an empty gap.
     */
    fun setTopPanelVisible(visible: Boolean) {
        getMBind().topPanel.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The colour list and its title are shown or hidden together.
     */
    fun setDialListVisible(visible: Boolean) {
        getMBind().rvDialColor.visibility = if (visible) View.VISIBLE else View.GONE
        getMBind().tvColorTitle.visibility = if (!visible) View.GONE else View.VISIBLE
    }

    fun setBottomPanelVisible(visible: Boolean) {
        getMBind().bottomPanel.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setPreviewVisible(visible: Boolean) {
        getMBind().previewPanel.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setHintVisible(visible: Boolean) {
        getMBind().hintPanel.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * dialPart starts as ElementType.DIAL. The four nullable callbacks start as null, so code that
     * calls them has to handle the unset case, e.g. with ?.invoke.
     */
    var dialPart = ElementType.DIAL
    var onPositionSelected: ((Any?) -> Unit)? = null
    var onBackgroundSelected: ((Any?) -> Unit)? = null
    var onTextSelected: ((Any?) -> Unit)? = null
    var onPreviewSelected: ((Any?) -> Unit)? = null

    /** The battery/weather preview switch as last set (DirectionFragment's switch listener). */
    var previewSwitchOn = false

    /**
     * Recording the switch state here changes no panel. updatePreview shows or hides the preview
     * panel but leaves previewSwitchOn as it is, so callers that need both must call both.
     * funcScale, by contrast, defaults to an empty lambda, so calling it before anything assigns
     * it does nothing.
     */
    fun updateSwitchState(on: Boolean) {
        previewSwitchOn = on
    }

    /** The preview panel follows the switch. */
    fun updatePreview(on: Boolean) = setPreviewVisible(on)

    /** Text size down (0) or up (1), from the scale buttons (DirectionClickListener). */
    var funcScale: (Any?) -> Unit = {}

}
