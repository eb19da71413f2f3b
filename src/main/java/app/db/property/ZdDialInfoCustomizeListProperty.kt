/*
 * Exposes ZdDialInfoModel.dialCustomizeList as a mutable property reference.
 */
package app.db.property

import com.dradanor.db.model.ZdDialInfoModel
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ZdDialInfoCustomizeListProperty : MutablePropertyReference1Impl(
    ZdDialInfoModel::class.java, "dialCustomizeList", "getDialCustomizeList()Lio/realm/kotlin/types/RealmList;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialInfoModel).dialCustomizeList
    }

    /**
     * Generic type arguments are erased, so the cast confirms only that the value is a RealmList;
     * non-Long elements would surface later, when read as Long.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialInfoModel).dialCustomizeList = value as RealmList<Long>
    }
}
