/*
 * Creates the remote delegate behind an android.app.Fragment, either a map (mode 0) or a street
 * view panorama (any other mode), and replays callbacks queued before it existed. initialize
 * stores the Callback2 and calls flushPendingProjectionTasks. That method does nothing until
 * activityReady and the listener are both set and no delegate exists. It then sets up the
 * renderer, creates the remote delegate, passes the wrapper to onDelegateCreated and drains
 * onInitializedCallbacks against this.delegate.
 */
package app.maps

import android.app.Activity
import android.app.Fragment
import android.os.RemoteException
import app.device.Helpers
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.maps.model.RuntimeRemoteException
import fragment.LifecycleDelegate
import io.realm.internal.OsResults
import kotlin.jvm.internal.j_2
import listener.Callback2
import wrapping.ObjectWrapper

public class FragmentMapDelegate: LifecycleDelegate {
    val fragment: Fragment
    /**
     * 0 selects the map path; every other value selects the street view path in
     * flushPendingProjectionTasks.
     */
    val mode: Int

    constructor(fragment: Fragment, mode: Int) {
        this.mode = mode
        this.fragment = fragment
    }

    /**
     * Must be non-null before a flush does anything; while it is null, initialize only stores the
     * listener.
     */
    var activityReady: Activity? = null
    /**
     * In mode 0 each entry is cast to OnMapReadyCallback2, so any other type throws
     * ClassCastException during the flush.
     */
    val onInitializedCallbacks: ArrayList<Any> = ArrayList()
    var listener: Callback2? = null

    // The map helpers hold no realm results (LifecycleDelegate's other role), so nothing resolves.
    override fun resolveValue(i: Int): Any? = throw UnsupportedOperationException("no results")

    override fun resolveValueWith(i: Int, osResults: OsResults?): Any? = throw UnsupportedOperationException("no results")

    /**
     * Both branches do the same thing, so mode has no effect here.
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
        val activity= this.activityReady
        val remoteCreator =this.listener
        when (this.mode) {
            0->{
                // Once a delegate exists, the check makes later flushes return at once, so no
                // second remote delegate is created.
                if (activity == null || remoteCreator == null || this.delegate != null) return
                try {
                    RendererInitializer.initializeRendererDefault(activity)
                    val projectionDelegate = j_2.v(activity, null).createMapFragmentDelegate(ObjectWrapper(activity))
                    // A null remote delegate leaves the listener uncalled and the queue intact.
                    if (projectionDelegate == null) return

                    remoteCreator.onDelegateCreated(MapFragmentDelegate(fragment, projectionDelegate))
                    // The cast expects onDelegateCreated to have set this.delegate to the
                    // MapFragmentDelegate just passed in.
                    for (callback in this.onInitializedCallbacks) {
                        (this.delegate as MapFragmentDelegate).getMapAsync(callback as OnMapReadyCallback2)
                    }
                    // If Play services is unavailable, the catch below skips this clear and the
                    // queue is kept.
                    this.onInitializedCallbacks.clear()
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                } catch (e: GooglePlayServicesNotAvailableException) {
                    /* Library is missing */
                }
            }
            else->{
                if (activity == null || remoteCreator == null || this.delegate != null) return
                try {
                    RendererInitializer.initializeRendererDefault(activity)
                    val panoramaDelegate = j_2.v(activity, null).createStreetViewFragmentDelegate(ObjectWrapper(activity))
                    remoteCreator.onDelegateCreated(StreetViewFragmentDelegate(fragment, panoramaDelegate))
                    for (callback: Any? in this.onInitializedCallbacks) {
                        Helpers.checkNull(callback)
                        (this.delegate as StreetViewFragmentDelegate).notifyReady()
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
