package com.dradanor.orunningplus.manager

import java.util.Date

/** Sleep subsection from a watch's sub-sleep record: stored like SleepSegmentInsertBlock. */
class SleepSegmentWriteBlock(macAddress: String, date: Date, sleepType: Int, minutes: Int, week: Int) :
    (io.realm.kotlin.MutableRealm) -> Unit by SleepSegmentInsertBlock(macAddress, date, sleepType, minutes, week)
