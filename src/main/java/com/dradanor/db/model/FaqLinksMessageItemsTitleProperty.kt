/*
 * Binds the itemsTitle field of FaqLinksMessage to an untyped accessor pair, and the supertype
 * receives the class, name and JVM getter signature.
 */
package com.dradanor.db.model

import kotlin.jvm.internal.o_2

object FaqLinksMessageItemsTitleProperty : o_2(
    AppNotificationModel.FaqLinksMessage::class.java,
    "itemsTitle",
    "getItemsTitle()Ljava/lang/String;"
) {
  override fun set(receiver: Any?, value: Any?) {
    (receiver as AppNotificationModel.FaqLinksMessage).itemsTitle = value as String
  }

  override fun get(receiver: Any?): Any? = (receiver as AppNotificationModel.FaqLinksMessage).itemsTitle
}
