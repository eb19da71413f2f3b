/*
 * Realm-stored home search entry holding a segment index, creation date, bleMac, a name, a detail
 * name and coordinates as a list of doubles.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import io.realm.RealmList
import java.util.Date

//家
open class GpsAutomaticPlanningHistorySearchFamilyBean(
    //分段索引
    var gpsIndex: Int = 0,
    //数据生成时间
    var date: Date? = null,
    var bleMac: String? = null,
    var historySearchFamilyLatLng: RealmList<Double>? = null,
    var historySearchFamilyName: String? = null,
    var historySearchFamilyDetailName: String? = null
) : RealmObject() {
    /**
     * No field is quoted here, so a null name and a name whose text is "null" print alike.
     */
    override fun toString(): String {
        return "GpsAutomaticPlanningHistorySearchFamilyBean(gpsIndex=$gpsIndex, date=$date, bleMac=$bleMac, historySearchFamilyLatLng=$historySearchFamilyLatLng, historySearchFamilyName=$historySearchFamilyName, historySearchFamilyDetailName=$historySearchFamilyDetailName)"
    }
}
