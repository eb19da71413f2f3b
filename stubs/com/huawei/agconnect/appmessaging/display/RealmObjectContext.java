// Stand-in for AGConnect App Messaging's internal event store (not served): the display records
// here the ids of the in-app messages it failed to show, which the library would report with its
// next fetch; kept in memory.
package com.huawei.agconnect.appmessaging.display;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RealmObjectContext {
    private static final RealmObjectContext INSTANCE = new RealmObjectContext();

    private final List<String> failedIds = Collections.synchronizedList(new ArrayList<String>());

    public static RealmObjectContext getInstance() {
        return INSTANCE;
    }

    /** Records that the message [id] could not be displayed. */
    public void saveEvent(String id) {
        if (id != null) failedIds.add(id);
    }

    /** The recorded ids, oldest first. */
    public List<String> failedEvents() {
        synchronized (failedIds) {
            return new ArrayList<String>(failedIds);
        }
    }
}
