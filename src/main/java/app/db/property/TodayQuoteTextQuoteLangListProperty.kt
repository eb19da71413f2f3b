/*
 * Untyped get and set for TodayQuoteTextModel.quoteLangList, whose getter descriptor passed to o_2
 * returns a RealmList.
 */
package app.db.property

import com.dradanor.db.model.TodayQuoteTextModel
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.o_2

/**
 * The cast to RealmList<String> in set cannot check element types at runtime, and this suppression
 * covers that unchecked cast.
 */
@Suppress("UNCHECKED_CAST")
public object TodayQuoteTextQuoteLangListProperty : o_2(TodayQuoteTextModel::class.java, "quoteLangList", "getQuoteLangList()Lio/realm/kotlin/types/RealmList;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as TodayQuoteTextModel).quoteLangList
    }

    /**
     * A list holding non-String elements can still pass the cast; the mismatch shows up later,
     * when an element is used as a String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TodayQuoteTextModel).quoteLangList = value as RealmList<String>
    }
}
