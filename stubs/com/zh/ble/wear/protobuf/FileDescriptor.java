// Stand-in for the descriptor of one of the ZH watch SDK's .proto files (com.zh.ble.wear.protobuf):
// the names of the message types the file declares, in declaration order, as far as this app
// names them.
package com.zh.ble.wear.protobuf;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class FileDescriptor {
    private final String name;
    private final List<String> messageTypes;

    FileDescriptor(String name, String... messageTypes) {
        this.name = name;
        this.messageTypes = Collections.unmodifiableList(Arrays.asList(messageTypes));
    }

    public String getName() {
        return name;
    }

    /** The message types of the file; an index outside the list throws IndexOutOfBoundsException. */
    public List<String> getMessageTypes() {
        return messageTypes;
    }
}
