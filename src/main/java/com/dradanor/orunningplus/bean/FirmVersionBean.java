package com.dradanor.orunningplus.bean;

/**
 * The firmware check's answer: whether a newer firmware exists for the device, and where it is.
 */
public class FirmVersionBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "FirmVersionBean{data=" + data + "}";
    }

    public static class DataBean {
        private String version;
        private String needUpdate;
        private String whatsnew;
        private String filePath;
        private String firmwareId;
        private Integer forcedUpdate;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getNeedUpdate() {
            return needUpdate;
        }

        public void setNeedUpdate(String needUpdate) {
            this.needUpdate = needUpdate;
        }

        public String getWhatsnew() {
            return whatsnew;
        }

        public void setWhatsnew(String whatsnew) {
            this.whatsnew = whatsnew;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getFirmwareId() {
            return firmwareId;
        }

        public void setFirmwareId(String firmwareId) {
            this.firmwareId = firmwareId;
        }

        public Integer getForcedUpdate() {
            return forcedUpdate;
        }

        public void setForcedUpdate(Integer forcedUpdate) {
            this.forcedUpdate = forcedUpdate;
        }

        @Override
        public String toString() {
            return "DataBean{version=" + version + ", needUpdate=" + needUpdate + ", whatsnew=" + whatsnew
                    + ", filePath=" + filePath + ", firmwareId=" + firmwareId + ", forcedUpdate=" + forcedUpdate + "}";
        }
    }
}
