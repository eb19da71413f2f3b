/*
 * Models a server reply that lists watch dials. The reply holds an error code, a message and a
 * list of ComponentBean entries. Each entry describes one dial: its binary (URL, version and
 * size), its images, its naming and creator metadata, and an optional component layout. A
 * Component is one placed element of that layout, with a position, a size, a count, an enable
 * value and a nullable list of image URLs. All the types are plain getter/setter holders. Nothing
 * here checks, parses or derives any field, and their toString methods print every field.
 */
package com.dradanor.orunningplus.bean;

import androidx.annotation.Nullable;

import java.util.List;

public class DialInfoComplex {
    /**
     * Null until setData is called. No empty list is put in its place.
     */
    private List<ComponentBean> data;
    private int errorCode;
    private String errorMsg;

    /**
     * One dial entry. Every number is stored as an int, and binSize is widened to long only by its
     * getter.
     */
    public static class ComponentBean {
        /**
         * Stored as int while getBinSize returns long. The long return therefore never exceeds
         * Integer.MAX_VALUE.
         */
        private int binSize;
        /**
         * Values such as hasComponent are plain ints. Nothing here limits them to particular
         * values or ties them to whether components is set.
         */
        private int
                binVersion,
                dialNum,
                downloadCount,
                hasComponent,
                id;
        private String
                binUrl,
                createTime,
                creatorId,
                customer,
                deviceImgUrl,
                imgUrl,
                lcd,
                name,
                previewImgUrl,
                relatedProject,
                toolVersion,
                type;
        /**
         * componentsRaw and components are set independently. Neither setter parses or updates the
         * other, so the two can differ.
         */
        private String componentsRaw;
        /**
         * May be null, as annotated. Callers must check before iterating.
         */
        @Nullable
        private List<Component> components;

        /**
         * One element of a dial layout. positionX, positionY, width and height place it, and count
         * and enable are kept exactly as given.
         */
        public static class Component {
            private int
                count,
                enable,
                height,
                positionX,
                positionY,
                width;
            /**
             * Nullable list of image URLs. When it is absent, toString prints urls=null.
             */
            @Nullable
            private List<String> urls;

            public int getCount() {
                return this.count;
            }

            public int getEnable() {
                return this.enable;
            }

            public int getHeight() {
                return this.height;
            }

            public int getPositionX() {
                return this.positionX;
            }

            public int getPositionY() {
                return this.positionY;
            }

            public @Nullable List<String> getUrls() {
                return this.urls;
            }

            public int getWidth() {
                return this.width;
            }

            public void setCount(int i) {
                this.count = i;
            }

            public void setEnable(int i) {
                this.enable = i;
            }

            public void setHeight(int i) {
                this.height = i;
            }

            public void setPositionX(int i) {
                this.positionX = i;
            }

            public void setPositionY(int i) {
                this.positionY = i;
            }

            public void setUrls(@Nullable List<String> list) {
                this.urls = list;
            }

            public void setWidth(int i) {
                this.width = i;
            }

            /**
             * Prints urls through List.toString, so every URL appears inline in brackets.
             */
            public String toString() {
                return "Component{urls=" + this.urls + ", count=" + this.count + ", width=" + this.width + ", enable=" + this.enable + ", height=" + this.height + ", positionX=" + this.positionX + ", positionY=" + this.positionY + '}';
            }
        }

        /**
         * Widens the int field to long. For example, a stored 204800 is returned as 204800L.
         */
        public long getBinSize() {
            return this.binSize;
        }

        public String getBinUrl() {
            return this.binUrl;
        }

        public int getBinVersion() {
            return this.binVersion;
        }

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes to it show up in
         * this entry.
         */
        public @Nullable List<Component> getComponents() {
            return this.components;
        }

        public String getComponentsRaw() {
            return this.componentsRaw;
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

        public int getHasComponent() {
            return this.hasComponent;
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

        public String getPreviewImgUrl() {
            return this.previewImgUrl;
        }

        /**
         * A String here, unlike the Object in DialMelriTecBean.
         */
        public String getRelatedProject() {
            return this.relatedProject;
        }

        public String getToolVersion() {
            return this.toolVersion;
        }

        public String getType() {
            return this.type;
        }

        /**
         * Takes an int to match the field, although the getter returns long.
         */
        public void setBinSize(int i) {
            this.binSize = i;
        }

        public void setBinUrl(String str) {
            this.binUrl = str;
        }

        public void setBinVersion(int i) {
            this.binVersion = i;
        }

        public void setComponents(@Nullable List<Component> list) {
            this.components = list;
        }

        /**
         * Stores the string as given. The components list is not rebuilt from it.
         */
        public void setComponentsRaw(String str) {
            this.componentsRaw = str;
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

        public void setHasComponent(int i) {
            this.hasComponent = i;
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

        public void setPreviewImgUrl(String str) {
            this.previewImgUrl = str;
        }

        public void setRelatedProject(String str) {
            this.relatedProject = str;
        }

        public void setToolVersion(String str) {
            this.toolVersion = str;
        }

        public void setType(String str) {
            this.type = str;
        }

        /**
         * The printed label is DialInfoComplex, the same as the outer class, so log lines for one
         * entry and for the whole reply start alike. Components print through Component.toString.
         */
        public String toString() {
            return "DialInfoComplex{id=" + this.id + ", dialNum=" + this.dialNum + ", type='" + this.type + "', lcd='" + this.lcd + "', binUrl='" + this.binUrl + "', binVersion=" + this.binVersion + ", imgUrl='" + this.imgUrl + "', deviceImgUrl='" + this.deviceImgUrl + "', customer='" + this.customer + "', name='" + this.name + "', downloadCount=" + this.downloadCount + ", creatorId='" + this.creatorId + "', createTime='" + this.createTime + "', previewImgUrl='" + this.previewImgUrl + "', hasComponent=" + this.hasComponent + ", componentsRaw='" + this.componentsRaw + "', relatedProject='" + this.relatedProject + "', components=" + this.components + ", binSize=" + this.binSize + '}';
        }
    }

    /**
     * Returns the stored list, or null if setData was never called.
     */
    public List<ComponentBean> getData() {
        return this.data;
    }

    /**
     * Stored as received. Nothing here decides which code means success.
     */
    public int getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMsg() {
        return this.errorMsg;
    }

    public void setData(List<ComponentBean> list) {
        this.data = list;
    }

    public void setErrorCode(int i) {
        this.errorCode = i;
    }

    public void setErrorMsg(String str) {
        this.errorMsg = str;
    }

    /**
     * Prints data through List.toString, which calls ComponentBean.toString for each entry and
     * nests each Component. One reply can produce a long line.
     */
    public String toString() {
        return "DialInfoComplex{errorCode=" + this.errorCode + ", errorMsg='" + this.errorMsg + "', data=" + this.data + '}';
    }
}
