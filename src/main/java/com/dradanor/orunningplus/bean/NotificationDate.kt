/*
 * Plain mutable holder for one notification's package, tag, title and text, with no Realm storage.
 */
package com.dradanor.orunningplus.bean

class NotificationDate {
    var pkg :String? = ""
    var tag :String? = ""
    var contentTitle :String? = ""
    var contentText :String? = ""

    /**
     * The empty constructor leaves every field as an empty string, while the four-argument one can
     * set nulls.
     */
    constructor()
    constructor(pkg: String?,tag:String?, contentTitle: String?, contentText: String?) {
        this.pkg = pkg
        this.tag = tag
        this.contentTitle = contentTitle
        this.contentText = contentText
    }

    override fun toString(): String {
        return "NotificationDate(pkg=$pkg, tag=$tag, contentTitle=$contentTitle, contentText=$contentText)"
    }


}
