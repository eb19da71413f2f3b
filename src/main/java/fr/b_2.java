// Misfiled obfuscated name that the decompiled code calls: RxAndroid's scheduler holder.
package fr;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public final class b_2 {
    private b_2() {
    }

    /** The scheduler of the main thread (AndroidSchedulers.mainThread()). */
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
