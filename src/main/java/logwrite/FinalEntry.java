package logwrite;

/** The last entry a log writer gets when its worker stops; it closes the file with an end line. */
public final class FinalEntry {
    @Override
    public String toString() {
        return "LogWrite end";
    }
}
