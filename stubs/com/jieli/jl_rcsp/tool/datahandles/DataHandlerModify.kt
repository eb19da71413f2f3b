// Stand-ins for the JieLi RCSP SDK's data handlers (not served), whose lambdas androidx.room.e
// (cases 22 to 24) carries: a failed send is reported to the data's callback, a reply to the
// command's callback. Each handler keeps the last error it reported.
package com.jieli.jl_rcsp.tool.datahandles

import com.jieli.jl_rcsp.interfaces.rcsp.RcspCommandCallback
import com.jieli.jl_rcsp.model.DataInfo
import com.jieli.jl_rcsp.model.base.BaseError
import com.jieli.jl_rcsp.model.base.CommandBase

class DataHandlerModify {
    var lastError: BaseError? = null
        private set

    companion object {
        @JvmStatic
        fun handleError(handler: DataHandlerModify, data: DataInfo, error: BaseError) {
            handler.lastError = error
            data.callback?.onErrCode(data.device, error)
        }

        @JvmStatic
        fun handleCommand(callback: RcspCommandCallback, data: DataInfo, command: CommandBase) {
            callback.onCommandResponse(data.device, command)
        }
    }
}

class DataHandlerOld {
    var lastError: BaseError? = null
        private set

    companion object {
        @JvmStatic
        fun handleError(handler: DataHandlerOld, data: DataInfo, error: BaseError) {
            handler.lastError = error
            data.callback?.onErrCode(data.device, error)
        }
    }
}
