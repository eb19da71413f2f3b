/*
 * Runs the running-stride step of the welcome flow, with three wheels: a whole-value wheel (j), a
 * fractional wheel (l) and a unit wheel (k). setupWheelViews fills the wheels for the unit stored
 * under "CURR_UNIT_HEIGHT" (0 means centimetres, anything else feet and inches). It keeps
 * strideWhole and strideDecimal where they still appear in the new lists, and rebuilds stride
 * through strideFromWheels. It runs from initView, from viewResume and on each "UPDATE_UNIT_SET"
 * event, so the three stride fields outlive every rebuild. The next button hands over to the host
 * activity and then saves stride into the shared userInfo.
 */
package com.dradanor.orunningplus.function.welcome

import com.dradanor.orunningplus.utils.AppCustomConfig
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.just.agentweb.R
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentStrideBinding
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.logDebugObject
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import app.event.MessageEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources
import app.support.AppUtils

class RunStrideFragment : BaseFragment<FragmentStrideBinding>() {
    companion object {
        /** The constant the click listeners' class-initialisation reads name. */
        const val ZERO_INDEX = 0
    }

    /**
     * Kept in centimetres whatever the unit (feet and inches are converted); the default 100
     * matches metric item 70, since 30 + 70 = 100.
     */
    @JvmField
    var stride = 100f
    /**
     * Text of the chosen whole-value entry, "30" to "150" in metric or "1'" to "7'" in feet;
     * setupWheelViews replaces it with the unit's default entry when it is not in the current
     * list.
     */
    @JvmField
    var strideWhole = "100"
    /**
     * Metric entries look like ".3", so "100" + ".3" parses to 100.3; inch entries such as "5\""
     * go with a feet entry such as "2'", giving 2 * 30.48 + 5 * 2.54 cm.
     */
    @JvmField
    var strideDecimal = ".0"

    /**
     * Read once when the fragment is built; when it is true, initView skips the flat background
     * colours and the white label overrides.
     */
    private val useDefaultTheme: Boolean = AppCustomConfig.getInstance().isCustomThemeColor()

    /**
     * Fetched once at construction; the next button writes the stride into this same object before
     * saving it.
     */
    @JvmField
    val userInfo = UserDeviceRepository.instance.currentUserInfo()

    override fun getLayoutId(): Int = LayoutIds.fragment_stride

    override fun initInjector() {
    }

    override fun initView() {
        // Registration lets onGetEvent receive unit changes; onDestroy unregisters.
        registerEventBus(this)
        mBind.h.text = OSportApplication.getContext().resources.getString(
            StringResources.running_stride
        )
        // Header labels d and c get bGGrayColor and e gets textColor; the theme block below may
        // overwrite these colours.
        mBind.i.b.setImageResource(DrawableRes.progress_1_select)
        mBind.i.d.setTextColor(bGGrayColor)
        mBind.i.e.setTextColor(textColor)
        mBind.i.c.setTextColor(bGGrayColor)
        setupWheelViews()
        // Theming applies only when navBackColor1 is non-empty; inside it, the global text colour
        // step runs last, so it overrides the white set just above.
        if (navBackColor1!= "") {
            if (!useDefaultTheme) {
                // getOrNull(0) passes null rather than throwing when the colour list is null or
                // empty.
                mBind.b.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
                mBind.g.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
                mBind.f.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
                mBind.i.e.setTextColor(
                    ContextCompat.getColor(
                        OSportApplication.getContext(),
                        R.color.white
                    )
                )
                mBind.i.d.setTextColor(
                    ContextCompat.getColor(
                        OSportApplication.getContext(),
                        R.color.white
                    )
                )
                mBind.i.c.setTextColor(
                    ContextCompat.getColor(
                        OSportApplication.getContext(),
                        R.color.white
                    )
                )
                mBind.h.setTextColor(
                    ContextCompat.getColor(
                        OSportApplication.getContext(),
                        R.color.white
                    )
                )
            }

            if (getglobalTextColor1() != "") {
                mBind.h.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.i.e.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.i.d.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
                mBind.i.c.setTextColor(ZenmefenUtils.parseColorOrDefault(getglobalTextColor1()))
                // Exactly two colours give a left-to-right gradient on b; any other count uses
                // only the first colour.
                if (backGroundColorLists?.size == 2) {
                    val gd = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(0)),
                            ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                        )
                    )
                    mBind.b.background = gd
                } else {
                    mBind.b.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
                }
            }
        }
        // Only for these two package names is c given the welcome_runningstride background.
        val appId = ZenmefenUtils.getAppPackageName(OSportApplication.getContext())
        if (appId == "com.timeproducts.limitsmart" || appId == "com.timeproducts.sekondahybrid") {
            mBind.c.setBackgroundResource(DrawableRes.welcome_runningstride)
        }
    }

    override fun lazyLoadData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered after super.onDestroy so no later unit event rebuilds the wheels of a
        // destroyed view.
        unRegisterEventBus(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {

        // Any other message type is ignored.
        if (event.messageType == "UPDATE_UNIT_SET") {
            setupWheelViews()
        }

    }

    /**
     * The stride in centimetres that the two wheel texts give: metric texts are joined and parsed,
     * feet and inch texts (such as "2'" and "6\"") converted; null when they do not fit the unit.
     */
    private fun strideFromWheels(): Float? =
        if (PrefsStore.prefs.getInt("CURR_UNIT_HEIGHT", 0) == 0) (strideWhole + strideDecimal).toFloatOrNull()
        else if (strideWhole.endsWith("'") && strideDecimal.endsWith("\""))
            /**
             * Example: "2'" and "6\"" give 2 * 30.48 + 6 * 2.54 = 76.2 cm; if the unit is imperial
             * but strideWhole still holds a metric text such as "100", the endsWith checks fail
             * and the result is null.
             */
            strideWhole.dropLast(1).toInt() * 30.48f + strideDecimal.dropLast(1).toInt() * 2.54f
        else null

    override fun viewResume() {
        logDebugObject("viewResume")
        // Rebuilding on every resume makes the wheels follow a unit change made while the fragment
        // was hidden.
        setupWheelViews()
    }


    //设置滚轮
    fun setupWheelViews() {
        // The cast needs InitUserInfoActivity as host, or it throws ClassCastException; next() is
        // called before the stride is stored and saved with flag false.
        mBind.e.setOnClickListener {
            (activity as InitUserInfoActivity).next()
            userInfo.runningStride = stride
            UserDeviceRepository.instance.saveUserInfo(userInfo, false)
        }


        mBind.d.setOnClickListener {
            (activity as InitUserInfoActivity).last()
        }

        // These four lists are new on each call, and the listeners below capture these instances.
        val metricUnit: MutableList<String> = ArrayList()
        val metricText: MutableList<String> = ArrayList()
        val metricUnitFt: MutableList<String> = ArrayList()
        val metricTextIN: MutableList<String> = ArrayList()

        // 121 entries, so index 70 is "100", the metric default.
        for (i in 30..150) {
            metricUnit.add(i.toString())
        }
        // Ten entries, ".0" to ".9".
        for (i in 0 until 10 step 1) {
            metricText.add(".$i")
        }

        // Seven entries, "1'" to "7'"; index 0 ("1'") is the imperial default.
        for (i in 1..7) {
            metricUnitFt.add("$i'")
        }

        // Twelve entries, "0\"" to "11\"".
        for (i in 0 until 12) {
            metricTextIN.add("$i\"")
        }


        // Order matches the stored unit value: item 0 is centimetres and item 1 is feet and
        // inches.
        val units: List<String> = listOf(
            OSportApplication.getContext().resources.getString(
                StringResources.sport_unit_cm
            ),
            OSportApplication.getContext().resources.getString(StringResources.ftin)
        )
        mBind.j.setTextXOffset(10)
        mBind.j.lineSpacingMultiplier = 2F
        mBind.j.setDividerType(MyWheelView.DividerType.FILL)
        mBind.j.setTextColorCenter(iconColor)
        val wholeUnits: List<String>
        val defaultWholeIndex: Int
        if (PrefsStore.prefs.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
            defaultWholeIndex = 70
            wholeUnits = metricUnit
        } else {
            defaultWholeIndex = 0
            wholeUnits = metricUnitFt
        }
        // Example: switching to imperial with strideWhole "100" finds no match (-1), so the index
        // falls back to 0 and strideWhole becomes "1'".
        val wholeIndex = wholeUnits.indexOf(strideWhole).takeIf { it >= 0 } ?: defaultWholeIndex
        mBind.j.currentItem = wholeIndex
        strideWhole = wholeUnits[wholeIndex]
        mBind.j.setAdapter(
            ArrayWheelAdapter(
                wholeUnits.toList()
            )
        )
        // The unit preference is read again at selection time, so the index is checked against,
        // and taken from, whichever list matches the current preference.
        mBind.j.setOnItemSelectedListener { index ->
            if (index < 0 || index >= if (PrefsStore.prefs.getInt(
                    "CURR_UNIT_HEIGHT",
                    0
                ) == 0
            ) metricUnit.size else metricUnitFt.size
            ) {
                return@setOnItemSelectedListener
            }
            strideWhole = if (PrefsStore.prefs.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
                metricUnit[index]
            } else {
                metricUnitFt[index]
            }
            // If the two texts give no stride, the earlier stride is kept instead of throwing.
            stride = strideFromWheels() ?: stride
            logDebugObject("stride checked index:$index value:$strideWhole")
        }


        mBind.l.setTextXOffset(10)
        mBind.l.lineSpacingMultiplier = 2F
        mBind.l.setDividerType(MyWheelView.DividerType.FILL)
        mBind.l.setTextColorCenter(iconColor)
        // The decimal wheel restarts at strideDecimal when it is in the current list, else at the
        // first entry, and the stride is rebuilt from what the wheels show.
        val decimalUnits = if (PrefsStore.prefs.getInt(
                "CURR_UNIT_HEIGHT",
                0
            ) == 0
        ) metricText else metricTextIN
        // Example: moving from metric with ".3" to inches finds no match, so index 0 is used and
        // strideDecimal becomes "0\"".
        val decimalIndex = decimalUnits.indexOf(strideDecimal).takeIf { it >= 0 } ?: 0
        mBind.l.currentItem = decimalIndex
        strideDecimal = decimalUnits[decimalIndex]
        // Recomputed only once both texts fit the unit; with "1'" and "0\"" this gives 30.48.
        stride = strideFromWheels() ?: stride
        mBind.l.setAdapter(
            ArrayWheelAdapter(
                decimalUnits.toList()
            )
        )

        // Same bounds check and preference re-read as the whole-value listener, using the
        // fractional lists.
        mBind.l.setOnItemSelectedListener { index ->


            if (index < 0 || index >= if (PrefsStore.prefs.getInt(
                    "CURR_UNIT_HEIGHT",
                    0
                ) == 0
            ) metricText.size else metricTextIN.size
            ) {
                return@setOnItemSelectedListener
            }
            strideDecimal = if (PrefsStore.prefs.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
                metricText[index]
            } else {
                metricTextIN[index]
            }
            stride = strideFromWheels() ?: stride
            logDebugObject("stride checked index= $index value=$strideDecimal")

        }


        mBind.k.setTextXOffset(10)
        mBind.k.lineSpacingMultiplier = 2F
        // The unit wheel does not wrap around; its starting item follows the stored unit, 0 for
        // centimetres and 1 otherwise.
        mBind.k.isCyclic = false
        mBind.k.setDividerType(MyWheelView.DividerType.FILL)
        mBind.k.setTextColorCenter(iconColor)
        if (PrefsStore.prefs.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
            mBind.k.currentItem = 0
        } else {
            mBind.k.currentItem = 1
        }
        mBind.k.setAdapter(ArrayWheelAdapter(units))
        // Unit selections go to UnitPickerListener, which is given this fragment, the four lists
        // and the value 1.
        mBind.k.setOnItemSelectedListener(
            UnitPickerListener(
                this,
                metricUnit,
                metricText,
                metricUnitFt,
                metricTextIN,
                1
            )
        )
    }
}
