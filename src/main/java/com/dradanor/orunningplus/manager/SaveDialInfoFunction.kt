/*
 * Realm write block that records a dial's screen type, width and height from ReturnDialSize. For a
 * managed item, the three size fields are set on the object the realm call returns, giving Unit or
 * null. An unmanaged item is copied field by field into a new ZdDialInfoModel with the size added,
 * and the copyToRealm result is returned.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.ZdDialInfoModel
import app.bluetooth.model.ReturnDialSize
import io.realm.kotlin.ext.isManaged

class SaveDialInfoFunction(
    private val item: ZdDialInfoModel,
    private val dialSize: ReturnDialSize
) : (io.realm.kotlin.MutableRealm) -> Any? {
    override fun invoke(p1: io.realm.kotlin.MutableRealm): Any? {
        return if (item.isManaged()) {
            (p1 as io.realm.kotlin.internal.m3_2).t(item)?.run {
                screenType = dialSize.type
                dialWidth = dialSize.width
                dialHeight = dialSize.high
            }
        } else {
            ZdDialInfoModel().apply {
                mac = item.mac
                dialType = item.dialType
                dialId = item.dialId
                dialName = item.dialName
                fileSize = item.fileSize
                dialUrl = item.dialUrl
                version = item.version
                previewUrl = item.previewUrl
                screenType = dialSize.type
                dialWidth = dialSize.width
                dialHeight = dialSize.high
            }.run {
                p1.copyToRealm(this)
            }
        }
    }
}
