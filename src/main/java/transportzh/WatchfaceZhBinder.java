package transportzh;

import android.os.Binder;

import com.lordanix.serialtransportzh.serialTransService;

/** Stand-in for the SiFli serial-transport SDK's local binder, "zh" flavour (absent vendor SDK). */
public class WatchfaceZhBinder extends Binder {
    public final serialTransService service;

    public WatchfaceZhBinder(serialTransService service) {
        this.service = service;
    }
}
