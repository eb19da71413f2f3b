/*
 * Converts a category watch face response into LocalDialModel objects tagged with their category
 * name and appends them to the caller's list; it runs as a Realm write block but never uses the
 * scope.
 */
package com.dradanor.orunningplus.function.main.clockface.mvp

import com.dradanor.db.model.LocalDialModel
import com.dradanor.orunningplus.bean.WatchfaceCategoryResponse
import io.realm.kotlin.MutableRealm as RealmWriteScope

internal class CategoryWatchfaceMapper(
    private val response: WatchfaceCategoryResponse, private val watchfaceList: ArrayList<LocalDialModel>
) : Function1<RealmWriteScope, Unit?> {

    override fun invoke(p1: RealmWriteScope): Unit? {

        // The result is null only when response.data is null, otherwise Unit; a category with a
        // null watchfaceList adds nothing.
        return response.data?.forEach { category ->
            category.watchfaceList?.map { bean ->
                val watchFaceId =
                    if (bean.id?.contains("ID_") == true) bean.id?.split("ID_")?.get(1)?.substring(2, 10)?.toLong(16)?.toString() else bean.id
                // An id containing "ID_" becomes the decimal form of the eight hex digits starting
                // two characters after it, e.g. "ID_xx000000FF" gives "255"; other ids are kept as
                // they are.
                return@map LocalDialModel().apply {
                    id = watchFaceId
                    adapterId = bean.adapterID
                    dialName = bean.dialName
                    dialSize = bean.dialSize
                    dialPreviewPath = bean.dialPreviewPath
                    filePath = bean.filePath
                    appDescribe = bean.appDescribe.toString()
                    this.category = category.category
                }
            }?.let { model -> watchfaceList.addAll(model) }
        }
    }
}
