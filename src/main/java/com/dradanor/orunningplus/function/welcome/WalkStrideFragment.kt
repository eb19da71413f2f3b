/*
 * Lets the user enter stride length in the welcome flow using three wheel pickers: a whole-number
 * wheel, a fraction or inches wheel, and a unit wheel offering cm or ft-in. initStrideWheels
 * builds the value lists and configures all three wheels from the stored CURR_UNIT_HEIGHT
 * preference. It runs from initView, from viewResume, and whenever an UPDATE_UNIT_SET event
 * arrives, so the wheels follow a unit change. The event bus subscription starts in initView and
 * ends in onDestroy. Listener objects hold this fragment and read or update its public fields.
 */
package com.dradanor.orunningplus.function.welcome

import com.dradanor.orunningplus.utils.AppCustomConfig
import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentStrideBinding
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import app.device.Helpers
import app.event.MessageEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources

class WalkStrideFragment :
    BaseFragment<FragmentStrideBinding>() {

    companion object {
        /** The constant the click listeners' class-initialisation reads name. */
        const val defaultIndex = 0
    }

    /**
     * Read once at construction. When true, the background fill and white text below are skipped,
     * while the global-text-colour branch still applies.
     */
    val skinLocked: Boolean = AppCustomConfig.getInstance().isCustomThemeColor()
    @JvmField
    val userInfo: UserInfoModel = Helpers.currentUserInfo()
    @JvmField
    var strideValue = 55f
    /**
     * Text of the first wheel's current entry. initStrideWheels resets it to "60" in cm mode or
     * "1'" in ft-in mode.
     */
    @JvmField
    var defaultStrideInt = "60"
    /**
     * Text of the second wheel's current entry. initStrideWheels resets it to ".0" in cm mode or
     * 0" in ft-in mode.
     */
    @JvmField
    var defaultStrideDecimal = ".0"

    override fun getLayoutId(): Int = R.layout.fragment_stride

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Needed for onGetEvent to receive events; paired with unRegisterEventBus in onDestroy.
        registerEventBus(this)
        mBind.h.text =
            OSportApplication.getContext().resources.getString(StringResources.welcome_stride_title)
        mBind.i.b.setImageResource(R.drawable.progress_1_select)
        mBind.i.d.setTextColor(getBGGrayColor())
        mBind.i.e.setTextColor(getTextColor())
        mBind.i.c.setTextColor(getBGGrayColor())
        // The wheels are built before theming, so their centre text colour comes from
        // getIconColor, not from the theme block.
        initStrideWheels()
        // Same theming rules as the photo step: this runs only with a navigation background
        // colour, and a global text colour overrides the white text. Two background colours make a
        // gradient; otherwise entry 0 is used.
        if(getNavBackColor1() !="") {
            if (!skinLocked) {
            mBind.b.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            mBind.g.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            mBind.f.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            mBind.h.setTextColor( ContextCompat.getColor(OSportApplication.getContext(), R.color.white_bg_color)  )
            mBind.i.e.setTextColor( ContextCompat.getColor(OSportApplication.getContext(), com.just.agentweb.R.color.white)  )
            mBind.i.d.setTextColor( ContextCompat.getColor(OSportApplication.getContext(), com.just.agentweb.R.color.white)  )
            mBind.i.c.setTextColor( ContextCompat.getColor(OSportApplication.getContext(), com.just.agentweb.R.color.white)  )
            }
            if(getglobalTextColor1() !="") {
                mBind.h.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.i.e.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.i.d.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.i.c.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))

                if (getBackGroundColorLists() != null && getBackGroundColorLists()!!.size == 2) {
                    val gradient = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                            ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(0)),
                            ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                        )
                    );
                    mBind.b.setBackground(gradient);
                } else {
                    mBind.b.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
                }
            }
        }
        // For two specific package names, view c gets a fixed stride drawable. This runs after
        // theming, so it replaces any background set above.
        val packageName = ZenmefenUtils.getPackageName(OSportApplication.getContext())
        if (packageName == "com.timeproducts.limitsmart" || packageName == "com.timeproducts.sekondahybrid") {
            mBind.c.setBackgroundResource(R.drawable.welcome_walkingstride)
        }

    }

    override fun initInjector() {
    }

    override fun lazyLoadData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        // ThreadMode.MAIN lets the rebuild touch views directly. All other message types are
        // ignored.
        if (event.messageType == "UPDATE_UNIT_SET") {
            initStrideWheels()
        }
    }

    /**
     * Rebuilds every wheel and listener from scratch, so calling it repeatedly resets both wheels
     * to their first default entry. The two click listeners get indices 0 and 1.
     */
    fun initStrideWheels() {
        mBind.e.setOnClickListener(WalkStrideClickListener(this, 0));
        mBind.d.setOnClickListener(WalkStrideClickListener(this, 1));
        var unitList: ArrayList<String> = ArrayList<String>()
        var heightinList: ArrayList<String> = ArrayList<String>()
        var unitTwoList: ArrayList<String> = ArrayList<String>()
        var unitOneList: ArrayList<String> = ArrayList<String>()
        // For example, unitList holds "30" to "150" (121 entries), unitTwoList ".0" to ".9",
        // unitOneList "1'" to "7'", and heightinList 0" to 11".
        for (i in 30..150) unitList.add(i.toString() + "")
        for (i in 0..9) unitTwoList.add(".$i")
        for (i in 1..7) unitOneList.add(i.toString() + "'")
        for (i in 0..11) heightinList.add(i.toString() + "\"")
        val options = listOf(
            OSportApplication.getContext().resources.getString(StringResources.sport_unit_cm),
            OSportApplication.getContext().resources.getString(StringResources.ftin)
        )
        // This styling of wheel j is shared by both unit modes, while wheel l's styling is
        // repeated inside each branch.
        mBind.j.setTextXOffset(10)
        mBind.j.setLineSpacingMultiplier(2f)
        mBind.j.setDividerType(MyWheelView.DividerType.FILL)
        mBind.j.setTextColorCenter(getIconColor())
        // A stored value of 0, which is also the default when the key is unset, selects
        // centimetres. Any other value selects feet and inches.
        if(PrefsStore.getInt("CURR_UNIT_HEIGHT",0) ==0) {

        // Index 30 of unitList is "60" (30 + 30), matching the text stored in defaultStrideInt.
        mBind.j.setCurrentItem(30)
        defaultStrideInt = unitList[30]
        mBind.j.adapter = ArrayWheelAdapter(unitList.toMutableList())
        // Whichever mode is active, the first wheel's listener receives both the cm list and the
        // feet list, plus wheel index 0.
        mBind.j.setOnItemSelectedListener(
            WalkStrideWheelListener(
                this,
                unitList,
                unitOneList,
                0
            )
        )

        mBind.l.setTextXOffset(10)
        mBind.l.setLineSpacingMultiplier(2f)
        mBind.l.setDividerType(MyWheelView.DividerType.FILL)
        mBind.l.setTextColorCenter(getIconColor())
        mBind.l.currentItem = 0
        defaultStrideDecimal = unitTwoList[0]
        mBind.l.adapter = ArrayWheelAdapter(unitTwoList.toMutableList())
        mBind.l.setOnItemSelectedListener(
            WalkStrideWheelListener(
                this,
                unitTwoList,
                heightinList,
                1
            )
        )
        }else {
            // In ft-in mode the first wheel shows feet and starts at index 0, which is "1'".
            mBind.j.currentItem = 0
            defaultStrideInt = unitOneList[0]
            mBind.j.adapter = ArrayWheelAdapter(unitOneList.toMutableList())
            mBind.j.setOnItemSelectedListener(
                WalkStrideWheelListener(
                    this,
                    unitList,
                    unitOneList,
                    0
                )
            )

            mBind.l.setTextXOffset(10)
            mBind.l.setLineSpacingMultiplier(2f)
            mBind.l.setDividerType(MyWheelView.DividerType.FILL)
            mBind.l.setTextColorCenter(getIconColor())
            mBind.l.currentItem = 0
            // The second wheel shows inches from 0" to 11" and starts at 0".
            defaultStrideDecimal = heightinList[0]
            mBind.l.adapter = ArrayWheelAdapter(heightinList.toMutableList())
            mBind.l.setOnItemSelectedListener(
                WalkStrideWheelListener(
                    this,
                    unitTwoList,
                    heightinList,
                    1
                )
            )
        }
        mBind.k.setTextXOffset(10)
        mBind.k.setLineSpacingMultiplier(2f)
        mBind.k.setCyclic(false)
        mBind.k.setDividerType(MyWheelView.DividerType.FILL)
        mBind.k.setTextColorCenter(getIconColor())
        // The index follows the options order: 0 is cm and 1 is ft-in, matching the stored unit.
        if(PrefsStore.getInt("CURR_UNIT_HEIGHT",0) ==0) {

            mBind.k.currentItem = 0
        }else{
            mBind.k.currentItem =  1
        }
        mBind.k.adapter = ArrayWheelAdapter(options)
        // The unit listener gets all four lists and index 2, so it has the values for either unit
        // mode.
        mBind.k.setOnItemSelectedListener(
            UnitPickerListener(
                this,
                unitList,
                unitTwoList,
                unitOneList,
                heightinList,
                2
            )
        )




    }

    override fun viewResume() {
        LogConfig.printThing(
                "viewResume")
        // Rebuilding on resume picks up a unit preference changed elsewhere, but it also resets
        // both wheels to their defaults.
        initStrideWheels()
    }
}
