package sender

import app.fc.connector.FcConnector
import io.reactivex.rxjava3.core.Completable
import packet.FilterTask
import protocol.PacketBuilder

/**
 * Sends one FC packet that awaits no reply (the device's answers to its own requests, such as the
 * SMS permission byte): the packet goes through the connector's operation queue, and the result
 * completes once it is written, or fails as sendOperation does (no connection, OTA running).
 */
object PacketSender {
    @JvmStatic
    fun send(connector: FcConnector, packet: FilterTask): Completable =
        connector.sendOperation(object : PacketBuilder() {
            override fun buildRequest(): FilterTask = packet

            // No reply is awaited.
            override fun buildResponse(): FilterTask? = null
        }).ignoreElements()
}
