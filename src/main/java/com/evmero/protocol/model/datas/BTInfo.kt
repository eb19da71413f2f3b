package com.evmero.protocol.model.datas

/**
 * Classic-Bluetooth (BT) state of the watch, as read from a BT-info frame: the connection status
 * byte, whether BT is on, whether the watch reconnects by itself, whether it is bound (authorised)
 * and whether it takes phone-information pushes.
 */
data class BTInfo(
    val status: BTStatus?,
    val isOpen: Boolean,
    val isAutoConnect: Boolean,
    val isBind: Boolean,
    val isSupportPhoneInfo: Boolean,
) {
    /** Status byte of the frame (data[3]). */
    enum class BTStatus(val value: Int) {
        DISCONNECTED(0),
        CONNECTED(1),
        BROADCASTING(2);

        companion object {
            /** Null when the byte names no known status. */
            @JvmStatic
            fun getBTStatusByValue(value: Byte): BTStatus? = values().firstOrNull { it.value == value.toInt() }
        }
    }
}
