package apierror

/**
 * The error body of the OpenAI API: {"error": {"code", "message", "param", "type"}}.
 */
data class ErrorResponse(val detail: ErrorDetail?)

data class ErrorDetail(
    val code: String?,
    val message: String?,
    val param: String?,
    val type: String?,
)
