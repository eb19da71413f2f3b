package com.dradanor.orunningplus.function.calender

import android.view.View
import app.resources.StringResources
import calendar.CalendarDateClickListener
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityCalenderBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils

/**
 * Date picker of the today screens: they open it for result (request code 1) with the date they
 * show under "SELECT_DATE". Tapping a day that is not in the future returns result code 2 with the
 * day as "yyyy-MM-dd" under the same extra (see CalendarDateClickListener); back returns nothing.
 */
class CalenderActivity : BaseActivity<ActivityCalenderBinding>() {

    /** The date the opening screen showed, as the text it sent. */
    var selectDate: String? = null

    override fun getLayoutId(): Int {
        return LayoutIds.activity_calender
    }

    override fun initView() {
        val title = AppContextHolder.getAppContext().resources.getString(StringResources.profile_date_pick)
        initToolbar(mBind.toolbarBinding, title, true)
        selectDate = intent.getStringExtra("SELECT_DATE")
        MainEventHandler.logDebugObject("CalenderActivity SELECT_DATE=$selectDate")

        // A theme with a global text colour also colours the page and the toolbar.
        if (themeColor?.globalTextColor != null) {
            mBind.contentLayout.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(themeColor?.navBackColor))
            mBind.toolbarBinding.layoutContainer.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(themeColor?.navBackColor))
            mBind.toolbarBinding.toolbarTitle.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor?.navTextColor))
        }
        if (!themeColor?.navImageColor.isNullOrEmpty()) {
            mBind.toolbarBinding.ivBack.setColorFilter(ZenmefenUtils.parseColorOrDefault(themeColor?.navImageColor))
        }

        mBind.calendarView.setOneCalendarClickListener(CalendarDateClickListener(this))
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }
}
