// Stand-in for the Realsil DFU SDK's proxy listener (minified b_2): told whether the DFU service is
// connected (true) or lost (false), with the proxy that holds it (null once lost).
package com.realsil.sdk.dfu;

public interface b_2 {
    void d(boolean connected, Object proxy);
}
