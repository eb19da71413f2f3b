// Stand-in for Firebase In-App Messaging display's swipe listener for a window narrower than the
// screen (not served): the drag moves the message's window (its x position) rather than the view.
package overlay;

import android.view.View;
import android.view.WindowManager;

import wrappers.MessageBinding;

public class WindowSwipeDismissListener extends SwipeDismissListener {
    public final WindowManager.LayoutParams params;
    public final WindowManager windowManager;
    public final MessageBinding binding;

    public WindowSwipeDismissListener(View view, DismissCallbacks callbacks, WindowManager.LayoutParams params,
                                      WindowManager windowManager, MessageBinding binding) {
        super(view, callbacks);
        this.params = params;
        this.windowManager = windowManager;
        this.binding = binding;
    }

    @Override
    protected void setTranslation(float dx) {
        params.x = (int) dx;
        windowManager.updateViewLayout(binding.rootView(), params);
    }

    @Override
    protected float getTranslation() {
        return params.x;
    }
}
