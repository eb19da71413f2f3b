// Stand-in for JieLi's jl_filebrowse SDK (not served): told when reading a song's lyrics from the
// device starts, stops or fails.
package com.jieli.jl_filebrowse.interfaces.lrc;

public interface LrcReadObserver {
    void onLrcReadStart();

    void onLrcReadStop();

    void onLrcReadFailed(int reason);
}
