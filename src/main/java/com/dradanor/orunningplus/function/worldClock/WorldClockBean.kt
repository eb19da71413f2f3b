/*
 * Realm object for one world clock, keyed by id (default -1). Only id, isOpen, name and migrated
 * are stored; the @Ignore fields such as gmt and abbreviation live only in memory and are lost
 * when the object is read again.
 */
package com.dradanor.orunningplus.function.worldClock

import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class WorldClockBean : RealmObject() {
    /**
     * id
     */
    @PrimaryKey
    var id: Int = -1
    /**
     * 是否开启
     */
    var isOpen: Boolean = false

    /**
     * 是否选中
     */
    @Ignore
     var isPitchOn: Boolean = false

    /**
     * 时区名称
     */
    var name: String? =null
    /**
     * 时区差
     */
    @Ignore
    var gmt: String? =null
    /**
     * 时区国际化名称
     */
    @Ignore
    var localizedName: String? =null
    /**
     * 时区缩写
     */
    @Ignore
    var abbreviation: String? =null

    @Ignore
    var isCompile :Boolean =false

    var migrated=0

    /**
     * Prints every field except migrated.
     */
    override fun toString(): String {
        return "WorldClockBean(id=$id, isOpen=$isOpen, isPitchOn=$isPitchOn, name=$name, gmt=$gmt, localizedName=$localizedName, abbreviation=$abbreviation, isCompile=$isCompile)"
    }

    }
