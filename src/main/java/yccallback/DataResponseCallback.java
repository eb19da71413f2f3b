package yccallback;

import java.util.HashMap;

/** Told the result of a command of the YC watch protocol: a status code and the parsed fields, if any. */
public interface DataResponseCallback {
    void onResponse(int code, HashMap data);
}
