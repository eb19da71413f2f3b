// Stand-in for Huawei's UCS credential kit (absent vendor SDK): the event reporting an app may hand
// to the kit; the kit reports each of its calls through it.
package com.huawei.wisesecurity.ucs.credential.outer;

import android.content.Context;

import app.api.log.ApiRecordSource;

public interface HACapability {
    void onEvent(Context context, String tag, ApiRecordSource event);
}
