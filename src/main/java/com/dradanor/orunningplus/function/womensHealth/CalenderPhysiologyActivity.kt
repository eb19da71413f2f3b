/*
 * Shows the menstruation calendar screen: it colours the toolbar and the calendar view's header,
 * arrows and labels from the current theme, then attaches change and day-click listeners to the
 * calendar. The latest menstruation or pregnancy record is read from MainEventHandler while the
 * activity object is constructed. Its start time, mode and duration are copied into fields at that
 * moment, so later changes to the record are not seen by this instance. Toolbar colours for the
 * white theme differ when developMode equals one specific value. The toolbar title is set twice in
 * initView, and the second value is the one shown.
 */
package com.dradanor.orunningplus.function.womensHealth

import android.view.View
import androidx.core.content.ContextCompat
import com.just.agentweb.R
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityCalenderPhysiologyBinding
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import java.util.Date
import app.resources.StringResources
import app.support.AppUtils
import v7.ActivityStyleHolder

class CalenderPhysiologyActivity : BaseActivity<ActivityCalenderPhysiologyBinding>() {

    //用户周期
    private val menstrualCycle = PrefsStore.getInt(
        "MENSTRUAL_CYCLE_SETTING", 0
    ) // 用户设置周期数

    private val userDeviceLazy = UserDeviceRepository.instanceLazy

    //最近一次的月经或孕期记录
    private val menstruationMode
        get() = MainEventHandler.getInstance().womenEndTimeModel
    /**
     * startTime is multiplied by 1000 before it goes into Date, which takes milliseconds, so
     * startTime is in seconds; for example, 86400 becomes 86,400,000 ms, one day after the epoch.
     * The !! throws NullPointerException during construction if there is no record, so a record
     * must exist before this activity is created.
     */
    private var menstruationMinTime = menstruationMode!!.startTime * 1000 // 生理期开始日期
    /**
     * This starts at the same instant as menstruationMinTime, and nothing shown here moves it.
     */
    private var menstruationMaxTime = Date(menstruationMinTime)
    private var isStartMode = menstruationMode!!.mode
    private var menstruationDuration = menstruationMode!!.duration // 多少天

    override fun getLayoutId(): Int {
        return LayoutIds.activity_calender_physiology
    }

    /**
     * All themed colours go through parseColorOrDefault except the fixed black and white of the
     * special toolbar case, and every colour is applied before the calendar listeners are
     * attached.
     */
    override fun initView() {
        val b: ToolbarCommonBinding = mBind!!.toolbarBinding
        val localTitle = AppContextHolder.getAppContext()
            .resources
            .getString(StringResources.profile_date_pick)
        initToolbar(b, localTitle, true)
        // This is compared with one literal twice below: first to choose the white-theme toolbar
        // colours, then to tint the back icon.
        val developMode = AppUtils.localizedString(
            OSportApplication.contextHolder, ActivityStyleHolder.key
        )

        // A non-null globalTextColor gates every toolbar colour in this block; when it is null,
        // the toolbar keeps the colours from its layout.
        if (themeColor?.globalTextColor != null) {

            mBind!!.contentLayout.setBackgroundColor(
                ZenmefenUtils.parseColorOrDefault(
                    themeColor?.navBackColor
                )
            )

            // For the white theme with this developMode, the toolbar background is fixed to black
            // and the title to white instead of taking navBackColor and navTextColor.
            if (themeColor?.themeName == "white" && developMode == "com.dradanor.crivitwatch") {
                mBind!!.toolbarBinding.layoutContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        AppContextHolder.getAppContext(),
                        R.color.black,
                    ),

                    )
                mBind!!.toolbarBinding.toolbarTitle.setTextColor(
                    ContextCompat.getColor(
                        AppContextHolder.getAppContext(),
                        R.color.white,
                    ),

                    )
            } else {
                mBind!!.toolbarBinding.toolbarTitle.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.navTextColor
                    )
                )

                mBind!!.toolbarBinding.layoutContainer.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.navBackColor
                    )
                )
            }
        }
        // Only the empty string is excluded, so a null themeColor or a null navImageColor still
        // enters here; the inner check then leaves the white theme with its default icon and
        // calendar header colours.
        if (themeColor?.navImageColor != "") {
            if (themeColor?.themeName != "white") {
                mBind!!.toolbarBinding.ivBack.setColorFilter(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.navImageColor
                    )
                )

                // These reach into the calendar view's own binding, so they depend on that view
                // exposing its arrows, header layouts and labels under these names.
                mBind!!.menstruationCalendarView.mBind.ivRearrow.setColorFilter(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.navImageColor
                    )
                )

                mBind!!.menstruationCalendarView.mBind.ivNext.setColorFilter(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.navImageColor
                    )
                )

                mBind!!.menstruationCalendarView.mBind.rearrowLayout.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.navBackColor
                    )
                )

                mBind!!.menstruationCalendarView.mBind.nextLayout.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.navBackColor
                    )
                )

                mBind!!.menstruationCalendarView.mBind.topLayout.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.navBackColor
                    )
                )

                mBind!!.menstruationCalendarView.mBind.tvCalendar.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.globalTextColor
                    )
                )

                mBind!!.menstruationCalendarView.mBind.tvTop.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.globalTextColor
                    )
                )

                mBind!!.menstruationCalendarView.mBind.tvTop2.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.globalTextColor
                    )
                )

                mBind!!.menstruationCalendarView.mBind.tvWeek.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.globalTextColor
                    )
                )

                mBind!!.menstruationCalendarView.mBind.tvToday.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.globalTextColor
                    )

                )
                mBind!!.menstruationCalendarView.mBind.tvToday2.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.globalTextColor
                    )
                )

                mBind!!.menstruationCalendarView.mBind.tvMenstruation.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.globalTextColor
                    )
                )

                mBind!!.menstruationCalendarView.mBind.tvPregnancy.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.globalTextColor
                    )
                )

                mBind!!.menstruationCalendarView.mBind.femaleSafeLineLayout.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(
                        themeColor?.navBackColor
                    )
                )
            }
        }

        // R.color.white is passed here after the themed colour filter above has already been
        // applied to the same back icon.
        if (developMode == "com.dradanor.crivitwatch") {
            FunDoHelpers.FunDodTintColor(R.color.white, mBind!!.toolbarBinding.ivBack)
        }

        if (themeColor?.globalTextColor != null) {
            val selectedDayBackgroundColor = ZenmefenUtils.parseColorOrDefault(
                themeColor?.homeCellBackColor
            )

            val selectedDayTextColor = ZenmefenUtils.parseColorOrDefault(
                themeColor?.globalTextColor
            )

        } else {
            val selectedDayBackgroundColor = ContextCompat.getColor(
                this,
                ColorRes.colorPrimary
            ) // 选中日期背景颜色
            val selectedDayTextColor = ContextCompat.getColor(
                this,
                ColorRes.white_date_text_color
            ) // 选中日期文字颜色
        }

        // Calendar changes go to MenstruationCalendarListener, which is given this activity, while
        // day taps go to a separate CalendarDayClickListener built with no arguments.
        mBind!!.menstruationCalendarView.setOnCalendarChangeListener(
            MenstruationCalendarListener(
                this
            )
        )

        mBind!!.menstruationCalendarView.setOneCalendarClickListener(
            CalendarDayClickListener()
        )
        // This overwrites the profile_date_pick title passed to initToolbar at the start of this
        // method, so the toolbar shows the womens-health settings string.
        var calender =
            AppContextHolder.getAppContext().resources.getString(StringResources.settings_womensHealth)
        mBind!!.toolbarBinding.toolbarTitle.setText(calender)

    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }
}
