// Stand-in support for HMS location's crowdsourcing collectors (not served): a handler on its own
// thread that counts the messages it was sent by what, and keeps the last message's object.
package com.huawei.location.crowdsourcing;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

public class CountingHandler extends Handler {
    public final Map<Integer, Integer> counts = new HashMap<>();
    public volatile Object lastObject;

    public CountingHandler(String name) {
        super(start(name));
    }

    private static android.os.Looper start(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return thread.getLooper();
    }

    @Override
    public void handleMessage(Message msg) {
        synchronized (counts) {
            Integer count = counts.get(msg.what);
            counts.put(msg.what, count == null ? 1 : count + 1);
        }
        lastObject = msg.obj;
    }

    public int count(int what) {
        synchronized (counts) {
            Integer count = counts.get(what);
            return count == null ? 0 : count;
        }
    }
}
