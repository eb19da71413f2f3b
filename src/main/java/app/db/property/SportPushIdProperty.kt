/*
 * Get/set pair over SportPushModel.id, a String registered with getter signature getId(); set
 * casts the value to String and throws otherwise.
 */
package app.db.property

import com.dradanor.db.model.SportPushModel
import kotlin.jvm.internal.o_2

object SportPushIdProperty : o_2(SportPushModel::class.java, "id", "getId()Ljava/lang/String;") {
   override fun get(receiver: Any?): Any? { return (receiver as SportPushModel).id
}
   override fun set(receiver: Any?, value: Any?) { (receiver as SportPushModel).id = value as String
}
}
