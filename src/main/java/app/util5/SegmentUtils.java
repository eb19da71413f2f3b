package app.util5;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.b0_2;

import location.LatLng2;

import app.binding.ContextSymbol;

/**
 * Segment lookup and GCJ-02 / WGS-84 coordinate conversion helpers.
 */
public abstract class SegmentUtils {

	public static final ContextSymbol closedToken = new ContextSymbol("CLOSED", 7, 0);
	public static final Object placeholder = new Object();

	/**
	 * Converts GCJ-02 to WGS-84 approximately: it applies the forward offset at the input point
	 * and mirrors it, so the result is only close to the true inverse.
	 */
	public static LatLng2 gcj02ToWgs84(double lat, double lng) {
		LatLng2 gcj02;
		// Outside the box no offset applies, so the mirror step below returns the input unchanged.
		if (outOfChina(lat, lng)) {
			gcj02 = new LatLng2(lat, lng, 2);
		} else {
			// The offset series works relative to the reference point at longitude 105 and
			// latitude 35.
			double dLat = transformLat(lng - 105.0, lat - 35.0);
			double dLng = transformLon(lng - 105.0, lat - 35.0);
			double radLat = lat / 180.0 * 3.141592653589793;
			double magic = Math.sin(radLat);
			magic = 1 - 0.006693421622965943 * magic * magic;
			double sqrtMagic = Math.sqrt(magic);
			// Converts the latitude offset into degrees using the meridian radius of curvature at
			// this latitude.
			dLat = (dLat * 180.0) / ((6378245.0 * (1 - 0.006693421622965943)) / (magic * sqrtMagic) * 3.141592653589793);
			// Converts the longitude offset into degrees using the parallel radius, scaled by
			// cos(lat).
			dLng = (dLng * 180.0) / (6378245.0 / sqrtMagic * Math.cos(radLat) * 3.141592653589793);
			double mgLat = lat + dLat;
			double mgLng = lng + dLng;
			gcj02 = new LatLng2(mgLat, mgLng, 2);
		}
		// Approximate inverse: mirror the forward offset around the input point
		return new LatLng2(lat * 2 - gcj02.latitude, lng * 2 - gcj02.longitude, 2);
	}

	/** The classic coordinate transform: WGS-84 (GPS) to GCJ-02 (see wgs84ToGcj02). */
	public static LatLng2 transform(double lat, double lng) {
		return wgs84ToGcj02(lat, lng);
	}

	/**
	 * Converts WGS-84 to GCJ-02; points outside the bounding box are returned unchanged.
	 */
	public static LatLng2 wgs84ToGcj02(double lat, double lng) {
		if (outOfChina(lat, lng)) {
			return new LatLng2(lat, lng, 2);
		}
		double dLat = transformLat(lng - 105.0, lat - 35.0);
		double dLng = transformLon(lng - 105.0, lat - 35.0);
		double radLat = lat / 180.0 * 3.141592653589793;
		double magic = Math.sin(radLat);
		magic = 1 - 0.006693421622965943 * magic * magic;
		double sqrtMagic = Math.sqrt(magic);
		dLat = (dLat * 180.0) / ((6378245.0 * (1 - 0.006693421622965943)) / (magic * sqrtMagic) * 3.141592653589793);
		dLng = (dLng * 180.0) / (6378245.0 / sqrtMagic * Math.cos(radLat) * 3.141592653589793);
		double mgLat = lat + dLat;
		double mgLng = lng + dLng;
		return new LatLng2(mgLat, mgLng, 2);
	}

	/**
	 * Uses a rough bounding box, not a border test. For example, (51.5, -0.1) is outside because
	 * lng < 72.004, while (39.9, 116.4) is inside.
	 */
	public static boolean outOfChina(double lat, double lng) {
		if (lng < 72.004 || lng > 137.8347) return true;
		return lat < 0.8293 || lat > 55.8271;
	}

	/**
	 * Latitude offset series for offsets x and y from the reference point; the sine terms add the
	 * periodic distortion.
	 */
	public static double transformLat(double x, double y) {
		double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
		ret += (20.0 * Math.sin(6.0 * x * 3.141592653589793) + 20.0 * Math.sin(2.0 * x * 3.141592653589793)) * 2.0 / 3.0;
		ret += (20.0 * Math.sin(y * 3.141592653589793) + 40.0 * Math.sin(y / 3.0 * 3.141592653589793)) * 2.0 / 3.0;
		ret += (160.0 * Math.sin(y / 12.0 * 3.141592653589793) + 320 * Math.sin(y * 3.141592653589793 / 30.0)) * 2.0 / 3.0;
		return ret;
	}

	/**
	 * Longitude offset series for offsets x and y from the reference point; it mirrors
	 * transformLat with different coefficients.
	 */
	public static double transformLon(double x, double y) {
		double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
		ret += (20.0 * Math.sin(6.0 * x * 3.141592653589793) + 20.0 * Math.sin(2.0 * x * 3.141592653589793)) * 2.0 / 3.0;
		ret += (20.0 * Math.sin(x * 3.141592653589793) + 40.0 * Math.sin(x / 3.0 * 3.141592653589793)) * 2.0 / 3.0;
		ret += (150.0 * Math.sin(x / 12.0 * 3.141592653589793) + 300.0 * Math.sin(x / 30.0 * 3.141592653589793)) * 2.0 / 3.0;
		return ret;
	}

	// Walks the segment list, creating missing segments, until one with id >= pos that is not removed is reached
	public static Object findSegment(b0_2 segment, long pos, Function2 create) {
		// Reaching this token means the list is closed, and it is returned to the caller instead
		// of a segment.
		ContextSymbol CLOSED = closedToken;
		b0_2 cur = segment;
		while (true) {
			// A segment that is removed is skipped even if its id is large enough.
			if (cur.d >= pos && !cur.c()) {
				return cur;
			}
			Object n = kotlinx.coroutines.internal.d.b.get(cur);
			if (n == CLOSED) {
				return CLOSED;
			}
			b0_2 s = (b0_2) (kotlinx.coroutines.internal.d) n;
			// When there is no next segment, a new one is created with the next id (cur.d + 1) and
			// linked after cur.
			if (s == null) {
				b0_2 newSeg = (b0_2) create.invoke(cur.d + 1L, cur);
				boolean casOk;
				// Try to link the new segment; give up if another thread linked one first
				while (true) {
					AtomicReferenceFieldUpdater nextUpdater = kotlinx.coroutines.internal.d.b;
					if (nextUpdater.compareAndSet(cur, null, newSeg)) {
						casOk = true;
						break;
					}
					// Another thread linked a segment first, so this one is dropped and the outer
					// loop rereads the next field.
					if (nextUpdater.get(cur) != null) {
						casOk = false;
						break;
					}
				}
				if (casOk) {
					// If cur was removed in the meantime, it is told to unlink now that it has a
					// successor.
					if (cur.c()) {
						cur.d();
					}
					s = newSeg;
				} else {
					continue;
				}
			}
			cur = s;
		}
	}

}
