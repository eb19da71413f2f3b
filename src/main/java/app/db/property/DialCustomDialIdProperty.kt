// The native pointer value of a Realm object is internal to the Realm interop module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.db.property

import androidx.constraintlayout.core.a_2
import com.dradanor.db.model.ZdDialCustomModel
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.k_2
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.o2_2
import schema.ObjectSchema
import schema.PropertySchema
import kotlin.jvm.internal.o_2

/**
 * Exposes ZdDialCustomModel.dialId through untyped get and set. When the model has an object
 * reference, set writes through the native object instead of the plain field.
 */
object DialCustomDialIdProperty : o_2(ZdDialCustomModel::class.java, "dialId", "getDialId()J") {
    override fun get(obj: Any?): Any? = (obj as ZdDialCustomModel).dialId
    override fun set(obj: Any?, value: Any?) {
        val model: ZdDialCustomModel = obj as ZdDialCustomModel
        // Any Number is accepted and narrowed to Long, so an Int 5 is written as 5L. A null or
        // non-Number value fails this cast before anything is written.
        val typedValue = (value as Number).toLong()
        val objRef: o2_2? = model.objectReference
        if (objRef == null) {
            // Unmanaged object: the value is kept in the model itself.
            model.dialId = (typedValue)
        } else {
            val boxedValue: Long? = typedValue
            objRef.d()
            // Column key for "dialId". It is compared with the primary key below and then passed
            // to realm_set_value as the target column.
            val propertyKey: Long = objRef.e("dialId").d
            val objectSchema: ObjectSchema = objRef.g
            val primaryKey: PropertySchema? = objectSchema.primaryKeyProperty
            // Wraps the schema's primary key only when one exists. With no primary key this stays
            // null and the check below is skipped.
            val primaryKeyRef: r_2? = if (primaryKey != null) r_2(primaryKey.key) else null
            // The primary key of a managed object cannot be changed.
            if (primaryKeyRef != null && r_2.a(propertyKey, primaryKeyRef)) {
                // Looked up only to put the property's name into the exception message.
                val keyProperty: PropertySchema? = objectSchema.propertyByKey(primaryKeyRef.a)
                throw IllegalArgumentException(
                    a_2.s(
                        StringBuilder("Cannot update primary key property '").append(objRef.b).append('.'),
                        keyProperty!!.name,
                        '\''
                    )
                )
            }
            // Scratch allocator for the realm_value_t built below. The finally block calls
            // allocator.g() whether or not the native write throws.
            val allocator = k_2()
            try {
                val objectPointer: NativePointer = objRef.f
                if ((boxedValue as Any?) is String) {
                    val realmValue: realm_value_t = allocator.l((boxedValue as Any?) as String)
                    // realmcJNI takes the object handle as a raw long, so the wrapper's ptr is
                    // unwrapped here.
                    val pointer: Long = (objectPointer as LongPointerWrapper).ptr
                    realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                } else if ((boxedValue as Any?) is ByteArray) {
                    val realmValue: realm_value_t = allocator.c((boxedValue as Any?) as ByteArray)
                    val pointer: Long = (objectPointer as LongPointerWrapper).ptr
                    realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                } else {
                    val realmValue: realm_value_t = allocator.h(boxedValue)
                    val pointer: Long = (objectPointer as LongPointerWrapper).ptr
                    realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(realmValue), realmValue, false)
                }
            } finally {
                allocator.g()
            }
        }
    }
}
