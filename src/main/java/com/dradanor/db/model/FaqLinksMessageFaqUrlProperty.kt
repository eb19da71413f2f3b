/*
 * Exposes faqUrl of a FaqLinksMessage as an untyped get and set pair, and both cast the receiver
 * first.
 */
package com.dradanor.db.model

import kotlin.jvm.internal.o_2

object FaqLinksMessageFaqUrlProperty : o_2(
    AppNotificationModel.FaqLinksMessage::class.java,
    "faqUrl",
    "getFaqUrl()Ljava/lang/String;"
) {
  /**
   * Any non-String value, null included, fails the cast.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as AppNotificationModel.FaqLinksMessage).faqUrl = value as String
  }

  override fun get(receiver: Any?): Any? = (receiver as AppNotificationModel.FaqLinksMessage).faqUrl
}
