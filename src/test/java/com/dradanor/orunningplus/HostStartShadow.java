package com.dradanor.orunningplus;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.provider.Settings;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.impl.WorkManagerImpl;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executor;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Host step of every Robolectric run (named in robolectric.properties): what a phone's process
 * start does between the Application's attachBaseContext and its onCreate, and Robolectric leaves
 * out. The app's process is named after its package (so WorkManager runs the work it is given in
 * the main process), the device has an ANDROID_ID, and the manifest's androidx.startup
 * InitializationProvider is created, which runs the initializers that its meta-data names
 * (WorkManager, process lifecycle, the app's log, other, notification, RxBle and BLE SDK
 * initializers) in androidx.startup's own order.
 */
@Implements(Instrumentation.class)
public class HostStartShadow extends ShadowInstrumentation {
    /** A phone's ANDROID_ID is 64 random bits in hex; the host's is this fixed one. */
    static final String ANDROID_ID = "5f0c3a9e21d74b68";

    @Implementation
    protected void callApplicationOnCreate(Application app) throws Exception {
        app.getApplicationInfo().processName = app.getPackageName();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
        forgetEarlierProcess();
        ProviderInfo info = app.getPackageManager().getProviderInfo(
                new ComponentName(app, InitializationProvider.class), PackageManager.GET_META_DATA);
        InitializationProvider provider = new InitializationProvider();
        provider.attachInfo(app, info);
        ShadowContentResolver.registerProviderInternal(info.authority, provider);
        reflector(InstrumentationReflector.class, realObject).callApplicationOnCreate(app);
    }

    /**
     * A phone starts each process afresh; on the host the statics of an earlier test's start
     * outlive it: androidx.startup's record of the initializers it ran, the database that
     * onCreate opened (a new process has none open while its initializers run), and that test's
     * WorkManager, which is shut down, and what the default event bus holds of that test. All are
     * forgotten.
     */
    private static void forgetEarlierProcess() throws Exception {
        clear(AppInitializer.class, "sInstance");
        clear(db.RealmManager.class, "db");
        clear(db.RealmManager.class, "database");
        WorkManagerImpl earlier = WorkManagerImpl.getInstance();
        if (earlier != null) {
            shutDown(earlier.getConfiguration().getExecutor());
            shutDown(earlier.getConfiguration().getTaskExecutor());
        }
        clear(WorkManagerImpl.class, "sDelegatedInstance");
        clear(WorkManagerImpl.class, "sDefaultInstance");
        forgetEarlierBus();
    }

    /**
     * The default event bus is one per host (the app keeps it: EventBus holds it), so it is emptied
     * rather than made anew. An earlier test's screens that were never destroyed stay subscribed
     * and answer this test's events (a MainActivity stores the AGPS push's time when its progress
     * reaches 100), and its sticky events stay. Robolectric drops the main looper's messages
     * between tests: a post from another thread still queued when an earlier test ended leaves the
     * main-thread poster marked busy with a message that never comes, and from then on no post
     * from another thread reaches a MAIN subscriber. A new process has none of these: subscribers,
     * sticky events and pending posts are dropped and the mark cleared.
     */
    private static void forgetEarlierBus() throws Exception {
        EventBus bus = EventBus.getDefault();
        synchronized (bus) {
            for (String name : new String[] {"subscriptionsByEventType", "typesBySubscriber"}) {
                Field field = EventBus.class.getDeclaredField(name);
                field.setAccessible(true);
                ((java.util.Map<?, ?>) field.get(bus)).clear();
            }
        }
        bus.removeAllStickyEvents();
        Field posterField = EventBus.class.getDeclaredField("mainThreadPoster");
        posterField.setAccessible(true);
        Object poster = posterField.get(bus);
        if (poster == null) return;
        Field queueField = poster.getClass().getDeclaredField("queue");
        queueField.setAccessible(true);
        Object queue = queueField.get(poster);
        Method poll = queue.getClass().getDeclaredMethod("poll");
        poll.setAccessible(true);
        Field active = poster.getClass().getDeclaredField("handlerActive");
        active.setAccessible(true);
        synchronized (poster) {
            while (poll.invoke(queue) != null) { }
            active.setBoolean(poster, false);
        }
    }

    private static void clear(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    private static void shutDown(Executor executor) {
        if (executor instanceof ExecutorService) ((ExecutorService) executor).shutdown();
    }

    @ForType(Instrumentation.class)
    interface InstrumentationReflector {
        @Direct
        void callApplicationOnCreate(Application app);
    }
}
