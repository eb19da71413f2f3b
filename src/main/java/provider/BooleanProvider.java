package provider;

/** Gives the boolean kept at an index, or null when none is kept there. */
public interface BooleanProvider {
    Boolean get(int index);
}
