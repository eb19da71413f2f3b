// Stand-in for HMS location's crowdsourcing recorder (minified name, not served): its handler a
// hears message 0 when the phone joins a Wi-Fi network (the moment the recorder would upload).
package com.huawei.location.crowdsourcing;

public class b_2 {
    public final CountingHandler a = new CountingHandler("Recorder");
}
