/*
 * Realm-stored favourite record with a segment index, creation date, bleMac, a name, a detail name
 * and coordinates as a list of doubles.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import io.realm.RealmList
import java.util.Date

//收藏
open class GpsAutomaticPlanningRecordBean(
    //分段索引
    var gpsIndex: Int = 0,
    //数据生成时间
    var date: Date? = null,
    var bleMac: String? = null,
    var collectionRecordName: String? = null,
    var collectionRecordDetailName: String? = null,
    var collectionRecordLatLng: RealmList<Double>? = null
) : RealmObject() {
    /**
     * Both names are wrapped in single quotes, so a null name prints as 'null'.
     */
    override fun toString(): String {
        return "GpsAutomaticPlanningRecordBean(gpsIndex=$gpsIndex, date=$date, bleMac=$bleMac, collectionRecordName='$collectionRecordName', collectionRecordDetailName='$collectionRecordDetailName', collectionRecordLatLng=$collectionRecordLatLng)"
    }
}
