@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dradanor.db.model

import androidx.constraintlayout.core.a_2
import listeners.ColorChartListener
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.k_2
import io.realm.kotlin.internal.interop.m0_2
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.n2_2
import io.realm.kotlin.internal.o2_2
import realmread.RealmValueReader
import realmvalue.RealmValueFactory

/**
 * Stored sport record. Each accessor reads or writes the bound Realm object,
 * or the plain field when no Realm object is bound.
 */
open class SportModel : ColorChartListener, n2_2 {
    @JvmField
    var averageVerticalSpeed: Int = 0

    @JvmField
    var bestSpeed: Int = 0

    @JvmField
    var bestPace: Int = 0

    @JvmField
    var averageStrokeRate: Int = 0

    @JvmField
    var objectReference: o2_2? = null

    @JvmField
    var calories: Float = 0f

    @JvmField
    var distance: Float = 0f

    @JvmField
    var maxPace: Int = 0

    @JvmField
    var startTime: Long = 0

    @JvmField
    var endTime: Long = 0

    @JvmField
    var heartRate: Int = 0

    @JvmField
    var avgHeart: Int = 0

    @JvmField
    var maxHeart: Int = 0

    @JvmField
    var avgSpeed: Int? = null

    @JvmField
    var avgFrequency: Int? = null

    @JvmField
    var maxFrequency: Int? = null

    @JvmField
    var avgCadence: Int? = null

    @JvmField
    var avgPace: Int? = null

    @JvmField
    var deviceType: Int = 0

    fun setAverageStrokeRate(value: Int) {
        val reference = objectReference
        // With no bound Realm object, only the plain field changes and no check or native call
        // runs.
        if (reference == null) {
            averageStrokeRate = value
        } else {
            // The Int is widened to Long because the stored value always travels as a Long here.
            // The String and ByteArray branches below never match an Int input.
            val longValue: Any = value.toLong()
            // reference.d() runs before the key lookup and the primary-key check, so whatever it
            // enforces applies to every bound write.
            reference.d()
            // The property key is looked up by name, so this string must match the stored property
            // name exactly.
            val key = reference.e("averageStrokeRate").d
            val metadata = reference.g
            val primaryKeyProperty = metadata.f
            // The primary-key key is built only when the metadata declares a primary-key property;
            // otherwise nothing is compared.
            val primaryKey = if (primaryKeyProperty != null) r_2(primaryKeyProperty.d) else null
            // Writing to the primary-key property is refused before any native call, so the stored
            // object is left unchanged when this throws.
            if (primaryKey != null && r_2.a(key, primaryKey)) {
                val property = metadata.a(primaryKey.a)!!
                throw IllegalArgumentException(a_2.s(StringBuilder("Cannot update primary key property '")
                    .append(reference.b).append('.'), property.b, '\''))
            }
            val allocator = k_2()
            val pointer = reference.f
            val transport = when (longValue) {
                is String -> allocator.l(longValue)
                is ByteArray -> allocator.c(longValue)
                else -> allocator.h(longValue as Long)
            }
            // The native store happens only after the primary-key check passes, so a rejected
            // write never reaches the Realm object.
            realmcJNI.realm_set_value((pointer as LongPointerWrapper).ptr, key, realm_value_t.b(transport), transport, false)
            // The allocator is released right after the native call, so the transport value must
            // not be used after this line. If realm_set_value throws, this release is skipped.
            allocator.g()
        }
    }

    fun getAvgPace(): Int? {
        val reference = objectReference
        val result: Int?
        if (reference == null) {
            result = avgPace
        } else {
            val key = reference.e("avgPace").d
            val pointer = reference.f
            // A fresh value holder is made for every read and is also passed as the destination
            // that readType fills.
            val value = RealmValueFactory.newValue(pointer, "obj")
            val ptr = (pointer as LongPointerWrapper).ptr
            // a stored null reads back as no value
            val realmValue = if (RealmValueReader.readType(value, ptr, key, value) == m0_2.RLM_TYPE_NULL.a()) null else value
            val longValue = realmValue?.f()
            // The stored Long is narrowed with toInt(), so a value above Int.MAX_VALUE wraps. For
            // example, 2147483648 becomes -2147483648.
            result = longValue?.toInt()
        }
        return result
    }

    fun setAverageVerticalSpeed(value: Int) {
        val reference = objectReference
        if (reference == null) {
            averageVerticalSpeed = value
        } else {
            val longValue: Any = value.toLong()
            reference.d()
            val key = reference.e("averageVerticalSpeed").d
            val metadata = reference.g
            val primaryKeyProperty = metadata.f
            val primaryKey = if (primaryKeyProperty != null) r_2(primaryKeyProperty.d) else null
            if (primaryKey != null && r_2.a(key, primaryKey)) {
                val property = metadata.a(primaryKey.a)!!
                throw IllegalArgumentException(a_2.s(StringBuilder("Cannot update primary key property '")
                    .append(reference.b).append('.'), property.b, '\''))
            }
            val allocator = k_2()
            val pointer = reference.f
            val transport = when (longValue) {
                is String -> allocator.l(longValue)
                is ByteArray -> allocator.c(longValue)
                else -> allocator.h(longValue as Long)
            }
            realmcJNI.realm_set_value((pointer as LongPointerWrapper).ptr, key, realm_value_t.b(transport), transport, false)
            allocator.g()
        }
    }

    fun getBestPace(): Int {
        val reference = objectReference
        val result: Int
        if (reference == null) {
            result = bestPace
        } else {
            val key = reference.e("bestPace").d
            val pointer = reference.f
            val value = RealmValueFactory.newValue(pointer, "obj")
            val ptr = (pointer as LongPointerWrapper).ptr
            val realmValue = if (RealmValueReader.readType(value, ptr, key, value) == m0_2.RLM_TYPE_NULL.a()) null else value
            val longValue = realmValue?.f()
            // A non-nullable getter on a bound object throws NullPointerException when the stored
            // value is null, because the null-typed read becomes null and then hits the non-null
            // assertion.
            result = (longValue?.toInt())!!
        }
        return result
    }

    fun setAvgFrequency(value: Int?) {
        val reference = objectReference
        if (reference == null) {
            avgFrequency = value
        } else {
            val longValue: Any? = value?.toLong()
            reference.d()
            val key = reference.e("avgFrequency").d
            val metadata = reference.g
            val primaryKeyProperty = metadata.f
            val primaryKey = if (primaryKeyProperty != null) r_2(primaryKeyProperty.d) else null
            if (primaryKey != null && r_2.a(key, primaryKey)) {
                val property = metadata.a(primaryKey.a)!!
                throw IllegalArgumentException(a_2.s(StringBuilder("Cannot update primary key property '")
                    .append(reference.b).append('.'), property.b, '\''))
            }
            val allocator = k_2()
            val pointer = reference.f
            val transport = when (longValue) {
                // A null argument is stored as a Realm null through allocator.i(), so for this
                // property null is kept rather than turned into zero.
                null -> allocator.i()
                is String -> allocator.l(longValue)
                is ByteArray -> allocator.c(longValue)
                else -> allocator.h(longValue as Long)
            }
            realmcJNI.realm_set_value((pointer as LongPointerWrapper).ptr, key, realm_value_t.b(transport), transport, false)
            allocator.g()
        }
    }

    fun getBestSpeed(): Int {
        val reference = objectReference
        val result: Int
        if (reference == null) {
            result = bestSpeed
        } else {
            val key = reference.e("bestSpeed").d
            val pointer = reference.f
            val value = RealmValueFactory.newValue(pointer, "obj")
            val ptr = (pointer as LongPointerWrapper).ptr
            val realmValue = if (RealmValueReader.readType(value, ptr, key, value) == m0_2.RLM_TYPE_NULL.a()) null else value
            val longValue = realmValue?.f()
            // This throws when the stored value is null, because the Int return type cannot carry
            // a null.
            result = (longValue?.toInt())!!
        }
        return result
    }

    fun setAvgHeart(value: Int) {
        val reference = objectReference
        if (reference == null) {
            avgHeart = value
        } else {
            val longValue: Any = value.toLong()
            reference.d()
            val key = reference.e("avgHeart").d
            val metadata = reference.g
            val primaryKeyProperty = metadata.f
            val primaryKey = if (primaryKeyProperty != null) r_2(primaryKeyProperty.d) else null
            if (primaryKey != null && r_2.a(key, primaryKey)) {
                val property = metadata.a(primaryKey.a)!!
                throw IllegalArgumentException(a_2.s(StringBuilder("Cannot update primary key property '")
                    .append(reference.b).append('.'), property.b, '\''))
            }
            val allocator = k_2()
            val pointer = reference.f
            val transport = when (longValue) {
                is String -> allocator.l(longValue)
                is ByteArray -> allocator.c(longValue)
                else -> allocator.h(longValue as Long)
            }
            realmcJNI.realm_set_value((pointer as LongPointerWrapper).ptr, key, realm_value_t.b(transport), transport, false)
            allocator.g()
        }
    }

    fun getCalories(): Float {
        val reference = objectReference
        val result: Float
        if (reference == null) {
            result = calories
        } else {
            val key = reference.e("calories").d
            val pointer = reference.f
            val value = RealmValueFactory.newValue(pointer, "obj")
            val ptr = (pointer as LongPointerWrapper).ptr
            val realmValue = if (RealmValueReader.readType(value, ptr, key, value) == m0_2.RLM_TYPE_NULL.a()) null else value
            // Floats are read with e() instead of f(), so the property must be stored as a float
            // type. A stored null throws here.
            result = (realmValue?.e())!!
        }
        return result
    }

    fun setAvgPace(value: Int?) {
        val reference = objectReference
        if (reference == null) {
            avgPace = value
        } else {
            val longValue: Any? = value?.toLong()
            reference.d()
            val key = reference.e("avgPace").d
            val metadata = reference.g
            val primaryKeyProperty = metadata.f
            val primaryKey = if (primaryKeyProperty != null) r_2(primaryKeyProperty.d) else null
            if (primaryKey != null && r_2.a(key, primaryKey)) {
                val property = metadata.a(primaryKey.a)!!
                throw IllegalArgumentException(a_2.s(StringBuilder("Cannot update primary key property '")
                    .append(reference.b).append('.'), property.b, '\''))
            }
            val allocator = k_2()
            val pointer = reference.f
            val transport = when (longValue) {
                // Passing null clears the stored pace, and getAvgPace then returns null instead of
                // throwing.
                null -> allocator.i()
                is String -> allocator.l(longValue)
                is ByteArray -> allocator.c(longValue)
                else -> allocator.h(longValue as Long)
            }
            realmcJNI.realm_set_value((pointer as LongPointerWrapper).ptr, key, realm_value_t.b(transport), transport, false)
            allocator.g()
        }
    }

    fun getDeviceType(): Int {
        val reference = objectReference
        val result: Int
        if (reference == null) {
            result = deviceType
        } else {
            val key = reference.e("deviceType").d
            val pointer = reference.f
            val value = RealmValueFactory.newValue(pointer, "obj")
            val ptr = (pointer as LongPointerWrapper).ptr
            val realmValue = if (RealmValueReader.readType(value, ptr, key, value) == m0_2.RLM_TYPE_NULL.a()) null else value
            val longValue = realmValue?.f()
            // A stored null here throws instead of returning a default device type.
            result = (longValue?.toInt())!!
        }
        return result
    }

    fun setBestPace(value: Int) {
        val reference = objectReference
        if (reference == null) {
            bestPace = value
        } else {
            val longValue: Any = value.toLong()
            reference.d()
            val key = reference.e("bestPace").d
            val metadata = reference.g
            val primaryKeyProperty = metadata.f
            val primaryKey = if (primaryKeyProperty != null) r_2(primaryKeyProperty.d) else null
            if (primaryKey != null && r_2.a(key, primaryKey)) {
                val property = metadata.a(primaryKey.a)!!
                throw IllegalArgumentException(a_2.s(StringBuilder("Cannot update primary key property '")
                    .append(reference.b).append('.'), property.b, '\''))
            }
            val allocator = k_2()
            val pointer = reference.f
            val transport = when (longValue) {
                is String -> allocator.l(longValue)
                is ByteArray -> allocator.c(longValue)
                else -> allocator.h(longValue as Long)
            }
            realmcJNI.realm_set_value((pointer as LongPointerWrapper).ptr, key, realm_value_t.b(transport), transport, false)
            allocator.g()
        }
    }

    fun getDistance(): Float {
        val reference = objectReference
        val result: Float
        if (reference == null) {
            result = distance
        } else {
            val key = reference.e("distance").d
            val pointer = reference.f
            val value = RealmValueFactory.newValue(pointer, "obj")
            val ptr = (pointer as LongPointerWrapper).ptr
            val realmValue = if (RealmValueReader.readType(value, ptr, key, value) == m0_2.RLM_TYPE_NULL.a()) null else value
            // A stored null distance throws here. The plain field defaults to 0f, but only when no
            // Realm object is bound.
            result = (realmValue?.e())!!
        }
        return result
    }
}
