package com.ss.android.polaris.adapter;

/**
 * Holds the integer identifiers of the dimension resources used by this package, one constant per
 * named dimension. Each value is a lookup handle, not a size. Pass it to Resources.getDimension,
 * getDimensionPixelSize or getDimensionPixelOffset to get the value for the current display. Using
 * the constant itself as a length would give more than two billion pixels.
 */
public final class R$dimen {
    /**
     * All fields are static final int set from literals, so Java copies each value into every
     * class that reads it at compile time. Changing a value here has no effect on compiled callers
     * until they are rebuilt. The identifiers are not stable across resource builds, so never
     * persist them or send them anywhere as a way to name a dimension.
     */
    public static final int account_login_btn_height = 2131361814;
    public static final int account_password_padding = 2131361815;
    public static final int account_third_party_icon_margin = 2131361816;
    public static final int account_third_party_login_icon_size = 2131361817;
    public static final int ad_action_btn_radius = 2131361818;
    public static final int ad_image_width = 2131361819;
    public static final int ad_info_layout_margin_top = 2131361820;
    public static final int alert_dialog_item_min_hight = 2131361821;
    public static final int alert_dialog_round_padding = 2131361822;
    public static final int alert_image_height = 2131361823;
    public static final int alert_image_width = 2131361824;
    public static final int answer_detail_question_answer_count_size = 2131361825;
    public static final int answer_detail_question_title_size = 2131361826;
    /**
     * The values are not contiguous. 2131361827 is skipped before this field, and other gaps
     * appear below, such as 2131361860 to 2131361865 before detail_image_ad_margin_left. Code must
     * not step from one identifier to the next by adding one, or infer the number of fields from
     * the range.
     */
    public static final int auth_intro_dlg_height = 2131361828;
    public static final int auth_intro_dlg_width = 2131361829;
    public static final int author_badge_icon_gap = 2131361830;
    public static final int avatar_height = 2131361831;
    public static final int avatar_height_with_border = 2131361832;
    public static final int avatar_width = 2131361833;
    public static final int avatar_width_small = 2131361834;
    public static final int avatar_width_with_border = 2131361835;
    public static final int browser_cover_hint_content_text_size = 2131361836;
    public static final int browser_cover_hint_title_text_size = 2131361837;
    public static final int capture_image_width = 2131361838;
    public static final int category_tab_text = 2131361840;
    /**
     * Fields are sorted by name, not by value. This one is 2131361793, lower than its neighbours.
     * A few others also sit in the 2131361792 to 2131361802 block: feed_comment_padding_bottom,
     * feed_item_abstract_comment_gap, the more_comments group and several notification entries. A
     * check that an id lies between the first and last field's values would wrongly exclude them.
     */
    public static final int comment_below_content_margin_top = 2131361793;
    public static final int comment_forum_image_size = 2131361841;
    public static final int comment_item_content_line_spacing_extra = 2131361842;
    public static final int comment_item_margin_horizon = 2131361843;
    public static final int comment_item_user_avatar_size = 2131361844;
    public static final int comment_list_infobar_padding = 2131361845;
    public static final int comment_marginBottom_for_new_style_video = 2131361846;
    public static final int comment_marginTop_for_new_style_video = 2131361847;
    public static final int common_popup_view_min_top_offset = 2131361848;
    public static final int compat_button_inset_horizontal_material = 2131361849;
    public static final int compat_button_inset_vertical_material = 2131361850;
    public static final int compat_button_padding_horizontal_material = 2131361851;
    public static final int compat_button_padding_vertical_material = 2131361852;
    public static final int compat_control_corner_material = 2131361853;
    public static final int corner_radius = 2131361854;
    public static final int detail_ad_banner_img_corner = 2131361855;
    public static final int detail_ad_banner_img_size = 2131361856;
    public static final int detail_ad_group_margin = 2131361857;
    public static final int detail_ad_group_space = 2131361858;
    public static final int detail_ad_layout_padding = 2131361859;
    public static final int detail_image_ad_margin_left = 2131361866;
    public static final int detail_image_ad_margin_right = 2131361867;
    public static final int detail_info_padding = 2131361868;
    public static final int detail_more_page_position_height = 2131361869;
    public static final int detail_more_page_position_interval = 2131361870;
    public static final int detail_more_page_position_width = 2131361871;
    public static final int detail_pgc_avatar_size = 2131361872;
    public static final int detail_pgc_name_margin_left = 2131361873;
    public static final int detail_related_gallery_horizontal_space = 2131361874;
    public static final int detail_related_gallery_margin = 2131361875;
    public static final int detail_related_gallery_pading = 2131361876;
    public static final int detail_title_bar_edit_corner = 2131361877;
    public static final int detail_tool_bar_comment_margin = 2131361878;
    public static final int detail_video_content_banner_height = 2131361881;
    public static final int detail_video_content_banner_margin_bottom = 2131361882;
    public static final int detail_video_content_banner_margin_top = 2131361883;
    public static final int dialog_list_padding_vertical_material = 2131361884;
    public static final int digg_info_layout_height = 2131361885;
    public static final int discover_titlebar_height = 2131361886;
    public static final int dislike_dialog_arrow_shift = 2131361887;
    public static final int dislike_dialog_horizontal_distance_to_anchor = 2131361888;
    public static final int dislike_dialog_item_horizontal_padding = 2131361889;
    public static final int dislike_dialog_max_width = 2131361890;
    public static final int dislike_dialog_to_pop_icon_space = 2131361891;
    public static final int dlg_btn_radius = 2131361892;
    public static final int dongtai_right_margin = 2131361893;
    public static final int download_button_radius = 2131361894;
    public static final int fastscroll_default_thickness = 2131361895;
    public static final int fastscroll_margin = 2131361896;
    public static final int fastscroll_minimum_range = 2131361897;
    public static final int feed_action_dialog_to_pop_icon_space_bottom = 2131361898;
    public static final int feed_action_dialog_to_pop_icon_space_top = 2131361899;
    public static final int feed_appad_pager_margin_left = 2131361900;
    public static final int feed_appad_pager_margin_right = 2131361901;
    public static final int feed_comment_padding = 2131361902;
    /**
     * Shares a prefix with feed_comment_padding but has its own identifier. Each name resolves on
     * its own, so changing one resource leaves the other as it is.
     */
    public static final int feed_comment_padding_bottom = 2131361794;
    public static final int feed_comment_video_padding_bottom = 2131361903;
    public static final int feed_info_layout_image_gap = 2131361904;
    public static final int feed_info_layout_margin_bottom = 2131361905;
    public static final int feed_info_layout_title_gap = 2131361906;
    public static final int feed_info_layout_title_gap_small = 2131361907;
    public static final int feed_item_abstract_comment_gap = 2131361795;
    public static final int feed_item_horizontal_margin = 2131361908;
    public static final int feed_item_vertical_margin = 2131361909;
    public static final int feed_large_image_margin_top = 2131361910;
    public static final int feed_like_layout_height = 2131361911;
    public static final int feed_margin = 2131361912;
    public static final int feed_stick_title_margin_bottom = 2131361913;
    public static final int feed_stick_title_margin_top = 2131361914;
    public static final int feed_title_margin_top = 2131361915;
    public static final int feed_user_avatar_size = 2131361916;
    public static final int feed_zz_comment_bottom_margin = 2131361918;
    public static final int feed_zz_comment_top_margin = 2131361919;
    public static final int feedback_avatar_radius = 2131361920;
    public static final int feedback_avatar_size = 2131361921;
    public static final int feedback_image_padding = 2131361922;
    public static final int feedback_item_margin_left = 2131361923;
    public static final int feedback_item_margin_right = 2131361924;
    public static final int flexible_both_margin_bottom = 2131361925;
    public static final int flexible_onlytop_margin_bottom = 2131361926;
    public static final int header_footer_left_right_padding = 2131361927;
    public static final int header_footer_top_bottom_padding = 2131361928;
    public static final int horizontal_padding = 2131361929;
    public static final int horizontal_padding_small = 2131361930;
    public static final int indicator_internal_padding = 2131361931;
    public static final int indicator_right_padding = 2131361932;
    public static final int info_view_group_creativity_margin_bottom = 2131361933;
    public static final int info_view_group_creativity_margin_left = 2131361934;
    public static final int info_view_group_creativity_margin_right = 2131361935;
    public static final int info_view_group_creativity_margin_top = 2131361936;
    public static final int info_view_group_creativity_padding_bottom = 2131361937;
    public static final int info_view_group_creativity_padding_left = 2131361938;
    public static final int info_view_group_creativity_padding_right = 2131361939;
    public static final int info_view_group_creativity_padding_top = 2131361940;
    public static final int item_ad_total_padding = 2131361941;
    public static final int item_image_height = 2131361942;
    public static final int item_image_max_width = 2131361943;
    public static final int item_image_total_padding = 2131361944;
    public static final int item_image_width = 2131361945;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131361946;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131361947;
    public static final int item_touch_helper_swipe_escape_velocity = 2131361948;
    public static final int large_image_ad_info_layout_right_margin = 2131361949;
    public static final int large_pad_min_height = 2131361950;
    public static final int large_pad_min_width = 2131361951;
    public static final int list_comment_bg_top_margin = 2131361952;
    public static final int list_comment_bg_top_margin_2 = 2131361953;
    public static final int list_item_horizontal_inside_padding = 2131361954;
    public static final int list_item_horizontal_outside_padding = 2131361955;
    public static final int list_item_left_popicon_padding = 2131361956;
    public static final int list_item_vertical_inside_padding = 2131361957;
    public static final int list_item_vertical_inside_padding_3 = 2131361958;
    public static final int list_item_vertical_outside_padding = 2131361959;
    public static final int main_content_layout_margin_bottom = 2131361960;
    public static final int main_search_layout_height = 2131361961;
    public static final int main_search_layout_height_red = 2131361962;
    public static final int main_search_layout_height_white = 2131361963;
    /**
     * These four more_comments entries form one run of consecutive values, 2131361796 to
     * 2131361799, separate from the surrounding fields.
     */
    public static final int more_comments_action_margin_top = 2131361796;
    public static final int more_comments_margin_bottom = 2131361797;
    public static final int more_comments_margin_top = 2131361798;
    public static final int more_comments_title_margin_bottom = 2131361799;
    public static final int multi_image_title_gap = 2131361964;
    public static final int new_article_related_margin = 2131361965;
    public static final int new_article_related_videotime_margin = 2131361966;
    public static final int new_info_layout_line2_text_size = 2131361967;
    public static final int new_omment_contents_margin_left = 2131361968;
    public static final int new_top_category_height = 2131361969;
    public static final int notification_action_icon_size = 2131361970;
    public static final int notification_action_text_size = 2131361971;
    public static final int notification_big_circle_margin = 2131361972;
    public static final int notification_content_margin_start = 2131361800;
    public static final int notification_large_icon_height = 2131361973;
    public static final int notification_large_icon_width = 2131361974;
    public static final int notification_main_column_padding_top = 2131361801;
    public static final int notification_media_narrow_margin = 2131361802;
    public static final int notification_right_icon_size = 2131361975;
    /**
     * This is the lowest identifier in the class, 2131361792. The highest is
     * widget_article_image_width at 2131362067. No two fields here share a value, so the constants
     * can serve as distinct map keys or switch labels.
     */
    public static final int notification_right_side_padding_top = 2131361792;
    public static final int notification_small_icon_background_padding = 2131361976;
    public static final int notification_small_icon_size_as_large = 2131361977;
    public static final int notification_subtext_size = 2131361978;
    public static final int notification_top_pad = 2131361979;
    public static final int notification_top_pad_large_text = 2131361980;
    public static final int notify_dialog_content_with_image_padding_top = 2131361981;
    public static final int notify_dialog_content_with_no_image_padding_top = 2131361982;
    public static final int notify_view_height = 2131361983;
    public static final int pic_detail_related_picture_horizontal_gap = 2131361984;
    public static final int pic_detail_related_picture_vertical_gap = 2131361985;
    public static final int pic_detail_title_bar_height = 2131361986;
    public static final int polaris_shadow_height = 2131361987;
    public static final int polaris_title_bar_height = 2131361988;
    public static final int progress_bar_size = 2131361989;
    public static final int progress_stroke_width = 2131361990;
    public static final int publish_topic_layout_min_height = 2131361991;
    public static final int reflux_guide_dialog_radius = 2131361992;
    public static final int reflux_guide_dialog_width = 2131361993;
    public static final int related_grid_view_vertical_spacing = 2131361994;
    public static final int right_image_ad_image_tag_icon_margin_top = 2131361995;
    public static final int right_image_ad_info_layout_right_margin = 2131361996;
    public static final int right_info_view_group_margin_right = 2131361997;
    public static final int right_info_view_group_margin_top = 2131361998;
    public static final int section_height = 2131361999;
    public static final int shadow_height = 2131362000;
    public static final int share_dialog_height = 2131362001;
    public static final int share_dialog_padding = 2131362002;
    public static final int share_dialog_width = 2131362003;
    public static final int share_icon_height = 2131362004;
    public static final int share_icon_space = 2131362005;
    public static final int share_item_height = 2131362006;
    public static final int share_right_offset = 2131362007;
    public static final int social_list_avatar_corner = 2131362008;
    public static final int social_list_avatar_size = 2131362009;
    public static final int source_icon_height = 2131362010;
    public static final int source_icon_max_width = 2131362011;
    public static final int source_icon_width = 2131362012;
    public static final int splash_ad_ignore = 2131362013;
    public static final int splash_ad_video_container_maxheight = 2131362014;
    public static final int splash_ad_video_container_minheight = 2131362015;
    public static final int sub_tag_layout_devider = 2131362016;
    public static final int sub_tag_layout_height = 2131362017;
    public static final int sub_tag_layout_height_without_devider = 2131362018;
    public static final int subchannel_layout_left_right = 2131362019;
    public static final int subchannel_margin_bottom = 2131362020;
    public static final int subchannel_margin_left = 2131362021;
    public static final int subchannel_margin_top = 2131362022;
    public static final int subchannel_padding_left_right = 2131362023;
    public static final int subchannel_padding_top_bottom = 2131362024;
    public static final int subscribe_avatar_list_corner = 2131362025;
    public static final int subscribe_avatar_list_size = 2131362026;
    public static final int subscribe_avatar_stroke = 2131362027;
    public static final int subscribe_entry_avatar_list_size = 2131362028;
    public static final int subscribe_entry_item_height = 2131362029;
    public static final int suggestion_dropdown_vertical_offset = 2131362030;
    public static final int tab_bar_height = 2131362031;
    public static final int tab_space = 2131362032;
    public static final int thumb_image_container_top_margin = 2131362033;
    /**
     * Text sizes are read the same way. getDimension returns a value already converted to pixels,
     * so pass it to TextView.setTextSize with TypedValue.COMPLEX_UNIT_PX rather than the default
     * sp unit, or the size is scaled twice.
     */
    public static final int tiktok_label_text_font_size = 2131362034;
    public static final int title_bar_divider_height = 2131362035;
    public static final int title_bar_height = 2131362036;
    public static final int tool_bar_height = 2131362037;
    /**
     * Four identifiers, 2131362038 to 2131362041, are skipped between tool_bar_height and this
     * field.
     */
    public static final int update_avatar_size = 2131362042;
    public static final int update_btn_width = 2131362043;
    public static final int update_content_empty_textsize = 2131362044;
    public static final int update_left_image_size = 2131362045;
    public static final int update_right_image_size = 2131362046;
    public static final int video_container_maxheight = 2131362047;
    public static final int video_container_minheight = 2131362048;
    public static final int video_cover_duration_margin_right_bottom = 2131362049;
    public static final int video_cover_padding_horizon = 2131362050;
    public static final int video_cover_padding_vertical = 2131362051;
    public static final int video_detail_sharebar_padding = 2131362052;
    public static final int video_digg_author_size = 2131362053;
    public static final int video_digg_divider_height = 2131362054;
    public static final int video_digg_icon_height = 2131362055;
    public static final int video_digg_padding_bottom_normal = 2131362056;
    public static final int video_digg_padding_bottom_with_comment = 2131362057;
    public static final int video_digg_padding_top = 2131362058;
    public static final int video_infos_bottom_padding = 2131362059;
    public static final int video_infos_top_padding = 2131362060;
    public static final int video_mini_window_margin_bottom = 2131362061;
    public static final int video_mini_window_margin_right = 2131362062;
    public static final int video_switch_author_size = 2131362063;
    public static final int video_switch_source_infos_height = 2131362064;
    public static final int video_swtich_infos_height = 2131362065;
    public static final int widget_article_image_heigh = 2131362066;
    public static final int widget_article_image_width = 2131362067;

    /**
     * Public no-argument constructor. The class has no instance state, so an instance carries
     * nothing beyond the static constants.
     */
    public R$dimen() {
    }
}
