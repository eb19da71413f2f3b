// Stand-in for the AppGallery Connect in-app messaging SDK (com.huawei.agconnect:agconnect-appmessaging),
// which no registry here serves: only what the in-app messaging display code uses.
// No AppGallery Connect server exists here, so no message is ever fetched; the display switch and
// the registered display are kept as the app sets them.
package com.huawei.agconnect.appmessaging;

public final class AGConnectAppMessaging {
    private static final AGConnectAppMessaging INSTANCE = new AGConnectAppMessaging();
    private volatile boolean displayEnable = true;
    private volatile AGConnectAppMessagingDisplay display;

    private AGConnectAppMessaging() {
    }

    public static AGConnectAppMessaging getInstance() {
        return INSTANCE;
    }

    public boolean isDisplayEnable() {
        return displayEnable;
    }

    public void setDisplayEnable(boolean enable) {
        displayEnable = enable;
    }

    public void addCustomView(AGConnectAppMessagingDisplay display) {
        this.display = display;
    }

    public void removeCustomView() {
        this.display = null;
    }
}
