/*
 * Realm write block that stores one RetrofitLogModel row for a device address, holding the request
 * text and the content.
 */
package com.dradanor.orunningplus.utils

import com.dradanor.db.model.RetrofitLogModel
import java.util.Date
import okhttp3.Request

class RetrofitLogWriter(
    private val bleAddress: String,
    private val request: Request?,
    private val content: String
) : (io.realm.kotlin.MutableRealm) -> RetrofitLogModel {
    /**
     * Builds one log row and copies it into the database of the given scope.
     */
    override fun invoke(scope: io.realm.kotlin.MutableRealm): RetrofitLogModel {
        val retrofitLog = RetrofitLogModel().apply {
            mac = bleAddress
            // Epoch seconds come from milliseconds divided by 1000; for example, 1700000000123
            // becomes 1700000000.
            date = Date().time / 1000
            // A null request is stored as the text "null", because toString on a nullable receiver
            // returns that string.
            this.request = this@RetrofitLogWriter.request.toString()
            this.content = this@RetrofitLogWriter.content
        }
        return scope.copyToRealm(retrofitLog)
    }
}
