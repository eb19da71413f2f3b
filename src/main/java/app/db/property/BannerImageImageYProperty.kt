/*
 * Reads and writes the Int imageY of a BannerImageModel through Any-typed receivers and values.
 */
package app.db.property

import com.dradanor.db.model.BannerImageModel
import kotlin.jvm.internal.o_2

object BannerImageImageYProperty: o_2(BannerImageModel::class.java, "imageY", "getImageY()I")  {
    override fun get(receiver: Any?): Any? {
        return ((receiver as BannerImageModel).imageY)
     }

    /**
     * A Long is narrowed by toInt, keeping its low 32 bits, so 4294967297 stores 1.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BannerImageModel).imageY = (value as Number).toInt()
    }
}
