package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.queryAll
import io.realm.RealmObject

/**
 * 任务完成记录
 */
open class ChildTaskHistoryBean : RealmObject {


    private var id: Long = 0 // 记录id 唯一

    private var isOpen: Boolean = false // 是否已完成

    private var userId: Long = 0 // 用户id

    private var taskId: Long = 0    // 任务id

    private var year: Int = 0 // 完成日期 年

    private var month: Int = 0 // 完成日期 月

    private var day: Int = 0 // 完成日期 日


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

    open fun getId(): Long {
        return id
    }

    open fun setId(id: Long) {
        this.id = id
    }

    open fun isOpen(): Boolean {
        return isOpen
    }

    /**
     * The setter is named setOpen rather than setIsOpen, so any accessor lookup by name must use
     * this spelling.
     */
    open fun setOpen(open: Boolean) {
        this.isOpen = open
    }

    open fun getUserId(): Long {
        return userId
    }

    open fun setUserId(userId: Long) {
        this.userId = userId
    }

    open fun getTaskId(): Long {
        return taskId
    }

    open fun setTaskId(taskId: Long) {
        this.taskId = taskId
    }

    open fun getYear(): Int {
        return year
    }

    open fun setYear(year: Int) {
        this.year = year
    }

    open fun getMonth(): Int {
        return month
    }

    open fun setMonth(month: Int) {
        this.month = month
    }

    open fun getDay(): Int {
        return day
    }

    open fun setDay(day: Int) {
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
        return list.last().getId() + 1L
    }


    override fun toString(): String {
        return "ChildTaskHistoryBean(id=${getId()}, isOpen=${isOpen()}, userId=${ getUserId()}, taskId=${ getTaskId()}, year=${ getYear()}, month=${ getMonth()}, day=${ getDay()})"
    }


}
