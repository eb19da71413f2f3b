/*
 * Stores a prefab dial as a Realm object, with nullable string fields for ids, name, size, preview
 * path and file path.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject

open class PrefabDialBean(
    var id:String? = null,//应用id
    var adapterID: String? = null,//适配id
    var dialName: String? = null,//表盘名称
    var dialSize: String? = null,//尺寸
    var dialPreviewPath: String? = null,//预览图路径
    var filePath: String? = null,//文件路径
    var appDescribe: String? = null,//应用描述
) : RealmObject() {

    /**
     * Prints all seven fields, so any new field has to be added here by hand.
     */
    override fun toString(): String {
        return "PrefabDialBean(id=$id, adapterID=$adapterID, dialName=$dialName, dialSize=$dialSize, dialPreviewPath=$dialPreviewPath, filePath=$filePath, appDescribe=$appDescribe)"
    }
}
