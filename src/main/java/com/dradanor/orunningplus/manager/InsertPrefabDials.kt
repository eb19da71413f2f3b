/*
 * Realm write-block callable that copies a set of preset dial records for one adapter ID.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.PrefabDialModel
import io.realm.kotlin.MutableRealm as RealmWriteScope

class InsertPrefabDials(private val adapterId: String): (RealmWriteScope) -> Unit {
    override fun invoke(realmDb: RealmWriteScope) {
        // 1 until 7 excludes 7, so ids run "1" to "6" and each preview path follows the id, e.g.
        // crpDial/3.png, while name, size, file path and description stay empty.
        for (i in 1 until 7) {
            // The dial models are built here and copied into the realm
            realmDb.copyToRealm(PrefabDialModel().apply {
                id = "$i"
                adapterID = adapterId
                dialName = ""
                dialSize = ""
                dialPreviewPath = "crpDial/$i.png"
                filePath = ""
                appDescribe = ""
            })
        }
    }
}
