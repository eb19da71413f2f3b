package app.db.property

import com.dradanor.db.model.ZdDialInfoModel
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to dialPrefabList; RealmList element type is erased, so set checks only the list type,
 * not its Long elements.
 */
object ZdDialInfoPrefabListProperty : MutablePropertyReference1Impl(
    ZdDialInfoModel::class.java, "dialPrefabList", "getDialPrefabList()Lio/realm/kotlin/types/RealmList;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialInfoModel).dialPrefabList
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialInfoModel).dialPrefabList = value as RealmList<Long>
    }
}
