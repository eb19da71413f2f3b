package com.dradanor.orunningplus.manager

/**
 * The stored bind record of the watch: BleCallback clears it when the unbind command times out,
 * so the device record no longer counts as bound (judgement: the record is the device's bind flag,
 * the one UserDeviceRepository.updateDevice keeps).
 */
class AutoRecordEntry private constructor() {

    fun clearBindRecord() {
        val repository = UserDeviceRepository.instance
        repository.updateDevice(repository.getDeviceInfo(), false)
    }

    companion object {
        @JvmStatic
        val instance: AutoRecordEntry by lazy { AutoRecordEntry() }
    }
}
