package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

import org.mongodb.kbson.BsonObjectId

// The Realm compiler plugin generates the managed accessors, the companion, equals and hashCode.
open class MenstruationModel() : RealmObject {

    /**
     * Each object built with the no-arg constructor gets a fresh ObjectId, so it never matches a
     * stored row unless its _id is copied from that row.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    /** The primary key under the name the callers use. */
    var id: BsonObjectId
        get() = _id
        set(value) {
            _id = value
        }

    //name周期的名字
    var name: String? = ""

    //watch刷新表示调度设置
    var watchRemind: Boolean = false

    //是否开启
    var isOpen: Boolean = false

    /**
     * These defaults apply only to newly built objects; rows read back from Realm carry their
     * stored values.
     */
    var period: Int = 5

    //存储的日期戳
    var lastTimeMenstruation: Long = 0L

    //记录了报警时间
    var startreminder: Int = 0//默认0

    var periodMenstruation: Int = 28

    //结束时间
    var endTime: String? = "06:00"

    //距离结束时间(分钟) 时
    var endHour: Int = 0

    //距离结束时间(分钟) 分
    var endMinute: Int = 0

    //记录了孕期开始时间
    var pregnancyLastTimeMenstruation: Long = 0L

    //孕期 watch刷新表示调度设置
    var pregnancyWatchRemind: Boolean = false

    //孕期是否开启
    var pregnancyIsOpen: Boolean = false

    //这是预产期的字段
    var pregnancyDueDate: Long = 0L

    //距离预产期几天
    var pregnancyDueDateReminder: Int = 0

    var pregnancyReminder: Long = 0L

    //结束时间
    var pregnancyEndTime: String? = "06:00"

    //距离结束时间(分钟) 时
    var pregnancyEndHour: Int = 0

    //距离结束时间(分钟) 分
    var pregnancyEndMinute: Int = 0

    /** First pregnancy (the pregnancy settings' switch); a first pregnancy has no earlier event. */
    var isFirstPregnant: Boolean = false

    /** The last pregnancy event the settings record (2 for a first pregnancy) and its time. */
    var lastPregnancyEvent: Int = 0

    var pregnancyLastEventTime: Long = 0L

    /**
     * Every persisted field is listed here by hand, so a new field must be added too or it won't
     * show in logs. Final, so subclasses keep this format.
     */
    final override fun toString(): String =
        "MenstruationModel(" +
                "_id=${_id}, " +
                "name=${name}, " +
                "watchRemind=${watchRemind}, " +
                "isOpen=${isOpen}, " +
                "period=${period}, " +
                "lastTimeMenstruation=${lastTimeMenstruation}, " +
                "startreminder=${startreminder}, " +
                "periodMenstruation=${periodMenstruation}, " +
                "endTime=${endTime}, " +
                "endHour=${endHour}, " +
                "endMinute=${endMinute}, " +
                "pregnancyLastTimeMenstruation=${pregnancyLastTimeMenstruation}, " +
                "pregnancyWatchRemind=${pregnancyWatchRemind}, " +
                "pregnancyIsOpen=${pregnancyIsOpen}, " +
                "pregnancyDueDate=${pregnancyDueDate}, " +
                "pregnancyDueDateReminder=${pregnancyDueDateReminder}, " +
                "pregnancyReminder=${pregnancyReminder}, " +
                "pregnancyEndTime=${pregnancyEndTime}, " +
                "pregnancyEndHour=${pregnancyEndHour}, " +
                "pregnancyEndMinute=${pregnancyEndMinute})"
}
