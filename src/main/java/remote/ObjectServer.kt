package remote

import android.util.Log
import app.task2.TaskRunnable
import java.net.ServerSocket
import java.security.SecureRandom

/**
 * Hands one object to peers on a TCP port. Each connection is answered on its own thread by
 * TaskRunnable kind 21: the peer gets a random challenge and must reply with SHA(secret +
 * challenge) before the payload is written; a wrong answer gets null.
 */
class ObjectServer(@JvmField val secret: ByteArray, @JvmField val payload: Any?) {

    /** Accepts connections on serverSocket until it is closed, one thread per peer. */
    fun serve(serverSocket: ServerSocket) {
        Thread {
            try {
                while (!serverSocket.isClosed) {
                    val socket = serverSocket.accept()
                    Thread(TaskRunnable(21, this, socket)).start()
                }
            } catch (e: Exception) {
                log.warn("Object server stopped", e)
            }
        }.start()
    }

    /** Warnings of the server, to the Android log. */
    class Logger(private val tag: String) {
        fun warn(message: String, error: Throwable?) {
            Log.w(tag, message, error)
        }
    }

    companion object {
        @JvmField
        val random = SecureRandom()

        @JvmField
        val log = Logger("ObjectServer")
    }
}
