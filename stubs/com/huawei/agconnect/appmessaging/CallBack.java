// Stand-in for the AppGallery Connect in-app messaging SDK (com.huawei.agconnect:agconnect-appmessaging),
// which no registry here serves: only what the in-app messaging display code uses.
package com.huawei.agconnect.appmessaging;

/** The outcome of loading a message's image. */
public interface CallBack {
    void onSuccess();

    void onError(Exception exception);
}
