/*
 * Shows the sport history screen in a ViewPager. initView puts the page fragment into the
 * activity's list and attaches an inner FragmentPagerAdapter, which reads that same list live for
 * its count and its pages. The list is filled before the adapter is set and emptied in onDestroy.
 */
package com.dradanor.orunningplus.function.main.ixbeBex

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityIxbeBexBinding
import com.dradanor.orunningplus.function.main.ixbeBex.historySport.IxbeBexFragment

/**
 * Hosts the sport history pages in a ViewPager; the only page is a single IxbeBexFragment added
 * in initView.
 */
class SportLimitActivity : BaseActivity<ActivityIxbeBexBinding>() {
    /**
     * Backing list shared with the pager adapter, read on every getCount and getItem call; list
     * order is page order.
     */
    private val fragments = ArrayList<Fragment>()

    override fun getLayoutId(): Int {
        return LayoutIds.activity_limit_sport
    }

    override fun initInfo() {}

    override fun initData() {
    }

    override fun initView() {
        fragments.add(IxbeBexFragment())
        // The list already holds its fragment here, so the adapter reports one page from the
        // moment it is attached.
        mBind.viewPager.adapter = ViewPagerAdapter(supportFragmentManager)
        mBind.viewPager.offscreenPageLimit = 1
    }

    override fun onClick(v: View) {}

    override fun onDestroy() {
        super.onDestroy()
        fragments.clear()
    }

    inner class ViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemPosition(`object`: Any): Int {
            //防止不刷新数据
            return POSITION_NONE
        }

        /**
         * The page id comes from the fragment's hash code, so a different fragment placed at the
         * same position gets a new id and FragmentPagerAdapter builds it instead of reusing the
         * one stored under the old tag.
         */
        override fun getItemId(position: Int): Long {
            val fragment: Fragment? = fragments?.get(position)
            return java.lang.Long.valueOf(fragment.hashCode().toLong())
        }
    }
}
