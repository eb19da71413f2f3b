package androidx.profileinstaller;

/**
 * Runnable that forwards a diagnostics callback, an int and a payload to ProfileInstaller; b picks
 * which forwarding method runs.
 */
public final class b_2 implements Runnable {
    public final int b;
    public final ProfileInstaller.DiagnosticsCallback c;
    public final int d;
    public final Object e;

    public b_2(ProfileInstaller.DiagnosticsCallback diagnosticsCallback, int n, Object object, int task2) {
        this.b = task2;
        this.c = diagnosticsCallback;
        this.d = n;
        this.e = object;
    }

    @Override
    public final void run() {
        int n = this.b;
        ProfileInstaller.DiagnosticsCallback diagnosticsCallback = this.c;
        Object object = this.e;
        int n2 = this.d;
        // Only 0 selects b(); every other value of b falls through to a().
        switch (n) {
            case 0: {
                ProfileInstaller.b(diagnosticsCallback, n2, object);
                return;
            }
        }
        ProfileInstaller.a(diagnosticsCallback, n2, object);
    }
}
