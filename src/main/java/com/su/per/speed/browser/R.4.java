package com.su.per.speed.browser;

public final class R {

    public static final class string {
        public static final int 
        store_empty_tips1=2131231125,store_empty_tips2=2131231126,store_picture_message=2131231208,store_picture_title=2131231209,
        string_open_protect=2131231385,succeeded_to_add=2131231127,super_locker_setting_des=2131231386,switcher_brightness_auto=2131231128,
        switcher_lable=2131231129,tell_friends=2131231130,temperature_degree=2131231289,temperature_unit_celsius=2131231290,
        temperature_unit_fahrenheit=2131231291,terms_and_privacy=2131231131,time_ago_just_now=2131231132,toast=2131231133,
        toast_honor_has_changed=2131231134,toast_invalid_file_name=2131231135,toast_no_find_calculator=2131231221,toast_no_flashlight=2131231222,
        toast_save_page_failure=2131231136,toast_save_page_successful=2131231137,tool_airplane_switch=2131231223,tool_bluetooth_switch=2131231224,
        tool_brightness=2131231225,tool_gps_switch=2131231226,tool_mobile_data_switch=2131231227,tool_ring_switch=2131231228,
        tool_screen_off_time_switch=2131231229,tool_setting_switch=2131231230,tool_vibrate_switch=2131231231,tool_wifi_ap_switch=2131231232,
        tool_wifi_switch=2131231233,transtale_btn=2131231138,ua_setting_title=2131231139,union_ad_loading_title=2131231434,
        update_info_hint=2131231140,update_notify_summary=2131231141,update_notify_title=2131231142,update_pioneer=2131231143,
        update_start_download_apk=2131231144,uploads_disabled_toast=2131231145,usage_access_guide=2131231419,username=2131231146,
        view_image=2131231147,vpn=2131231292,wallet_buy_button_place_holder=2131231159,wallpaper_load_more_data_no_network=2131231148,
        weather_current_city=2131231149,weather_detail=2131231248,weather_detail_direction=2131231249,weather_detail_humidity=2131231250,
        weather_detail_sunrise=2131231251,weather_detail_sunset=2131231252,weather_detail_visibility=2131231253,weather_nil=2131231293,
        weather_setting=2131231150,weather_setting_loaction=2131231151,weather_temperature_unit=2131231152,weather_unavailable=2131231254,
        weather_unkown=2131231255,weather_update_fail=2131231153,west=2131231256,wifi_recommended_body=2131231154,
        wifi_recommended_title=2131231155,wifi_required_body=2131231156,wifi_required_title=2131231157,www=2131231210;
    }

    public static final class mipmap {
        public static final int 
        interstitial_btn_close=2130903040,lucky_icon_ad_mark=2130903041;
    }

    public static final class layout {
        public static final int 
        activity_adblock_setting=2130968576,activity_adjust_nightmode_brightness_setting=2130968577,activity_app_search=2130968590,
        activity_apus_browser=2130968578,activity_bookmark_history=2130968579,activity_browser_data_clear=2130968580,
        activity_edit_download_file_name=2130968581,activity_feature_recommend=2130968582,activity_file_explorer=2130968583,
        activity_font_size_setting=2130968584,activity_home_topsite_add=2130968585,activity_open_fullscreen=2130968611,
        activity_search_engine=2130968586,activity_set_default_browser=2130968587,activity_settings=2130968588,
        ad_card_loading_view=2130968589,ad_scrollpager=2130968591,address_popupwindow=2130968592,address_suggestion_item=2130968593,
        address_suggestion_layout=2130968594,address_suggestion_view=2130968595,adjust_nightmode_brightness_menu=2130968596,
        adjust_nightmode_brightness_view=2130968597,app_search_item=2130968629,applock_activity_gp_reset=2130968630,
        applock_activity_lock_tip=2130968636,applock_activity_main=2130968645,applock_activity_password=2130968648,
        applock_activity_password_unlock=2130968690,applock_activity_pattern_unlock=2130968691,applock_activity_permission_guide=2130968701,
        applock_activity_setting=2130968776,applock_ad_cardview=2130968777,applock_base=2130968778,applock_custom_dialog=2130968779,
        applock_layout_forgot_password=2130968780,applock_layout_password=2130968781,applock_layout_search=2130968782,
        applock_layout_setp_number_view=2130968783,applock_list_item_main_child=2130968784,applock_list_item_main_group=2130968785,
        applock_menu=2130968786,applock_menu_item=2130968787,applock_popupwindow_setting_lock=2130968788,applock_preference=2130968789,
        applock_preference_divider=2130968790,applock_preference_spinner=2130968791,applock_preference_spinner_item=2130968792,
        applock_sl_guide_layout=2130968793,applock_slide_finish_activity_guide=2130968794,applock_title_bar=2130968795,
        applock_toast_layout=2130968796,applock_usage_guide_window=2130968797,beauty_scroll_view=2130968798,bookmark_empty=2130968799,
        bookmark_grid_item=2130968800,bookmark_item=2130968605,bookmark_list_view=2130968606,bookmark_view=2130968801,
        browser_data_clear_item=2130968607,browser_pop_layout=2130968608,browser_progress_bar=2130968609,call_show_ad_layout=2130968802,
        call_show_full_change_window=2130968803,charging_guide_popup=2130968804,checkbox_dialog=2130968615,
        clean_icon_animation_layout=2130968616,clipboard_sns_share_dialog_item=2130968617,common__dialog=2130968598,
        common_dialog=2130968618,common_dialog2=2130968619,common_dialog3=2130968620,common_dialog4=2130968621,
        dialog_bookmark_import_select=2130968623,download_complete_notify_layout=2130968624,download_completed_notify_view=2130968625,
        download_list=2130968626,download_list_item=2130968627,download_path_file_explorer_item=2130968628,
        flash_screen_ad_layout=2130968805,flash_screen_bottom_layout=2130968806,float_view_copy=2130968631,h5_game_activity=2130968632,
        history_date_group_item=2130968633,history_item=2130968634,history_list_view=2130968635,home_app_locker_guide_view=2130968807,
        home_app_search_guide_view=2130968808,home_big_ad_view=2130968809,home_game_item=2130968637,home_game_view=2130968638,
        home_left_page_view=2130968639,home_most_visit_view=2130968640,home_notification_box_guide_view=2130968810,
        home_read_offline_view=2130968641,home_right_page_ad_view=2130968811,home_right_page_view=2130968812,
        home_scroll_view=2130968642,home_super_locker_guide_view=2130968599,home_top_site_item=2130968643,
        home_top_sites_view=2130968644,incognito_guide_layout=2130968646,interstitial_custom_native_ad_activity=2130968647,
        landing_pager_dialog_view=2130968813,linear_ad_view=2130968649,linear_ad_view1=2130968600,list_group_header=2130968650,
        loading_activity=2130968814,loading_dialog_layout=2130968651,most_visit_empty=2130968815,most_visit_grid_view=2130968652,
        most_visit_history_item=2130968653,most_visite_view=2130968654,network_error_layout=2130968655,network_link_error=2130968656,
        news_card_ad_view=2130968601,news_deeplink_model=2130968657,news_desc_line=2130968658,news_details_activity=2130968659,
        news_empty_view=2130968660,news_lang_guide_holder=2130968661,news_language_item=2130968662,news_listview_in_tab=2130968663,
        news_multi_img_news=2130968664,news_native_ad_layout=2130968665,news_navigation_bar=2130968666,news_no_store=2130968667,
        news_refresh_view=2130968668,news_right_img_news=2130968669,news_right_video=2130968670,news_settings_view=2130968671,
        news_store_page=2130968672,news_text=2130968673,news_text_news=2130968674,news_top_img_news=2130968675,
        news_top_video=2130968676,news_view=2130968677,night_mode_layout=2130968678,night_mode_view=2130968679,
        normal_news_item_view=2130968680,notification_boost_warn_layout=2130968681,notification_box_activity=2130968816,
        notification_box_activity_animator=2130968817,notification_box_activity_setting=2130968818,
        notification_box_guide_dialog=2130968819,notification_box_item_ads=2130968820,notification_box_item_msg=2130968821,
        notification_box_item_msg_extra=2130968822,notification_box_item_package=2130968823,notification_box_item_sendno=2130968824,
        notification_box_item_setting=2130968825,notification_box_popup_dialog=2130968826,notification_box_popupwindow=2130968827,
        notification_box_title_button=2130968828,notification_box_title_main=2130968829,notification_box_toast_layout=2130968830,
        notification_clean=2130968682,notification_clean_result=2130968683,notification_clean_view=2130968684,
        notify_ads_layout=2130968602,notify_func_hotword=2130968685,notify_func_news=2130968686,notify_search=2130968687,
        option_menu=2130968688,option_menu_view1=2130968689,point_loading_view=2130968692,pop_view=2130968693,
        popupwindow_src_anchor=2130968694,preference=2130968695,preference_list_divider=2130968696,preference_spinner=2130968697,
        preference_spinner_item=2130968698,questionnaire_layout=2130968831,rate_dialog=2130968699,rcmd_dialog_view=2130968603,
        recommond_view=2130968700,saved_page_item=2130968702,saved_pages_list_view=2130968703,screen_tab_manage=2130968704,
        search_ad_grid_item=2130968832,search_ad_grid_layout=2130968833,search_banner_fragment=2130968834,
        search_banner_item=2130968835,search_box_widget=2130968705,search_engine_slip=2130968706,search_fb_custom_banner=2130968707,
        search_grid_item=2130968708,search_navigation_news_item=2130968709,search_navigation_news_item_locker=2130968604,
        search_navigation_news_view=2130968710,search_navigation_news_view_locker=2130968610,search_overflow_menu=2130968711,
        search_result_header_item=2130968836,search_result_item=2130968837,search_trends_main_layout=2130968712,
        set_default_browser_view1=2130968713,set_default_browser_view2=2130968714,set_default_dialog=2130968715,
        shared_app_settings=2130968716,shared_app_settings_item=2130968717,sl_battery_customize_layout=2130968612,
        sl_battery_guide_gridview_item=2130968613,sl_battery_guide_layout=2130968614,sl_battery_locker_ad_view=2130968622,
        sl_battery_locker_item_container=2130968727,sl_battery_locker_item_container_ad=2130968740,
        sl_battery_locker_item_container_charging_card=2130968838,sl_battery_locker_item_container_custom=2130968743,
        sl_battery_locker_item_container_guide=2130968744,sl_battery_locker_item_container_message=2130968745,
        sl_battery_locker_place_holder=2130968746,sl_battery_message_layout=2130968747,sl_battery_msg_center_layout=2130968748,
        sl_battery_preference=2130968749,sl_charge_overflow_menu=2130968750,sl_charging_activity=2130968751,
        sl_custom_dialog=2130968752,sl_date_weather_layout=2130968753,sl_enable_locker_dialog=2130968839,
        sl_function_card_layout=2130968754,sl_function_card_view=2130968755,sl_functions_view_group=2130968756,
        sl_guide_layout=2130968757,sl_locker_activity=2130968758,sl_notification_bar_battery_view_group=2130968759,
        sl_shortcut_activity=2130968760,sl_shortcut_stub=2130968840,sl_switcher_view=2130968761,sl_title_bar=2130968762,
        sl_toast_layout=2130968763,sl_torch_view=2130968764,sl_v_clockview_l=2130968765,sl_weather_city_item=2130968766,
        sl_weather_detail_activity=2130968767,sl_weather_detail_fragment=2130968768,sl_weather_detail_fragment_ad=2130968769,
        sl_weather_detail_hour_view=2130968770,sl_weather_list_item=2130968771,sl_weather_search_bar=2130968772,
        sl_weather_search_layout=2130968773,sl_weather_setting_activity=2130968774,sl_weather_view=2130968775,
        sns_share_dialog=2130968718,sns_share_dialog_item=2130968719,speed_mode_tip_layout=2130968720,
        speed_mode_tip_view=2130968721,supa_network_link_error=2130968722,title_bar=2130968723,toast_layout=2130968724,
        update_tip_layout=2130968725,update_tip_view=2130968726,usage_guide_dialog=2130968841,video_loading_progress=2130968728,
        view_assist_input_bar=2130968729,view_browser_address_bar=2130968730,view_search_in_page=2130968731,
        view_shotcut_menu_bar=2130968732,view_tab_card_land=2130968733,view_tab_card_port=2130968734,
        weather_city_item=2130968735,weather_search_bar=2130968736,weather_search_layout=2130968737,
        weather_setting_activity=2130968738,weather_view=2130968739,web_suggestion_layout=2130968741,
        web_suggestion_view=2130968742;
    }

    public static final class integer {
        public static final int 
        card_flip_time_full=2131558400,google_play_services_version=2131558401,window_animation_duration=2131558402,
        window_animation_duration_short=2131558403;
    }

    public static final class id {
        public static final int 
        BASE_ON_HEIGHT=2131492956,BASE_ON_WIDTH=2131492957,BallBeat=2131492884,BallClipRotate=2131492885,
        BallClipRotateMultiple=2131492886,BallClipRotatePulse=2131492887,BallGridBeat=2131492888,BallGridPulse=2131492889,
        BallPulse=2131492890,BallPulseRise=2131492891,BallPulseSync=2131492892,BallRotate=2131492893,
        BallScale=2131492894,BallScaleMultiple=2131492895,BallScaleRipple=2131492896,BallScaleRippleMultiple=2131492897,
        BallSpinFadeLoader=2131492898,BallTrianglePath=2131492899,BallZigZag=2131492900,BallZigZagDeflect=2131492901,
        CubeTransition=2131492902,FILL=2131492918,LineScale=2131492903,LineScaleParty=2131492904,
        LineScalePulseOut=2131492905,LineScalePulseOutRapid=2131492906,LineSpinFadeLoader=2131492907,Pacman=2131492908,
        STROKE=2131492919,SemiCircleSpin=2131492909,SquareSpin=2131492910,TAG_POSITION=2131492864,
        TriangleSkewSpin=2131492911,activity_layout=2131493031,ad_banner=2131493481,ad_btn=2131493403,
        ad_card_banner=2131493161,ad_card_icon=2131493162,ad_card_summary=2131493163,ad_choice=2131493078,
        ad_content=2131493136,ad_content_layout=2131493135,ad_des=2131493402,ad_divider=2131493677,
        ad_error_view=2131493057,ad_grid=2131493659,ad_icon=2131493374,ad_layout=2131493589,
        ad_loading_view=2131493058,ad_logo=2131493482,ad_name=2131493657,ad_scroll_pager=2131493059,
        ad_summay=2131493483,ad_tag=2131493079,ad_title=2131493375,ad_view=2131493676,
        adblock_hot_point=2131493611,adblock_switcher=2131492967,adchoice=2131493591,add_bookmark_btn=2131493063,
        add_btn=2131493035,add_homescreen_btn=2131493064,add_suggestion_layout=2131493071,add_tab=2131493655,
        address_bar=2131492990,address_bar_layout=2131492989,address_input=2131493033,adjust_height=2131492922,
        adjust_night_mode_brightness_viewStub=2131493001,adjust_width=2131492923,ads_desciption=2131493540,ads_icon=2131493538,
        ads_load=2131493541,ads_title=2131493539;
    }

}
