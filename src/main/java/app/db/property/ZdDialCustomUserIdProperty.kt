/*
 * Gives untyped access to ZdDialCustomModel.userId; set branches on whether the model has an
 * object reference, assigning the field directly without one and otherwise writing through Realm's
 * native realm_set_value.
 */
package app.db.property

import com.dradanor.db.model.ZdDialCustomModel

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.k_2
import io.realm.kotlin.internal.interop.n0_2
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import kotlin.jvm.internal.o_2

object ZdDialCustomUserIdProperty : o_2(
    ZdDialCustomModel::class.java,
    "userId",
    "getUserId()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.ZdDialCustomModel).userId
    }

    override fun set(receiver: Any?, value: Any?) {
        val obj = receiver as com.dradanor.db.model.ZdDialCustomModel
        // Null is accepted here, so userId can be cleared.
        val newValue = value as String?
        val objRef = obj.objectReference
        if (objRef == null) {
            // Unmanaged object: the value is kept on the model itself
            obj.userId = newValue
        } else {
            objRef.d()
            val key = objRef.e("userId").d
            val clazz = objRef.g
            // primaryKey is null when clazz.f is null, which skips the primary-key check.
            val primaryKey = clazz.f?.let {
                r_2(it.d)
            }
            // A managed object's primary key must not be changed
            if (primaryKey != null && r_2.a(key, primaryKey)) {
                val primaryKeyName = clazz.a(primaryKey.a)
                // The !! throws if clazz.a returns no name for the key.
                throw IllegalArgumentException("Cannot update primary key property '${objRef.b}.${primaryKeyName!!.b}'")
            }
            val operator = k_2()
            try {
                // A null value and a String are converted by different calls on the k_2 operator
                // before reaching native code.
                val newKey = if (newValue == null) {
                    operator.i()
                } else {
                    operator.l(newValue)
                }
                val objPtr = objRef.f
                n0_2.a
                realmcJNI.realm_set_value((objPtr as LongPointerWrapper).ptr, key, realm_value_t.b(newKey), newKey, false)
            } finally {
                // Runs in finally, so operator.g() is called even when the native write throws.
                operator.g()
            }
        }
    }
}
