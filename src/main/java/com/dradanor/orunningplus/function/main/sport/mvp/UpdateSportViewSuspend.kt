/*
 * Pushes summary totals and the sport list to the presenter's view. Totals arrive as Ref holders,
 * or as plain values that the secondary constructor wraps in new holders. Because element is read
 * only when run is called, shared holders show their latest values.
 */
package com.dradanor.orunningplus.function.main.sport.mvp

import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.utils.ZenmefenUtils
import kotlin.jvm.internal.Ref

class UpdateSportViewSuspend(
    private val presenter: SportPresenter,
    private val sportTime: Ref.IntRef,
    private val distanceStr: String,
    private val list: List<SportModel>,
    private val sportDay: Ref.IntRef,
    private val sportCalories: Ref.FloatRef
) {
    /** From the summed totals themselves ([sportTime] in seconds). */
    constructor(presenter: SportPresenter, sportTime: Long, distanceStr: String, list: List<SportModel>, sportDay: Int, sportCalories: Float) :
        this(presenter, Ref.IntRef().apply { element = sportTime.toInt() }, distanceStr, list,
            Ref.IntRef().apply { element = sportDay }, Ref.FloatRef().apply { element = sportCalories })

    fun run() {
        presenter.view?.apply {
            // Seconds become whole minutes by integer division, so 3599 shows as 59. A Long total
            // beyond Int range has already wrapped through toInt in the secondary constructor.
            val totalTime = sportTime.element / 60
            val distance = distanceStr
            val number = list.size
            val number1 = sportDay.element
            val sportCal = sportCalories.element
            showSportTotal(
                totalTime.toString(),
                distance,
                number.toString(),
                number1.toString(),
                ZenmefenUtils.formatFloatValue(sportCal, "0.00")
            )
        }
        presenter.view?.showSportList(list)
    }
}
