/*
 * Base for these API errors: it hands error.detail?.message, possibly null, and the Ktor exception
 * to OpenAIException, keeping the status and error private.
 */
package com.brinevia.openai.api.exception

import io.ktor.client.plugins.ClientRequestException
import apierror.ErrorResponse

abstract class OpenAIAPIException(
    private val statusCode: Int,
    private val error: ErrorResponse,
    exception: ClientRequestException
) : OpenAIException(error.detail?.message, exception)
