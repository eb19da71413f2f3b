/*
 * Gives ListBannerModel.bannerText a mutable property reference, so a caller holding only the
 * reference can read or replace the whole RealmList on a receiver.
 */
package app.db.property

import com.dradanor.db.model.BannerTextModel
import com.dradanor.db.model.ListBannerModel
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object BannerTextRef : MutablePropertyReference1Impl(
    ListBannerModel::class.java,
    "bannerText",
    "getBannerText()Lio/realm/kotlin/types/RealmList;",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as ListBannerModel).bannerText
    }

    /**
     * Generic element types are erased at runtime, so this cast only checks for a RealmList and
     * does not catch a list of the wrong element type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ListBannerModel).bannerText = value as RealmList<BannerTextModel>
    }

}
