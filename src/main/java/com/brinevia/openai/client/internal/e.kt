package com.brinevia.openai.client.internal

import config.OpenAiConfig

class e(private val config: OpenAiConfig) : Function1<io.ktor.client.plugins.auth.providers.f_2, Unit> {

    override fun invoke(bearer: io.ktor.client.plugins.auth.providers.f_2) {
        val config = config

        // Assigns d as field b, so the bearer config loads from this same config.
        bearer.b = d(config)
    }
}
