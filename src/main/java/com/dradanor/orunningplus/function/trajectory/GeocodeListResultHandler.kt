/*
 * Shows forward place-search results in the route-punctuation search activity's list. Each
 * GeocodeResponse becomes a row map with name, lat and lon keys. When the activity has a selected
 * city name, the rows go into a new SelectMapCityAdapter with a click listener. Otherwise an
 * adapter with no data is bound and the empty view replaces the list. A null result leaves the
 * screen unchanged.
 */
package com.dradanor.orunningplus.function.trajectory

import android.text.TextUtils
import android.view.View
import com.valbelia.bluetooth.pkt.FunDo.b0_2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.bean.GeocodeResponse
import com.dradanor.orunningplus.databinding.ActivityRoutePunctuationSearchBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

/**
 * 自动规划 输入地点 联想收索结果处理
 */
class GeocodeListResultHandler(
    private val activity: AutomaticPlanningRoutePunctuationSearchActivity
) : Function1<List<GeocodeResponse>?, Unit> {
    override fun invoke(result: List<GeocodeResponse>?) {
        b0_2.y("输出permissionsListonSuccess===", result).also {
            val listString = ArrayList<HashMap<String, String?>>()
            if (result != null) {
                val size = result.size
                for (i in 0 until size) {
                    val maps = HashMap<String, String?>()
                    // ReverseGeocodeResultHandler builds its row with these same three keys, so
                    // SelectMapCityAdapter sees one row shape from both handlers.
                    maps["name"] = result[i].display_name
                    maps["lat"] = result[i].lat
                    maps["lon"] = result[i].lon
                    listString.add(maps)
                }
                // Only the selected city name picks the branch: with a city set and zero results,
                // the list is shown with no rows.
                if (!TextUtils.isEmpty(activity.selectedCityName) && activity.selectedCityName != "") {
                    (activity.mBind as ActivityRoutePunctuationSearchBinding).emptyView.visibility =
                        View.GONE
                    (activity.mBind as ActivityRoutePunctuationSearchBinding).recyclerView.visibility =
                        View.VISIBLE

                    MainEventHandler.logDebugObject("sportTypesportType$listString").also {
                        // Each response creates a new adapter, which replaces the previous one on
                        // the activity and on the RecyclerView.
                        activity.selectCityAdapter = SelectMapCityAdapter(
                            LayoutIds.item_automatic_planning_search_layout,
                            listString
                        )
                        // The argument 2 identifies rows from this handler;
                        // ReverseGeocodeResultHandler passes 3.
                        activity.selectCityAdapter
                            ?.setOnItemClickListener(PlanningSearchItemClickListener(activity, 2))
                        (activity.mBind as ActivityRoutePunctuationSearchBinding).recyclerView
                            .setAdapter(activity.selectCityAdapter)
                        activity.selectCityAdapter!!.notifyDataSetChanged()
                    }
                } else {
                    MainEventHandler.logDebugObject("是listString2listString22 \n" + activity.selectedCityName).also {
                        // This adapter gets no rows and no click listener; binding it drops
                        // earlier results before the list is hidden.
                        activity.selectCityAdapter = SelectMapCityAdapter(
                            LayoutIds.item_automatic_planning_search_layout,
                            null
                        )
                        (activity.mBind as ActivityRoutePunctuationSearchBinding).recyclerView
                            .setAdapter(activity.selectCityAdapter)
                        activity.selectCityAdapter!!.notifyDataSetChanged()
                        (activity.mBind as ActivityRoutePunctuationSearchBinding).emptyView.visibility =
                            View.VISIBLE
                        (activity.mBind as ActivityRoutePunctuationSearchBinding).recyclerView.visibility =
                            View.GONE
                    }
                }
            }
        }
    }
}
