/*
 * Realm-stored GPS track point with index, time, position, height, distance, pace and a
 * server-origin flag; every field has a default, so it can be built with no arguments.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * Nullable fields start null, so unset differs from zero; timeDifference starts at -1.
 */
open class GpsBean(var gpsIndex: Int? = null,
                    var date: Date? = null,
                    var lon: Double? = null,
                    var lat: Double? = null,
                    var height: Int? = null,
                    var distance: Int? = null,
                    var pace: Int? = null,
                    var migrated: Int = 0,//0 不是服务器数据 ,1是服务器数据
                    var timeDifference: Int = -1
) : RealmObject() {

    override fun toString(): String {
        return "GpsBean(gpsIndex=$gpsIndex, date=$date, lon=$lon, lat=$lat, height=$height, distance=$distance, pace=$pace, migrated=$migrated, timeDifference=$timeDifference)"
    }


}
