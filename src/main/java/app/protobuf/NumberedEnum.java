package app.protobuf;

/**
 * Enum that is written by its {@link #getNumber()} instead of its ordinal.
 */
public interface NumberedEnum {
    /**
     * Written in place of the ordinal, so reordering constants does not change the encoded output.
     */
    int getNumber();
}
