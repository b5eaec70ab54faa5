/*
 * Holds integer view ids as public static final int fields, each marked @IdRes so Android lint can
 * tell them apart from other kinds of resource ints. There are no methods and no instances:
 * callers read a field through the class name and use its number directly. Most fields get their
 * value in the declaration and are compile-time constants. About three dozen are declared blank
 * and filled in by the static initializer at the end. Values rise in the same order as the names
 * are listed, with occasional skipped numbers, so a name's place in the list, not any numeric
 * suffix, decides how its value compares to others.
 */
package net.pt106.audiomemo.android.databinding;

import androidx.annotation.IdRes;

/**
 * Declared final so no subclass can extend it or hide its fields. Every member is static, so
 * access looks like ResourceIds.save_button and never needs an object.
 */
public final class ResourceIds {
  @IdRes
  public static final int ALT = 2131361792;

  /**
   * ALT through SYM take ten consecutive values, 2131361792 to 2131361801, and accelerate carries
   * on at 2131361802, so no number is skipped between the uppercase names and the first lowercase
   * one.
   */
  @IdRes
  public static final int CTRL = 2131361793;

  @IdRes
  public static final int FUNCTION = 2131361794;

  @IdRes
  public static final int META = 2131361795;

  @IdRes
  public static final int NO_DEBUG = 2131361796;

  @IdRes
  public static final int SHIFT = 2131361797;

  @IdRes
  public static final int SHOW_ALL = 2131361798;

  @IdRes
  public static final int SHOW_PATH = 2131361799;

  @IdRes
  public static final int SHOW_PROGRESS = 2131361800;

  @IdRes
  public static final int SYM = 2131361801;

  @IdRes
  public static final int accelerate = 2131361802;

  @IdRes
  public static final int accessibility_action_clickable_span = 2131361803;

  /**
   * The numbered entries below follow text order of their names, not numeric order of the suffix.
   * action_0 is 2131361804, action_1 is 2131361805, and action_10 comes next at 2131361806, so
   * adding the suffix to action_0's value does not give the right field.
   */
  @IdRes
  public static final int accessibility_custom_action_0 = 2131361804;

  @IdRes
  public static final int accessibility_custom_action_1 = 2131361805;

  @IdRes
  public static final int accessibility_custom_action_10 = 2131361806;

  @IdRes
  public static final int accessibility_custom_action_11 = 2131361807;

  @IdRes
  public static final int accessibility_custom_action_12 = 2131361808;

  @IdRes
  public static final int accessibility_custom_action_13 = 2131361809;

  @IdRes
  public static final int accessibility_custom_action_14 = 2131361810;

  @IdRes
  public static final int accessibility_custom_action_15 = 2131361811;

  @IdRes
  public static final int accessibility_custom_action_16 = 2131361812;

  @IdRes
  public static final int accessibility_custom_action_17 = 2131361813;

  @IdRes
  public static final int accessibility_custom_action_18 = 2131361814;

  @IdRes
  public static final int accessibility_custom_action_19 = 2131361815;

  /**
   * accessibility_custom_action_2 is 2131361816, one above accessibility_custom_action_19 at
   * 2131361815. It is larger than every entry from _10 to _19 even though its suffix is smaller.
   */
  @IdRes
  public static final int accessibility_custom_action_2 = 2131361816;

  @IdRes
  public static final int accessibility_custom_action_20 = 2131361817;

  @IdRes
  public static final int accessibility_custom_action_21 = 2131361818;

  @IdRes
  public static final int accessibility_custom_action_22 = 2131361819;

  @IdRes
  public static final int accessibility_custom_action_23 = 2131361820;

  @IdRes
  public static final int accessibility_custom_action_24 = 2131361821;

  @IdRes
  public static final int accessibility_custom_action_25 = 2131361822;

  @IdRes
  public static final int accessibility_custom_action_26 = 2131361823;

  @IdRes
  public static final int accessibility_custom_action_27 = 2131361824;

  @IdRes
  public static final int accessibility_custom_action_28 = 2131361825;

  @IdRes
  public static final int accessibility_custom_action_29 = 2131361826;

  /**
   * The same rule again: accessibility_custom_action_3 is 2131361827, just after _29 at 2131361826
   * and just before _30 at 2131361828.
   */
  @IdRes
  public static final int accessibility_custom_action_3 = 2131361827;

  @IdRes
  public static final int accessibility_custom_action_30 = 2131361828;

  @IdRes
  public static final int accessibility_custom_action_31 = 2131361829;

  @IdRes
  public static final int accessibility_custom_action_4 = 2131361830;

  @IdRes
  public static final int accessibility_custom_action_5 = 2131361831;

  @IdRes
  public static final int accessibility_custom_action_6 = 2131361832;

  @IdRes
  public static final int accessibility_custom_action_7 = 2131361833;

  @IdRes
  public static final int accessibility_custom_action_8 = 2131361834;

  @IdRes
  public static final int accessibility_custom_action_9 = 2131361835;

  @IdRes
  public static final int action0 = 2131361836;

  @IdRes
  public static final int action_bar = 2131361837;

  @IdRes
  public static final int action_bar_activity_content = 2131361838;

  @IdRes
  public static final int action_bar_container = 2131361839;

  @IdRes
  public static final int action_bar_root = 2131361840;

  @IdRes
  public static final int action_bar_spinner = 2131361841;

  @IdRes
  public static final int action_bar_subtitle = 2131361842;

  @IdRes
  public static final int action_bar_title = 2131361843;

  @IdRes
  public static final int action_container = 2131361844;

  @IdRes
  public static final int action_context_bar = 2131361845;

  @IdRes
  public static final int action_divider = 2131361846;

  @IdRes
  public static final int action_image = 2131361847;

  @IdRes
  public static final int action_menu_divider = 2131361848;

  @IdRes
  public static final int action_menu_presenter = 2131361849;

  @IdRes
  public static final int action_mode_bar = 2131361850;

  @IdRes
  public static final int action_mode_bar_stub = 2131361851;

  @IdRes
  public static final int action_mode_close_button = 2131361852;

  @IdRes
  public static final int action_text = 2131361853;

  @IdRes
  public static final int actions = 2131361854;

  @IdRes
  public static final int activity_chooser_view_content = 2131361855;

  @IdRes
  public static final int add = 2131361856;

  /**
   * The list skips numbers here: add is 2131361856 and alertTitle is 2131361859, so 2131361857 and
   * 2131361858 are not held by any field. Neighbouring names do not always differ by exactly one.
   */
  @IdRes
  public static final int alertTitle = 2131361859;

  @IdRes
  public static final int aligned = 2131361860;

  @IdRes
  public static final int always = 2131361862;

  @IdRes
  public static final int animateToEnd = 2131361863;

  @IdRes
  public static final int animateToStart = 2131361864;

  @IdRes
  public static final int appbar = 2131361865;

  @IdRes
  public static final int asConfigured = 2131361866;

  @IdRes
  public static final int async = 2131361867;

  @IdRes
  public static final int audio_play_button = 2131361868;

  @IdRes
  public static final int auto = 2131361869;

  @IdRes
  public static final int autoComplete = 2131361870;

  @IdRes
  public static final int autoCompleteToEnd = 2131361871;

  @IdRes
  public static final int autoCompleteToStart = 2131361872;

  /**
   * Another skip: autoCompleteToStart is 2131361872 and baseline is 2131361874, with nothing at
   * 2131361873.
   */
  @IdRes
  public static final int baseline = 2131361874;

  @IdRes
  public static final int beginning = 2131361876;

  @IdRes
  public static final int blocking = 2131361877;

  @IdRes
  public static final int bottom = 2131361878;

  @IdRes
  public static final int bounce = 2131361879;

  @IdRes
  public static final int buttonPanel = 2131361880;

  @IdRes
  public static final int button_left = 2131361881;

  @IdRes
  public static final int button_right = 2131361882;

  @IdRes
  public static final int cancel = 2131361883;

  @IdRes
  public static final int cancel_action = 2131361884;

  @IdRes
  public static final int center = 2131361885;

  /**
   * center is 2131361885 and center_vertical is 2131361887. Code must not derive one from the
   * other by adding one.
   */
  @IdRes
  public static final int center_vertical = 2131361887;

  @IdRes
  public static final int chain = 2131361888;

  @IdRes
  public static final int checkbox = 2131361890;

  @IdRes
  public static final int checked = 2131361891;

  @IdRes
  public static final int chronometer = 2131361892;

  @IdRes
  public static final int collapseActionView = 2131361895;

  @IdRes
  public static final int container = 2131361896;

  @IdRes
  public static final int content = 2131361897;

  @IdRes
  public static final int contentPanel = 2131361898;

  @IdRes
  public static final int coordinator = 2131361899;

  @IdRes
  public static final int cos = 2131361900;

  @IdRes
  public static final int custom = 2131361901;

  @IdRes
  public static final int customPanel = 2131361902;

  @IdRes
  public static final int dataBinding = 2131361904;

  @IdRes
  public static final int decelerate = 2131361905;

  @IdRes
  public static final int decelerateAndComplete = 2131361906;

  @IdRes
  public static final int decor_content_parent = 2131361907;

  @IdRes
  public static final int default_activity_button = 2131361908;

  @IdRes
  public static final int delete_button = 2131361909;

  @IdRes
  public static final int deltaRelative = 2131361910;

  @IdRes
  public static final int design_bottom_sheet = 2131361911;

  @IdRes
  public static final int design_menu_item_action_area = 2131361912;

  @IdRes
  public static final int design_menu_item_action_area_stub = 2131361913;

  @IdRes
  public static final int design_menu_item_text = 2131361914;

  @IdRes
  public static final int design_navigation_view = 2131361915;

  @IdRes
  public static final int detail = 2131361916;

  @IdRes
  public static final int detail_button = 2131361917;

  @IdRes
  public static final int dialog_button = 2131361918;

  /**
   * disableHome at 2131361921 follows dialog_button at 2131361918 with two numbers skipped. It is
   * read like any other constant.
   */
  @IdRes
  public static final int disableHome = 2131361921;

  @IdRes
  public static final int dragDown = 2131361924;

  @IdRes
  public static final int dragEnd = 2131361925;

  @IdRes
  public static final int dragLeft = 2131361926;

  @IdRes
  public static final int dragRight = 2131361927;

  @IdRes
  public static final int dragStart = 2131361928;

  @IdRes
  public static final int dragUp = 2131361929;

  @IdRes
  public static final int drawer_layout = 2131361930;

  @IdRes
  public static final int easeIn = 2131361931;

  @IdRes
  public static final int easeInOut = 2131361932;

  @IdRes
  public static final int easeOut = 2131361933;

  @IdRes
  public static final int edit_button = 2131361934;

  @IdRes
  public static final int edit_query = 2131361935;

  @IdRes
  public static final int edit_text_detail = 2131361936;

  @IdRes
  public static final int edit_text_title = 2131361937;

  @IdRes
  public static final int empty_garden = 2131361938;

  @IdRes
  public static final int end = 2131361939;

  @IdRes
  public static final int end_padder = 2131361940;

  /**
   * end_padder is 2131361940 and expand_activities_button jumps to 2131361944, a gap of three
   * numbers.
   */
  @IdRes
  public static final int expand_activities_button = 2131361944;

  @IdRes
  public static final int expanded_menu = 2131361945;

  @IdRes
  public static final int favorite_button = 2131361946;

  @IdRes
  public static final int fill = 2131361947;

  @IdRes
  public static final int filled = 2131361950;

  @IdRes
  public static final int filter_group = 2131361951;

  @IdRes
  public static final int filter_sort = 2131361952;

  @IdRes
  public static final int fixed = 2131361953;

  @IdRes
  public static final int flip = 2131361954;

  @IdRes
  public static final int forever = 2131361955;

  @IdRes
  public static final int fragment_container_view_tag = 2131361956;

  @IdRes
  public static final int ghost_view = 2131361957;

  @IdRes
  public static final int ghost_view_holder = 2131361958;

  @IdRes
  public static final int gone = 2131361959;

  @IdRes
  public static final int group_date = 2131361962;

  @IdRes
  public static final int group_detail = 2131361963;

  @IdRes
  public static final int group_detail_fragment = 2131361964;

  @IdRes
  public static final int group_divider = 2131361965;

  /**
   * This field has no initializer, so it is a blank final that receives 2131361966 in the static
   * block. Because of that it is not a constant variable in Java terms. Other classes read it at
   * run time, and that first read triggers class initialization if it has not happened yet. It
   * cannot be used as a switch case label or an annotation value.
   */
  @IdRes
  public static final int group_list_fragment;

  @IdRes
  public static final int group_title = 2131361967;

  @IdRes
  public static final int header = 2131361969;

  @IdRes
  public static final int home = 2131361970;

  @IdRes
  public static final int homeAsUp = 2131361971;

  @IdRes
  public static final int honorRequest = 2131361972;

  @IdRes
  public static final int icon = 2131361973;

  @IdRes
  public static final int icon_group = 2131361974;

  @IdRes
  public static final int ifRoom = 2131361976;

  @IdRes
  public static final int ignore = 2131361977;

  @IdRes
  public static final int ignoreRequest = 2131361978;

  @IdRes
  public static final int image = 2131361979;

  @IdRes
  public static final int image_save = 2131361980;

  @IdRes
  public static final int info = 2131361981;

  @IdRes
  public static final int invisible = 2131361982;

  @IdRes
  public static final int italic = 2131361983;

  @IdRes
  public static final int item_touch_helper_previous_elevation = 2131361984;

  @IdRes
  public static final int jumpToEnd = 2131361985;

  @IdRes
  public static final int jumpToStart = 2131361986;

  @IdRes
  public static final int labeled = 2131361987;

  @IdRes
  public static final int largeLabel = 2131361988;

  @IdRes
  public static final int layout = 2131361989;

  @IdRes
  public static final int left = 2131361990;

  @IdRes
  public static final int line1 = 2131361992;

  @IdRes
  public static final int line3 = 2131361993;

  @IdRes
  public static final int linear = 2131361994;

  /**
   * linearLayout, linearLayout2 and linearLayout4 are all blank finals assigned 2131361995,
   * 2131361996 and 2131361997 in the static block. Tests that compare them against a view id must
   * use if/else or equals on the int, not switch cases.
   */
  @IdRes
  public static final int linearLayout;

  @IdRes
  public static final int linearLayout2;

  @IdRes
  public static final int linearLayout4;

  /**
   * listMode resumes the constant run at 2131361998, directly after the three run-time values
   * above. Sorting by value still places it after linearLayout4.
   */
  @IdRes
  public static final int listMode = 2131361998;

  @IdRes
  public static final int list_item = 2131361999;

  @IdRes
  public static final int list_view = 2131362000;

  @IdRes
  public static final int main_text = 2131362001;

  @IdRes
  public static final int main_title = 2131362002;

  @IdRes
  public static final int masked = 2131362003;

  @IdRes
  public static final int mdtp_am_label = 2131362004;

  @IdRes
  public static final int mdtp_ampm_layout = 2131362005;

  @IdRes
  public static final int mdtp_animator = 2131362006;

  @IdRes
  public static final int mdtp_cancel = 2131362007;

  @IdRes
  public static final int mdtp_center_view = 2131362008;

  @IdRes
  public static final int mdtp_date_picker_day = 2131362009;

  @IdRes
  public static final int mdtp_date_picker_header = 2131362010;

  @IdRes
  public static final int mdtp_date_picker_month = 2131362011;

  @IdRes
  public static final int mdtp_date_picker_month_and_day = 2131362012;

  @IdRes
  public static final int mdtp_date_picker_year = 2131362013;

  @IdRes
  public static final int mdtp_day_picker_selected_date_layout = 2131362014;

  @IdRes
  public static final int mdtp_done_background = 2131362015;

  @IdRes
  public static final int mdtp_hour_space = 2131362016;

  @IdRes
  public static final int mdtp_hours = 2131362017;

  @IdRes
  public static final int mdtp_minutes = 2131362018;

  @IdRes
  public static final int mdtp_minutes_space = 2131362019;

  @IdRes
  public static final int mdtp_month_text_view = 2131362020;

  @IdRes
  public static final int mdtp_next_month_arrow = 2131362021;

  @IdRes
  public static final int mdtp_ok = 2131362022;

  @IdRes
  public static final int mdtp_pm_label = 2131362023;

  @IdRes
  public static final int mdtp_previous_month_arrow = 2131362024;

  @IdRes
  public static final int mdtp_seconds = 2131362025;

  @IdRes
  public static final int mdtp_seconds_space = 2131362026;

  @IdRes
  public static final int mdtp_separator = 2131362027;

  @IdRes
  public static final int mdtp_separator_seconds = 2131362028;

  @IdRes
  public static final int mdtp_time_display = 2131362029;

  @IdRes
  public static final int mdtp_time_display_background = 2131362030;

  @IdRes
  public static final int mdtp_time_picker = 2131362031;

  @IdRes
  public static final int mdtp_time_picker_dialog = 2131362032;

  @IdRes
  public static final int mdtp_time_picker_header = 2131362033;

  @IdRes
  public static final int media_actions = 2131362034;

  @IdRes
  public static final int memo_date = 2131362035;

  @IdRes
  public static final int memo_detail = 2131362036;

  @IdRes
  public static final int memo_detail_fragment = 2131362037;

  @IdRes
  public static final int memo_edit_fragment = 2131362038;

  /**
   * memo_list_fragment and memo_read_fragment are blank finals set to 2131362039 and 2131362040 at
   * class initialization. The constant memo_edit_fragment just above (2131362038) and memo_title
   * below (2131362041) surround them without a gap.
   */
  @IdRes
  public static final int memo_list_fragment;

  @IdRes
  public static final int memo_read_fragment;

  @IdRes
  public static final int memo_title = 2131362041;

  @IdRes
  public static final int message = 2131362042;

  @IdRes
  public static final int middle = 2131362043;

  @IdRes
  public static final int mini = 2131362044;

  @IdRes
  public static final int motion_base = 2131362045;

  @IdRes
  public static final int mtrl_child_content_container = 2131362046;

  @IdRes
  public static final int mtrl_internal_children_alpha_tag = 2131362047;

  @IdRes
  public static final int multiply = 2131362048;

  @IdRes
  public static final int nav_controller_view_tag = 2131362049;

  /**
   * nav_fragment (2131362050) and navigation_view (2131362053) get their values in the static
   * block. The constant nav_host_fragment_container between them is 2131362051.
   */
  @IdRes
  public static final int nav_fragment;

  @IdRes
  public static final int nav_host_fragment_container = 2131362051;

  @IdRes
  public static final int navigation_header_container = 2131362052;

  @IdRes
  public static final int navigation_view;

  @IdRes
  public static final int never = 2131362054;

  @IdRes
  public static final int none = 2131362055;

  @IdRes
  public static final int normal = 2131362056;

  @IdRes
  public static final int notification_background = 2131362057;

  @IdRes
  public static final int notification_date = 2131362058;

  @IdRes
  public static final int notification_main_column = 2131362059;

  @IdRes
  public static final int notification_main_column_container = 2131362060;

  @IdRes
  public static final int notification_switch = 2131362061;

  @IdRes
  public static final int notification_time = 2131362062;

  @IdRes
  public static final int off = 2131362063;

  @IdRes
  public static final int on = 2131362064;

  @IdRes
  public static final int onAttachStateChangeListener = 2131362065;

  @IdRes
  public static final int onDateChanged = 2131362066;

  @IdRes
  public static final int outBox = 2131362067;

  @IdRes
  public static final int outline = 2131362068;

  @IdRes
  public static final int packed = 2131362069;

  @IdRes
  public static final int parallax = 2131362070;

  @IdRes
  public static final int parent = 2131362071;

  @IdRes
  public static final int parentPanel = 2131362072;

  @IdRes
  public static final int parentRelative = 2131362073;

  @IdRes
  public static final int parent_matrix = 2131362074;

  @IdRes
  public static final int path = 2131362075;

  @IdRes
  public static final int pathRelative = 2131362076;

  @IdRes
  public static final int percent = 2131362077;

  @IdRes
  public static final int pin = 2131362078;

  @IdRes
  public static final int position = 2131362079;

  @IdRes
  public static final int postLayout = 2131362080;

  @IdRes
  public static final int progress_circular = 2131362081;

  @IdRes
  public static final int progress_horizontal = 2131362082;

  @IdRes
  public static final int quick_memo_button = 2131362083;

  @IdRes
  public static final int radio = 2131362084;

  @IdRes
  public static final int rate = 2131362085;

  @IdRes
  public static final int rateLater = 2131362086;

  /**
   * rateLater is 2131362086 and rectangles is 2131362088, so 2131362087 is skipped.
   */
  @IdRes
  public static final int rectangles = 2131362088;

  @IdRes
  public static final int recycler_group_list = 2131362089;

  @IdRes
  public static final int recycler_memo_list = 2131362090;

  @IdRes
  public static final int reverseSawtooth = 2131362091;

  @IdRes
  public static final int right = 2131362092;

  @IdRes
  public static final int right_icon = 2131362093;

  @IdRes
  public static final int right_side = 2131362094;

  @IdRes
  public static final int save_button = 2131362095;

  @IdRes
  public static final int save_non_transition_alpha = 2131362096;

  @IdRes
  public static final int save_overlay_view = 2131362097;

  @IdRes
  public static final int sawtooth = 2131362098;

  @IdRes
  public static final int screen = 2131362099;

  /**
   * screen is 2131362099 and scrollIndicatorDown is 2131362101, another one-number gap.
   */
  @IdRes
  public static final int scrollIndicatorDown = 2131362101;

  @IdRes
  public static final int scrollIndicatorUp = 2131362102;

  @IdRes
  public static final int scrollView = 2131362103;

  @IdRes
  public static final int scrollable = 2131362104;

  @IdRes
  public static final int search_badge = 2131362105;

  @IdRes
  public static final int search_bar = 2131362106;

  @IdRes
  public static final int search_button = 2131362107;

  @IdRes
  public static final int search_close_btn = 2131362108;

  @IdRes
  public static final int search_edit_frame = 2131362109;

  @IdRes
  public static final int search_go_btn = 2131362110;

  @IdRes
  public static final int search_mag_icon = 2131362111;

  @IdRes
  public static final int search_plate = 2131362112;

  @IdRes
  public static final int search_src_text = 2131362113;

  @IdRes
  public static final int search_voice_btn = 2131362114;

  @IdRes
  public static final int select_dialog_listview = 2131362115;

  @IdRes
  public static final int selected = 2131362116;

  @IdRes
  public static final int shortcut = 2131362117;

  @IdRes
  public static final int showCustom = 2131362118;

  @IdRes
  public static final int showHome = 2131362119;

  @IdRes
  public static final int showTitle = 2131362120;

  /**
   * The four show_ fields are blank finals assigned 2131362121 to 2131362124 in the static block.
   * Code that branches on them must use if/else chains, because a switch case label needs a
   * constant expression and these are not.
   */
  @IdRes
  public static final int show_group_detail_fragment;

  @IdRes
  public static final int show_memo_detail_fragment;

  @IdRes
  public static final int show_memo_edit_fragment;

  @IdRes
  public static final int show_memo_read_fragment;

  @IdRes
  public static final int sin = 2131362125;

  @IdRes
  public static final int smallLabel = 2131362126;

  @IdRes
  public static final int snackbar_action = 2131362127;

  @IdRes
  public static final int snackbar_text = 2131362128;

  @IdRes
  public static final int spacer = 2131362131;

  @IdRes
  public static final int speech_to_text_button = 2131362132;

  /**
   * spinner is assigned 2131362133 in the static block. It sits between the constant ids
   * 2131362132 and 2131362134.
   */
  @IdRes
  public static final int spinner;

  @IdRes
  public static final int spline = 2131362134;

  @IdRes
  public static final int split_action_bar = 2131362135;

  @IdRes
  public static final int spread = 2131362136;

  @IdRes
  public static final int spread_inside = 2131362137;

  @IdRes
  public static final int square = 2131362138;

  @IdRes
  public static final int src_atop = 2131362139;

  @IdRes
  public static final int src_in = 2131362140;

  @IdRes
  public static final int src_over = 2131362141;

  @IdRes
  public static final int standard = 2131362142;

  @IdRes
  public static final int start = 2131362143;

  @IdRes
  public static final int startHorizontal = 2131362144;

  @IdRes
  public static final int startVertical = 2131362145;

  @IdRes
  public static final int staticLayout = 2131362146;

  @IdRes
  public static final int staticPostLayout = 2131362147;

  @IdRes
  public static final int status_bar_latest_event_content = 2131362148;

  @IdRes
  public static final int stop = 2131362149;

  @IdRes
  public static final int stretch = 2131362150;

  @IdRes
  public static final int submenuarrow = 2131362151;

  @IdRes
  public static final int submit_area = 2131362152;

  @IdRes
  public static final int tabMode = 2131362153;

  @IdRes
  public static final int tag_accessibility_actions = 2131362154;

  @IdRes
  public static final int tag_accessibility_clickable_spans = 2131362155;

  @IdRes
  public static final int tag_accessibility_heading = 2131362156;

  @IdRes
  public static final int tag_accessibility_pane_title = 2131362157;

  @IdRes
  public static final int tag_screen_reader_focusable = 2131362158;

  @IdRes
  public static final int tag_transition_group = 2131362159;

  @IdRes
  public static final int tag_unhandled_key_event_manager = 2131362160;

  @IdRes
  public static final int tag_unhandled_key_listeners = 2131362161;

  @IdRes
  public static final int text = 2131362162;

  @IdRes
  public static final int text2 = 2131362163;

  @IdRes
  public static final int textSpacerNoButtons = 2131362164;

  @IdRes
  public static final int textSpacerNoTitle = 2131362165;

  /**
   * textView, textView2 and textView3 are blank finals, but textView4 to textView6 below carry
   * their values directly. The first three can only be compared at run time, while the last three
   * can appear in switch cases. Keep this split in mind when grouping them.
   */
  @IdRes
  public static final int textView;

  @IdRes
  public static final int textView2;

  @IdRes
  public static final int textView3;

  @IdRes
  public static final int textView4 = 2131362170;

  @IdRes
  public static final int textView5 = 2131362171;

  @IdRes
  public static final int textView6 = 2131362172;

  @IdRes
  public static final int textWatcher = 2131362173;

  @IdRes
  public static final int text_group_title = 2131362174;

  @IdRes
  public static final int text_input_password_toggle = 2131362175;

  @IdRes
  public static final int text_notification = 2131362176;

  @IdRes
  public static final int text_title = 2131362177;

  @IdRes
  public static final int text_to_clear_button = 2131362178;

  @IdRes
  public static final int text_to_cloud_button = 2131362179;

  @IdRes
  public static final int text_to_now_notification_button = 2131362180;

  @IdRes
  public static final int text_to_restore_button = 2131362181;

  @IdRes
  public static final int text_to_speech_button = 2131362182;

  /**
   * text_update_time is assigned 2131362183 at class initialization, between text_to_speech_button
   * (2131362182) and textinput_counter (2131362184).
   */
  @IdRes
  public static final int text_update_time;

  @IdRes
  public static final int textinput_counter = 2131362184;

  @IdRes
  public static final int textinput_error = 2131362185;

  @IdRes
  public static final int textinput_helper_text = 2131362186;

  @IdRes
  public static final int time = 2131362187;

  @IdRes
  public static final int title = 2131362188;

  @IdRes
  public static final int titleDividerNoCustom = 2131362189;

  @IdRes
  public static final int title_template = 2131362190;

  /**
   * Every to_ field from here through to_tweet is a blank final assigned in the static block,
   * except to_detail.
   */
  @IdRes
  public static final int to_app_about;

  @IdRes
  public static final int to_app_version;

  @IdRes
  public static final int to_contact_form;

  /**
   * to_detail keeps an initializer, so unlike its to_ neighbours it is a compile-time constant.
   * Callers hold 2131362194 in their own compiled code, and changing it here only reaches them
   * after they are rebuilt.
   */
  @IdRes
  public static final int to_detail = 2131362194;

  @IdRes
  public static final int to_export;

  @IdRes
  public static final int to_group;

  @IdRes
  public static final int to_other_app;

  @IdRes
  public static final int to_privacy_policy;

  @IdRes
  public static final int to_privacy_policy_fragment;

  @IdRes
  public static final int to_repeat_mode;

  @IdRes
  public static final int to_speech_speed;

  @IdRes
  public static final int to_tweet;

  /**
   * toast_icon to toast_text run 2131362203 to 2131362205. toolbar is 2131362207 from the static
   * block, so 2131362206 is left unheld.
   */
  @IdRes
  public static final int toast_icon = 2131362203;

  @IdRes
  public static final int toast_root = 2131362204;

  @IdRes
  public static final int toast_text = 2131362205;

  /**
   * toolbar has no initializer and gets 2131362207 in the static block, with the same switch and
   * run-time read rules as the other blank finals.
   */
  @IdRes
  public static final int toolbar;

  @IdRes
  public static final int top = 2131362208;

  @IdRes
  public static final int topPanel = 2131362209;

  @IdRes
  public static final int touch_outside = 2131362210;

  /**
   * touch_outside is 2131362210 and transition_current_scene is 2131362213, so two numbers are
   * skipped.
   */
  @IdRes
  public static final int transition_current_scene = 2131362213;

  @IdRes
  public static final int transition_layout_save = 2131362214;

  @IdRes
  public static final int transition_position = 2131362215;

  @IdRes
  public static final int transition_scene_layoutid_cache = 2131362216;

  @IdRes
  public static final int transition_transform = 2131362217;

  @IdRes
  public static final int triangle = 2131362218;

  @IdRes
  public static final int unchecked = 2131362219;

  @IdRes
  public static final int uniform = 2131362220;

  @IdRes
  public static final int unlabeled = 2131362221;

  @IdRes
  public static final int up = 2131362222;

  @IdRes
  public static final int useLogo = 2131362223;

  /**
   * view_bottom, view_focus and view_line through view_line_4 are the last blank finals. They take
   * the consecutive values 2131362224 to 2131362230 in the static block.
   */
  @IdRes
  public static final int view_bottom;

  @IdRes
  public static final int view_focus;

  @IdRes
  public static final int view_line;

  @IdRes
  public static final int view_line_1;

  @IdRes
  public static final int view_line_2;

  @IdRes
  public static final int view_line_3;

  @IdRes
  public static final int view_line_4;

  /**
   * view_offset_helper is a constant at 2131362231, one above view_line_4's run-time value of
   * 2131362230.
   */
  @IdRes
  public static final int view_offset_helper = 2131362231;

  @IdRes
  public static final int visible = 2131362232;

  @IdRes
  public static final int visible_removing_fragment_view_tag = 2131362233;

  /**
   * withText is 2131362235 after visible_removing_fragment_view_tag at 2131362233, skipping
   * 2131362234.
   */
  @IdRes
  public static final int withText = 2131362235;

  @IdRes
  public static final int wrap = 2131362236;

  /**
   * wrap_content is the last declaration and holds the largest value in the class, 2131362237.
   */
  @IdRes
  public static final int wrap_content = 2131362237;

  // Assigned at class initialization so these ids are not inlined as compile-time constants.
  static {
    // Each blank final above must be assigned exactly once here. A new field declared without a
    // value but left out of this block, or assigned twice, fails compilation. Assignments run top
    // to bottom when the class initializes.
    group_list_fragment = 2131361966;
    linearLayout = 2131361995;
    linearLayout2 = 2131361996;
    linearLayout4 = 2131361997;
    memo_list_fragment = 2131362039;
    memo_read_fragment = 2131362040;
    nav_fragment = 2131362050;
    navigation_view = 2131362053;
    show_group_detail_fragment = 2131362121;
    show_memo_detail_fragment = 2131362122;
    show_memo_edit_fragment = 2131362123;
    show_memo_read_fragment = 2131362124;
    // spinner is assigned alongside the other run-time ids. Its value still sits in sequence
    // between speech_to_text_button and spline in the declaration list.
    spinner = 2131362133;
    textView = 2131362167;
    textView2 = 2131362168;
    textView3 = 2131362169;
    text_update_time = 2131362183;
    // The to_ ids below skip 2131362194, which to_detail already holds as a constant in its
    // declaration.
    to_app_about = 2131362191;
    to_app_version = 2131362192;
    to_contact_form = 2131362193;
    to_export = 2131362195;
    to_group = 2131362196;
    to_other_app = 2131362197;
    to_privacy_policy = 2131362198;
    to_privacy_policy_fragment = 2131362199;
    to_repeat_mode = 2131362200;
    to_speech_speed = 2131362201;
    to_tweet = 2131362202;
    toolbar = 2131362207;
    // The six view_ values are consecutive from 2131362224 to 2131362230 and end just below
    // view_offset_helper's constant 2131362231.
    view_bottom = 2131362224;
    view_focus = 2131362225;
    view_line = 2131362226;
    view_line_1 = 2131362227;
    view_line_2 = 2131362228;
    view_line_3 = 2131362229;
    // This is the final assignment. Once the block finishes, class initialization is complete and
    // every blank final holds its value for any later read.
    view_line_4 = 2131362230;
  }
}
