/*
 * Callback that saves the given switch state for package jp.naver.line.android.
 */
package com.dradanor.orunningplus.function.notification

internal class LineNotifToggle(private val activity: NotifiManagerActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = activity.saveNotificationSwitch("jp.naver.line.android", p1)
}
