/*
 * Models a server reply holding an error code, a message and a list of DataBean entries. Each
 * entry names a dial style and gives the URL and size of its binary. Both classes are plain
 * holders whose fields start as null or 0 until their setters are called.
 */
package com.dradanor.orunningplus.bean;

import java.util.List;

public class MelriTecDialCustomInfo {
    private List<DataBean> data;
    private int errorCode;
    private String errorMsg;

    public static class DataBean {
        /**
         * Stored and returned as an int, with no unit conversion here.
         */
        private int binSize;
        private String
                binUrl,
                styleName;

        public int getBinSize() {
            return this.binSize;
        }

        public String getBinUrl() {
            return this.binUrl;
        }

        public String getStyleName() {
            return this.styleName;
        }

        public void setBinSize(int i) {
            this.binSize = i;
        }

        public void setBinUrl(String str) {
            this.binUrl = str;
        }

        public void setStyleName(String str) {
            this.styleName = str;
        }

        /**
         * Quotes styleName and binUrl but prints binSize bare, so a null URL shows as 'null'.
         */
        public String toString() {
            return "DataBean{styleName='" + this.styleName + "', binSize=" + this.binSize + ", binUrl='" + this.binUrl + "'}";
        }
    }

    public List<DataBean> getData() {
        return this.data;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMsg() {
        return this.errorMsg;
    }

    public void setData(List<DataBean> list) {
        this.data = list;
    }

    public void setErrorCode(int i) {
        this.errorCode = i;
    }

    public void setErrorMsg(String str) {
        this.errorMsg = str;
    }

    /**
     * Uses the label DialCustom rather than the class name. Each entry prints through
     * DataBean.toString.
     */
    public String toString() {
        return "DialCustom{errorCode=" + this.errorCode + ", errorMsg='" + this.errorMsg + "', data=" + this.data + '}';
    }
}
