package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * A paired watch, ring or band (Realm model).
 */
open class DeviceInfoModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var bleName: String = ""
    var deviceType: String = ""
    var bleAddress: String = ""
    /** The name some callers use for bleAddress. */
    var deviceAddress: String
        get() = bleAddress
        set(value) {
            bleAddress = value
        }
    /** Other names the callers use for bleAddress (the device's MAC address). */
    var mac: String
        get() = bleAddress
        set(value) {
            bleAddress = value
        }
    /** The MAC address under the name the sleep day page reads. */
    val macAddress: String
        get() = bleAddress
    /** The device type under the name the Today screen reads. */
    val type: String
        get() = deviceType
    var address: String
        get() = bleAddress
        set(value) {
            bleAddress = value
        }
    var battery: Int = 0
    var platformCode: String = ""
    var version: String = ""
    var braceletType: String = ""
    var isBind: Boolean = false
    var isDFU: Boolean = false
    var dfuMac: String = ""
    var dfuFilePath: String = ""
    /**
     * Starts as true, unlike the other Boolean fields, so a new object reports a hand disconnect
     * until it is told otherwise.
     */
    var isHandDisConnect: Boolean = true
    var syncDate: Long = 0
    var isRing: Boolean = false
    var printMaxHR: Int = 0
    var boardType: String = ""
    /** The versions from the watch's route info; null until the watch first reports them. */
    var appDeviceFrontData: AppDeviceFrontData? = null
    /** 1 once the watch's ECG mode was switched on (DeviceEventCallback). */
    var ecgMode: Int = 0

    /** The watch model's picture address, when one was fetched; empty keeps the local picture. */
    var deviceImageUrl: String = ""

    fun getImageUrl(): String = deviceImageUrl

    /** The device's id as the screens ask it: its Bluetooth address. */
    fun getDeviceId(): String = bleAddress
}
