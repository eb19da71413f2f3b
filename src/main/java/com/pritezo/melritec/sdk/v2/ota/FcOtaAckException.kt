/*
 * Exception that carries the AckCode returned by an OTA acknowledgement.
 */
package com.pritezo.melritec.sdk.v2.ota

import com.pritezo.melritec.sdk.exception.FcException
import app.ota.AckCode

class FcOtaAckException(@JvmField val ack: AckCode) : FcException()
