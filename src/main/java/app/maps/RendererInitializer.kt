/*
 * Holds renderer setup shared by the whole process, plus a mapping from storage column kinds to
 * FieldType. Subclasses must implement the abstract posting, connection, read and send methods.
 * initializeRenderer does the setup once: it obtains the renderer and installs the camera update
 * and factory delegates. It then marks itself initialized, asks the renderer which version it runs
 * and sends the requested type. An optional RendererLogger receives the result. The map delegates
 * call initializeRendererDefault before each remote delegate creation, and after the first success
 * that call just returns 0.
 */
package app.maps

import android.content.Context
import android.os.RemoteException
import android.util.Log
import camera.CameraUpdates
import com.obvelio.android.ble.b1_2
import com.obvelio.android.ble.v0_2
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.internal.maps.t_2
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.crypto.tink.internal.u_2
import com.dradanor.orunningplus.utils.map.MapRendererLogger
import connection.Connection
import ecg.EcgWaveformFeeder
import io.realm.kotlin.internal.interop.s_2
import java.io.IOException
import java.net.URI
import kotlin.jvm.internal.j_2
import kotlinx.coroutines.d0_2
import renderer.RendererType
import storage.FieldType
import wrapping.ObjectWrapper

public abstract class RendererInitializer {
    public constructor()

    public constructor(variant: Int)

    public abstract fun post(handler: Runnable)

    public abstract fun postDelayed(handler: Runnable, delay: Long)

    public abstract fun removePost(handler: Runnable)

    public abstract fun open(uri: URI, feeder: EcgWaveformFeeder): Connection

    public abstract fun isOpen(): Boolean

    public abstract fun close()

    @Throws(IOException::class)
    public abstract fun read(): Int

    @Throws(IOException::class)
    public abstract fun readBytes(b: ByteArray, offset: Int, length: Int): Int

    public abstract fun available(): Int

    public abstract fun setListener(listener: v0_2)

    public abstract fun send(data: b1_2)

    companion object {
        @JvmField
        var initialized: Boolean = false

        @JvmField
        var rendererVersion: RendererVersion = RendererVersion.LEGACY

        @JvmStatic
        public fun toFieldType(type: s_2): FieldType {
            // Maps by the argument's ordinal, so the cases follow the enum's declaration order.
            // Ordinals 8 and 9 both give OBJECT, and any ordinal above 12 throws
            // IllegalStateException.
            return when (type.ordinal) {
                0 -> FieldType.INT
                1 -> FieldType.BOOL
                2 -> FieldType.STRING
                3 -> FieldType.BINARY
                4 -> FieldType.ANY
                5 -> FieldType.TIMESTAMP
                6 -> FieldType.FLOAT
                7 -> FieldType.DOUBLE
                8 -> FieldType.OBJECT
                9 -> FieldType.OBJECT
                10 -> FieldType.DECIMAL128
                11 -> FieldType.OBJECT_ID
                12 -> FieldType.UUID
                else -> throw IllegalStateException("Unknown storage type: " + type)
            }
        }

        @JvmStatic
        @Synchronized
        public fun initializeRenderer(context: Context?, latest: RendererVersion?, loggerPixel: RendererLogger?): Int {
            if (context == null) {
                throw NullPointerException("Context is null")
            }
            Log.d("g", "preferredRenderer: " + latest)
            // Already initialized: no renderer work is done, only the optional logger hears the
            // stored version, and 0 is returned.
            if (initialized) {
                if (loggerPixel != null) {
                    (loggerPixel as MapRendererLogger).logRendererVersion(rendererVersion)
                }
            } else {
                // Initialize Renderer
                val renderer = try {
                    // A requested version is converted by name with RendererType.valueOf, which
                    // throws IllegalArgumentException if RendererType has no constant of that
                    // name; null is passed as null.
                    j_2.v(context, latest?.let { RendererType.valueOf(it.name) })
                } catch (e: GooglePlayServicesNotAvailableException) {
                    // Returns the Play services error code without setting initialized, so a later
                    // call tries the whole setup again.
                    return e.errorCode
                }
                try {
                    val delegate = renderer.createCameraUpdateDelegate()
                    u_2.F(delegate)
                    CameraUpdates.delegate = delegate
                    val factoryDelegate = renderer.createFactoryDelegate()
                    // The factory delegate is stored only while d0_2.a is still null, so a value
                    // set earlier is kept.
                    if (d0_2.a == null) {
                        u_2.G(factoryDelegate, "delegate must not be null")
                        d0_2.a = factoryDelegate
                    }
                } catch (e: RemoteException) {
                    // A failure while installing delegates leaves initialized false and escapes as
                    // an unchecked exception.
                    throw RuntimeRemoteException(e)
                }
                // Set before the version exchange, so a RemoteException there (only logged) does
                // not make setup run again.
                initialized = true

                // Set Renderer Type and log to internal library
                val type = when (latest?.ordinal) {
                    0 -> 1
                    1 -> 2
                    else -> 0
                }
                try {
                    // The reply parcel is recycled once its int is read; a reply of 2 switches
                    // rendererVersion to LATEST, and any other reply keeps the current value.
                    val parcel = renderer.transactAndRead(9, renderer.obtainParcel())
                    val typeInt = parcel.readInt()
                    parcel.recycle()
                    if (typeInt == 2) {
                        rendererVersion = RendererVersion.LATEST
                    }
                    // The wrapped context and the translated type go out in a second transaction
                    // whose result is not read.
                    val wrappedContext = ObjectWrapper(context)
                    val newParcel = renderer.obtainParcel()
                    t_2.d(newParcel, wrappedContext)
                    newParcel.writeInt(type)
                    renderer.transactVoid(10, newParcel)
                } catch (e: RemoteException) {
                    Log.e("g", "Failed to retrieve renderer type or log initialization.", e)
                }
                Log.d("g", "loadedRenderer: " + rendererVersion)
                // The logger is cast to MapRendererLogger in both branches, so any other
                // RendererLogger implementation throws ClassCastException.
                if (loggerPixel != null) {
                    (loggerPixel as MapRendererLogger).logRendererVersion(rendererVersion)
                }
            }
            // 0 means set up now or earlier; only the Play services unavailable path returns
            // anything else.
            return 0;
        }
        @JvmStatic
        @Synchronized
        public fun initializeRendererDefault(context: Context?) {
            initializeRenderer(context, null, null)
        }
    }
}
