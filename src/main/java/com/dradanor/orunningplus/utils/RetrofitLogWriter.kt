package com.dradanor.orunningplus.utils

import com.dradanor.db.model.RetrofitLogModel
import java.util.Date
import okhttp3.Request

class RetrofitLogWriter(
    private val bleAddress: String,
    private val request: Request?,
    private val content: String
) : (bs.d) -> RetrofitLogModel {
    /**
     * Builds one log row and passes it to c.n with the given scope; the result is cast back to
     * RetrofitLogModel.
     */
    override fun invoke(scope: bs.d): RetrofitLogModel {
        val retrofitLog = RetrofitLogModel().apply {
            mac = bleAddress
            // Seconds since epoch: milliseconds divided by 1000, truncated.
            date = Date().time / 1000
            // A null request is stored as the text "null".
            this.request = this@RetrofitLogWriter.request.toString()
            this.content = this@RetrofitLogWriter.content
        }
        return com.huawei.location.lite.common.config.c.n(scope, retrofitLog) as RetrofitLogModel
    }
}
