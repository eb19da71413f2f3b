/*
 * Immutable pair of a DFU state code and a progress value, published on ConnectionHolder's
 * stateSubject; every caller in these files passes -1 as progress.
 */
package app.dfu;

import app.db.property.ErrorLogger;
import app.util2.CommonUtils;

import util.ArrayUtils;

import app.util6.ActivityStateChecker;

public final class StateProgress {
    public final int state;
    public final int progress;

    public StateProgress(int i, int i2) {
        CommonUtils.checkNotNullArg(i, "state");
        this.state = i;
        this.progress = i2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateProgress)) {
            return false;
        }
        StateProgress stateProgress = (StateProgress) obj;
        return this.state == stateProgress.state && this.progress == stateProgress.progress;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computed as hashOf(state) * 31 plus the progress hash, so instances that differ only in
        // progress hash apart.
        return Integer.hashCode(this.progress) + (ArrayUtils.hashOf(this.state) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The state is printed through ErrorLogger.dfuStateName, giving the form
        // StateProgress(state=<name>, progress=-1).
        return app.device.Helpers.appendIntChar(new StringBuilder("StateProgress(state=").append(ErrorLogger.dfuStateName(this.state)).append(", progress="), this.progress, ')');
    }
}
