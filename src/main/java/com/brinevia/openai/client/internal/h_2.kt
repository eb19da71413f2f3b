/*
 * Retry predicates for Ktor's HttpRequestRetry plugin that judge only the response status code;
 * the retry context and the request are ignored.
 */
package com.brinevia.openai.client.internal

import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse

/**
 * Retry condition: variant 0 retries on HTTP 429, variant 1 on any 5xx status.
 */
class h_2(
    val variant: Int
) : Function3<HttpRequestRetry.ShouldRetryContext, HttpRequest, HttpResponse, Boolean?> {

    fun shouldRetry(
        retry: HttpRequestRetry.ShouldRetryContext,
        request: HttpRequest,
        response: HttpResponse
    ): Boolean {
        return when (variant) {
            0 -> {
                val status = response.status.value
                status == 429
            }
            else -> {
                val status = response.status.value
                // Half-open range 500..599: 503 is retried, while 499 and 600 are not.
                status >= 500 && status < 600
            }
        }
    }

    override fun invoke(
        p1: HttpRequestRetry.ShouldRetryContext,
        p2: HttpRequest,
        p3: HttpResponse
    ): Boolean? = when (variant) {
        // Variants other than 0 and 1 return null instead of a decision, so the caller must say
        // how null is treated.
        0, 1 -> shouldRetry(p1, p2, p3)
        else -> null
    }

    companion object {
        @JvmField val rateLimitedPolicy = h_2(0)
        @JvmField val serverErrorPolicy = h_2(1)
    }
}
