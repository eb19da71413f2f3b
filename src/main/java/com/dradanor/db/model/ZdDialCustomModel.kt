/*
 * Defines a Realm object that stores one custom dial record, keyed by a generated ObjectId and
 * holding string identifiers, image and file paths, integer settings and a list of element codes.
 * Realm persists its mutable properties, and the class adds no logic beyond a readable toString.
 */
package com.dradanor.db.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.ObjectId

class ZdDialCustomModel : RealmObject {


    /**
     * Each new instance generates its own ObjectId, so objects created without setting _id get
     * distinct primary keys.
     */
    @PrimaryKey
    var _id: ObjectId = ObjectId()
    var mac: String = ""

    var id: Long = 0
    var userId: String? = ""

    var dialId: Long = 0
    var screenType: Int = 0

    var dialPreViewImg: String? = ""

    var dialElements: RealmList<Int> = realmListOf()
    /**
     * Nothing here keeps this count equal to dialElements.size, so callers must update both
     * together.
     */
    var dialElementsCount: Int = 0
    var dialElementsTextColor: Int = 0

    var dialBgImg: String? = ""
    /**
     * Defaults to -1, unlike the other Int settings, which default to 0.
     */
    var dialScaleSerialImg: Int = -1
    var dialPointerSecondColor: Int = 0
    var dialNumberColor: Int = 0
    var dialPointerSerialImg = 0

    var dialDesignFilePath: String? = ""

    var isPointer = true
    var index = 0

    /**
     * Only mac is quoted, so a null nullable string prints as bare null.
     */
    override fun toString(): String {
        return "ZdDialCustomModel(_id=$_id, mac='$mac', id=$id, userId=$userId, dialId=$dialId, " +
            "screenType=$screenType, dialPreViewImg=$dialPreViewImg, dialElements=$dialElements, " +
            "dialElementsCount=$dialElementsCount, dialElementsTextColor=$dialElementsTextColor, " +
            "dialBgImg=$dialBgImg, dialScaleSerialImg=$dialScaleSerialImg, " +
            "dialPointerSecondColor=$dialPointerSecondColor, dialNumberColor=$dialNumberColor, " +
            "dialPointerSerialImg=$dialPointerSerialImg, dialDesignFilePath=$dialDesignFilePath, " +
            "isPointer=$isPointer, index=$index)"
    }
}
