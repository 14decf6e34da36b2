/*
 * Maps string resource names to the int IDs that Android's Resources and Context lookups accept,
 * so other code can fetch localized text through a constant rather than by name at run time. Every
 * member is a static final int set to a literal, so the class holds no mutable state and needs no
 * call order.
 */
package com.luck.picture.lib;

/**
 * Being final, the class cannot be subclassed, and the private constructor below stops it from
 * being instantiated, so it is only ever used through its static fields.
 */
public final class R$string {
  /**
   * Within this abc_ group the values rise by exactly one in alphabetical name order, for example
   * 2131820544 here, 2131820545 for the next name, and 2131820570 for
   * abc_toolbar_collapse_description. Because each field is a compile-time constant, javac copies
   * the number into every class that reads it, so changing a value here does not reach callers
   * that are already compiled. Each number must also match the resource table packaged with the
   * app, or getString would return the wrong text or throw Resources.NotFoundException.
   */
  public static final int abc_action_bar_home_description = 2131820544;
  
  public static final int abc_action_bar_up_description = 2131820545;
  
  public static final int abc_action_menu_overflow_description = 2131820546;
  
  public static final int abc_action_mode_done = 2131820547;
  
  public static final int abc_activity_chooser_view_see_all = 2131820548;
  
  public static final int abc_activitychooserview_choose_application = 2131820549;
  
  public static final int abc_capital_off = 2131820550;
  
  public static final int abc_capital_on = 2131820551;
  
  public static final int abc_menu_alt_shortcut_label = 2131820552;
  
  public static final int abc_menu_ctrl_shortcut_label = 2131820553;
  
  public static final int abc_menu_delete_shortcut_label = 2131820554;
  
  public static final int abc_menu_enter_shortcut_label = 2131820555;
  
  public static final int abc_menu_function_shortcut_label = 2131820556;
  
  public static final int abc_menu_meta_shortcut_label = 2131820557;
  
  public static final int abc_menu_shift_shortcut_label = 2131820558;
  
  public static final int abc_menu_space_shortcut_label = 2131820559;
  
  public static final int abc_menu_sym_shortcut_label = 2131820560;
  
  public static final int abc_prepend_shortcut_label = 2131820561;
  
  public static final int abc_search_hint = 2131820562;
  
  public static final int abc_searchview_description_clear = 2131820563;
  
  public static final int abc_searchview_description_query = 2131820564;
  
  public static final int abc_searchview_description_search = 2131820565;
  
  public static final int abc_searchview_description_submit = 2131820566;
  
  public static final int abc_searchview_description_voice = 2131820567;
  
  public static final int abc_shareactionprovider_share_with = 2131820568;
  
  public static final int abc_shareactionprovider_share_with_application = 2131820569;
  
  public static final int abc_toolbar_collapse_description = 2131820570;
  
  /**
   * The ps_ group starts at 2131820802 rather than 2131820571, the value that would follow
   * abc_toolbar_collapse_description. An ID from one group therefore cannot be computed by adding
   * an offset to an ID from another group. Inside this group the step is again one per name, in
   * alphabetical order.
   */
  public static final int ps_all_audio = 2131820802;
  
  public static final int ps_audio = 2131820803;
  
  public static final int ps_audio_empty = 2131820804;
  
  public static final int ps_audio_error = 2131820805;
  
  public static final int ps_camera = 2131820806;
  
  public static final int ps_camera_roll = 2131820807;
  
  public static final int ps_camera_roll_num = 2131820808;
  
  public static final int ps_cancel = 2131820809;
  
  public static final int ps_choose_limit_seconds = 2131820810;
  
  public static final int ps_choose_max_seconds = 2131820811;
  
  public static final int ps_choose_min_seconds = 2131820812;
  
  public static final int ps_completed = 2131820813;
  
  public static final int ps_confirm = 2131820814;
  
  public static final int ps_current_month = 2131820815;
  
  public static final int ps_current_week = 2131820816;
  
  public static final int ps_data_exception = 2131820817;
  
  public static final int ps_data_null = 2131820818;
  
  public static final int ps_default_original_image = 2131820819;
  
  public static final int ps_done = 2131820820;
  
  /**
   * Alphabetical ordering puts a name before any longer name that begins with it, which is why
   * ps_done gets 2131820820 and ps_done_front_num gets the next value, 2131820821.
   */
  public static final int ps_done_front_num = 2131820821;
  
  public static final int ps_editor = 2131820822;
  
  public static final int ps_empty = 2131820823;
  
  public static final int ps_empty_audio_title = 2131820824;
  
  public static final int ps_empty_title = 2131820825;
  
  public static final int ps_error = 2131820826;
  
  public static final int ps_gif_tag = 2131820827;
  
  public static final int ps_go_setting = 2131820828;
  
  public static final int ps_jurisdiction = 2131820829;
  
  public static final int ps_know = 2131820830;
  
  public static final int ps_long_chart = 2131820831;
  
  public static final int ps_message_audio_max_num = 2131820832;
  
  public static final int ps_message_max_num = 2131820833;
  
  public static final int ps_message_video_max_num = 2131820834;
  
  public static final int ps_min_audio_num = 2131820835;
  
  public static final int ps_min_img_num = 2131820836;
  
  public static final int ps_min_video_num = 2131820837;
  
  public static final int ps_not_crop_data = 2131820838;
  
  public static final int ps_original_image = 2131820839;
  
  public static final int ps_pause_audio = 2131820840;
  
  public static final int ps_photograph = 2131820841;
  
  public static final int ps_play_audio = 2131820842;
  
  public static final int ps_please = 2131820843;
  
  public static final int ps_please_select = 2131820844;
  
  public static final int ps_preview = 2131820845;
  
  public static final int ps_preview_image_num = 2131820846;
  
  public static final int ps_preview_num = 2131820847;
  
  public static final int ps_prompt = 2131820848;
  
  public static final int ps_prompt_audio_content = 2131820849;
  
  public static final int ps_prompt_image_content = 2131820850;
  
  public static final int ps_prompt_video_content = 2131820851;
  
  public static final int ps_quit_audio = 2131820852;
  
  public static final int ps_record_video = 2131820853;
  
  public static final int ps_rule = 2131820854;
  
  public static final int ps_save_audio_error = 2131820855;
  
  public static final int ps_save_image_error = 2131820856;
  
  public static final int ps_save_success = 2131820857;
  
  public static final int ps_save_video_error = 2131820858;
  
  public static final int ps_select = 2131820859;
  
  public static final int ps_select_audio_max_second = 2131820860;
  
  public static final int ps_select_audio_min_second = 2131820861;
  
  /**
   * The select limit entries follow the same one-step sequence: ps_select_max_size is 2131820862
   * and ps_select_min_size is 2131820863, so adding a resource that sorts between existing names
   * would shift every later ID.
   */
  public static final int ps_select_max_size = 2131820862;
  
  public static final int ps_select_min_size = 2131820863;
  
  public static final int ps_select_no_support = 2131820864;
  
  public static final int ps_select_video_max_second = 2131820865;
  
  public static final int ps_select_video_min_second = 2131820866;
  
  public static final int ps_send = 2131820867;
  
  public static final int ps_send_num = 2131820868;
  
  public static final int ps_stop_audio = 2131820869;
  
  public static final int ps_take_picture = 2131820870;
  
  public static final int ps_tape = 2131820871;
  
  public static final int ps_use_camera = 2131820872;
  
  public static final int ps_use_sound = 2131820873;
  
  public static final int ps_video_error = 2131820874;
  
  public static final int ps_video_toast = 2131820875;
  
  public static final int ps_warning = 2131820876;
  
  public static final int ps_webp_tag = 2131820877;
  
  /**
   * search_menu_title and status_bar_notification_info_overflow continue directly after
   * ps_webp_tag, at 2131820878 and 2131820879, so the ps_ block and these two names form one
   * unbroken run.
   */
  public static final int search_menu_title = 2131820878;
  
  public static final int status_bar_notification_info_overflow = 2131820879;
  
  /**
   * The constructor has no body and is private, so nothing outside this class can create an
   * instance. The constant fields remain the only way the class is used.
   */
  private R$string() {}
}
