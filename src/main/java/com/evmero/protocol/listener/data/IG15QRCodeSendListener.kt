/*
 * Success and failure callbacks for sending a QR code.
 */
package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener

interface IG15QRCodeSendListener : IListener{

    //发送二维码
    fun onG15QRCodeSendSuccess()

    fun onG15QRCodeSendFailed()
}
