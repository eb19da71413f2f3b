/*
 * Builds animators that bring a view up to full value: type 0 fades alpha from startValue to 1,
 * and any other type scales X and Y together from startValue to 1.
 */
package resources;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public final class AnimatorFactory
        implements animation.AnimatorProvider
{
    public int type;
    public float startValue;

    public AnimatorFactory(int type)
    {
        this.initialize(type);
    }

    public AnimatorFactory(float startValue, int type)
    {
        this.initialize(startValue, type);
    }

    /**
     * Leaves type and startValue at their default 0, which gives an alpha fade from 0 to 1.
     */
    public AnimatorFactory() {
    }

    @Override
    public Animator[] createAnimators(View v)
    {
        switch(this.type)
        {
            case 0:
                return new Animator[]{ObjectAnimator.ofFloat(v, "alpha", new float[]{this.startValue, (float)1})};
            case 1:
            default:
                ObjectAnimator[] result = new ObjectAnimator[]{ObjectAnimator.ofFloat(v, "scaleX", new float[]{this.startValue, (float)1}), ObjectAnimator.ofFloat(v, "scaleY", new float[]{this.startValue, (float)1})};
                return (Animator[])result;
        }
    }

    private void initialize(float startValue, int type)
    {
        this.type = type;
        this.startValue = startValue;
    }

    /**
     * Only type 1 is kept as given, starting at half size; every other type is forced to 0 with
     * startValue 0, so new AnimatorFactory(5) fades in from fully transparent.
     */
    private void initialize(int type)
    {
        this.type = type;
        if(type == 1)
        {
            this.initialize(0.5F, 1);
        }
        else
        {
            this.initialize(0.0F, 0);
        }

    }
}
