package protocol;

import callback.ResultCallback;

import java.util.HashMap;

/**
 * A watch command's answer (listener.DataCallback, which the device command queue takes) handled
 * as the reply to a query: the queue's result code arrives as the command id of sendResult, the
 * reply's values as its map.
 */
public interface DataCallback extends listener.DataCallback, ResultCallback {
    @Override
    default void onResult(int code, HashMap result) {
        sendResult(code, result);
    }
}
