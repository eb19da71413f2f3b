package com.brinevia.openai.client.internal.extension

import io.ktor.utils.io.core.BytePacketBuilder
import okio.buffer
import io.ktor.utils.io.core.writeFully
import app.source.TaggedSource

/** A function that copies data from an [fileSource] to a [BytePacketBuilder]. */
internal class a_2(private val fileSource: TaggedSource) : (BytePacketBuilder) -> Unit {
    /**
     * Closes the source when done. Writes only bytesRead bytes, so a short final read copies no
     * stale bytes left from the previous read.
     */
    override fun invoke(builder: BytePacketBuilder) {
        fileSource.source.buffer().use { bufferedSource ->
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE) // 8 KB buffer
            var bytesRead: Int
            val bufferedSink = bufferedSource
            while (bufferedSink.read(buffer).also { bytesRead = it } != -1) {
                builder.writeFully(buffer, 0, bytesRead) // Write directly to the builder
            }
        }
    }
}
