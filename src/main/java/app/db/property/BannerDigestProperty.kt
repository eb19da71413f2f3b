/*
 * Reads and writes BannerModel.digest under the name "digest" through untyped get and set calls;
 * set throws on null or non-String values.
 */
package app.db.property

import com.dradanor.db.model.BannerModel
import kotlin.jvm.internal.o_2

object BannerDigestProperty : o_2(BannerModel::class.java, "digest", "getDigest()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as BannerModel).digest
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BannerModel).digest = value as String
    }
}
