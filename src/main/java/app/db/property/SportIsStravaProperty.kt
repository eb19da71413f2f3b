/*
 * Accessor for SportModel.isStrava, registered as isStrava()Z; set throws unless the value is a
 * non-null Boolean.
 */
package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.o_2

object SportIsStravaProperty : o_2(SportModel::class.java, "isStrava", "isStrava()Z") {
   override fun get(receiver: Any?): Any? { return (receiver as SportModel).isStrava
}
   override fun set(receiver: Any?, value: Any?) { (receiver as SportModel).isStrava = value as Boolean
}
}
