package com.brinevia.openai.client.internal

import config.OpenAiConfig

class f_2(private val config: OpenAiConfig) :
    Function1<io.ktor.client.plugins.auth.g_2, Unit> {
    override fun invoke(auth: io.ktor.client.plugins.auth.g_2) {
        val bearerConfig = io.ktor.client.plugins.auth.providers.f_2()
        // e must fill the bearer config first, because its fields a, b and c are copied into k_2
        // right after.
        e(config).invoke(bearerConfig)
        auth.a.add(
            io.ktor.client.plugins.auth.providers.k_2(bearerConfig.a, bearerConfig.b, bearerConfig.c)
        )
    }
}
