package com.dradanor.db.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Reminder setting of a device (Realm model). The reminder screens hand one to their editor as a
 * parcelable (all fields, the key as hex).
 */
open class RemindModel() : RealmObject, Parcelable {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    /** The primary key under the name the callers use. */
    var id: BsonObjectId
        get() = _id
        set(value) {
            _id = value
        }
    var bleMac: String? = ""
    var type: Int = 0
    var remind: Boolean = false
    var interval: Int = 0
    var repeat: String = ""
    var startHour: Int = 0
    var startMinute: Int = 0
    var endHour: Int = 0
    var endMinute: Int = 0
    var open: Boolean = false
    var threshold: Int = 0
    var remindTime: Int = 0
    var sport: Int = 0
    var isDrink: Boolean = false
    var isNewProtocol: Boolean = false

    /** The names some callers use for open, remind and the start and end minutes. */
    var isOpen: Boolean
        get() = open
        @JvmName("setOpenAlias") set(value) {
            open = value
        }
    var isRemind: Boolean
        get() = remind
        @JvmName("setRemindAlias") set(value) {
            remind = value
        }
    var startMin: Int
        get() = startMinute
        set(value) {
            startMinute = value
        }
    var endMin: Int
        get() = endMinute
        set(value) {
            endMinute = value
        }

    constructor(
        sport: Int = 0,
        remind: Boolean = false,
        bleMac: String? = "",
        type: Int = 0,
        repeat: String = "",
        startHour: Int = 0,
        startMin: Int = 0,
        endHour: Int = 0,
        endMin: Int = 0,
        remindTime: Int = 0,
        threshold: Int = 0,
        isDrink: Boolean = false
    ) : this() {
        this.sport = sport
        this.remind = remind
        this.bleMac = bleMac
        this.type = type
        this.repeat = repeat
        this.startHour = startHour
        this.startMinute = startMin
        this.endHour = endHour
        this.endMinute = endMin
        this.remindTime = remindTime
        this.threshold = threshold
        this.isDrink = isDrink
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(_id.toHexString())
        dest.writeString(bleMac)
        dest.writeInt(type)
        dest.writeInt(if (remind) 1 else 0)
        dest.writeInt(interval)
        dest.writeString(repeat)
        dest.writeInt(startHour)
        dest.writeInt(startMinute)
        dest.writeInt(endHour)
        dest.writeInt(endMinute)
        dest.writeInt(if (open) 1 else 0)
        dest.writeInt(threshold)
        dest.writeInt(remindTime)
        dest.writeInt(sport)
        dest.writeInt(if (isDrink) 1 else 0)
        dest.writeInt(if (isNewProtocol) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemindModel> = object : Parcelable.Creator<RemindModel> {
            override fun createFromParcel(source: Parcel): RemindModel = RemindModel().apply {
                _id = BsonObjectId(source.readString() ?: BsonObjectId().toHexString())
                bleMac = source.readString()
                type = source.readInt()
                remind = source.readInt() == 1
                interval = source.readInt()
                repeat = source.readString() ?: ""
                startHour = source.readInt()
                startMinute = source.readInt()
                endHour = source.readInt()
                endMinute = source.readInt()
                open = source.readInt() == 1
                threshold = source.readInt()
                remindTime = source.readInt()
                sport = source.readInt()
                isDrink = source.readInt() == 1
                isNewProtocol = source.readInt() == 1
            }

            override fun newArray(size: Int): Array<RemindModel?> = arrayOfNulls(size)
        }
    }
}
