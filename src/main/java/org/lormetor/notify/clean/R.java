package org.lormetor.notify.clean;

/**
 * Helper classes to access shared resources.
 */
public final class R {

    public static final class styleable {
        public static final int[] CardView = new int[]{
                attr.cardBackgroundColor,
                attr.cardCornerRadius,
                attr.cardElevation,
                attr.cardMaxElevation,
                attr.cardUseCompatPadding,
                attr.cardPreventCornerOverlap,
                attr.contentPadding,
                attr.contentPaddingLeft,
                attr.contentPaddingRight,
                attr.contentPaddingTop,
                attr.contentPaddingBottom};

        public static final int CardView_cardBackgroundColor = 0;
        public static final int CardView_cardCornerRadius = 1;
        public static final int CardView_cardElevation = 2;
        public static final int CardView_cardMaxElevation = 3;
        public static final int CardView_cardUseCompatPadding = 4;
        public static final int CardView_cardPreventCornerOverlap = 5;
        public static final int CardView_contentPadding = 6;
        public static final int CardView_contentPaddingLeft = 7;
        public static final int CardView_contentPaddingRight = 8;
        public static final int CardView_contentPaddingTop = 9;
        public static final int CardView_contentPaddingBottom = 10;
    }

    public static final class layout {
        public static final int notification_clean = 2130968682;
        public static final int notification_clean_result = 2130968683;
        public static final int notification_clean_view = 2130968684;
        public static final int clean_icon_animation_layout = 2130968616;
        public static final int notification_boost_warn_layout = 2130968681;
    }

    public static final class id {
        public static final int scrollView = 2131493785;
        public static final int home = 2131493884;
        public static final int icon = 2131493068;
        public static final int title = 2131493069;
        public static final int search_button = 2131492978;
        public static final int summary = 2131493082;
        public static final int time  = 2131493455;
        public static final int line1 = 2131493688;
        public static final int image = 2131493694;
        public static final int textview_title = 2131493080;
        public static final int icon_bg = 2131493581;
        public static final int icon_content = 2131493582;
        public static final int imageView_icon  = 2131493352;
        public static final int none = 2131492920;
        public static final int normal = 2131492928;
        public static final int wrap_content = 2131492942;
        public static final int temp_close_view = 2131493592;
        public static final int viewstub_clean = 2131493587;
        public static final int viewstub_clean_result = 2131493588;
        public static final int ad_layout = 2131493589;
        public static final int adchoice = 2131493591;
        public static final int clean_view_result = 2131493590;
        public static final int clean_view = 2131493578;
        public static final int boosting_count = 2131493579;
        public static final int content_layout = 2131493585;
        public static final int clean_view_windmill_container = 2131493586;
        public static final int clean_view_windmill = 2131493287;
        public static final int clean_view_gadget  = 2131493288;
        public static final int clean_view_point_view_star  = 2131493289;
        public static final int clean_view_windmill_pare  = 2131493286;
        public static final int shortcut = 2131493734;
        public static final int checkbox = 2131493024;
        public static final int clean_toast_result = 2131493580;
        public static final int clean_icon_toast_top_title = 2131493583;
        public static final int clean_icon_toast_top_summary = 2131493584;
        public static final int button_install = 2131493429;
        public static final int button_close = 2131493430;
        public static final int textview_summary = 2131493353;
        public static final int imageView_ad = 2131493432;
        public static final int imageView_banner = 2131493349;
        public static final int cool_down = 2131493512;
        public static final int cpu_temp = 2131493511;
    }

    public static final class drawable {
        public static final int notify_clean_selector_purple_round_btn = 2130837955;
        public static final int notify_clean_selector_btn_blue = 2130837954;
        public static final int circle_purple_bg = 2130837792;
        public static final int launcher_clean_view_gadget = 2130837934;
        public static final int launcher_clean_view_windmill = 2130837935;
        public static final int notify_clean_notification_icon = 2130837951;
        public static final int notify_clean_notification_small_icon = 2130837952;
        public static final int notify_clean_card_view_bg = 2130837950;
        public static final int notify_scene_ok = 2130837956;
        public static final int notification_boost_icon = 2130837943;
        public static final int notification_boost_small_icon = 2130837944;
        public static final int notify_clean_selector_back_bg = 2130837953;
        public static final int close_temp_popup = 2130837833;
        public static final int cpu_overheat_bg = 2130837586;
        public static final int selector_back_bg = 2130837781;
        public static final int selector_btn_blue = 2130837787;
        public static final int selector_purple_round_btn = 2130837796;
        public static final int clean_view_falsh = 2130837795;
        public static final int ad_mark_ad_grey = 2130837505;
        public static final int lucky_dialog_ad_corner_bg = 2130838063;
    }

    public static final class string {
        public static final int boost_now = 2131231164;
        public static final int is_boosting = 2131231172;
        public static final int app_name = 2131230734;
        public static final int recommend_for_you = 2131231177;
        public static final int clean_icon_toast_layout_clean_finish_title = 2131231167;
        public static final int clean_icon_toast_layout_clean_finish_summary = 2131231166;
        public static final int clean_icon_toast_layout_clean_no_ram2clean_title = 2131231169;
        public static final int clean_icon_toast_layout_clean_no_ram2clean_summary = 2131231168;
        public static final int boost_remind_alert_title2 = 2131231165;
        public static final int notify_scene_booster_title = 2131231174;
        public static final int notify_scene_booster_summary = 2131231173;
        public static final int notify_scene_clean_title = 2131231176;
        public static final int notify_scene_clean_summary = 2131231175;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131558401;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131296271;
        public static final int activity_vertical_margin = 2131296272;

        public static final int cardview_default_elevation = 2131296333;
        public static final int cardview_default_radius = 2131296334;
        public static final int cardview_compat_inset_shadow = 2131296332;
        public static final int fab_margin = 2131296352;
    }

    public static final class bool {
    }

    public static final class color {
        public static final int cardview_dark_background = 2131427378;
        public static final int cardview_light_background = 2131427379;
        public static final int cardview_shadow_end_color = 2131427380;
        public static final int cardview_shadow_start_color = 2131427381;

        public static final int white = 2131427513;
        public static final int translucent = 2131427486;
        public static final int dark_black = 2131427402;
        public static final int ad_btn_normal = 2131427328;
        public static final int back_bg_pressed = 2131427337;
        public static final int colorPrimary = 2131427389;
        public static final int colorPrimaryDark = 2131427390;
        public static final int colorAccent = 2131427388;
    }

    public static final class attr {
        public static final int cardBackgroundColor = 2130772024;
        public static final int cardCornerRadius = 2130772025;
        public static final int cardElevation = 2130772026;
        public static final int cardMaxElevation = 2130772027;
        public static final int cardUseCompatPadding = 2130772028;
        public static final int cardPreventCornerOverlap = 2130772029;

        public static final int contentPadding = 2130772030;
        public static final int contentPaddingBottom = 2130772034;
        public static final int contentPaddingLeft = 2130772031;
        public static final int contentPaddingRight = 2130772032;
        public static final int contentPaddingTop = 2130772033;
        public static final int drawableSize = 2130772143;

        /**
         * from switch
         */
        public static final int track = 2130772184;
        public static final int thumbTextPadding = 2130772185;
        public static final int switchMinWidth = 2130772186;
        public static final int switchPadding = 2130772187;
        public static final int switchStyle = 2130772206;
    }

    public static final class style {
        public static final int CardView = 2131623948;
        public static final int CardView_Light = 2131623950;
        public static final int CardView_Dark = 2131623949;

        public static final int dialog = 2131623975;
        public static final int dialog_transparent = 2131623980;
        public static final int AppPlusAppDetailTheme = 2131623943;
    }

    public static final class anim {

    }
}
