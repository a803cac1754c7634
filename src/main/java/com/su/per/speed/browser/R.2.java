package com.su.per.speed.browser;

public final class R {

    public static final class styleable {
        public static final int[] CircleImageView = new int[]{2130772035, 2130772036, 2130772037, 2130772038};

        public static final int[] CircleProgress = new int[]{2130772039, 2130772040, 2130772041, 2130772042};

        public static final int[] CustomWalletTheme = new int[]{2130772043};

        public static final int[] EnhancedTextView = new int[]{2130772044, 2130772045, 2130772046, 2130772047,
                2130772048, 2130772049, 2130772050, 2130772051, 2130772052, 2130772053};

        public static final int[] FunctionCardView = new int[]{2130772054, 2130772055, 2130772056, 2130772057, 2130772058};

        public static final int[] HomeCircleMenuButton = new int[]{2130772059};

        public static final int[] HorizontalListView = new int[]{16842976, 16843049, 16843685, 2130772060};

        public static final int[] IconView = new int[]{2130772061, 2130772062, 2130772063, 2130772064, 2130772065, 2130772066};

        public static final int[] IconicView = new int[]{2130772067, 2130772068, 2130772069, 2130772070, 2130772071, 2130772072, 2130772073};

        public static final int[] InkPageIndicator = new int[]{2130772074, 2130772075, 2130772076, 2130772077, 2130772078};

        public static final int[] LoadingImageView = new int[]{2130772079, 2130772080, 2130772081};

        public static final int[] LockerPreference = new int[]{2130772082, 2130772083, 2130772084, 2130772085,
                2130772086, 2130772087, 2130772088, 2130772089};

        public static final int[] MapAttrs = new int[]{2130772090, 2130772091, 2130772092, 2130772093, 2130772094,
                2130772095, 2130772096, 2130772097, 2130772098, 2130772099, 2130772100, 2130772101, 2130772102,
                2130772103, 2130772104, 2130772105};

        public static final int[] MaterialLockView = new int[]{2130772106, 2130772107, 2130772108};

        public static final int[] PagerSlidingTabStrip = new int[]{2130772109, 2130772110, 2130772111, 2130772112,
                2130772113, 2130772114, 2130772115, 2130772116, 2130772117, 2130772118, 2130772119, 2130772120, 2130772121, 2130772122,
                2130772123, 2130772124, 2130772125, 2130772126, 2130772127, 2130772128, 2130772129};

        public static final int[] ParallaxScrollView = new int[]{2130772130, 2130772131};

        public static final int[] Preference = new int[]{2130772132, 2130772133, 2130772134, 2130772135, 2130772136,
                2130772137, 2130772138, 2130772139, 2130772140, 2130772141, 2130772142, 2130772143, 2130772144, 2130772145};

        public static final int[] RateImageCircularProgressBar = new int[]{2130772146, 2130772147};

        public static final int[] RecyclerView = new int[]{16842948, 2130772148, 2130772149, 2130772150, 2130772151};

        public static final int[] RecyclerViewPager = new int[]{2130772152, 2130772153, 2130772154, 2130772155};

        public static final int[] RoundProgressBar = new int[]{2130772156, 2130772157, 2130772158, 2130772159, 2130772160,
                2130772161, 2130772162, 2130772163};

        public static final int[] ShadowLayout = new int[]{2130772164, 2130772165, 2130772166, 2130772167, 2130772168};

        public static final int[] ShareFloatView = new int[]{2130772169, 2130772170, 2130772171, 2130772172, 2130772173, 2130772174};

        public static final int[] ShimmerView = new int[]{2130772175};

        public static final int[] StickyListHeadersListView = new int[]{16842879, 16842965, 16842966, 16842967, 16842968,
                16842969, 16842974, 16842976, 16842987, 16843003, 16843004, 16843006, 16843008, 16843009, 16843049, 16843050,
                16843051, 16843302, 16843457, 16843573, 16843685, 2130772176, 2130772177};

        public static final int[] SupaNetworkLinkErrorView = new int[]{2130772178, 2130772179, 2130772180};

        public static final int[] SupaRefreshTextView = new int[]{2130772181, 2130772182};

        public static final int[] Switch = new int[]{2130772183, 2130772184, 2130772185, 2130772186, 2130772187};

        public static final int[] SwitchButton = new int[]{2130772188, 2130772189, 2130772190, 2130772191,
                2130772192, 2130772193, 2130772194, 2130772195, 2130772196, 2130772197,
                2130772198, 2130772199, 2130772200, 2130772201, 2130772202, 2130772203, 2130772204};

        public static final int[] SwitchTheme = new int[]{2130772205, 2130772206};

        public static final int[] Switcher = new int[]{2130772207, 2130772208, 2130772209};

        public static final int[] TextClock = new int[]{2130772210, 2130772211, 2130772212};

        public static final int[] Titlebar = new int[]{2130772213, 2130772214, 2130772215, 2130772216, 2130772217,
                2130772218, 2130772219, 2130772220, 2130772221, 2130772222, 2130772223, 2130772224, 2130772225, 2130772226,
                2130772227, 2130772228, 2130772229, 2130772230, 2130772231};

        public static final int[] ViewPagerIndicator = new int[]{2130772232};

        public static final int[] WalletFragmentOptions = new int[]{2130772233, 2130772234, 2130772235, 2130772236};

        public static final int[] WalletFragmentStyle = new int[]{2130772237, 2130772238, 2130772239, 2130772240,
                2130772241, 2130772242, 2130772243, 2130772244, 2130772245, 2130772246, 2130772247};

        public static final int[] WeatherCurveView = new int[]{2130772248, 2130772249, 2130772250, 2130772251, 2130772252};

        public static final int[] refresh_PullRefreshLayout = new int[]{2130772253, 2130772254, 2130772255};
    }

    public static final class xml {
        public static final int file_paths = 2131099648;
        public static final int livewallpaper = 2131099649;
        public static final int search_box_widget_provider = 2131099650;
    }

    public static final class style {
        public static final int ActivityAnim = 2131623936;
        public static final int AnimDialog = 2131623937;
        public static final int AnimTheme = 2131623938;
        public static final int Animation = 2131623939;
        public static final int AppButton = 2131623940;
        public static final int AppLockBaseTheme = 2131623941;
        public static final int AppLockTheme = 2131623942;
        public static final int AppPlusAppDetailTheme = 2131623943;
        public static final int AppPlusRatingBar = 2131623944;
        public static final int AppPlusUserAppsTheme = 2131623945;
        public static final int BrowserTheme = 2131623946;
        public static final int Btn = 2131623947;
        public static final int CardView = 2131623948;
        public static final int CardView_Dark = 2131623949;
        public static final int CardView_Light = 2131623950;
        public static final int CommonDialog = 2131623951;
        public static final int CustomDialog = 2131623952;
        public static final int DescLineTextStyle = 2131623953;
        public static final int Menu_dropDownDown = 2131623954;
        public static final int SettingPreferenceTitleText = 2131623955;
        public static final int SummaryTextStyle = 2131623956;
        public static final int SwipeBackLayout = 2131623957;
        public static final int SwitchButtonMD = 2131623958;
        public static final int SwitchStyleMD = 2131623959;
        public static final int TextStyle = 2131623960;
        public static final int Theme_IAPTheme = 2131623961;
        public static final int Theme_Swipe_Back = 2131623962;
        public static final int Theme_Translucent = 2131623963;
        public static final int Theme_new_dialog = 2131623964;
        public static final int ThemeDay = 2131623965;
        public static final int ThemeNight = 2131623966;
        public static final int TitleTextStyle = 2131623967;
        public static final int WalletFragmentDefaultButtonTextAppearance = 2131623968;
        public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 2131623969;
        public static final int WalletFragmentDefaultDetailsTextAppearance = 2131623970;
        public static final int WalletFragmentDefaultStyle = 2131623971;
        public static final int WallpaperTheme = 2131623972;
        public static final int battery_card_corner = 2131623973;
        public static final int custom_dialog_Theme = 2131623974;
        public static final int dialog = 2131623975;
        public static final int dialog_Theme = 2131623976;
        public static final int dialog_activity_translate_anim = 2131623977;
        public static final int dialog_translate_anim = 2131623978;
        public static final int dialog_translate_no_anim = 2131623979;
        public static final int dialog_transparent = 2131623980;
        public static final int dim_layer_anim_style = 2131623981;
        public static final int history_title = 2131623982;
        public static final int history_url = 2131623983;
        public static final int linear_password_keyboard = 2131623984;
        public static final int linked_phone_padding = 2131623985;
        public static final int listview = 2131623986;
        public static final int loading_dialog = 2131623987;
        public static final int m__rating_button = 2131623988;
        public static final int menu_item = 2131623989;
        public static final int menu_item_vertical = 2131623990;
        public static final int my_center_list_item_style = 2131623991;
        public static final int news_bar_img_style = 2131623992;
        public static final int overflow_menu_anim_style = 2131623993;
        public static final int overflow_menu_anim_style_left = 2131623994;
        public static final int overflow_menu_anim_style_middle = 2131623995;
        public static final int overflow_menu_anim_style_right = 2131623996;
        public static final int password_keyboard = 2131623997;
        public static final int popup_custom_dialog_anim = 2131623998;
        public static final int preference_subtitle = 2131623999;
        public static final int widget_date_font = 2131624000;
    }

    public static final class string {
        public static final int MutiProcessSharedPrefProvider = 2131231420;
        public static final int accept = 2131231179;
        public static final int account_welcome_string = 2131230720;
        public static final int action = 2131230721;
        public static final int ad = 2131231180;
        public static final int ad_revenger = 2131230722;
        public static final int ad_revenger_instruction = 2131230723;
        public static final int adblock = 2131230724;
        public static final int add_new_location = 2131231234;
        public static final int add_share_app = 2131230725;
        public static final int add_sucessfully = 2131230726;
        public static final int add_to_bookmark = 2131230727;
        public static final int add_to_bookmark_toast = 2131230728;
        public static final int add_to_homescreen = 2131230729;
        public static final int add_to_topsite = 2131230730;
        public static final int addressbar_hint = 2131230731;
        public static final int addressbar_search_btn = 2131230732;
        public static final int app_build = 2131231277;
        public static final int app_label = 2131230733;
        public static final int app_locker_guide_enable = 2131231390;
        public static final int app_locker_guide_summary = 2131231391;
        public static final int app_locker_guide_title = 2131231392;
        public static final int app_name = 2131230734;
        public static final int app_plus__download = 2131230735;
        public static final int app_plus__featured = 2131231019;
        public static final int app_plus__hot = 2131231020;
        public static final int app_plus__more = 2131230736;
        public static final int app_plus__more11 = 2131230738;
        public static final int app_plus__no_search_result_show_recommend = 2131231021;
        public static final int app_plus__people_are_searching_format_string = 2131231026;
        public static final int app_search_des = 2131231027;
        public static final int app_search_title = 2131231028;
        public static final int app_version = 2131231421;
        public static final int applock_accessibility_guide_window = 2131231276;
        public static final int applock_app_name = 2131231278;
        public static final int applock_forget_password = 2131231294;
        public static final int applock_gp_error_auth = 2131231295;
        public static final int applock_gp_error_no_network = 2131231296;
        public static final int applock_gp_forget_password_btn_text = 2131231297;
        public static final int applock_gp_forget_password_content_text = 2131231298;
        public static final int applock_gp_no_accounts = 2131231299;
        public static final int applock_gp_reset_desc = 2131231300;
        public static final int applock_gp_reset_dialog_cancel = 2131231301;
        public static final int applock_gp_reset_dialog_ok = 2131231302;
        public static final int applock_gp_reset_dialog_tips = 2131231303;
        public static final int applock_gp_reset_email_error = 2131231304;
        public static final int applock_gp_reset_title = 2131231305;
        public static final int applock_lock_setting = 2131231306;
        public static final int applock_lockview_change_password_save_id = 2131231307;
        public static final int applock_lockview_lock_after_exit = 2131231308;
        public static final int applock_lockview_please_input_password = 2131231309;
        public static final int applock_lockview_please_set_password = 2131231310;
        public static final int applock_lockview_switch_to_pattern = 2131231311;
        public static final int applock_lockview_switch_to_pin = 2131231312;
        public static final int applock_main_group_list_title_others = 2131231313;
        public static final int applock_main_group_list_title_recommend = 2131231314;
        public static final int applock_main_search_result_empty_list = 2131231315;
        public static final int applock_main_search_result_list = 2131231316;
        public static final int applock_main_warning_description_close = 2131231317;
        public static final int applock_main_warning_description_open = 2131231318;
        public static final int applock_main_warning_description_open_empty = 2131231319;
        public static final int applock_main_warning_title_close = 2131231320;
        public static final int applock_main_warning_title_open = 2131231321;
        public static final int applock_main_warning_title_open_empty = 2131231322;
        public static final int applock_ok = 2131231323;
        public static final int applock_permission_guide_continue_text = 2131231324;
        public static final int applock_permission_guide_reminder = 2131231325;
        public static final int applock_permission_guide_warning = 2131231326;
        public static final int applock_permission_name = 2131231422;
        public static final int applock_remove_lock_success = 2131231327;
        public static final int applock_search_edit_text_hint = 2131231328;
        public static final int applock_setting_item_title_lock_after_screenoff = 2131231329;
        public static final int applock_setting_item_title_number_password = 2131231330;
        public static final int applock_setting_item_title_other = 2131231331;
        public static final int applock_setting_item_title_picture_password = 2131231332;
        public static final int applock_setting_parent_item_title_unlock_function = 2131231333;
        public static final int applock_text_dont_lock = 2131231334;
        public static final int applock_text_error_more = 2131231335;
        public static final int applock_text_forgot_get_verifi_code = 2131231423;
        public static final int applock_text_forgot_pass = 2131231336;
        public static final int applock_text_lock = 2131231424;
        public static final int applock_text_new_app_summary = 2131231425;
        public static final int applock_text_new_app_tip = 2131231426;
        public static final int applock_text_permission_later = 2131231427;
        public static final int applock_text_security_email_ = 2131231428;
        public static final int applock_text_security_question_ = 2131231429;
        public static final int applock_text_set_password_input_again = 2131231337;
        public static final int applock_text_set_password_two_error = 2131231338;
        public static final int applock_text_set_pattern_four_point = 2131231339;
        public static final int applock_text_slide_close = 2131231430;
        public static final int applock_tips_new_locked_app = 2131231340;
        public static final int applock_tips_new_unlocked_app = 2131231341;
        public static final int applock_usage_access_granted = 2131231342;
        public static final int applock_usage_access_tips_dialog = 2131231343;
        public static final int applock_usage_access_tips_dialog_no = 2131231344;
        public static final int applock_usage_access_tips_dialog_yes = 2131231345;
        public static final int applock_warning_title_loading = 2131231346;
        public static final int apus_browser_default_downloads = 2131231183;
        public static final int apus_tools_update = 2131231347;
        public static final int auth_google_play_services_client_facebook_display_name = 2131231184;
        public static final int auth_google_play_services_client_google_display_name = 2131231185;
        public static final int badge_dialog_message = 2131230737;
        public static final int battery_dialog_btn_cancel = 2131231161;
        public static final int battery_dialog_btn_close = 2131231162;
        public static final int battery_dialog_close_message = 2131231163;
        public static final int battery_dialog_guide_description = 2131231348;
        public static final int battery_dialog_guide_description_ad_ext = 2131231349;
        public static final int battery_dialog_guide_title = 2131231350;
        public static final int battery_menu_feedback_title = 2131230739;
        public static final int battery_menu_setting_title = 2131230740;
        public static final int battery_percent = 2131230741;
        public static final int battery_saver_description = 2131230742;
        public static final int battery_switcher_brightness = 2131230745;
        public static final int battery_time_charging_remaining = 2131231351;
        public static final int battery_time_countdown_h = 2131231352;
        public static final int battery_time_countdown_m = 2131231353;
        public static final int battery_time_finish = 2131231354;
        public static final int battery_time_running = 2131231355;
        public static final int blocked_toast = 2131230754;
        public static final int bookmark_empty = 2131230755;
        public static final int bookmark_import_prompt = 2131231356;
        public static final int boost_memory_footprint_acceptable = 2131230743;
        public static final int boost_memory_footprint_extremely_high = 2131230744;
        public static final int boost_memory_footprint_high = 2131230746;
        public static final int boost_now = 2131231164;
        public static final int boost_remind_alert_title2 = 2131231165;
        public static final int boost_result_in_best_state = 2131230747;
        public static final int boost_result_speedup = 2131230748;
        public static final int breaking_news = 2131230756;
        public static final int browser_clear_data_title = 2131230757;
        public static final int browser_set_default_title = 2131230758;
        public static final int btn_i_know = 2131230759;
        public static final int button_cancel_download = 2131230760;
        public static final int button_queue_for_wifi = 2131230761;
        public static final int button_sort_by_date = 2131230762;
        public static final int button_sort_by_size = 2131230763;
        public static final int button_start_now = 2131230764;
        public static final int calculator = 2131230749;
        public static final int call_show_action_left = 2131231357;
        public static final int call_show_action_left_contactd = 2131231358;
        public static final int call_show_action_right = 2131231359;
        public static final int call_show_action_right_contactd = 2131231360;
        public static final int call_show_action_right_contactd_history = 2131231361;
        public static final int call_show_action_right_miss = 2131231362;
        public static final int call_show_harass = 2131231363;
        public static final int call_show_summary = 2131231364;
        public static final int call_show_summary_contactd = 2131231365;
        public static final int call_show_summary_miss = 2131231366;
        public static final int call_show_title = 2131231367;
        public static final int call_show_title_miss = 2131231368;
        public static final int cancel = 2131230765;
        public static final int cancel_collect_toast = 2131230766;
        public static final int cancel_running_download = 2131230767;
        public static final int cannot_download = 2131230768;
        public static final int card_applock_title = 2131231369;
        public static final int card_manager = 2131230769;
        public static final int cast_notification_connected_message = 2131231186;
        public static final int cast_notification_connecting_message = 2131231187;
        public static final int cast_notification_disconnect = 2131231188;
        public static final int charge_screen_slide_to_unlock = 2131230777;
        public static final int charge_screen_tag_text = 2131231431;
        public static final int choose_head_portrait_title = 2131230778;
        public static final int choose_upload_toast = 2131230779;
        public static final int clean_cache_complete_message = 2131230780;
        public static final int clean_cache_complete_title = 2131230781;
        public static final int clean_icon_toast_layout_clean_finish_summary = 2131231166;
        public static final int clean_icon_toast_layout_clean_finish_title = 2131231167;
        public static final int clean_icon_toast_layout_clean_no_ram2clean_summary = 2131231168;
        public static final int clean_icon_toast_layout_clean_no_ram2clean_title = 2131231169;
        public static final int cleaning = 2131230782;
        public static final int clear_all_history = 2131230783;
        public static final int clear_cache_history_auto = 2131230784;
        public static final int clear_cache_message = 2131230785;
        public static final int clear_cache_title = 2131230786;
        public static final int clear_cache_when_exit = 2131230787;
        public static final int click_2_clean = 2131230750;
        public static final int click_2_close = 2131230751;
        public static final int click_2_open = 2131230752;
        public static final int click_2_save_energy = 2131230753;
        public static final int click_2_show = 2131230770;
        public static final int click_to_speed_up = 2131230771;
        public static final int click_to_update = 2131230788;
        public static final int clock_date_format = 2131230772;
        public static final int collect_toast = 2131230790;
        public static final int collection_master = 2131230791;
        public static final int collection_master_instruction = 2131230792;
        public static final int common_accept = 2131230793;
        public static final int common_android_wear_notification_needs_update_text = 2131230794;
        public static final int common_android_wear_update_text = 2131230795;
        public static final int common_android_wear_update_title = 2131230796;
        public static final int common_clean = 2131230797;
        public static final int common_decline = 2131230798;
        public static final int common_google_play_services_api_unavailable_text = 2131230799;
        public static final int common_google_play_services_enable_button = 2131230800;
        public static final int common_google_play_services_enable_text = 2131230801;
        public static final int common_google_play_services_enable_title = 2131230802;
        public static final int common_google_play_services_error_notification_requested_by_msg = 2131230803;
        public static final int common_google_play_services_install_button = 2131230804;
        public static final int common_google_play_services_install_text_phone = 2131230805;
        public static final int common_google_play_services_install_text_tablet = 2131230806;
        public static final int common_google_play_services_install_title = 2131230807;
        public static final int common_google_play_services_invalid_account_text = 2131230808;
        public static final int common_google_play_services_invalid_account_title = 2131230809;
        public static final int common_google_play_services_needs_enabling_title = 2131230810;
        public static final int common_google_play_services_network_error_text = 2131230811;
        public static final int common_google_play_services_network_error_title = 2131230812;
        public static final int common_google_play_services_notification_needs_update_title = 2131230813;
        public static final int common_google_play_services_notification_ticker = 2131230814;
        public static final int common_google_play_services_sign_in_failed_text = 2131230815;
        public static final int common_google_play_services_sign_in_failed_title = 2131230816;
        public static final int common_google_play_services_unknown_issue = 2131230817;
        public static final int common_google_play_services_unsupported_text = 2131230818;
        public static final int common_google_play_services_unsupported_title = 2131230819;
        public static final int common_google_play_services_update_button = 2131230820;
        public static final int common_google_play_services_update_text = 2131230821;
        public static final int common_google_play_services_update_title = 2131230822;
        public static final int common_google_play_services_updating_text = 2131230823;
        public static final int common_google_play_services_updating_title = 2131230824;
        public static final int common_no = 2131230825;
        public static final int common_open_on_phone = 2131230826;
        public static final int common_play = 2131230827;
        public static final int common_signin_button_text = 2131230828;
        public static final int common_signin_button_text_long = 2131230829;
        public static final int common_yes = 2131230830;
        public static final int continue_download = 2131230831;

    }
}
