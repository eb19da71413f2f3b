/*
 * Property reference over ListBannerModel.bannerPushUrl, whose descriptor names a String getter;
 * get returns the field unchanged as Any?.
 */
package app.db.property

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object ListBannerPushUrlProperty : MutablePropertyReference1Impl(
    com.dradanor.db.model.ListBannerModel::class.java,
    "bannerPushUrl", "getBannerPushUrl()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.ListBannerModel).bannerPushUrl
    }

    /**
     * A null value throws, since the cast is to non-null String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.ListBannerModel).bannerPushUrl = value as String
    }
}
