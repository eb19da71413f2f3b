/*
 * Contract for computing a float offset from a HeaderValue and an AgpsManager.
 */
package chart.format;

import com.dradanor.orunningplus.utils.HeaderValue;

import provider.AgpsManager;

public interface OffsetComputer {
    float getOffset(HeaderValue headerValue, AgpsManager agpsManager);
}
