package app.ui.click;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Mode 0 (the only mode written so far): the screens' modal loading dialog, a spinner with a
 * line of text, shown over the given context until dismissed.
 */
public final class BleServiceConfig {
    public final int mode;
    private Dialog dialog;

    public BleServiceConfig(int mode) {
        this.mode = mode;
    }

    /**
     * Mode 8, the FC connector's schedulers: the scheduler the received packets are handed on, one
     * thread, so they arrive in order.
     */
    public final io.reactivex.rxjava3.core.Scheduler receiveCallbackScheduler =
            io.reactivex.rxjava3.schedulers.Schedulers.single();

    /**
     * Mode 9, the FC connector's language follower (built by the connector, which hands it its
     * settings feature as syncClient and has a locale.LocaleChangeListener hear the application's
     * locale changes for it): the connector, the feature a new language code goes to, the
     * language code last sent (a Byte, null until one is stored) and the locale it came from.
     */
    public Object connector;
    public Object syncClient;
    public Object languageCode;
    public Object currentLocale;

    public BleServiceConfig(android.app.Application application, Object connector, Object dataDispatcher) {
        this(9);
        this.connector = connector;
    }

    /**
     * Mode 24, the FC link's BLE client setup (made by app.dispatch.CallbackDispatcher kind 24 and
     * handed out by rxble.RxBleProvider): the RxAndroidBle client, the process lifecycle observer,
     * the Bluetooth helper, the prefix of the link's log tags, and the two helpers the SDK's client
     * is given (its manager provider and its distance step).
     */
    public com.polidea.rxandroidble3.RxBleClient rxBleClient;
    public lifecycle.LifecycleOwnerBase processLifecycleObserver;
    public support.BluetoothHelper bluetoothHelper;
    public String logPrefix;
    public Object bleManagerProvider;
    public Object geoDistance;

    public BleServiceConfig(com.polidea.rxandroidble3.RxBleClient rxBleClient,
                            lifecycle.LifecycleOwnerBase processLifecycleObserver,
                            support.BluetoothHelper bluetoothHelper) {
        this(24);
        this.rxBleClient = rxBleClient;
        this.processLifecycleObserver = processLifecycleObserver;
        this.bluetoothHelper = bluetoothHelper;
    }

    /** Shows the dialog with the text; a dialog still showing is closed first. */
    public void show(Context context, String text) {
        dismiss();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        layout.addView(textView);
        Dialog newDialog = new Dialog(context);
        newDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        newDialog.setContentView(layout);
        newDialog.setCancelable(false);
        newDialog.show();
        this.dialog = newDialog;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    /** The same as isShowing, under the name some screens call. */
    public boolean isActive() {
        return isShowing();
    }

    /** The same as dismiss, under the name some screens call. */
    public void close() {
        dismiss();
    }

    /** isShowing, dismiss and show under the names the manual route screen calls. */
    public boolean isEnabled() {
        return isShowing();
    }

    public void stop() {
        dismiss();
    }

    public void showMessage(Context context, String text) {
        show(context, text);
    }

    /**
     * Mode 5, the Realsil DFU proxy: the bound DFU service (dfuService, a com.realsil.sdk.dfu.e),
     * the callback registered with it (dfuCallback), the listener told whether the service is
     * connected (callback, a com.realsil.sdk.dfu.b_2), and the context and service connection
     * (app.binding.ConnectionDispatcher kind 5) it binds with.
     */
    public Object dfuService;
    public Object dfuCallback;
    public Object callback;
    public Context context;
    public android.content.ServiceConnection serviceConnection;

    /** Binds the app's Realsil DFU service; false when it cannot be bound. */
    public boolean bindService() {
        if (context == null || serviceConnection == null) {
            return false;
        }
        android.content.Intent intent = new android.content.Intent("com.realsil.sdk.dfu.IRealsilDfu")
                .setPackage(context.getPackageName());
        return context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /** Unbinds the DFU service; the proxy then holds none. */
    public void unbindService() {
        if (context != null && serviceConnection != null) {
            try {
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException notBound) {
                // it was not bound
            }
        }
        dfuService = null;
    }
}
