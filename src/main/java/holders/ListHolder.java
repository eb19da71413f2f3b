package holders;

import io.reactivex.rxjava3.internal.operators.flowable.v4_2;

public final class ListHolder implements events.ListEvent
{
    public final collections.ManagedList list;

    /**
     * The list is checked before it is stored, so getList returns the value passed in.
     */
    public ListHolder(collections.ManagedList list)
    {
        v4_2.o(list, "list");
        this.list = list;
    }

    @Override
    public final collections.ManagedList getList()
    {
        return this.list;
    }
}
