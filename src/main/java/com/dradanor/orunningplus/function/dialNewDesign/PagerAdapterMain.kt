/*
 * Serves a fixed fragment list to a pager. The count is the list size and getItem returns the
 * fragment at that index. A null FragmentManager throws on construction.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PagerAdapterMain(fm: FragmentManager?, fragments: ArrayList<Fragment>) : FragmentPagerAdapter(fm!!) {
    private val fragments: List<Fragment> = fragments

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
