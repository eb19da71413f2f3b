package http

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request

/**
 * Builds the OkHttp requests of the app's plain downloads (weather keys, sport resources, AGPS,
 * device lists) and tells the callers which verb a server URL takes.
 */
object HttpRequestFactory {

    /**
     * A GET request builder for [url]. [needHeader] asks for the JSON accept header, [addToken]
     * is taken for the callers' sake: no token header is named in the tree.
     */
    @JvmStatic
    @JvmOverloads
    fun requestBuilder(url: String, needHeader: Boolean = true, addToken: Boolean? = false): Request.Builder {
        val builder = Request.Builder().url(url).get()
        if (needHeader) {
            builder.header("Accept", "application/json")
        }
        return builder
    }

    @JvmStatic fun createRequest(url: String, needHeader: Boolean, addToken: Boolean?): Request.Builder =
        requestBuilder(url, needHeader, addToken)

    @JvmStatic fun buildRequest(url: String, needHeader: Boolean, addToken: Boolean?): Request.Builder =
        requestBuilder(url, needHeader, addToken)

    @JvmStatic fun newBuilder(url: String, needHeader: Boolean, addToken: Boolean?): Request.Builder =
        requestBuilder(url, needHeader, addToken)

    @JvmStatic fun newRequestBuilder(url: String, needHeader: Boolean, addToken: Boolean?): Request.Builder =
        requestBuilder(url, needHeader, addToken)

    /**
     * The verb the server at [url] takes: 0 for GET (every http or https URL), 1 for anything
     * else, which the callers send as a form POST.
     */
    @JvmStatic
    fun getRequestType(url: String): Int = if (isValidUrl(url)) 0 else 1

    @JvmStatic fun requestType(url: String): Int = getRequestType(url)
    @JvmStatic fun getUrlType(url: String): Int = getRequestType(url)
    @JvmStatic fun getRequestMethod(url: String): Int = getRequestType(url)
    @JvmStatic fun getRequestMode(url: String): Int = getRequestType(url)
    @JvmStatic fun getMethodType(url: String): Int = getRequestType(url)
}

/** True when [url] parses as an http or https URL. */
fun isValidUrl(url: String?): Boolean = url != null && url.toHttpUrlOrNull() != null

/** A GET request builder for [url]; see [HttpRequestFactory.requestBuilder]. */
fun createRequest(url: String, needHeader: Boolean, addToken: Boolean?): Request.Builder =
    HttpRequestFactory.requestBuilder(url, needHeader, addToken)
