/*
 * Turns a reverse-geocoding response into the route search activity's result list. A non-null
 * response becomes a single row holding the display name and coordinates. That row is shown in
 * list n when the activity's themeAccentColor is non-empty. Otherwise the adapter is replaced with
 * an empty one and the empty view m is shown. The structured address parts are only logged, so
 * they never reach the list.
 */
package com.dradanor.orunningplus.function.trajectory

import android.text.TextUtils
import android.view.View
import app.device.Helpers
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.bean.ReverseGeocodeResponse
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import androidx.viewpager.widget.a_2

class ReverseGeocodeResultHandler2(
    private val activity: AutomaticPlanningRoutePunctuationSearchActivityHms
) :
    Function1<ReverseGeocodeResponse?, Unit> {
    override fun invoke(it: ReverseGeocodeResponse?) {
        MainEventHandler.logDebugObject("输出permissionsListonSuccess====" + it)
        //获取当前行政名的基本信息
        //返回的总体地址
        val address = it?.display_name
        //返回的地址信息
        val address2 = it?.address
        // The display name is logged only when structured address data came back.
        address2?.let {
            activity.run {
                a_2.q(
                    "etStartAddresssaddress==",
                    address
                )
            }
        }
        if (it != null) {
            // The list always holds exactly one row, whose keys name, lat and lon are what the
            // search adapter reads.
            val list: MutableList<Map<String, Any?>> = ArrayList()
            val hashMap: MutableMap<String, Any?> = HashMap()
            hashMap["name"] = address
            hashMap["lat"] = it.lat
            hashMap["lon"] = it.lon
            list.add(hashMap)
            // Both checks need a non-empty themeAccentColor. A null or empty value falls into the
            // empty-list branch, even when the response itself is valid.
            if (!TextUtils.isEmpty(activity.themeAccentColor) && activity.themeAccentColor != "") {
                activity.mBind.m.visibility = View.GONE
                activity.mBind.n.visibility = View.VISIBLE
                MainEventHandler.logDebugObject("sportTypesportType" + list)
                activity.selectCityAdapter =
                    SelectMapCityAdapter(LayoutIds.item_automatic_planning_search_layout, list as List<Map<String, String?>>)
                activity.selectCityAdapter!!.setOnItemClickListener(
                    SearchResultItemClickListener(activity, 3)
                )
                activity.mBind.n.adapter = activity.selectCityAdapter
                activity.selectCityAdapter!!.notifyDataSetChanged()
            } else {
                MainEventHandler.logDebugObject(
                    "是listString2listString22 \n" + activity.themeAccentColor
                )
                //显示空布局，清空adapter数据
                activity.selectCityAdapter =
                    SelectMapCityAdapter(LayoutIds.item_automatic_planning_search_layout, null)
                activity.mBind.n.adapter = activity.selectCityAdapter
                activity.selectCityAdapter!!.notifyDataSetChanged()
                activity.mBind.m.visibility = View.VISIBLE
                activity.mBind.n.visibility = View.GONE
            }
        }
        //输出地址信息
        if (address2 != null) {
            if (address2.city_district.length > 0) {
                a_2.q("etStartAddresssaddress==", address2.city_district)
            } else if (address2.city.length > 0 && address2.county.length > 0) {
                a_2.q(
                    "etStartAddresssaddress==",
                    Helpers.concat(address2.city_district, address2.city)
                )
            } else if (address2.county.length > 0) {
                a_2.q(
                    "etStartAddresssaddress==",
                    Helpers.concat(address2?.city_district, address2?.city)
                )
            }
        }
    }
}
