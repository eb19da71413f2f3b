/*
 * Pushes the totals from LoadSportSummaryCoroutine2 to the presenter's view, then the sport list
 * itself; if the view has been detached, both calls are skipped.
 */
package com.dradanor.orunningplus.function.main.ixbeBex.mvp

import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.utils.ZenmefenUtils
import kotlin.jvm.internal.Ref

class ShowSportSummaryCoroutine2(
    private val presenter: IxbeBexPresenter,
    private val sportTime: Ref.LongRef,
    private val distanceStr: String,
    private val list: List<SportModel>,
    private val sportDay: Ref.IntRef,
    private val sportCalories: Ref.FloatRef
){
    fun invokeSuspend() {
        // sportTime is divided by 60 in integer division, so 150 becomes 2; calories are formatted
        // with the pattern 0.00.
        presenter.view?.showSportSummary(
            (sportTime.element / 60).toString(),
            distanceStr,
            list.size.toString(),
            sportDay.element.toString(),
            ZenmefenUtils.formatFloatValue(sportCalories.element, "0.00")
        )
        presenter.view?.showSportList(list)
    }

}
