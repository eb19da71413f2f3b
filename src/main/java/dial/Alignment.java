package dial;

/** Where an aligned watch-face element goes: each picks one of the header's alignment entries. */
public enum Alignment {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT
}
