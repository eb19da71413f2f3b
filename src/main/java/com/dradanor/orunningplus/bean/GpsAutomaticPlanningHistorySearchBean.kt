/*
 * Realm-stored search history entry with a name, a detail name and coordinates as a list of
 * doubles.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import io.realm.RealmList
import java.util.Date

/**
 * Defaults on every parameter yield the no-argument constructor Realm needs, and open lets Realm
 * subclass it.
 */
open class GpsAutomaticPlanningHistorySearchBean(
    //分段索引
    var gpsIndex: Int = 0,
    //数据生成时间
    var date: Date? = null,
    var bleMac: String? = null,
    //存储查询的结果
    var historySearchLatLng: RealmList<Double>? = null,
    //搜索名称
    var historySearchName: String? = null,
    //详细名称
    var historySearchNameDetailName: String? = null
) : RealmObject() {
    /**
     * Null fields print as "null", and only the detail name is wrapped in quotes.
     */
    override fun toString(): String {
        return "GpsAutomaticPlanningHistorySearchBean(gpsIndex=$gpsIndex, date=$date, bleMac=$bleMac, historySearchLatLng=$historySearchLatLng, historySearchName=$historySearchName, historySearchNameDetailName='$historySearchNameDetailName')"
    }
}
