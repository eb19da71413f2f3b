package com.brinevia.openai.client.internal

import config.OpenAiConfig
import io.ktor.client.plugins.auth.providers.BearerTokens

class d(
    private val config: OpenAiConfig
) : suspend () -> BearerTokens {
    override suspend fun invoke(): BearerTokens {
        // config.token is read on every call, so each load sees the current value. The API key
        // has no refresh token.
        return BearerTokens(config.token, "")
    }
}
