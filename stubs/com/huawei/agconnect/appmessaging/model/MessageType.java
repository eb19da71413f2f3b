// Stand-in for the AppGallery Connect in-app messaging SDK (com.huawei.agconnect:agconnect-appmessaging),
// which no registry here serves: only what the in-app messaging display code uses.
package com.huawei.agconnect.appmessaging.model;

public enum MessageType {
    BANNER, CARD, PICTURE, UN_SUPPORT
}
