/*
 * Keeps one list banner as a Realm object, with its id, expiry time, page name, sort order,
 * background color, direction and size, push URL, and image and text values held as q0_2 objects.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import io.realm.q0_2

/**
 * Every parameter has a default, so a no-argument constructor also exists for Realm to use, and
 * the class is open so Realm can subclass it.
 */
open class ListBannerBean(
        var bannerId: String? = "",
        var bannerExpiration: Long = 0L,
        var bannerPageName: String? = "",
        var bannerOrder: Int = 0,
        var bannerBackColor: q0_2 = q0_2(),
        var bannerBackColorDirection: String? = "",
        var bannerBackWidth: Int = 0,
        var bannerBackHeight: Int = 0,
        var bannerPushUrl: String? = null,
        var bannerImage: q0_2 = q0_2(),
        var bannerText: q0_2 = q0_2()
) : RealmObject() {
    /**
     * Prints all eleven fields on one line, with q0_2 values shown through their own toString.
     */
    override fun toString(): String {
        return "ListBannerBean(bannerId=$bannerId, bannerExpiration=$bannerExpiration, " +
                "bannerPageName=$bannerPageName, bannerOrder=$bannerOrder, bannerBackColor=$bannerBackColor, " +
                "bannerBackColorDirection=$bannerBackColorDirection, bannerBackWidth=$bannerBackWidth, " +
                "bannerBackHeight=$bannerBackHeight, bannerPushUrl=$bannerPushUrl, " +
                "bannerImage=$bannerImage, bannerText=$bannerText)"
    }

}
