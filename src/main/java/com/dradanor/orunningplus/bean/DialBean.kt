/*
 * Holds a dial listing response: a status code, a digest and a message, plus a list of DataBean
 * entries. Each entry describes one dial through ids, names, paths, colors, category and shape.
 * All entry fields are nullable strings except assetsPosition. Every field is mutable and starts
 * as null or 0, so values are assigned after construction.
 */
package com.dradanor.orunningplus.bean

open class DialBean {

    var status = 0
    var digest: String? = null
    var msg: String? = null
    /**
     * Stays null until assigned, so a reader has to handle both a null list and an empty one.
     */
    var data: List<DataBean>? = null

    class DataBean {
        var id: String? = null
        var adapterID: String? = null
        var dialName: String? = null
        var dialSize: String? = null
        var dialPreviewPath: String? = null
        var filePath: String? = null
        var appDescribe: String? = null
        /** "localDial" for a dial from the app's assets; anything else is a store dial. */
        var mDialType: String? = null
        var characteristic: String? = null
        var fileName: String? = null
        var thumbDown: String? = null
        var thumbUp: String? = null
        var textColor: String? = null
        var backgroundColor: String? = null
        var category: String? = null
        var categoryEn: String? = null
        var dialUrlAndroid: String? = null
        var dialProjectName: String? = null
        var dialUrlName: String? = null
        var assetsName: String? = null
        var dialColorName: String? = null
        var assetsPosition: Int? = null
        var wallpaperCategoryId: String? = null
        var dialShape: String? = null

        /**
         * Prints only the first seven fields, so the dial type, colors, category and asset fields
         * never appear in the text.
         */
        override fun toString(): String {
            return "DataBean(id=$id, adapterID=$adapterID, dialName=$dialName, dialSize=$dialSize, dialPreviewPath=$dialPreviewPath, filePath=$filePath, appDescribe=$appDescribe)"
        }
    }

    override fun toString(): String {
        return "DialBean(status=$status, digest=$digest, msg=$msg, data=$data)"
    }
}
