package callback

import android.util.Log
import ble.BleBluetooth
import watchble.BleBluetoothAdapter
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The app-to-device write queue of one FunDo-style GATT link ("AToDQueue"): frames are written
 * through the link one after another, in the order they were queued, with a short pause between
 * them so the watch can take each one. Creating the queue registers it as the link's callback;
 * when the link's connect watchdog fires ([onTimeout]) the frames still waiting are dropped.
 */
class BleCallback private constructor(
    private val linkName: String,
    private val write: (ByteArray) -> Boolean,
) {

    constructor(bleBluetooth: BleBluetooth) : this("BleBluetooth", bleBluetooth::writeData) {
        bleBluetooth.callback = this
    }

    constructor(bleBluetooth: BleBluetoothAdapter) : this("BleBluetoothAdapter", bleBluetooth::writeData) {
        bleBluetooth.callback = this
    }

    private val writer: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "AToDQueue").apply { isDaemon = true }
    }

    /** Raised by each timeout; frames queued under an older value are dropped. */
    @Volatile
    private var generation = 0

    /** Queues one frame for the watch. */
    fun enqueue(data: ByteArray) {
        val queuedIn = generation
        writer.execute {
            if (queuedIn != generation) return@execute
            if (!write(data)) {
                Log.d(TAG, "$linkName write failed, ${data.size} bytes dropped")
            }
            Thread.sleep(FRAME_INTERVAL_MS)
        }
    }

    /** The same as [enqueue]. */
    fun send(data: ByteArray) = enqueue(data)

    /** Drops the frames still waiting (a new link must not get an earlier link's commands). */
    fun clear() {
        generation++
    }

    /** Bluetooth was switched off (BluetoothCleanReceiver): the frames still waiting can no longer go out. */
    fun onBluetoothOff() {
        generation++
        Log.d(TAG, "$linkName Bluetooth off, queued frames dropped")
    }

    /** The connect attempt ran out of time; the link disconnects and closes its GATT next. */
    fun onTimeout() {
        generation++
        Log.d(TAG, "$linkName connect timeout, queued frames dropped")
    }

    private companion object {
        const val TAG = "AToDQueue"
        const val FRAME_INTERVAL_MS = 20L
    }
}
