/*
 * Delivers one profile-installer callback. The callback, an int code and a payload are fixed at
 * construction, and run() passes the code and payload to either the result method or the
 * diagnostic method.
 */
package androidx.profileinstaller;

public final class b_2 implements Runnable {
    public final int b;
    public final ProfileInstaller.DiagnosticsCallback c;
    public final int d;
    public final Object e;

    /**
     * The last argument picks the callback method in run(); n is the code handed to the callback
     * with the object.
     */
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
        // Only 0 reports a result; every other value of b reports a diagnostic.
        switch (n) {
            case 0: {
                diagnosticsCallback.onResultReceived(n2, object);
                return;
            }
        }
        diagnosticsCallback.onDiagnosticReceived(n2, object);
    }
}
