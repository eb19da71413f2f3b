package com.brinevia.openai.api.exception

/**
 * Every failure of the OpenAI client; the subclasses say which kind.
 */
abstract class OpenAIException(message: String? = null, throwable: Throwable? = null) :
    RuntimeException(message, throwable)

/** The server answered 5xx. */
class OpenAIServerException(throwable: Throwable? = null) : OpenAIException(throwable?.message, throwable)

/** The request, the connection or the socket timed out. */
class OpenAITimeoutException(throwable: Throwable) : OpenAIException(throwable.message, throwable)

/** Any other input/output failure. */
class GenericIOException(throwable: Throwable? = null) : OpenAIException(throwable?.message, throwable)

/** Any other failure of the HTTP call. */
class OpenAIHttpException(throwable: Throwable? = null) : OpenAIException(throwable?.message, throwable)
