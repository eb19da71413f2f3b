// Stand-in for the AppGallery Connect in-app messaging SDK (com.huawei.agconnect:agconnect-appmessaging),
// which no registry here serves: only what the in-app messaging display code uses.
package com.huawei.agconnect.appmessaging;

/** Where picture and card messages sit on the screen. */
public enum Location {
    BOTTOM, CENTER
}
