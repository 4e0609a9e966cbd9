package com.elnorio.baseinfo;

public final class R {

    public static final class anim {
        public static final int slide_in_left = 2130772038;
        public static final int slide_in_right = 2130772039;
        public static final int slide_out_left = 2130772040;
        public static final int slide_out_right = 2130772041;

        private anim() {
        }
    }

    public static final class attr {
        public static final int height_to_width_ratio = 2130969192;
        public static final int is_height_fix_drawable_size_ratio = 2130969274;
        public static final int is_width_fix_drawable_size_ratio = 2130969275;
        public static final int ratio_my = 2130969628;
        public static final int shimmer_angle = 2130969686;
        public static final int shimmer_animation_duration = 2130969687;
        public static final int shimmer_auto_start = 2130969688;
        public static final int shimmer_color = 2130969689;
        public static final int shimmer_gradient_center_color_width = 2130969690;
        public static final int shimmer_mask_width = 2130969691;
        public static final int shimmer_reverse_animation = 2130969692;
        public static final int width_to_height_ratio = 2130970026;

        private attr() {
        }
    }

    public static final class color {
        public static final int album_right_color = 2131099685;
        public static final int black_detail_bg = 2131099702;
        public static final int color_2c2720 = 2131099740;
        public static final int default_title = 2131099858;
        public static final int dingyue_title_true = 2131099902;
        public static final int white = 2131100730;
        public static final int white_detail_bg = 2131100733;

        private color() {
        }
    }

    public static final class drawable {
        public static final int shape_album_btn_false = 2131231022;
        public static final int shape_album_btn_true = 2131231023;
        public static final int shape_custom_bg_black = 2131231029;
        public static final int shape_custom_bg_blue = 2131231030;
        public static final int shape_dialog_round = 2131231031;

        private drawable() {
        }
    }

    public static final class id_2 {
        public static final int edt_content = 2131296495;
        public static final int edt_phone = 2131296496;
        public static final int image_view = 2131296612;
        public static final int included = 2131296619;
        public static final int iv1 = 2131296628;
        public static final int iv_album_type = 2131296660;
        public static final int iv_arrow = 2131296661;
        public static final int iv_back = 2131296662;
        public static final int iv_check = 2131296665;
        public static final int iv_close = 2131296667;
        public static final int iv_copy_data = 2131296668;
        public static final int iv_del = 2131296671;
        public static final int iv_icon = 2131296676;
        public static final int iv_image = 2131296677;
        public static final int iv_logo = 2131296678;
        public static final int iv_qr_code = 2131296687;
        public static final int iv_right_arrow = 2131296690;
        public static final int iv_url = 2131296695;
        public static final int ll_all = 2131296735;
        public static final int ll_permission = 2131296738;
        public static final int ll_permission_part = 2131296739;
        public static final int loading = 2131296744;
        public static final int recyclerView = 2131296912;
        public static final int rl1 = 2131296928;
        public static final int rl_all = 2131296930;
        public static final int rl_bottom = 2131296931;
        public static final int rl_item = 2131296932;
        public static final int rl_logo = 2131296933;
        public static final int rl_round1 = 2131296935;
        public static final int rl_round2 = 2131296936;
        public static final int rl_title = 2131296937;
        public static final int rl_top = 2131296938;
        public static final int rv_image = 2131296952;
        public static final int rv_logo = 2131296953;
        public static final int rv_question = 2131296957;
        public static final int shimmer_layout = 2131297010;
        public static final int tv1 = 2131297121;
        public static final int tv2 = 2131297122;
        public static final int tv3 = 2131297123;
        public static final int tv_answer = 2131297217;
        public static final int tv_app_name = 2131297218;
        public static final int tv_close = 2131297222;
        public static final int tv_content = 2131297224;
        public static final int tv_empty = 2131297227;
        public static final int tv_image_permission_txt = 2131297228;
        public static final int tv_jietu = 2131297229;
        public static final int tv_jietu_shili = 2131297230;
        public static final int tv_lianxifangshi = 2131297231;
        public static final int tv_name = 2131297233;
        public static final int tv_next_date = 2131297234;
        public static final int tv_next_price = 2131297235;
        public static final int tv_num = 2131297236;
        public static final int tv_open_permission = 2131297238;
        public static final int tv_permission_tips = 2131297242;
        public static final int tv_question = 2131297245;
        public static final int tv_right = 2131297246;
        public static final int tv_save = 2131297248;
        public static final int tv_shuoming = 2131297250;
        public static final int tv_title = 2131297254;
        public static final int tv_update = 2131297256;
        public static final int tv_vip_type = 2131297257;
        public static final int tv_wentimiaoshu = 2131297258;
        public static final int view1 = 2131297276;
        public static final int view_top = 2131297284;

        private id_2() {
        }
    }

    public static final class layout {
        public static final int activity_common_problem = 2131492918;
        public static final int activity_custom_album = 2131492921;
        public static final int activity_custom_center = 2131492922;
        public static final int activity_custom_feedback = 2131492923;
        public static final int activity_order_complaint_custom = 2131492933;
        public static final int activity_question_detail = 2131492940;
        public static final int activity_subscription_management = 2131492944;
        public static final int dialog_close_renew = 2131492980;
        public static final int dialog_custom_order = 2131492984;
        public static final int dialog_feedback_kefu = 2131492986;
        public static final int dialog_update_black = 2131492993;
        public static final int dialog_update_white = 2131492994;
        public static final int include_custom_top_layout = 2131493017;
        public static final int item_album_image_list = 2131493019;
        public static final int item_album_popup_list = 2131493020;
        public static final int item_custom_icon_layout = 2131493022;
        public static final int item_custom_more_layout = 2131493023;
        public static final int item_custom_question_layout = 2131493024;
        public static final int item_feedback_image_layout = 2131493026;
        public static final int loading_layout = 2131493048;
        public static final int popup_album = 2131493119;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int alubm_type_bangong = 2131623936;
        public static final int alubm_type_jiaoyu = 2131623937;
        public static final int alubm_type_yule = 2131623938;
        public static final int custom_dialog_close = 2131623939;
        public static final int dialog_kf_close = 2131623940;
        public static final int dingyue_empty = 2131623941;
        public static final int dingyue_item_bg = 2131623942;
        public static final int dingyue_shiyongzhong = 2131623943;
        public static final int ic_album_arrow = 2131623945;
        public static final int kf_back = 2131624046;
        public static final int kf_back_white = 2131624047;
        public static final int kf_feedback_img_add = 2131624048;
        public static final int kf_feedback_img_add_black = 2131624049;
        public static final int kf_feedback_img_add_white = 2131624050;
        public static final int kf_feedback_img_del = 2131624051;
        public static final int kf_id_copy = 2131624052;
        public static final int kf_id_copy_black = 2131624053;
        public static final int kf_id_copy_white = 2131624054;
        public static final int kf_image_check = 2131624055;
        public static final int kf_image_check_gou = 2131624056;
        public static final int kf_image_uncheck = 2131624057;
        public static final int kf_logo = 2131624058;
        public static final int kf_permission_icon = 2131624059;
        public static final int kf_right_arrow = 2131624060;
        public static final int kf_right_arrow_black = 2131624061;
        public static final int kf_right_arrow_blue = 2131624062;
        public static final int order_jietu_tip = 2131624063;
        public static final int update_close_black = 2131624064;
        public static final int update_close_white = 2131624065;
        public static final int update_gou_black = 2131624066;
        public static final int update_gou_white = 2131624067;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int album_btn_txt = 2131820576;
        public static final int image_error_tip = 2131820666;
        public static final int image_permission_txt = 2131820667;
        public static final int loading_1 = 2131820683;
        public static final int save_error = 2131820808;
        public static final int save_success = 2131820809;
        public static final int server_error_1 = 2131820829;
        public static final int server_error_2 = 2131820830;
        public static final int upgrade = 2131820859;
        public static final int user_infomation = 2131820860;

        private string() {
        }
    }

    public static final class style {
        public static final int CustomProgressDialog = 2131886377;

        private style() {
        }
    }

    public static final class styleable {
        public static final int RatioImageView_height_to_width_ratio = 0;
        public static final int RatioImageView_is_height_fix_drawable_size_ratio = 1;
        public static final int RatioImageView_is_width_fix_drawable_size_ratio = 2;
        public static final int RatioImageView_ratio_my = 3;
        public static final int RatioImageView_width_to_height_ratio = 4;
        public static final int ShimmerLayout_shimmer_angle = 0;
        public static final int ShimmerLayout_shimmer_animation_duration = 1;
        public static final int ShimmerLayout_shimmer_auto_start = 2;
        public static final int ShimmerLayout_shimmer_color = 3;
        public static final int ShimmerLayout_shimmer_gradient_center_color_width = 4;
        public static final int ShimmerLayout_shimmer_mask_width = 5;
        public static final int ShimmerLayout_shimmer_reverse_animation = 6;
        public static final int[] RatioImageView = {R.attr.height_to_width_ratio, R.attr.is_height_fix_drawable_size_ratio, R.attr.is_width_fix_drawable_size_ratio, R.attr.ratio_my, R.attr.width_to_height_ratio};
        public static final int[] ShimmerLayout = {R.attr.shimmer_angle, R.attr.shimmer_animation_duration, R.attr.shimmer_auto_start, R.attr.shimmer_color, R.attr.shimmer_gradient_center_color_width, R.attr.shimmer_mask_width, R.attr.shimmer_reverse_animation};

        private styleable() {
        }
    }
}
