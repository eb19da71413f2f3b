// Stand-in for Firebase In-App Messaging display's swipe-to-dismiss touch listener (not served):
// the view follows a horizontal drag; let go past half its width it slides out and the callbacks
// are told, else it slides back.
package overlay;

import android.view.MotionEvent;
import android.view.View;

public class SwipeDismissListener implements View.OnTouchListener {
    public interface DismissCallbacks {
        boolean canDismiss(Object token);

        void onDismiss(View view, Object token);
    }

    public final View view;
    public final DismissCallbacks callbacks;
    private float downX;
    private boolean swiping;

    public SwipeDismissListener(View view, DismissCallbacks callbacks) {
        this.view = view;
        this.callbacks = callbacks;
    }

    /** Moves the message by dx; the window variant moves the window instead. */
    protected void setTranslation(float dx) {
        view.setTranslationX(dx);
    }

    protected float getTranslation() {
        return view.getTranslationX();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                swiping = callbacks == null || callbacks.canDismiss(null);
                return false;
            case MotionEvent.ACTION_MOVE:
                if (swiping) {
                    setTranslation(event.getRawX() - downX);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!swiping) {
                    return false;
                }
                swiping = false;
                float dx = event.getRawX() - downX;
                int width = Math.max(1, view.getWidth());
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dx) > width / 2f) {
                    setTranslation(dx > 0 ? width : -width);
                    if (callbacks != null) {
                        callbacks.onDismiss(view, null);
                    }
                } else {
                    setTranslation(0f);
                }
                return true;
            default:
                return false;
        }
    }
}
