package checks;

/** Argument checks: a null argument throws NullPointerException naming the parameter. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void checkNotNullArg(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
