package com.brinevia.openai.client.internal

import config.OpenAiConfig
import io.ktor.client.plugins.auth.providers.BearerAuthConfig

class e(private val config: OpenAiConfig) : Function1<BearerAuthConfig, Unit> {

    override fun invoke(bearer: BearerAuthConfig) {
        val config = config

        // The bearer tokens are loaded by d from this same config.
        bearer.loadTokens(d(config))
    }
}
