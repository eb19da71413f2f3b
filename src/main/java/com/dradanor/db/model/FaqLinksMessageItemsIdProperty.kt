/*
 * Gives untyped access to itemsId on a FaqLinksMessage: get returns the field as Any?, and set
 * casts the value to String first.
 */
package com.dradanor.db.model

import kotlin.jvm.internal.o_2

object FaqLinksMessageItemsIdProperty : o_2(
    AppNotificationModel.FaqLinksMessage::class.java,
    "itemsId",
    "getItemsId()Ljava/lang/String;"
) {
  override fun set(receiver: Any?, value: Any?) {
    (receiver as AppNotificationModel.FaqLinksMessage).itemsId = value as String
  }

  override fun get(receiver: Any?): Any? = (receiver as AppNotificationModel.FaqLinksMessage).itemsId
}
