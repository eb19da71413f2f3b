package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Image URLs of the sport types that can be pushed to the watch, kept as JSON (Realm model).
 */
open class SportPushImageUrlModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var imageUrlJson: String? = ""

    override fun toString(): String {
        // The label says SportResourceModel, not this class name. Anything that parses this output
        // must expect that prefix.
        return "SportResourceModel(_id=" + _id + ", imageUrlJson=" + imageUrlJson + ")"
    }
}
