package org.welberia.callshow;

public final class R {

    public static final class attr {
        public static final int cardBackgroundColor = 2130772024;
        public static final int cardCornerRadius = 2130772025;
        public static final int cardElevation = 2130772026;
        public static final int cardMaxElevation = 2130772027;
        public static final int cardPreventCornerOverlap = 2130772029;
        public static final int cardUseCompatPadding = 2130772028;
        public static final int contentPadding = 2130772030;
        public static final int contentPaddingBottom = 2130772034;
        public static final int contentPaddingLeft = 2130772031;
        public static final int contentPaddingRight = 2130772032;
        public static final int contentPaddingTop = 2130772033;
    }

    public static final class color {
        public static final int call_show_black = 2131427604;
        public static final int call_show_black_phonenum = 2131427605;
        public static final int call_show_btn_selector = 2131427606;
        public static final int call_show_call_bg = 2131427607;
        public static final int call_show_image_tine = 2131427608;
        public static final int call_show_line_color = 2131427609;
        public static final int call_show_text_dark_color = 2131427610;
        public static final int call_show_text_light_color = 2131427611;
        public static final int call_show_white = 2131427612;
        public static final int cardview_dark_background = 2131427378;
        public static final int cardview_light_background = 2131427379;
        public static final int cardview_shadow_end_color = 2131427380;
        public static final int cardview_shadow_start_color = 2131427381;
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131296332;
        public static final int cardview_default_elevation = 2131296333;
        public static final int cardview_default_radius = 2131296334;
    }

    public static final class drawable {
        public static final int btn_style = 2130838040;
        public static final int call_show_add_contacts = 2130838041;
        public static final int call_show_cancel = 2130838042;
        public static final int call_show_contacts = 2130838043;
        public static final int call_show_def = 2130838044;
        public static final int call_show_history = 2130838045;
        public static final int call_show_phone = 2130838046;
        public static final int cs_selector_round_btn = 2130838048;
    }

    public static final class id {
        public static final int call_show_ad_banner = 2131493264;
        public static final int call_show_ad_bottom = 2131493266;
        public static final int call_show_ad_choice = 2131493265;
        public static final int call_show_ad_content = 2131493280;
        public static final int call_show_ad_icon = 2131493267;
        public static final int call_show_ad_summary = 2131493269;
        public static final int call_show_ad_title = 2131493268;
        public static final int call_show_ad_top = 2131493263;
        public static final int call_show_callback = 2131493275;
        public static final int call_show_icon = 2131493270;
        public static final int call_show_left_action = 2131493273;
        public static final int call_show_left_text = 2131493274;
        public static final int call_show_phonenum = 2131493271;
        public static final int call_show_right_action = 2131493276;
        public static final int call_show_right_img = 2131493277;
        public static final int call_show_right_text = 2131493278;
        public static final int call_show_summary = 2131493272;
        public static final int view_zan = 2131493279;
    }

    public static final class layout {
        public static final int call_show_ad_layout = 2130968802;
        public static final int call_show_full_change_window = 2130968803;
    }

    public static final class string {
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
    }

    public static final class style {
        public static final int CardView = 2131623948;
        public static final int CardView_Dark = 2131623949;
        public static final int CardView_Light = 2131623950;
    }

    public static final class styleable {
        public static final int CardView_cardBackgroundColor = 0;
        public static final int CardView_cardCornerRadius = 1;
        public static final int CardView_cardElevation = 2;
        public static final int CardView_cardMaxElevation = 3;
        public static final int CardView_cardPreventCornerOverlap = 5;
        public static final int CardView_cardUseCompatPadding = 4;
        public static final int CardView_contentPadding = 6;
        public static final int CardView_contentPaddingBottom = 10;
        public static final int CardView_contentPaddingLeft = 7;
        public static final int CardView_contentPaddingRight = 8;
        public static final int CardView_contentPaddingTop = 9;
        public static final int[] CardView = {2130772024, 2130772025, 2130772026, 2130772027, 2130772028, 2130772029, 2130772030, 2130772031, 2130772032, 2130772033, 2130772034};
    }
}
