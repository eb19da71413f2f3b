// Stand-in for the Manridy SDK's reply listener (see Manridy.java and MrdRead.java): hears each
// watch frame the reader has read, as its kind and JSON body.
package com.manridy.sdk_mrd2019.read;

public interface MrdReadListener {
    void onRead(MrdReadRequest request);
}
