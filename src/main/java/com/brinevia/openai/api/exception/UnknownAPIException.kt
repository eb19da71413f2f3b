/*
 * Concrete OpenAIAPIException subtype with no additions, handing the status code, error body and
 * Ktor exception to its base.
 */
package com.brinevia.openai.api.exception

import io.ktor.client.plugins.ClientRequestException
import apierror.ErrorResponse

class UnknownAPIException(
    statusCode: Int,
    error: ErrorResponse,
    exception: ClientRequestException
) : OpenAIAPIException(statusCode, error, exception)
