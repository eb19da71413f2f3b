// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: the result of a watch-face
// installation, with the codes the watch answers.
package com.zhapp.ble.callback;

import com.zhapp.ble.bean.WatchFaceInstallResultBean;

public interface WatchFaceInstallCallBack {

    void onresult(WatchFaceInstallResultBean bean);

    enum WatchFaceInstallCode {
        INSTALL_SUCCESS(0),
        INSTALL_FAILED(1),
        VERIFY_FAILED(2);

        private final int state;

        WatchFaceInstallCode(int state) {
            this.state = state;
        }

        public int getState() {
            return state;
        }
    }
}
