// Stand-in for the ZH watch SDK's generated fitness.proto classes (com.zh.ble.wear.protobuf), which
// no registry here serves: only the message this app uses (the sport type id), keeping the
// fields set on it (see ProtoMessage).
package com.zh.ble.wear.protobuf;

public final class FitnessProtos {
    private static final FileDescriptor DESCRIPTOR = new FileDescriptor("fitness.proto", "SEFitnessTypeId");

    private FitnessProtos() {
    }

    public static FileDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    public static final class SEFitnessTypeId extends ProtoMessage {
        public static Builder newBuilder() {
            return new Builder();
        }

        /** A builder starting from the fields of [prototype]. */
        public static Builder newBuilder(SEFitnessTypeId prototype) {
            return new Builder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder {
            private final SEFitnessTypeId message = new SEFitnessTypeId();

            public Builder setField(String name, Object value) {
                message.fields.put(name, value);
                return this;
            }

            /** Fields set in [other] override those already set here. */
            public Builder mergeFrom(SEFitnessTypeId other) {
                if (other != null) {
                    message.fields.putAll(other.fields);
                }
                return this;
            }

            public SEFitnessTypeId build() {
                return buildPartial();
            }

            public SEFitnessTypeId buildPartial() {
                SEFitnessTypeId result = new SEFitnessTypeId();
                result.fields.putAll(message.fields);
                return result;
            }
        }
    }
}
