/*
 * Click handler for the goal screen: clickAction 0 jumps the InitUserInfoActivity pager to page
 * 13, and any other value calls the fragment's showWelecomNext.
 */
package com.dradanor.orunningplus.function.welcome.goal

import android.view.View

import com.dradanor.orunningplus.function.welcome.InitUserInfoActivity

class GoalClickListener(
    private val fragment: GoalsFragment,
    private val clickAction: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickAction) {
            0 -> {
                // Throws if the fragment is detached or is hosted by another activity type.
                val activity = fragment.activity as InitUserInfoActivity
                activity.currentPage = 13
                activity.mBind.viewPager.setCurrentItem(activity.currentPage)
            }
            else -> {
                fragment.showWelecomNext()
            }
        }
    }
}
