package download

import com.pritezo.wearkit.base.download.FileDownloadException
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * Downloads one URL into [file]: [download] runs [downloadFile] for each subscriber, which opens
 * the transfer and hands the body to [copyStream]. The stream emits the bytes written so far and
 * completes when the file is whole; failures arrive as [FileDownloadException].
 */
abstract class StreamDownloader(val file: File) {

    /** Connect timeout in milliseconds. */
    open val connectTimeout: Long = 15_000L

    abstract fun downloadFile(emitter: ObservableEmitter<Long>, file: File, url: String)

    fun download(url: String): Observable<Long> = Observable.create { downloadFile(it, file, url) }

    /**
     * Writes the body to a part file beside [file], emitting the running byte count, and renames it
     * to [file] at the end. A known [contentLength] that the body does not reach fails the download.
     */
    protected fun copyStream(emitter: ObservableEmitter<Long>, stream: InputStream, file: File, contentLength: Long) {
        file.parentFile?.mkdirs()
        val part = File(file.path + ".part")
        var written = 0L
        FileOutputStream(part).use { out ->
            val buffer = ByteArray(8192)
            while (!emitter.isDisposed) {
                val n = stream.read(buffer)
                if (n < 0) break
                out.write(buffer, 0, n)
                written += n
                emitter.onNext(written)
            }
        }
        if (emitter.isDisposed) {
            part.delete()
            return
        }
        if (contentLength >= 0 && written != contentLength) {
            part.delete()
            emitter.onError(FileDownloadException(0, 3, "incomplete body: $written of $contentLength bytes", null))
            return
        }
        if (file.exists()) file.delete()
        if (!part.renameTo(file)) {
            emitter.onError(FileDownloadException(1, 3, "cannot move download to $file", null))
            return
        }
        emitter.onComplete()
    }
}
