/*
 * Holds three optional integers named good, bad and later, compared by value.
 */
package com.dradanor.orunningplus.bean

data class Interval(val good: Int?, val bad: Int?, val later: Int?)
