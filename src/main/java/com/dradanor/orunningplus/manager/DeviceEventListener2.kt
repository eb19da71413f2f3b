package com.dradanor.orunningplus.manager

// The screens' other name for OtaCallback: the same variants (3 sport push, 4 trajectory push) as
// OTA listener, and the no-argument form as file-transfer listener.
typealias DeviceEventListener2 = OtaCallback
