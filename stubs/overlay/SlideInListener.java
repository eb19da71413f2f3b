// Stand-in for Firebase In-App Messaging display's slide-in animation step (not served): once the
// message sits one height above its place, it fades in and slides down to it.
package overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Application;
import android.view.View;

public class SlideInListener extends AnimatorListenerAdapter {
    public final View view;
    public final Application application;

    public SlideInListener(View view, Application application) {
        this.view = view;
        this.application = application;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        view.setAlpha(1.0f);
        int duration = application.getResources().getInteger(android.R.integer.config_longAnimTime);
        view.animate().translationX(0f).translationY(0f).setDuration(duration).setListener(null);
    }
}
