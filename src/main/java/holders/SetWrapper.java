package holders;

import io.reactivex.rxjava3.internal.operators.flowable.v4_2;

import model.ManagedSet;

public final class SetWrapper
{
    /**
     * Both branches run the same check, so kind does not change behaviour.
     */
    public SetWrapper(ManagedSet set, int kind)
    {
        if (kind != 1)
        {
            v4_2.o(set, "set");
            return;
        }
        v4_2.o(set, "set");
    }
}
