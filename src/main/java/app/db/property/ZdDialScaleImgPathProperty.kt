/*
 * Maps "dialScaleImgPath" on ZdDialModel to untyped get and set calls; set throws unless the value
 * is a non-null String.
 */
package app.db.property

import com.dradanor.db.model.ZdDialModel
import kotlin.jvm.internal.o_2

object ZdDialScaleImgPathProperty : o_2(ZdDialModel::class.java, "dialScaleImgPath", "getDialScaleImgPath()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialModel).dialScaleImgPath
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialModel).dialScaleImgPath = value as String
    }
}
