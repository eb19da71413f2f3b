/*
 * Realm-stored company search entry, shaped like the plain history entry: segment index, creation
 * date, bleMac, coordinates as doubles and two names.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import io.realm.RealmList
import java.util.Date

//公司
open class GpsAutomaticPlanningHistorySearchCompanyBean(
    //分段索引
    var gpsIndex: Int = 0,
    //数据生成时间
    var date: Date? = null,
    var bleMac: String? = null,
    var historySearchCompanyLatLng: RealmList<Double>? = null,
    var historySearchCompanyName: String? = null,
    var historySearchCompanyDetailName: String? = null
) : RealmObject() {
    /**
     * Builds the text with string templates, so a null field shows as "null" and the coordinate
     * list uses its own toString.
     */
    override fun toString(): String {
        return "GpsAutomaticPlanningHistorySearchCompanyBean(gpsIndex=$gpsIndex, date=$date, bleMac=$bleMac, historySearchCompanyLatLng=$historySearchCompanyLatLng, historySearchCompanyName=$historySearchCompanyName, historySearchCompanyDetailName=$historySearchCompanyDetailName)"
    }
}
