// Stand-in for the ZH watch SDK's generated common.proto classes (com.zh.ble.wear.protobuf), which
// no registry here serves: only the message this app uses (the watch's time setting), keeping the
// fields set on it (see ProtoMessage).
package com.zh.ble.wear.protobuf;

public final class CommonProtos {
    private static final FileDescriptor DESCRIPTOR = new FileDescriptor("common.proto", "SESettingTime");

    private CommonProtos() {
    }

    public static FileDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    public static final class SESettingTime extends ProtoMessage {
        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder starting from the fields of [prototype]. */
        public static Builder newBuilder(SESettingTime prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder {
            private final SESettingTime message = new SESettingTime();

            public Builder setField(String name, Object value) {
                message.fields.put(name, value);
                return this;
            }

            /** Fields set in [other] override those already set here. */
            public Builder mergeFrom(SESettingTime other) {
                if (other != null) {
                    message.fields.putAll(other.fields);
                }
                return this;
            }

            public SESettingTime build() {
                return buildPartial();
            }

            public SESettingTime buildPartial() {
                SESettingTime result = new SESettingTime();
                result.fields.putAll(message.fields);
                return result;
            }
        }
    }
}
