package settings

/**
 * The settings an OpenAI client is built from (TelveMexUtils.createOpenAiClient): the API token sent
 * as the bearer credential, the API's base URL and the time a request may take.
 */
class ClientSettings(
    val token: String,
    val baseUrl: String = "https://api.openai.com/v1/",
    val timeoutMillis: Long = 60_000L,
)
