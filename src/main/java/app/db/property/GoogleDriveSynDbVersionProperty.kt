/*
 * Reads and writes GoogleDirveSynModel.db_version through untyped get and set; set casts the value
 * to String and throws on null or any other type.
 */
package app.db.property

import com.dradanor.db.model.GoogleDirveSynModel
import kotlin.jvm.internal.o_2

object GoogleDriveSynDbVersionProperty : o_2(GoogleDirveSynModel::class.java, "db_version", "getDb_version()Ljava/lang/String;") {
   override fun get(receiver: Any?): Any? {
      return (receiver as GoogleDirveSynModel).db_version
   }

   override fun set(receiver: Any?, value: Any?) {
      (receiver as GoogleDirveSynModel).db_version = value as String
   }
}
