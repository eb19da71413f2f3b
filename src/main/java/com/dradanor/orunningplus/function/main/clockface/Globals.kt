package com.dradanor.orunningplus.function.main.clockface

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2

/** The addresses the clock-face pages load from, as the remote config gives them. */
object Globals {
    /** The dial server's address (remote-config key dial_base_url) the dial lists are asked from. */
    @JvmStatic
    fun getProtocolUrl(): String = m_2.r() ?: ""
}
