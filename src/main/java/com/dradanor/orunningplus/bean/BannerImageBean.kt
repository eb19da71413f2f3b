/*
 * Realm-stored form of a banner image, with an id, a visibility flag, and non-null position and
 * size values that default to zero.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * Realm builds instances through the no-argument primary constructor, so the class stays open and
 * every field needs an initializer.
 */
open class BannerImageBean() : RealmObject() {
    /**
     * Each default equals the matching field initializer, so any argument left out gives the same
     * value a bare instance has.
     */
    constructor(
        id: Int = 0,
        isShow: Boolean = true,
        imageUrl: String? = "",
        imagePushUrl: String? = null,
        imageX: Int = 0,
        imageY: Int = 0,
        imageW: Int = 0,
        imageH: Int = 0
    ) : this() {
        this.id = id
        this.isShow = isShow
        this.imageUrl = imageUrl
        this.imagePushUrl = imagePushUrl
        this.imageX = imageX
        this.imageY = imageY
        this.imageW = imageW
        this.imageH = imageH
    }

    var id: Int = 0

    var isShow: Boolean = true

    var imageUrl: String? = ""
    var imagePushUrl: String? = null
    var imageX: Int = 0
    var imageY: Int = 0
    var imageW: Int = 0
    var imageH: Int = 0
    /**
     * isShow is left out of this string.
     */
    override fun toString(): String {
        return "BannerImageBean(id=$id, imageUrl=$imageUrl, imagePushUrl=$imagePushUrl, imageX=$imageX, imageY=$imageY, imageW=$imageW, imageH=$imageH)"
    }
}
