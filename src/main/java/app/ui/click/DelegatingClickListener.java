/*
 * On each click, reads the callback held by its BleServiceConfig and, when one is present, casts
 * it to CallbackTarget.
 */
package app.ui.click;

import android.view.View;

import app.callbacks.CallbackTarget;

public final class DelegatingClickListener implements View.OnClickListener {
    public final BleServiceConfig host;

    public DelegatingClickListener(BleServiceConfig owner) {
        this.host = owner;
    }

    @Override
    public void onClick(View v) {
        // A non-null callback that is not a CallbackTarget makes the cast throw ClassCastException
        // inside onClick.
        Object callback = host.callback;
        if (callback != null) {
            ((CallbackTarget) callback).getClass();
        }
    }
}
