/*
 * Carries an id with a minimum and maximum value, all defaulting to zero.
 */
package com.dradanor.orunningplus.bean

class ListHeartRate( val id:Int = 0,val minValue: Int = 0,
val maxValue: Int = 0)
