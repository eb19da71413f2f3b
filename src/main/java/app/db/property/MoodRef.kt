/*
 * Binds SleepStateModel.mood, an Int, to a mutable property reference; get boxes the value and set
 * unboxes its argument, throwing for null or other types.
 */
package app.db.property

import com.dradanor.db.model.SleepStateModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object MoodRef : MutablePropertyReference1Impl(
    SleepStateModel::class.java,
    "mood",
    "getMood()I",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SleepStateModel).mood
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SleepStateModel).mood = value as Int
    }

}
