package com.dradanor.orunningplus.function.main

import android.view.MenuItem
import com.dradanor.orunningplus.ViewIds
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * MainActivity's timer tasks and bottom-navigation listener; type picks the branch: 0 closes the
 * Evmero sync loading dialog after its 30 s timeout, 1 (no AGPS progress for 10 s) and 2 (AGPS
 * push ended) close the AGPS progress dialog and popup and return to the dialog stage, 5 turns
 * the selected tab into its page.
 */
class MainActivityCallback(private val activity: MainActivity, private val type: Int) :
    Runnable, BottomNavigationView.OnNavigationItemSelectedListener {

    override fun run() {
        when (type) {
            0 -> if (activity.loadingDialog.isShowing()) activity.loadingDialog.dismiss()
            1, 2 -> {
                activity.progressDialog?.takeIf { it.isShowing }?.dismiss()
                activity.progressPopup?.popupWindow?.takeIf { it.isShowing }?.dismiss()
                activity.progressDisplayMode = 0
            }
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Each tab shows the page of its fragment class; the Today page is always the first.
        val page = when (item.itemId) {
            ViewIds.tab_history -> activity.getSportFragment()
            ViewIds.tab_sport -> activity.getStartSportContainerFragment()
            ViewIds.tab_sport_limit -> activity.getLimitStartSportFragment()
            ViewIds.tab_remind -> activity.getRemindFragment()
            ViewIds.tab_clockface -> activity.getDialContainerFragment()
            ViewIds.tab_health -> activity.getHealthFragment()
            ViewIds.tab_fit4kid -> activity.getTaskFragment()
            ViewIds.tab_settings -> activity.fragments.last()
            else -> null
        }
        val index = if (page == null) 0 else activity.getFragmentIndex(page.javaClass.simpleName)
        activity.mBind.vpMain.setCurrentItem(index, false)
        return true
    }
}
