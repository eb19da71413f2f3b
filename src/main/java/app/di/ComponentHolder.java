/*
 * Wraps one DeviceBatteryRecord, fixed at construction, that ApplicationProvider returns.
 */
package app.di;

import model.DeviceBatteryRecord;

public final class ComponentHolder {
	public final DeviceBatteryRecord holder;

	public ComponentHolder(DeviceBatteryRecord holder) {
		this.holder = holder;
	}
}
