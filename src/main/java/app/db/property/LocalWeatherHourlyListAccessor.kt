/*
 * Reads and writes the hourlyWeatherList of a LocalWeatherModel. get returns the list property.
 * set assigns the list directly when realmObject is null. For a managed object it picks a list
 * operator kind for HourlyWeatherModel and obtains the managed list from
 * ThemeManager.getManagedList. It returns early when the new list is the same native list, and
 * otherwise clears the managed list and copies the new elements in through managedList.d_3.h.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.db.property

import io.realm.kotlin.UpdatePolicy as CopyUpdatePolicy
import com.google.android.gms.internal.measurement.g6_2
import com.dradanor.db.model.HourlyWeatherModel
import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.orunningplus.utils.ThemeManager
import io.realm.kotlin.internal.k_2
import io.realm.kotlin.internal.v0_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.n0_2
import io.realm.kotlin.internal.interop.realmcJNI
import java.util.LinkedHashMap
import kotlin.jvm.internal.o_2
import kotlin.reflect.KClass
import os.RealmStorageType
import listeners.RealmAnyValue
import listeners.RealmListValue

object LocalWeatherHourlyListAccessor : o_2(
    LocalWeatherModel::class.java,
    "hourlyWeatherList",
    "getHourlyWeatherList()Lio/realm/kotlin/types/RealmList;"
) {
    override fun get(obj: Any?): Any? {
        (obj as LocalWeatherModel).run {
            return hourlyWeatherList
        }
    }

    override fun set(obj: Any?, value: Any?) {
        (obj as LocalWeatherModel).apply {
            // The cast checks only that value is a RealmListValue; the HourlyWeatherModel element
            // type is erased and is not verified here.
            @Suppress("UNCHECKED_CAST")
            val newList = value as RealmListValue<HourlyWeatherModel>
            val reference = realmObject
            if (reference == null) {
                hourlyWeatherList = newList
            } else {
                val updatePolicy = CopyUpdatePolicy.ALL
                // A fresh map is made on each managed set, so nothing carries over between calls;
                // it reaches h together with UpdatePolicy.ALL.
                val cache = LinkedHashMap<Any?, Any?>()
                val elementClass: KClass<*> = HourlyWeatherModel::class
                val companion = g6_2.F(elementClass)
                // elementClass is HourlyWeatherModel, never RealmAnyValue, so when g6_2.F returns
                // null the kind chosen is PRIMITIVE.
                val operatorType = if (companion == null) {
                    if (elementClass == RealmAnyValue::class) k_2.REALM_ANY else k_2.PRIMITIVE
                } else if (companion.a() == RealmStorageType.EMBEDDED) {
                    k_2.EMBEDDED_OBJECT
                } else {
                    k_2.REALM_OBJECT
                }
                val managedList = ThemeManager.getManagedList(
                    reference,
                    reference.g.b("hourlyWeatherList"),
                    elementClass,
                    operatorType
                )
                // Nothing to do when the list is assigned to itself.
                if (newList is v0_2<*>) {
                    val existingPointer: NativePointer = managedList.c
                    val newPointer: NativePointer = newList.c
                    val existingPtr = (existingPointer as LongPointerWrapper).ptr
                    val newPtr = (newPointer as LongPointerWrapper).ptr
                    // Triggers initialization of the interop class before the native call.
                    n0_2.a
                    // If realm_equals reports the same list, the clear below would also empty
                    // newList and leave nothing to copy, so returning keeps the list intact.
                    if (realmcJNI.realm_equals(existingPtr, newPtr)) {
                        return
                    }
                }
                managedList.clear()
                val size = managedList.z()
                managedList.d_3.h(size, newList, updatePolicy, cache)
            }
        }
    }
}
