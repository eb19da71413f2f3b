/*
 * Turns a tap in one of the search screen's lists into a result, with the branch chosen by type. A
 * history item becomes a start/end bean that is posted on EventBus, after which the screen closes.
 * A favorite record is posted as it is, and the screen closes. A location map is passed to
 * onLocationPicked; only the final branch also posts an event and finishes.
 */
package com.dradanor.orunningplus.function.trajectory

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.gms.maps.model.LatLng
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningHistorySearchBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningRecordBean
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningStartEndSearchBean
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import app.event.MessageEvent
import org.greenrobot.eventbus.EventBus

/** Item click handlers for the history, favorite and location lists. */
class PlanningSearchItemClickListener(
    private val activity: AutomaticPlanningRoutePunctuationSearchActivity,
    private val type: Int,
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        when (type) {
            0 -> {
                // The cast requires the adapter used with type 0 to hold history beans. Any other
                // element type throws ClassCastException.
                val historyBean = adapter.data[i] as GpsAutomaticPlanningHistorySearchBean
                MainEventHandler.log("sportTypesportType" + historyBean)

                val event = MessageEvent(
                    "end_type_gps_count_search2",
                    GpsAutomaticPlanningStartEndSearchBean(
                        activity.startLatLng,
                        activity.startName,
                        activity.startAddress,
                        historyBean.historySearchLatLng.let { list ->
                            if (list != null && list.size >= 2) {
                                // Example: [31.2, 121.5] becomes LatLng(31.2, 121.5). A list
                                // shorter than two, or one with a null entry, yields a null end
                                // point rather than an error.
                                val lat = list[0]
                                val lng = list[1]
                                if (lat != null && lng != null) LatLng(lat, lng) else null
                            } else {
                                null
                            }
                        },
                        historyBean.historySearchName,
                        historyBean.historySearchNameDetailName,
                    ),
                )
                EventBus.getDefault().post(event)
                activity.finish()
            }
            1 -> {
                // This branch posts the whole record under the favorite tag, unlike the history
                // branch, which builds a new bean.
                val record = adapter.data[i] as GpsAutomaticPlanningRecordBean
                MainEventHandler.log("sportTypesportType" + record)

                EventBus.getDefault().post(MessageEvent("end_type_gps_count_favorite", record))
                activity.finish()
            }
            2 -> {
                // Each map must carry "lat" and "lon", since !! throws on a missing entry. This
                // branch leaves the activity open.
                val item = adapter.data[i] as HashMap<String, String?>
                MainEventHandler.log("sportTypesportType" + item)

                val title = item["name"]
                activity.onLocationPicked(title, item["lat"]!!, item["lon"]!!)
            }
            else -> {
                val item = adapter.data[i] as HashMap<String, String?>
                MainEventHandler.log("sportTypesportType" + item)

                val title = item["name"]
                activity.onLocationPicked(title, item["lat"]!!, item["lon"]!!)

                // This post runs only after onLocationPicked has returned, and the activity closes
                // right after it.
                EventBus.getDefault().post(MessageEvent("end_type_gps_count_my_location"))
                activity.finish()
            }
        }
    }
}
