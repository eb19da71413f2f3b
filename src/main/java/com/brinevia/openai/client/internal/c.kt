package com.brinevia.openai.client.internal

import config.OpenAiConfig
import io.ktor.client.plugins.logging.LogLevel
import app.style.ContentPart
import app.style.DisplayStyle
import logger.SimpleLogger
import kotlin.NoWhenBranchMatchedException

class c(private val config: OpenAiConfig) :
    Function1<io.ktor.client.plugins.logging.i_2, Unit> {

    override fun invoke(logging: io.ktor.client.plugins.logging.i_2) {
        val config = config

        // The ordinal picks the logger: 0 gives h_2, 1 gives SimpleLogger(1), 2 gives
        // SimpleLogger(0).
        logging.c = when ((config.logging.httpClientEngineAvailability as DisplayStyle).ordinal) {
            0 -> io.ktor.client.plugins.logging.h_2()
            1 -> SimpleLogger(1)
            2 -> SimpleLogger(0)
            else -> throw NoWhenBranchMatchedException()
        }

        // The levels map by declaration order, so reordering or adding constants shifts the levels
        // or throws NoWhenBranchMatchedException.
        logging.d = when ((config.logging.threadCount as ContentPart).ordinal) {
            0 -> LogLevel.ALL
            1 -> LogLevel.HEADERS
            2 -> LogLevel.BODY
            3 -> LogLevel.INFO
            4 -> LogLevel.NONE
            else -> throw NoWhenBranchMatchedException()
        }

        // Hides sensitive header values in the log output.
        if (config.logging.rssBackoffStrategy) {
            logging.b.add(io.ktor.client.plugins.logging.v_2("***"))
        }
    }
}
