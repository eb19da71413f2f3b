/*
 * Gets and sets TopHolder.top by casting the receiver; set narrows any Number with toLong, so 3.9
 * stores 3.
 */
package reflect

import kotlin.jvm.internal.o_2

object TopPropertyReference : o_2(
    TopHolder::class.java,
    "top",
    "getTop()J"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TopHolder).top
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as TopHolder).top = (value as Number).toLong()
    }
}
