package androidx.recyclerview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int fastScrollEnabled = 2130969141;
        public static int fastScrollHorizontalThumbDrawable = 2130969142;
        public static int fastScrollHorizontalTrackDrawable = 2130969143;
        public static int fastScrollVerticalThumbDrawable = 2130969144;
        public static int fastScrollVerticalTrackDrawable = 2130969145;
        public static int layoutManager = 2130969328;
        public static int recyclerViewStyle = 2130969722;
        public static int reverseLayout = 2130969731;
        public static int spanCount = 2130969842;
        public static int stackFromEnd = 2130969912;

        private attr() {
        }
    }

    public static final class dimen {
        public static int fastscroll_default_thickness = 2131165373;
        public static int fastscroll_margin = 2131165374;
        public static int fastscroll_minimum_range = 2131165375;
        public static int item_touch_helper_max_drag_scroll_per_frame = 2131165383;
        public static int item_touch_helper_swipe_escape_max_velocity = 2131165384;
        public static int item_touch_helper_swipe_escape_velocity = 2131165385;

        private dimen() {
        }
    }

    public static final class id_2 {
        public static int item_touch_helper_previous_elevation = 2131297139;

        private id_2() {
        }
    }

    public static final class styleable {
        public static int RecyclerView_android_clipToPadding = 1;
        public static int RecyclerView_android_descendantFocusability = 2;
        public static int RecyclerView_android_orientation = 0;
        public static int RecyclerView_fastScrollEnabled = 3;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static int RecyclerView_layoutManager = 8;
        public static int RecyclerView_reverseLayout = 9;
        public static int RecyclerView_spanCount = 10;
        public static int RecyclerView_stackFromEnd = 11;
        public static int[] RecyclerView;

        static {
            int[] nArray = new int[]{16842948, 16842987, 16842993, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969328, 2130969731, 2130969842, 2130969912};
            RecyclerView = nArray;
        }

        private styleable() {
        }
    }
}
