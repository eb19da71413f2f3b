// Stand-in for the Realsil DFU SDK's service stub base (IRealsilDfu.Stub, minified c): d_3 is the
// stub's flag word the proxy code reads (0: no flags).
package com.realsil.sdk.dfu;

public final class c {
    public static final int d_3 = 0;

    private c() {
    }
}
