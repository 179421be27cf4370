package com.facebook.ads;

public final class R {

    public static final class attr {
        public static final int adSize = 0x7f030022;
        public static final int adSizes = 0x7f030023;
        public static final int adUnitId = 0x7f030024;
        public static final int fastScrollEnabled = 0x7f030082;
        public static final int fastScrollHorizontalThumbDrawable = 0x7f030083;
        public static final int fastScrollHorizontalTrackDrawable = 0x7f030084;
        public static final int fastScrollVerticalThumbDrawable = 0x7f030085;
        public static final int fastScrollVerticalTrackDrawable = 0x7f030086;
        public static final int font = 0x7f030087;
        public static final int fontProviderAuthority = 0x7f030089;
        public static final int fontProviderCerts = 0x7f03008a;
        public static final int fontProviderFetchStrategy = 0x7f03008b;
        public static final int fontProviderFetchTimeout = 0x7f03008c;
        public static final int fontProviderPackage = 0x7f03008d;
        public static final int fontProviderQuery = 0x7f03008e;
        public static final int fontStyle = 0x7f03008f;
        public static final int fontWeight = 0x7f030090;
        public static final int layoutManager = 0x7f0300a2;
        public static final int reverseLayout = 0x7f030109;
        public static final int spanCount = 0x7f030116;
        public static final int stackFromEnd = 0x7f03011c;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f040000;
    }

    public static final class color {
        public static final int notification_action_color_filter = 0x7f050076;
        public static final int notification_icon_bg_color = 0x7f050077;
        public static final int notification_material_background_media_default_color = 0x7f050078;
        public static final int primary_text_default_material_dark = 0x7f05007d;
        public static final int ripple_material_light = 0x7f050084;
        public static final int secondary_text_default_material_dark = 0x7f050086;
        public static final int secondary_text_default_material_light = 0x7f050087;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f060054;
        public static final int compat_button_inset_vertical_material = 0x7f060055;
        public static final int compat_button_padding_horizontal_material = 0x7f060056;
        public static final int compat_button_padding_vertical_material = 0x7f060057;
        public static final int compat_control_corner_material = 0x7f060058;
        public static final int fastscroll_default_thickness = 0x7f06005b;
        public static final int fastscroll_margin = 0x7f06005c;
        public static final int fastscroll_minimum_range = 0x7f06005d;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f060067;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f060068;
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f060069;
        public static final int notification_action_icon_size = 0x7f06006b;
        public static final int notification_action_text_size = 0x7f06006c;
        public static final int notification_big_circle_margin = 0x7f06006d;
        public static final int notification_content_margin_start = 0x7f06006e;
        public static final int notification_large_icon_height = 0x7f06006f;
        public static final int notification_large_icon_width = 0x7f060070;
        public static final int notification_main_column_padding_top = 0x7f060071;
        public static final int notification_media_narrow_margin = 0x7f060072;
        public static final int notification_right_icon_size = 0x7f060073;
        public static final int notification_right_side_padding_top = 0x7f060074;
        public static final int notification_small_icon_background_padding = 0x7f060075;
        public static final int notification_small_icon_size_as_large = 0x7f060076;
        public static final int notification_subtext_size = 0x7f060077;
        public static final int notification_top_pad = 0x7f060078;
        public static final int notification_top_pad_large_text = 0x7f060079;
    }

    public static final class drawable {
        public static final int notification_action_background = 0x7f070105;
        public static final int notification_bg = 0x7f070106;
        public static final int notification_bg_low = 0x7f070107;
        public static final int notification_bg_low_normal = 0x7f070108;
        public static final int notification_bg_low_pressed = 0x7f070109;
        public static final int notification_bg_normal = 0x7f07010a;
        public static final int notification_bg_normal_pressed = 0x7f07010b;
        public static final int notification_icon_background = 0x7f07010c;
        public static final int notification_template_icon_bg = 0x7f07010d;
        public static final int notification_template_icon_low_bg = 0x7f07010e;
        public static final int notification_tile_bg = 0x7f07010f;
        public static final int notify_panel_notification_icon_bg = 0x7f070110;
    }

    public static final class id {
        public static final int action0 = 0x7f08001a;
        public static final int action_container = 0x7f080022;
        public static final int action_divider = 0x7f080024;
        public static final int action_image = 0x7f080025;
        public static final int action_text = 0x7f08002b;
        public static final int actions = 0x7f08002c;
        public static final int async = 0x7f080046;
        public static final int blocking = 0x7f08004e;
        public static final int cancel_action = 0x7f08005e;
        public static final int center = 0x7f08005f;
        public static final int chronometer = 0x7f080064;
        public static final int end_padder = 0x7f08007c;
        public static final int forever = 0x7f080088;
        public static final int icon = 0x7f080097;
        public static final int icon_group = 0x7f080098;
        public static final int info = 0x7f0800b3;
        public static final int italic = 0x7f0800b6;
        public static final int item_touch_helper_previous_elevation = 0x7f0800b7;
        public static final int line1 = 0x7f0800d3;
        public static final int line3 = 0x7f0800d4;
        public static final int media_actions = 0x7f0800dc;
        public static final int none = 0x7f0800e9;
        public static final int normal = 0x7f0800ea;
        public static final int notification_background = 0x7f0800ec;
        public static final int notification_main_column = 0x7f0800ed;
        public static final int notification_main_column_container = 0x7f0800ee;
        public static final int radio = 0x7f0800fb;
        public static final int right_icon = 0x7f080109;
        public static final int right_side = 0x7f08010a;
        public static final int status_bar_latest_event_content = 0x7f08013b;
        public static final int text = 0x7f080142;
        public static final int text2 = 0x7f080143;
        public static final int time = 0x7f080149;
        public static final int title = 0x7f08014a;
        public static final int toolbar = 0x7f08014d;
        public static final int wrap_content = 0x7f080170;
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 0x7f090002;
        public static final int google_play_services_version = 0x7f090004;
        public static final int status_bar_notification_info_maxnum = 0x7f090005;
    }

    public static final class layout {
        public static final int notification_action = 0x7f0a0030;
        public static final int notification_action_tombstone = 0x7f0a0031;
        public static final int notification_media_action = 0x7f0a0032;
        public static final int notification_media_cancel_action = 0x7f0a0033;
        public static final int notification_template_big_media = 0x7f0a0034;
        public static final int notification_template_big_media_custom = 0x7f0a0035;
        public static final int notification_template_big_media_narrow = 0x7f0a0036;
        public static final int notification_template_big_media_narrow_custom = 0x7f0a0037;
        public static final int notification_template_custom_big = 0x7f0a0038;
        public static final int notification_template_icon_group = 0x7f0a0039;
        public static final int notification_template_lines_media = 0x7f0a003a;
        public static final int notification_template_media = 0x7f0a003b;
        public static final int notification_template_media_custom = 0x7f0a003c;
        public static final int notification_template_part_chronometer = 0x7f0a003d;
        public static final int notification_template_part_time = 0x7f0a003e;
    }

    public static final class string {
        public static final int common_google_play_services_unknown_issue = 0x7f0e002c;
        public static final int status_bar_notification_info_overflow = 0x7f0e0066;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 0x7f0f00ec;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f0f00ed;
        public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f0f00ee;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0f00ef;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f0f00f0;
        public static final int TextAppearance_Compat_Notification_Media = 0x7f0f00f1;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f0f00f2;
        public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f0f00f3;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f0f00f4;
        public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f0f00f5;
        public static final int Theme_IAPTheme = 0x7f0f010e;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f0f015e;
        public static final int Widget_Compat_NotificationActionText = 0x7f0f015f;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {
                R.attr.adSize,
                R.attr.adSizes,
                R.attr.adUnitId
        };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] FontFamily = {
                R.attr.fontProviderAuthority,
                R.attr.fontProviderCerts,
                R.attr.fontProviderFetchStrategy,
                R.attr.fontProviderFetchTimeout,
                R.attr.fontProviderPackage,
                R.attr.fontProviderQuery
        };
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int[] FontFamilyFont = {
                0x01010532,
                0x01010533,
                0x0101053f,
                R.attr.font,
                R.attr.fontStyle,
                R.attr.fontWeight
        };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] RecyclerView = {
                0x010100c4,
                0x010100f1,
                R.attr.fastScrollEnabled,
                R.attr.fastScrollHorizontalThumbDrawable,
                R.attr.fastScrollHorizontalTrackDrawable,
                R.attr.fastScrollVerticalThumbDrawable,
                R.attr.fastScrollVerticalTrackDrawable,
                R.attr.layoutManager,
                R.attr.reverseLayout,
                R.attr.spanCount,
                R.attr.stackFromEnd
        };
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 2;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
        public static final int RecyclerView_layoutManager = 7;
        public static final int RecyclerView_reverseLayout = 8;
        public static final int RecyclerView_spanCount = 9;
        public static final int RecyclerView_stackFromEnd = 10;
    }
}
