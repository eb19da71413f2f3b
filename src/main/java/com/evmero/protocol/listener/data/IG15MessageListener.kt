/*
 * Success and failure callbacks for sending a message.
 */
package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener

interface IG15MessageListener : IListener {
    //发送消息
    fun onG15MessageSendSuccess()

    fun onG15MessageSendFailed()

}
