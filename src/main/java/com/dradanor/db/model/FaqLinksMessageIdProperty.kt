/*
 * Gives untyped get and set for the id String of a FaqLinksMessage, which the supertype identifies
 * by class, field name and getter signature.
 */
package com.dradanor.db.model

import kotlin.jvm.internal.o_2

object FaqLinksMessageIdProperty : o_2(
    AppNotificationModel.FaqLinksMessage::class.java,
    "id",
    "getId()Ljava/lang/String;"
) {
  override fun set(receiver: Any?, value: Any?) {
    (receiver as AppNotificationModel.FaqLinksMessage).id = value as String
  }

  override fun get(receiver: Any?): Any? = (receiver as AppNotificationModel.FaqLinksMessage).id
}
