package org.welberia.back.surprise.module;

public final class R {

    public static final class anim {
    }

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
        public static final int drawableSize = 2130772143;
        public static final int switchMinWidth = 2130772186;
        public static final int switchPadding = 2130772187;
        public static final int switchStyle = 2130772206;
        public static final int thumbTextPadding = 2130772185;
        public static final int track = 2130772184;
    }

    public static final class bool {
    }

    public static final class color {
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
        public static final int custom_selector_purple_round_btn = 2130837587;
        public static final int custom_shap_button_capsule = 2130838049;
        public static final int custom_shap_button_shadow = 2130838050;
        public static final int custom_shape_button_round = 2130838051;
    }

    public static final class id {
        public static final int ad_choice = 2131493078;
        public static final int button_close = 2131493430;
        public static final int button_install = 2131493429;
        public static final int checkbox = 2131493024;
        public static final int home = 2131493884;
        public static final int icon = 2131493068;
        public static final int image = 2131493694;
        public static final int imageView_banner = 2131493349;
        public static final int imageView_icon = 2131493352;
        public static final int line1 = 2131493688;
        public static final int middle_and_bottom_view = 2131493427;
        public static final int middle_view = 2131493428;
        public static final int native_root_view = 2131493426;
        public static final int none = 2131492920;
        public static final int normal = 2131492928;
        public static final int scrollView = 2131493785;
        public static final int search_button = 2131492978;
        public static final int shortcut = 2131493734;
        public static final int textview_summary = 2131493353;
        public static final int textview_title = 2131493080;
        public static final int time = 2131493455;
        public static final int title = 2131493069;
        public static final int wrap_content = 2131492942;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131558401;
    }

    public static final class layout {
        public static final int interstitial_custom_native_ad_activity = 2130968647;
    }

    public static final class mipmap {
        public static final int interstitial_btn_close = 2130903040;
        public static final int lucky_icon_ad_mark = 2130903041;
    }

    public static final class string {
        public static final int app_name = 2131230734;
        public static final int app_plus__download = 2131230735;
    }

    public static final class style {
        public static final int CardView = 2131623948;
        public static final int CardView_Dark = 2131623949;
        public static final int CardView_Light = 2131623950;
        public static final int custom_dialog_Theme = 2131623974;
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
        public static final int[] CardView = new int[]{R.attr.cardBackgroundColor, R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation, R.attr.cardUseCompatPadding, R.attr.cardPreventCornerOverlap, R.attr.contentPadding, R.attr.contentPaddingLeft, R.attr.contentPaddingRight, R.attr.contentPaddingTop, R.attr.contentPaddingBottom};
    }
}
