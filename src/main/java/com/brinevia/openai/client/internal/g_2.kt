package com.brinevia.openai.client.internal

import config.OpenAiConfig
import kotlin.time.Duration
import kotlin.time.DurationUnit

class g_2(private val config: OpenAiConfig) :
    Function1<io.ktor.client.plugins.p1_2, Unit> {

    override fun invoke(timeout: io.ktor.client.plugins.p1_2) {
        val config = config

        (config.timeout.connect as Duration?)?.let {
            // A null timeout leaves the plugin field unchanged. Durations are cut to whole
            // milliseconds, so 1.5 s becomes 1500, and each value is passed to p1_2.a before
            // assignment.
            val millis = it.toLong(DurationUnit.MILLISECONDS)
            io.ktor.client.plugins.p1_2.a(millis)
            timeout.c = millis
        }

        (config.timeout.request as Duration?)?.let {
            val millis = it.toLong(DurationUnit.MILLISECONDS)
            io.ktor.client.plugins.p1_2.a(millis)
            timeout.b = millis
        }

        (config.timeout.socket as Duration?)?.let {
            val millis = it.toLong(DurationUnit.MILLISECONDS)
            io.ktor.client.plugins.p1_2.a(millis)
            timeout.a = millis
        }
    }
}
