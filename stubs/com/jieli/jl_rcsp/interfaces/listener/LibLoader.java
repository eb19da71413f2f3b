// Stand-in for JieLi's jl_rcsp SDK (not served): how the SDK asks the app to load a native library.
package com.jieli.jl_rcsp.interfaces.listener;

public interface LibLoader {
    void loadLibrary(String libName);
}
