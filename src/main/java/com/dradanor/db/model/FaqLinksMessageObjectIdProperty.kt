/*
 * Gives untyped get and set for the BsonObjectId _id of a FaqLinksMessage: get returns the stored
 * field, and set replaces it after casting.
 */
package com.dradanor.db.model

import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

object FaqLinksMessageObjectIdProperty : o_2(
    AppNotificationModel.FaqLinksMessage::class.java,
    "_id",
    "get_id()Lorg/mongodb/kbson/BsonObjectId;"
) {
  /**
   * The receiver and value must already have these exact types, or the casts throw.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as AppNotificationModel.FaqLinksMessage)._id = value as BsonObjectId
  }

  override fun get(receiver: Any?): Any? = (receiver as AppNotificationModel.FaqLinksMessage)._id
}
