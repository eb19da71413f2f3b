/*
 * Reads and writes the json_version String of a GoogleDirveSynModel. get returns the property as
 * is. set checks realmObject: with none it assigns the property directly, and with one it reads a
 * property key through reference.e with the name json_version, rejects the write when that key
 * matches the model's primary key, then passes the value to the native object through
 * realmcJNI.realm_set_value inside a try/finally around a k_2 allocator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.db.property

import com.dradanor.db.model.GoogleDirveSynModel
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.k_2
import io.realm.kotlin.internal.interop.n0_2
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import kotlin.jvm.internal.o_2

object GoogleDriveSyncJsonVersionAccessor : o_2(
    GoogleDirveSynModel::class.java,
    "json_version",
    "getJson_version()Ljava/lang/String;"
) {
    override fun get(obj: Any?): Any? {
        (obj as GoogleDirveSynModel).run {
            return json_version
        }
    }

    override fun set(obj: Any?, value: Any?) {
        (obj as GoogleDirveSynModel).apply {
            // The cast comes before the branch, so null or a non-String value throws on both the
            // unmanaged and the managed path.
            val newValue = value as String
            val reference = realmObject
            if (reference == null) {
                json_version = newValue
            } else {
                reference.d()
                val propertyKey = reference.e("json_version").d
                val metadata = reference.g
                val primaryKeyProperty = metadata.f
                val primaryKey = if (primaryKeyProperty != null) {
                    r_2(primaryKeyProperty.d)
                } else {
                    null
                }
                // The primary key of a managed object cannot be changed.
                if (primaryKey != null && r_2.a(propertyKey, primaryKey)) {
                    // The !! means that if this lookup finds nothing, a NullPointerException is
                    // thrown instead of the IllegalArgumentException below.
                    val keyProperty = metadata.a(primaryKey.a)!!
                    throw IllegalArgumentException("Cannot update primary key property '${reference.b}.${keyProperty.b}'")
                }
                val allocator = k_2()
                // The finally block runs allocator.g() whether realm_set_value returns or throws.
                try {
                    val objectPointer: NativePointer = reference.f
                    val transport: realm_value_t = if (newValue == null) allocator.i() else allocator.l(newValue)
                    // A NativePointer that is not a LongPointerWrapper throws ClassCastException
                    // here, before the native call.
                    val objectPtr = (objectPointer as LongPointerWrapper).ptr
                    // Triggers initialization of the interop class before the native call.
                    n0_2.a
                    realmcJNI.realm_set_value(
                        objectPtr,
                        propertyKey,
                        realm_value_t.b(transport),
                        transport,
                        false
                    )
                } finally {
                    allocator.g()
                }
            }
        }
    }
}
