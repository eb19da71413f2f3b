// Stand-in for RxAndroidBle's client component (its dependency graph is not in this build): only
// ClientModule, whose provide methods the tree's factories (ClientComponent_ClientModule_*Factory)
// call. Each does the plain lookup its name says, from the Android system services of the context.
package com.polidea.rxandroidble3;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public interface ClientComponent {

    final class ClientModule {

        /** The permission flag (PackageInfo.REQUESTED_PERMISSION_NEVER_FOR_LOCATION, API 31). */
        private static final int NEVER_FOR_LOCATION = 0x00010000;

        private ClientModule() {
        }

        /** The default adapter; null on a device without Bluetooth. */
        public static BluetoothAdapter provideBluetoothAdapter() {
            return BluetoothAdapter.getDefaultAdapter();
        }

        public static BluetoothManager provideBluetoothManager(Context context) {
            return (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        }

        public static ContentResolver provideContentResolver(Context context) {
            return context.getContentResolver();
        }

        public static LocationManager provideLocationManager(Context context) {
            return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }

        /** GATT callbacks are handed on one thread of their own, in the order they arrive. */
        public static Scheduler provideBluetoothCallbacksScheduler() {
            return Schedulers.from(Executors.newSingleThreadExecutor());
        }

        /** Bluetooth operations run on the client's own executor. */
        public static Scheduler provideBluetoothInteractionScheduler(ExecutorService executorService) {
            return Schedulers.from(executorService);
        }

        public static Scheduler provideComputationScheduler() {
            return Schedulers.computation();
        }

        /** Whether the device is a watch (Wear OS exists from API 20). */
        public static boolean provideIsAndroidWear(Context context, int deviceSdk) {
            return deviceSdk >= 20 && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH);
        }

        /**
         * Whether the app declares BLUETOOTH_SCAN with neverForLocation (API 31+), so scanning
         * needs no location permission.
         */
        public static boolean provideIsNearbyPermissionNeverForLocation(Context context) {
            if (Build.VERSION.SDK_INT < 31) {
                return false;
            }
            try {
                PackageInfo info = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
                if (info.requestedPermissions == null || info.requestedPermissionsFlags == null) {
                    return false;
                }
                for (int i = 0; i < info.requestedPermissions.length; i++) {
                    if ("android.permission.BLUETOOTH_SCAN".equals(info.requestedPermissions[i])) {
                        return (info.requestedPermissionsFlags[i] & NEVER_FOR_LOCATION) != 0;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
            return false;
        }
    }
}
