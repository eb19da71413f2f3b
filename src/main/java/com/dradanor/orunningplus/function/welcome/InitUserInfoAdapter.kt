/*
 * Feeds a fixed list of prebuilt fragments to a ViewPager, with the list size as the page count.
 * The manager must not be null, as the constructor asserts it with !!.
 */
package com.dradanor.orunningplus.function.welcome

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class InitUserInfoAdapter(manager: FragmentManager?, datas: ArrayList<Fragment>) :
    FragmentStatePagerAdapter(manager!!) {
    lateinit var mFragmentList: List<Fragment>

    init {
        mFragmentList = datas
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    /**
     * Hands back the prebuilt instance at this position rather than creating a new fragment.
     */
    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return super.instantiateItem(container, position)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
    }
}
