/*
 * RxJava Action that, when run, passes a builder holding a fixed label and the stored language
 * byte to a_2.u.
 */
package com.dradanor.orunningplus.manager;

import io.reactivex.rxjava3.functions.Action;
import com.dradanor.orunningplus.utils.LogConfig;

public final class SyncLanguageRunnable implements Action {
    public final byte languageCode;

    public SyncLanguageRunnable(byte b) {
        this.languageCode = b;
    }

    @Override
    public final void run() {
        String str = LogConfig.LINE_SEPARATOR;
        androidx.viewpager.widget.a_2.u(new StringBuilder("同步语言代码  "), this.languageCode);
    }
}
