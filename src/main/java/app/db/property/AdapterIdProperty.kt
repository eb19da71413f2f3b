/*
 * Reads and writes the adapterID string of a PrefabDialModel through untyped get and set calls,
 * casting both arguments.
 */
package app.db.property

import com.dradanor.db.model.PrefabDialModel
import kotlin.jvm.internal.o_2

object AdapterIdProperty : o_2(PrefabDialModel::class.java, "adapterID", "getAdapterID()Ljava/lang/String;") {
    override fun get(obj: Any?): Any? = (obj as PrefabDialModel).adapterID
    override fun set(obj: Any?, value: Any?) {
        (obj as PrefabDialModel).adapterID = value as String
    }
}
