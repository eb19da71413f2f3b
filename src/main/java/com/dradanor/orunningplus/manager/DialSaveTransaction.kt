/*
 * Runs as a Realm write block that replaces one device's dial elements with a new dial model and
 * returns the managed copy.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.ZdDialElementModel
import com.dradanor.db.model.ZdDialModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults

class DialSaveTransaction(
    private val currDevice: DeviceInfoModel,
    private val model: ZdDialModel
) : (MutableRealm) -> ZdDialModel {
    /**
     * Fixed dial id that selects which element rows are cleared.
     */
    private val dialId = 2L

    /**
     * The delete and the copy run in one write transaction, so a reader sees either the old
     * elements or the new model, never the old and new together.
     */
    override fun invoke(writeScope: MutableRealm): ZdDialModel {
        val dialNo: RealmResults<ZdDialElementModel> = writeScope.query<ZdDialElementModel>(
            "dialId == $0 AND mac == $1", dialId, currDevice.bleAddress
        ).find()
        writeScope.delete(dialNo)
        return writeScope.copyToRealm(model)
    }
}
