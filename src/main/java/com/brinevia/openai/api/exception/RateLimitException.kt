/*
 * Concrete OpenAIAPIException subtype that adds no members, forwarding the status code, error body
 * and Ktor request exception unchanged.
 */
package com.brinevia.openai.api.exception

import io.ktor.client.plugins.ClientRequestException
import apierror.ErrorResponse

class RateLimitException(
    statusCode: Int,
    error: ErrorResponse,
    exception: ClientRequestException
) : OpenAIAPIException(statusCode, error, exception)
