/*
 * Reads and writes the request string of a RetrofitLogModel; set rejects null, since the cast
 * targets non-null String.
 */
package app.db.property

import com.dradanor.db.model.RetrofitLogModel

object RetrofitLogRequestAccessor : kotlin.jvm.internal.o_2(RetrofitLogModel::class.java, "request", "getRequest()Ljava/lang/String;") {
    override fun get(any: Any?) = (any as RetrofitLogModel).request
    override fun set(any: Any?, any2: Any?) {
        (any as RetrofitLogModel).request = (any2 as String)
    }
}
