package com.dradanor.db.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Banners fetched from the server, with how often to fetch them again (Realm model).
 */
open class BannerModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var digest: String? = ""
    var syncInterval: Int = 0
    var bannerList: RealmList<ListBannerModel> = realmListOf()

    override fun toString(): String {
        return "BannerModel(_id=$_id, digest=$digest, syncInterval=$syncInterval, bannerList=$bannerList)"
    }
}
