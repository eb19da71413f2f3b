/*
 * Turns a geocoding search result into rows for the search screen: each response becomes a map
 * holding name, lat and lon. The result list replaces the history list only when themeAccentColor
 * holds text. Otherwise the list adapter is rebuilt without the new rows and the history list is
 * shown again.
 */
package com.dradanor.orunningplus.function.trajectory

import android.text.TextUtils
import android.view.View
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.bean.GeocodeResponse
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

class SearchResultsListCallback(private val activity: AutomaticPlanningRoutePunctuationSearchActivityHms) :
    (List<GeocodeResponse>?) -> Unit {
    override fun invoke(p1: List<GeocodeResponse>?) {
        MainEventHandler.logDebugObject("输出permissionsListonSuccess===$p1")
        val listString22 = mutableListOf<HashMap<String, String?>>()
        // A null response changes nothing on screen, while an empty list still swaps in an adapter
        // with zero rows when the text check passes.
        p1?.let {
            for (i in it.indices) {
                val map = HashMap<String, String?>()
                map["name"] = it[i].display_name
                map["lat"] = it[i].lat
                map["lon"] = it[i].lon
                listString22.add(map)
            }

            if (!TextUtils.isEmpty(activity.themeAccentColor) && activity.themeAccentColor != "") {
                activity.mBind.rvPlanningSearchHistory.visibility = View.GONE
                activity.mBind.rvPlanningSearchList.visibility = View.VISIBLE
                MainEventHandler.logDebugObject("sportTypesportType$listString22")
                // Rows from this adapter are handled by SearchResultItemClickListener with type 2,
                // which reads back the name, lat and lon keys set above.
                SelectMapCityAdapter(LayoutIds.item_automatic_planning_search_layout, listString22)
                    .also { adapter -> activity.selectCityAdapter = adapter }
                    .setOnItemClickListener(
                        SearchResultItemClickListener(
                            activity,
                            2
                        )
                    )
                activity.mBind.rvPlanningSearchList.adapter = activity.selectCityAdapter
                activity.selectCityAdapter!!.notifyDataSetChanged()
            } else {
                MainEventHandler.logDebugObject("是listString2listString22 \n${activity.themeAccentColor}")
                // The new rows are not passed here; the adapter is built with null data, and the
                // history list is made visible instead of the result list.
                activity.selectCityAdapter =
                    SelectMapCityAdapter(LayoutIds.item_automatic_planning_search_layout, null)
                activity.mBind.rvPlanningSearchList.adapter = activity.selectCityAdapter
                activity.selectCityAdapter!!.notifyDataSetChanged()
                activity.mBind.rvPlanningSearchHistory.visibility = View.VISIBLE
                activity.mBind.rvPlanningSearchList.visibility = View.GONE

            }

        }
    }
}
