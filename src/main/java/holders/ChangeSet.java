/*
 * Holds one managed object reference in a final field; the second constructor also rejects a null
 * changedFields array before storing that same reference.
 */
package holders;

import kotlin.jvm.internal.Intrinsics;
import io.realm.kotlin.internal.n2_2;

public final class ChangeSet
{
    public final model.ManagedObject changes;

    public ChangeSet(n2_2 reference)
    {
        this.changes = reference;
    }

    public ChangeSet(n2_2 reference, String[] changedFields)
    {
        Intrinsics.checkNotNullParameter(changedFields, "changedFields");
        this.changes = reference;
    }
}
