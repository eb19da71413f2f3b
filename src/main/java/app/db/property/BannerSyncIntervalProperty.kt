/*
 * Gets and sets BannerModel.syncInterval through untyped accessors that cast the receiver first.
 */
package app.db.property

import com.dradanor.db.model.BannerModel

// Mutable property reference to BannerModel.syncInterval
object BannerSyncIntervalProperty : kotlin.jvm.internal.o_2(BannerModel::class.java, "syncInterval", "getSyncInterval()I") {
    override fun get(receiver: Any?): Any? = (receiver as BannerModel).syncInterval
    /**
     * Any Number is accepted and narrowed with toInt, so 7L stores 7 and 2.9 stores 2.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BannerModel).syncInterval = (value as Number).toInt()
    }
}
