/*
 * A Realm write block that refreshes a stored device's platform code and version string from
 * wristband data.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm
import wristband.WristbandVersion

internal class DeviceVersionUpdateBlock2(
    private val device: DeviceInfoModel,
    private val wristbandVersion: WristbandVersion,
    private val versionCode: CharArray,
) : (MutableRealm) -> Any? {

    override operator fun invoke(realm: MutableRealm): Unit? =
        realm.findLatest(device)?.run {
            // The segment loses its leading zeros and is lowercased, e.g. "0012AB" becomes "12ab".
            platformCode =
                wristbandVersion.segment(0, 6).replace(Regex("^(0+)"), "").lowercase()
            versionCode.let {
                // Digits 1,2,3 give "0.1.23" and digits 1,2,3,4 give "12.34"; any other length
                // keeps the old version.
                if (it.size == 3)
                    version = "0.${it[0]}.${it[1]}${it[2]}"

                if (it.size == 4)
                    version = "${it[0]}${it[1]}.${it[2]}${it[3]}"
            }
        }
}
