/*
 * Marker interface adding no members to ReflectionMarker; it only tags implementing types.
 */
package kotlin.jvm.internal;

import reflection.ReflectionMarker;

public interface k_2 extends ReflectionMarker {}
