/*
 * Gson-mapped notification settings. Snake_case JSON keys map to nullable fields, so a missing key
 * yields null.
 */
package com.dradanor.orunningplus.bean

import com.google.gson.annotations.SerializedName

data class AppNotification(
    @SerializedName("user_control")
    val userControl: Boolean?,
    @SerializedName("notification_hour")
    val notificationHour: Int?,
    @SerializedName("notification_minute")
    val notificationMinute: Int?,
    @SerializedName("message_list")
    val messageList: List<Message>?
)
