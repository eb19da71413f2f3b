package core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A list shared by the measurement config readers; they read it before reading a flag. */
public final class SharedLists {
    public static final List items = Collections.synchronizedList(new ArrayList());

    private SharedLists() {
    }
}
