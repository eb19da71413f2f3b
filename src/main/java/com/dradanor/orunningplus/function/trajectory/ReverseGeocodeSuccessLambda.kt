/*
 * Applies a reverse-geocode result to the search activity. The display name becomes startAddress
 * and is written into view k. The address parts then choose a short location name, stored as both
 * myLocationName and startName. A null result or a null address leaves every field unchanged.
 */
package com.dradanor.orunningplus.function.trajectory

import androidx.viewpager.widget.a_2
import com.dradanor.orunningplus.bean.ReverseGeocodeResponse
import com.dradanor.orunningplus.realmUpdate.MainEventHandler

public class ReverseGeocodeSuccessLambda(
    private val hms: AutomaticPlanningSearchFirstActivityHms,
) : (ReverseGeocodeResponse?) -> Unit {
    override fun invoke(res: ReverseGeocodeResponse?) {

        MainEventHandler.log("输出permissionsListonSuccess====${res.toString()}")
        val location = res?.display_name
        val address = res?.address

        if (address != null) {
            hms.startAddress = location
            hms.mBind.k.setText(location)
            MainEventHandler.log("etStartAddresssaddress==$location")

        }

        address?.let {
            // A non-empty city_district wins outright.
            if (address.city_district.isNotEmpty()) {
                hms.myLocationName = address.city_district
                hms.startName = address.city_district
                a_2.q("etStartAddresssaddress==", address.city_district)

            } else if (address.city.isNotEmpty() && address.county.isNotEmpty()) {
                // This is reached only with an empty city_district, so the concatenation yields
                // just city, for example "" + "Springfield" gives "Springfield".
                hms.myLocationName = address.city_district + address.city

                hms.startName = address.city_district + address.city
                a_2.q("etStartAddresssaddress==", hms.myLocationName)

            } else if (address.county.isNotEmpty()) {
                // Again city_district is empty, so the name is city alone (possibly empty) and
                // county is only a condition. If both county and city_district are empty, no name
                // is set.
                hms.myLocationName = address.city_district + address.city

                hms.startName = address.city_district + address.city
                a_2.q("etStartAddresssaddress==", hms.myLocationName)

            }
        }
    }
}
