package com.dradanor.db.model

import com.google.crypto.tink.internal.u_2
import com.huawei.location.tiles.store.d
import com.dradanor.orunningplus.utils.RealmModelUtils
import io.reactivex.rxjava3.internal.operators.flowable.v4_2
import io.realm.kotlin.internal.interop.e
import io.realm.kotlin.internal.interop.s_2
import io.realm.kotlin.internal.j2_2
import io.realm.kotlin.internal.n2_2
import io.realm.kotlin.internal.o2_2
import kotlin.collections.h0_2
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import vw.f0_2

open class TodayQuoteTextModel() : ps.k_2, n2_2 {

    var id: Int = 0

    /**
     * Starts as an empty list, not null.
     */
    var quoteLangList: ps.i_2<String> = v4_2.U(*arrayOf<String>())

    var quotesUnusedMinimum: Int = 0

    var quotesThis: Int = 0

    var quotesStoredMaximum: Int = 0

    var quoteLang: String = ""

    var author: String = ""

    var catchphrase: String = ""

    var isUse: Boolean = false

    /**
     * Held as a Long; see the INT type registered for it in b().
     */
    var sameDayTime: Long = 0

    var watchStartsId: Int = 0

    var _id: f0_2 = f0_2.a()

    @JvmField
    var realmReference: o2_2? = null

    // Realm metadata for this model: class, schema, fields and primary key.
    companion object : j2_2 {
        @JvmField
        val modelKClass: KClass<*> =
            Reflection.getOrCreateKotlinClass(TodayQuoteTextModel::class.java)

        @JvmField
        val className: String = "TodayQuoteTextModel"

        /**
         * Keys must match the property names declared in b(); a field that is added or renamed
         * needs an entry in both places.
         */
        @JvmField
        val propertyMap: Map<String, Any> = h0_2.k0(
            us.i_2(
                "_id",
                TodayQuoteTextModel::_id
            )
            , us.i_2(
                "id", TodayQuoteTextModel::id
            ), us.i_2(
                "quoteLangList",
                TodayQuoteTextModel::quoteLangList
            ), us.i_2(
                "quotesUnusedMinimum",
                TodayQuoteTextModel::quotesUnusedMinimum
            ), us.i_2(
                "quotesThis",
                TodayQuoteTextModel::quotesThis
            ), us.i_2(
                "quotesStoredMaximum",
                TodayQuoteTextModel::quotesStoredMaximum
            ), us.i_2(
                "quoteLang",
                TodayQuoteTextModel::quoteLang
            ), us.i_2(
                "author",
                TodayQuoteTextModel::author
            ), us.i_2(
                "catchphrase",
                TodayQuoteTextModel::catchphrase
            ), us.i_2(
                "isUse", TodayQuoteTextModel::isUse
            ), us.i_2(
                "sameDayTime",
                TodayQuoteTextModel::sameDayTime
            ), us.i_2(
                "watchStartsId",
                TodayQuoteTextModel::watchStartsId
            )

        )

        @JvmField
        val primaryKeyProperty = TodayQuoteTextModel::_id

        override fun b(): `is`.d {
            // The final argument, 12, equals the number of entries in members below; the name and
            // "_id" must match className and primaryKeyProperty.
            val schemaInfo = zr.a_2.d("TodayQuoteTextModel", "_id", 12L)
            // Only "_id" has the last flag set to true, matching primaryKeyProperty. sameDayTime
            // is a Long but is registered under the INT type, and quoteLangList is registered as a
            // list of strings.
            val members = listOf(
                gf.g_2.h("_id", s_2.RLM_PROPERTY_TYPE_OBJECT_ID, e.RLM_COLLECTION_TYPE_NONE, null, false, true),
                gf.g_2.h("id", s_2.RLM_PROPERTY_TYPE_INT, e.RLM_COLLECTION_TYPE_NONE, null, false, false),
                gf.g_2.h("quoteLangList", s_2.RLM_PROPERTY_TYPE_STRING, e.RLM_COLLECTION_TYPE_LIST, null, false, false),
                gf.g_2.h("quotesUnusedMinimum", s_2.RLM_PROPERTY_TYPE_INT, e.RLM_COLLECTION_TYPE_NONE, null, false, false),
                gf.g_2.h("quotesThis", s_2.RLM_PROPERTY_TYPE_INT, e.RLM_COLLECTION_TYPE_NONE, null, false, false),
                gf.g_2.h("quotesStoredMaximum", s_2.RLM_PROPERTY_TYPE_INT, e.RLM_COLLECTION_TYPE_NONE, null, false, false),
                gf.g_2.h("quoteLang", s_2.RLM_PROPERTY_TYPE_STRING, e.RLM_COLLECTION_TYPE_NONE, null, false, false),
                gf.g_2.h("author", s_2.RLM_PROPERTY_TYPE_STRING, e.RLM_COLLECTION_TYPE_NONE, null, false, false),
                gf.g_2.h("catchphrase", s_2.RLM_PROPERTY_TYPE_STRING, e.RLM_COLLECTION_TYPE_NONE, null, false, false),
                gf.g_2.h("isUse", s_2.RLM_PROPERTY_TYPE_BOOL, e.RLM_COLLECTION_TYPE_NONE, null, false, false),
                gf.g_2.h("sameDayTime", s_2.RLM_PROPERTY_TYPE_INT, e.RLM_COLLECTION_TYPE_NONE, null, false, false),
                gf.g_2.h("watchStartsId", s_2.RLM_PROPERTY_TYPE_INT, e.RLM_COLLECTION_TYPE_NONE, null, false, false)
            )
            return `is`.d(schemaInfo, members)
        }

        /**
         * Relies on the no-argument constructor and the field defaults above.
         */
        override fun f(): Any = TodayQuoteTextModel()

        @JvmField
        val storageMode = os.c.STANDARD

        override fun a() = storageMode

        override fun c() = className

        override fun d() = modelKClass

        override fun e() = propertyMap

        override fun g() = primaryKeyProperty
    }

    final override fun w(): o2_2? = realmReference

    final override fun x(reference: o2_2?) {
        realmReference = reference
    }

    /**
     * equals uses its own test, so any change there must keep equal objects hashing alike.
     */
    final override fun hashCode(): Int = RealmModelUtils.realmHashCode(this)

    /**
     * String fields are wrapped in single quotes, so empty values still show.
     */
    final override fun toString(): String =
        "TodayQuoteTextModel(" + "_id=" + _id + ", " + "id=" + id + ", " + "quoteLangList=" + quoteLangList + ", " + "quotesUnusedMinimum=" + quotesUnusedMinimum + ", " + "quotesThis=" + quotesThis + ", " + "quotesStoredMaximum=" + quotesStoredMaximum + ", " + "quoteLang=" + "'" + quoteLang + "', " + "author=" + "'" + author + "', " + "catchphrase=" + "'" + catchphrase + "', " + "isUse=" + isUse + ", " + "sameDayTime=" + sameDayTime + ", " + "watchStartsId=" + watchStartsId + ")"

    /**
     * Same reference is equal; null or any other runtime class, including subclasses, is never
     * equal. Otherwise other must pass u_2.G0, and both sides must agree on u_2.K0 and d.y.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other == null || javaClass != other.javaClass) return false

        other as ps.b_2
        return u_2.G0(other) && u_2.K0(this) == u_2.K0(other) && d.y(this) == d.y(other)
    }
}
