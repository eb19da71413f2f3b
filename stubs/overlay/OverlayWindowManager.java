// Stand-in for Firebase In-App Messaging display's window manager (not served): the message shown
// now (one at a time), the screen insets a window is placed within, and removal of the message.
package overlay;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

import wrappers.MessageBinding;

public class OverlayWindowManager {
    public MessageBinding current;

    public boolean isShowing() {
        return current != null && current.rootView().isShown();
    }

    /** Removes the current message's window from the activity, if one is shown. */
    public void destroy(Activity activity) {
        if (isShowing()) {
            ((WindowManager) activity.getSystemService("window")).removeViewImmediate(current.rootView());
            current = null;
        }
    }

    /** The parts of the screen outside the activity's visible frame (status and navigation bars). */
    public static Rect insets(Activity activity) {
        Rect insets = new Rect();
        Rect visible = new Rect();
        View decor = activity.getWindow().getDecorView();
        decor.getWindowVisibleDisplayFrame(visible);
        Point size = new Point();
        ((WindowManager) activity.getSystemService("window")).getDefaultDisplay().getRealSize(size);
        insets.top = visible.top;
        insets.left = visible.left;
        insets.right = Math.max(0, size.x - visible.right);
        insets.bottom = Math.max(0, size.y - visible.bottom);
        return insets;
    }
}
