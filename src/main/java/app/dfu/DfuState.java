package app.dfu;

/**
 * The state that a Realtek (8762C) DFU session publishes on its state flow (DeviceDfuSession);
 * a session starts INITIAL. Only the state the callers name is listed.
 */
public enum DfuState {
    INITIAL
}
