package app.dfu;

import dfuadapter.DfuAdapterCallback;

/**
 * What the Realtek (8762C) DFU controller tells the session's update process (vl.DfuController's
 * callback): the adapter callback of the Realtek SDK; a subclass overrides the events it wants.
 */
public abstract class OtaCallback extends DfuAdapterCallback {
}
