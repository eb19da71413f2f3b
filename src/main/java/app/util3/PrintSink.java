/*
 * Adapts either a PrintStream or a PrintWriter to the d base class. W returns the destination, and
 * X prints one line to it. The emit code chooses which cast applies.
 */
package app.util3;

import com.huawei.location.tiles.store.d;

import java.io.PrintStream;
import java.io.PrintWriter;

public final class PrintSink extends d {
    // 0 wraps a PrintStream, any other value a PrintWriter
    public final int emit;
    public final Object dst;

    public PrintSink(Object dst, int emit) {
        super();
        this.emit = emit;
        this.dst = dst;
    }

    public final Object W() {
        switch (this.emit) {
            case 0:
                // Throws ClassCastException if dst does not match the type that emit selects.
                return (PrintStream) this.dst;
            default:
                return (PrintWriter) this.dst;
        }
    }

    public final void X(String line) {
        switch (this.emit) {
            case 0:
                ((PrintStream) this.dst).println(line);
                return;
            default:
                ((PrintWriter) this.dst).println(line);
                return;
        }
    }
}
