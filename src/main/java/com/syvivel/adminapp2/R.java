package com.syvivel.adminapp2;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int dialog_enter_anim = 0x7f01001c;
        public static int dialog_exit_anim = 0x7f01001d;
    }

    public static final class attr {
        private attr() {}

        public static int color = 0x7f030107;
        public static int colorMainBg = 0x7f030111;
        public static int colorMainText = 0x7f030112;
        public static int left_icon = 0x7f0302eb;
        public static int right_icon = 0x7f0303f1;
        public static int title = 0x7f0304f4;
    }

    public static final class bool {
        private bool() {}

        public static int config_materialPreferenceIconSpaceReserved = 0x7f040004;
    }

    public static final class color {
        private color() {}

        public static int black = 0x7f050021;
        public static int black_70 = 0x7f050022;
        public static int card_green = 0x7f05002c;
        public static int card_red = 0x7f05002d;
        public static int card_yellow = 0x7f05002e;
        public static int color_back = 0x7f050033;
        public static int color_bnv = 0x7f050034;
        public static int color_btn_gray = 0x7f050035;
        public static int color_card = 0x7f050036;
        public static int color_card_2 = 0x7f050037;
        public static int color_main = 0x7f050038;
        public static int color_main_2 = 0x7f050039;
        public static int color_ripple_black = 0x7f05003a;
        public static int color_ripple_white = 0x7f05003b;
        public static int color_second = 0x7f05003c;
        public static int gray200 = 0x7f05006e;
        public static int gray300 = 0x7f05006f;
        public static int gray400 = 0x7f050070;
        public static int gray500 = 0x7f050071;
        public static int gray600 = 0x7f050072;
        public static int gray700 = 0x7f050073;
        public static int green = 0x7f050074;
        public static int ic_launcher_background = 0x7f050077;
        public static int red = 0x7f05030e;
        public static int white = 0x7f05031d;
        public static int white_20 = 0x7f05031e;
        public static int white_50 = 0x7f05031f;
        public static int white_60 = 0x7f050320;
    }

    public static final class drawable {
        private drawable() {}

        public static int back_dialog = 0x7f07009a;
        public static int back_login_bottom = 0x7f07009b;
        public static int back_profile_credit = 0x7f07009c;
        public static int btn_card_round = 0x7f07009d;
        public static int btn_gray = 0x7f0700a2;
        public static int btn_gray_10 = 0x7f0700a3;
        public static int btn_green = 0x7f0700a4;
        public static int btn_main = 0x7f0700a5;
        public static int btn_main_0 = 0x7f0700a6;
        public static int btn_main_10 = 0x7f0700a7;
        public static int ic_arrow_bottom = 0x7f0700b2;
        public static int ic_arrow_top = 0x7f0700b4;
        public static int ic_back = 0x7f0700b5;
        public static int ic_block = 0x7f0700b6;
        public static int ic_change_password = 0x7f0700b7;
        public static int ic_change_password_big = 0x7f0700b8;
        public static int ic_coins = 0x7f0700bb;
        public static int ic_delete = 0x7f0700bc;
        public static int ic_edit = 0x7f0700be;
        public static int ic_empty = 0x7f0700bf;
        public static int ic_filter = 0x7f0700c0;
        public static int ic_home = 0x7f0700c1;
        public static int ic_intro_1 = 0x7f0700c2;
        public static int ic_intro_2 = 0x7f0700c3;
        public static int ic_launcher_background = 0x7f0700c5;
        public static int ic_more = 0x7f0700c9;
        public static int ic_profile = 0x7f0700ce;
        public static int ic_renewal = 0x7f0700cf;
        public static int ic_search = 0x7f0700d0;
        public static int ic_secure = 0x7f0700d2;
        public static int ic_user_fill = 0x7f0700d3;
        public static int ic_users = 0x7f0700d4;
        public static int ic_wallet = 0x7f0700d5;
        public static int icon_reload = 0x7f0700d6;
        public static int image_login_top = 0x7f0700d7;
        public static int image_logo = 0x7f0700d8;
        public static int image_splashalpha = 0x7f0700d9;
        public static int indicator_selected = 0x7f0700da;
        public static int ripple_black = 0x7f070124;
        public static int ripple_black_10 = 0x7f070125;
        public static int ripple_white = 0x7f070126;
        public static int ripple_white_10 = 0x7f070127;
        public static int ripple_white_1000 = 0x7f070128;
        public static int ripple_white_round = 0x7f070129;
        public static int shape_card = 0x7f07012a;
        public static int shape_circle = 0x7f07012b;
        public static int shape_refresh = 0x7f07012c;
        public static int shape_round = 0x7f07012d;
    }

    public static final class font {
        private font() {}

        public static int bebas_regular = 0x7f080000;
        public static int digit_font = 0x7f080001;
        public static int main_font = 0x7f080002;
        public static int main_font_bold = 0x7f080003;
        public static int montserrat = 0x7f080004;
        public static int urbanist_medium = 0x7f080005;
        public static int vazir = 0x7f080006;
        public static int vazir_bold = 0x7f080007;
        public static int vazir_thin = 0x7f080008;
    }

    public static final class id {
        private id() {}

        public static int bnv = 0x7f09005e;
        public static int bnvHome = 0x7f09005f;
        public static int bnvProfile = 0x7f090060;
        public static int bnvUsers = 0x7f090061;
        public static int cardChoosePackage = 0x7f09006c;
        public static int cardParent = 0x7f09006d;
        public static int cardUsersManage = 0x7f09006e;
        public static int imgBack = 0x7f0900ec;
        public static int imgBlock = 0x7f0900ed;
        public static int imgChoosePackageArrow = 0x7f0900ee;
        public static int imgFilter = 0x7f0900ef;
        public static int imgImage = 0x7f0900f0;
        public static int imgLeft = 0x7f0900f1;
        public static int imgLogo = 0x7f0900f2;
        public static int imgMenu = 0x7f0900f3;
        public static int imgRight = 0x7f0900f4;
        public static int indicatorView = 0x7f0900f8;
        public static int nestedContent = 0x7f090151;
        public static int progress = 0x7f090185;
        public static int recycler = 0x7f09018c;
        public static int recyclerPacks = 0x7f09018d;
        public static int recyclerView = 0x7f09018e;
        public static int rgFilter = 0x7f090192;
        public static int rgSort = 0x7f090193;
        public static int tiePassword = 0x7f0901fc;
        public static int tieSearch = 0x7f0901fd;
        public static int tieText = 0x7f0901fe;
        public static int tieUsername = 0x7f0901ff;
        public static int tilSearch = 0x7f090200;
        public static int txtAction = 0x7f090212;
        public static int txtAndroidActiveUserCount = 0x7f090213;
        public static int txtAndroidBalance = 0x7f090214;
        public static int txtAndroidInactiveUserCount = 0x7f090215;
        public static int txtAndroidSpentCoin = 0x7f090216;
        public static int txtBalance = 0x7f090217;
        public static int txtCallMe = 0x7f090218;
        public static int txtCancel = 0x7f090219;
        public static int txtChoosePackageTitle = 0x7f09021a;
        public static int txtCoin = 0x7f09021b;
        public static int txtCreateUser = 0x7f09021c;
        public static int txtDate = 0x7f09021d;
        public static int txtExit = 0x7f09021e;
        public static int txtIosBalance = 0x7f09021f;
        public static int txtLogout = 0x7f090220;
        public static int txtMobile = 0x7f090221;
        public static int txtMobile2 = 0x7f090222;
        public static int txtName = 0x7f090223;
        public static int txtName2 = 0x7f090224;
        public static int txtNegative = 0x7f090225;
        public static int txtNote = 0x7f090226;
        public static int txtPositive = 0x7f090227;
        public static int txtQuestion = 0x7f090228;
        public static int txtRemainingDays = 0x7f090229;
        public static int txtRetry = 0x7f09022a;
        public static int txtSize = 0x7f09022b;
        public static int txtStartDate = 0x7f09022c;
        public static int txtSubmit = 0x7f09022d;
        public static int txtText = 0x7f09022e;
        public static int txtTitle = 0x7f09022f;
        public static int txtType = 0x7f090230;
        public static int txtUniqueId = 0x7f090231;
        public static int txtUserCount = 0x7f090232;
        public static int txtUserName = 0x7f090233;
        public static int txtUsername = 0x7f090234;
        public static int uiStatusView = 0x7f090235;
        public static int viewPager = 0x7f09023d;
        public static int vusFrameRefresh = 0x7f090246;
        public static int vusIcon = 0x7f090247;
        public static int vusLinearEmpty = 0x7f090248;
        public static int vusNested = 0x7f090249;
        public static int vusProgressBar = 0x7f09024a;
        public static int vusTxtText = 0x7f09024b;
        public static int vusTxtTitle = 0x7f09024c;
    }

    public static final class layout {
        private layout() {}

        public static int activity_intro = 0x7f0c001c;
        public static int activity_login = 0x7f0c001d;
        public static int activity_main = 0x7f0c001e;
        public static int activity_profile = 0x7f0c001f;
        public static int activity_seller_home = 0x7f0c0020;
        public static int activity_splash = 0x7f0c0021;
        public static int activity_user_list = 0x7f0c0022;
        public static int dialog_change_password = 0x7f0c0034;
        public static int dialog_menu = 0x7f0c0035;
        public static int dialog_note = 0x7f0c0036;
        public static int dialog_progress = 0x7f0c0038;
        public static int dialog_question = 0x7f0c0039;
        public static int dialog_renewal = 0x7f0c003a;
        public static int dialog_users_filter = 0x7f0c003b;
        public static int fragment_home = 0x7f0c003d;
        public static int fragment_intro = 0x7f0c003e;
        public static int fragment_profile = 0x7f0c003f;
        public static int fragment_user_list = 0x7f0c0040;
        public static int item_menu = 0x7f0c0042;
        public static int item_os = 0x7f0c0043;
        public static int item_pack = 0x7f0c0044;
        public static int item_progress = 0x7f0c0045;
        public static int item_seller_log = 0x7f0c0046;
        public static int item_user = 0x7f0c0047;
        public static int view_custom_progress = 0x7f0c0096;
        public static int view_drawer_item = 0x7f0c0097;
        public static int view_ui_status = 0x7f0c0098;
    }

    public static final class menu {
        private menu() {}

        public static int menu_bnv = 0x7f0e0000;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 0x7f0f0000;
        public static int ic_launcher_foreground = 0x7f0f0001;
        public static int ic_launcher_round = 0x7f0f0002;
        public static int ic_logo = 0x7f0f0003;
    }

    public static final class string {
        private string() {}

        public static int action = 0x7f11001b;
        public static int active = 0x7f11001c;
        public static int all = 0x7f11001d;
        public static int android = 0x7f11001e;
        public static int android_users = 0x7f11001f;
        public static int app_name = 0x7f110021;
        public static int app_name_end = 0x7f110022;
        public static int app_name_start = 0x7f110023;
        public static int balance = 0x7f110025;
        public static int block = 0x7f110026;
        public static int call = 0x7f11002d;
        public static int call_me = 0x7f11002e;
        public static int cancel = 0x7f11002f;
        public static int change_password = 0x7f110030;
        public static int charge_account = 0x7f110034;
        public static int choose_pack = 0x7f110036;
        public static int continue_ = 0x7f110038;
        public static int copied = 0x7f110039;
        public static int create_account = 0x7f11003b;
        public static int create_new_user = 0x7f11003c;
        public static int create_new_user_question = 0x7f11003d;
        public static int create_user = 0x7f11003e;
        public static int day = 0x7f11003f;
        public static int delete_filter = 0x7f110040;
        public static int delete_user = 0x7f110041;
        public static int delete_user_question = 0x7f110042;
        public static int device = 0x7f110043;
        public static int empty_user_list = 0x7f110044;
        public static int empty_user_list_desc = 0x7f110045;
        public static int enter = 0x7f110046;
        public static int error_connection = 0x7f110048;
        public static int error_occurred = 0x7f11004a;
        public static int exit = 0x7f11004b;
        public static int expired_users = 0x7f11004d;
        public static int filter = 0x7f110051;
        public static int filter_and_sort = 0x7f110052;
        public static int forgot_password = 0x7f110053;
        public static int future = 0x7f110054;
        public static int hello_blank_fragment = 0x7f110055;
        public static int home = 0x7f110056;
        public static int inactive = 0x7f110059;
        public static int intro_text_1 = 0x7f11005a;
        public static int intro_text_2 = 0x7f11005b;
        public static int intro_title_1 = 0x7f11005c;
        public static int intro_title_2 = 0x7f11005d;
        public static int ios = 0x7f11005e;
        public static int ios_users = 0x7f11005f;
        public static int limited_users = 0x7f110061;
        public static int login = 0x7f110062;
        public static int login_desc = 0x7f110063;
        public static int login_failed = 0x7f110064;
        public static int login_to_admin_panel = 0x7f110065;
        public static int logout = 0x7f110066;
        public static int logout_question = 0x7f110067;
        public static int mobile = 0x7f11008e;
        public static int my_profile = 0x7f1100cd;
        public static int name_and_family = 0x7f1100ce;
        public static int note = 0x7f1100d0;
        public static int one_month = 0x7f1100d1;
        public static int only_active_users = 0x7f1100d2;
        public static int only_inactive_users = 0x7f1100d3;
        public static int order_day_count_asc = 0x7f1100d4;
        public static int order_day_count_desc = 0x7f1100d5;
        public static int order_new_users = 0x7f1100d6;
        public static int order_old_users = 0x7f1100d7;
        public static int pack_choose = 0x7f1100d8;
        public static int panel_charge = 0x7f1100d9;
        public static int password = 0x7f1100da;
        public static int password_new = 0x7f1100db;
        public static int profile = 0x7f1100e2;
        public static int register_date_asc = 0x7f1100e3;
        public static int register_date_desc = 0x7f1100e4;
        public static int register_desc = 0x7f1100e5;
        public static int register_highlight = 0x7f1100e6;
        public static int remaining_time = 0x7f1100e7;
        public static int renewal = 0x7f1100e8;
        public static int renewal_user = 0x7f1100e9;
        public static int reset_device = 0x7f1100ea;
        public static int reset_device_question = 0x7f1100eb;
        public static int retry = 0x7f1100ec;
        public static int sort = 0x7f1100f3;
        public static int splash_desc = 0x7f1100f4;
        public static int submit = 0x7f1100f6;
        public static int subscription_start_time = 0x7f1100f7;
        public static int today = 0x7f1100f9;
        public static int today_spent_coin = 0x7f1100fa;
        public static int unblock = 0x7f1100fb;
        public static int unknown = 0x7f1100fc;
        public static int user_list_search_hint = 0x7f1100fd;
        public static int user_stats = 0x7f1100fe;
        public static int username = 0x7f1100ff;
        public static int users = 0x7f110100;
        public static int users_count = 0x7f110101;
        public static int users_manage = 0x7f110102;
        public static int welcome = 0x7f110105;
        public static int work_detail = 0x7f110106;
        public static int yes = 0x7f110107;
        public static int you_are_offline = 0x7f110108;
        public static int your_note = 0x7f110109;
    }

    public static final class style {
        private style() {}

        public static int AlertDialogAnimation = 0x7f120002;
        public static int AppTheme = 0x7f12000c;
        public static int SplashTheme = 0x7f1201b5;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] DrawerItemView = { 0x7f030107, 0x7f0302eb, 0x7f0303f1, 0x7f0304f4 };
        public static int DrawerItemView_color = 0;
        public static int DrawerItemView_left_icon = 1;
        public static int DrawerItemView_right_icon = 2;
        public static int DrawerItemView_title = 3;
    }
}
