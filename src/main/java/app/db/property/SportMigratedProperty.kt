/*
 * Untyped accessor for SportModel.migrated, an Int; set converts the incoming Number with toInt,
 * so 1.5 becomes 1.
 */
package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.o_2

object SportMigratedProperty : o_2(SportModel::class.java, "migrated", "getMigrated()I") {
   override fun get(receiver: Any?): Any? {
      return (receiver as SportModel).migrated
   }

   override fun set(receiver: Any?, value: Any?) {
      (receiver as SportModel).migrated = (value as Number).toInt()
   }
}
