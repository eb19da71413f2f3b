package androidx.work.multiprocess;

public final class R {
    private R() {
    }
}
