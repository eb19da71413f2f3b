// Misfiled obfuscated name that the sport screens call: a view's click stream (RxBinding's
// RxView.clicks(view).throttleFirst(..).subscribeOn(..).observeOn(..).subscribe(..), RxJava 1 style,
// whose clicks carry no value). RxBinding is not served; this holds the chain itself.
// q(view) = clicks, a(unit) = throttleFirst, e = subscribeOn, c = observeOn, d = subscribe.
package z8;

import android.view.View;

import java.util.concurrent.TimeUnit;

import callbacks.ObjectConsumer;
import io.reactivex.rxjava3.core.Scheduler;

public final class m_2 {
    /** The throttle window's length in the chosen unit; the code passes only the unit. */
    private static final long WINDOW = 1000L;

    private final View view;
    private long windowMillis;
    private Scheduler observeOn;
    private long lastPass;

    private m_2(View view) {
        this.view = view;
    }

    /** The clicks of view; nothing is heard until d() subscribes. */
    public static m_2 q(View view) {
        return new m_2(view);
    }

    /** Lets one click through per window; the others inside it are dropped. */
    public m_2 a(TimeUnit unit) {
        this.windowMillis = unit.toMillis(WINDOW);
        return this;
    }

    /** Clicks arrive on the main thread already: the subscribe scheduler changes nothing. */
    public m_2 e(Scheduler scheduler) {
        return this;
    }

    /** The scheduler the consumer runs on. */
    public m_2 c(Scheduler scheduler) {
        this.observeOn = scheduler;
        return this;
    }

    /** Starts listening: each click that passes the throttle hands null (a click) to consumer. */
    public m_2 d(final ObjectConsumer consumer) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long now = android.os.SystemClock.uptimeMillis();
                if (lastPass != 0 && now - lastPass < windowMillis) {
                    return;
                }
                lastPass = now;
                if (observeOn != null) {
                    observeOn.scheduleDirect(new Runnable() {
                        @Override
                        public void run() {
                            consumer.call(null);
                        }
                    });
                } else {
                    consumer.call(null);
                }
            }
        });
        return this;
    }

    public m_2 throttle(TimeUnit unit) {
        return a(unit);
    }

    public m_2 subscribeOn(Scheduler scheduler) {
        return e(scheduler);
    }

    public m_2 observeOn(Scheduler scheduler) {
        return c(scheduler);
    }

    public m_2 subscribe(ObjectConsumer consumer) {
        return d(consumer);
    }
}
