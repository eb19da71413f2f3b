package com.teldarix.stravazpot;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int type = 2130970156;

        private attr() {
        }
    }

    public static final class drawable {
        public static int btn_strava_connectwith_light = 2131230893;
        public static int btn_strava_connectwith_orange = 2131230894;

        private drawable() {
        }
    }

    public static final class id {
        public static int light = 2131297825;
        public static int login_webview = 2131298362;
        public static int orange = 2131298561;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_strava_login = 2131493056;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 2131886327;

        private string() {
        }
    }

    public static final class styleable {
        public static int StravaLoginButton_type;
        public static int[] StravaLoginButton = {2130970156};

        private styleable() {
        }
    }
}
