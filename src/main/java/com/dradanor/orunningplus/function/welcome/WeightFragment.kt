/*
 * A weight-entry page that fills three picker wheels (whole numbers 15 to 200, tenths .0 to .9,
 * and kg or lb), wires two click targets and recolors its views from the app's theme settings.
 * initView registers the fragment on EventBus, and onDestroy unregisters it. While registered, an
 * "UPDATE_UNIT_SET" message rebuilds every wheel through setupWheels and resets the two default
 * strings. The wheel listeners and click listeners all receive this fragment, so they share its
 * public fields.
 */
package com.dradanor.orunningplus.function.welcome

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils

import androidx.core.content.ContextCompat

import app.event.MessageEvent
import app.resources.StringResources
import com.just.agentweb.R
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentWeightBinding
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WeightFragment : BaseFragment<FragmentWeightBinding>() {
    companion object {
        const val DEFAULT_INDEX: Int = 0

    }

    /**
     * Read once from the repository singleton when the fragment is constructed, so later changes
     * there are not seen.
     */
    val userInfo: UserInfoModel = UserDeviceRepository.instance.userInfo
    /**
     * Captured at construction; when false, initView takes the branch that paints the header texts
     * white.
     */
    val isMetricUnit: Boolean = AppCustomConfig.getInstance().isCustomThemeColor()

    /**
     * "60" is the entry at index 45 of the 15..200 list, which is where setupWheels parks that
     * wheel.
     */
    @JvmField
    var integerDefault = "60"
    @JvmField
    var decimalDefault = ".0"

    override fun getLayoutId(): Int = LayoutIds.fragment_weight

    override fun initView() {
        registerEventBus(this)

        // Both targets share one listener type, told apart only by the index 0 or 1.
        mBind.d.setOnClickListener(WeightClickListener(this, 0))
        mBind.c.setOnClickListener(WeightClickListener(this, 1))
        mBind.f.b.setImageResource(DrawableRes.progress_1_select)
        mBind.f.d.setTextColor(getBGGrayColor())
        mBind.f.e.setTextColor(getTextColor())
        mBind.f.c.setTextColor(getBGGrayColor())
        setupWheels()
        // All theming below is skipped when the nav back color is empty, leaving the colors set
        // just above.
        if (getNavBackColor1() != "") {
            if (!isMetricUnit) {
                //英制 白色的背景色
                val backColor = getBackGroundColorLists()?.getOrNull(0)
                // A null or empty first entry falls back to white, so Color.parseColor is never
                // handed a blank value.
                mBind.b.setBackgroundColor(
                    if (backColor != ""
                        && !TextUtils.isEmpty(backColor)
                    ) Color.parseColor(
                        backColor
                    ) else ContextCompat.getColor(OSportApplication.getContext(), R.color.white)
                )

                //"体重"
                mBind.e.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
                //"选择体重"
                mBind.f.e.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
                //"本软件需已使用您的体重"
                mBind.f.d.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
                mBind.f.c.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
            }
            // This runs after the white branch, so a non-empty global text color overrides it.
            if (getglobalTextColor1() != "") {
                mBind.e.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.f.e.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.f.d.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.f.c.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
                // Exactly two background entries give a left-to-right gradient. Any other count
                // uses a solid color built from entry 0, which may be null.
                if (getBackGroundColorLists()?.size == 2) {
                    val colorarray = intArrayOf(ZenmefenUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.get(0)), ZenmefenUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.get(1)))
                    val mGradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorarray)
                    mBind.b.background = mGradientDrawable
                } else {
                    mBind.b.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
                }
            }
        }
    }

    override fun lazyLoadData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerEventBus in initView, so the subscriber is not left registered after
        // destroy.
        unRegisterEventBus(this)
    }

    /**
     * Delivered on the main thread because the handler rebuilds views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        // setupWheels puts the wheels back to indices 45 and 0, so the defaults are reset to the
        // matching "60" and ".0".
        if (event.messageType == "UPDATE_UNIT_SET") {
            setupWheels()
            integerDefault = "60"
            decimalDefault = ".0"
        }
    }

    override fun onResume() {
        super.onResume()
        MainEventHandler.logDebugObject("onResume ")
    }

    /**
     * Called from initView and again on a unit change. Each call builds new lists, adapters and
     * listeners.
     */
    fun setupWheels() {
        MainEventHandler.logDebugObject("-------------------------     weight")
        val integerList = ArrayList<String>()
        val decimalList = ArrayList<String>()

        // This gives 186 entries. For example, index 45 is 15 + 45 = 60.
        for (i in 15..200) integerList.add("${i}")

        // Unit labels are read from resources on each call, in the order kg, lb.
        val units = arrayOf(OSportApplication.getContext().resources.getString(StringResources.kg), OSportApplication.getContext().resources.getString(StringResources.lb))
        val unitList = units.toList()

        for (i in 0..9) decimalList.add(".${i}")

        mBind.g.setTextXOffset(10)
        mBind.g.setLineSpacingMultiplier(2f)
        mBind.g.dividerType = MyWheelView.DividerType.FILL
        mBind.g.setTextColorCenter(getIconColor())
        // The index is set before the adapter is attached.
        mBind.g.currentItem = 45
        mBind.g.adapter = ArrayWheelAdapter(integerList)
        // The listener holds the same list the adapter shows, so a selected index maps back to its
        // string.
        mBind.g.setOnItemSelectedListener(WeightPickerListener(0, this, integerList))
        mBind.i.setTextXOffset(10)
        mBind.i.setLineSpacingMultiplier(2f)
        mBind.i.dividerType = MyWheelView.DividerType.FILL
        mBind.i.setTextColorCenter(getIconColor())
        mBind.i.currentItem = 0
        mBind.i.adapter = ArrayWheelAdapter(decimalList)
        // Index 1 marks the tenths wheel to the shared listener type.
        mBind.i.setOnItemSelectedListener(WeightPickerListener(1, this, decimalList))
        mBind.h.setTextXOffset(10)
        mBind.h.setLineSpacingMultiplier(2f)
        // Only the unit wheel is explicitly made non-cyclic. The others keep whatever the wheel
        // view defaults to.
        mBind.h.isCyclic = false
        mBind.h.dividerType = MyWheelView.DividerType.FILL
        mBind.h.setTextColorCenter(getIconColor())
        mBind.h.adapter = ArrayWheelAdapter(unitList)
        // the unit wheel's listener works on the integer list
        mBind.h.setOnItemSelectedListener(WeightPickerListener(integerList, this))
    }
    
    override fun initInjector() {
    }

    override fun viewResume() {

    }
}
