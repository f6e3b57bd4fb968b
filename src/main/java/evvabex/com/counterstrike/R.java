package evvabex.com.counterstrike;

public final class R {
    public static final class attr {
    }
    public static final class bool {
        public static final int ga_autoActivityTracking=0x7f070000;
        public static final int ga_reportUncaughtExceptions=0x7f070001;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int bg_popup=0x7f020000;
        public static final int bg_popup_list=0x7f020001;
        public static final int bg_popup_list_app_item=0x7f020002;
        public static final int bg_popup_title=0x7f020003;
        public static final int call_contact=0x7f020004;
        public static final int ic_btn_popup_close=0x7f020005;
        public static final int ic_image_download=0x7f020006;
        public static final int ic_image_game=0x7f020007;
        public static final int ic_launcher=0x7f020008;
    }
    public static final class id {
        public static final int action_settings=0x7f09000f;
        public static final int id_app_name=0x7f090001;
        public static final int id_btn_cancel=0x7f090005;
        public static final int id_btn_game_hot=0x7f090006;
        public static final int id_btn_ok=0x7f090004;
        public static final int id_button=0x7f090003;
        public static final int id_dialog_handle=0x7f090000;
        public static final int id_text=0x7f090002;
        public static final int image_popup_game=0x7f09000c;
        public static final int popup_app_description=0x7f09000b;
        public static final int popup_app_name=0x7f09000a;
        public static final int popup_btn_close=0x7f09000d;
        public static final int popup_list_item_linearlayout=0x7f090009;
        public static final int popup_listview=0x7f09000e;
        public static final int poup_imageview=0x7f090007;
        public static final int poup_list_item_download=0x7f090008;
    }
    public static final class layout {
        public static final int dialog_finish=0x7f030000;
        public static final int list_app_item=0x7f030001;
        public static final int main=0x7f030002;
        public static final int popup_dialog=0x7f030003;
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
    public static final class string {
        public static final int action_settings=0x7f050000;
        public static final int app_name=0x7f050008;
        public static final int exit_app=0x7f05000e;
        public static final int ga_trackingId=0x7f050007;
        public static final int game_hot=0x7f050006;
        public static final int hello_world=0x7f050001;
        public static final int hot_game=0x7f050002;
        public static final int message_download_title=0x7f05000d;
        public static final int message_share_title=0x7f050009;
        public static final int no=0x7f050005;
        public static final int ok=0x7f050004;
        public static final int title_download=0x7f05000c;
        public static final int title_share=0x7f05000b;
        public static final int want_to_quit=0x7f050003;
        public static final int yes=0x7f05000a;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
