/*
 * Provider that picks its result from a ModuleHolder by kind: 0 returns the RestApi, 1 the
 * ServiceHolder, and any other kind a LayoutInflater looked up from the Application's system
 * services on every call. Each result passes through AgpsManager.checkNotNull before it is
 * returned.
 */
package app.di;

import android.view.LayoutInflater;

import api.RestApi;

import service.ServiceHolder;

import inject.Provider;

import app.credential.AgpsManager;

public final class ServiceProvider implements Provider {
	public final int kind;
	public final ModuleHolder module;

	public ServiceProvider(ModuleHolder module, int kind) {
		this.kind = kind;
		this.module = module;
	}

	@Override
	public final Object get() {
		int kind = this.kind;
		ModuleHolder module = this.module;
		switch (kind) {
			case 0:
				{
					RestApi config = module.config;
					AgpsManager.checkNotNull(config);
					return config;
				}
			case 1:
				{
					ServiceHolder serviceHolder = module.serviceHolder;
					AgpsManager.checkNotNull(serviceHolder);
					return serviceHolder;
				}
			default:
				{
					// "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE, so this
					// is the inflater bound to the Application context.
					LayoutInflater layoutInflater = (LayoutInflater) module.application.getSystemService("layout_inflater");
					AgpsManager.checkNotNull(layoutInflater);
					return layoutInflater;
				}
		}
	}
}
