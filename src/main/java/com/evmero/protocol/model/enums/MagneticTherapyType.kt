package com.evmero.protocol.model.enums

/**
 * Kind of magnetic therapy; flag is the byte the therapy frames carry (MagneticTherapyHandler
 * writes it at byte 3 and reads it back at byte 5).
 */
enum class MagneticTherapyType(val flag: Byte) {
    CONVENTIONAL_MAGNETIC_THERAPY(0x01),
    PULSE_MAGNETIC_THERAPY(0x02)
}
