/*
 * Callbacks for magnetic therapy. Open, close and change each return the current MagneticTherapy
 * state, and a duration error reports the min and max bounds.
 */
package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.model.datas.MagneticTherapy

interface IMagneticTherapyListener : IListener {
    fun functionNotSupport()
    fun onMagneticTherapyOpen(data: MagneticTherapy)
    fun onMagneticTherapyClose(data: MagneticTherapy)
    fun onMagneticTherapyChange(data: MagneticTherapy)
    fun onMagneticTherapyDurationError(min: Int, max: Int)
}
