/*
 * Turns a flat watch face response into LocalDialModel objects, taking each category from the item
 * itself, and appends them to the caller's list inside a Realm write block without using the
 * scope.
 */
package com.dradanor.orunningplus.function.main.clockface.mvp

import com.dradanor.db.model.LocalDialModel
import com.dradanor.orunningplus.bean.WatchfaceResponse
import io.realm.kotlin.MutableRealm as RealmWriteScope

internal class WatchfaceListMapper(
    private val response: WatchfaceResponse,
    private val watchfaceList: ArrayList<LocalDialModel>
) : Function1<RealmWriteScope, Boolean?> {

    override fun invoke(p1: RealmWriteScope): Boolean? {

        // Returns addAll's result, or null when response.data is null; ids follow the same "ID_"
        // hex-to-decimal rule as CategoryWatchfaceMapper.
        return response.data?.map { bean ->
            val watchFaceId =
                if (bean.id?.contains("ID_") == true) bean.id?.split("ID_")?.get(1)?.substring(2, 10)?.toLong(16)?.toString()
                else bean.id
            return@map LocalDialModel().apply {
                id = watchFaceId
                adapterId = bean.adapterID
                dialName = bean.dialName
                dialSize = bean.dialSize
                dialPreviewPath = bean.dialPreviewPath
                filePath = bean.filePath
                appDescribe = bean.appDescribe.toString()
                category = bean.category
            }
        }?.let { model -> watchfaceList.addAll(model) }
    }
}
