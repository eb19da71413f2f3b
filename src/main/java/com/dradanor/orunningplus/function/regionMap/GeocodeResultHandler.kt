/*
 * Turns a geocoding result list into maps holding the "name", "lat" and "lon" strings of each
 * entry. When activity.mapName is non-empty, it shows e, sets a new SelectMapCityAdapter on it and
 * stores that adapter on the activity. Clicks on the list go to RegionMapCallbacks with type 3.
 */
package com.dradanor.orunningplus.function.regionMap

import android.text.TextUtils
import android.view.View
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.GeocodeResponse
import com.dradanor.orunningplus.function.trajectory.SelectMapCityAdapter
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.LogConfig

class GeocodeResultHandler(
    private val activity: RegionMapChooseActivity,
) : (List<GeocodeResponse>?) -> Unit {

    override fun invoke(permissions: List<GeocodeResponse>?) {
        val point = LogConfig.LINE_SEPARATOR
        FunDoHelpers.logList("输出permissionsListonSuccess===", permissions)
        val cityList = ArrayList<HashMap<String, String?>>()
        // A null list leaves the UI unchanged. An empty list with a mapName set still shows e with
        // an empty adapter.
        permissions?.let {
            for (index in permissions.indices) {
                val cityMap = HashMap<String, String?>()
                cityMap["name"] = permissions[index].display_name
                cityMap["lat"] = permissions[index].lat
                cityMap["lon"] = permissions[index].lon
                cityList.add(cityMap)
            }
            if (!TextUtils.isEmpty(activity.mapName)) {
                activity.mBind.e.visibility = View.VISIBLE
                val s1 = LogConfig.LINE_SEPARATOR
                MainEventHandler.logDebugObject("sportTypesportType$cityList")
                val cityAdapter =
                    SelectMapCityAdapter(R.layout.item_automatic_planning_search_layout, cityList)
                activity.cityAdapter = cityAdapter
                // onItemClick reads back the "lat" and "lon" keys built in the loop above, so
                // those key names must stay in step.
                cityAdapter.setOnItemClickListener(RegionMapCallbacks(activity, 3))
                activity.mBind.e.adapter = activity.cityAdapter
                activity.cityAdapter?.notifyDataSetChanged()
            }
        }
    }
}
