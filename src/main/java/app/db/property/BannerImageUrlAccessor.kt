/*
 * Reads and writes the imageUrl string of a BannerImageModel, which arrives as an untyped receiver
 * and value.
 */
package app.db.property

import com.dradanor.db.model.BannerImageModel

object BannerImageUrlAccessor : kotlin.jvm.internal.o_2(BannerImageModel::class.java, "imageUrl", "getImageUrl()Ljava/lang/String;") {
    override fun get(any: Any?) = (any as BannerImageModel).imageUrl
    override fun set(any: Any?, any2: Any?) {
        (any as BannerImageModel).imageUrl = (any2 as String)
    }
}
