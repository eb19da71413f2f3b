package com.dradanor.orunningplus.function.main.today.mvp;

import core.BaseMarkerInterface;

/**
 * Marker view type with no members of its own.
 */
public interface TodayRecordView extends BaseMarkerInterface {
}
