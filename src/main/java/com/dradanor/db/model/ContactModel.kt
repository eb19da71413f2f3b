package com.dradanor.db.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Contact pushed to the watch (Realm model). The contact screens hand lists of them between
 * activities as parcelables (name, phone, photo and name parts).
 */
open class ContactModel : RealmObject, Parcelable {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    /** The primary key under the name the callers use. */
    var objectId: BsonObjectId
        get() = _id
        set(value) {
            _id = value
        }
    var contactName: String = ""
    /** The name some callers use for contactName. */
    var name: String
        get() = contactName
        set(value) {
            contactName = value
        }
    var contactPhone: String = ""
    /** The name some callers use for contactPhone. */
    var phone: String
        get() = contactPhone
        set(value) {
            contactPhone = value
        }
    var contactPhoto: String = ""
    var lastName: String = ""
    var firstName: String = ""
    var reserve: String? = ""

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contactName)
        dest.writeString(contactPhone)
        dest.writeString(contactPhoto)
        dest.writeString(lastName)
        dest.writeString(firstName)
        dest.writeString(reserve)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactModel> = object : Parcelable.Creator<ContactModel> {
            override fun createFromParcel(source: Parcel): ContactModel = ContactModel().apply {
                contactName = source.readString() ?: ""
                contactPhone = source.readString() ?: ""
                contactPhoto = source.readString() ?: ""
                lastName = source.readString() ?: ""
                firstName = source.readString() ?: ""
                reserve = source.readString()
            }

            override fun newArray(size: Int): Array<ContactModel?> = arrayOfNulls(size)
        }
    }
}
