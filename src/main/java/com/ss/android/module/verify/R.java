package com.ss.android.module.verify;

/**
 * Resource ids of the event-log check screens, the same values as the other packages' R classes.
 */
public final class R {
    public static final class id {
        public static final int appplog_verify_recycler_view = 2131559152;
        public static final int btn_clear = 2131559153;
        public static final int force_filter = 2131559147;
        public static final int nameConfirm = 2131559151;
        public static final int nameEdit = 2131559149;
        public static final int nameModify = 2131559150;
        public static final int nameText = 2131559148;
        public static final int text_json = 2131558638;
        public static final int text_param = 2131558637;
        public static final int text_toast = 2131558636;
        public static final int title = 2131558507;
        public static final int verify_applog_add = 2131559136;
        public static final int verify_applog_demandname = 2131559518;
        public static final int verify_applog_keyvalue_delete = 2131559521;
        public static final int verify_applog_keyvalue_key_edit = 2131559519;
        public static final int verify_applog_keyvalue_value_edit = 2131559520;
        public static final int verify_applog_next_random = 2131559134;
        public static final int verify_applog_reset = 2131559135;
        public static final int verify_applog_send = 2131559137;
        public static final int verify_layout = 2131559133;
    }

    public static final class layout {
        public static final int activity_applog_evnet_verify_show = 2130903046;
        public static final int dialog_applog_verify_case_keyvalue = 2130903157;
        public static final int dialog_applog_verify_test = 2130903159;
        public static final int item_verify_applog_demand = 2130903250;
        public static final int item_verify_applog_keyvalue = 2130903251;
    }
}
