package holders;

import io.reactivex.rxjava3.internal.operators.flowable.v4_2;
import io.realm.kotlin.internal.n2_2;

public final class ChangeSet
{
    public final model.ManagedObject changes;

    public ChangeSet(n2_2 reference)
    {
        this.changes = reference;
    }

    /**
     * changedFields is checked but not kept; only the reference is stored.
     */
    public ChangeSet(n2_2 reference, String[] changedFields)
    {
        v4_2.o(changedFields, "changedFields");
        this.changes = reference;
    }
}
