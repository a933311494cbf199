package appo.wifipassword.passwordhacker.prank;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class anim {
        public static final int inleft=0x7f040000;
        public static final int inright=0x7f040001;
        public static final int outleft=0x7f040002;
        public static final int outright=0x7f040003;
        public static final int splash_img_anim=0x7f040004;
    }
    public static final class array {
        public static final int CountryCodes=0x7f080000;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int headercolor=0x7f070000;
        public static final int rowtextcolor=0x7f070001;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int bg=0x7f020000;
        public static final int button=0x7f020001;
        public static final int close1=0x7f020002;
        public static final int ex_no=0x7f020003;
        public static final int ex_rate_us=0x7f020004;
        public static final int ex_yes=0x7f020005;
        public static final int hackbutton=0x7f020006;
        public static final int helpbutto=0x7f020007;
        public static final int ic=0x7f020008;
        public static final int ic_launcher=0x7f020009;
        public static final int icon144p=0x7f02000a;
        public static final int privacy_button=0x7f02000b;
        public static final int share=0x7f02000c;
        public static final int wifi_hacker_home_page=0x7f02000d;
    }
    public static final class id {
        public static final int LLayout_top=0x7f0a0001;
        public static final int LLayout_upper=0x7f0a0002;
        public static final int Layout_app=0x7f0a000a;
        public static final int Layout_bottom=0x7f0a0006;
        public static final int Layout_lower=0x7f0a0007;
        public static final int LinearLayout_app=0x7f0a001c;
        public static final int LinearLayout_bottom=0x7f0a001d;
        public static final int LinearLayout_top=0x7f0a001e;
        public static final int RelativeL02=0x7f0a0000;
        public static final int adViewContainer=0x7f0a0008;
        public static final int bg=0x7f0a0017;
        public static final int body=0x7f0a0018;
        public static final int cancimg=0x7f0a0027;
        public static final int closebutton=0x7f0a0026;
        public static final int detail=0x7f0a0015;
        public static final int exit=0x7f0a0019;
        public static final int exit_cancel=0x7f0a001b;
        public static final int frame=0x7f0a0010;
        public static final int frame_img=0x7f0a0011;
        public static final int hacknow=0x7f0a001f;
        public static final int header_text=0x7f0a000b;
        public static final int help=0x7f0a0020;
        public static final int img=0x7f0a0016;
        public static final int inter_webView_internal=0x7f0a0005;
        public static final int interstital_framelayout=0x7f0a0024;
        public static final int linearLayout1=0x7f0a002f;
        public static final int listView1=0x7f0a000c;
        public static final int nowifi=0x7f0a000d;
        public static final int onwifi=0x7f0a000e;
        public static final int privacy_scroll=0x7f0a002c;
        public static final int privacyaccept=0x7f0a002e;
        public static final int privacyframe=0x7f0a0022;
        public static final int privacyweb=0x7f0a002d;
        public static final int progressBarcheck=0x7f0a000f;
        public static final int rateus=0x7f0a001a;
        public static final int scrollView1=0x7f0a0012;
        public static final int share=0x7f0a0021;
        public static final int textView1=0x7f0a0028;
        public static final int textView2=0x7f0a0029;
        public static final int textView21=0x7f0a0023;
        public static final int textView3=0x7f0a002a;
        public static final int textView4=0x7f0a002b;
        public static final int title=0x7f0a0014;
        public static final int tvv=0x7f0a0013;
        public static final int webView_intertital=0x7f0a0025;
        public static final int wv_internal=0x7f0a0004;
        public static final int wv_lower=0x7f0a0009;
        public static final int wv_upper=0x7f0a0003;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int custom_row=0x7f030001;
        public static final int exitdialog=0x7f030002;
        public static final int home=0x7f030003;
        public static final int interlayout=0x7f030004;
        public static final int prank=0x7f030005;
        public static final int privacy_dialog=0x7f030006;
        public static final int splashview=0x7f030007;
    }
    public static final class string {
        public static final int action_settings=0x7f060002;
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060001;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
        public static final int DialogAnimation=0x7f090002;
        public static final int customDialog=0x7f090003;
    }
}
