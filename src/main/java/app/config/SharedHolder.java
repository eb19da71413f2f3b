package app.config;

import app.dispatch.CallbackDispatcher;

/**
 * One shared dispatcher for the whole process, created when this class is first loaded.
 */
public abstract class SharedHolder {

	public static final CallbackDispatcher callbackDispatcher = new CallbackDispatcher();

}
