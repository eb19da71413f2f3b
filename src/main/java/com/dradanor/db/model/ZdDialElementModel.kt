package com.dradanor.db.model

import classhelpers.ClassInfoFactory
import com.google.crypto.tink.internal.u_2
import com.huawei.location.tiles.store.d
import com.dradanor.orunningplus.utils.ThemeManager
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.e
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.m0_2
import io.realm.kotlin.internal.interop.n0_2
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import io.realm.kotlin.internal.j2_2
import io.realm.kotlin.internal.n2_2
import io.realm.kotlin.internal.o2_2
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import modelhelpers.ModelHelpers
import org.mongodb.kbson.BsonObjectId
import os.c
import listeners.k_2
import schemahelpers.PropertyInfoFactory
import valuehelpers.ValueHelpers
import vw.l_2

/**
 * Each property keeps a plain backing field until the object is attached to a realm object; after
 * that, getters and setters go to the stored values.
 */
class ZdDialElementModel() : k_2, n2_2 {

    companion object Companion : j2_2 {

        private val modelClass = ZdDialElementModel::class

        private val className = "ZdDialElementModel"

        private val propertyMap = mapOf(
            "_id" to ZdDialElementModel::objectId,
            "mac" to ZdDialElementModel::mac,
            "dialId" to ZdDialElementModel::dialId,
            "type" to ZdDialElementModel::type,
            "direction" to ZdDialElementModel::direction,
            "iconDirection" to ZdDialElementModel::iconDirection,
            "inParentX" to ZdDialElementModel::inParentX,
            "inParentY" to ZdDialElementModel::inParentY,
            "textContent" to ZdDialElementModel::textContent,
            "textColor" to ZdDialElementModel::textColor,
            "textSize" to ZdDialElementModel::textSize,
            "hideText" to ZdDialElementModel::hideText,
        )
        private val realmPolicy = ZdDialElementModel::objectId
        private val cachePolicy = c.STANDARD

        override fun c(): String = className

        override fun d(): KClass<*> = modelClass

        override fun e(): Map<String, Any> = propertyMap

        override fun a(): c = cachePolicy

        override fun f(): Any = ZdDialElementModel()

        override fun g(): KMutableProperty1<*, *> = realmPolicy

        /**
         * The schema lists twelve properties in the same order as propertyMap, and the 12L passed
         * with "_id" matches that count. Adding a field means updating propertyMap, this list and
         * that count together.
         */
        override fun b(): `is`.d {

            val classInfo = ClassInfoFactory.create(
                className, "_id", 12L
            )
            val noCollection = e.RLM_COLLECTION_TYPE_NONE
            val stringType = s_2.RLM_PROPERTY_TYPE_STRING
            val intType = s_2.RLM_PROPERTY_TYPE_INT
            val properties = listOf(
                PropertyInfoFactory.create(
                    "_id", s_2.RLM_PROPERTY_TYPE_OBJECT_ID, noCollection, null, false, true
                ),
                PropertyInfoFactory.create(
                    "mac", stringType, noCollection, null, false, false
                ),
                PropertyInfoFactory.create(
                    "dialId", intType, noCollection, null, false, false
                ),
                PropertyInfoFactory.create(
                    "type", intType, noCollection, null, false, false
                ),
                PropertyInfoFactory.create(
                    "direction", intType, noCollection, null, false, false
                ),
                PropertyInfoFactory.create(
                    "iconDirection", intType, noCollection, null, false, false
                ),
                PropertyInfoFactory.create(
                    "inParentX", intType, noCollection, null, false, false
                ),
                PropertyInfoFactory.create(
                    "inParentY", intType, noCollection, null, false, false
                ),
                PropertyInfoFactory.create(
                    "textContent", stringType, noCollection, null, true, false
                ),
                PropertyInfoFactory.create(
                    "textColor", intType, noCollection, null, false, false
                ),
                PropertyInfoFactory.create(
                    "textSize", intType, noCollection, null, false, false
                ),
                PropertyInfoFactory.create(
                    "hideText", s_2.RLM_PROPERTY_TYPE_BOOL, noCollection, null, false, false
                ),
            )
            return `is`.d(classInfo, properties)

        }
    }

    private var realmObject: o2_2? = null

    override fun w(): o2_2? = realmObject

    override fun x(reference: o2_2?) {
        realmObject = reference
    }


    var objectId: BsonObjectId = BsonObjectId()
        get() {
            val reference = realmObject ?: return field
            // The stored object id is copied byte by byte into a fresh 12-byte array, so the
            // BsonObjectId returned here is a new instance on every read.
            return readValue(reference, reference.g.b("_id").d)?.let { transport ->
                val bytes = ByteArray(12)
                ValueHelpers.objectIdBytes(transport, "getBytes(...)").mapIndexed { index, value ->
                    bytes[index] = value.toByte()
                }
                BsonObjectId(bytes)
            } as BsonObjectId
        }
        set(value) {
            val reference = realmObject
            if (reference == null) field = value else writeValue(reference, "_id", value)
        }


    var mac: String = ""
        get() {
            val reference = realmObject ?: return field
            return readValue(reference, reference.e("mac").d)?.h() as String
        }
        set(value) {
            val reference = realmObject
            if (reference == null) field = value else writeValue(reference, "mac", value)
        }


    var dialId: Long = 0
        get() {
            val reference = realmObject ?: return field
            // dialId is a Long end to end. The Int properties below are stored as longs and
            // narrowed with toInt() on read, so a stored value outside the Int range would come
            // back truncated.
            return readValue(reference, reference.e("dialId").d)?.f()!!
        }
        set(value) {
            val reference = realmObject
            if (reference == null) field = value else writeValue(reference, "dialId", value)
        }


    var type: Int = 0
        get() {
            val reference = realmObject ?: return field
            return readValue(reference, reference.e("type").d)?.f()!!.toInt()
        }
        set(value) {
            val reference = realmObject
            // Int values are widened to Long before writing because writeValue only has a Long
            // case for integers; a raw Int would fall through to ModelHelpers.toTransport instead.
            if (reference == null) field = value else writeValue(reference, "type", value.toLong())
        }


    var direction: Int = 0
        get() {
            val reference = realmObject ?: return field
            return readValue(reference, reference.e("direction").d)?.f()!!.toInt()
        }
        set(value) {
            val reference = realmObject
            if (reference == null) field = value else writeValue(reference, "direction", value.toLong())
        }


    var iconDirection: Int = 0
        get() {
            val reference = realmObject ?: return field
            return readValue(reference, reference.e("iconDirection").d)?.f()!!.toInt()
        }
        set(value) {
            val reference = realmObject
            if (reference == null) field = value else writeValue(reference, "iconDirection", value.toLong())
        }


    var inParentX: Int = 0
        get() {
            val reference = realmObject ?: return field
            return readValue(reference, reference.e("inParentX").d)?.f()!!.toInt()
        }
        set(value) {
            val reference = realmObject
            if (reference == null) field = value else writeValue(reference, "inParentX", value.toLong())
        }


    var inParentY: Int = 0
        get() {
            val reference = realmObject ?: return field
            return readValue(reference, reference.e("inParentY").d)?.f()!!.toInt()
        }
        set(value) {
            val reference = realmObject
            if (reference == null) field = value else writeValue(reference, "inParentY", value.toLong())
        }


    /**
     * When unmanaged, textContent starts as "" and not null; once managed, it returns whatever is
     * stored, which can be null.
     */
    var textContent: String? = ""
        get() {
            val reference = realmObject ?: return field
            return readValue(reference, reference.e("textContent").d)?.h()
        }
        set(value) {
            val reference = realmObject
            if (reference == null) field = value else writeValue(reference, "textContent", value)
        }


    var textColor: Int = 0
        get() {
            val reference = realmObject ?: return field
            return readValue(reference, reference.e("textColor").d)?.f()!!.toInt()
        }
        set(value) {
            val reference = realmObject
            if (reference == null) field = value else writeValue(reference, "textColor", value.toLong())
        }


    var textSize: Int = 0
        get() {
            val reference = realmObject ?: return field
            return readValue(reference, reference.e("textSize").d)?.f()!!.toInt()
        }
        set(value) {
            val reference = realmObject
            if (reference == null) field = value else writeValue(reference, "textSize", value.toLong())
        }


    /**
     * hideText defaults to true while every other field defaults to zero or empty. An unmanaged
     * element therefore hides its text until this is set.
     */
    var hideText: Boolean = true
        get() {
            val reference = realmObject ?: return field
            return readValue(reference, reference.e("hideText").d)?.k()!!
        }
        set(value) {
            val reference = realmObject
            if (reference == null) field = value else writeValue(reference, "hideText", value)
        }


    // Reads the stored value of a managed property; null when the stored value is null.
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private fun readValue(reference: o2_2, propertyKey: Long): realm_value_t? {
        val obj = reference.f
        val transport = realm_value_t()
        val objPtr = (obj as LongPointerWrapper).ptr
        n0_2.a
        // The value is read into the transport first and its type is checked afterwards; only a
        // null type is mapped to a Kotlin null.
        val isNull = ValueHelpers.readType(transport, objPtr, propertyKey, transport) == m0_2.RLM_TYPE_NULL.a()
        return if (isNull) null else transport
    }

    // Writes a value to a managed property; the primary key cannot be updated.
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private fun writeValue(reference: o2_2, propertyName: String, value: Any?) {
        // This runs before any key lookup or allocation, so that check happens before anything is
        // written.
        reference.d()
        val propertyKey = reference.e(propertyName).d
        val metadata = reference.g
        val primaryKeyProperty = metadata.f
        val primaryKey = if (primaryKeyProperty != null) r_2(primaryKeyProperty.d) else null
        // Property keys are compared with r_2.a and not by property name, so the primary key is
        // found whatever name it has.
        if (primaryKey != null && r_2.a(propertyKey, primaryKey)) {
            val property = metadata.a(primaryKey.a)!!
            throw IllegalArgumentException("Cannot update primary key property '${reference.b}.${property.b}'")
        }
        val allocator = io.realm.kotlin.internal.interop.k_2()
        val obj = reference.f
        // Each branch lets the allocator build the transport value; any type not listed is passed
        // to ModelHelpers.toTransport along with the target object.
        val transport = when (value) {
            null -> allocator.i()
            is String -> allocator.l(value)
            is ByteArray -> allocator.c(value)
            is Long -> allocator.h(value)
            is Boolean -> allocator.b(value)
            is j0_2 -> allocator.m(value)
            is Float -> allocator.f(value)
            is Double -> allocator.e(value)
            is l_2 -> allocator.d(value)
            else -> ModelHelpers.toTransport(value, allocator, obj, "obj")
        }
        val objPtr = (obj as LongPointerWrapper).ptr
        n0_2.a
        realmcJNI.realm_set_value(objPtr, propertyKey, realm_value_t.b(transport), transport, false)
        // The allocator is released only after realm_set_value has consumed the transport. If
        // realm_set_value throws, this line never runs.
        allocator.g()
    }


    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        // The exact class must match, so a subclass instance is never equal to this one.
        if (other == null || this::class != other::class) return false

        val otherObject = other as ps.b_2

        // Two distinct instances are equal only when the other passes u_2.G0, both give the same
        // u_2.K0 result, and d.y matches for both; every other case returns false.
        if (u_2.G0(otherObject) && u_2.K0(this) == u_2.K0(otherObject)) {
            return d.y(this) == d.y(otherObject)
        }
        return false

    }


    override fun hashCode(): Int {
        // The hash code comes from ThemeManager.realmHashCode and not from the fields, which keeps
        // it in step with the realm-based equals above.
        return ThemeManager.realmHashCode(this)
    }


    override fun toString(): String {

        // Every field is read through its getter, so a managed object prints its stored values,
        // and any non-null field whose stored value is null throws here.
        val objectIdValue = objectId

        val macValue = mac

        val dialIdValue = dialId

        val typeValue = type

        val directionValue = direction

        val iconDirectionValue = iconDirection

        val inParentXValue = inParentX

        val inParentYValue = inParentY

        val textContentValue = textContent

        val textColorValue = textColor

        val textSizeValue = textSize

        val hideTextValue = hideText

        return "ZdDialElementModel(" +
                "_id=$objectIdValue" +
                ", mac='$macValue'" +
                ", dialId=$dialIdValue" +
                ", type=$typeValue" +
                ", direction=$directionValue" +
                ", iconDirection=$iconDirectionValue" +
                ", inParentX=$inParentXValue" +
                ", inParentY=$inParentYValue" +
                ", textContent=$textContentValue" +
                ", textColor=$textColorValue" +
                ", textSize=$textSizeValue" +
                ", hideText=$hideTextValue" +
                ")"
    }

}
