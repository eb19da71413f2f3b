package com.brinevia.openai.client.internal

import config.OpenAiConfig
import io.ktor.client.plugins.HttpTimeout
import kotlin.time.Duration
import kotlin.time.DurationUnit

class g_2(private val config: OpenAiConfig) :
    Function1<HttpTimeout.HttpTimeoutCapabilityConfiguration, Unit> {

    override fun invoke(timeout: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        val config = config

        (config.timeout.connect as Duration?)?.let {
            // A null timeout leaves the plugin field unchanged. Durations are cut to whole
            // milliseconds, so 1.5 s becomes 1500; the plugin's setter checks each value.
            val millis = it.toLong(DurationUnit.MILLISECONDS)
            timeout.connectTimeoutMillis = millis
        }

        (config.timeout.request as Duration?)?.let {
            val millis = it.toLong(DurationUnit.MILLISECONDS)
            timeout.requestTimeoutMillis = millis
        }

        (config.timeout.socket as Duration?)?.let {
            val millis = it.toLong(DurationUnit.MILLISECONDS)
            timeout.socketTimeoutMillis = millis
        }
    }
}
