/*
 * Models a server reply that lists dials. The reply holds an error code, a message and a list of
 * DataBean entries. Each entry is one dial: its id and number, LCD and tool version strings,
 * binary URL and version, preview and device images, customer, name, download count, creator and
 * creation time. It also carries a related project of any type. DataBean instances are built
 * through a fourteen-argument constructor, and every field can also be changed through a setter.
 * The outer class has no explicit constructor, so its data starts as null and its errorCode as 0
 * until set.
 */
package com.dradanor.orunningplus.bean;

import java.util.List;

public class DialMelriTecBean {
    /**
     * Null until setData is called.
     */
    private List<DataBean> data;
    private int errorCode;
    private String errorMsg;

    /**
     * One dial entry. Its fields are plain strings and ints, with no checks on format or range.
     */
    public static class DataBean {
        private String binUrl,
                createTime,
                creatorId,
                customer,
                deviceImgUrl,
                imgUrl,
                lcd,
                name,
                toolVersion;
        private int
                id,
                binVersion,
                dialNum,
                downloadCount;
        /**
         * Typed as Object, so any value can be stored. Callers must check its runtime type before
         * using it.
         */
        private Object relatedProject;

        /**
         * The argument order differs from the field declaration order: dialNum is second,
         * binVersion sixth and downloadCount eleventh, so positional calls must follow this
         * signature. Declaring this constructor removes the implicit no-argument one, so every
         * DataBean must be created here.
         */
        public DataBean(int id, int dialNum, String lcd, String toolVersion, String binUrl, int binVersion, String imgUrl, String deviceImgUrl, String customer, String name, int downloadCount, String creatorId, String createTime, Object relatedProject) {
            this.id = id;
            this.dialNum = dialNum;
            this.lcd = lcd;
            this.toolVersion = toolVersion;
            this.binUrl = binUrl;
            this.binVersion = binVersion;
            this.imgUrl = imgUrl;
            this.deviceImgUrl = deviceImgUrl;
            this.customer = customer;
            this.name = name;
            this.downloadCount = downloadCount;
            this.creatorId = creatorId;
            this.createTime = createTime;
            // Kept as given, whatever its type, with no copy or conversion.
            this.relatedProject = relatedProject;
        }

        public String getBinUrl() {
            return this.binUrl;
        }

        public int getBinVersion() {
            return this.binVersion;
        }

        public String getCreateTime() {
            return this.createTime;
        }

        public String getCreatorId() {
            return this.creatorId;
        }

        public String getCustomer() {
            return this.customer;
        }

        public String getDeviceImgUrl() {
            return this.deviceImgUrl;
        }

        public int getDialNum() {
            return this.dialNum;
        }

        public int getDownloadCount() {
            return this.downloadCount;
        }

        public int getId() {
            return this.id;
        }

        public String getImgUrl() {
            return this.imgUrl;
        }

        public String getLcd() {
            return this.lcd;
        }

        public String getName() {
            return this.name;
        }

        /**
         * Returns Object. Callers must cast or check the type themselves.
         */
        public Object getRelatedProject() {
            return this.relatedProject;
        }

        public String getToolVersion() {
            return this.toolVersion;
        }

        public void setBinUrl(String str) {
            this.binUrl = str;
        }

        public void setBinVersion(int i) {
            this.binVersion = i;
        }

        public void setCreateTime(String str) {
            this.createTime = str;
        }

        public void setCreatorId(String str) {
            this.creatorId = str;
        }

        public void setCustomer(String str) {
            this.customer = str;
        }

        public void setDeviceImgUrl(String str) {
            this.deviceImgUrl = str;
        }

        public void setDialNum(int i) {
            this.dialNum = i;
        }

        public void setDownloadCount(int i) {
            this.downloadCount = i;
        }

        public void setId(int i) {
            this.id = i;
        }

        public void setImgUrl(String str) {
            this.imgUrl = str;
        }

        public void setLcd(String str) {
            this.lcd = str;
        }

        public void setName(String str) {
            this.name = str;
        }

        /**
         * Accepts any object, including null, and replaces the previous value.
         */
        public void setRelatedProject(Object obj) {
            this.relatedProject = obj;
        }

        public void setToolVersion(String str) {
            this.toolVersion = str;
        }

        /**
         * The string fields are wrapped in single quotes and relatedProject is not. A null name
         * prints as 'null', while a null relatedProject prints as bare null.
         */
        public String toString() {
            return "DataBean{id=" + this.id + ", dialNum=" + this.dialNum + ", lcd='" + this.lcd + "', toolVersion='" + this.toolVersion + "', binUrl='" + this.binUrl + "', binVersion=" + this.binVersion + ", imgUrl='" + this.imgUrl + "', deviceImgUrl='" + this.deviceImgUrl + "', customer='" + this.customer + "', name='" + this.name + "', downloadCount=" + this.downloadCount + ", creatorId='" + this.creatorId + "', createTime='" + this.createTime + "', relatedProject=" + this.relatedProject + '}';
        }
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<DataBean> getData() {
        return this.data;
    }

    /**
     * Returned as stored. Nothing here maps codes to success or failure.
     */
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
     * Prints each entry through DataBean.toString via List.toString, so the output grows with the
     * number of dials.
     */
    public String toString() {
        return "DialMelriTecBean{errorCode=" + this.errorCode + ", errorMsg='" + this.errorMsg + "', data=" + this.data + '}';
    }
}
