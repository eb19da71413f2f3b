/*
 * Gets and sets bannerId on a ListBannerModel, typed as a String in the getter descriptor.
 */
package app.db.property

import com.dradanor.db.model.ListBannerModel
import kotlin.jvm.internal.o_2

object ListBannerIdAccessor : o_2(
    ListBannerModel::class.java,
    "bannerId",
    "getBannerId()Ljava/lang/String;"
) {
    override fun get(obj: Any?): Any? {
        (obj as ListBannerModel).run {
            return bannerId
        }
    }

    /**
     * Null or a non-String value throws at the cast.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as ListBannerModel).apply {
            bannerId = value as String
        }
    }
}
