/*
 * Keeps one local dial as a Realm object, with its ids, name, size, preview and file paths,
 * description and category, all as nullable strings.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * All properties default to null, which also gives the no-argument constructor Realm needs.
 */
open class LocalDialBean(
        open var id: String? = null,
        open var adapterID: String? = null,
        open var dialName: String? = null,
        open var dialSize: String? = null,
        open var dialPreviewPath: String? = null,
        open var filePath: String? = null,
        open var appDescribe: String? = null,
        open var category: String? = null
) : RealmObject() {
    /**
     * Prints category second, out of declaration order.
     */
    override fun toString(): String {
        return "LocalDialBean(id=$id, category=$category, adapterID=$adapterID, dialName=$dialName," +
                " dialSize=$dialSize, dialPreviewPath=$dialPreviewPath, filePath=$filePath, appDescribe=$appDescribe)"
    }

}
