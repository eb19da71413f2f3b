package api;

/**
 * The layout of one in-app message display (the in-app messaging display's layout config): the
 * largest share of the screen its image may take, the largest dialog size, and the window's
 * gravity, flags, size, background, animation and auto-dismiss. Built with createBuilder(); the
 * builder's setters keep the minified names its callers use (app.di.UiFactory).
 */
public final class RestApi {
    public Float maxImageHeightWeight;
    public Float maxImageWidthWeight;
    public Integer maxDialogHeightPx;
    public Integer maxDialogWidthPx;
    public Integer viewWindowGravity;
    public Integer windowFlag;
    public Integer windowWidth;
    public Integer windowHeight;
    public Boolean backgroundEnabled;
    public Boolean animate;
    public Boolean autoDismiss;

    public static Builder createBuilder() {
        return new Builder();
    }

    /** Fills a fresh layout config, kept in c. */
    public static final class Builder {
        public final RestApi c = new RestApi();

        /** animate */
        public Builder k(Boolean value) {
            c.animate = value;
            return this;
        }

        /** autoDismiss */
        public Builder l(Boolean value) {
            c.autoDismiss = value;
            return this;
        }

        /** backgroundEnabled */
        public Builder m(Boolean value) {
            c.backgroundEnabled = value;
            return this;
        }

        /** maxDialogHeightPx */
        public Builder n(int value) {
            c.maxDialogHeightPx = value;
            return this;
        }

        /** maxDialogWidthPx */
        public Builder o(int value) {
            c.maxDialogWidthPx = value;
            return this;
        }

        /** maxImageHeightWeight */
        public Builder p(Float value) {
            c.maxImageHeightWeight = value;
            return this;
        }

        /** maxImageWidthWeight */
        public Builder q(Float value) {
            c.maxImageWidthWeight = value;
            return this;
        }

        /** viewWindowGravity */
        public Builder r(Integer value) {
            c.viewWindowGravity = value;
            return this;
        }

        /** windowFlag */
        public Builder s(Integer value) {
            c.windowFlag = value;
            return this;
        }

        /** windowHeight */
        public Builder t(Integer value) {
            c.windowHeight = value;
            return this;
        }

        /** windowWidth */
        public Builder u(Integer value) {
            c.windowWidth = value;
            return this;
        }
    }
}
