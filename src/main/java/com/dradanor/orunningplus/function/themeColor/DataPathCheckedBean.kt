/*
 * Holds one theme image path paired with a nullable selection flag, set through the two-argument
 * constructor or the mutable properties.
 */
package com.dradanor.orunningplus.function.themeColor

open class DataPathCheckedBean {
    var imagePath: String? = null
    /**
     * A null value is read as unselected by DisplaySetThemeAdapter.convert.
     */
    var isSelete: Boolean? = null

    constructor()
    constructor(
        imagePath: String?,
        isSelete: Boolean?
    ) {
        this.imagePath = imagePath
        this.isSelete = isSelete
    }

    override fun toString(): String {
        return "DataPathCheckedBean(imagePath=$imagePath, isSelete=$isSelete)"
    }
}
