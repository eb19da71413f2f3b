/*
 * Posts the dial_main_fragment_refresh event with a payload from EventPayload.create().
 */
package com.dradanor.orunningplus.function.dialSelect

import events.EventSender
import payload.EventPayload

class DialRefreshCoroutine {
    suspend operator fun invoke() {
        EventSender.post("dial_main_fragment_refresh", EventPayload.create())
    }
}
