// Misfiled obfuscated name that the decompiled code calls: the callbacks of the KCT watch's
// favourite-contacts push (ContactClickListener): kind 2 hears that the push went through, kind 3
// that it failed. Each logs the outcome. Only the members the app calls.
package androidx.core.content;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

public final class a_2 implements Runnable {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                MainEventHandler.logDebugObject("favoriteContactsPush success");
                return;
            case 3:
                MainEventHandler.logDebugObject("favoriteContactsPush failure");
                return;
            default:
                return;
        }
    }
}
