package com.dradanor.orunningplus.manager

// Other names under which the screens reach the device selector and the OPLAYER manager.
typealias DeviceManager = BleDeviceManager
typealias DeviceConnectionManager = BleDeviceManager
typealias BleManager = BleDeviceManager
typealias DeviceDataManager = BleDeviceManager
typealias OplayerManager = OplayerBluetoothManager
// The CRP watch manager, as the music and notification services name it.
typealias BleConnectionManager = CrpManager
