/*
 * Reads and writes a ListBannerModel's bannerBackColor list.
 */
package app.db.property

import com.dradanor.db.model.ListBannerModel
import io.realm.kotlin.types.RealmList

object ListBannerBackColorAccessor : kotlin.jvm.internal.o_2(ListBannerModel::class.java, "bannerBackColor", "getBannerBackColor()Lio/realm/kotlin/types/RealmList;") {
    override fun get(any: Any?) = (any as ListBannerModel).bannerBackColor
    /**
     * Type erasure means this cast checks only that the value is a RealmList, not that its items
     * are Strings.
     */
    override fun set(any: Any?, any2: Any?) {
        (any as ListBannerModel).bannerBackColor = any2 as RealmList<String>
    }
}
