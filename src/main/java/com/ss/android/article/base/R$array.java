package com.ss.android.article.base;

/**
 * Array resource IDs, type 0x0C. 2131492864 is 0x7F0C0000, entry 0, held by account_avatar_type,
 * and weekday_names is entry 34.
 */
public final class R$array
{
  public static final int account_avatar_type = 2131492864;
  public static final int article_detail_subscribe_cellflag_choices = 2131492865;
  public static final int browser_schema_color = 2131492866;
  public static final int browser_schema_diable_history = 2131492867;
  public static final int browser_schema_icon = 2131492868;
  public static final int browser_schema_menu = 2131492869;
  public static final int browser_schema_postion = 2131492870;
  public static final int cellflag_choices = 2131492871;
  public static final int city_list = 2131492872;
  public static final int download_choices = 2131492876;
  public static final int fontsize_choices = 2131492877;
  public static final int guide_pictures = 2131492878;
  public static final int list_comment_choices = 2131492879;
  public static final int list_mode_choices = 2131492880;
  public static final int load_image_choices = 2131492881;
  public static final int qq_packages = 2131492882;
  public static final int refresh_list_choices = 2131492883;
  /**
   * The report_* IDs are blank finals assigned in the static block, so they are read at run time
   * and cannot be switch case labels. Their entries run from 20 to 29 in the same order as their
   * declarations.
   */
  public static final int report_essay_names;
  public static final int report_essay_values;
  public static final int report_names;
  public static final int report_post_names;
  public static final int report_post_values;
  public static final int report_user_names;
  public static final int report_user_values;
  public static final int report_values;
  public static final int report_video_names;
  public static final int report_video_values;
  public static final int search_cellflag_choices = 2131492894;
  public static final int sina_weibo_packages = 2131492895;
  public static final int volcano_cellflag_choices = 2131492897;
  public static final int weekday_names = 2131492898;

  static
  {
    report_essay_names = 2131492884;
    report_essay_values = 2131492885;
    report_names = 2131492886;
    report_post_names = 2131492887;
    report_post_values = 2131492888;
    report_user_names = 2131492889;
    report_user_values = 2131492890;
    report_values = 2131492891;
    report_video_names = 2131492892;
    report_video_values = 2131492893;
  }
}
