package app.dispatch2

import android.content.ComponentName
import app.binding.ConnectionDispatcher
import com.lordanix.serialtransportzh.serialTransService
import com.lordanix.watchfacelibraryzh.LordanixWatchfaceService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The zh watch-face transfer's answers from the watch, as its serial link hands them on. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DispatcherTest {

    @Test
    fun theStartAnswerSetsThePartLengthOfTheTransfer() {
        val service = LordanixWatchfaceService()
        val serial = serialTransService()
        ConnectionDispatcher(service, 2).onServiceConnected(ComponentName("watch", "serial"), serial.onBind(null))

        // Total start answer (command 1): status 0, the watch takes parts of up to 244 bytes.
        serial.callback.onReceive(4, byteArrayOf(1, 0, 0, 0, 244.toByte(), 0))

        assertEquals(244, service.maxPartLength)
    }
}
