package com.dradanor.orunningplus.function.connect

/**
 * The watch families a scanned device can belong to. A scan result carries the family as the
 * constant's name (BluetoothDeviceInfo.deviceType, e.g. "DEVICE_MELRITEC"); DEVICE_UNKNOWN is a
 * device that no family has bound before.
 */
enum class DeviceType {
    DEVICE_UNKNOWN,
    DEVICE_OPLAYER,
    DEVICE_CRP,
    DEVICE_CRP_RING,
    DEVICE_EVMERO,
    DEVICE_MELRITEC,
    DEVICE_YC,
    DEVICE_ZH,
    DEVICE_FUNDO,
    DEVICE_POINTER,
    DEVICE_MRD,
    DEVICE_UET,
    DEVICE_JRING
}
