/*
 * Persists a digest string, a sync interval and a RealmList named bannerList as a Realm object,
 * with defaults so Realm can construct it empty.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmList
import io.realm.RealmObject

open class BannerBean(
    var digest: String? = "",
    var syncInterval: Int = 0,
    var bannerList: RealmList<Any> = RealmList()) : RealmObject() {

      override fun toString(): String {
        return "BannerBean(digest=$digest, syncInterval=$syncInterval, bannerList=$bannerList)"
    }
}
