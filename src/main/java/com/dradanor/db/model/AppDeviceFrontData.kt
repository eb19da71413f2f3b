package com.dradanor.db.model

import io.realm.kotlin.types.EmbeddedRealmObject

/**
 * The versions a watch reports about itself in its route info (embedded in DeviceInfoModel): the
 * product code kept as the main board version and the vendor code as the firmware version.
 */
open class AppDeviceFrontData : EmbeddedRealmObject {
    var mainBoardVersion: String = ""
    var firmwareVersion: String = ""
}
