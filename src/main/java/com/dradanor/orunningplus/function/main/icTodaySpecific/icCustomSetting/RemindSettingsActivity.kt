/*
 * Shows reminder settings as a one-page pager, and the page is chosen at start-up. initView puts
 * exactly one fragment into the shared fragments list and then attaches ViewPagerAdapter, which
 * reads that list for its count, pages and ids. The list must therefore be filled before the
 * adapter is set. For one package value the toolbar title is also shown and tinted from the theme,
 * and onDestroy empties the list.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsRemindBinding
import com.dradanor.orunningplus.function.main.privoRa.PrivoRaFragment
import com.dradanor.orunningplus.function.main.remind.RemindFragment
import com.dradanor.orunningplus.function.main.textRemind.TextRemindFragment
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore

import support.getOrunningUtils

import v7.ActivityStyleHolder

class RemindSettingsActivity : BaseActivity<ActivitySettingsRemindBinding>() {
    override fun getLayoutId(): Int {
        return LayoutIds.activity_settings_remind
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun initView() {
        // The app flavour decides which reminder page is shown
        val appPackage = OSportApplication.getOrunningUtils(ActivityStyleHolder.utils)
        // The package string from getOrunningUtils is checked first. A match wins over the
        // "text_alarm_clock" preference, which is read only when there is no match.
        val isLimitSmart =
            appPackage == "com.timeproducts.limitsmart"
        if (isLimitSmart) {
            fragments.add(PrivoRaFragment())
        } else {
            // A missing preference reads as false, which selects RemindFragment.
            if (PrefsStore.getBoolean("text_alarm_clock", false)) {
                fragments.add(TextRemindFragment())
            } else {
                fragments.add(RemindFragment())
            }
        }
        if (appPackage == "com.dradanor.radleylondon") {
            mBind.toolbarTitle.visibility =
                View.VISIBLE
            val themeColor = getThemeColor()
            // The check is on globalTextColor being non-null, but the colours applied come from
            // navTextColor and navBackColor.
            if (themeColor?.globalTextColor != null) {
                mBind.toolbarTitle.setTextColor(
                    ZenmefenUtils.parseColorOrDefault(
                        getThemeColor()?.navTextColor
                    )
                )
                mBind.toolbarTitle.setBackgroundColor(
                    ZenmefenUtils.parseColorOrDefault(
                        getThemeColor()?.navBackColor
                    )
                )
            }
        }
        mBind.viewPager.adapter =
            ViewPagerAdapter(supportFragmentManager)
        mBind.viewPager.offscreenPageLimit =
            1
    }

    override fun onClick(v: View) {
    }

    /**
     * The activity owns this list and the adapter reads it live, so the count and pages follow
     * whatever it holds when the pager asks.
     */
    val fragments: ArrayList<Fragment> = ArrayList()

    inner class ViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        // POSITION_NONE makes the pager treat every existing page as removed on each data change,
        // so pages are fetched again through getItem.
        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

        // FragmentPagerAdapter tags fragments by this id. Keying on the instance hash stops a new
        // fragment instance from being taken for one already added at the same position.
        override fun getItemId(position: Int): Long {
            return fragments[position].hashCode()
                .toLong()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the activity's references to the page fragments once the activity is destroyed.
        fragments.clear()
    }
}
