/*
 * Realm-stored record of one swimming segment: its time plus a count for each of five stroke
 * types.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * Open with defaults on every parameter, as Realm needs to subclass it and build it without
 * arguments.
 */
open class SportSwimBean(
    /** 记录游泳分段的索引 */
    var index: Int = 0,
    /** 记录本次游泳分段的时间 */
    var time: Long = 0,
    /** 记录本次游泳分段仰泳次数 */
    var backstrokeCount: Int = 0,
    /** 记录本次游泳分段蛙泳次数 */
    var breaststrokeCount: Int = 0,
    /** 记录本次游泳分段蝶泳次数 */
    var butterflyCount: Int = 0,
    /** 记录本次游泳分段自由泳次数 */
    var freestyleCount: Int = 0,
    /** 记录本次游泳分段混合泳次数 */
    var medleyCount: Int = 0
) : RealmObject() {
    /**
     * Prints all seven fields in declaration order.
     */
    override fun toString(): String {
        return "SportSwimBean(index=$index, time=$time, backstrokeCount=$backstrokeCount, breaststrokeCount=$breaststrokeCount, butterflyCount=$butterflyCount, freestyleCount=$freestyleCount, medleyCount=$medleyCount)"
    }
}
