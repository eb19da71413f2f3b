/*
 * Reads and writes BannerImageModel.imageH through o_2, and the descriptor "getImageH()I" marks an
 * int getter.
 */
package app.db.property

import com.dradanor.db.model.BannerImageModel
import kotlin.jvm.internal.o_2

/**
 * Reference adapter for BannerImageModel.imageH property.
 *
 * Field: imageH
 * Type: Int
 */
object BannerImageHeightRef : o_2(
    BannerImageModel::class.java,
    "imageH",
    "getImageH()I",
) {
    override fun get(receiver: Any?): Any = (receiver as BannerImageModel).imageH
    /**
     * Any Number is narrowed with toInt, so 2.9 is stored as 2.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BannerImageModel).imageH = (value as Number).toInt()
    }
}
