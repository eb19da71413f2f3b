/*
 * Shows the single place from a reverse geocode lookup in the route-punctuation search activity's
 * list. The display name, lat and lon form one row with the same keys as the forward search. The
 * activity's selected city name alone decides whether that row or the empty view is shown. When an
 * address is present, it is also passed to a_2.q, first with the display name and then with a
 * district, city or county value.
 */
package com.dradanor.orunningplus.function.trajectory

import android.text.TextUtils
import android.view.View
import androidx.viewpager.widget.a_2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.bean.AddressInfo
import com.dradanor.orunningplus.bean.ReverseGeocodeResponse
import com.dradanor.orunningplus.databinding.ActivityRoutePunctuationSearchBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

/**
 * 自动规划 输入地点 逆向查询结果
 */
class ReverseGeocodeResultHandler(
    private val activity: AutomaticPlanningRoutePunctuationSearchActivity
) : Function1<ReverseGeocodeResponse?, Unit> {
    override fun invoke(result: ReverseGeocodeResponse?) {
        MainEventHandler.logDebugObject("输出permissionsListonSuccess====" + result).also {
            // Both come through safe calls, so a null response yields null for each.
            val displayName = result?.display_name
            val addressInfo: AddressInfo? = result?.address

            addressInfo?.let {
                a_2.q("etStartAddresssaddress==", displayName)
            }
            // With a null result the list and views keep their earlier state, and both address
            // steps are skipped because addressInfo is null too.
            if (result!= null) {
                val listString = ArrayList<HashMap<String, String?>>()
                val maps = HashMap<String, String?>()
                maps["name"] = displayName// 获取的地名
                maps["lat"] = result.lat// 纬度
                maps["lon"] = result.lon// 经度
                listString.add(maps)
                // This uses the same branching as GeocodeListResultHandler: a selected city name
                // shows the one row, otherwise the empty view replaces the list.
                if (!TextUtils.isEmpty(activity.selectedCityName) && activity.selectedCityName != "") {
                    (activity.mBind as ActivityRoutePunctuationSearchBinding).emptyView.visibility =
                        View.GONE
                    (activity.mBind as ActivityRoutePunctuationSearchBinding).recyclerView.visibility =
                        View.VISIBLE

                    MainEventHandler.logDebugObject("sportTypesportType$listString").also {
                        activity.selectCityAdapter = SelectMapCityAdapter(
                            LayoutIds.item_automatic_planning_search_layout,
                            listString
                        )
                        // This passes 3 where forward-search rows use 2.
                        activity.selectCityAdapter?.setOnItemClickListener(
                            PlanningSearchItemClickListener(activity, 3)
                        )
                        (activity.mBind as ActivityRoutePunctuationSearchBinding).recyclerView
                            .setAdapter(activity.selectCityAdapter)
                        activity.selectCityAdapter!!.notifyDataSetChanged()
                    }
                } else {
                    MainEventHandler.logDebugObject("是listString2listString22 \n" + activity.selectedCityName).also {
                        // This binds no rows and no listener, so the previous results are dropped
                        // before the list is hidden.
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
            // This runs after the list update and the first matching case wins. A non-empty
            // city_district is used. Otherwise, if city and county are both non-empty,
            // city_district followed by city is used. Otherwise a non-empty county is used. With
            // an empty district, city A and county B, the value is just A. With all three empty,
            // nothing is passed.
            addressInfo?.let {
                if (it.city_district.isNotEmpty()) {
                    it.city_district
                    a_2.q("etStartAddresssaddress==", it.city_district)
                } else if (it.city.isNotEmpty() && it.county.isNotEmpty()) {
                    a_2.q("etStartAddresssaddress==", it.city_district + it.city)
                } else if (it.county.isNotEmpty()) {
                    a_2.q("etStartAddresssaddress==", it.county)
                }
            }
        }
    }
}
