// Stand-in for the AppGallery Connect in-app messaging SDK (com.huawei.agconnect:agconnect-appmessaging),
// which no registry here serves: only what the in-app messaging display code uses.
package com.huawei.agconnect.appmessaging.model;

/** A picture-only message; tapping the picture runs its action. */
public class PictureMessage extends AppMessage {
    private final Picture picture;

    public PictureMessage(String id, Picture picture) {
        super(id, MessageType.PICTURE);
        this.picture = picture;
    }

    public Picture getPicture() {
        return picture;
    }

    public static class Picture {
        private final String pictureUrl;
        private final String actionUrl;
        private final int actionType;

        public Picture(String pictureUrl, String actionUrl, int actionType) {
            this.pictureUrl = pictureUrl;
            this.actionUrl = actionUrl;
            this.actionType = actionType;
        }

        public String getPictureUrl() { return pictureUrl; }
        public String getActionUrl() { return actionUrl; }
        public int getActionType() { return actionType; }
    }
}
