package com.dradanor.db.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Text reminder of a device (Realm model). The text reminder screens hand one to their editor as
 * a parcelable (all fields, the key as hex).
 */
open class RemindTextModel : RealmObject, Parcelable {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    /** The primary key under the name the callers use. */
    var id: BsonObjectId
        get() = _id
        set(value) {
            _id = value
        }
    var bleMac: String = ""
    var type: Int = 0
    var remind: String = ""
    var repeat: String = ""
    var interval: Int = 0
    var startHour: Int = 0
    var startMinute: Int = 0
    var endHour: Int = 0
    var endMinute: Int = 0
    var open: Boolean = false
    var threshold: Int = 0
    var customText: String = ""

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(_id.toHexString())
        dest.writeString(bleMac)
        dest.writeInt(type)
        dest.writeString(remind)
        dest.writeString(repeat)
        dest.writeInt(interval)
        dest.writeInt(startHour)
        dest.writeInt(startMinute)
        dest.writeInt(endHour)
        dest.writeInt(endMinute)
        dest.writeInt(if (open) 1 else 0)
        dest.writeInt(threshold)
        dest.writeString(customText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemindTextModel> = object : Parcelable.Creator<RemindTextModel> {
            override fun createFromParcel(source: Parcel): RemindTextModel = RemindTextModel().apply {
                _id = BsonObjectId(source.readString() ?: BsonObjectId().toHexString())
                bleMac = source.readString() ?: ""
                type = source.readInt()
                remind = source.readString() ?: ""
                repeat = source.readString() ?: ""
                interval = source.readInt()
                startHour = source.readInt()
                startMinute = source.readInt()
                endHour = source.readInt()
                endMinute = source.readInt()
                open = source.readInt() == 1
                threshold = source.readInt()
                customText = source.readString() ?: ""
            }

            override fun newArray(size: Int): Array<RemindTextModel?> = arrayOfNulls(size)
        }
    }
}
