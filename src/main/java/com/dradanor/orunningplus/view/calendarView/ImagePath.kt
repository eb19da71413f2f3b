/*
 * Pairs an optional Bitmap with an optional URL string, both mutable.
 */
package com.dradanor.orunningplus.view.calendarView

import android.graphics.Bitmap

data class ImagePath(var bitmap: Bitmap?=null,var url: String?=null) {

}
