package zp;

/** An entry that carries a number and a flag. */
public interface Entry {
    int intValue();

    boolean booleanValue();
}
