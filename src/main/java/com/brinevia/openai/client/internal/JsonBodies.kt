package com.brinevia.openai.client.internal

import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.request.accept
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import io.ktor.http.contentType
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.readText
import io.ktor.utils.io.readRemaining
import kotlinx.serialization.serializer

/**
 * JSON bodies of the OpenAI client, with the [l_2.a] Json instance (kotlinx.serialization): a
 * request whose content type is JSON has its body object written as JSON text, and a JSON response
 * is read into the type that `body<T>()` asks for. Text, bytes, channels and ready-made contents
 * pass unchanged, as with ktor's content negotiation (whose kotlinx converter is served only for
 * ktor 3, while the client here is ktor 2). Every request accepts JSON.
 */
internal val JsonBodies: ClientPlugin<Unit> = createClientPlugin("JsonBodies") {
    onRequest { request, _ ->
        if (request.headers[HttpHeaders.Accept] == null) {
            request.accept(ContentType.Application.Json)
        }
    }
    transformRequestBody { request, content, bodyType ->
        val contentType = request.contentType()
        val kotlinType = bodyType?.kotlinType
        if (contentType == null || !contentType.match(ContentType.Application.Json) || kotlinType == null ||
            content is OutgoingContent || content is String || content is ByteArray || content is ByteReadChannel
        ) {
            null
        } else {
            val json = l_2.a
            TextContent(json.encodeToString(json.serializersModule.serializer(kotlinType), content), contentType)
        }
    }
    transformResponseBody { response, content, requestedType ->
        val contentType = response.contentType()
        val kotlinType = requestedType.kotlinType
        val passThrough = requestedType.type == String::class || requestedType.type == ByteArray::class ||
            requestedType.type == ByteReadChannel::class
        if (contentType == null || !contentType.match(ContentType.Application.Json) || kotlinType == null || passThrough) {
            null
        } else {
            val json = l_2.a
            json.decodeFromString(json.serializersModule.serializer(kotlinType), content.readRemaining().readText())
        }
    }
}
