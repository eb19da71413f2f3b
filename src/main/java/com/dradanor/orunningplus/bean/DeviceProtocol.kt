package com.dradanor.orunningplus.bean

// 不同协议的控制
data class DeviceProtocol(
   val btdevice_list: Array<String>,
   val protocol: String
)
