package hashing;

/** The step that generated hashCode() methods repeat: the hash so far times 31, plus the next value. */
public final class HashMixer {
    private HashMixer() {
    }

    public static int mix(int hash, int next) {
        return hash * 31 + next;
    }
}
