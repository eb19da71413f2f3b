package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;

/** Progress of reading the watch's origin (raw health) data: overall, per package, and the end. */
public interface IOriginProgressListener extends IListener {
    void onReadOriginProgress(float progress);

    void onReadOriginProgressDetail(int day, String date, int allPackage, int currentPackage);

    void onReadOriginComplete();
}
