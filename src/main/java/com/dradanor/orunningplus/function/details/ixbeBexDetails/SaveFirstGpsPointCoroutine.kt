/*
 * Saves the first GPS point of the list as the start point through the preference helper.
 */
package com.dradanor.orunningplus.function.details.ixbeBexDetails

import com.dradanor.db.model.GpsModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

//保存起点
class SaveFirstGpsPointCoroutine(private val gpsList: List<GpsModel>) {
    suspend operator fun invoke() {
        // The list must hold at least one point, since an empty list makes index 0 throw.
        MainEventHandler.getPreferenceHelper().saveFirstPoint(gpsList[0].lat,gpsList[0].lon)
    }
}
