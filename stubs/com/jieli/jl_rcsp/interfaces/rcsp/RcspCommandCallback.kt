// Stand-in for the JieLi RCSP SDK's command callback (not served): the reply to a command, or the
// error that ended it.
package com.jieli.jl_rcsp.interfaces.rcsp

import android.bluetooth.BluetoothDevice
import com.jieli.jl_rcsp.model.base.BaseError
import com.jieli.jl_rcsp.model.base.CommandBase

interface RcspCommandCallback {
    fun onCommandResponse(device: BluetoothDevice?, command: CommandBase)
    fun onErrCode(device: BluetoothDevice?, error: BaseError)
}
