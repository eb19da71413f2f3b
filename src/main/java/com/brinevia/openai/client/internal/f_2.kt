package com.brinevia.openai.client.internal

import config.OpenAiConfig
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.bearer

class f_2(private val config: OpenAiConfig) :
    Function1<Auth, Unit> {
    override fun invoke(auth: Auth) {
        // e fills the bearer config; bearer() then adds the provider built from it.
        auth.bearer(e(config))
    }
}
