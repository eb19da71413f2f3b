package com.brinevia.openai.client.internal

import config.OpenAiConfig

class i_2(private val config: OpenAiConfig) :
    Function1<io.ktor.client.plugins.b1_2, Unit> {

    override fun invoke(retry: io.ktor.client.plugins.b1_2) {
        val config = config

        // Only HTTP 429 responses qualify for retry, through rateLimitedPolicy.
        retry.e = config.retryStrategy.initialDelay
        retry.a = h_2.rateLimitedPolicy
        // maxDelay is passed in whole milliseconds, together with the base and 12.
        io.ktor.client.plugins.b1_2.a(
            retry,
            config.retryStrategy.base,
            config.retryStrategy.maxDelay.inWholeMilliseconds,
            12
        )
    }
}
