/*
 * Wraps a Ktor HttpClient so that a request either returns its decoded body or throws one of the
 * API exception types. b runs the caller's request block against the held client, decodes the
 * response as the requested type, and maps any failure by its kind. For 4xx responses it calls a,
 * which reads the error body and picks an exception from the status code.
 */
package com.brinevia.openai.client.internal.http

import com.brinevia.openai.api.exception.AuthenticationException
import com.brinevia.openai.api.exception.GenericIOException
import com.brinevia.openai.api.exception.InvalidRequestException
import com.brinevia.openai.api.exception.OpenAIHttpException
import com.brinevia.openai.api.exception.OpenAIServerException
import com.brinevia.openai.api.exception.OpenAITimeoutException
import com.brinevia.openai.api.exception.PermissionException
import com.brinevia.openai.api.exception.RateLimitException
import com.brinevia.openai.api.exception.UnknownAPIException
import apierror.ErrorResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.util.reflect.TypeInfo
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * The client is reachable as b. It is the receiver of every request block, and closing this object
 * closes it.
 */
internal class c(val b: HttpClient) : AutoCloseable {
    /**
     * Turns a 4xx ClientRequestException into a typed exception. The error body is read as
     * ErrorResponse, and the status picks the type.
     */
    suspend fun a(exception: ClientRequestException): RuntimeException {
        // The status is read before the body. The body read suspends, and it parses the error
        // payload as ErrorResponse.
        val statusCode = exception.response.status.value
        val errorResponse = exception.response.call.body<ErrorResponse>()
        return when (statusCode) {
            // Statuses 415, 400 and 404 share one type. For example, a 404 becomes
            // InvalidRequestException(404, body, exception).
            HttpStatusCode.UnsupportedMediaType.value,
            HttpStatusCode.BadRequest.value,
            HttpStatusCode.NotFound.value,
            -> InvalidRequestException(statusCode, errorResponse, exception)

            // 401 becomes an authentication failure.
            HttpStatusCode.Unauthorized.value -> AuthenticationException(statusCode, errorResponse, exception)

            // 403 becomes a permission failure.
            HttpStatusCode.Forbidden.value -> PermissionException(statusCode, errorResponse, exception)

            // 429 becomes a rate-limit failure. Any 4xx not listed here, such as 409, falls
            // through to UnknownAPIException.
            HttpStatusCode.TooManyRequests.value -> RateLimitException(statusCode, errorResponse, exception)

            else -> UnknownAPIException(statusCode, errorResponse, exception)
        }
    }

    /**
     * The cast to T is unchecked, so request must describe T. A null body yields null rather than
     * an exception.
     */
    suspend fun <T> b(
        request: TypeInfo,
        block: suspend HttpClient.() -> HttpResponse,
    ): T? = try {
        // The block runs with the held client as its receiver, so it issues requests through that
        // client.
        val response: HttpResponse = block(b)
        response.call.bodyNullable(request) as T?
    } catch (e: Exception) {
        // Branch order matters. Cancellation is rethrown unwrapped so that coroutine cancellation
        // still works. Ktor's timeout types are IOExceptions, so they must be tested before the
        // IOException branch or they would become GenericIOException.
        when (e) {
            // Re-throw as is
            is CancellationException -> throw e
            // Handle specific ktor exceptions
            is ClientRequestException -> throw a(e)
            is ServerResponseException -> throw OpenAIServerException(e)
            is HttpRequestTimeoutException,
            is SocketTimeoutException,
            is ConnectTimeoutException,
            -> throw OpenAITimeoutException(e)
            // General IO exceptions
            is IOException -> throw GenericIOException(e)
            // Catch-all for other exceptions
            else -> throw OpenAIHttpException(e)
        }
    }

    /**
     * Closing this object closes the wrapped client.
     */
    override fun close() = b.close()
}
