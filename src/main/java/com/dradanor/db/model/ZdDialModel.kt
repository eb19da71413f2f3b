/*
 * Defines a Realm object holding one dial record: a mac string, a numeric dialId, optional image
 * file paths, and integer color and pointer settings.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

open class ZdDialModel : RealmObject {

    @PrimaryKey
    var _id : BsonObjectId = BsonObjectId()

    var mac : String = ""

    var dialId : Long = 0

    /**
     * The image paths are nullable but start empty, so readers must handle both null and an empty
     * string.
     */
    var previewImgPath : String? = ""

    var backgroundImgPath : String? = ""

    var dialScaleImgPath : String? = ""

    var dialPointerSecondColor = 0

    var dialScaleColor = 0


    var dialHourPointerImgPath : String? = ""

    var dialSecondPointerImgPath : String? = ""

    var dialPointerSerial = -1

    override fun toString(): String {
        return "ZdDialModel(_id=${this._id}, mac='${this.mac}', dialId=${this.dialId}, " +
                "previewImgPath=${this.previewImgPath}, backgroundImgPath=${this.backgroundImgPath}, " +
                "dialScaleImgPath=${this.dialScaleImgPath}, " +
                "dialPointerSecondColor=${this.dialPointerSecondColor}, " +
                "dialScaleColor=${this.dialScaleColor}, " +
                "dialHourPointerImgPath=${this.dialHourPointerImgPath}, " +
                "dialSecondPointerImgPath=${this.dialSecondPointerImgPath}, " +
                "dialPointerSerial=${this.dialPointerSerial})"
    }

}
