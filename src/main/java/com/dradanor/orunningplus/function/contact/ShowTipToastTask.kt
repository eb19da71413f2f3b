/*
 * Shows the given tip through the activity's showToast from a coroutine.
 */
package com.dradanor.orunningplus.function.contact

/**
 * 用途: 协程显示Toast提示
 */
class ShowTipToastTask(
    private val activity: ContactActivity,
    private val tipStr: String
) {
    suspend fun run() {
        activity.showToast(tipStr)
    }
}
