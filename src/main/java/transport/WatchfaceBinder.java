package transport;

import android.os.Binder;

import com.lordanix.serialtransport.serialTransService;

/** Stand-in for the SiFli serial-transport SDK's local binder (absent vendor SDK): hands out the service. */
public class WatchfaceBinder extends Binder {
    public final serialTransService service;

    public WatchfaceBinder(serialTransService service) {
        this.service = service;
    }
}
