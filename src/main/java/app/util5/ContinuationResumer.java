package app.util5;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.f_2;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.q_2;

import kotlinx.coroutines.c1_2;
import kotlinx.coroutines.internal.g_2;
import kotlinx.coroutines.t0_2;
import kotlinx.coroutines.u_2;
import kotlinx.coroutines.v1_2;
import kotlinx.coroutines.v_2;
import kotlinx.coroutines.x1_2;
import kotlinx.coroutines.z_2;

import app.binding.ContextSymbol;

import app.dynamite.DynamiteLoaderUtilKt;

import result.ResultHelper;

import coroutines.CoroutineUtils;

/**
 * Resumes continuations and holds shared permission lists.
 */
public abstract class ContinuationResumer {

	// Switches A to P that default to on (the permission callbacks set them; M storage, O Bluetooth, K Bluetooth connect)
	public static boolean featureEnabledA = true;
	public static boolean featureEnabledB = true;
	public static boolean featureEnabledC = true;
	public static boolean featureEnabledD = true;
	public static boolean featureEnabledE = true;
	public static boolean featureEnabledF = true;
	public static boolean featureEnabledG = true;
	public static boolean featureEnabledH = true;
	public static boolean featureEnabledI = true;
	public static boolean featureEnabledJ = true;
	public static boolean featureEnabledK = true;
	public static boolean featureEnabledL = true;
	public static boolean featureEnabledM = true;
	public static boolean featureEnabledN = true;
	public static boolean featureEnabledO = true;
	public static boolean featureEnabledP = true;
	// Whether the camera permission was granted at the last request of the add-point screen (ImagePermissionCallback).
	public static boolean permissionGranted;
	public static final ContextSymbol undefinedToken = new ContextSymbol("UNDEFINED", 7, 0);
	public static final ContextSymbol reusableClaimedToken = new ContextSymbol("REUSABLE_CLAIMED", 7, 0);
	public static final String[] permissions = new String[]
			{
					"android.permission.ACCESS_FINE_LOCATION",
					"android.permission.ACCESS_COARSE_LOCATION",
					"android.permission.CAMERA",
					"android.permission.WRITE_EXTERNAL_STORAGE",
					"android.permission.READ_EXTERNAL_STORAGE",
					"android.permission.READ_CALL_LOG",
					"android.permission.READ_PHONE_STATE",
					"android.permission.RECEIVE_SMS",
					"android.permission.SEND_SMS",
					"android.permission.ACCESS_NETWORK_STATE",
					"android.permission.READ_CONTACTS",
					"android.permission.READ_SMS"
			};
	/** The permission list the banners start from (the same array as permissions). */
	public static final String[] basePermissions = permissions;
	public static final String[] minimalPermissions = permissions;
	/**
	 * Same as permissions plus FOREGROUND_SERVICE and ANSWER_PHONE_CALLS; the storage order is
	 * also swapped.
	 */
	public static final String[] permissionsWithForegroundService = new String[]
			{
					"android.permission.ACCESS_FINE_LOCATION",
					"android.permission.ACCESS_COARSE_LOCATION",
					"android.permission.FOREGROUND_SERVICE",
					"android.permission.CAMERA",
					"android.permission.READ_EXTERNAL_STORAGE",
					"android.permission.WRITE_EXTERNAL_STORAGE",
					"android.permission.READ_CALL_LOG",
					"android.permission.READ_PHONE_STATE",
					"android.permission.RECEIVE_SMS",
					"android.permission.SEND_SMS",
					"android.permission.ANSWER_PHONE_CALLS",
					"android.permission.ACCESS_NETWORK_STATE",
					"android.permission.READ_CONTACTS",
					"android.permission.READ_SMS"
	};
	/**
	 * Same as permissions without CAMERA and the two storage entries.
	 */
	public static final String[] permissionsWithoutCameraAndStorage = new String[]
			{
					"android.permission.ACCESS_FINE_LOCATION",
					"android.permission.ACCESS_COARSE_LOCATION",
					"android.permission.READ_CALL_LOG",
					"android.permission.READ_PHONE_STATE",
					"android.permission.RECEIVE_SMS",
					"android.permission.SEND_SMS",
					"android.permission.ACCESS_NETWORK_STATE",
					"android.permission.READ_CONTACTS",
					"android.permission.READ_SMS"
			};

	/**
	 * Resumes cont with state, dispatching when needed; non-g_2 continuations resume directly.
	 */
	public static final void resumeWithState(f_2 cont, Object state, Function1 bindForCall) {
		if (cont instanceof g_2) {
			boolean callCancelBegin = false;
			g_2 dispatchCont = (g_2) cont;
			Throwable exception = ResultHelper.exceptionOrNull(state);
			Object toState;
			if (exception == null) {
				// On success with a callback, the state is wrapped together with bindForCall.
				if (bindForCall != null) {
					toState = new v_2(state, bindForCall);
				} else {
					toState = state;
				}
			} else {
				// A failed state is stored as a u_2 that holds the exception.
				toState = new u_2(exception, false);
			}
			f_2 cc = dispatchCont.f;
			kotlin.coroutines.j_2 context = dispatchCont.getContext();
			z_2 dispatcher = dispatchCont.e_2;
			// When a dispatch is needed, the state is stored on the continuation before it is
			// handed to the dispatcher, which reads it later.
			if (dispatcher.isDispatchNeeded(context)) {
				dispatchCont.g = toState;
				dispatchCont.d_3 = 1;
				dispatcher.dispatch(dispatchCont.getContext(), dispatchCont);
			} else {
				t0_2 eventLoop = v1_2.a();
				// If the event loop is already active, the continuation is queued instead of run
				// on this stack.
				if (eventLoop.P()) {
					dispatchCont.g = toState;
					dispatchCont.d_3 = 1;
					eventLoop.e(dispatchCont);
				} else {
					// Marks an unconfined run on the loop; every exit path must balance it with
					// d(true).
					eventLoop.E(true);

					try {
						c1_2 job = (c1_2) dispatchCont.getContext().get(q_2.e_2);
						// A job that is no longer active cancels the resume instead
						if (job != null && !job.s()) {
							CancellationException cancellation = job.v();
							dispatchCont.c(toState, cancellation);
							dispatchCont.resumeWith(CoroutineUtils.createFailure(cancellation));
							callCancelBegin = true;
						}

						if (!callCancelBegin) {
							Object countOrElement = dispatchCont.h;
							kotlin.coroutines.j_2 continuationContext = cc.getContext();
							Object oldValue = DynamiteLoaderUtilKt.updateThreadContext(continuationContext, countOrElement);
							x1_2 undispatched;
							// Thread context is only restored when it was actually changed.
							if (oldValue != DynamiteLoaderUtilKt.getNO_THREAD_ELEMENTS()) {
								undispatched = com.huawei.location.lite.common.config.c.e0(cc, continuationContext, oldValue);
							} else {
								undispatched = null;
							}

							try {
								cc.resumeWith(state);
								Unit unit = Unit.INSTANCE;
							} finally {
								// Restores only if nothing else has taken over restoring the
								// context.
								if (undispatched == null || undispatched.r0()) {
									DynamiteLoaderUtilKt.restoreThreadContext(continuationContext, oldValue);
								}
							}
						}

						// Drains queued tasks until the loop reports none left.
						while (eventLoop.R()) {
						}
					} catch (Throwable x2) {
						try {
							// Any throwable during the run or drain is passed to the continuation
							// instead of being rethrown.
							dispatchCont.m(x2, (Throwable) null);
						} finally {
							// Ends the unconfined run even if handling the failure itself throws.
							eventLoop.d(true);
						}

						return;
					}

					eventLoop.d(true);
				}
			}
		} else {
			cont.resumeWith(state);
		}
	}

}
