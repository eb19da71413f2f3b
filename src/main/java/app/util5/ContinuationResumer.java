package app.util5;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import app.binding.ContextSymbol;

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
	 * Resumes cont with state, dispatching when needed; non-dispatched continuations resume directly.
	 * The body was a copy of kotlinx.coroutines' DispatchedContinuation.resumeCancellableWith under
	 * minified names; it now calls the library's own (1.10 takes no cancellation callback, so
	 * bindForCall is not carried along).
	 */
	public static final void resumeWithState(Continuation cont, Object state, Function1 bindForCall) {
		DispatchedContinuationKt.resumeCancellableWith(cont, state);
	}

}
