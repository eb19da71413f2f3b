/*
 * Holds one Application, fixed at construction, which ApplicationProvider returns for kind 0.
 */
package app.di;

import android.app.Application;

public final class ApplicationHolder {
	public final Application application;

	public ApplicationHolder(Application application) {
		this.application = application;
	}
}
