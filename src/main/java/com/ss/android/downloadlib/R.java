package com.ss.android.downloadlib;

public final class R {

    public static final class color {
        public static final int ssxinzi3 = 2131230744;
    }

    public static final class id {
        public static final int btn_close_network_warn_dialog = 2131559220;
        public static final int btn_continue_download = 2131559223;
        public static final int btn_order_wifi_download = 2131559224;
    }

    public static final class layout {
        public static final int download_network_warn_dialog = 2130903174;
    }

    public static final class string {
        public static final int ad_download_open_third_app_denied = 2131427426;
        public static final int ad_download_permission_denied = 2131427427;
        public static final int back_dialog_cancel_install = 2131427474;
        public static final int back_dialog_confirm_title = 2131427475;
        public static final int back_dialog_default_app_name = 2131427476;
        public static final int back_dialog_exit = 2131427477;
        public static final int back_dialog_install = 2131427478;
        public static final int back_dialog_message = 2131427479;
        public static final int back_dialog_title = 2131427480;
    }
}
