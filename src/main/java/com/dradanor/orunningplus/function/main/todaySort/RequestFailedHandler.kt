/*
 * When invoked with no arguments, it logs a debug line and hides the fragment's banner area,
 * leaving the rest of the screen untouched.
 */
package com.dradanor.orunningplus.function.main.todaySort

import android.view.View

import com.dradanor.orunningplus.realmUpdate.MainEventHandler.logDebugObject as debugLine

// ============================================================
// 请求失败：隐藏 Banner 区域
// ============================================================
class RequestFailedHandler(private val fragment: TodaySortFragment) : () -> Unit {
    override fun invoke() {
        debugLine("请求失败")
        fragment.mBind.bannerLayout.setVisibility(View.GONE)
    }
}
