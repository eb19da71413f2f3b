/*
 * Concrete OpenAIAPIException subtype with no own members, passing the status code, error body and
 * Ktor exception straight through.
 */
package com.brinevia.openai.api.exception

import io.ktor.client.plugins.ClientRequestException
import apierror.ErrorResponse

class PermissionException(
    statusCode: Int,
    error: ErrorResponse,
    exception: ClientRequestException
) : OpenAIAPIException(statusCode, error, exception)
