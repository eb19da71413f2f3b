// Stand-in for the JieLi RCSP SDK's outgoing data record (not served): the device, the bytes and
// the callback that hears the reply or the error. Only the members used by androidx.room.e.
package com.jieli.jl_rcsp.model

import android.bluetooth.BluetoothDevice
import com.jieli.jl_rcsp.interfaces.rcsp.RcspCommandCallback

class DataInfo @JvmOverloads constructor(
    @JvmField val device: BluetoothDevice? = null,
    @JvmField val data: ByteArray? = null,
    @JvmField val callback: RcspCommandCallback? = null
)
