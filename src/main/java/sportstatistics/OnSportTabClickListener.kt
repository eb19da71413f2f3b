package sportstatistics

import com.dradanor.orunningplus.function.sportStatistics.SportStatisticsActivity
import com.dradanor.orunningplus.view.SelectBar

/** The week / month / year bar of the statistics screen: a tap shows that period's page. */
class OnSportTabClickListener(val activity: SportStatisticsActivity) : SelectBar.OnClickListener {
    override fun onClick(position: Int) {
        activity.mBind.viewpager.currentItem = position
    }
}
