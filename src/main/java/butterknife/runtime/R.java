package butterknife.runtime;

public final class R {//符号R

    private R() {
    }//不用去构造类了
    public static final class id {
        //定义自己需要用到的字段
        public static final int text = 0x7f090235;
        public static final int line1 = 0x7f09014e;
        public static final int title = 0x7f090245;
        public static final int chronometer = 0x7f090093;
        public static final int line3 = 0x7f09014f;
        public static final int action_image = 0x7f090031;
        public static final int action_text = 0x7f090037;
        public static final int action_container = 0x7f09002e;
        public static final int action_divider = 0x7f090030;
        public static final int notification_main_column_container = 0x7f0901a0;
        public static final int right_icon = 0x7f0901d3;
        public static final int icon = 0x7f090120;
        public static final int icon_group = 0x7f090121;
        public static final int notification_main_column = 0x7f09019f;
        public static final int time = 0x7f090242;
        public static final int text2 = 0x7f090236;
        public static final int notification_background = 0x7f09019e;
        public static final int actions = 0x7f090038;
        public static final int info = 0x7f09012a;
        public static final int async = 0x7f090046;
        public static final int forever = 0x7f090104;
        public static final int right_side = 0x7f0901d6;
        public static final int blocking = 0x7f09004a;
        public static final int normal = 0x7f09019d;
        public static final int italic = 0x7f090131;

        private id() {
        }
    }

    public static final class drawable {
        public static final int notify_panel_notification_icon_bg = 0x7f080159;
        public static final int notification_template_icon_low_bg = 0x7f080157;
        public static final int notification_tile_bg = 0x7f080158;
        public static final int notification_action_background = 0x7f08014e;
        public static final int notification_bg = 0x7f08014f;
        public static final int notification_bg_low = 0x7f080150;
        public static final int notification_bg_low_normal = 0x7f080151;
        public static final int notification_bg_low_pressed = 0x7f080152;
        public static final int notification_bg_normal = 0x7f080153;
        public static final int notification_bg_normal_pressed = 0x7f080154;
        public static final int notification_icon_background = 0x7f080155;
        public static final int notification_template_icon_bg = 0x7f080156;

        private drawable() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 0x7f06007e;
        public static final int notification_icon_bg_color = 0x7f06007f;
        public static final int ripple_material_light = 0x7f060091;
        public static final int secondary_text_default_material_light = 0x7f060093;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f070053;
        public static final int compat_button_inset_vertical_material = 0x7f070054;
        public static final int compat_button_padding_horizontal_material = 0x7f070055;
        public static final int compat_button_padding_vertical_material = 0x7f070056;
        public static final int compat_control_corner_material = 0x7f070057;
        public static final int notification_action_icon_size = 0x7f0700c3;
        public static final int notification_action_text_size = 0x7f0700c4;
        public static final int notification_big_circle_margin = 0x7f0700c5;
        public static final int notification_content_margin_start = 0x7f0700c6;
        public static final int notification_large_icon_height = 0x7f0700c7;
        public static final int notification_large_icon_width = 0x7f0700c8;
        public static final int notification_main_column_padding_top = 0x7f0700c9;
        public static final int notification_media_narrow_margin = 0x7f0700ca;
        public static final int notification_right_icon_size = 0x7f0700cb;
        public static final int notification_right_side_padding_top = 0x7f0700cc;
        public static final int notification_small_icon_background_padding = 0x7f0700cd;
        public static final int notification_small_icon_size_as_large = 0x7f0700ce;
        public static final int notification_subtext_size = 0x7f0700cf;
        public static final int notification_top_pad = 0x7f0700d0;
        public static final int notification_top_pad_large_text = 0x7f0700d1;

        private dimen() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 0x7f0f0150;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 0x7f100108;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f100110;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f10010b;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f100109;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f10010e;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f10018b;
        public static final int Widget_Compat_NotificationActionText = 0x7f10018c;

        private style() {
        }
    }

    public static final class layout {
        public static final int notification_action_tombstone = 0x7f0b00ab;
        public static final int notification_template_custom_big = 0x7f0b00b2;
        public static final int notification_action = 0x7f0b00aa;
        public static final int notification_template_part_time = 0x7f0b00b8;
        public static final int notification_template_icon_group = 0x7f0b00b3;
        public static final int notification_template_part_chronometer = 0x7f0b00b7;

        private layout() {
        }
    }

    public static final class styleable {


        public static final int[] FontFamily = {0x7f0400ab, 0x7f0400ac, 0x7f0400ad, 0x7f0400ae,
        0x7f0400af, 0x7f0400b0};


        public static final int FontFamilyFont_font = 0x0;
        public static final int FontFamilyFont_fontStyle = 0x1;
        public static final int FontFamilyFont_fontWeight = 0x2;




        public static final int[] FontFamilyFont = {0x7f0400a9, 0x7f0400b1,
        0x7f0400b2};


        public static final int[] ColorStateListItem = {0x010101a5, 0x0101031f, 0x7f040027};




        public static final int FontFamily_fontProviderAuthority = 0x0;
        public static final int FontFamily_fontProviderCerts = 0x1;
        public static final int FontFamily_fontProviderFetchStrategy = 0x2;
        public static final int FontFamily_fontProviderFetchTimeout = 0x3;
        public static final int FontFamily_fontProviderPackage = 0x4;
        public static final int FontFamily_fontProviderQuery = 0x5;


        public static final int ColorStateListItem_android_color = 0x0;
        public static final int ColorStateListItem_android_alpha = 0x1;
        public static final int ColorStateListItem_alpha = 0x2;

        private styleable() {
        }
    }

    public static final class attr {
        public static final int fontProviderCerts = 0x7f0400ac;
        public static final int fontStyle = 0x7f0400b1;
        public static final int fontProviderAuthority = 0x7f0400ab;
        public static final int fontWeight = 0x7f0400b2;
        public static final int fontProviderPackage = 0x7f0400af;
        public static final int fontProviderQuery = 0x7f0400b0;
        public static final int fontProviderFetchStrategy = 0x7f0400ad;
        public static final int font = 0x7f0400a9;
        public static final int fontProviderFetchTimeout = 0x7f0400ae;


        public static final int alpha = 0x7f040027;

        private attr() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 0x7f0a000a;

        private integer() {
        }
    }
}
