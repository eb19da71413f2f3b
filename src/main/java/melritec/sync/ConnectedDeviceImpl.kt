package melritec.sync

/** The FC settings feature under the name the connection-state handler casts to. */
typealias ConnectedDeviceImpl = ConnectedDevice
