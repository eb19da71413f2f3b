package app.ble;

import java.util.ArrayList;
import java.util.List;

/**
 * The watch file-transfer manager whose handler messages bluetooth.ManagerMessageHandler (kind 15)
 * turns into calls: a session opened on the link, the file picked for sending (name and path), the
 * transfer mode, and the files handed over in order. No watch SDK here moves the bytes: a sent file
 * is kept in {@link #sentFiles}.
 */
public final class BleManager {
    /** The link session the transfers run on (null while none is open). */
    public Object session;
    public String currentName;
    public String currentPath;
    public int mode;
    public boolean sessionOpen;
    public final List<String> sentFiles = new ArrayList<>();

    public static void startSession(BleManager manager, Object session) {
        manager.session = session;
        manager.sessionOpen = true;
    }

    public static void closeSession(Object session) {
        // the session object belongs to the link; nothing else is held for it here
    }

    public void sendFile(String name, String path, boolean resend) {
        this.currentName = name;
        this.currentPath = path;
        if (sessionOpen && path != null) {
            sentFiles.add(path);
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
