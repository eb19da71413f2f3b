// Stand-in for the AppGallery Connect in-app messaging SDK (com.huawei.agconnect:agconnect-appmessaging),
// which no registry here serves: only what the in-app messaging display code uses.
package com.huawei.agconnect.appmessaging.model;

/** A banner at the top of the screen. Colours are "#RRGGBB" with an openness of 0 to 100. */
public class BannerMessage extends AppMessage {
    private final Banner banner;

    public BannerMessage(String id, Banner banner) {
        super(id, MessageType.BANNER);
        this.banner = banner;
    }

    public Banner getBanner() {
        return banner;
    }

    public static class Banner {
        private final String title;
        private final String titleColor;
        private final int titleColorOpenness;
        private final String body;
        private final String bodyColor;
        private final int bodyColorOpenness;
        private final String backgroundColor;
        private final int backgroundColorOpenness;
        private final String pictureUrl;
        private final String actionUrl;
        private final int actionType;

        public Banner(String title, String titleColor, int titleColorOpenness, String body, String bodyColor,
                int bodyColorOpenness, String backgroundColor, int backgroundColorOpenness, String pictureUrl,
                String actionUrl, int actionType) {
            this.title = title;
            this.titleColor = titleColor;
            this.titleColorOpenness = titleColorOpenness;
            this.body = body;
            this.bodyColor = bodyColor;
            this.bodyColorOpenness = bodyColorOpenness;
            this.backgroundColor = backgroundColor;
            this.backgroundColorOpenness = backgroundColorOpenness;
            this.pictureUrl = pictureUrl;
            this.actionUrl = actionUrl;
            this.actionType = actionType;
        }

        public String getTitle() { return title; }
        public String getTitleColor() { return titleColor; }
        public int getTitleColorOpenness() { return titleColorOpenness; }
        public String getBody() { return body; }
        public String getBodyColor() { return bodyColor; }
        public int getBodyColorOpenness() { return bodyColorOpenness; }
        public String getBackgroundColor() { return backgroundColor; }
        public int getBackgroundColorOpenness() { return backgroundColorOpenness; }
        public String getPictureUrl() { return pictureUrl; }
        public String getActionUrl() { return actionUrl; }
        public int getActionType() { return actionType; }
    }
}
