/*
 * Reads and writes sportsExperience, an Int on SportModel, described to the base class with the
 * descriptor "getSportsExperience()I".
 */
package app.db.property

import com.dradanor.db.model.SportModel

object SportSportsExperienceAccessor : kotlin.jvm.internal.o_2(SportModel::class.java, "sportsExperience", "getSportsExperience()I") {
    override fun get(any: Any?) = (any as SportModel).sportsExperience
    override fun set(any: Any?, any2: Any?) {
        (any as SportModel).sportsExperience = (any2 as Int)
    }
}
