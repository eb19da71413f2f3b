package com.garmetor.wristband2.a.e

import com.garmetor.wristband2.callback.BleResponseCallback

/**
 * The wristband SDK's merged callback class under the name its Kotlin callers use: it is
 * [BleResponseCallback] (the same kinds: 0-5 command answers, 23/24 retry predicates, the volume
 * sync). Java callers name BleResponseCallback directly.
 */
typealias e = BleResponseCallback
