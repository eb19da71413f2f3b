/*
 * Fills the start-address fields of the first search screen from a reverse geocoding response. The
 * full display name goes into the start text box, and a short start name is picked from the
 * district or city parts of the address.
 */
package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.bean.ReverseGeocodeResponse
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

class ReverseGeocodeStartAddressCallback(private val activity: AutomaticPlanningSearchFirstActivity) :
    (ReverseGeocodeResponse?) -> Unit {
    override fun invoke(p1: ReverseGeocodeResponse?) {
        MainEventHandler.logDebugObject("输出permissionsListonSuccess====$p1")
        val address = p1?.display_name
        val addressInfo = p1?.address
        // Both blocks are skipped when the response or its address part is null, leaving the
        // activity's previous start values untouched.
        addressInfo?.let {
            activity.startDisplayName = address ?: ""
            activity.mBind.etStartAddresss.setText(address)
            MainEventHandler.logDebugObject("etStartAddresssaddress==$address")
        }

        addressInfo?.let {
            if (it.city_district.isNotEmpty()) {
                activity.defaultStartName = it.city_district
                activity.startName = it.city_district

                MainEventHandler.logDebugObject("etStartAddresssaddress==${activity.defaultStartName}")
            } else if (it.city.isNotEmpty() && it.county.isNotEmpty()) {
                // city_district is empty in this branch, so the concatenation yields just the
                // city; for example, "" + "Paris" gives "Paris".
                activity.defaultStartName = it.city_district + it.city
                activity.startName = it.city_district + it.city

                MainEventHandler.logDebugObject("etStartAddresssaddress==${activity.defaultStartName}")
            } else if (it.county.isNotEmpty()) {
                activity.defaultStartName = it.city_district + it.city
                activity.startName = it.city_district + it.city

                MainEventHandler.logDebugObject("etStartAddresssaddress==${activity.defaultStartName}")
            }
        }
    }
}
