/*
 * Reads and writes the BsonObjectId _id of a FaqLinksMessage through untyped receivers, with the
 * same class, name and signature as FaqLinksMessageObjectIdProperty.
 */
package com.dradanor.db.model

import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

object FaqLinksMessageObjectIdAltProperty : o_2(
    AppNotificationModel.FaqLinksMessage::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;"
) {
  /**
   * A null value fails the non-null cast.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as AppNotificationModel.FaqLinksMessage)._id = value as BsonObjectId
  }

  override fun get(receiver: Any?): Any? = (receiver as AppNotificationModel.FaqLinksMessage)._id
}
