/*
 * A Realm-stored quick reply that also travels between Android components as a Parcelable; a copy
 * rebuilt from a parcel gets a newly generated primary key.
 */
package com.dradanor.db.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

open class QuickReplyModel() : RealmObject, Parcelable {

    /**
     * A fresh key is generated for every instance unless one is assigned through objectId.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    /** The primary key under the name the callers use. */
    var objectId: BsonObjectId
        get() = _id
        set(value) {
            _id = value
        }

    var id: Int = 0

    var name: String? = ""

    override fun toString(): String = "QuickReplyModel(_id=$_id, id=$id, name='$name')"

    override fun describeContents() = 0

    // Only id and name travel through the parcel; the primary key is not written.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<QuickReplyModel> {
        override fun createFromParcel(parcel: Parcel): QuickReplyModel {
            val model = QuickReplyModel()
            // Reads must follow the write order, the int first and then the nullable string, or
            // the fields come back misread.
            model.id = parcel.readInt()
            model.name = parcel.readString()
            return model
        }

        override fun newArray(size: Int): Array<QuickReplyModel?> = arrayOfNulls(size)
    }
}
