package com.dradanor.orunningplus.function.advanced

import com.dradanor.orunningplus.utils.PrefsStore
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The wake-up gesture screen (opened from the watch settings with a watch connected): the wrist
 * wake-up switch keeps what the user set once the screen is left.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class GestureActivityTest {

    @After
    fun switchOffAgain() {
        PrefsStore.putValue(false, "IS_WRIST")
    }

    @Test
    fun theWristSwitchIsKeptAfterLeaving() {
        PrefsStore.putValue(false, "IS_WRIST")
        val screen = Robolectric.buildActivity(GestureActivity::class.java).setup()
        screen.get().mBind.wristSwitch.performClick()
        screen.pause().stop().destroy()

        val again = Robolectric.buildActivity(GestureActivity::class.java).setup().get()
        assertTrue(again.mBind.wristSwitch.isChecked)
    }
}
