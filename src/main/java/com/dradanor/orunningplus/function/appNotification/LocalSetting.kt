package com.dradanor.orunningplus.function.appNotification

/**
 * One stored setting of the phone-side settings ([LocalSettingsUseCase]): its [type], whether it is
 * on ([getState]: 1 on, 0 off) and its arguments (for the reminder: hour, minute).
 */
class LocalSetting(val type: Byte, private val state: Int, private val args: IntArray) {
    fun getState(): Int = state

    /** The argument at [index]; 0 when the setting has fewer. */
    fun getArgs(index: Int): Int = args.getOrElse(index) { 0 }
}
