package animation;

import android.animation.Animator;
import android.view.View;

/**
 * Supplies the animators that play when a view (such as a list item) appears.
 */
public interface AnimatorProvider {
    Animator[] createAnimators(View view);
}
