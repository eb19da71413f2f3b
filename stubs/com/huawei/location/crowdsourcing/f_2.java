// Stand-in for HMS location's crowdsourcing Wi-Fi collector (minified name, not served): its
// handler b hears message 0 with the receive time when fresh scan results arrive.
package com.huawei.location.crowdsourcing;

public class f_2 {
    public final CountingHandler b = new CountingHandler("WifiCollector");
}
