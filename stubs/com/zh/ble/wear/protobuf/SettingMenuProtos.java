// Stand-in for the ZH watch SDK's generated setting_menu.proto classes (com.zh.ble.wear.protobuf),
// which no registry here serves: this app reads only the file's descriptor; no message type of the
// file is named in the tree, so the list is empty.
package com.zh.ble.wear.protobuf;

public final class SettingMenuProtos {
    private static final FileDescriptor DESCRIPTOR = new FileDescriptor("setting_menu.proto");

    private SettingMenuProtos() {
    }

    public static FileDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
