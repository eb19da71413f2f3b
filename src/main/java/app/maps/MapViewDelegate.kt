/*
 * Creates the remote delegate behind a map view or a street view panorama held in container, and
 * replays callbacks queued before it existed. The constructor fixes the mode. Passing
 * GoogleMapOptions selects the map path (0), and the two-argument constructor selects street view
 * (1) with no options. initialize stores the Callback2 and calls flushPendingProjectionTasks. That
 * method needs only the listener, builds the remote delegate from the context, passes a
 * MapViewCallback or StreetViewCallback to onDelegateCreated and then drains
 * onInitializedCallbacks against this.delegate.
 */
package app.maps

import android.content.Context
import android.os.RemoteException
import android.view.ViewGroup
import app.device.Helpers
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.StreetViewPanoramaOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import fragment.LifecycleDelegate
import io.realm.internal.OsResults
import kotlin.jvm.internal.j_2
import listener.Callback2
import wrapping.ObjectWrapper

public class MapViewDelegate: LifecycleDelegate {
    val container: ViewGroup
    val context: Context
    val mode: Int
    /**
     * Typed as AbstractSafeParcelable so one field can hold either options kind; each branch casts
     * it back to its own options class.
     */
    val options: AbstractSafeParcelable?

    constructor(container: ViewGroup, context: Context){
        // options stays null here, so the street view branch can cast it to
        // StreetViewPanoramaOptions? without a ClassCastException.
        this.mode = 1
        this.container =container
        this.context = context
        this.options = null
    }
    constructor(container: ViewGroup, context: Context, options: GoogleMapOptions?){
        this.mode = 0
        this.container =container
        this.context = context
        this.options = options
    }

    /**
     * In mode 0 entries must be OnMapReadyCallback2; in mode 1 each is only null-checked, and
     * notifyReady runs once per entry.
     */
    val onInitializedCallbacks = ArrayList<Any>()
    var listener: Callback2? = null

    // The map helpers hold no realm results (LifecycleDelegate's other role), so nothing resolves.
    override fun resolveValue(i: Int): Any? = throw UnsupportedOperationException("no results")

    override fun resolveValueWith(i: Int, osResults: OsResults?): Any? = throw UnsupportedOperationException("no results")

    /**
     * Both branches are identical; calling again after a delegate exists only replaces the stored
     * listener.
     */
    override fun initialize(listener: Callback2?) {
        when (this.mode) {
            0 -> {
                this.listener = listener
                this.flushPendingProjectionTasks()
            }
            else -> {
                this.listener = listener
                this.flushPendingProjectionTasks()
            }
        }
    }

    fun flushPendingProjectionTasks() {
        val remoteCreator =this.listener

        when (this.mode) {
            0 -> {
                // Unlike the fragment delegates, there is no activity precondition; the
                // constructor's context serves for both renderer setup and the remote call.
                if (remoteCreator == null || this.delegate != null) return
                try {
                    RendererInitializer.initializeRendererDefault(this.context)
                    // When the map constructor received null options, null is passed on unchanged.
                    val delegate = j_2.v(this.context, null).createMapViewDelegate(ObjectWrapper(this.context), this.options as GoogleMapOptions?)
                    // A null result leaves the listener uncalled and the queue intact for a later
                    // flush.
                    if (delegate == null) return

                    remoteCreator.onDelegateCreated(MapViewCallback(this.container, delegate))
                    for (callback in this.onInitializedCallbacks) {
                        (this.delegate as MapViewCallback).getMapAsync(callback as OnMapReadyCallback2)
                    }
                    // When Play services is unavailable, the catch skips this clear, so queued
                    // callbacks survive.
                    this.onInitializedCallbacks.clear()
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                } catch (e: GooglePlayServicesNotAvailableException) {
                    /* Library is missing */
                }

            }
            else -> {
                // Returning when a delegate already exists stops a second initialize from creating
                // another remote street view delegate.
                if (remoteCreator == null || this.delegate != null) return
                try {
                    RendererInitializer.initializeRendererDefault(this.context)
                    val projectionDelegate = j_2.v(this.context, null).createStreetViewDelegate(ObjectWrapper(this.context), this.options as StreetViewPanoramaOptions?)
                    remoteCreator.onDelegateCreated(StreetViewCallback(this.container, projectionDelegate))
                    for (callback: Any? in this.onInitializedCallbacks) {
                        Helpers.checkNull(callback)
                        (this.delegate as StreetViewCallback).notifyReady()
                    }
                    this.onInitializedCallbacks.clear()
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                } catch (e: GooglePlayServicesNotAvailableException) {
                    /* Library is missing */
                }
            }
        }

    }
}
