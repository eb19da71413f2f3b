/*
 * Bundles a ServiceHolder, a RestApi and the Application, all fixed at construction;
 * ServiceProvider reads each one on demand.
 */
package app.di;

import android.app.Application;

import api.RestApi;

import service.ServiceHolder;

public final class ModuleHolder {
	public final ServiceHolder serviceHolder;
	public final RestApi config;
	public final Application application;

	public ModuleHolder(ServiceHolder serviceHolder, RestApi config, Application application) {
		this.serviceHolder = serviceHolder;
		this.config = config;
		this.application = application;
	}
}
