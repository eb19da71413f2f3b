package com.brinevia.openai.client.internal

import http.RetryRequest

/**
 * Retry condition: variant 0 retries on HTTP 429, variant 1 on any 5xx status.
 */
class h_2(
    val variant: Int
) : Function3<io.ktor.client.plugins.f1_2, RetryRequest, io.ktor.client.statement.c, Boolean?> {

    fun shouldRetry(
        retry: io.ktor.client.plugins.f1_2,
        request: RetryRequest,
        response: io.ktor.client.statement.c
    ): Boolean {
        return when (variant) {
            0 -> {
                // b of response.e() is the numeric HTTP status checked below.
                val status = response.e().b
                status == 429
            }
            else -> {
                val status = response.e().b
                // The range is 500 to 599 inclusive; a status of 600 or higher is not retried.
                status >= 500 && status < 600
            }
        }
    }

    override fun invoke(
        p1: io.ktor.client.plugins.f1_2,
        p2: RetryRequest,
        p3: io.ktor.client.statement.c
    ): Boolean? = when (variant) {
        // Only variants 0 and 1 decide anything; any other variant returns null.
        0, 1 -> shouldRetry(p1, p2, p3)
        else -> null
    }

    companion object {
        @JvmField val rateLimitedPolicy = h_2(0)
        @JvmField val serverErrorPolicy = h_2(1)
    }
}
