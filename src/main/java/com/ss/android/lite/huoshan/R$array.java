package com.ss.android.lite.huoshan;

/**
 * Generated IDs for array resources, type byte 0x0C: 2131492864 is 0x7F0C0000, entry 0. The ID
 * only names the array; its contents are loaded from resources at runtime and can vary with the
 * device configuration.
 */
public final class R$array {
    public static final int account_avatar_type = 2131492864;
    public static final int article_detail_subscribe_cellflag_choices = 2131492865;
    public static final int browser_schema_color = 2131492866;
    /**
     * Spelling must match the resource name exactly, since the resource compiler generates the
     * field from it.
     */
    public static final int browser_schema_diable_history = 2131492867;
    public static final int browser_schema_icon = 2131492868;
    public static final int browser_schema_menu = 2131492869;
    public static final int browser_schema_postion = 2131492870;
    public static final int cellflag_choices = 2131492871;
    public static final int city_list = 2131492872;
    public static final int comment_author_op = 2131492873;
    public static final int comment_other_op = 2131492874;
    public static final int comment_self_op = 2131492875;
    public static final int download_choices = 2131492876;
    public static final int fontsize_choices = 2131492877;
    public static final int guide_pictures = 2131492878;
    public static final int list_comment_choices = 2131492879;
    public static final int list_mode_choices = 2131492880;
    public static final int load_image_choices = 2131492881;
    public static final int qq_packages = 2131492882;
    public static final int refresh_list_choices = 2131492883;
    public static final int report_essay_names = 2131492884;
    public static final int report_essay_values = 2131492885;
    public static final int report_names = 2131492886;
    public static final int report_post_names = 2131492887;
    public static final int report_post_values = 2131492888;
    public static final int report_user_names = 2131492889;
    public static final int report_user_values = 2131492890;
    public static final int report_values = 2131492891;
    public static final int report_video_names = 2131492892;
    public static final int report_video_values = 2131492893;
    public static final int search_cellflag_choices = 2131492894;
    public static final int sina_weibo_packages = 2131492895;
    /**
     * Values are not contiguous in this list (2131492896 is not used here), so do not index arrays
     * by ID arithmetic.
     */
    public static final int volcano_cellflag_choices = 2131492897;
    public static final int weekday_names = 2131492898;

    /**
     * Only static fields are read from this class; an instance carries nothing.
     */
    public R$array() {
    }
}
