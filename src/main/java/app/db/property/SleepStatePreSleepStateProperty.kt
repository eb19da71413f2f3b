package app.db.property

import io.realm.kotlin.types.RealmList

/**
 * Property reference over the SleepStateModel.preSleepState list. Set replaces the whole list
 * object rather than adding elements to the existing one.
 */
@Suppress("ClassName")
object SleepStatePreSleepStateProperty :
    kotlin.jvm.internal.MutablePropertyReference1Impl(
        com.dradanor.db.model.SleepStateModel::class.java,
        "preSleepState",
        "getPreSleepState()Lio/realm/kotlin/types/RealmList;", 0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.SleepStateModel).preSleepState
    }

    /**
     * The element type Int is erased at runtime, so this cast does not check what the list
     * elements are.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.SleepStateModel).preSleepState =
            value as RealmList<Int>
    }
}
