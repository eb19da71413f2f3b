package sportstatistics

import com.dradanor.db.model.SportModel

/**
 * Holds the sport records that the statistics screen shows and the screen itself; the screen
 * clears [view] when it is destroyed.
 */
class SportStatisticsPresenter {
    var view: SportStatisticsView? = null
    var list: List<SportModel> = ArrayList()
}
