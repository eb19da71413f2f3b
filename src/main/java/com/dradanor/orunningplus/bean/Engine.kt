/*
 * Immutable value holding three strings: an engine version, its build date and its graph date.
 */
package com.dradanor.orunningplus.bean

data class Engine(val version:String,val build_date:String,val graph_date:String)
