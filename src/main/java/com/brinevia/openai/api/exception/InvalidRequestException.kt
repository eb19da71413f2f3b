/*
 * Concrete OpenAIAPIException subtype adding nothing, forwarding the status code, error body and
 * Ktor request exception as given.
 */
package com.brinevia.openai.api.exception

import io.ktor.client.plugins.ClientRequestException
import apierror.ErrorResponse

class InvalidRequestException(
    statusCode: Int,
    error: ErrorResponse,
    exception: ClientRequestException
) : OpenAIAPIException(statusCode, error, exception)
