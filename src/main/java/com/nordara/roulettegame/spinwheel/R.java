package com.nordara.roulettegame.spinwheel;

public final class R {
    // Prevent instantiation
    private R() {}

    public static final class anim {
        public static int airplane_start = 2130771980;
        public static int bottom_animation = 2130771981;
        public static int fadein = 2130772000;
        public static int fadeout = 2130772001;
        public static int top_animation = 2130772024;
        private anim() {}
    }

    public static final class array {
        public static int array_dot_active = 2130903040;
        public static int array_dot_inactive = 2130903041;
        private array() {}
    }

    public static final class color {
        public static int accentColor = 2131099673;
        public static int bg_color = 2131099682;
        public static int black = 2131099683;
        public static int blue = 2131099684;
        public static int card_bg = 2131099702;
        public static int colorAccent = 2131099707;
        public static int colorPrimary = 2131099708;
        public static int colorPrimaryDark = 2131099709;
        public static int color_five = 2131099710;
        public static int color_four = 2131099711;
        public static int color_one = 2131099713;
        public static int color_three = 2131099715;
        public static int color_two = 2131099716;
        public static int colored = 2131099719;
        public static int coloredtext = 2131099720;
        public static int dot_dark_screen1 = 2131099774;
        public static int dot_dark_screen2 = 2131099775;
        public static int dot_dark_screen3 = 2131099776;
        public static int dot_light_screen1 = 2131099777;
        public static int dot_light_screen2 = 2131099778;
        public static int dot_light_screen3 = 2131099779;
        public static int gray = 2131099786;
        public static int green = 2131099789;
        public static int light_green = 2131099793;
        public static int loginBkColor = 2131099794;
        public static int primaryColor = 2131100456;
        public static int primaryTextColor = 2131100457;
        public static int purple = 2131100466;
        public static int purple_200 = 2131100467;
        public static int purple_500 = 2131100468;
        public static int purple_700 = 2131100469;
        public static int red = 2131100470;
        public static int redd = 2131100472;
        public static int safaricom_background = 2131100475;
        public static int safaricom_button = 2131100476;
        public static int safaricom_input_background = 2131100477;
        public static int safaricom_input_border = 2131100478;
        public static int safaricom_shadow = 2131100479;
        public static int safaricom_text_primary = 2131100480;
        public static int safaricom_text_secondary = 2131100481;
        public static int safaricom_white = 2131100482;
        public static int teal_200 = 2131100493;
        public static int teal_700 = 2131100494;
        public static int text_input = 2131100496;
        public static int white = 2131100502;
        public static int whiteCardColor = 2131100503;
        public static int whiteTextColor = 2131100504;
        private color() {}
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;
        public static int desc_padding = 2131165284;
        public static int dots_height = 2131165335;
        public static int dots_margin_bottom = 2131165336;
        public static int fab_margin = 2131165337;
        public static int headerTextSize = 2131165341;
        public static int img_width_height = 2131165349;
        public static int loginCardRadius = 2131165353;
        public static int loginViewsMargin = 2131165354;
        public static int nav_header_height = 2131165978;
        public static int nav_header_vertical_spacing = 2131165979;
        public static int newsMoreTextSize = 2131165980;
        public static int signup_text_margin_top = 2131165997;
        public static int slide_desc = 2131165998;
        public static int slide_title = 2131165999;
        private dimen() {}
    }

    public static final class drawable {
        public static int app_icon = 2131230842;
        public static int bgimageone = 2131230846;
        public static int coin = 2131230855;
        public static int custom_button = 2131230875;
        public static int dialog_background = 2131230881;
        public static int edittext_background = 2131230884;
        public static int ic_close = 2131230900;
        public static int ic_launcher_background = 2131230902;
        public static int ic_launcher_foreground = 2131230903;
        public static int images = 2131230914;
        public static int input_background = 2131230916;
        public static int rounded_background = 2131230990;
        public static int rounded_orange_button = 2131230991;
        public static int share = 2131230992;
        public static int spinning_wheel_frame = 2131230993;
        public static int spinwheel_background = 2131230994;
        public static int tap = 2131230997;
        public static int tap_1 = 2131230998;
        public static int till = 2131231000;
        public static int wheel = 2131231005;
        public static int wheel_2 = 2131231006;
        public static int wheel_3 = 2131231007;
        public static int wheel_4 = 2131231008;
        public static int withdraw_button_background = 2131231009;
        private drawable() {}
    }

    public static final class font {
        public static int montserrat_bold = 2131296256;
        public static int montserrat_regular = 2131296257;
        private font() {}
    }

    public static final class id {
        public static int amountWon = 2131361887;
        public static int amountedit = 2131361888;
        public static int anim_loading = 2131361890;
        public static int animationView = 2131361893;
        public static int appName = 2131361896;
        public static int balance = 2131361906;
        public static int balanceText = 2131361907;
        public static int balancetxt = 2131361908;
        public static int btnActivate = 2131361926;
        public static int btn_share = 2131361927;
        public static int buttonLogin = 2131361928;
        public static int buttonRegisterUser = 2131361930;
        public static int confirmPassword = 2131361955;
        public static int congratsMessage = 2131361957;
        public static int continueButton = 2131361965;
        public static int dialog_message = 2131361992;
        public static int dialog_title = 2131361993;
        public static int editTextLoginContact = 2131362016;
        public static int editTextLoginPassword = 2131362017;
        public static int editTextPhone = 2131362018;
        public static int footer = 2131362048;
        public static int footer_image = 2131362049;
        public static int imageView = 2131362081;
        public static int linearone = 2131362107;
        public static int loseMessage = 2131362111;
        public static int lottieSplash = 2131362112;
        public static int lwv = 2131362114;
        public static int main = 2131362116;
        public static int mpesaedit = 2131362152;
        public static int mpesanameedit = 2131362153;
        public static int nametext = 2131362178;
        public static int phone_number = 2131362233;
        public static int profile = 2131362239;
        public static int registerContact = 2131362246;
        public static int registerEmail = 2131362247;
        public static int registerName = 2131362248;
        public static int registerPassword = 2131362249;
        public static int spin = 2131362301;
        public static int spincard = 2131362303;
        public static int tap_message = 2131362341;
        public static int textInputContact = 2131362345;
        public static int textInputPassword = 2131362346;
        public static int textviewDontHaveAccount = 2131362360;
        public static int textviewHaveAccount = 2131362361;
        public static int title_text = 2131362366;
        public static int tryAgainButton = 2131362382;
        public static int txtDepositStatus = 2131362383;
        public static int txtDepositTemplate = 2131362384;
        public static int webView = 2131362401;
        public static int welcomeMessage = 2131362402;
        public static int withdraw = 2131362407;
        public static int withdrawbtn = 2131362408;

        private id() {}
    }

    public static final class layout {
        public static int activity_home = 2131558428;
        public static int activity_login = 2131558429;
        public static int activity_login_reg = 2131558430;
        public static int activity_main = 2131558431;
        public static int activity_register = 2131558432;
        public static int activity_spin = 2131558433;
        public static int activity_splash = 2131558434;
        public static int activity_start = 2131558437;
        public static int activity_webview = 2131558435;
        public static int activity_withdraw = 2131558436;
        public static int custom_dialog = 2131558441;
        public static int custom_success_dialog = 2131558442;
        public static int dialog_activate_account = 2131558458;
        public static int dialog_congratulations = 2131558459;
        public static int dialog_lose = 2131558460;
        public static int layout_deposit = 2131558463;
        private layout() {}
    }

    public static final class mipmap {
        public static int app_icon = 2131689472;
        public static int ic_launcher = 2131689473;
        public static int ic_launcher_round = 2131689474;
        private mipmap() {}
    }

    public static final class raw {
        public static int background = 2131820544;
        public static int coinsdialog = 2131820545;
        public static int copytoclipboard = 2131820547;
        public static int spinwheel = 2131820549;
        public static int success = 2131820550;
        private raw() {}
    }

    public static final class string {
        public static int admob_app_id = 2131886108;
        public static int app_icon_desc = 2131886111;
        public static int app_name = 2131886112;
        public static int are_you_ready = 2131886114;
        public static int btn_try_again = 2131886121;
        public static int checking_connection = 2131886132;
        public static int footer_image = 2131886170;
        public static int interstitial = 2131886175;
        public static int loading = 2131886177;
        public static int login_email_hint = 2131886182;
        public static int login_password_hint = 2131886183;
        public static int login_signup_hint = 2131886184;
        public static int next = 2131886346;
        public static int phone_number_hint = 2131886368;
        public static int register = 2131886371;
        public static int signup_login_hint = 2131886386;
        public static int skip = 2131886387;
        public static int slide_1_desc = 2131886388;
        public static int slide_1_title = 2131886389;
        public static int slide_2_desc = 2131886390;
        public static int slide_2_title = 2131886391;
        public static int slide_3_desc = 2131886392;
        public static int slide_3_title = 2131886393;
        public static int spinwheel_footer = 2131886394;
        public static int start = 2131886395;
        public static int tap_the_screen_to_proceed = 2131886402;
        public static int try_again = 2131886406;
        public static int txt_activate = 2131886407;
        public static int txt_activation_fee_template = 2131886408;
        public static int welcome_message = 2131886410;
        public static int welcome_to_spin_and_win = 2131886411;
        private string() {}
    }

    public static final class style {
        public static int Theme_SpinAndEarnToMpesa = 2131952298;
        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;
        private xml() {}
    }
}
