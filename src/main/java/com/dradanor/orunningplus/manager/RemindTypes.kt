package com.dradanor.orunningplus.manager

// Reminder types as RemindModel.type stores them (the settings screens send 1 heart rate, 2 drink,
// 6 temperature).
const val REMIND_TYPE_HEART = 1
const val DRINK_REMIND = 2
const val T_REMIND = 6
