package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.queryAll
import io.realm.RealmObject

/**
 * 任务完成记录
 */
open class ChildTaskHistoryBean : RealmObject {


    var id: Long = 0 // 记录id 唯一

    var isOpen: Boolean = false // 是否已完成

    var userId: Long = 0 // 用户id

    var taskId: Long = 0    // 任务id

    var year: Int = 0 // 完成日期 年

    var month: Int = 0 // 完成日期 月

    var day: Int = 0 // 完成日期 日


    /**
     * The no-argument constructor is the one Realm uses to create instances; -1 marks an id, user
     * or task that has not been assigned yet.
     */
    constructor() : this(-1L, false, -1L, -1L, 0, 0, 0)

    constructor(id: Long = -1L, isOpen: Boolean = false, userId: Long = -1L, taskId: Long = -1L, year: Int = 0, month: Int = 0, day: Int = 0) {
        this.id = id
        this.isOpen = isOpen
        this.userId = userId
        this.taskId = taskId
        this.year = year
        this.month = month
        this.day = day

    }














    // next id: the last stored record's id + 1, or 1 when nothing is stored yet
    fun incrementaID(): Long {
        // This loads every stored record to read a single id, so the cost grows with the history
        // size.
        val list = ChildTaskHistoryBean().queryAll()
        if (list.isEmpty()) {
            return 1L
        }
        // The new id is only one above the id of the last element of the query result, so
        // uniqueness depends on that order putting the highest id last.
        return list.last().id + 1L
    }


    override fun toString(): String {
        return "ChildTaskHistoryBean(id=$id, isOpen=$isOpen, userId=$userId, taskId=$taskId, year=$year, month=$month, day=$day)"
    }


}
