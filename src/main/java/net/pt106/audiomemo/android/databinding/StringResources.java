/*
 * Holds a flat table of named int constants, one per string entry, with no methods and no state
 * that changes at run time. Callers read a field by name and pass the number on. Nothing here maps
 * a number back to a name or to text. A misspelled field name fails at compile time, but picking
 * the wrong one of two similar names compiles and silently yields a different number.
 */
package net.pt106.audiomemo.android.databinding;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one. Every member is static, so an instance would carry nothing and all
 * access goes through the class name.
 */
public final class StringResources {

    /**
     * Each field is public static final int with a literal initializer, which makes it a
     * compile-time constant. Java copies the value into every class that reads it, so changing a
     * number here does not reach callers until they are recompiled. The same property lets these
     * fields serve as case labels in a switch.
     */
    public static final int PREFERENCES_KEY = 2131820550;
    /**
     * Declaration order does not follow numeric order. common_unsaved is 2131820620, yet the next
     * field, common_saved, is 2131820617, and common_deleted below is 2131820599. Code must not
     * assume that a later field holds a larger value.
     */
    public static final int common_unsaved = 2131820620;
    public static final int common_saved = 2131820617;
    public static final int error_message_not_saved = 2131820631;
    public static final int common_deleted = 2131820599;
    /**
     * The dialog fields share one run of numbers, 2131820624 through 2131820629, although dialogOk
     * is declared far below. dialogOk (2131820625) and dialog_button_ok (2131820627) are different
     * values, so one cannot stand in for the other.
     */
    public static final int dialog_do_end = 2131820629;
    public static final int dialogYes = 2131820626;
    public static final int dialogNo = 2131820624;
    public static final int dialog_button_ok = 2131820627;
    public static final int dialog_cancel = 2131820628;
    public static final int error_message_common = 2131820630;
    public static final int toast_message = 2131820778;
    public static final int common_default_title = 2131820598;
    public static final int error_message_not_title_and_memo = 2131820632;
    public static final int title_memo_detail = 2131820774;
    /**
     * These capitalized names take the nine values 2131820544 to 2131820552, with PREFERENCES_KEY
     * at 2131820550 in between. Several have lower-case near twins with other numbers. AppAboutUrl
     * is 2131820545, while app_about_url is 2131820582 and amazon_app_about_url is 2131820580.
     * ContactFormUrl is 2131820547, while contact_form_url is 2131820622.
     */
    public static final int AppAbout = 2131820544;
    public static final int Option = 2131820548;
    public static final int TwTweet = 2131820552;
    public static final int ContactForm = 2131820546;
    public static final int ContactFormUrl = 2131820547;
    public static final int PrivacyPolicy = 2131820551;
    public static final int OtherApp = 2131820549;
    public static final int error_message_to_setting_record_audio = 2131820634;
    public static final int error_message_to_setting_notification = 2131820633;
    public static final int group_detail_detail_hint = 2131820647;
    public static final int export_text = 2131820636;
    public static final int export_title = 2131820637;
    public static final int speech_speed = 2131820766;
    /**
     * Here the off value sits below the on value: repeat_mode_off is 2131820760 and repeat_mode_on
     * is 2131820761, although on is declared first. Comparing these numbers does not tell on from
     * off.
     */
    public static final int repeat_mode = 2131820759;
    public static final int repeat_mode_on = 2131820761;
    public static final int repeat_mode_off = 2131820760;
    public static final int dialogOk = 2131820625;
    /**
     * Counting these nine fields and the thirty-one declared further down, the mdtp_ constants are
     * forty fields that fill every value from 2131820670 (mdtp_am) to 2131820709
     * (mdtp_year_picker_description) with no gap. Adding or moving one here would need a number
     * outside that run to avoid a clash.
     */
    public static final int mdtp_hour_picker_description = 2131820682;
    public static final int mdtp_minute_picker_description = 2131820684;
    public static final int mdtp_second_picker_description = 2131820694;
    public static final int mdtp_select_hours = 2131820696;
    public static final int mdtp_select_minutes = 2131820697;
    public static final int mdtp_select_seconds = 2131820698;
    public static final int mdtp_ok = 2131820689;
    public static final int mdtp_cancel = 2131820672;
    public static final int mdtp_day_picker_description = 2131820679;
    public static final int app_about_url = 2131820582;
    public static final int local_notification_alert_body = 2131820669;
    public static final int loadingMessage = 2131820668;
    public static final int select_social_twitter_message = 2131820765;
    public static final int select_social_tweet_title = 2131820764;
    public static final int amazon_other_app_url = 2131820581;
    public static final int amazon_app_about_url = 2131820580;
    /**
     * The appirator fields take the seven consecutive values 2131820586 to 2131820592, with
     * appirator_app_title lowest and appirator_rate_title highest. The rate_dialog fields further
     * down form their own run, 2131820751 to 2131820755, and share no number with this group.
     */
    public static final int appirator_rate_title = 2131820592;
    public static final int appirator_app_title = 2131820586;
    public static final int appirator_message = 2131820591;
    public static final int appirator_button_rate = 2131820587;
    public static final int appirator_button_rate_cancel = 2131820588;
    public static final int appirator_button_rate_later = 2131820589;
    public static final int appirator_market_url = 2131820590;
    public static final int app_version = 2131820584;
    public static final int contact_form_url = 2131820622;
    public static final int other_app_url = 2131820736;
    public static final int select_social_tweet_bitly = 2131820763;
    public static final int mdtp_date_v1_monthyear = 2131820676;
    public static final int mdtp_date_v2_daymonthyear = 2131820677;
    public static final int mdtp_ampm_circle_radius_multiplier = 2131820671;
    public static final int mdtp_text_size_multiplier_inner = 2131820701;
    public static final int mdtp_text_size_multiplier_inner_v2 = 2131820702;
    public static final int mdtp_text_size_multiplier_normal = 2131820703;
    public static final int mdtp_text_size_multiplier_outer = 2131820704;
    public static final int mdtp_text_size_multiplier_outer_v2 = 2131820705;
    public static final int mdtp_numbers_radius_multiplier_inner = 2131820686;
    public static final int mdtp_numbers_radius_multiplier_normal = 2131820687;
    public static final int mdtp_numbers_radius_multiplier_outer = 2131820688;
    public static final int mdtp_selection_radius_multiplier = 2131820700;
    public static final int mdtp_circle_radius_multiplier = 2131820673;
    public static final int mdtp_circle_radius_multiplier_24HourMode = 2131820674;
    public static final int mdtp_date = 2131820675;
    public static final int mdtp_time = 2131820706;
    public static final int mdtp_next_month_arrow_description = 2131820685;
    public static final int mdtp_previous_month_arrow_description = 2131820691;
    public static final int mdtp_sans_serif = 2131820693;
    public static final int mdtp_done_label = 2131820681;
    public static final int mdtp_year_picker_description = 2131820709;
    public static final int mdtp_day_of_week_label_typeface = 2131820678;
    public static final int mdtp_radial_numbers_typeface = 2131820692;
    public static final int mdtp_time_placeholder = 2131820707;
    public static final int mdtp_time_separator = 2131820708;
    public static final int mdtp_deleted_key = 2131820680;
    public static final int mdtp_select_day = 2131820695;
    public static final int mdtp_select_year = 2131820699;
    public static final int mdtp_item_is_selected = 2131820683;
    public static final int mdtp_am = 2131820670;
    public static final int mdtp_pm = 2131820690;
    public static final int toolbar_back = 2131820779;
    public static final int AppAboutUrl = 2131820545;
    public static final int group_list_empty = 2131820650;
    public static final int group = 2131820646;
    public static final int export = 2131820635;
    public static final int option_title = 2131820735;
    public static final int title_group_detail = 2131820772;
    public static final int group_detail_title_hint = 2131820649;
    public static final int group_detail_memo = 2131820648;
    public static final int title_group_list = 2131820773;
    public static final int app_name = 2131820583;
    public static final int option_about_app = 2131820730;
    public static final int title_memo_list = 2131820776;
    public static final int common_ok = 2131820615;
    public static final int common_cancel = 2131820597;
    public static final int memo_list_do_delete = 2131820716;
    public static final int memo_list_sort = 2131820724;
    public static final int memo_list_filter_title = 2131820721;
    /**
     * Together with memo_list_filter_all at 2131820718 and memo_list_filter_title at 2131820721,
     * the filter fields fill 2131820718 to 2131820723. memo_list_sort follows at 2131820724, so a
     * range test over the filter values must stop at 2131820723.
     */
    public static final int memo_list_filter_date_asc = 2131820719;
    public static final int memo_list_filter_date_desc = 2131820720;
    public static final int memo_list_filter_title_asc = 2131820722;
    public static final int memo_list_filter_title_desc = 2131820723;
    public static final int memo_list_empty = 2131820717;
    public static final int memo_list_filter_all = 2131820718;
    public static final int title_memo_edit = 2131820775;
    public static final int memo_detail_title_hint = 2131820715;
    public static final int memo_detail_detail_hint = 2131820710;
    public static final int memo_detail_notify = 2131820712;
    public static final int memo_detail_notify_date = 2131820713;
    public static final int memo_detail_notify_time = 2131820714;
    public static final int common_update_time = 2131820621;
    public static final int memo_detail_group_unregistered = 2131820711;
    public static final int option_share = 2131820734;
    /**
     * In every init pair the detail value is exactly one below its title. init_memo_1_detail is
     * 2131820654 and init_memo_1_title is 2131820655. Each memo pair sits two above the previous
     * one, so memo 7 ends at 2131820667. Both fields of a pair are still declared separately and
     * should be read by name.
     */
    public static final int init_group_1_title = 2131820653;
    public static final int init_group_1_detail = 2131820652;
    public static final int init_memo_1_title = 2131820655;
    public static final int init_memo_1_detail = 2131820654;
    public static final int init_memo_2_title = 2131820657;
    public static final int init_memo_2_detail = 2131820656;
    public static final int init_memo_3_title = 2131820659;
    public static final int init_memo_3_detail = 2131820658;
    public static final int init_memo_4_title = 2131820661;
    public static final int init_memo_4_detail = 2131820660;
    public static final int init_memo_5_title = 2131820663;
    public static final int init_memo_5_detail = 2131820662;
    public static final int init_memo_6_title = 2131820665;
    public static final int init_memo_6_detail = 2131820664;
    public static final int init_memo_7_title = 2131820667;
    public static final int init_memo_7_detail = 2131820666;
    public static final int common_google_play_services_unknown_issue = 2131820608;
    public static final int title_memo_read = 2131820777;
    public static final int option_contact_form = 2131820731;
    public static final int option_privacy_policy = 2131820733;
    public static final int option_other_app = 2131820732;
    /**
     * The four quick_memo fields use 2131820745 to 2131820748. quick_memo_positive_button
     * (2131820748) is one above quick_memo_negative_button (2131820747), the reverse of their
     * declaration order.
     */
    public static final int quick_memo_insert_title = 2131820745;
    public static final int quick_memo_message = 2131820746;
    public static final int quick_memo_positive_button = 2131820748;
    public static final int quick_memo_negative_button = 2131820747;
    public static final int memo_quick_detail_hint = 2131820725;
    public static final int notification_channel_id_1 = 2131820729;
    public static final int push_channel_name = 2131820743;
    public static final int push_channel_name_description = 2131820744;
    public static final int support_mail = 2131820768;
    public static final int support_mail_choose = 2131820769;
    public static final int support_mail_title = 2131820771;
    public static final int support_mail_footer = 2131820770;
    public static final int rate_dialog_title = 2131820755;
    public static final int rate_dialog_ok = 2131820754;
    public static final int rate_dialog_no = 2131820753;
    public static final int rate_dialog_message = 2131820752;
    public static final int rate_dialog_cancel = 2131820751;
    public static final int search_menu_title = 2131820762;
    public static final int nav_app_bar_navigate_up_description = 2131820727;
    public static final int nav_app_bar_open_drawer_description = 2131820728;
    public static final int appbar_scrolling_view_behavior = 2131820585;
    public static final int bottom_sheet_behavior = 2131820593;
    public static final int character_counter_content_description = 2131820594;
    public static final int character_counter_pattern = 2131820595;
    public static final int fab_transformation_scrim_behavior = 2131820638;
    public static final int fab_transformation_sheet_behavior = 2131820639;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820651;
    public static final int mtrl_chip_close_icon_content_description = 2131820726;
    /**
     * These twenty-seven abc_ fields fill 2131820553 to 2131820579 without a gap, but not in
     * declaration order. The first one declared is 2131820555, and the run ends at
     * abc_capital_off, which is 2131820559.
     */
    public static final int abc_action_menu_overflow_description = 2131820555;
    public static final int abc_action_bar_home_description = 2131820553;
    public static final int abc_action_bar_up_description = 2131820554;
    public static final int abc_toolbar_collapse_description = 2131820579;
    public static final int abc_action_mode_done = 2131820556;
    public static final int abc_activity_chooser_view_see_all = 2131820557;
    public static final int abc_activitychooserview_choose_application = 2131820558;
    public static final int abc_searchview_description_search = 2131820574;
    public static final int abc_searchview_description_submit = 2131820575;
    public static final int abc_searchview_description_voice = 2131820576;
    public static final int abc_searchview_description_query = 2131820573;
    public static final int abc_searchview_description_clear = 2131820572;
    public static final int abc_search_hint = 2131820571;
    public static final int abc_shareactionprovider_share_with = 2131820577;
    public static final int abc_shareactionprovider_share_with_application = 2131820578;
    public static final int abc_prepend_shortcut_label = 2131820570;
    public static final int abc_menu_meta_shortcut_label = 2131820566;
    public static final int abc_menu_shift_shortcut_label = 2131820567;
    public static final int abc_menu_sym_shortcut_label = 2131820569;
    public static final int abc_menu_function_shortcut_label = 2131820565;
    public static final int abc_menu_delete_shortcut_label = 2131820563;
    public static final int abc_menu_enter_shortcut_label = 2131820564;
    public static final int abc_menu_ctrl_shortcut_label = 2131820562;
    public static final int abc_menu_space_shortcut_label = 2131820568;
    public static final int abc_menu_alt_shortcut_label = 2131820561;
    public static final int abc_capital_on = 2131820560;
    public static final int abc_capital_off = 2131820559;
    /**
     * The four path_password fields take 2131820738 to 2131820741, and the two mask variants sit
     * between eye and strike_through.
     */
    public static final int password_toggle_content_description = 2131820737;
    public static final int path_password_eye = 2131820738;
    public static final int path_password_strike_through = 2131820741;
    public static final int path_password_eye_mask_strike_through = 2131820739;
    public static final int path_password_eye_mask_visible = 2131820740;
    /**
     * The last field declared is not the largest value. The whole table spans 2131820544
     * (AppAbout) to 2131820779 (toolbar_back), which is 236 numbers. With 205 fields declared, at
     * least 31 numbers in that span are unused here. A value inside the span therefore may match
     * no field.
     */
    public static final int status_bar_notification_info_overflow = 2131820767;

}
