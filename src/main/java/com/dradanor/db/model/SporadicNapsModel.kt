package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * 不定期的小睡数据
 */
public class SporadicNapsModel() : RealmObject {

    /**
     * A fresh ObjectId is generated per instance, so each constructed object is a distinct row
     * unless _id is overwritten before insert.
     */
    @PrimaryKey
    public var _id: BsonObjectId = BsonObjectId()

    /**
     * Empty string until assigned.
     */
    public var mac: String = ""

    public var time: Long = 0

    public var sleepType: Int = 0

    public var sleepSegment: Int = 0

    public override fun toString(): String =
        "SporadicNapsModel(_id=${_id}, mac='${mac}', time=${time}, sleepType=${sleepType}, sleepSegment=${sleepSegment})"
}
