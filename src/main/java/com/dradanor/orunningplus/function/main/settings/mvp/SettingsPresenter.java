package com.dradanor.orunningplus.function.main.settings.mvp;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.DeviceAddressHelper;

import com.dradanor.orunningplus.manager.BleDeviceManager;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import io.reactivex.rxjava3.internal.operators.flowable.NullChecks;
import mvp.BasePresenter;
import org.greenrobot.eventbus.EventBus;
import kotlin.Lazy;

public final class SettingsPresenter implements BasePresenter {
    public SettingsView view;

    // starts the intent, or reports a missing bluetooth connection when one is required
    public static void startIfConnected(FragmentActivity context, Intent intent, boolean requireConnected) {
        Lazy logger2;
        NullChecks.checkNotNullParameter(context, "context");
        boolean z = true;
        if (requireConnected) {
            logger2 = BleDeviceManager.managerLock;
            // Connection is checked at call time, so a device that drops afterwards is not
            // detected here.
            if (true != MainEventHandler.getWorldClockManager().isConnected()) {
                z = false;
            }
        }
        if (z) {
            context.startActivity(intent);
        } else {
            // The activity is not started; subscribers receive the BLUETOOTH_NOT_CONNECT message
            // instead.
            DeviceAddressHelper.postMessage("BLUETOOTH_NOT_CONNECT", EventBus.getDefault());
        }
    }

    /**
     * Same rule as startIfConnected, but builds an explicit Intent for target.
     */
    public static void startClassIfConnected(FragmentActivity context, Class<?> target, boolean requireConnected) {
        Lazy logger2;
        NullChecks.checkNotNullParameter(context, "context");
        boolean z = true;
        if (requireConnected) {
            logger2 = BleDeviceManager.managerLock;
            if (true != MainEventHandler.getWorldClockManager().isConnected()) {
                z = false;
            }
        }
        if (z) {
            context.startActivity(new Intent(context, target));
        } else {
            DeviceAddressHelper.postMessage("BLUETOOTH_NOT_CONNECT", EventBus.getDefault());
        }
    }

    @Override // sj.BasePresenter
    public final void detachView() {
        // Dropping the view reference keeps the presenter from holding the view after detach.
        this.view = null;
    }
}
