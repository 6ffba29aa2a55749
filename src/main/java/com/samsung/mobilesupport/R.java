package com.samsung.mobilesupport;

public final class R {
    public static final class attr {
        public static final int font_family=0x7f010000;
    }
    public static final class bool {
        public static final int is_tablet_version=0x7f070000;
    }
    public static final class color {
        public static final int alert_blue_dark=0x7f04000c;
        public static final int alert_blue_light=0x7f04000b;
        public static final int app_background=0x7f040001;
        public static final int asc_location_field=0x7f040008;
        public static final int dark_blue=0x7f040003;
        public static final int dark_gray=0x7f040002;
        public static final int dialog_border=0x7f040004;
        public static final int dialog_window_background=0x7f040005;
        public static final int field_balloon=0x7f040009;
        public static final int green_light=0x7f04000a;
        public static final int online_consult_type=0x7f040006;
        public static final int tablet_title_label=0x7f040007;
        public static final int text_selector=0x7f04000d;
        public static final int white=0x7f040000;
    }
    public static final class drawable {
        public static final int bg_btn=0x7f020000;
        public static final int bg_btn_selected=0x7f020001;
        public static final int bg_gray_default=0x7f020002;
        public static final int bg_gray_disabled=0x7f020003;
        public static final int bg_gray_pressed=0x7f020004;
        public static final int btn_blue_disabled=0x7f020005;
        public static final int btn_default=0x7f020006;
        public static final int btn_dialog_default=0x7f020007;
        public static final int dialog_background=0x7f020008;
        public static final int dialog_border=0x7f020009;
        public static final int edit_text=0x7f02000a;
        public static final int icon=0x7f02000b;
        public static final int splash_background=0x7f02000c;
        public static final int textfield_activated=0x7f02000d;
        public static final int textfield_default=0x7f02000e;
        public static final int textfield_disabled=0x7f02000f;
    }
    public static final class id {
        public static final int custom_alertTitle=0x7f090003;
        public static final int custom_buttonGroup=0x7f090006;
        public static final int custom_content=0x7f090004;
        public static final int custom_dialog_border_layout=0x7f090000;
        public static final int custom_linearLayout1=0x7f090001;
        public static final int custom_message=0x7f090005;
        public static final int custom_negativeButton=0x7f090009;
        public static final int custom_neutralButton=0x7f090008;
        public static final int custom_positiveButton=0x7f090007;
        public static final int custom_title_template=0x7f090002;
    }
    public static final class idDialogData {
        public static final int message=0x7f0a0000;
    }
    public static final class integer {
        public static final int chat_message_timeout=0x7f060000;
        public static final int username_max_length=0x7f060002;
        public static final int username_min_length=0x7f060001;
    }
    public static final class layout {
        public static final int custom_dialog=0x7f030000;
        public static final int dialog_custom_data=0x7f030001;
        public static final int splash=0x7f030002;
    }
    public static final class string {
        public static final int app_name=0x7f050004;
        public static final int button_cancel=0x7f050009;
        public static final int button_ok=0x7f050008;
        public static final int button_recovery_my_account=0x7f05000d;
        public static final int button_try_another_user=0x7f05000c;
        public static final int dialog_custom_data_msg=0x7f050007;
        public static final int dialog_custom_data_title=0x7f050006;
        public static final int label_android_screen_no=0x7f050015;
        public static final int label_android_screen_ok=0x7f050013;
        public static final int label_android_screen_yes=0x7f050014;
        public static final int label_error=0x7f05000e;
        public static final int label_no_connection=0x7f05000a;
        public static final int mapkey=0x7f050001;
        public static final int message_internal_error=0x7f050012;
        public static final int message_load_from_server_error=0x7f05000f;
        public static final int message_no_connection=0x7f05000b;
        public static final int message_server_timeout_error=0x7f050010;
        public static final int message_server_unavailable_error=0x7f050011;
        public static final int samsung_online_support=0x7f050005;
        public static final int screen_title_Confirmation=0x7f050016;
        public static final int server_url=0x7f050000;
        public static final int stub_login=0x7f050002;
        public static final int stub_pass=0x7f050003;
    }
    public static final class style {
        public static final int Dialog=0x7f08001d;
        public static final int Theme_App=0x7f08001c;
        public static final int Theme_App_Holo_NoActionBar=0x7f08001b;
        public static final int blue_fill_button=0x7f08000a;
        public static final int blue_title_tablet=0x7f08000b;
        public static final int blue_title_tablet_small_land=0x7f08000c;
        public static final int blue_title_tablet_small_port=0x7f08000d;
        public static final int button_tablet=0x7f080006;
        public static final int edit_text_allowed_chars_space_accent=0x7f080003;
        public static final int edit_text_allowed_email_digits=0x7f080004;
        public static final int edit_text_allowed_password_digits=0x7f080005;
        public static final int edit_text_tablet=0x7f080001;
        public static final int form_item_linear_layout=0x7f08001a;
        public static final int form_item_tablet=0x7f080013;
        public static final int form_label_asc=0x7f080012;
        public static final int form_label_tablet_large_mdpi=0x7f080016;
        public static final int gray_button=0x7f080000;
        public static final int gray_title_tablet=0x7f080011;
        public static final int gray_title_tablet_account=0x7f080014;
        public static final int label_for_spinner=0x7f080015;
        public static final int label_repair_details=0x7f080017;
        public static final int label_repair_details_right=0x7f080018;
        public static final int label_tab_indicator=0x7f080007;
        public static final int label_tablet=0x7f080002;
        public static final int repair_details_list_item=0x7f080019;
        public static final int repair_search_form_label=0x7f080010;
        public static final int repair_status_form_item=0x7f080009;
        public static final int repair_status_form_label=0x7f080008;
        public static final int repair_sub_title_tablet=0x7f08000f;
        public static final int sub_title_tablet=0x7f08000e;
    }
    public static final class styleable {
        /** Attributes that can be used with a StylizeTextView. */
        public static final int[] StylizeTextView = {
			0x7f010000
		};
        /** Offset of the font_family attribute in the {@link #StylizeTextView} array. */
        public static final int StylizeTextView_font_family = 0;
    };
}
