package app.db.property

import com.dradanor.db.model.DataColorModel
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.o_2

/**
 * The setter casts unchecked to RealmList<String>; element types are not verified at this point, so
 * a mismatch surfaces only on later reads.
 */
object DataColorBackGroundColorListsProperty : o_2(DataColorModel::class.java, "backGroundColorLists", "getBackGroundColorLists()Lio/realm/kotlin/types/RealmList;") {
   override fun get(receiver: Any?): Any? { return (receiver as DataColorModel).backGroundColorLists
}
   override fun set(receiver: Any?, value: Any?) { (receiver as DataColorModel).backGroundColorLists = value as RealmList<String>
}
}
