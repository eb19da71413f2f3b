package com.dradanor.orunningplus.function.main.today

// Item types of the Today card list (TodayItem.itemType), as TodayPresenter builds the cards and
// TodayCardAdapter picks their layouts; TodayFragment's card click opens the matching detail page.

const val ITEM_HEARTRATE = 1
const val ITEM_SLEEP = 2
const val ITEM_TEMP = 3
const val ITEM_BO = 4
const val ITEM_BP = 5
const val ITEM_PRESUUE = 7
const val ITEM_WEIGHT = 8
const val ITEM_ECG = 9
const val ITEM_BLOOD_DETAIL = 10
const val ITEM_BODY_COMPOSITION = 11
const val ITEM_SPORT = 12
const val ITEM_HRV = 15
/** The emotion card; a click on it opens nothing. */
const val ITEM_EMO = 16
/** The fatigue (stress) card. */
const val ITEM_STRESS = 17
/** The breath-rate card. */
const val ITEM_EMO_BREATH = 18
const val ITEM_PAI = 19
/** The step card as TodayPresenter adds it. */
const val ITEM_STEP = 70
/** The edit card at the end of the list; a click on it opens nothing. */
const val ITEM_TODO = 100

// Types the click handler knows but for which TodayPresenter builds no card on this page.
const val ITEM_TEMP_AREA = -1
const val ITEM_BREAK_EXERCISE = -2
const val ITEM_BREAK_EXERCISE_NMOFU = -3
