/*
 * Does the same job as the android.app.Fragment delegate, but for an androidx Fragment. A flush
 * runs only once activityz and the Callback2 from initialize are set and no delegate exists. It
 * then sets up the renderer and creates a map (mode 0) or street view (other modes) fragment
 * delegate. It passes the wrapper to onDelegateCreated and drains onInitializedCallbacks. In mode
 * 0 it registers each queued callback itself: it writes an OnMapReadyStub into a parcel and sends
 * it through the wrapper's remoteDelegate.
 */
package app.maps

import android.app.Activity
import android.os.RemoteException
import androidx.fragment.app.Fragment
import app.device.Helpers
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.internal.maps.t_2
import com.google.android.gms.maps.model.RuntimeRemoteException
import fragment.LifecycleDelegate
import io.realm.internal.OsResults
import kotlin.jvm.internal.j_2
import listener.Callback2
import wrapping.ObjectWrapper

class SupportFragmentMapDelegate: LifecycleDelegate {
    val fragment: Fragment
    val mode: Int

    constructor(fragment: Fragment, mode: Int) {
        this.mode = mode
        this.fragment = fragment
    }

    /**
     * Must be set before flushes do anything; it is used for renderer setup and wrapped for the
     * remote call.
     */
    var activityz : Activity?= null
    /**
     * Mode 0 casts each entry to OnMapReadyCallback2; other modes only null-check entries.
     */
    val onInitializedCallbacks = ArrayList<Any>()
    var listener: Callback2? = null

    // The map helpers hold no realm results (LifecycleDelegate's other role), so nothing resolves.
    override fun resolveValue(i: Int): Any? = throw UnsupportedOperationException("no results")

    override fun resolveValueWith(i: Int, osResults: OsResults?): Any? = throw UnsupportedOperationException("no results")

    /**
     * Both branches are identical; after a delegate exists, calling again only replaces the stored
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
    fun flushPendingProjectionTasks(){
        val activity = this.activityz
        val remoteCreator =listener
        when (this.mode) {
            0->{
                // A missing input or an existing delegate returns early, so the queue waits for a
                // later flush.
                if (activity == null || remoteCreator == null || this.delegate != null) return

                try {
                    RendererInitializer.initializeRendererDefault(activity)
                    val projectionDelegate = j_2.v(activity, null).createMapFragmentDelegate(ObjectWrapper(activity))
                    // A null remote delegate means onDelegateCreated is never called and the queue
                    // is kept.
                    if (projectionDelegate == null) return
                    remoteCreator.onDelegateCreated(MapFragmentCallback(this.fragment, projectionDelegate))
                    for (callback in this.onInitializedCallbacks) {
                        // Reads this.delegate after onDelegateCreated and expects the
                        // MapFragmentCallback just passed in; anything else throws
                        // ClassCastException.
                        val mapCallback = this.delegate as MapFragmentCallback
                        try {
                            val remote = mapCallback.remoteDelegate
                            // Registers the ready callback with the remote map delegate
                            val readyCallback = OnMapReadyStub(callback as OnMapReadyCallback2, 2)
                            val parcel = remote.obtainParcel()
                            t_2.d(parcel, readyCallback)
                            // A failure is rethrown as RuntimeRemoteException. The outer
                            // RemoteException catch does not intercept it, so the clear below is
                            // skipped.
                            remote.transactVoid(12, parcel)
                        } catch (e: RemoteException) {
                            throw RuntimeRemoteException(e)
                        }
                    }
                    // Reached only after every queued callback was registered without error.
                    this.onInitializedCallbacks.clear()
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                } catch (e: GooglePlayServicesNotAvailableException) {
                    /* Library is missing */
                }
            }
            else->{
                // The same guard as the map branch; a street view delegate is not created while
                // one already exists.
                if (activity == null || remoteCreator == null || this.delegate != null) return
                try {
                    RendererInitializer.initializeRendererDefault(activity)
                    val panoramaDelegate = j_2.v(activity, null).createStreetViewFragmentDelegate(ObjectWrapper(activity))
                    remoteCreator.onDelegateCreated(StreetFragmentCallback(this.fragment, panoramaDelegate))
                    for (callback: Any? in this.onInitializedCallbacks) {
                        // The entry is only null-checked, not passed on; notifyReady runs once for
                        // each queued entry.
                        Helpers.checkNull(callback)
                        (this.delegate as StreetFragmentCallback).notifyReady()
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
