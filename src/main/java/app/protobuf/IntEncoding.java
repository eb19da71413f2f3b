package app.protobuf;

/** Integer encoding mode. */
public enum IntEncoding {

    /** Use variable-length encoding for integers. */
    DEFAULT,

    /** Use zig-zag encoding for signed integers. */
    SIGNED,

    /** Use fixed-length encoding for integers. */
    FIXED;
}
