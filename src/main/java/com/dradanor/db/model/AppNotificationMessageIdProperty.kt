/*
 * Reads and writes the _id of an AppNotificationMessage through untyped receivers, passing its
 * class, field name and JVM getter signature to the supertype.
 */
package com.dradanor.db.model

import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

object AppNotificationMessageIdProperty : o_2(
    AppNotificationModel.AppNotificationMessage::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;"
) {
  /**
   * A receiver of another type or a null value fails the cast and throws.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as AppNotificationModel.AppNotificationMessage)._id = value as BsonObjectId
  }

  override fun get(receiver: Any?): Any? = (receiver as AppNotificationModel.AppNotificationMessage)._id
}
