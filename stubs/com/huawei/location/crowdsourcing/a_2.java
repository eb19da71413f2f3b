// Stand-in for HMS location's crowdsourcing settings (minified name, not served): whether the
// collectors may run and upload. Off unless a run turns it on; nothing here uploads.
package com.huawei.location.crowdsourcing;

public class a_2 {
    public volatile boolean enabled;
    public volatile long uploadIntervalMs = 24L * 60 * 60 * 1000;
}
