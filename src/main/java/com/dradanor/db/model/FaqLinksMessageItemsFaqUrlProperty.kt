/*
 * Gives untyped get and set for itemsFaqUrl on a FaqLinksMessage, and both throw if the receiver
 * is another type.
 */
package com.dradanor.db.model

import kotlin.jvm.internal.o_2

object FaqLinksMessageItemsFaqUrlProperty : o_2(
    AppNotificationModel.FaqLinksMessage::class.java,
    "itemsFaqUrl",
    "getItemsFaqUrl()Ljava/lang/String;"
) {
  /**
   * The value must be a non-null String.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as AppNotificationModel.FaqLinksMessage).itemsFaqUrl = value as String
  }

  override fun get(receiver: Any?): Any? = (receiver as AppNotificationModel.FaqLinksMessage).itemsFaqUrl
}
