package com.dradanor.db.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * App notification settings of a device from the server, with its messages and FAQ links (Realm
 * model).
 */
open class AppNotificationModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    /** The primary key under the name the callers use. */
    var objectId: BsonObjectId
        get() = _id
        set(value) {
            _id = value
        }
    var mac: String? = ""
    var lang: String = ""
    var digest: String = ""
    var syncInterval: Long = 0L
    var devicePreviewImage: String = ""
    var userControl: Boolean = false
    var notificationHour: Int = 8
    var notificationMinute: Int = 0
    var messageList: RealmList<AppNotificationMessage> = realmListOf()
    var faqLinks: RealmList<FaqLinksMessage> = realmListOf()

    /** A message shown timeInterval seconds after the notification time. */
    open class AppNotificationMessage : RealmObject {
        @PrimaryKey
        var _id: BsonObjectId = BsonObjectId()
        var timeInterval: Int = 0
        var message: String = ""
    }

    /** One item of a FAQ link, with its parent link's id, title and URL. */
    open class FaqLinksMessage : RealmObject {
        @PrimaryKey
        var _id: BsonObjectId = BsonObjectId()
        var id: String = ""
        var title: String = ""
        var faqUrl: String = ""
        var itemsId: String = ""
        var itemsTitle: String = ""
        var itemsFaqUrl: String = ""
    }

    override fun toString(): String {
        return "AppNotificationModel(_id=$_id, mac=$mac, lang='$lang', syncInterval=$syncInterval, notificationHour=$notificationHour, notificationMinute=$notificationMinute, messages=${messageList.size}, faqLinks=${faqLinks.size})"
    }
}
