package config

import app.style.ContentPart
import app.style.DisplayStyle
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Settings of the app's OpenAI client: the API token, HTTP logging, timeouts and the retry
 * policy that the client's HttpClient plugins are configured from.
 */
class OpenAiConfig(
    val token: String,
    val logging: Logging = Logging(),
    val timeout: Timeout = Timeout(socket = 30.seconds),
    val retryStrategy: RetryStrategy = RetryStrategy()
) {

    /**
     * [httpClientEngineAvailability] picks the logger (Default, Simple or Empty), [threadCount]
     * the logged parts (All ... None), and [rssBackoffStrategy] hides the Authorization header.
     */
    class Logging(
        val threadCount: ContentPart = ContentPart.Headers,
        val httpClientEngineAvailability: DisplayStyle = DisplayStyle.Simple,
        val rssBackoffStrategy: Boolean = true
    )

    /** Request, connect and socket timeouts; null leaves the client's own default. */
    class Timeout(
        val request: Duration? = null,
        val connect: Duration? = null,
        val socket: Duration? = null
    )

    /** Up to [initialDelay] retries of a rate-limited call, backing off by [base] up to [maxDelay]. */
    class RetryStrategy(
        val initialDelay: Int = 3,
        val base: Double = 2.0,
        val maxDelay: Duration = 60.seconds
    )
}
