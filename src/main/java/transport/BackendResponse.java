/*
 * Immutable value pairing a status code with the wait before the next request, with equality and
 * hashing over both fields.
 */
package transport;

import app.device.Helpers;
import app.db.property.ErrorLogger;
import util.ArrayUtils;

public final class BackendResponse {
    public final int status;
    public final long nextRequestWaitMillis;

    public BackendResponse(int status, long nextRequestWaitMillis) {
        // Status 0 is rejected as a missing value, so every constructed response has a nonzero
        // status.
        if (status == 0) throw new NullPointerException("Null status");
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof BackendResponse) {
            BackendResponse other = (BackendResponse) obj;
            int otherStatus = other.status;
            return ArrayUtils.intEquals(this.status, otherStatus) &&
                    this.nextRequestWaitMillis == other.nextRequestWaitMillis;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the multiply-by-1000003 and xor pattern; the long wait is folded to 32 bits by
        // xoring its halves, so 0x100000002 gives 1 ^ 2 = 3.
        int h = (ArrayUtils.intHash(this.status) ^ 1000003) * 1000003;
        long wait = this.nextRequestWaitMillis;
        return h ^ (int) (wait ^ (wait >>> 32));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BackendResponse{status=");
        // The status prints through ErrorLogger.errorCodeName rather than as a raw number.
        sb.append(ErrorLogger.errorCodeName(this.status));
        sb.append(", nextRequestWaitMillis=");
        return Helpers.appendLongString(sb, this.nextRequestWaitMillis, "}");
    }
}
