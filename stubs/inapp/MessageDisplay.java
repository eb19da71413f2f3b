// Stand-in for Firebase In-App Messaging display (not served): the application and the window
// manager that shows its messages.
package inapp;

import android.app.Application;

import overlay.OverlayWindowManager;

public class MessageDisplay {
    public final Application application;
    public final OverlayWindowManager windowManager;

    public MessageDisplay(Application application, OverlayWindowManager windowManager) {
        this.application = application;
        this.windowManager = windowManager;
    }
}
