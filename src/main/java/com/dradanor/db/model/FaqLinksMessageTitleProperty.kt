/*
 * Exposes title of a FaqLinksMessage as an untyped get and set pair, and requires the receiver to
 * be a FaqLinksMessage and the value a non-null String.
 */
package com.dradanor.db.model

import kotlin.jvm.internal.o_2

object FaqLinksMessageTitleProperty : o_2(
    AppNotificationModel.FaqLinksMessage::class.java,
    "title",
    "getTitle()Ljava/lang/String;"
) {
  override fun set(receiver: Any?, value: Any?) {
    (receiver as AppNotificationModel.FaqLinksMessage).title = value as String
  }

  override fun get(receiver: Any?): Any? = (receiver as AppNotificationModel.FaqLinksMessage).title
}
