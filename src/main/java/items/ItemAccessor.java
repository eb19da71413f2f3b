package items;

/** Reads the flag and the value of an FC list item (an items.Item) handed over as an Object. */
public interface ItemAccessor {
    boolean getFlag(Object item);

    int getValue(Object item);
}
