package com.dradanor.orunningplus.function.weight

/**
 * Ties the weight list's rows to their page: a row's delete button (WeightClickListener, action 0)
 * removes the record through [activity] and reloads the page's list.
 */
class WeightDeleteListener(val activity: WeightShowAllActivity)
