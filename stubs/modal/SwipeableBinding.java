// Stand-in for Firebase In-App Messaging display's banner binding (not served): a message binding
// that the user may swipe away.
package modal;

import android.view.View;
import android.view.ViewGroup;

import overlay.LayoutConfig;
import wrappers.MessageBinding;

public class SwipeableBinding extends MessageBinding {
    public SwipeableBinding(LayoutConfig layoutConfig, ViewGroup rootView, View dialogView) {
        super(layoutConfig, rootView, dialogView);
    }
}
