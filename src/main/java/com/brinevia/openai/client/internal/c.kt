/*
 * Fills the Ktor Logging plugin config from the OpenAI config. It chooses the logger and the log
 * level by enum ordinal and, when a flag is set, masks a header. Both selectors cast their config
 * value first, so a value of another type throws ClassCastException, and an ordinal with no branch
 * throws NoWhenBranchMatchedException.
 */
package com.brinevia.openai.client.internal

import config.OpenAiConfig
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.EMPTY
import io.ktor.client.plugins.logging.SIMPLE
import app.style.ContentPart
import app.style.DisplayStyle
import kotlin.NoWhenBranchMatchedException

class c(private val config: OpenAiConfig) :
    Function1<Logging.Config, Unit> {

    override fun invoke(logging: Logging.Config) {
        val config = config

        // The ordinal picks the logger: 0 the default logger, 1 the simple one, 2 none.
        logging.logger = when ((config.logging.httpClientEngineAvailability as DisplayStyle).ordinal) {
            0 -> Logger.DEFAULT
            1 -> Logger.SIMPLE
            2 -> Logger.EMPTY
            else -> throw NoWhenBranchMatchedException()
        }

        // Ordinals map in declaration order; for example, ordinal 2 gives BODY and ordinal 4 gives
        // NONE, which turns logging off.
        logging.level = when ((config.logging.threadCount as ContentPart).ordinal) {
            0 -> LogLevel.ALL
            1 -> LogLevel.HEADERS
            2 -> LogLevel.BODY
            3 -> LogLevel.INFO
            4 -> LogLevel.NONE
            else -> throw NoWhenBranchMatchedException()
        }

        // Hides sensitive header values in the log output.
        if (config.logging.rssBackoffStrategy) {
            // Only the exact header name Authorization is masked, and its value shows as ***.
            logging.sanitizeHeader("***") { it == "Authorization" }
        }
    }
}
