package com.brinevia.openai.client.internal

import config.OpenAiConfig

class d(
    private val config: OpenAiConfig
) : suspend () -> io.ktor.client.plugins.auth.providers.l_2 {
    override suspend fun invoke(): io.ktor.client.plugins.auth.providers.l_2 {
        // config.token is read on every call, so each load sees the current value.
        return io.ktor.client.plugins.auth.providers.l_2(config.token)
    }
}
