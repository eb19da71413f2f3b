/*
 * Streams a URL into a file over HttpURLConnection, passing the input stream and content length to
 * copyStream. Cancelling the subscription disconnects. Any failure, including the IOException that
 * inputStream throws for an error status, becomes FileDownloadException(0, 3, null, e) via
 * tryOnError. The connection is disconnected in every case.
 */
package download

import com.pritezo.wearkit.base.download.FileDownloadException
import io.reactivex.rxjava3.core.ObservableEmitter
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import logging.LoggerHolder

class FileDownloader(file: File) : StreamDownloader(file) {
    init {
        LoggerHolder.logger.debug()
    }

    override fun downloadFile(emitter: ObservableEmitter<Long>, file: File, url: String) {
        var connection: HttpURLConnection? = null
        try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = connectTimeout.toInt()
            // Disconnect when the download is cancelled
            emitter.setCancellable { connection?.disconnect() }
            // Identity encoding keeps contentLengthLong equal to the bytes read; it is -1 when the
            // server sends no length.
            connection.setRequestProperty("Accept-Encoding", "identity")
            connection.inputStream.use { stream ->
                copyStream(emitter, stream, file, connection.contentLengthLong)
            }
        } catch (e: Exception) {
            emitter.tryOnError(FileDownloadException(0, 3, null, e))
        } finally {
            try {
                connection?.disconnect()
            } catch (e: Exception) {
                LoggerHolder.logger.error()
            }
        }
    }
}
