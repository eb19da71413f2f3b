package com.dradanor.orunningplus.manager

import java.util.Date

/** A sleep period from date to endDate: stored as a subsection of its length in minutes. */
class SleepPeriodWriteBlock(macAddress: String, date: Date, endDate: Date, sleepType: Int, week: Int) :
    (io.realm.kotlin.MutableRealm) -> Unit by SleepSegmentInsertBlock(
        macAddress, date, sleepType, ((endDate.time - date.time) / 60000).toInt(), week,
    )
