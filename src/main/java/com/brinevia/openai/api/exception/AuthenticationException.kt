/*
 * Concrete OpenAIAPIException subtype with no extra members; it passes the status code, error body
 * and Ktor exception through unchanged.
 */
package com.brinevia.openai.api.exception

import io.ktor.client.plugins.ClientRequestException
import apierror.ErrorResponse

class AuthenticationException(
    statusCode: Int,
    error: ErrorResponse,
    exception: ClientRequestException
) : OpenAIAPIException(statusCode, error, exception)
