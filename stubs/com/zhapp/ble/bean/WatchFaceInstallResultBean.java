// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: the watch's answer to a
// watch-face installation (a WatchFaceInstallCallBack.WatchFaceInstallCode state).
package com.zhapp.ble.bean;

public class WatchFaceInstallResultBean {
    private int code;

    public WatchFaceInstallResultBean() {
    }

    public WatchFaceInstallResultBean(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "WatchFaceInstallResultBean{code=" + code + "}";
    }
}
