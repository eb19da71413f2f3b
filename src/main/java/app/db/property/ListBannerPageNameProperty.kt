/*
 * Exposes ListBannerModel.bannerPageName so code holding only a property reference can read or
 * overwrite the page name on a given model.
 */
package app.db.property

import com.dradanor.db.model.ListBannerModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ListBannerPageNameProperty : MutablePropertyReference1Impl(
    ListBannerModel::class.java, "bannerPageName", "getBannerPageName()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ListBannerModel).bannerPageName
    }

    /**
     * Only a String passes the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ListBannerModel).bannerPageName = value as String
    }
}
