/*
 * Stores the watch's custom dial info in Realm inside a write. It reuses the first ZdDialInfoModel
 * if one exists and creates it otherwise. In both cases the MAC, the counts, the current dial id
 * and both id lists are overwritten from the ReturnCustomDialInfo and the two lists passed in.
 * fundoBluetoothManager.dialInfo ends up pointing to the managed record. A null list is stored as
 * an empty list.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.utils.logDebugObject
import app.bluetooth.model.ReturnCustomDialInfo
import io.realm.RealmList
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.realmListOf

internal class DialInfoSaveBlock(
    private val fundoBluetoothManager: FundoBluetoothManager,
    private val bleAddress: String,
    private val customDialInfo: ReturnCustomDialInfo,
    private val list: RealmList<Long>?,
    private val prefabList: RealmList<Long>?,
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val dialInfo =
            realm.query(ZdDialInfoModel::class).first()
                .find()

        if (dialInfo == null) {
            // Stored in this write, so the record exists at once: kept only in memory, the record
            // that a screen writes meanwhile (the dial page's default) came first, and the size
            // answer then saved a second record that no one reads.
            fundoBluetoothManager.dialInfo = realm.copyToRealm(ZdDialInfoModel().apply {
                mac = bleAddress
                customDialInfo.run {
                    dialCount = customDialInfo.currentDialCount
                    dialCustomizeCount = customDialInfo.customDialCount
                    dialPrefabCount = customDialInfo.prefabDialCount
                    dialId = customDialInfo.currentDialId
                }

                // A fresh realmListOf replaces the stored list rather than being merged into it,
                // so ids the watch no longer reports disappear. For example, a stored [1,2,3] with
                // list [2] leaves [2].
                val dialCustomizeList = realmListOf<Long>()
                list?.let { tempList ->
                    dialCustomizeList.addAll(tempList)
                }
                this.dialCustomizeList = dialCustomizeList

                val prefabList = realmListOf<Long>()
                // The qualified this reaches the constructor's prefabList, which the local val of
                // the same name shadows here.
                this@DialInfoSaveBlock.prefabList?.let { tempList ->
                    prefabList.addAll(tempList)
                }
                this.dialPrefabList = prefabList
            })
        } else {
            dialInfo.apply {
                mac = bleAddress
                customDialInfo.run {
                    dialCount = customDialInfo.currentDialCount
                    dialCustomizeCount = customDialInfo.customDialCount
                    dialPrefabCount = customDialInfo.prefabDialCount
                    dialId = customDialInfo.currentDialId
                }

                val dialCustomizeList = realmListOf<Long>()
                list?.let { tempList ->
                    dialCustomizeList.addAll(tempList)
                }
                this.dialCustomizeList = dialCustomizeList

                val prefabList = realmListOf<Long>()
                this@DialInfoSaveBlock.prefabList?.let { tempList ->
                    prefabList.addAll(tempList)
                }
                this.dialPrefabList = prefabList
            }
            // The existing record is already managed, so it is assigned without copyToRealm.
            fundoBluetoothManager.dialInfo = dialInfo
        }
        // Logs whichever record either branch left in fundoBluetoothManager.dialInfo.
        logDebugObject("保存表盘信息到本地！！！${fundoBluetoothManager.dialInfo}")


    }
}
