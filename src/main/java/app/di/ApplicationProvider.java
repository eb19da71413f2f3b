/*
 * Provider whose kind picks the result: kind 0 returns the Application from an ApplicationHolder,
 * and any other kind returns the DeviceBatteryRecord from a ComponentHolder. Either value goes
 * through AgpsManager.checkNotNull first.
 */
package app.di;

import android.app.Application;

import app.credential.AgpsManager;

import model.DeviceBatteryRecord;

import inject.Provider;

public final class ApplicationProvider implements Provider {
	public final int kind;
	public final Object source;

	public ApplicationProvider(Object source, int kind) {
		this.kind = kind;
		this.source = source;
	}

	@Override
	public final Object get() {
		int kind = this.kind;
		Object source = this.source;
		// source must have the type its kind casts it to, or get throws ClassCastException.
		switch (kind) {
			case 0:
				{
					Application application = ((ApplicationHolder) source).application;
					AgpsManager.checkNotNull(application);
					return application;
				}
			default:
				{
					DeviceBatteryRecord record = ((ComponentHolder) source).holder;
					AgpsManager.checkNotNull(record);
					return record;
				}
		}
	}
}
