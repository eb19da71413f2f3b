package app.maps

import android.app.Application
import android.os.Binder
import android.os.Parcel
import android.support.v4.media.session.f_2
import com.dradanor.orunningplus.function.main.startSport.PermissionResultHandler
import com.google.android.gms.maps.CameraUpdateFactory
import delegates.RestApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import wrapping.ObjectWrapper

/**
 * The map wrapper sends each map call to the map delegate as the binder call that the map
 * delegate's interface gives it (moveCamera 4, animateCamera 5, setOnCameraMoveListener 97); here
 * the delegate's binder only records the codes it receives.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapDelegateWrapperTest {
    private val codes = mutableListOf<Int>()
    private val remote = object : Binder() {
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            codes += code
            reply?.writeNoException()
            return true
        }
    }
    private val map = MapDelegateWrapper(RestApi(remote))

    @Test
    fun moveAndAnimateSendTheirOwnCalls() {
        map.moveCamera(f_2(ObjectWrapper(CameraUpdateFactory.zoomTo(15f)), 0))
        map.animateCamera(f_2(ObjectWrapper(CameraUpdateFactory.zoomTo(15f)), 0))
        assertEquals(listOf(4, 5), codes)
    }

    @Test
    fun theCameraMoveListenerIsSetAsSuch() {
        map.setOnCameraMoveListener(PermissionResultHandler(null, 3))
        assertEquals(listOf(97), codes)
    }
}
