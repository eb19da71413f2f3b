/*
 * Gives ListBannerModel.bannerImage a mutable property reference, so a caller holding only the
 * reference can read or replace the whole RealmList on a given receiver.
 */
package app.db.property

import com.dradanor.db.model.BannerImageModel
import com.dradanor.db.model.ListBannerModel
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object BannerImageRef : MutablePropertyReference1Impl(
    ListBannerModel::class.java,
    "bannerImage",
    "getBannerImage()Lio/realm/kotlin/types/RealmList;",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as ListBannerModel).bannerImage
    }

    /**
     * Generic element types are erased at runtime, so this cast only checks for a RealmList and
     * does not catch a list of the wrong element type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ListBannerModel).bannerImage = value as RealmList<BannerImageModel>
    }

}
