/*
 * Gives untyped read and write access to EmoBreathModel.emo; get boxes the Int, and set throws
 * unless handed a non-null Int, so a Long such as 3L fails.
 */
package app.db.property

import com.dradanor.db.model.EmoBreathModel
import kotlin.jvm.internal.o_2

object EmoBreathEmoProperty : o_2(
    EmoBreathModel::class.java,
    "emo",
    "getEmo()I"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.EmoBreathModel).emo
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.EmoBreathModel).emo = value as Int
    }
}
