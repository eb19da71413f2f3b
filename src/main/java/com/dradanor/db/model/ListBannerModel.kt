/*
 * Describes one banner as a Realm-persisted object: its identity, expiration, page, order,
 * background colors and size, an optional push URL, and nested lists of image and text entries.
 * Realm stores and loads instances directly, and toString writes all twelve fields into one
 * string.
 */
package com.dradanor.db.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class ListBannerModel : RealmObject {

    /**
     * A fresh BsonObjectId is generated for each new instance, so objects get distinct keys unless
     * _id is set explicitly.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    var bannerId: String? = ""

    var bannerExpiration: Long = 0

    var bannerPageName: String? = ""

    var bannerOrder: Int = 0

    var bannerBackColor: RealmList<String> = realmListOf()

    var bannerBackColorDirection: String? = ""

    var bannerBackWidth: Int = 0

    var bannerBackHeight: Int = 0

    /**
     * This string defaults to null, not empty, so a banner without a push URL reads as null.
     */
    var bannerPushUrl: String? = null

    var bannerImage: RealmList<BannerImageModel> = realmListOf()

    var bannerText: RealmList<BannerTextModel> = realmListOf()

    override fun toString(): String {
        // The nested RealmLists print through their own toString.
        return "ListBannerModel(_id=$_id, bannerId=$bannerId, bannerExpiration=$bannerExpiration, " +
            "bannerPageName=$bannerPageName, bannerOrder=$bannerOrder, bannerBackColor=$bannerBackColor, " +
            "bannerBackColorDirection=$bannerBackColorDirection, bannerBackWidth=$bannerBackWidth, " +
            "bannerBackHeight=$bannerBackHeight, bannerPushUrl=$bannerPushUrl, bannerImage=$bannerImage, " +
            "bannerText=$bannerText)"
    }
}
