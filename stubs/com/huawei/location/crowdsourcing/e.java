// Stand-in for HMS location's crowdsourcing controller (minified name, not served): its handler j
// hears message 2 on every SIM state change.
package com.huawei.location.crowdsourcing;

public class e {
    public final CountingHandler j = new CountingHandler("Crowdsourcing");
}
