/*
 * Engine setup callback whose invoke body is empty, so the engine config passed in keeps the
 * values it already has.
 */
package com.brinevia.openai.client.internal

import config.OpenAiConfig
import io.ktor.client.engine.HttpClientEngineConfig

class b_2(private val config: OpenAiConfig) :
    Function1<HttpClientEngineConfig, Unit> {
    override fun invoke(
        engine: HttpClientEngineConfig
    ) {
        // The engine keeps its default settings.
    }
}
