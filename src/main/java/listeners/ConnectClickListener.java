package listeners;

import android.view.View;

import com.dradanor.orunningplus.function.connect.ConnectActivity;
import com.dradanor.orunningplus.function.welcome.connect.ConnectDeviceFragment;

/**
 * Click handler of the wizard's connect page: code 0 (the connect area) opens the device search,
 * any other code (the "not connected" button) goes on to the next page without a device.
 */
public final class ConnectClickListener implements View.OnClickListener {
    public final ConnectDeviceFragment fragment;
    public final int code;

    public ConnectClickListener(ConnectDeviceFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        if (code == 0) {
            fragment.startTo(ConnectActivity.class);
        } else {
            fragment.showWelecomNext();
        }
    }
}
