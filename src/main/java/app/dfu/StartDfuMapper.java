/*
 * Maps a firmware Uri to a Single that starts a DFU through DfuStartEmitter, after publishing
 * StateProgress(3, -1) on the owner's stateSubject.
 */
package app.dfu;

import android.net.Uri;

import app.util2.CommonUtils;

import com.google.android.gms.internal.auth.n_2;

import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Function;

public final class StartDfuMapper implements Function {
    public final int dfuMode;
    public final int dfuType;
    public final byte flag;
    public final ConnectionHolder owner;

    public StartDfuMapper(ConnectionHolder owner, int i, int i2, byte flag) {
        this.flag = flag;
        this.dfuMode = i;
        this.dfuType = i2;
        this.owner = owner;
    }

    @Override // app.functions.Function4
    public final Object apply(Object obj) {
        Uri uri = (Uri) obj;
        Intrinsics.checkNotNullParameter(uri, "it");
        this.owner.stateSubject.onNext(new StateProgress(3, -1));
        // The owner's cached client is reused when present. Otherwise a new one is built from the
        // owner's context and dfuOptions for this call only, and it is not stored back on the
        // owner.
        n_2 client = this.owner.cachedDfuClient;
        if (client == null) {
            ConnectionHolder connectionHolder = this.owner;
            client = new n_2(connectionHolder.context, connectionHolder.dfuOptions);
        }
        byte b = this.flag;
        int i = this.dfuMode;
        CommonUtils.checkNotNullArg(i, "dfuMode");
        int i2 = this.dfuType;
        CommonUtils.checkNotNullArg(i2, "dfuType");
        // Single.create runs DfuStartEmitter only when the Single is subscribed, so nothing starts
        // when apply returns; the type, uri, flag, mode and client are captured now.
        Single create = Single.create(new DfuStartEmitter(i2, uri, b, i, client));
        Intrinsics.checkNotNullExpressionValue(create, "create { emitter ->\n    …}\n            }\n        }");
        return create;
    }
}
