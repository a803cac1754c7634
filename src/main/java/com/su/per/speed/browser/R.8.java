package com.su.per.speed.browser;

public final class R {

    public static final class bool {

        public static final int tablet = 0x7f0a0000;
    }

    public static final class color {

        /**
         * ad btn bg
         */
        public static final int ad_btn_normal = 0x7f0b0000;

        /**
         * address bar url color
         */
        public static final int address_bar_text = 0x7f0b0001;
        public static final int al_back_bg_pressed = 0x7f0b00e1;
        public static final int al_divider = 0x7f0b00e2;
        public static final int al_light_black = 0x7f0b00e3;
        public static final int al_white = 0x7f0b00e4;

        /**
         * all apps app hover bg color
         */
        public static final int all_apps__app_bg_pressed = 0x7f0b0002;

        /**
         * alpha white
         */
        public static final int alpha_white = 0x7f0b0003;

        /**
         * app mgr blue
         */
        public static final int app_mgr__blue = 0x7f0b0004;

        /**
         * translucent
         */
        public static final int app_mgr__blue_translucent = 0x7f0b0005;

        /**
         * app mgr subtitle
         */
        public static final int app_mgr__subtitle = 0x7f0b0006;

        /**
         * app+ item hover bgcolor
         */
        public static final int app_plus__selector_black_based_bg_press = 0x7f0b0007;
        public static final int applock_authority_text = 0x7f0b00e5;
        public static final int applock_back_bg_pressed = 0x7f0b00e6;
        public static final int applock_bg_divider = 0x7f0b00e7;
        public static final int applock_bg_summary_bar = 0x7f0b00e8;

        /**
         * applock_black_translucency
         */
        public static final int applock_black_translucency = 0x7f0b00e9;

        /**
         * applock_btn_blue_press
         */
        public static final int applock_btn_blue_press = 0x7f0b00ea;

        /**
         * applock_btn_cancel
         */
        public static final int applock_btn_cancel = 0x7f0b00eb;

        /**
         * applock_btn_ok
         */
        public static final int applock_btn_ok = 0x7f0b00ec;
        public static final int applock_color_f3f3f3 = 0x7f0b00ed;

        /**
         * applock_dialog_bg
         */
        public static final int applock_dialog_bg = 0x7f0b00ee;

        /**
         * applock_dialog_summary
         */
        public static final int applock_dialog_summary = 0x7f0b00ef;

        /**
         * applock_dialog_title
         */
        public static final int applock_dialog_title = 0x7f0b00f0;
        public static final int applock_divier_color = 0x7f0b00f1;
        public static final int applock_forgot_more = 0x7f0b00f2;

        /**
         * applock item of lockes app color
         */
        public static final int applock_item_lock_color = 0x7f0b00f3;
        public static final int applock_key_pressed_bg = 0x7f0b00f4;
        public static final int applock_key_text_color = 0x7f0b00f5;
        public static final int applock_key_unpressed_bg = 0x7f0b00f6;
        public static final int applock_lock_desc_color = 0x7f0b00f7;
        public static final int applock_lock_option_bg = 0x7f0b00f8;

        /**
         * applock locked bg start and end color
         */
        public static final int applock_locked_bg_end_color = 0x7f0b00f9;

        /**
         * applock locked bg start and end color
         */
        public static final int applock_locked_bg_start_color = 0x7f0b00fa;

        /**
         * applock main bar color
         */
        public static final int applock_main_bar_color = 0x7f0b00fb;

        /**
         * applock_main_color
         */
        public static final int applock_main_color = 0x7f0b00fc;
        public static final int applock_menu_dialog_item_pressed = 0x7f0b00fd;
        public static final int applock_menu_text_normal = 0x7f0b00fe;
        public static final int applock_option_color = 0x7f0b00ff;
        public static final int applock_optioned_color = 0x7f0b0100;
        public static final int applock_pl_color = 0x7f0b0101;
        public static final int applock_pl_error_color = 0x7f0b0102;
        public static final int applock_pl_success_color = 0x7f0b0103;
        public static final int applock_preference_title = 0x7f0b0104;

        /**
         * applock round color
         */
        public static final int applock_round_color = 0x7f0b0105;

        /**
         * applock_round_pro_color
         */
        public static final int applock_round_pro_color = 0x7f0b0106;

        /**
         * applock round text
         */
        public static final int applock_round_text = 0x7f0b0107;
        public static final int applock_slide_point = 0x7f0b0108;
        public static final int applock_summary_color = 0x7f0b0109;

        /**
         * applock_switch_off
         */
        public static final int applock_switch_off = 0x7f0b010a;

        /**
         * applock_switch_on
         */
        public static final int applock_switch_on = 0x7f0b010b;
        public static final int applock_theme_color_text = 0x7f0b010c;
        public static final int applock_toast_text = 0x7f0b010d;
        public static final int applock_transparent = 0x7f0b010e;
        public static final int applock_warning_app = 0x7f0b010f;

        /**
         * appmgr uninstall
         */
        public static final int appmgr__uninstall = 0x7f0b0008;
        public static final int apus = 0x7f0b0110;

        /**
         * arrow tint
         */
        public static final int arrow_tint = 0x7f0b007e;

        /**
         * back bg pressed
         */
        public static final int back_bg_pressed = 0x7f0b0009;

        /**
         * tab hover bgcolor
         */
        public static final int background_tab_pressed = 0x7f0b000a;

        /**
         * battery bottom divider
         */
        public static final int battery_bottom_divider = 0x7f0b000b;

        /**
         * battery_card_ad_bottom_bg
         */
        public static final int battery_card_ad_bottom_bg = 0x7f0b007f;

        /**
         * battery card background and article background transparent color
         */
        public static final int battery_card_transparent_bg = 0x7f0b0080;

        /**
         * battery article background and clicked transparent color
         */
        public static final int battery_card_transparent_bg_pressed = 0x7f0b0081;

        /**
         * battery listview bg
         */
        public static final int battery_listview_bg = 0x7f0b000c;

        /**
         * battery listview divider
         */
        public static final int battery_listview_divider = 0x7f0b000d;

        /**
         * app list item battery color green
         */
        public static final int battery_listview_item_green = 0x7f0b000e;
        public static final int battery_listview_item_summary = 0x7f0b000f;

        /**
         * color of green background of battery bar charging
         */
        public static final int battery_main_bg_green = 0x7f0b0010;

        /**
         * color of red background of battery bar discharging
         */
        public static final int battery_main_bg_red = 0x7f0b0011;

        /**
         * color of yellow background of battery bar charging
         */
        public static final int battery_main_bg_yellow = 0x7f0b0012;

        /**
         * Battery rank descs bg
         */
        public static final int battery_rank_description_bg = 0x7f0b0013;

        /**
         * battery rank description text color
         */
        public static final int battery_rank_description_text = 0x7f0b0014;
        public static final int battery_rank_item_text_gray = 0x7f0b0015;
        public static final int battery_rank_listitem_app_label = 0x7f0b0016;
        public static final int battery_rank_uninstall_btn = 0x7f0b0017;
        public static final int battery_warning_app_label = 0x7f0b0018;
        public static final int battery_widget_bg = 0x7f0b0019;

        /**
         * bg pressed
         */
        public static final int bg_pressed = 0x7f0b001a;

        /**
         * bg pressed ext
         */
        public static final int bg_pressed_ext = 0x7f0b001b;

        /**
         * bg pressed white
         */
        public static final int bg_pressed_white = 0x7f0b001c;
        public static final int black = 0x7f0b0111;

        /**
         * black
         */
        public static final int black_applock = 0x7f0b0112;
        public static final int black_text = 0x7f0b001d;
        public static final int blackff = 0x7f0b0113;

        /**
         * blue
         */
        public static final int blue = 0x7f0b001e;
        public static final int booster_clean_circle_color = 0x7f0b001f;
        public static final int booster_clean_circle_light_color = 0x7f0b0020;

        /**
         * btn blue press
         */
        public static final int btn_blue_press = 0x7f0b0021;

        /**
         * btn blue pressed
         */
        public static final int btn_blue_pressed = 0x7f0b0022;

        /**
         * btn translucent
         */
        public static final int btn_translucent_normal = 0x7f0b0023;

        /**
         * btn translucent pressed
         */
        public static final int btn_translucent_pressed = 0x7f0b0024;

        /**
         * dialog bg
         */
        public static final int c_dialog_bg = 0x7f0b0025;
        public static final int c_dialog_btn_bg = 0x7f0b0026;
        public static final int c_dialog_btn_pressed_bg = 0x7f0b0027;

        /**
         * exit btn bg
         */
        public static final int c_exit_btn_bg = 0x7f0b0028;
        public static final int c_exit_btn_pressed_bg = 0x7f0b0029;

        /**
         * color light
         */
        public static final int c_light = 0x7f0b002a;

        /**
         * secondary list text color
         */
        public static final int c_list_secondary = 0x7f0b002b;
        public static final int c_primary = 0x7f0b002c;
        public static final int c_primary_a = 0x7f0b002d;
        public static final int c_red_btn_bg = 0x7f0b002e;
        public static final int c_red_btn_pressed_bg = 0x7f0b002f;

        /**
         * text color
         */
        public static final int c_text_color = 0x7f0b0030;

        /**
         * text color
         */
        public static final int c_text_color_light = 0x7f0b0031;
        public static final int c_text_delighted = 0x7f0b00c0;
        public static final int call_show_black = 0x7f0b0114;
        public static final int call_show_black_phonenum = 0x7f0b0115;
        public static final int call_show_btn_selector = 0x7f0b0116;
        public static final int call_show_call_bg = 0x7f0b0117;
        public static final int call_show_image_tine = 0x7f0b0118;
        public static final int call_show_line_color = 0x7f0b0119;
        public static final int call_show_text_dark_color = 0x7f0b011a;
        public static final int call_show_text_light_color = 0x7f0b011b;
        public static final int call_show_white = 0x7f0b011c;
        public static final int cardview_dark_background = 0x7f0b0032;
        public static final int cardview_light_background = 0x7f0b0033;
        public static final int cardview_shadow_end_color = 0x7f0b0034;
        public static final int cardview_shadow_start_color = 0x7f0b0035;
        public static final int charge_screen_lock_icon_grey = 0x7f0b0036;
        public static final int charging_status_normal = 0x7f0b0037;
        public static final int clean_green = 0x7f0b0038;
        public static final int clean_toast_inner_guide_button_bg = 0x7f0b0039;
        public static final int cleaning_cache = 0x7f0b003a;

        /**
         * click_hint_tv_text
         */
        public static final int click_hint_text_color = 0x7f0b00c1;
        public static final int clip_board_share_bg = 0x7f0b003b;
        public static final int colorAccent = 0x7f0b003c;
        public static final int colorPrimary = 0x7f0b003d;
        public static final int colorPrimaryDark = 0x7f0b003e;
        public static final int common_action_bar_splitter = 0x7f0b003f;
        public static final int common_signin_btn_dark_text_default = 0x7f0b0040;
        public static final int common_signin_btn_dark_text_disabled = 0x7f0b0041;
        public static final int common_signin_btn_dark_text_focused = 0x7f0b0042;
        public static final int common_signin_btn_dark_text_pressed = 0x7f0b0043;
        public static final int common_signin_btn_default_background = 0x7f0b0044;
        public static final int common_signin_btn_light_text_default = 0x7f0b0045;
        public static final int common_signin_btn_light_text_disabled = 0x7f0b0046;
        public static final int common_signin_btn_light_text_focused = 0x7f0b0047;
        public static final int common_signin_btn_light_text_pressed = 0x7f0b0048;
        public static final int common_signin_btn_text_dark = 0x7f0b00bc;
        public static final int common_signin_btn_text_light = 0x7f0b00bd;
        public static final int custom_dialog_button_default_color = 0x7f0b0049;
        public static final int dark_black = 0x7f0b004a;
        public static final int dark_blue = 0x7f0b004b;
        public static final int darker_gray = 0x7f0b004c;
        public static final int default_shadow_color = 0x7f0b00c2;

        /**
         * dialog
         */
        public static final int dialog_bg = 0x7f0b004d;

        /**
         * dialog
         */
        public static final int dialog_button_normal = 0x7f0b00c3;

        /**
         * dialog button pressed bg
         */
        public static final int dialog_button_pressed_bg = 0x7f0b00c4;

        /**
         * strong introduce dialog button color
         */
        public static final int dialog_button_strong_introduce = 0x7f0b00c5;

        /**
         * strong introduce dialog button background
         */
        public static final int dialog_button_strong_introduce_bg = 0x7f0b00c6;

        /**
         * strong introduce dialog button pressed background
         */
        public static final int dialog_button_strong_introduce_pressed_bg = 0x7f0b00c7;

        /**
         * weak introduce dialog button color
         */
        public static final int dialog_button_weak_introduce = 0x7f0b00c8;

        /**
         * introduce dialog content color
         */
        public static final int dialog_content = 0x7f0b00c9;

        /**
         * introduce dialog title color
         */
        public static final int dialog_title = 0x7f0b00ca;
        public static final int divide_layout_grey = 0x7f0b004e;

        /**
         * dialog divider
         */
        public static final int divider = 0x7f0b00cb;
        public static final int divider_color = 0x7f0b011d;
        public static final int facebook_blue = 0x7f0b004f;

        /**
         * facebook_invitation_btn
         */
        public static final int facebook_invitation_btn = 0x7f0b0050;

        /**
         * folder radar panel bg
         */
        public static final int folder_radar_panel_bg = 0x7f0b0051;

        /**
         * function card for battery card background
         */
        public static final int function_card_battery_bg = 0x7f0b00cc;

        /**
         * function card text color
         */
        public static final int function_card_fg = 0x7f0b00cd;

        /**
         * function card for flash light card background
         */
        public static final int function_card_flash_light_bg = 0x7f0b00ce;

        /**
         * function card for flash light card when it's closed background
         */
        public static final int function_card_flash_light_closed_bg = 0x7f0b00cf;

        /**
         * function card for memory status card background
         */
        public static final int function_card_memory_bg = 0x7f0b00d0;

        /**
         * function card for photo manager card background
         */
        public static final int function_card_photo_bg = 0x7f0b00d1;

        /**
         * function card for sata bg
         */
        public static final int function_card_sata_bg = 0x7f0b00d2;

        /**
         * function card for unread massage card background
         */
        public static final int function_card_unread_msg_bg = 0x7f0b00d3;

        /**
         * grid state focused
         */
        public static final int grid_state_focused = 0x7f0b0052;

        /**
         * grid state pressed
         */
        public static final int grid_state_pressed = 0x7f0b0053;
        public static final int guide_window_bg = 0x7f0b0054;
        public static final int half_black = 0x7f0b011e;

        /**
         * menu text normal
         */
        public static final int half_menu_text_normal = 0x7f0b0055;

        /**
         * half_white
         */
        public static final int half_white = 0x7f0b0056;
        public static final int hint_white = 0x7f0b011f;
        public static final int hot_point = 0x7f0b0057;
        public static final int hotview_bg_color_1 = 0x7f0b0058;
        public static final int hotview_bg_color_2 = 0x7f0b0059;
        public static final int hotview_bg_color_3 = 0x7f0b005a;
        public static final int hotview_bg_color_4 = 0x7f0b005b;
        public static final int incognito_bg_dark_black = 0x7f0b005c;

        /**
         * incognito bg color
         */
        public static final int incognito_bg_light_black = 0x7f0b005d;
        public static final int incognito_bg_light_black_press = 0x7f0b005e;

        /**
         * bg
         */
        public static final int incognito_mode_bg = 0x7f0b005f;

        /**
         * INDICATOR_COLOR
         */
        public static final int indicator_color = 0x7f0b0120;

        /**
         * ksw_md_ripple_checked
         */
        public static final int ksw_md_ripple_checked = 0x7f0b00d4;

        /**
         * ksw_md_ripple_normal
         */
        public static final int ksw_md_ripple_normal = 0x7f0b00d5;

        /**
         * ksw_md_solid_checked_disable
         */
        public static final int ksw_md_solid_checked_disable = 0x7f0b00d6;

        /**
         * ksw_md_solid_disable
         */
        public static final int ksw_md_solid_disable = 0x7f0b00d7;

        /**
         * ksw_md_solid_normal
         */
        public static final int ksw_md_solid_normal = 0x7f0b00d8;

        /**
         * ksw_md_solid_shadow
         */
        public static final int ksw_md_solid_shadow = 0x7f0b00d9;
        public static final int line = 0x7f0b0060;

        /**
         * LOCKER_UNLOCK_TAG TEXT COLOR
         */
        public static final int locker_unlock_tag_text_color = 0x7f0b0121;
        public static final int locker_unlock_text_color = 0x7f0b00da;

        /**
         * menu item pressed color
         */
        public static final int menu_dialog_item_pressed = 0x7f0b0061;

        /**
         * menu divider
         */
        public static final int menu_divider = 0x7f0b0062;

        /**
         * menu item pressed color
         */
        public static final int menu_item_pressed = 0x7f0b0063;

        /**
         * menu text normal
         */
        public static final int menu_text_normal = 0x7f0b0064;

        /**
         * most visit item bg color
         */
        public static final int most_visit_item_bg = 0x7f0b0065;
        public static final int network_connected_fail_text = 0x7f0b0066;
        public static final int news_bg_color = 0x7f0b0067;

        /**
         * news drawer header bg
         */
        public static final int news_drawer_header_bg = 0x7f0b0068;

        /**
         * news_lang_guide_title
         */
        public static final int news_lang_guide_title = 0x7f0b0069;

        /**
         * news_load_default_color
         */
        public static final int news_load_default_color = 0x7f0b006a;
        public static final int news_purple = 0x7f0b006b;

        /**
         * news_tab_line_color
         */
        public static final int news_tab_line_color = 0x7f0b006c;

        /**
         * news_tab normal
         */
        public static final int news_text_color_normal = 0x7f0b006d;

        /**
         * news_tab pressed
         */
        public static final int news_text_color_pressed = 0x7f0b006e;

        /**
         * news_tab selected
         */
        public static final int news_text_color_selected = 0x7f0b006f;

        /**
         * night mode bg primary
         */
        public static final int night_mode_bg_primary = 0x7f0b0070;

        /**
         * night mode bg searchbar
         */
        public static final int night_mode_bg_searchbar = 0x7f0b0071;

        /**
         * night mode bg secondary
         */
        public static final int night_mode_bg_secondary = 0x7f0b0072;

        /**
         * night mode black pressed
         */
        public static final int night_mode_black_pressed = 0x7f0b0073;

        /**
         * night mode divider
         */
        public static final int night_mode_divider = 0x7f0b0074;

        /**
         * night mode text
         */
        public static final int night_mode_text = 0x7f0b0075;

        /**
         * night mode text summary
         */
        public static final int night_mode_text_summary = 0x7f0b0076;
        public static final int notification_box_black = 0x7f0b0122;
        public static final int notification_box_black_20 = 0x7f0b0123;
        public static final int notification_box_black_50 = 0x7f0b0124;
        public static final int notification_box_black_60 = 0x7f0b0125;
        public static final int notification_box_btn_press = 0x7f0b0126;
        public static final int notification_box_btn_up = 0x7f0b0127;
        public static final int notification_box_colorPrimaryDark = 0x7f0b0128;
        public static final int notification_box_colorblack = 0x7f0b0129;
        public static final int notification_box_dark = 0x7f0b012a;
        public static final int notification_box_guide_activity_background = 0x7f0b012b;
        public static final int notification_box_guide_window_background = 0x7f0b012c;
        public static final int notification_box_item_line = 0x7f0b012d;
        public static final int notification_box_item_press = 0x7f0b012e;
        public static final int notification_box_item_up = 0x7f0b012f;
        public static final int notification_box_main_color = 0x7f0b0130;
        public static final int notification_box_main_color_disable = 0x7f0b0131;
        public static final int notification_box_main_color_pressed = 0x7f0b0132;
        public static final int notification_box_phone_background = 0x7f0b0133;
        public static final int notification_box_switch_off_color = 0x7f0b0134;
        public static final int notification_box_transparent = 0x7f0b0135;
        public static final int notification_box_white = 0x7f0b0136;
        public static final int notification_guide_window_background = 0x7f0b0137;

        /**
         * notification half white
         */
        public static final int notification_half_white = 0x7f0b0077;

        /**
         * orange
         */
        public static final int orange_color = 0x7f0b0078;
        public static final int orange_color_pressed = 0x7f0b0079;

        /**
         * preference bg
         */
        public static final int preference_bg = 0x7f0b007a;

        /**
         * preference spinner list item pressed
         */
        public static final int preference_spinner_list_item_pressed = 0x7f0b007b;

        /**
         * preference summary text color
         */
        public static final int preference_summary = 0x7f0b007c;

        /**
         * preference title text color
         */
        public static final int preference_title = 0x7f0b007d;
        public static final int purple = 0x7f0b0082;
        public static final int purple_press = 0x7f0b0083;
        public static final int purple_transparent = 0x7f0b0084;

        /**
         * rate dialog text area item divider bg
         */
        public static final int rate_dialog_divider_bg = 0x7f0b0085;
        public static final int red = 0x7f0b00db;

        /**
         * red
         */
        public static final int red_applock = 0x7f0b0138;
        public static final int search_app_bg_color = 0x7f0b0086;
        public static final int search_blue = 0x7f0b0139;

        /**
         * find in page tool bar circle button background color
         */
        public static final int search_in_page_circle_bg_color = 0x7f0b0087;

        /**
         * find in page tool bar circle button pressed background color
         */
        public static final int search_in_page_circle_bg_color_pressed = 0x7f0b0088;

        /**
         * search local divider
         */
        public static final int search_local_divider = 0x7f0b0089;
        public static final int search_navigation_bg = 0x7f0b008a;
        public static final int search_tint_bg = 0x7f0b008b;

        /**
         * title bar tint
         */
        public static final int search_title_bar_tint = 0x7f0b008c;

        /**
         * title bar tint pressed
         */
        public static final int search_title_bar_tint_press = 0x7f0b008d;

        /**
         * settings update tip bg
         */
        public static final int settings_update_tip_bg = 0x7f0b008e;

        /**
         * short_menu_bar_tab_count_bg
         */
        public static final int short_menu_bar_tab_count_bg = 0x7f0b013a;
        public static final int shortcut_indicator_grey = 0x7f0b00dc;
        public static final int shortcut_menu_bar_day = 0x7f0b013b;

        /**
         * summary text
         */
        public static final int summary_text = 0x7f0b008f;
        public static final int switch_bg = 0x7f0b00e0;

        /**
         * switcher view off icon tint color
         */
        public static final int switcher_view_off_icon_tint = 0x7f0b00dd;

        /**
         * switcher view on icon tint color
         */
        public static final int switcher_view_on_icon_tint = 0x7f0b00de;

        /**
         * switcher bg pressed
         */
        public static final int switcher_bg_pressed = 0x7f0b0090;

        /**
         * tab line color
         */
        public static final int tab_line_color = 0x7f0b0091;

        /**
         * tab manage screen background
         */
        public static final int tab_manage_screen_background = 0x7f0b0092;
        public static final int ten_percent_black = 0x7f0b0093;

        /**
         * text alpha black
         */
        public static final int text_alpha_black = 0x7f0b0094;

        /**
         * text color normal
         */
        public static final int text_color_normal = 0x7f0b0095;

        /**
         * text color pressed
         */
        public static final int text_color_pressed = 0x7f0b0096;

        /**
         * text color selected
         */
        public static final int text_color_selected = 0x7f0b0097;
        public static final int text_dark = 0x7f0b0098;
        public static final int text_dark_pressed = 0x7f0b0099;
        public static final int thirty_percent_white = 0x7f0b013c;

        /**
         * title
         */
        public static final int title = 0x7f0b009a;

        /**
         * title divider
         */
        public static final int title_divider = 0x7f0b009b;

        /**
         * title text black
         */
        public static final int title_text_black = 0x7f0b009c;

        /**
         * trans black
         */
        public static final int trans_black_divider = 0x7f0b009d;

        /**
         * translucent
         */
        public static final int translucent = 0x7f0b009e;

        /**
         * transparent
         */
        public static final int transparent = 0x7f0b009f;
        public static final int type_purple = 0x7f0b00a0;
        public static final int user_center_header_mask = 0x7f0b00a1;
        public static final int wallet_bright_foreground_disabled_holo_light = 0x7f0b00a2;
        public static final int wallet_bright_foreground_holo_dark = 0x7f0b00a3;
        public static final int wallet_bright_foreground_holo_light = 0x7f0b00a4;
        public static final int wallet_dim_foreground_disabled_holo_dark = 0x7f0b00a5;
        public static final int wallet_dim_foreground_holo_dark = 0x7f0b00a6;
        public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 0x7f0b00a7;
        public static final int wallet_dim_foreground_inverse_holo_dark = 0x7f0b00a8;
        public static final int wallet_highlighted_text_holo_dark = 0x7f0b00a9;
        public static final int wallet_highlighted_text_holo_light = 0x7f0b00aa;
        public static final int wallet_hint_foreground_holo_dark = 0x7f0b00ab;
        public static final int wallet_hint_foreground_holo_light = 0x7f0b00ac;
        public static final int wallet_holo_blue_light = 0x7f0b00ad;
        public static final int wallet_link_text_light = 0x7f0b00ae;
        public static final int wallet_primary_text_holo_light = 0x7f0b00be;
        public static final int wallet_secondary_text_holo_dark = 0x7f0b00bf;
        public static final int wallpaper_ad_bottom_bg = 0x7f0b00af;

        /**
         * wallpaper bg
         */
        public static final int wallpaper_bg = 0x7f0b00b0;

        /**
         * wallpaper CC bg
         */
        public static final int wallpaper_bg_cc = 0x7f0b00b1;
        public static final int wallpaper_error_bg = 0x7f0b00b2;
        public static final int wallpaper_gallery_bg = 0x7f0b00b3;
        public static final int wallpaper_item_bg = 0x7f0b00b4;
        public static final int wallpaper_line = 0x7f0b00b5;
        public static final int wallpaper_livewallpaper_bg = 0x7f0b00b6;

        /**
         * weather
         */
        public static final int weather_hours_bg = 0x7f0b00b7;
        public static final int weather_hours_bg_line = 0x7f0b00b8;
        public static final int white = 0x7f0b00b9;
        public static final int white_dark = 0x7f0b00ba;
        public static final int white_transparent = 0x7f0b00bb;
        public static final int white_ten_percent_transparent = 0x7f0b00df;
    }
}
