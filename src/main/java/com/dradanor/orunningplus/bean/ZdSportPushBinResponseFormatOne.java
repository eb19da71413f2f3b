/*
 * Models a reply holding a status code, a message, a format string and a list of DataBean entries.
 * Each entry carries a string id, a label, a category, a file path and a dial preview path. Both
 * classes are plain holders filled through setters, with no checks on any value.
 */
package com.dradanor.orunningplus.bean;

import java.util.List;

public class ZdSportPushBinResponseFormatOne {
    private List<DataBean> data;
    private String format;
    private String msg;
    private int status;

    /**
     * DataBean declares no toString, so the outer toString prints each entry in Object's default
     * form: class name plus hash code.
     */
    public static class DataBean {
        private String category;
        private String dialPreviewPath;
        private String filePath;
        /**
         * A String here, unlike the int ids in the other dial beans.
         */
        private String id;
        private String label;

        public String getCategory() {
            return this.category;
        }

        public String getDialPreviewPath() {
            return this.dialPreviewPath;
        }

        public String getFilePath() {
            return this.filePath;
        }

        public String getId() {
            return this.id;
        }

        public String getLabel() {
            return this.label;
        }

        public void setCategory(String str) {
            this.category = str;
        }

        public void setDialPreviewPath(String str) {
            this.dialPreviewPath = str;
        }

        public void setFilePath(String str) {
            this.filePath = str;
        }

        public void setId(String str) {
            this.id = str;
        }

        public void setLabel(String str) {
            this.label = str;
        }
    }

    public List<DataBean> getData() {
        return this.data;
    }

    public String getFormat() {
        return this.format;
    }

    public String getMsg() {
        return this.msg;
    }

    /**
     * Returned as stored. Nothing here maps status values to success or failure.
     */
    public int getStatus() {
        return this.status;
    }

    public void setData(List<DataBean> list) {
        this.data = list;
    }

    public void setFormat(String str) {
        this.format = str;
    }

    public void setMsg(String str) {
        this.msg = str;
    }

    public void setStatus(int i) {
        this.status = i;
    }

    /**
     * The format and msg fields are single-quoted, while status and data are printed bare.
     */
    public String toString() {
        return "ZdSportPushBinResponseFormatOne{status=" + this.status + ", msg='" + this.msg + "', format='" + this.format + "', data=" + this.data + '}';
    }
}
