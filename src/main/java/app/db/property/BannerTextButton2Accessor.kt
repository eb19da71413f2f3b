/*
 * Gets and sets button2Text on a BannerTextModel, with obj cast from Any? so a null or other obj
 * type throws.
 */
package app.db.property

import com.dradanor.db.model.BannerTextModel
import kotlin.jvm.internal.o_2

object BannerTextButton2Accessor : o_2(
    BannerTextModel::class.java,
    "button2Text",
    "getButton2Text()Ljava/lang/String;"
) {
    override fun get(obj: Any?): Any? {
        (obj as BannerTextModel).run {
            return button2Text
        }
    }

    /**
     * The value must be a non-null String.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as BannerTextModel).apply {
            button2Text = value as String
        }
    }
}
