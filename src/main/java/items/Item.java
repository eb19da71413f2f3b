package items;

/** An item of the FC watch's lists as the SDK's predicates and measures read it: a flag and a size. */
public interface Item {
    boolean isAccepted();

    int getSize();

    boolean getFlag();

    int getValue();
}
