/*
 * Builds the height step of the welcome flow from three wheels (whole value, fraction and unit)
 * plus two click listeners. The stored int CURR_UNIT_HEIGHT picks the mode: 0 gives cm 120–220
 * with tenths .0–.9, and any other value gives feet 3'–7' with inches 0"–11". setupWheelViews
 * rebuilds every list, adapter and listener and resets defaultHeightText and decimalSuffix. It
 * runs from initView, from viewResume and on an UPDATE_UNIT_SET event. The fragment registers for
 * EventBus in initView, unregisters in onDestroy, and applies theme colors once in initView.
 */
package com.dradanor.orunningplus.function.welcome

import com.dradanor.orunningplus.utils.AppCustomConfig
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentHeightBinding
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import app.event.MessageEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources

class HeightFragment : BaseFragment<FragmentHeightBinding>() {
    /**
     * Holds isCustomThemeColor(); when it is true, the white-text and first-color background block
     * in initView is skipped.
     */
    val isImperial = AppCustomConfig.getInstance().isCustomThemeColor()
    @JvmField
    val userInfo = UserDeviceRepository.instance.userInfo
    @JvmField
    var defaultHeight = 175.0f
    /**
     * Text of the first wheel's selection. setupWheelViews keeps it only in cm mode and only when
     * it is in the cm list; otherwise it is overwritten.
     */
    @JvmField
    var defaultHeightText = "170"
    /**
     * Text of the second wheel's selection, reset on every rebuild to ".0" in cm mode or 0" in
     * feet mode.
     */
    @JvmField
    var decimalSuffix = ".0"
    override fun getLayoutId() = LayoutIds.fragment_height

    override fun initInjector() {}

    override fun initView() {
        // Must be paired with the unregister in onDestroy; until then onGetEvent receives
        // MessageEvents on the main thread.
        registerEventBus(this)
         // These defaults run before theming, so the theme blocks below can replace any of these
         // colors.
         mBind.f.b.setImageResource(DrawableRes.progress_1_select)
        mBind.f.d.setTextColor(getBGGrayColor())
        mBind.f.e.setTextColor(getTextColor())
        mBind.f.c.setTextColor(getBGGrayColor())
        setupWheelViews()
        if (getNavBackColor1() != "") {
            if (!isImperial) {
                // The first background string is passed to Color.parseColor only when it is
                // non-null and non-empty; otherwise the library white is used.
                mBind.b.setBackgroundColor(
                    if (getBackGroundColorLists()?.getOrNull(0) != "" && !TextUtils.isEmpty(
                            getBackGroundColorLists()?.getOrNull(
                                0
                            )
                        )
                    ) Color.parseColor(getBackGroundColorLists()?.get(0)) else ContextCompat.getColor(OSportApplication.getContext(), R.color.white)
                )
                mBind.e.setTextColor(ContextCompat.getColor(OSportApplication.getContext(),ColorRes.white_bg_color))
                mBind.f.e.setTextColor( ContextCompat.getColor(OSportApplication.getContext(),R.color.white))
                mBind.f.d.setTextColor(ContextCompat.getColor(OSportApplication.getContext(),R.color.white))
                FunDoHelpers.setTextColorRes(R.color.white,mBind.f.c)

            }
            // This block runs after the isImperial block, so a global text color overrides the
            // white texts and b's background set there.
            if (getglobalTextColor1() != "") {
                mBind.e.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.f.e.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.f.d.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.f.c.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
                // Two background colors give a left-to-right gradient on b; any other count, or a
                // null list, gives a solid first color.
                if (getBackGroundColorLists() != null && getBackGroundColorLists()!!.size == 2) {
                    val drawable = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)),
                            ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                        )
                    )
                    mBind.b.background = drawable
                } else mBind.b.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }
        }
    }


    override fun lazyLoadData() {

    }

    /**
     * Unregistering after super.onDestroy stops later unit events from rebuilding wheels on a
     * destroyed view.
     */
    override fun onDestroy() {

        super.onDestroy()
        unRegisterEventBus(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        // Any other message type is ignored.
        if (event.messageType == "UPDATE_UNIT_SET") setupWheelViews()


    }

    /**
     * Safe to repeat only because each call replaces the adapters and listeners instead of adding
     * to them. The current item is set before the adapter on each wheel.
     */
    fun setupWheelViews() {
        // The two click listeners share a class and differ only by the index 0 or 1.
        mBind.d.setOnClickListener(HeightFragmentClickListener(this, 0))
        mBind.c.setOnClickListener( HeightFragmentClickListener(this, 1))

        val cmArray = ArrayList<Any>()
        val feetArray = ArrayList<String>()
        val ftinArray = ArrayList<String>()
        val decimalArray = ArrayList<String>()
        // The cm list holds "120" to "220" inclusive, so index = height - 120; the default "170"
        // gives index 50. Its entries are strings, as the wheel listeners read them.
        for (i in 120..220) cmArray.add("$i")

        // Ten entries, ".0" to ".9".
        for (i in 0..9) decimalArray.add(".$i")
        // Five entries, "3'" to "7'", so index 4 is 7'.
        for (i in 3..7) feetArray.add("$i'")
        // Twelve entries, from 0" to 11".
        for (i in 0..11) ftinArray.add("$i\"")
        // The order matters: index 0 is cm and index 1 is ft/in, matching the 0-or-1 choice made
        // for the unit wheel below.
        val unitArray = listOf(
            OSportApplication.getContext().resources.getString(StringResources.sport_unit_cm),
            OSportApplication.getContext().resources.getString(StringResources.ftin)
        )
        //整数部分（cm 或 英尺）
        mBind.g.setTextXOffset(10)
        mBind.g.setLineSpacingMultiplier(2.0f)
        mBind.g.setDividerType(MyWheelView.DividerType.FILL);
         mBind.g.setTextColorCenter(getIconColor())
        // CURR_UNIT_HEIGHT 0 means cm and keeps the height in defaultHeightText when it is in the
        // list, else 170; any other value shows feet and starts at index 4, which is 7'. Either
        // way defaultHeightText is set to what the wheel shows, as next saves that text.
        when (PrefsStore.getInt("CURR_UNIT_HEIGHT", 0)) {
            0 -> {mBind.g.currentItem = cmArray.indexOf(defaultHeightText).takeIf { it >= 0 } ?: 50
                // Reads the shown text back from the list: "181" gives index 61 and stays "181",
                // while a feet text such as "7'" is not found, so the wheel falls back to 50 and
                // the text becomes "170".
                defaultHeightText = "${cmArray[mBind.g.currentItem]}"
                mBind.g.adapter = ArrayWheelAdapter(cmArray.toMutableList())
                mBind.g.setOnItemSelectedListener( HeightPickerListener(this, cmArray, feetArray, 0))}
            else -> {mBind.g.currentItem =4
                defaultHeightText = feetArray[4]
                mBind.g.adapter = ArrayWheelAdapter(feetArray.toMutableList())
                // Both branches pass the cm and feet lists with mode 0, whatever the unit.
                mBind.g.setOnItemSelectedListener( HeightPickerListener(this, cmArray, feetArray, 0))}
        }

        //小数点后一位
        mBind.i.setTextXOffset(10)
        mBind.i.setLineSpacingMultiplier(2.0f)
        mBind.i.setDividerType(MyWheelView.DividerType.FILL);
         mBind.i.setTextColorCenter(getIconColor())
        // Reset to the first entry on every rebuild, so an earlier fraction choice is not kept.
        mBind.i.currentItem = 0
        // The second wheel shows tenths for cm and inches for feet, starting at its first entry
        // either way, and decimalSuffix is set to that entry.
        decimalSuffix = if (PrefsStore.getInt("CURR_UNIT_HEIGHT", 0) == 0) decimalArray[0] else ftinArray[0]
        mBind.i.adapter = when (PrefsStore.getInt(
            "CURR_UNIT_HEIGHT",
            0
        )) {
            0 -> ArrayWheelAdapter(decimalArray.toMutableList())
            else -> ArrayWheelAdapter(ftinArray.toMutableList())
        }
        // Gets the tenths and inches lists with mode 1, mirroring the first wheel's listener.
        mBind.i.setOnItemSelectedListener(
            HeightPickerListener(
                this@HeightFragment,
                decimalArray,
                ftinArray,
                1
            )
        )

        //单位
        mBind.h.setTextXOffset(10)
        mBind.h.setLineSpacingMultiplier(2.0f)
        // Only the unit wheel is set non-cyclic here; the other two wheels keep their default.
        mBind.h.setCyclic(false);
        mBind.h.setDividerType(MyWheelView.DividerType.FILL);
         mBind.h.setTextColorCenter(getIconColor())
        when (PrefsStore.getInt("CURR_UNIT_HEIGHT", 0)) {
            0 -> mBind.h.currentItem = 0
            else -> mBind.h.currentItem = 1
        }
        // UnitPickerListener receives all four value lists along with the unit list.
        mBind.h.adapter = ArrayWheelAdapter(unitArray)
        mBind.h.setOnItemSelectedListener(
            UnitPickerListener(
                this@HeightFragment,
                cmArray,
                decimalArray,
                feetArray,
                ftinArray,
                0
            )
        )

    }


    companion object {



        const val DEFAULT_INDEX = 0
    }
    /**
     * Rebuilding on every resume picks up a unit stored while the fragment was hidden.
     */
    override fun viewResume() {
          MainEventHandler.logDebugObject("viewResume")
        setupWheelViews()
    }
}
