/*
 * Hosts two pages in a ViewPager, a PatriarchFragment followed by the PatriarchSettingFragment,
 * under a bottom navigation bar whose selections go to TaggedDispatcher(this, 16). initInfo colors
 * the status bar black in night mode and with colorStatusBar otherwise. initView rewrites a few
 * preferences, themes the navigation bar and only then builds the adapter over the fragments list.
 */
package com.dradanor.orunningplus.function.main.fit4Kid

import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.work.multiprocess.TaggedDispatcher

import com.just.agentweb.R
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPatriarchBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import statusbar.StatusBarHelper

class PatriarchMainActivity : BaseActivity<ActivityPatriarchBinding>() {

    /**
     * Shared with ViewPagerAdapter, so list order is page order: index 0 is PatriarchFragment and
     * index 1 is the settings fragment.
     */
    val fragments = ArrayList<Fragment>()
    /**
     * Created once with the activity, so the same instance is added to the pager.
     */
    val settingFragment=PatriarchSettingFragment()
    override fun getLayoutId(): Int {
        return LayoutIds.activity_patriarch
    }

    override fun initData() {
    }

    override fun initInfo() {
        StatusBarHelper.initStatusBar(this)
        StatusBarHelper.applyStatusBarMode(this)
        if (PrefsStore.getBoolean("IS_NIGHT", false)) {
            StatusBarHelper.setStatusBarColor(this, ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.black))
        } else {
            StatusBarHelper.setStatusBarColor(this, ContextCompat.getColor(AppContextHolder.getAppContext(), ColorRes.colorStatusBar))
        }
    }

    override fun initView() {
        // IS_FIRST is written as false every time this view is built.
        PrefsStore.putValue(false, "IS_FIRST")
        // A stored TODAY_TYPE of 1 is replaced by 3 and saved back. For example, 1 becomes 3 and
        // is persisted, while a missing value reads as 3 but is not written.
        var todayType = PrefsStore.getInt("TODAY_TYPE", 3)
        if (todayType == 1) {
            todayType = 3
            PrefsStore.putValue(todayType, "TODAY_TYPE")
        }
        getMBind().bottomNavigation.setOnNavigationItemSelectedListener(TaggedDispatcher(this, 16))
        if (getThemeColor()?.globalTextColor != null) {
            MainEventHandler.logDebugObject("colorStatusBarcolorStatusBar")
            if (PrefsStore.getBoolean("IS_NIGHT", false)) {
                getMBind().bottomNavigation.setBackgroundColor(
                    ContextCompat.getColor(
                        AppContextHolder.getAppContext(),
                        R.color.black
                    )
                )
            } else {
                getMBind().bottomNavigation.setBackgroundColor(
                    ContextCompat.getColor(
                        AppContextHolder.getAppContext(),
                        ColorRes.colorStatusBar
                    )
                )
            }
            // Passing null removes the tint, so navigation icons keep their own drawable colors.
            getMBind().bottomNavigation.setItemIconTintList(null)
        }
        val fragment =
            PatriarchFragment()

        fragments.add(fragment)
        fragments.add(settingFragment)
        getMBind().viewPager.adapter = ViewPagerAdapter(supportFragmentManager)
        // With two pages the limit is 2, so both fragments stay alive while swiping.
        getMBind().viewPager.offscreenPageLimit = fragments.size

    }

    inner class ViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        /**
         * POSITION_NONE tells the ViewPager that every page has changed, so notifyDataSetChanged
         * recreates the pages instead of keeping them.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItemId(position: Int): Long {
            // The ID is the page position, so it stays the same when the screen is recreated.
            return position.toLong()
        }

    }

    override fun onClick(v: View) {
    }

    companion object {
        const val DEFAULT_TAB = 0
    }

}
