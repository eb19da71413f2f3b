/*
 * Handles the buttons of the first pointer screen, with the type fixed at construction choosing
 * the path. Type 0 syncs the watch time, calls refresh on m_2.L() and opens the main screen in a
 * new task. Any other type stores the current date in the pointer store and opens PointerActivity
 * with pointer_type 1, the same value PointerClickListener's last branch tests. Both paths finish
 * this screen.
 */
package app.pointer.ui;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.pointer.PointerActivity;
import com.dradanor.orunningplus.function.pointer.PointerFirstActivity;
import com.dradanor.orunningplus.manager.WatchProtocolManager;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;

public final class PointerFirstClickListener implements View.OnClickListener {
    public final int type;
    public final PointerFirstActivity activity;

    public PointerFirstClickListener(PointerFirstActivity pointerFirstActivity, int i) {
        this.type = i;
        this.activity = pointerFirstActivity;
    }

    @Override
    public final void onClick(View it) {
        // Only 0 has its own branch; every other value takes the default path.
        int i = this.type;
        PointerFirstActivity activity = this.activity;
        switch (i) {
            case 0:
                int i4 = PointerFirstActivity.DEFAULT_POINTER_TYPE;
                Intrinsics.checkNotNullParameter(activity, "this$0");


                WatchProtocolManager.Companion.getInstance().syncTime();

                m_2.L().refresh();
                activity.startToNewTask(MainActivity.class);

                activity.finish();
                return;
            default:
                int i5 = PointerFirstActivity.DEFAULT_POINTER_TYPE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MainEventHandler.getPointerStore().setPointerDate(new Date());
                Intent intent = new Intent(activity, PointerActivity.class);
                intent.putExtra("pointer_type", 1);
                activity.startActivity(intent);
                // finish() follows startActivity, so this screen leaves the back stack and
                // pressing Back in PointerActivity does not return here.
                activity.finish();
                return;
        }
    }
}
