/*
 * Reacts to a tap on a row of the route search lists and reads the row according to the type given
 * at construction. History entries and favourite records are posted on EventBus, while geocoding
 * result maps are returned through finishWithResult. Each branch casts the adapter row to the
 * element type it expects, so the listener must be attached to an adapter holding that type, or a
 * ClassCastException follows.
 */
package com.dradanor.orunningplus.function.trajectory

import android.view.View
import app.event.MessageEvent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningRecordBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningStartEndSearchBean
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.map.GpsMapTracker
import org.greenrobot.eventbus.EventBus

class SearchResultItemClickListener(
    val activity: AutomaticPlanningRoutePunctuationSearchActivityHms,
    val type: Int
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        when (type) {
            0 -> {
                val bean = adapter.data[i] as GpsAutomaticPlanningHistorySearchBean
                MainEventHandler.logDebugObject("sportTypesportType$bean")
                // The start point is the activity's last known position converted to a Google
                // LatLng, and the end point comes from the tapped history entry.
                EventBus.getDefault().post(
                    MessageEvent(
                        "end_type_gps_count_search2", GpsAutomaticPlanningStartEndSearchBean(
                            GpsMapTracker.toGoogleLatLng(activity.lastLatLng),
                            startHistorySearchName = activity.startQuery,
                            startHistorySearchNameDetailName = activity.endQuery,
                            endhistorySearchLatLng = bean.historySearchLatLng?.let {
                                //经纬度数据
                                if (it.size < 2) {
                                    null
                                } else {
                                    if (it[0] == null || it[1] == null) {
                                        null
                                    } else {
                                        com.google.android.gms.maps.model.LatLng(
                                            it[0]!!,
                                            it[1]!!
                                        )
                                    }
                                }
                            },
                            endHistorySearchName = bean.historySearchName,
                            endhistorySearchNameDetailName = bean.historySearchNameDetailName,
                        )
                    )
                )
                activity.finish()
            }

            1 -> {
                val bean = adapter.data[i] as GpsAutomaticPlanningRecordBean
                MainEventHandler.logDebugObject("sportTypesportType$bean")
                // Favourite records are forwarded unchanged as the event payload.
                EventBus.getDefault().post(MessageEvent("end_type_gps_count_favorite", bean))
                activity.finish()
            }

            2 -> {
                val data = adapter.data
                // The keys name, lat and lon match those written by SearchResultsListCallback; lat
                // and lon use !!, so a row missing either throws before the activity finishes.
                val map = data[i] as HashMap<String, String?>
                MainEventHandler.logDebugObject("sportTypesportType$map")
                val longitude = map["name"]
                val latitude = map["lat"]!!
                val lon = map["lon"]!!
                activity.finishWithResult(longitude, latitude, lon)


            }

            else -> {
                val data = adapter.data
                val map = data[i] as HashMap<String, String?>
                MainEventHandler.logDebugObject("sportTypesportType$map")
                val longitude = map["name"]
                val latitude = map["lat"]!!
                val lon = map["lon"]!!
                activity.finishWithResult(longitude, latitude, lon)
                // Unlike type 2, this branch also posts the my-location event and calls finish
                // after finishWithResult.
                EventBus.getDefault().post(MessageEvent("end_type_gps_count_my_location"))
                activity.finish()
            }


        }
    }
}
