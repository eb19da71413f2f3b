/*
 * Runs as a Realm write block that adds a region map record with an id one higher than the current
 * largest id. Local maps are always added. A non-local map is added only if the same device has no
 * non-local map with that name. It returns the new managed object, or Unit when nothing is added.
 */
package com.dradanor.orunningplus.manager

import androidx.viewpager.widget.DeviceAddressHelper
import com.dradanor.db.model.RegionMapModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import java.util.Date

class RegionMapSaveTransaction(
    private val macAddress: String,
    private val mapName: String,
    private val previewImgPath: String,
    private val filePath: String,
    private val fileSize: String,
    private val date: Date,
    private val isLocalMap: Boolean) : (MutableRealm) -> Any {
    override fun invoke(writeScope: MutableRealm): Any {

        val regionMapModels = writeScope
            .query<RegionMapModel>()
        val maxModelId = regionMapModels
            .max("id", Int::class)
            .find()
        // An empty table gives a null max, so the first id is 1. If the ids 3 and 7 exist, the new
        // id is 8.
        val maxId = maxModelId ?: 0
        DeviceAddressHelper.logValue("maxId=", maxId)

            if (isLocalMap)
            {
                //添加至数据库
                val model=RegionMapModel()
                model.id=maxId+1
                model.mac=macAddress
                // Dates are stored as seconds since the epoch.
                model.date=date.time / 1000
                model.previewImgPath = previewImgPath
                model!!.filePath =filePath
                model.mapName =mapName
                model.fileSize=fileSize
                model.isLocalMap=true
                return writeScope.copyToRealm(model)
            }

            // The duplicate check matches on mac, mapName and isLocalMap == false only. Path and
            // size do not count.
            val skiDayList = writeScope
                    .query<RegionMapModel>("mac == $0 AND isLocalMap == $1 AND mapName == $2", macAddress, false, mapName)
                    .find()
                    .firstOrNull()
            if (skiDayList==null)
            {
                val model=RegionMapModel()
                model.id=maxId+1
                model.mac=macAddress
                model.date=date.time / 1000
                model.previewImgPath = previewImgPath
                model!!.filePath =filePath
                model.mapName =mapName
                model.fileSize=fileSize
                model.isLocalMap=false
                return writeScope.copyToRealm(model)
            }
        // A non-local map that already exists is left unchanged.
        return Unit
    }
}
