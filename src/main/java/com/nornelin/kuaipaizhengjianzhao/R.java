package com.nornelin.kuaipaizhengjianzhao;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int login_demo_bottom_in_anim = 2130772022;
        public static final int login_demo_bottom_out_anim = 2130772023;

        private anim() {
        }
    }

    public static final class attr {
        public static final int degree = 2130969032;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099699;
        public static final int black_30 = 2131099700;
        public static final int black_4 = 2131099701;
        public static final int color_16AC6D = 2131099736;
        public static final int color_22C315 = 2131099738;
        public static final int color_242424 = 2131099739;
        public static final int color_333333 = 2131099742;
        public static final int color_386354 = 2131099743;
        public static final int color_40333333 = 2131099744;
        public static final int color_434343 = 2131099745;
        public static final int color_472D17 = 2131099747;
        public static final int color_4A5263 = 2131099748;
        public static final int color_5384d4 = 2131099749;
        public static final int color_546880 = 2131099750;
        public static final int color_569DE8 = 2131099752;
        public static final int color_5A7CFF = 2131099753;
        public static final int color_60242424 = 2131099754;
        public static final int color_60333333 = 2131099755;
        public static final int color_666666 = 2131099757;
        public static final int color_70333333 = 2131099758;
        public static final int color_71AB9B = 2131099759;
        public static final int color_888C8C = 2131099762;
        public static final int color_8A9FB7 = 2131099763;
        public static final int color_979797 = 2131099764;
        public static final int color_999999 = 2131099766;
        public static final int color_B13B3F = 2131099767;
        public static final int color_C2A48B = 2131099768;
        public static final int color_C2E1ED = 2131099769;
        public static final int color_C3C8CC = 2131099770;
        public static final int color_C3CDF7 = 2131099771;
        public static final int color_CACACA = 2131099772;
        public static final int color_CDD7E4 = 2131099773;
        public static final int color_CF6373 = 2131099774;
        public static final int color_D2D7F1 = 2131099775;
        public static final int color_D7D7D7 = 2131099776;
        public static final int color_D8D8D8 = 2131099777;
        public static final int color_DAF0D4 = 2131099778;
        public static final int color_DBDBDB = 2131099779;
        public static final int color_DC4941 = 2131099780;
        public static final int color_E1D7EF = 2131099781;
        public static final int color_E7E7E7 = 2131099782;
        public static final int color_E9E9E9 = 2131099783;
        public static final int color_EBEAEA = 2131099784;
        public static final int color_EDEDED = 2131099785;
        public static final int color_EEA453 = 2131099786;
        public static final int color_EECDBA = 2131099787;
        public static final int color_EEEEEE = 2131099788;
        public static final int color_EFEFEF = 2131099789;
        public static final int color_F2B257 = 2131099790;
        public static final int color_F4F4F4 = 2131099791;
        public static final int color_F67B00 = 2131099792;
        public static final int color_F85A39 = 2131099793;
        public static final int color_F8D9D2 = 2131099794;
        public static final int color_FCF185 = 2131099795;
        public static final int color_FDF6B8 = 2131099796;
        public static final int color_FFC974 = 2131099797;
        public static final int color_FFF74D = 2131099798;
        public static final int color_gray = 2131099829;
        public static final int color_theme = 2131099830;
        public static final int transparent = 2131100725;
        public static final int white = 2131100730;
        public static final int white_40 = 2131100731;
        public static final int white_50 = 2131100732;

        private color() {
        }
    }

    public static final class drawable {
        public static final int layer_rounded_all_size_top = 2131230934;
        public static final int layer_seekbar_style = 2131230935;
        public static final int select_radio_button_bg = 2131231019;
        public static final int select_radio_button_text = 2131231020;
        public static final int select_radio_common = 2131231021;
        public static final int shape_bg_common_dialog = 2131231024;
        public static final int shape_bg_onekey_login = 2131231025;
        public static final int shape_bg_portfolio_elec_to_comic = 2131231026;
        public static final int shape_bg_vip_open = 2131231027;
        public static final int shape_bg_vip_open_unable = 2131231028;
        public static final int shape_gray_corner = 2131231032;
        public static final int shape_gray_gradient = 2131231033;
        public static final int shape_gray_point = 2131231034;
        public static final int shape_seekbar_thumb = 2131231036;
        public static final int shape_yellow_corner = 2131231037;
        public static final int shape_yellow_gradient = 2131231038;
        public static final int shape_yellow_gradient_left_corner = 2131231039;
        public static final int welcome = 2131231074;

        private drawable() {
        }
    }

    public static final class id {
        public static final int actionBar = 2131296318;
        public static final int banner = 2131296366;
        public static final int cameraView = 2131296398;
        public static final int cardView = 2131296401;
        public static final int circleColorView = 2131296417;
        public static final int etCode = 2131296506;
        public static final int etCompressSize = 2131296507;
        public static final int etContent = 2131296508;
        public static final int etHeight = 2131296509;
        public static final int etPhone = 2131296510;
        public static final int etWidth = 2131296511;
        public static final int flAlbum = 2131296533;
        public static final int flCamera = 2131296534;
        public static final int flCameraAgain = 2131296535;
        public static final int flCameraNoPermission = 2131296536;
        public static final int flClothes = 2131296537;
        public static final int flColor = 2131296538;
        public static final int flConfirm = 2131296539;
        public static final int flContainer = 2131296540;
        public static final int flImage = 2131296541;
        public static final int flMainAllSize = 2131296542;
        public static final int flMainCustomSize = 2131296543;
        public static final int flMainOneInch = 2131296544;
        public static final int flMainTwoInch = 2131296545;
        public static final int flMan = 2131296546;
        public static final int flManMarker = 2131296547;
        public static final int flOptionContainer = 2131296548;
        public static final int flPicConfirmUse = 2131296549;
        public static final int flPortfolioContainer = 2131296550;
        public static final int flProductInfo = 2131296551;
        public static final int flRoot = 2131296552;
        public static final int flRound = 2131296553;
        public static final int flSave = 2131296554;
        public static final int flSelectTag = 2131296555;
        public static final int flTimeSetContainer = 2131296556;
        public static final int flToComic = 2131296557;
        public static final int flVIPTag = 2131296558;
        public static final int flWoman = 2131296559;
        public static final int flWomanMarker = 2131296560;
        public static final int imageView = 2131296609;
        public static final int imageView1 = 2131296610;
        public static final int imageView2 = 2131296611;
        public static final int ivAlbum = 2131296629;
        public static final int ivBack = 2131296630;
        public static final int ivBgColorView = 2131296631;
        public static final int ivBgTop = 2131296632;
        public static final int ivCameraMarker = 2131296633;
        public static final int ivClose = 2131296634;
        public static final int ivClothes = 2131296635;
        public static final int ivDelete = 2131296636;
        public static final int ivDermabrasion = 2131296637;
        public static final int ivExchange = 2131296638;
        public static final int ivFlash = 2131296639;
        public static final int ivHDPic = 2131296640;
        public static final int ivIDPhoto = 2131296641;
        public static final int ivImage = 2131296642;
        public static final int ivMainMe = 2131296643;
        public static final int ivMainPortfolio = 2131296644;
        public static final int ivMainStart = 2131296645;
        public static final int ivMantle = 2131296646;
        public static final int ivMarker = 2131296647;
        public static final int ivOriDefault = 2131296648;
        public static final int ivPic = 2131296649;
        public static final int ivRadio = 2131296650;
        public static final int ivRight = 2131296651;
        public static final int ivTakePic = 2131296652;
        public static final int ivTimeSet = 2131296653;
        public static final int ivTipLand = 2131296654;
        public static final int ivVIPStatus = 2131296655;
        public static final int ivWhitening = 2131296656;
        public static final int ivZoomable = 2131296657;
        public static final int llAllSize = 2131296711;
        public static final int llClothesContainer = 2131296712;
        public static final int llColorContainer = 2131296713;
        public static final int llContainer = 2131296714;
        public static final int llDermabrasion = 2131296715;
        public static final int llHDPic = 2131296716;
        public static final int llHome = 2131296717;
        public static final int llMainChangeBackground = 2131296718;
        public static final int llMainComic = 2131296719;
        public static final int llMainCompression = 2131296720;
        public static final int llMainResize = 2131296721;
        public static final int llPermission = 2131296722;
        public static final int llPrivacyAgree = 2131296723;
        public static final int llProxy = 2131296724;
        public static final int llSave = 2131296725;
        public static final int llSearchSize = 2131296726;
        public static final int llShare = 2131296727;
        public static final int llShareBackHome = 2131296728;
        public static final int llStartCompress = 2131296729;
        public static final int llStep1 = 2131296730;
        public static final int llStep2 = 2131296731;
        public static final int llTimeSet = 2131296732;
        public static final int llVIPCard = 2131296733;
        public static final int llWhitening = 2131296734;
        public static final int magicIndicator = 2131296763;
        public static final int rbAlipay = 2131296900;
        public static final int rbBeauty = 2131296901;
        public static final int rbBgColor = 2131296902;
        public static final int rbChangeClothes = 2131296903;
        public static final int rbChildren = 2131296904;
        public static final int rbColorBasic = 2131296905;
        public static final int rbColorCandy = 2131296906;
        public static final int rbColorSenior = 2131296907;
        public static final int rbFemale = 2131296908;
        public static final int rbMale = 2131296909;
        public static final int rbWxpay = 2131296910;
        public static final int rgClothes = 2131296919;
        public static final int rgColor = 2131296920;
        public static final int rgEditOption = 2131296921;
        public static final int rgPay = 2131296922;
        public static final int rlSeekBar = 2131296929;
        public static final int rulerView = 2131296944;
        public static final int rvClothesList = 2131296945;
        public static final int rvColorList = 2131296946;
        public static final int rvIDPhotoList = 2131296947;
        public static final int rvPicList = 2131296948;
        public static final int rvProductList = 2131296949;
        public static final int rvSizeList = 2131296950;
        public static final int seekBar = 2131296980;
        public static final int shadowLayout = 2131296984;
        public static final int stickerView = 2131297051;
        public static final int tvAbout = 2131297124;
        public static final int tvAccountCancel = 2131297125;
        public static final int tvAccountManage = 2131297126;
        public static final int tvAgree = 2131297127;
        public static final int tvAlbum = 2131297128;
        public static final int tvAppName = 2131297129;
        public static final int tvBackHome = 2131297130;
        public static final int tvBeiAn = 2131297131;
        public static final int tvBottomPX = 2131297132;
        public static final int tvCamera = 2131297133;
        public static final int tvCancel = 2131297134;
        public static final int tvCancelInfoDesc = 2131297135;
        public static final int tvCancelTime = 2131297136;
        public static final int tvClothesTypeName = 2131297137;
        public static final int tvComic = 2131297138;
        public static final int tvConfirm = 2131297139;
        public static final int tvConsumeDaysDesc = 2131297140;
        public static final int tvContactUs = 2131297141;
        public static final int tvContent = 2131297142;
        public static final int tvContinue = 2131297143;
        public static final int tvDelete = 2131297144;
        public static final int tvDermabrasion = 2131297145;
        public static final int tvDesc = 2131297146;
        public static final int tvDetail = 2131297147;
        public static final int tvDone = 2131297148;
        public static final int tvElectronic = 2131297149;
        public static final int tvGetCode = 2131297150;
        public static final int tvHeightRange = 2131297151;
        public static final int tvHeightRangeError = 2131297152;
        public static final int tvIDPhotoName = 2131297153;
        public static final int tvIDPhotoSpec = 2131297154;
        public static final int tvLeftMM = 2131297155;
        public static final int tvLogContent = 2131297156;
        public static final int tvLogin = 2131297157;
        public static final int tvLogout = 2131297158;
        public static final int tvNext = 2131297159;
        public static final int tvOpenCameraPermission = 2131297160;
        public static final int tvOpenVIP = 2131297161;
        public static final int tvPay = 2131297162;
        public static final int tvPermissionManage = 2131297163;
        public static final int tvPhoneNum = 2131297164;
        public static final int tvPicClothes = 2131297165;
        public static final int tvPicResolution = 2131297166;
        public static final int tvPicSize = 2131297167;
        public static final int tvPicSpec = 2131297168;
        public static final int tvPixelSize = 2131297169;
        public static final int tvPixelType = 2131297170;
        public static final int tvPortfolio = 2131297171;
        public static final int tvPosDesc = 2131297172;
        public static final int tvPrice = 2131297173;
        public static final int tvPrintingSize = 2131297174;
        public static final int tvPrintingType = 2131297175;
        public static final int tvPrivacyProxy = 2131297176;
        public static final int tvProductName = 2131297177;
        public static final int tvProductPrice = 2131297178;
        public static final int tvProxy = 2131297179;
        public static final int tvRefused = 2131297180;
        public static final int tvRemindTip = 2131297181;
        public static final int tvReset = 2131297182;
        public static final int tvResolution = 2131297183;
        public static final int tvResult = 2131297184;
        public static final int tvRightPX = 2131297185;
        public static final int tvSave = 2131297186;
        public static final int tvSetting = 2131297187;
        public static final int tvShare = 2131297188;
        public static final int tvStart = 2131297189;
        public static final int tvSubmit = 2131297190;
        public static final int tvTimeSet = 2131297191;
        public static final int tvTimeSet3S = 2131297192;
        public static final int tvTimeSet5S = 2131297193;
        public static final int tvTimeSetNone = 2131297194;
        public static final int tvTip1 = 2131297195;
        public static final int tvTip2 = 2131297196;
        public static final int tvTip3 = 2131297197;
        public static final int tvTip4 = 2131297198;
        public static final int tvTipPort = 2131297199;
        public static final int tvTitle = 2131297200;
        public static final int tvTopMM = 2131297201;
        public static final int tvUmengLog = 2131297202;
        public static final int tvUserProxy = 2131297203;
        public static final int tvVIPDesc = 2131297204;
        public static final int tvVIPPrice = 2131297205;
        public static final int tvVIPProxy = 2131297206;
        public static final int tvVIPTag = 2131297207;
        public static final int tvVIPTimeDesc = 2131297208;
        public static final int tvVIPType = 2131297209;
        public static final int tvVersion = 2131297210;
        public static final int tvWhitening = 2131297211;
        public static final int tvWidthRange = 2131297212;
        public static final int tvWidthRangeError = 2131297213;
        public static final int tv_cancel = 2131297220;
        public static final int tv_confirm = 2131297223;
        public static final int tv_content = 2131297224;
        public static final int tv_title = 2131297254;
        public static final int viewBottomLine = 2131297277;
        public static final int viewEmpty = 2131297278;
        public static final int viewEndLine = 2131297279;
        public static final int viewPager = 2131297280;
        public static final int viewStartLine = 2131297281;
        public static final int viewTopLine = 2131297282;
        public static final int webView = 2131297293;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_about = 2131492909;
        public static final int activity_account_cancel_result = 2131492910;
        public static final int activity_account_cancel_tip = 2131492911;
        public static final int activity_account_manage = 2131492912;
        public static final int activity_camera = 2131492913;
        public static final int activity_camera_result = 2131492914;
        public static final int activity_change_background = 2131492915;
        public static final int activity_change_background_result = 2131492916;
        public static final int activity_comic_result = 2131492917;
        public static final int activity_compress_pic = 2131492919;
        public static final int activity_compress_pic_result = 2131492920;
        public static final int activity_id_photo_crop = 2131492925;
        public static final int activity_id_photo_edit = 2131492926;
        public static final int activity_id_photo_pre_desc = 2131492927;
        public static final int activity_id_photo_result = 2131492928;
        public static final int activity_login = 2131492930;
        public static final int activity_main = 2131492931;
        public static final int activity_member_subscription = 2131492932;
        public static final int activity_portfolio = 2131492934;
        public static final int activity_portfolio_comic_detail = 2131492935;
        public static final int activity_portfolio_electronic_detail = 2131492936;
        public static final int activity_resize_id_photo_result = 2131492941;
        public static final int activity_resize_id_photo_result_preview = 2131492942;
        public static final int activity_setting = 2131492943;
        public static final int activity_umeng_log = 2131492945;
        public static final int activity_user_center = 2131492946;
        public static final int activity_user_info = 2131492947;
        public static final int activity_vip = 2131492948;
        public static final int activity_web_view = 2131492949;
        public static final int activity_welcome = 2131492950;
        public static final int common_action_bar = 2131492958;
        public static final int dialog_agree_vip_proxy = 2131492976;
        public static final int dialog_back_alert = 2131492977;
        public static final int dialog_cancel_account_cancel = 2131492978;
        public static final int dialog_choose_sex = 2131492979;
        public static final int dialog_comic_open_vip = 2131492981;
        public static final int dialog_comic_process = 2131492982;
        public static final int dialog_common = 2131492983;
        public static final int dialog_delete_alert = 2131492985;
        public static final int dialog_id_photo_all_size = 2131492987;
        public static final int dialog_loading_progress = 2131492989;
        public static final int dialog_pay_channel = 2131492990;
        public static final int dialog_privacy_agreement = 2131492991;
        public static final int dialog_set_custom_size = 2131492992;
        public static final int dialog_user_login = 2131492995;
        public static final int dialog_vip_retain = 2131492996;
        public static final int dialog_vip_success = 2131492997;
        public static final int fragment_change_bachground_color = 2131492998;
        public static final int fragment_id_photo_beauty = 2131493007;
        public static final int fragment_id_photo_bg_color = 2131493008;
        public static final int fragment_id_photo_change_clothes = 2131493009;
        public static final int fragment_id_photo_size_list = 2131493010;
        public static final int fragment_portfolio_comic = 2131493011;
        public static final int fragment_portfolio_electronic = 2131493012;
        public static final int item_id_photo_all_size_list = 2131493027;
        public static final int item_id_photo_clothes_list = 2131493028;
        public static final int item_id_photo_color_list = 2131493029;
        public static final int item_id_photo_sample_list = 2131493030;
        public static final int item_ip_photo_pre_desc_banner = 2131493031;
        public static final int item_portfolio_comic_list = 2131493032;
        public static final int item_portfolio_electronic_list = 2131493033;
        public static final int item_vip_banner = 2131493041;
        public static final int item_vip_product_info_list = 2131493042;
        public static final int view_empty_portfolio = 2131493129;
        public static final int view_empty_size = 2131493130;
        public static final int view_toast_success = 2131493134;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_add_pic = 2131623944;
        public static final int ic_album_arrow = 2131623945;
        public static final int ic_all_size_arrow_black = 2131623946;
        public static final int ic_all_size_arrow_gray = 2131623947;
        public static final int ic_all_size_empty = 2131623948;
        public static final int ic_all_size_eye = 2131623949;
        public static final int ic_back = 2131623950;
        public static final int ic_back_home = 2131623951;
        public static final int ic_bg_default_change = 2131623952;
        public static final int ic_bg_dialog1 = 2131623953;
        public static final int ic_bg_membership_tag = 2131623954;
        public static final int ic_bg_portfolio = 2131623955;
        public static final int ic_bg_retain_btn = 2131623956;
        public static final int ic_bg_user_center_login = 2131623957;
        public static final int ic_bg_user_center_unlogin = 2131623958;
        public static final int ic_bg_vip_product_normal = 2131623959;
        public static final int ic_bg_vip_product_select = 2131623960;
        public static final int ic_bg_vip_retain = 2131623961;
        public static final int ic_bg_yellow_gradient = 2131623962;
        public static final int ic_black_hook = 2131623963;
        public static final int ic_black_hook_take_pic_confirm = 2131623964;
        public static final int ic_black_radio_normal = 2131623965;
        public static final int ic_black_radio_select = 2131623966;
        public static final int ic_camera_marry_marker = 2131623967;
        public static final int ic_close = 2131623968;
        public static final int ic_comic_process = 2131623969;
        public static final int ic_custom_size_error = 2131623971;
        public static final int ic_default_change_mantle = 2131623972;
        public static final int ic_delete_phone = 2131623974;
        public static final int ic_dermabrasion = 2131623975;
        public static final int ic_empty_portfolio = 2131623977;
        public static final int ic_empty_size = 2131623978;
        public static final int ic_enter = 2131623979;
        public static final int ic_flash_retain = 2131623980;
        public static final int ic_flash_save = 2131623981;
        public static final int ic_hd = 2131623982;
        public static final int ic_id_photo_clothes_select = 2131623983;
        public static final int ic_id_photo_delete = 2131623984;
        public static final int ic_idphoto_banner11 = 2131623985;
        public static final int ic_idphoto_banner12 = 2131623986;
        public static final int ic_idphoto_banner21 = 2131623987;
        public static final int ic_idphoto_banner22 = 2131623988;
        public static final int ic_idphoto_banner31 = 2131623989;
        public static final int ic_idphoto_banner32 = 2131623990;
        public static final int ic_idphoto_banner41 = 2131623991;
        public static final int ic_idphoto_banner42 = 2131623992;
        public static final int ic_idphoto_banner51 = 2131623993;
        public static final int ic_idphoto_banner52 = 2131623994;
        public static final int ic_image_edit_marker = 2131623995;
        public static final int ic_launcher = 2131623996;
        public static final int ic_main_bg_top = 2131623997;
        public static final int ic_main_change_background = 2131623998;
        public static final int ic_main_comic = 2131623999;
        public static final int ic_main_compression = 2131624000;
        public static final int ic_main_custom = 2131624001;
        public static final int ic_main_me = 2131624002;
        public static final int ic_main_one_inch = 2131624003;
        public static final int ic_main_record = 2131624004;
        public static final int ic_main_resize = 2131624005;
        public static final int ic_main_size_complete = 2131624006;
        public static final int ic_main_take_pic = 2131624007;
        public static final int ic_main_two_inch = 2131624008;
        public static final int ic_membership_close = 2131624009;
        public static final int ic_menbership_banner1 = 2131624010;
        public static final int ic_menbership_banner2 = 2131624011;
        public static final int ic_menbership_banner3 = 2131624012;
        public static final int ic_onekey_login_close = 2131624014;
        public static final int ic_onekey_login_phone = 2131624015;
        public static final int ic_pay_ali = 2131624016;
        public static final int ic_pay_weixin = 2131624017;
        public static final int ic_red_forky = 2131624018;
        public static final int ic_resize_upload_pic_remind = 2131624019;
        public static final int ic_search = 2131624021;
        public static final int ic_sex_man_choose = 2131624022;
        public static final int ic_sex_woman_choose = 2131624023;
        public static final int ic_share = 2131624024;
        public static final int ic_small_yellow_crown = 2131624025;
        public static final int ic_tack_pic_small = 2131624026;
        public static final int ic_take_pic = 2131624027;
        public static final int ic_take_pic_album = 2131624028;
        public static final int ic_take_pic_exchange = 2131624029;
        public static final int ic_take_pic_flash_off = 2131624030;
        public static final int ic_take_pic_flash_on = 2131624031;
        public static final int ic_take_pic_marker = 2131624032;
        public static final int ic_take_pic_time_set = 2131624033;
        public static final int ic_tip_camera_land = 2131624034;
        public static final int ic_toast_success = 2131624035;
        public static final int ic_vip_banner_title1 = 2131624036;
        public static final int ic_vip_banner_title2 = 2131624037;
        public static final int ic_vip_banner_title3 = 2131624038;
        public static final int ic_vip_no = 2131624039;
        public static final int ic_vip_yes = 2131624040;
        public static final int ic_welcome_bg = 2131624041;
        public static final int ic_welcome_words = 2131624042;
        public static final int ic_welcome_words_slogen = 2131624043;
        public static final int ic_whitening = 2131624044;
        public static final int ic_yellow_hook = 2131624045;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int UMENG_CHANNEL = 2131820544;
        public static final int UMENG_LOG_ENABLE = 2131820545;
        public static final int account_cancel_consume_days = 2131820573;
        public static final int account_cancel_info_desc = 2131820574;
        public static final int account_cancel_time = 2131820575;
        public static final int app_name = 2131820578;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131886096;
        public static final int ComicProgressDialogStyle = 2131886376;
        public static final int LoadingProgressDialogStyle = 2131886391;
        public static final int ShanyanAuthDialogStyle = 2131886443;
        public static final int WelcomePageTheme = 2131886848;
        public static final int WhitePageTheme = 2131886849;
        public static final int YellowGradientPageTheme = 2131887227;

        private style() {
        }
    }

    public static final class styleable {
        public static final int RotateTextView_degree = 0;
        public static final int StatusBarView_android_background = 0;
        public static final int[] RotateTextView = {2130969032};
        public static final int[] StatusBarView = {16842964};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;
        public static final int file_path = 2132017155;
        public static final int network_security_config = 2132017156;

        private xml() {
        }
    }
}
