/*
 * Untyped get and set for ZdDialModel.previewImgPath, described to o_2 by name and String getter
 * descriptor.
 */
package app.db.property

import com.dradanor.db.model.ZdDialModel
import kotlin.jvm.internal.o_2

@Suppress("UNCHECKED_CAST")
public object ZdDialPreviewImgPathProperty : o_2(ZdDialModel::class.java, "previewImgPath", "getPreviewImgPath()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialModel).previewImgPath
    }

    /**
     * Unlike the other String setters in these files, this one casts to String?, so null is
     * accepted and stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialModel).previewImgPath = value as String?
    }
}
