/*
 * Wraps ItemTouchHelper so that only this module can build it from the callback.
 */
package com.dradanor.orunningplus.function.main.todaySpecific.itemMove

import androidx.recyclerview.widget.ItemTouchHelper

class ItemTouchHelperImpl internal constructor(callback: ItemTouchHelperCallback) : ItemTouchHelper(callback)
