/*
 * Realm-stored record of one running segment; the class stays open because Realm subclasses its
 * model classes.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * Every parameter has a default, so Realm can create it without arguments.
 */
open class SportStepBean(
    /** 记录跑步分段的索引 */
    var index: Int = -1,
    /** 记录本次跑步分段的开始时间 */
    var startTime: Long = 0,
    /** 记录本次跑步分段的消耗时间 */
    var consumeTime: Int = 0,
    /** 记录本次跑步分段的步数 */
    var step: Int = 0,
    /** 记录本次跑步分段的距离 */
    var distance: Int = 0
) : RealmObject() {
    /**
     * Prints all five fields in declaration order.
     */
    override fun toString(): String {
        return "SportStepBean(index=$index, startTime=$startTime, consumeTime=$consumeTime, step=$step, distance=$distance)"
    }
}
