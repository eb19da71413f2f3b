package com.dradanor.orunningplus.bean

/**
 * One sport type in the sport-type pickers: selected state, its selected and unselected icons, its
 * name and its type number. Equal items count once in the pickers' sets.
 */
data class SportModelItem(
    var isSelect: Boolean,
    var selectRecuseId: Int,
    var recuseId: Int,
    var modelTypeStr: String,
    var modelType: Int,
    var isNetImg: Boolean = false
) {
    /** Where the icon is loaded from when [isNetImg] is set; empty for the built-in icons. */
    var netImgPath: String = ""

    constructor(
        isSelect: Boolean,
        selectRecuseId: Int,
        recuseId: Int,
        modelTypeStr: String,
        modelType: Int,
        netImgPath: String,
        isNetImg: Boolean
    ) : this(isSelect, selectRecuseId, recuseId, modelTypeStr, modelType, isNetImg) {
        this.netImgPath = netImgPath
    }
}
