package app.model2;

/**
 * Callback notified when the model file has been loaded successfully.
 */
public interface ModelFileLoadCallback {

	/** Model file was loaded successfully. */
	void modelFileLoadSuccess();

}
