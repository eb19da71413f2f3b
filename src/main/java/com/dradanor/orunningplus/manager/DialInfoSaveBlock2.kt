/*
 * A Realm write block that stores dial info for one MAC address, overwriting the counts with 1 and
 * dialId with 2. It edits the existing record when found, or otherwise builds a new one and copies
 * it in. The chosen object is also published through the zdDialInfo ref. Afterwards it starts
 * DialInfoSaveCoroutine on the IO dispatcher with that object.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.function.dialSelect.DialInfoSaveCoroutine
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import io.realm.kotlin.MutableRealm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import io.realm.kotlin.ext.isManaged

/**
 * zdDialInfo acts as an output: after invoke it holds either the managed record or the unmanaged
 * new model.
 */
class DialInfoSaveBlock2(
    private val macAddress: String,
    private val zdDialInfo: Ref.ObjectRef<ZdDialInfoModel?>
) : (MutableRealm)-> Unit? {
    override fun invoke(realm: MutableRealm): Unit? {
        val zdDialInfo =
            realm.query(ZdDialInfoModel::class, "mac == $0", macAddress).first().find()

        // A record found inside the write transaction is managed, so these assignments are
        // persisted directly on commit.
        if (zdDialInfo != null) {
            zdDialInfo.mac=macAddress
            zdDialInfo.dialCount =1
            zdDialInfo.dialCustomizeCount=1
            zdDialInfo.dialPrefabCount=1
            zdDialInfo.dialId = 2


            this.zdDialInfo.element=zdDialInfo

        }else{
            // This object is unmanaged; it reaches the database only through copyToRealm further
            // down.
            val model = ZdDialInfoModel().apply {
                mac=macAddress
                dialCount=1
                dialCustomizeCount=1
                dialPrefabCount=1
                dialId=2
            }

            this.zdDialInfo.element = model

        }

        com.crrepa.ble.lordanix.dfu.a_2.t("保存表盘信息到本地！！！",this.zdDialInfo.element)


        // Both branches above set the ref, so this let always runs and the block returns Unit.
        return this.zdDialInfo.element?.let { element ->
            val zdDialInfoResult = if(element.isManaged()){
                realm.findLatest(element)
            }else{
                // Fields, including id, are copied into a fresh object before copyToRealm. The ref
                // keeps pointing at the unmanaged original, not at the managed copy.
                val model = ZdDialInfoModel().apply {
                    mac=element.mac
                    id=element.id
                    dialCount=element.dialCount
                    dialCustomizeCount=element.dialCustomizeCount
                    dialPrefabCount=element.dialPrefabCount
                    dialCustomizeList=element.dialCustomizeList
                    dialPrefabList=element.dialPrefabList
                    dialId=element.dialId
                }
                realm.copyToRealm(model)
            }


            MainEventHandler.logDebugObject("保存表盘信息到本地！！！")

            m_2.r()
            try {
                // The coroutine runs in GlobalScope on the IO dispatcher, independent of this
                // transaction. The catch sees only errors thrown while launching, not those thrown
                // inside the coroutine.
                GlobalScope.launch(Dispatchers.IO) {
                    DialInfoSaveCoroutine(element)()
                }
            } catch (e: Exception) {
            }
            Unit
        }


    }
}
