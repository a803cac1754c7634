package com.su.per.speed.browser;

/*
 * This file is one excerpt of the larger R class: it holds the final nested
 * classes attr, array and anim, which list resource identifiers for the app.
 */
public final class R {
    public static final class anim {

        public static final int app_plus__hot_word_appear=2131034112;
        public static final int option_menu_in=2131034113;
        public static final int option_menu_out=2131034114;

        public static final int overflow_menu_fade_in=2131034115;
        public static final int overflow_menu_fade_out=2131034116;

        public static final int picks_anim=2131034117;

        public static final int popup_custom_dialog_in=2131034118;
        public static final int popup_custom_dialog_out=2131034119;

        public static final int window_enter_anim=2131034120;
        public static final int window_exit_anim=2131034121;
        public static final int window_fade_in=2131034122;
        public static final int window_fade_in_slow=2131034123;
        public static final int window_fade_out=2131034124;
        public static final int window_fade_out_delay=2131034125;
        public static final int window_fade_out_slow=2131034126;
        public static final int window_fly_in_faster=2131034127;
        public static final int window_fly_out_faster=2131034128;
        public static final int window_fly_right_in_faster=2131034129;
        public static final int window_fly_right_out_faster=2131034130;
        public static final int window_left_in=2131034131;
        public static final int window_translate_in_from_bottom=2131034132;
        public static final int window_translate_out_from_bottom=2131034133;

        public static final int fab_slide_in_from_left = 2131034134;
        public static final int fab_slide_in_from_right = 2131034135;
        public static final int fab_slide_out_to_left = 2131034136;
        public static final int fab_slide_out_to_right = 2131034137;

        public static final int overflow_menu_fade_left_in = 2131034138;
        public static final int overflow_menu_fade_middle_in = 2131034139;
        public static final int overflow_menu_fade_right_in = 2131034140;

        public static final int slide_in_bottom = 2131034141;

        public static final int window_translate_in_from_bottom_on_exit = 2131034142;
        public static final int window_translate_out_from_bottom_on_exit = 2131034143;

        public static final int applock_arrow_repeat_slide_right = 2131034144;

        public static final int applock_list_item_anim = 2131034145;
        public static final int applock_list_layout_anim = 2131034146;

        public static final int applock_overflow_menu_fade_in = 2131034147;
        public static final int applock_overflow_menu_fade_out = 2131034148;

        public static final int applock_window_translate_bottom = 2131034149;
        public static final int enter = 2131034150;
        public static final int exit = 2131034151;

        public static final int notification_box_list_item_anim_in = 2131034152;
        public static final int notification_box_list_layout_anim_in = 2131034153;
    }

    public static final class array {
        public static final int home_tab_icons=2131165185;
        public static final int hot_news_empty_colors = 2131165186;
        public static final int locker_card_guide_icon = 2131165187;
        public static final int locker_card_guide_titles = 2131165188;

        public static final int weather_condition=2131165184;
    }
    public static final class attr {
        public static final int applockPrefHideDivider=2130772002;
        public static final int applockPrefRightImg    = 2130772001;
        public static final int applockPrefShowSwitch    = 2130772000;
        public static final int applockPrefSummary    = 2130771998;
        public static final int applockPrefSummaryColor    = 2130771999;

        public static final int applockPrefIcon    = 2130771995;
        /**
         * 标题
         */
        public static final int applockPrefTitle    = 2130771996;
        public static final int applockPrefTitleColor    = 2130771997;
        public static final int finish_on_back_click=2130771994;

        public static final int title_bar_title=2130771993;

        public static final int applockCustomSwitchThumbTextPadding=2130771990;
        public static final int applockCustomSwitchTrack=2130771989;
        public static final int applockThumb=2130771988;
        public static final int applockCustomSwitchMinWidth=2130771991;
        public static final int applockCustomSwitchPadding=2130771992;

        public static final int applock_scale=2130771986;
        public static final int applock_src=2130771985;
        public static final int applock_baseWith=2130771987;

        public static final int WRONG_COLOR            = 2130772107;
        public static final int CORRECT_COLOR = 2130772108;

        public static final int LOCK_COLOR            = 2130772106;
        public static final int _pressColor = 2130772181;
        public static final int _textColor = 2130772182;


        public static final int app_plus__pstsCompoundDrawablePadding = 2130772127;
        public static final int app_plus__pstsCompoundDrawablePosition = 2130772128;
        public static final int app_plus__pstsCompoundDrawableSize = 2130772126;
        public static final int app_plus__pstsDividerColor = 2130772111;
        public static final int app_plus__pstsDividerPadding = 2130772114;
        public static final int app_plus__pstsIndicatorColor = 2130772109;
        public static final int app_plus__pstsIndicatorHeight = 2130772112;
        public static final int app_plus__pstsNormalTextColor = 2130772122;
        public static final int app_plus__pstsScrollOffset = 2130772117;
        public static final int app_plus__pstsScrollerPaddingLeftRight = 2130772125;
        public static final int app_plus__pstsSelectedTextColor = 2130772123;
        public static final int app_plus__pstsShouldExpand = 2130772119;
        public static final int app_plus__pstsShouldWrap = 2130772120;
        public static final int app_plus__pstsShouldWrapIndicator = 2130772129;
        public static final int app_plus__pstsTabBackground = 2130772118;
        public static final int app_plus__pstsTabMargin = 2130772124;
        public static final int app_plus__pstsTabPaddingLeftRight = 2130772115;
        public static final int app_plus__pstsTabPaddingTB = 2130772116;
        public static final int app_plus__pstsTextAllCaps = 2130772121;
        public static final int app_plus__pstsUnderlineColor = 2130772110;
        public static final int app_plus__pstsUnderlineHeight = 2130772113;

        public static final int animationDuration=2130772076;


        public  static final int more_btn=2130772213;
        public  static final int title_color=2130772215;

        public static final int back=2130772222;


        public static final int center_icon=2130772061;
        public static final int background_c=2130772063;
        public static final int background_color=2130772056;
        public static final int backgroundView=2130772130;
        public static final int center_icon_height=2130772066;
        public static final int center_icon_width=2130772065;
        public static final int desc_text=2130772058;
        public static final int dividerWidth=2130772060;
        public static final int foreground_c=2130772062;
        public static final int foreground_color=2130772055;
        public static final int foreground_progress=2130772064;
        public static final int iconChar=2130772067;
        public static final int iconColor=2130772069;
        public static final int iconShadowColor=2130772070;
        public static final int iconShadowDx=2130772071;
        public static final int iconShadowDy=2130772072;
        public static final int iconShadowRadius=2130772073;
        public static final int iconSize=2130772068;
        public static final int icon_view_center_icon=2130772054;
        public static final int radius=2130772059;

        public static final int hideDivider=2130772140;
        public static final int showSwitch=2130772138;

        public static final int preferenceIcon=2130772132;

        public static final int preferenceTitle=2130772133;
        public static final int preferenceChecker=2130772134;
        public static final int titleColor= 2130772135;
        public static final int preferenceSummary=2130772136;
        public static final int summaryColor=2130772137;


        public static final int rightImg=2130772139;

        public static final int drawableLeft=0x7f0100ae;
        public static final int drawableRight=0x7f0100ad;
        public static final int drawableSize=0x7f0100af;



        public static final int nightModePref=2130772145;
        public static final int tint=2130772144;

        public static final int charging=2130772014;
        public static final int chargingSrc=2130772015;
        public static final int level=2130772016;

        public static final int scrollFactor=2130772131;

        public static final int layoutManager =2130772148;

        public static final int mapType =2130772090;
        public static final int cameraBearing =2130772091;
        public static final int cameraTargetLat =2130772092;
        public static final int cameraTargetLng =2130772093;
        public static final int cameraTilt =2130772094;
        public static final int cameraZoom =2130772095;
        public static final int liteMode =2130772096;
        public static final int uiCompass =2130772097;
        public static final int uiRotateGestures =2130772098;
        public static final int uiScrollGestures =2130772099;
        public static final int uiTiltGestures =2130772100;
        public static final int uiZoomControls =2130772101;
        public static final int uiZoomGestures =2130772102;
        public static final int useViewLifecycle =2130772103;
        public static final int zOrderOnTop =2130772104;
        public static final int uiMapToolbar =2130772105;
        public static final int batteryDuration=2130772147;
        public static final int batteryIcon=2130772146;
        public static final int ThemeBtnBlueSelector=2130772010;
        public static final int ThemeLightDividerColor=2130772013;
        public static final int ThemeListViewDivider   =2130772012;
        public static final int ThemeNightMode=2130772011;
        public static final int ThemeBgColorPrimary=2130772003;
        public static final int ThemeBgColorSecondary=2130772004;
        public static final int ThemeTextColor=2130772005;
        public static final int ThemeTextColorSummary=2130772006;
        public static final int ThemeBgColorSearchBar=2130772007;
        public static final int ThemeDividerColor=2130772008;
        public static final int ThemeBgClickSelector=2130772009;
        public static final int imageAspectRatio=2130772080;
        public static final int imageAspectRatioAdjust=2130772079;
        public static final int circleCrop=2130772081;

        public static final int indicator                = 2130771968;
        public static final int indicator_color          = 2130771969;

        public static final int adSize = 2130771970;
        public static final int adSizes = 2130771971;
        public static final int adUnitId = 2130771972;

        public static final int nts_color = 2130771973;
        public static final int nts_size = 2130771974;
        public static final int nts_weight = 2130771975;
        public static final int nts_factor = 2130771976;
        public static final int nts_tab_icons = 2130771977;
        public static final int nts_type = 2130771978;
        public static final int nts_gravity = 2130771979;
        public static final int nts_typeface = 2130771980;
        public static final int nts_corners_radius = 2130771981;
        public static final int nts_animation_duration = 2130771982;
        public static final int nts_inactive_color = 2130771983;
        public static final int nts_active_color = 2130771984;
        public static final int applockRoundColor = 2130772156;
        public static final int applockRoundProgressColor = 2130772157;
        public static final int applockRoundWidth = 2130772158;
        public static final int applockRoundTextColor = 2130772159;
        public static final int applockRoundTextSize = 2130772160;
        public static final int applockRoundMax = 2130772161;
        public static final int applockRoundTextVisible = 2130772162;
        public static final int applockRoundStyle = 2130772163;

        public static final int sl_dy=2130772168;
        public static final int sl_dx=2130772167;
        public static final int sl_shadowRadius = 2130772165;
        public static final int sl_shadowColor = 2130772166;
        public static final int sl_cornerRadius = 2130772164;
        public static final int sf_color=2130772173;
        public static final int sf_color_pressed=2130772174;
        public static final int sf_shadowRadius=2130772169;
        public static final int sf_dy=2130772172;
        public static final int sf_dx=2130772171;
        public static final int sf_shadowColor=2130772170;

        public static final int isDrawingListUnderStickyHeader=2130772177;
        public static final int hasStickyHeaders=2130772176;

        public static final int aspectRadio=2130772248;
        public static final int aspectBaseOn=2130772249;
        public static final int textSize=2130772250;
        public static final int textCurveGap=2130772251;
        public static final int circleRadius=2130772252;
        public static final int refreshType=2130772253;

        public static final int customSwitchStyle  = 2130772205;
        public static final int switchStyle        = 2130772206;
        public static final int switcherLabel      = 2130772207;

        public static final int contentPadding=2130772030;


        public static final int format12Hour=2130772210;
        public static final int format24Hour=2130772211;
        public static final int timeZone=2130772212;
        public static final int _title=2130772214;

        public static final int pageIndicatorColor=2130772077;
        public static final int currentPageIndicatorColor=2130772078;
        public static final int prefer_showDivider=2130772086;

        public static final int prefer_icon=2130772082;
        public static final int prefer_icon_tint=2130772083;
        public static final int flingFactor=2130772153;
        public static final int reverseLayout=2130772150;


        public static final int prefer_arrow=2130772088;
        public static final int prefer_mode=2130772089;

        public static final int appTheme=2130772233;
        public static final int autoMarquee=2130772053;
        public static final int back_color=2130772223;
        public static final int bgView=2130772180;
        public static final int bg_color=2130772216;
        public static final int bg_drawable=2130772217;
        public static final int bgcolor=2130772039;
        public static final int borderColor=2130772017;
        public static final int borderWidth=2130772018;
        public static final int buyButtonAppearance=2130772240;
        public static final int buyButtonHeight=2130772237;
        public static final int buyButtonText=2130772239;
        public static final int buyButtonWidth=2130772238;
        public static final int cardBackgroundColor=2130772024;
        public static final int cardCornerRadius=2130772025;
        public static final int cardElevation=2130772026;
        public static final int cardMaxElevation=2130772027;
        public static final int cardPreventCornerOverlap=2130772029;
        public static final int cardUseCompatPadding=2130772028;
        public static final int circleStyle=2130772042;
        public static final int civ_border_color=2130772036;
        public static final int civ_border_overlay=2130772037;
        public static final int civ_border_width=2130772035;
        public static final int civ_fill_color=2130772038;
        public static final int contentPaddingBottom=2130772034;
        public static final int contentPaddingLeft=2130772031;
        public static final int contentPaddingRight=2130772032;
        public static final int contentPaddingTop=2130772033;
        public static final int dotDiameter=2130772074;
        public static final int dotGap=2130772075;
        public static final int drawableBottomHeight=2130772051;
        public static final int drawableBottomWidth=2130772050;
        public static final int drawableLeftHeight=2130772045;
        public static final int drawableLeftWidth=2130772044;
        public static final int drawableRightHeight=2130772047;
        public static final int drawableRightWidth=2130772046;
        public static final int drawableTint=2130772052;
        public static final int drawableTopHeight=2130772049;
        public static final int drawableTopWidth=2130772048;
        public static final int environment=2130772234;
        public static final int fgcolor=2130772040;
        public static final int fillColor=2130772019;
        public static final int fillColorInCharging=2130772020;
        public static final int fragmentMode=2130772236;
        public static final int fragmentStyle=2130772235;
        public static final int headerColor=2130772021;
        public static final int hideBack=2130772224;
        public static final int hideTitleDivider=2130772225;
        public static final int isShowBottomLine=2130772022;
        public static final int kswAnimationDuration=2130772203;
        public static final int kswBackColor=2130772200;
        public static final int kswBackDrawable=2130772199;
        public static final int kswBackMeasureRatio=2130772202;
        public static final int kswBackRadius=2130772198;
        public static final int kswFadeBack=2130772201;
        public static final int kswThumbColor=2130772189;
        public static final int kswThumbDrawable=2130772188;
        public static final int kswThumbHeight=2130772196;
        public static final int kswThumbMargin=2130772190;
        public static final int kswThumbMarginBottom=2130772192;
        public static final int kswThumbMarginLeft=2130772193;
        public static final int kswThumbMarginRight=2130772194;
        public static final int kswThumbMarginTop=2130772191;
        public static final int kswThumbRadius=2130772197;
        public static final int kswThumbWidth=2130772195;
        public static final int kswTintColor=2130772204;
        public static final int lineColor=2130772023;
        public static final int loopEnabled=2130772155;
        public static final int maskedWalletDetailsBackground=2130772243;
        public static final int maskedWalletDetailsButtonBackground=2130772245;
        public static final int maskedWalletDetailsButtonTextAppearance=2130772244;
        public static final int maskedWalletDetailsHeaderTextAppearance=2130772242;
        public static final int maskedWalletDetailsLogoImageType=2130772247;
        public static final int maskedWalletDetailsLogoTextColor=2130772246;
        public static final int maskedWalletDetailsTextAppearance=2130772241;
        public static final int night_mode=2130772227;
        public static final int prefer_checked=2130772087;
        public static final int prefer_explanation=2130772085;
        public static final int prefer_showRedPoint=2130772084;
        public static final int pressColor=2130772178;
        public static final int reflectionColor=2130772175;
        public static final int refreshColor=2130772255;
        public static final int refreshColors=2130772254;
        public static final int right_btn=2130772218;
        public static final int right_btn1=2130772220;
        public static final int right_btn1_color=2130772221;
        public static final int right_btn_color=2130772219;
        public static final int setting_btn=2130772226;
        public static final int show_right_image=2130772228;
        public static final int show_right_image2=2130772230;
        public static final int show_right_text=2130772229;
        public static final int singlePageFling=2130772154;
        public static final int spanCount=2130772149;
        public static final int stackFromEnd=2130772151;
        public static final int strokeWidth=2130772041;
        public static final int switchMinWidth=2130772186;
        public static final int switchPadding=2130772187;
        public static final int switcherOffIcon=2130772208;
        public static final int switcherOnIcon=2130772209;
        public static final int textColor=2130772179;
        public static final int text_show_center=2130772231;
        public static final int thumb=2130772183;
        public static final int thumbTextPadding=2130772185;
        public static final int title_text=2130772057;
        public static final int track=2130772184;
        public static final int triggerOffset=2130772152;
        public static final int vpiTabPageIndicatorStyle=2130772232;
        public static final int windowTransitionStyle=2130772043;

    }

}
