package com.cydetro.mvp;

public final class R {

    public static final class color {
        private color() {}
        public static final int colorAccent = 0x7f060054;
        public static final int colorPrimary = 0x7f060055;
        public static final int colorPrimaryDark = 0x7f060056;
    }

    public static final class dimen {
        private dimen() {}
        public static final int lce_content_view_animation_translate_y;

        static {
            lce_content_view_animation_translate_y = 0x7f0700a9;
        }
    }

    public static final class id {
        private id() {}
        public static final int contentView;
        public static final int errorView;
        public static final int loadingView;

        static {
            contentView = 0x7f0900b4;
            errorView = 0x7f0900f8;
            loadingView = 0x7f0901e9;
        }
    }

    public static final class integer {
        private integer() {}
        public static final int lce_content_view_show_animation_time;
        public static final int lce_error_view_show_animation_time;

        static {
            lce_content_view_show_animation_time = 0x7f0a000a;
            lce_error_view_show_animation_time = 0x7f0a000b;
        }
    }

    public static final class style {
        private style() {}
        public static final int AppBaseTheme = 0x7f12000f;
        public static final int AppTheme = 0x7f120010;
    }

}
