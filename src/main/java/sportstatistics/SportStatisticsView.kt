package sportstatistics

/** The sport statistics screen as its presenter sees it. */
interface SportStatisticsView
