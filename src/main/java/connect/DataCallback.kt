package connect

/**
 * The result callback the watch bridge takes for its authorisation (WatchDeviceManager.startAuth):
 * the app's result callback, told code 0 on success and a negative code on failure.
 */
interface DataCallback : listener.DataCallback
