package com.dradanor.db.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Theme colours and images persisted in Realm.
 */
public class DataColorModel : RealmObject {
    /**
     * Each new instance gets a fresh ObjectId, so two models built separately never share a key.
     * Reuse the stored _id to update an existing theme rather than add another.
     */
    @PrimaryKey
    public var _id: BsonObjectId = BsonObjectId()

    /**
     * The colour and path fields start as empty strings, so they are null only when set to null
     * explicitly. Callers should handle both cases.
     */
    public var imagePath: String? = ""

    public var themeName: String? = ""

    public var imageName: String? = ""

    public var navBackColor: String? = ""

    public var navTextColor: String? = ""

    public var navImageColor: String? = ""

    public var changeImageColor: String? = ""

    public var lightWhiteBackColor: String? = ""

    /**
     * Starts as an empty list, never null.
     */
    public var backGroundColorLists: RealmList<String> = realmListOf()

    public var grayTextColor: String? = ""

    public var globalTextColor: String? = ""

    public var homeCellBackColor: String? = ""

    public var mainColor: String? = ""

    public var tabbarBackgroundColor: String? = ""

    public var tabbarSelectColor: String? = ""

    public var tabbarUnselectColor: String? = ""

    /**
     * A null field prints as the text null, quoted like any other value.
     */
    override fun toString(): String {
        return "DataColorModel(_id=$_id, imagePath='$imagePath', themeName='$themeName', " +
            "imageName='$imageName', navBackColor='$navBackColor', navTextColor='$navTextColor', " +
            "navImageColor='$navImageColor', changeImageColor='$changeImageColor', " +
            "lightWhiteBackColor='$lightWhiteBackColor', backGroundColorLists=$backGroundColorLists, " +
            "grayTextColor='$grayTextColor', globalTextColor='$globalTextColor', " +
            "homeCellBackColor='$homeCellBackColor', mainColor=$mainColor, " +
            "tabbarBackgroundColor='$tabbarBackgroundColor', tabbarSelectColor='$tabbarSelectColor', " +
            "tabbarUnselectColor='$tabbarUnselectColor')"
    }
}
