/*
 * Configures HttpRequestRetry from the config's retry strategy, with a retry condition built on
 * h_2 and an exponential delay.
 */
package com.brinevia.openai.client.internal

import config.OpenAiConfig
import io.ktor.client.plugins.HttpRequestRetry

class i_2(private val config: OpenAiConfig) :
    Function1<HttpRequestRetry.Configuration, Unit> {

    override fun invoke(retry: HttpRequestRetry.Configuration) {
        val config = config

        // Only the 429 policy is consulted, so 5xx responses are not retried through this
        // condition. The == true check turns a null answer into false.
        retry.retryIf(config.retryStrategy.initialDelay) { request, response ->
            h_2.rateLimitedPolicy(this, request, response) == true
        }
        // maxDelay is passed in whole milliseconds, together with the base.
        retry.exponentialDelay(
            config.retryStrategy.base,
            config.retryStrategy.maxDelay.inWholeMilliseconds
        )
    }
}
