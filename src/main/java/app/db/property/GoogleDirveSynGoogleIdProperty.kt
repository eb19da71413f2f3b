/*
 * Reads and writes the String google_id of a GoogleDirveSynModel, with the base given getGoogle_id
 * as the getter.
 */
package app.db.property

import com.dradanor.db.model.GoogleDirveSynModel
import kotlin.jvm.internal.o_2

object GoogleDirveSynGoogleIdProperty: o_2(GoogleDirveSynModel::class.java, "google_id", "getGoogle_id()Ljava/lang/String;")  {
    override fun get(receiver: Any?): Any? {
        return ((receiver as GoogleDirveSynModel).google_id)
     }

    /**
     * The value must be a non-null String, so null throws at the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GoogleDirveSynModel).google_id = value as String
    }
}
