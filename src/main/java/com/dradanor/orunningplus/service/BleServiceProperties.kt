/*
 * Declares an empty singleton object that holds no members.
 */
package com.dradanor.orunningplus.service

object BleServiceProperties {
}
