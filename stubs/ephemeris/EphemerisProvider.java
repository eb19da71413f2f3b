// Stand-in for the HMS location VDR plugin's ephemeris source (not served): the satellite
// ephemeris comes from Huawei's servers, which no run can reach, so none is ever loaded.
package ephemeris;

public final class EphemerisProvider {
    /** The current ephemeris, or null when none could be had (always, here). */
    public Object loadEphemeris() {
        return null;
    }

    /** When a just-loaded ephemeris stops being valid: now, so the next check fetches again. */
    public static long expiredTime() {
        return System.currentTimeMillis();
    }
}
