package com.dradanor.orunningplus.utils

import com.google.android.gms.maps.model.LatLng
import io.realm.RealmList

/**
 * Points kept in a Realm bean as one flat list of doubles, latitude then longitude for each point
 * (GpsAutomaticPlanningBean.latLngDataBean; MapTrackUtils.toLatLngList reads them back).
 */
object LatLngUtils {
    @JvmStatic
    fun toRealmList(points: List<LatLng>): RealmList<Double> {
        val list = RealmList<Double>()
        for (point in points) {
            list.add(point.latitude)
            list.add(point.longitude)
        }
        return list
    }
}
