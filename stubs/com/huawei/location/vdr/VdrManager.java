// Stand-in for HMS location's VDR (vehicle dead reckoning) manager (not served): only the
// ephemeris state that the ephemeris update task reads and writes.
package com.huawei.location.vdr;

import ephemeris.EphemerisProvider;

import java.util.concurrent.atomic.AtomicBoolean;

public class VdrManager {
    public final EphemerisProvider ephProvider = new EphemerisProvider();
    public Object currentEphemeris;
    public long ephExpiredTime;
    public final AtomicBoolean updateEphemeris = new AtomicBoolean(false);
}
