/*
 * Realm-stored record of one student's device, name, avatar and progress counts, with a helper
 * that picks the next id from the records already stored.
 */
package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.queryAll
import io.realm.RealmObject

open class PatriarchBean(
    var id: Int = 0,
    //学员的macAddress
    var macAddress: String? = null,
    var macBleName: String? = null,
    //学院了name
    var name: String? = null,
    //孩子参与任务获取的游戏金币
    var questGold: Int = 0,
    //孩子完成任务的数目
    var task: Int = 0,
    //孩子完成睡眠的数目
    var sleep: Int = 0,
    //孩子头像背景色，默认为1
    var color: Int = 1,
    //孩子头像路径，若无则为null
    var iconPath: String? = null
) :
    RealmObject() {

    /**
     * Returns 1 when nothing is stored, otherwise the id of the last element in queryAll's order
     * plus one, so a last id of 7 gives 8.
     */
    fun IncrementaID(): Int {
        // The blank instance only serves as the receiver that tells the query which class to read.
        val results = PatriarchBean().queryAll()
        if (results.isEmpty()) return 1
        else return results.last().id + 1
    }

    override fun toString(): String {
        return "PatriarchBean(id=$id, macAddress=$macAddress, name=$name, questGold=$questGold, task=$task, sleep=$sleep, color=$color, iconPath=$iconPath)"
    }
}
