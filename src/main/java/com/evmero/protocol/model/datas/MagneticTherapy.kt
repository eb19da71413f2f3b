/*
 * Magnetic therapy setting with type, on/off state, level and acknowledgement state.
 */
package com.evmero.protocol.model.datas

import androidx.annotation.IntRange
import com.evmero.protocol.model.enums.MagneticTherapyAckState
import com.evmero.protocol.model.enums.MagneticTherapyType

data class MagneticTherapy(
    val type: MagneticTherapyType,
    val isOpen: Boolean,
    @IntRange(1,7)
    val level: Int,
    val ackState: MagneticTherapyAckState,
)
{

    /**
     * Secondary constructor for settings with no known acknowledgement; it sets ackState to
     * UNKNOWN_DEFAULT.
     */
    constructor(type: MagneticTherapyType, isOpen: Boolean, level: Int)
            : this(type, isOpen, level, MagneticTherapyAckState.UNKNOWN_DEFAULT)

}
