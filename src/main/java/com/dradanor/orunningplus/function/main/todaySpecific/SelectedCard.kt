package com.dradanor.orunningplus.function.main.todaySpecific

/**
 * One card of the Today page's main list as the user chose it: [type] is the card's position in
 * the page's module mask ("SPECIFIC_MODEL"), [selected] whether it is shown.
 */
data class SelectedCard(val type: Int, var selected: Boolean)
