package app.protobuf;

/**
 * Marks the protobuf settings of a field; its instances are {@link ProtobufConfig}
 * and are read when writing the protobuf wire format.
 */
public @interface Protobuf {}
