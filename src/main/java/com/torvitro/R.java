package com.torvitro;

public final class R {
    public static final class anim {
        public static final int activity_in=0x7f040000;
        public static final int activity_out=0x7f040001;
        public static final int iphone_ui_in=0x7f040002;
        public static final int iphone_ui_out=0x7f040003;
        public static final int out_to_left=0x7f040004;
        public static final int push_left_in=0x7f040005;
        public static final int push_left_out=0x7f040006;
        public static final int push_right_in=0x7f040007;
        public static final int push_right_out=0x7f040008;
        public static final int slide_in_from_bottom=0x7f040009;
        public static final int slide_in_from_top=0x7f04000a;
        public static final int slide_out_to_bottom=0x7f04000b;
        public static final int slide_out_to_top=0x7f04000c;
        public static final int umeng_socialize_fade_in=0x7f04000d;
        public static final int umeng_socialize_fade_out=0x7f04000e;
        public static final int umeng_socialize_shareboard_animation_in=0x7f04000f;
        public static final int umeng_socialize_shareboard_animation_out=0x7f040010;
        public static final int umeng_socialize_slide_in_from_bottom=0x7f040011;
        public static final int umeng_socialize_slide_out_from_bottom=0x7f040012;
    }

    public static final class array {
        public static final int customer_titles=0x7f070000;
        public static final int message_titles=0x7f070001;
        public static final int order_titles=0x7f070002;
        public static final int scenery_titles=0x7f070003;
    }

    public static final class attr {
        public static final int arrowResId=0x7f010015;
        public static final int border_color=0x7f010001;
        public static final int border_width=0x7f010000;
        public static final int circlepb_no_pass_color=0x7f010004;
        public static final int circlepb_pass_color=0x7f010003;
        public static final int circlepb_text_color=0x7f010002;
        public static final int clearable_background=0x7f010007;
        public static final int clearable_has_magnifier=0x7f010006;
        public static final int clearable_max_length=0x7f010005;
        public static final int data_icon=0x7f010037;
        public static final int data_name=0x7f010035;
        public static final int data_value=0x7f010036;
        public static final int dividerColor=0x7f010019;
        public static final int dividerPaddings=0x7f01001c;
        public static final int hasArrow=0x7f010012;
        public static final int hasDot=0x7f010013;
        public static final int hasRed=0x7f010016;
        public static final int hintStr=0x7f01000c;
        public static final int indicatorColor=0x7f010017;
        public static final int indicatorHeight=0x7f01001a;
        public static final int inputTag=0x7f010009;
        public static final int inputTitle=0x7f010008;
        public static final int isBack=0x7f01003a;
        public static final int isBottom=0x7f010011;
        public static final int isBottomInput=0x7f01000a;
        public static final int isClickable=0x7f01000d;
        public static final int itemContent=0x7f010010;
        public static final int itemIcon=0x7f010014;
        public static final int itemIconRes=0x7f01000b;
        public static final int ptrAdapterViewBackground=0x7f010032;
        public static final int ptrAnimationStyle=0x7f01002e;
        public static final int ptrDrawable=0x7f010028;
        public static final int ptrDrawableBottom=0x7f010034;
        public static final int ptrDrawableEnd=0x7f01002a;
        public static final int ptrDrawableStart=0x7f010029;
        public static final int ptrDrawableTop=0x7f010033;
        public static final int ptrHeaderBackground=0x7f010023;
        public static final int ptrHeaderSubTextColor=0x7f010025;
        public static final int ptrHeaderTextAppearance=0x7f01002c;
        public static final int ptrHeaderTextColor=0x7f010024;
        public static final int ptrListViewExtrasEnabled=0x7f010030;
        public static final int ptrMode=0x7f010026;
        public static final int ptrOverScroll=0x7f01002b;
        public static final int ptrRefreshableViewBackground=0x7f010022;
        public static final int ptrRotateDrawableWhilePulling=0x7f010031;
        public static final int ptrScrollingWhileRefreshingEnabled=0x7f01002f;
        public static final int ptrShowIndicator=0x7f010027;
        public static final int ptrSubHeaderTextAppearance=0x7f01002d;
        public static final int rightTx=0x7f010039;
        public static final int scrollOffset=0x7f01001e;
        public static final int shouldExpand=0x7f010020;
        public static final int tabBackground=0x7f01001f;
        public static final int tabPaddingLeftRight=0x7f01001d;
        public static final int textAllCapss=0x7f010021;
        public static final int titleName=0x7f01000e;
        public static final int titleTag=0x7f01000f;
        public static final int titleText=0x7f010038;
        public static final int underlineColor=0x7f010018;
        public static final int underlineHeight=0x7f01001b;
    }

    public static final class color {
        public static final int bg_color=0x7f080000;
        public static final int black=0x7f080001;
        public static final int black1=0x7f080002;
        public static final int black2=0x7f080003;
        public static final int black3=0x7f080004;
        public static final int black_8b=0x7f080005;
        public static final int black_aa=0x7f080006;
        public static final int black_b4=0x7f080007;
        public static final int black_d7=0x7f080008;
        public static final int black_ff=0x7f080009;
        public static final int blue=0x7f08000a;
        public static final int blue_cd=0x7f08000b;
        public static final int blue_dark=0x7f08000c;
        public static final int blue_light=0x7f08000d;
        public static final int brown=0x7f08000e;
        public static final int color_circleflow_baba=0x7f08000f;
        public static final int color_circleflow_mama=0x7f080010;
        public static final int color_text_normal=0x7f080011;
        public static final int common_bg=0x7f080012;
        public static final int default_image_progress_color=0x7f080013;
        public static final int gary_input=0x7f080014;
        public static final int gold_text=0x7f080015;
        public static final int gray=0x7f080016;
        public static final int gray2=0x7f080017;
        public static final int gray3=0x7f080018;
        public static final int gray_line=0x7f080019;
        public static final int gray_text=0x7f08001a;
        public static final int gray_text_deep=0x7f08001b;
        public static final int gray_text_light=0x7f08001c;
        public static final int green=0x7f08001d;
        public static final int grey_d9=0x7f08001e;
        public static final int hint_text_color=0x7f08001f;
        public static final int holo_blue_bright=0x7f080020;
        public static final int holo_blue_light=0x7f080021;
        public static final int image_pregress_mask_color=0x7f080022;
        public static final int indexChoiceColor=0x7f080023;
        public static final int indexChoiceColor_baba=0x7f080024;
        public static final int indexDefalutColor=0x7f080025;
        public static final int key_input=0x7f080026;
        public static final int know_item_bgColor=0x7f080027;
        public static final int light_black=0x7f080028;
        public static final int light_blue=0x7f080029;
        public static final int list_divider_color=0x7f08002a;
        public static final int list_item_background_normal=0x7f08002b;
        public static final int list_item_background_pressed=0x7f08002c;
        public static final int list_selector=0x7f08002d;
        public static final int listitem_selected=0x7f08002e;
        public static final int login_color=0x7f080056;
        public static final int login_tab=0x7f08002f;
        public static final int main_color=0x7f080030;
        public static final int main_color_dark=0x7f080031;
        public static final int main_gray=0x7f080032;
        public static final int mustbuy_line=0x7f080033;
        public static final int normal_text_color=0x7f080034;
        public static final int orange=0x7f080035;
        public static final int post_list_line=0x7f080036;
        public static final int radionCheckColor=0x7f080037;
        public static final int red=0x7f080038;
        public static final int subtitle_gray=0x7f080039;
        public static final int tag_color=0x7f08003a;
        public static final int tb_munion_item_force=0x7f08003b;
        public static final int teamlist_item_background_normal=0x7f08003c;
        public static final int text_gray_67=0x7f08003d;
        public static final int text_light=0x7f08003e;
        public static final int tip_red=0x7f08003f;
        public static final int title_gray=0x7f080040;
        public static final int title_textColor=0x7f080041;
        public static final int transparent=0x7f080042;
        public static final int transparent_black=0x7f080043;
        public static final int umeng_socialize_color_group=0x7f080044;
        public static final int umeng_socialize_comments_bg=0x7f080045;
        public static final int umeng_socialize_divider=0x7f080046;
        public static final int umeng_socialize_edit_bg=0x7f080047;
        public static final int umeng_socialize_grid_divider_line=0x7f080048;
        public static final int umeng_socialize_list_item_bgcolor=0x7f080049;
        public static final int umeng_socialize_list_item_textcolor=0x7f08004a;
        public static final int umeng_socialize_text_friends_list=0x7f08004b;
        public static final int umeng_socialize_text_share_content=0x7f08004c;
        public static final int umeng_socialize_text_time=0x7f08004d;
        public static final int umeng_socialize_text_title=0x7f08004e;
        public static final int umeng_socialize_text_ucenter=0x7f08004f;
        public static final int umeng_socialize_ucenter_bg=0x7f080050;
        public static final int vpi_unselectorcolor=0x7f080051;
        public static final int white=0x7f080052;
        public static final int white_near=0x7f080053;
        public static final int home_text_color=0x7f080055;
        public static final int home_study_color=0x7f080054;
    }

    public static final class dimen {
        public static final int SmallestestTextSize=0x7f060007;
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int LargePadding=0x7f060001;
        public static final int LargerPadding=0x7f060002;
        public static final int LargestPadding=0x7f060003;
        public static final int NormalListHeight=0x7f060004;
        public static final int NormalPadding=0x7f060005;
        public static final int SmallPadding=0x7f060006;
        public static final int activity_vertical_margin=0x7f060008;
        public static final int alphabet_size=0x7f060009;
        public static final int bigText=0x7f06000a;
        public static final int bigtitleText=0x7f06000b;
        public static final int dialog_btn_height=0x7f06000c;
        public static final int dialog_content_margin_bottom=0x7f06000d;
        public static final int dialog_content_margin_left=0x7f06000e;
        public static final int dialog_content_margin_right=0x7f06000f;
        public static final int dialog_content_margin_top=0x7f060010;
        public static final int dialog_title_margin_top=0x7f060011;
        public static final int dialog_width=0x7f060012;
        public static final int header_footer_left_right_padding=0x7f060013;
        public static final int header_footer_top_bottom_padding=0x7f060014;
        public static final int indicator_corner_radius=0x7f060015;
        public static final int indicator_internal_padding=0x7f060016;
        public static final int indicator_right_padding=0x7f060017;
        public static final int largeBigText=0x7f060018;
        public static final int member_info_datum_height=0x7f060019;
        public static final int must_buy_tag_h=0x7f06001a;
        public static final int must_buy_tag_w=0x7f06001b;
        public static final int popup_upload_height=0x7f06001c;
        public static final int select_date_textsize=0x7f06001d;
        public static final int smallText=0x7f06001e;
        public static final int small_smallText=0x7f06001f;
        public static final int small_small_smallText=0x7f060020;
        public static final int standardText=0x7f060021;
        public static final int superBigText=0x7f060022;
        public static final int titleText=0x7f060023;
        public static final int titlebar_height=0x7f060024;
        public static final int umeng_socialize_pad_window_height=0x7f060025;
        public static final int umeng_socialize_pad_window_width=0x7f060026;
        public static final int w_cut1=0x7f060027;
        public static final int w_cut2=0x7f060028;
        public static final int w_cut3=0x7f060029;
        public static final int w_cut4=0x7f06002a;
        public static final int w_cut5=0x7f06002b;
        public static final int w_cut6=0x7f06002c;
    }

    public static final class drawable {
        public static final int about=0x7f020000;
        public static final int add_friend=0x7f020001;
        public static final int alipay_icon=0x7f020002;
        public static final int all_photos_selector=0x7f020003;
        public static final int app_icon=0x7f020004;
        public static final int apprentice_tab_icon_default=0x7f020005;
        public static final int apprentice_tab_icon_select=0x7f020006;
        public static final int apprentice_top_bg=0x7f020007;
        public static final int arrow_down=0x7f020008;
        public static final int arrow_up=0x7f020009;
        public static final int arrow_up_rectangle=0x7f02000a;
        public static final int back_btn_bg=0x7f02000b;
        public static final int background_tab=0x7f02000c;
        public static final int bg_normal=0x7f02000d;
        public static final int blue_common_btn=0x7f02000e;
        public static final int blue_key_btn_bg=0x7f02000f;
        public static final int blue_rect_btn=0x7f020010;
        public static final int book=0x7f020011;
        public static final int bottom_bg=0x7f020012;
        public static final int bottom_cell_normal=0x7f020013;
        public static final int btn_bg_enterbn_bn=0x7f020014;
        public static final int btn_red=0x7f020015;
        public static final int buy_bg=0x7f020016;
        public static final int cash_bg=0x7f020017;
        public static final int commission_icon=0x7f020018;
        public static final int common_bg_single_normal=0x7f020019;
        public static final int common_bg_top_normal=0x7f02001a;
        public static final int common_blue_btn_bg=0x7f02001b;
        public static final int common_orange_btn_bg=0x7f02001c;
        public static final int common_white_btn_bg=0x7f02001d;
        public static final int common_white_normal_btn=0x7f02001e;
        public static final int common_white_select_btn=0x7f02001f;
        public static final int default_ptr_flip=0x7f020020;
        public static final int default_ptr_rotate=0x7f020021;
        public static final int del_btn_bg=0x7f020022;
        public static final int detailloading=0x7f020023;
        public static final int dialog_bg=0x7f020024;
        public static final int dialog_btn_left=0x7f020025;
        public static final int dialog_btn_left_pressed=0x7f020026;
        public static final int dialog_btn_right=0x7f020027;
        public static final int dialog_btn_right_pressed=0x7f020028;
        public static final int dollars=0x7f020029;
        public static final int doteed_line=0x7f02002a;
        public static final int drawable_request_wait=0x7f02002b;
        public static final int faile=0x7f02002c;
        public static final int feed_back=0x7f02002d;
        public static final int flag_01=0x7f02002e;
        public static final int friends_list=0x7f02002f;
        public static final int gray_rect_bg=0x7f020030;
        public static final int gray_yuan_btn=0x7f020031;
        public static final int green_check=0x7f020032;
        public static final int greenline=0x7f020033;
        public static final int groupon_point_gray=0x7f020034;
        public static final int groupon_point_red=0x7f020035;
        public static final int hand=0x7f020036;
        public static final int home_add_company_user_camera_icon=0x7f020037;
        public static final int home_delete_icon=0x7f020038;
        public static final int home_delete_icon2_default=0x7f020039;
        public static final int home_delete_icon2_select=0x7f02003a;
        public static final int home_studytour_default=0x7f02003b;
        public static final int home_studytour_rg_bg=0x7f02003c;
        public static final int home_studytour_select=0x7f02003d;
        public static final int home_tab_icon_default=0x7f02003e;
        public static final int home_tab_icon_select=0x7f02003f;
        public static final int home_user_default=0x7f020040;
        public static final int home_user_photo_deflaut=0x7f020041;
        public static final int ic_launcher=0x7f020042;
        public static final int icon_arrow=0x7f020043;
        public static final int icon_back=0x7f020044;
        public static final int icon_back_new=0x7f020045;
        public static final int icon_business_right=0x7f020046;
        public static final int icon_del=0x7f020047;
        public static final int icon_do_order=0x7f020048;
        public static final int icon_edit=0x7f020049;
        public static final int icon_hongbao=0x7f02004a;
        public static final int icon_lunbo_default=0x7f02004b;
        public static final int icon_lunbo_on=0x7f02004c;
        public static final int icon_more_small=0x7f02004d;
        public static final int icon_parenting_custom=0x7f02004e;
        public static final int icon_person_custom=0x7f02004f;
        public static final int icon_request_wait=0x7f020050;
        public static final int icon_search=0x7f020051;
        public static final int icon_share=0x7f020052;
        public static final int icon_time=0x7f020053;
        public static final int icon_time_gray=0x7f020054;
        public static final int icon_vip=0x7f020055;
        public static final int icon_wechat=0x7f020056;
        public static final int img_loading=0x7f020057;
        public static final int indicator_arrow=0x7f020058;
        public static final int indicator_bg_bottom=0x7f020059;
        public static final int indicator_bg_top=0x7f02005a;
        public static final int item_bg_normal=0x7f02005b;
        public static final int jbshape=0x7f02005c;
        public static final int left_talk_new=0x7f02005d;
        public static final int lefttalk_selector=0x7f02005e;
        public static final int list_item_background=0x7f02005f;
        public static final int load_bg=0x7f020060;
        public static final int loadbg=0x7f020061;
        public static final int loading=0x7f020062;
        public static final int login_accounticon=0x7f020063;
        public static final int login_auth_code_btn=0x7f020064;
        public static final int login_out=0x7f020065;
        public static final int login_white_btn=0x7f020066;
        public static final int magnifier=0x7f020067;
        public static final int maincolor_rect_bg=0x7f020068;
        public static final int me_tab_icon_default=0x7f020069;
        public static final int me_tab_icon_select=0x7f02006a;
        public static final int me_topbg=0x7f02006b;
        public static final int message_dot=0x7f02006c;
        public static final int mine_message_bg=0x7f02006d;
        public static final int mine_top_bg=0x7f02006e;
        public static final int money_bag=0x7f02006f;
        public static final int monry_detail=0x7f020070;
        public static final int ofm_photo_icon=0x7f020071;
        public static final int orange_common_btn=0x7f020072;
        public static final int other_message_bg=0x7f020073;
        public static final int page_icon_empty=0x7f020074;
        public static final int page_icon_network=0x7f020075;
        public static final int pagefailed_bg=0x7f020076;
        public static final int photo_add=0x7f020077;
        public static final int photo_changebn=0x7f020078;
        public static final int progressbar_maincolor=0x7f020079;
        public static final int progressloading=0x7f02007a;
        public static final int qq_login=0x7f02007b;
        public static final int rating_bg=0x7f02007c;
        public static final int rb_ad_bg=0x7f02007d;
        public static final int refresh_btn=0x7f02007e;
        public static final int right_btn_bg=0x7f02007f;
        public static final int right_default_btn=0x7f020080;
        public static final int right_select_btn=0x7f020081;
        public static final int right_talk_new=0x7f020082;
        public static final int righttalk_selector=0x7f020083;
        public static final int search_clear_normal=0x7f020084;
        public static final int search_icon=0x7f020085;
        public static final int select_bg=0x7f020086;
        public static final int select_photo_selector=0x7f020087;
        public static final int settings=0x7f020088;
        public static final int seven=0x7f020089;
        public static final int shake_bg=0x7f02008a;
        public static final int shake_icon=0x7f02008b;
        public static final int shake_report_dragger_down=0x7f02008c;
        public static final int shake_result_bg=0x7f02008d;
        public static final int share_preview_icon=0x7f02008e;
        public static final int shuxian=0x7f02008f;
        public static final int sign_btn=0x7f020090;
        public static final int sign_has_btn=0x7f020091;
        public static final int sign_no_btn=0x7f020092;
        public static final int sound=0x7f020093;
        public static final int studytour_vouchers_bg=0x7f020094;
        public static final int sun_icon=0x7f020095;
        public static final int tab_apprentice_btn=0x7f020096;
        public static final int tab_home_study_btn=0x7f020097;
        public static final int tab_login_btn=0x7f020098;
        public static final int tab_main_btn=0x7f020099;
        public static final int tab_right_btn=0x7f02009a;
        public static final int tab_scenery_btn=0x7f02009b;
        public static final int tab_user_btn=0x7f02009c;
        public static final int tagbg=0x7f02009d;
        public static final int tb_munion_icon=0x7f02009e;
        public static final int tb_munion_item_selector=0x7f02009f;
        public static final int toggle_btn=0x7f0200a0;
        public static final int tttt=0x7f0200a1;
        public static final int tuoyuan_bg=0x7f0200a2;
        public static final int tuoyuan_white=0x7f0200a3;
        public static final int tuoyuan_white_yuan=0x7f0200a4;
        public static final int umeng_common_gradient_green=0x7f0200a5;
        public static final int umeng_common_gradient_orange=0x7f0200a6;
        public static final int umeng_common_gradient_red=0x7f0200a7;
        public static final int umeng_socialize_action_back=0x7f0200a8;
        public static final int umeng_socialize_action_back_normal=0x7f0200a9;
        public static final int umeng_socialize_action_back_selected=0x7f0200aa;
        public static final int umeng_socialize_at_button=0x7f0200ab;
        public static final int umeng_socialize_at_normal=0x7f0200ac;
        public static final int umeng_socialize_at_selected=0x7f0200ad;
        public static final int umeng_socialize_bind_bg=0x7f0200ae;
        public static final int umeng_socialize_button_blue=0x7f0200af;
        public static final int umeng_socialize_button_grey=0x7f0200b0;
        public static final int umeng_socialize_button_grey_blue=0x7f0200b1;
        public static final int umeng_socialize_button_login=0x7f0200b2;
        public static final int umeng_socialize_button_login_normal=0x7f0200b3;
        public static final int umeng_socialize_button_login_pressed=0x7f0200b4;
        public static final int umeng_socialize_button_red=0x7f0200b5;
        public static final int umeng_socialize_button_red_blue=0x7f0200b6;
        public static final int umeng_socialize_button_white=0x7f0200b7;
        public static final int umeng_socialize_button_white_blue=0x7f0200b8;
        public static final int umeng_socialize_default_avatar=0x7f0200b9;
        public static final int umeng_socialize_douban_off=0x7f0200ba;
        public static final int umeng_socialize_douban_on=0x7f0200bb;
        public static final int umeng_socialize_facebook=0x7f0200bc;
        public static final int umeng_socialize_fetch_image=0x7f0200bd;
        public static final int umeng_socialize_follow_check=0x7f0200be;
        public static final int umeng_socialize_follow_off=0x7f0200bf;
        public static final int umeng_socialize_follow_on=0x7f0200c0;
        public static final int umeng_socialize_google=0x7f0200c1;
        public static final int umeng_socialize_light_bar_bg=0x7f0200c2;
        public static final int umeng_socialize_light_bar_bg_pad=0x7f0200c3;
        public static final int umeng_socialize_location_ic=0x7f0200c4;
        public static final int umeng_socialize_location_off=0x7f0200c5;
        public static final int umeng_socialize_location_on=0x7f0200c6;
        public static final int umeng_socialize_nav_bar_bg=0x7f0200c7;
        public static final int umeng_socialize_nav_bar_bg_pad=0x7f0200c8;
        public static final int umeng_socialize_oauth_check=0x7f0200c9;
        public static final int umeng_socialize_oauth_check_off=0x7f0200ca;
        public static final int umeng_socialize_oauth_check_on=0x7f0200cb;
        public static final int umeng_socialize_qq_off=0x7f0200cc;
        public static final int umeng_socialize_qq_on=0x7f0200cd;
        public static final int umeng_socialize_qzone_off=0x7f0200ce;
        public static final int umeng_socialize_qzone_on=0x7f0200cf;
        public static final int umeng_socialize_refersh=0x7f0200d0;
        public static final int umeng_socialize_renren_off=0x7f0200d1;
        public static final int umeng_socialize_renren_on=0x7f0200d2;
        public static final int umeng_socialize_search_icon=0x7f0200d3;
        public static final int umeng_socialize_shape_solid_black=0x7f0200d4;
        public static final int umeng_socialize_shape_solid_grey=0x7f0200d5;
        public static final int umeng_socialize_share_music=0x7f0200d6;
        public static final int umeng_socialize_share_pic=0x7f0200d7;
        public static final int umeng_socialize_share_to_button=0x7f0200d8;
        public static final int umeng_socialize_share_transparent_corner=0x7f0200d9;
        public static final int umeng_socialize_share_video=0x7f0200da;
        public static final int umeng_socialize_shareboard_item_background=0x7f0200db;
        public static final int umeng_socialize_sidebar_normal=0x7f0200dc;
        public static final int umeng_socialize_sidebar_selected=0x7f0200dd;
        public static final int umeng_socialize_sidebar_selector=0x7f0200de;
        public static final int umeng_socialize_sina_off=0x7f0200df;
        public static final int umeng_socialize_sina_on=0x7f0200e0;
        public static final int umeng_socialize_title_back_bt=0x7f0200e1;
        public static final int umeng_socialize_title_back_bt_normal=0x7f0200e2;
        public static final int umeng_socialize_title_back_bt_selected=0x7f0200e3;
        public static final int umeng_socialize_title_right_bt=0x7f0200e4;
        public static final int umeng_socialize_title_right_bt_normal=0x7f0200e5;
        public static final int umeng_socialize_title_right_bt_selected=0x7f0200e6;
        public static final int umeng_socialize_title_tab_button_left=0x7f0200e7;
        public static final int umeng_socialize_title_tab_button_right=0x7f0200e8;
        public static final int umeng_socialize_title_tab_left_normal=0x7f0200e9;
        public static final int umeng_socialize_title_tab_left_pressed=0x7f0200ea;
        public static final int umeng_socialize_title_tab_right_normal=0x7f0200eb;
        public static final int umeng_socialize_title_tab_right_pressed=0x7f0200ec;
        public static final int umeng_socialize_twitter=0x7f0200ed;
        public static final int umeng_socialize_tx_off=0x7f0200ee;
        public static final int umeng_socialize_tx_on=0x7f0200ef;
        public static final int umeng_socialize_wechat=0x7f0200f0;
        public static final int umeng_socialize_wechat_gray=0x7f0200f1;
        public static final int umeng_socialize_window_shadow_pad=0x7f0200f2;
        public static final int umeng_socialize_wxcircle=0x7f0200f3;
        public static final int umeng_socialize_wxcircle_gray=0x7f0200f4;
        public static final int umeng_socialize_x_button=0x7f0200f5;
        public static final int umeng_update_btn_check_off_focused_holo_light=0x7f0200f6;
        public static final int umeng_update_btn_check_off_holo_light=0x7f0200f7;
        public static final int umeng_update_btn_check_off_pressed_holo_light=0x7f0200f8;
        public static final int umeng_update_btn_check_on_focused_holo_light=0x7f0200f9;
        public static final int umeng_update_btn_check_on_holo_light=0x7f0200fa;
        public static final int umeng_update_btn_check_on_pressed_holo_light=0x7f0200fb;
        public static final int umeng_update_button_cancel_bg_focused=0x7f0200fc;
        public static final int umeng_update_button_cancel_bg_normal=0x7f0200fd;
        public static final int umeng_update_button_cancel_bg_selector=0x7f0200fe;
        public static final int umeng_update_button_cancel_bg_tap=0x7f0200ff;
        public static final int umeng_update_button_check_selector=0x7f020100;
        public static final int umeng_update_button_close_bg_selector=0x7f020101;
        public static final int umeng_update_button_ok_bg_focused=0x7f020102;
        public static final int umeng_update_button_ok_bg_normal=0x7f020103;
        public static final int umeng_update_button_ok_bg_selector=0x7f020104;
        public static final int umeng_update_button_ok_bg_tap=0x7f020105;
        public static final int umeng_update_close_bg_normal=0x7f020106;
        public static final int umeng_update_close_bg_tap=0x7f020107;
        public static final int umeng_update_dialog_bg=0x7f020108;
        public static final int umeng_update_title_bg=0x7f020109;
        public static final int umeng_update_wifi_disable=0x7f02010a;
        public static final int update=0x7f02010b;
        public static final int update_psw=0x7f02010c;
        public static final int user_label_default=0x7f02010d;
        public static final int vcode_bg=0x7f02010e;
        public static final int vcode_gray_bg=0x7f02010f;
        public static final int vertical_line=0x7f020110;
        public static final int welcome=0x7f020111;
        public static final int white_bg=0x7f020112;
        public static final int white_blue_btn=0x7f020113;
        public static final int white_rect_bg=0x7f020114;
        public static final int white_rect_tran_bg=0x7f020115;
        public static final int wotabbg=0x7f020116;
        public static final int wx_login=0x7f020117;
        public static final int wxpay_icon=0x7f020118;
        public static final int yin1=0x7f020119;
        public static final int yin2=0x7f02011a;
        public static final int yin3=0x7f02011b;
        public static final int yin4=0x7f02011c;
        public static final int yuchan_bt=0x7f02011d;
        public static final int yuchan_bt_selector=0x7f02011e;
        public static final int yuchan_bton=0x7f02011f;
        public static final int yuchan_line=0x7f020120;
    }

    public static final class id {
        public static final int CustomUserName_tv=0x7f090035;
        public static final int about_us_civ=0x7f09008b;
        public static final int account_et=0x7f09005e;
        public static final int account_layout=0x7f09005d;
        public static final int account_setting_uov=0x7f09009b;
        public static final int actleader_listview=0x7f090081;
        public static final int add_pic_iv=0x7f0900ed;
        public static final int addPicGridView=0x7f090083;
        public static final int address_civ=0x7f0900af;
        public static final int address_tv=0x7f090071;
        public static final int adv_service_tel_civ=0x7f090053;
        public static final int ad_image=0x7f09010e;
        public static final int activity_root=0x7f090020;
        public static final int alipay_bg=0x7f09005b;
        public static final int alipay_iv=0x7f09005c;
        public static final int all_photos=0x7f0900f7;
        public static final int amount_et=0x7f090062;
        public static final int amount_layout=0x7f090061;
        public static final int animProgress=0x7f090172;
        public static final int app_name_layout=0x7f090050;
        public static final int app_start_view=0x7f090022;
        public static final int apply_cash_uov=0x7f090099;
        public static final int bean_et=0x7f0900fe;
        public static final int birthday_civ=0x7f0900b0;
        public static final int blackBut=0x7f0900e7;
        public static final int bmapView=0x7f090070;
        public static final int body_frame=0x7f09000d;
        public static final int both=0x7f090003;
        public static final int browser_progress_bar=0x7f09017f;
        public static final int bshare_web=0x7f09017e;
        public static final int btn_clear=0x7f090161;
        public static final int cancel=0x7f0900c1;
        public static final int cancelTv=0x7f0900f6;
        public static final int cancel_btn=0x7f0900b5;
        public static final int cancel_tv=0x7f0900bd;
        public static final int card_iv=0x7f0900da;
        public static final int card_tv=0x7f090047;
        public static final int cardtype_civ=0x7f0900ff;
        public static final int cardtype_cv=0x7f0900a5;
        public static final int carousel_relly=0x7f09003d;
        public static final int checkbox=0x7f0900f9;
        public static final int circleProgressbar=0x7f0900bb;
        public static final int clearable_content=0x7f090160;
        public static final int click=0x7f09001a;
        public static final int comment_et=0x7f090044;
        public static final int comment_relly=0x7f090043;
        public static final int commission_tv=0x7f09010c;
        public static final int commonPager=0x7f0900b3;
        public static final int complete_btn=0x7f090069;
        public static final int connect_civ=0x7f0900a9;
        public static final int connect_et=0x7f09006c;
        public static final int connect_name_et=0x7f090101;
        public static final int connect_phone_et=0x7f090102;
        public static final int connect_tel_civ=0x7f0900aa;
        public static final int container=0x7f090021;
        public static final int content=0x7f090042;
        public static final int content_tv=0x7f090041;
        public static final int cover=0x7f090075;
        public static final int current_psw_et=0x7f090091;
        public static final int customUserImage_civ=0x7f090034;
        public static final int custom_layout=0x7f09001e;
        public static final int data_count_view=0x7f0900d8;
        public static final int data_icon_iv=0x7f09017d;
        public static final int datum_layout=0x7f0900d5;
        public static final int day=0x7f0900c6;
        public static final int desc_tv=0x7f090029;
        public static final int detail_layout=0x7f09007b;
        public static final int dialog_btn_block=0x7f0900ce;
        public static final int dialog_btn_negative=0x7f0900cf;
        public static final int dialog_btn_positive=0x7f0900d0;
        public static final int dialog_content=0x7f0900ca;
        public static final int dialog_divider=0x7f0900cd;
        public static final int dialog_message=0x7f0900cc;
        public static final int dialog_parent=0x7f0900c9;
        public static final int dialog_title=0x7f0900cb;
        public static final int dialog_title_txt=0x7f09003b;
        public static final int dialogbody=0x7f0900ba;
        public static final int disabled=0x7f090004;
        public static final int display_img_iv=0x7f090031;
        public static final int dot_iv=0x7f09016a;
        public static final int email_civ=0x7f0900ac;
        public static final int error_layout=0x7f09001d;
        public static final int extend_listview=0x7f090103;
        public static final int feed_back_cv=0x7f090089;
        public static final int feed_back_et=0x7f09006a;
        public static final int female_rb=0x7f0900a8;
        public static final int fl_inner=0x7f0900ee;
        public static final int flip=0x7f09000a;
        public static final int foot_load_more_view_arrow=0x7f09004b;
        public static final int foot_load_more_view_label=0x7f09004e;
        public static final int foot_load_more_view_progressBar=0x7f09004c;
        public static final int foot_load_more_view_title=0x7f09004d;
        public static final int forget_psw_tv=0x7f090016;
        public static final int gridview=0x7f090000;
        public static final int group_item_item_arrow=0x7f0900e3;
        public static final int group_item_num=0x7f0900e2;
        public static final int group_item_title=0x7f0900e1;
        public static final int head_contentLayout=0x7f09004a;
        public static final int home_apprentice_rb=0x7f090010;
        public static final int home_main_rb=0x7f09000f;
        public static final int home_user_rb=0x7f090011;
        public static final int hotel_add_item=0x7f090073;
        public static final int hotel_phone_item=0x7f090074;
        public static final int hotel_qrcode_item=0x7f090072;
        public static final int ib_left=0x7f090178;
        public static final int ib_right=0x7f09017a;
        public static final int idcard_civ=0x7f0900a6;
        public static final int idcard_num_et=0x7f090100;
        public static final int img=0x7f0900e0;
        public static final int img_error_layout=0x7f090171;
        public static final int invite_code_tv=0x7f09002c;
        public static final int invite_money__tv=0x7f090097;
        public static final int item_arrow=0x7f090087;
        public static final int item_content=0x7f09016b;
        public static final int item_et=0x7f090165;
        public static final int item_framelayout=0x7f090168;
        public static final int item_icon=0x7f090166;
        public static final int item_iv=0x7f090169;
        public static final int item_line=0x7f090092;
        public static final int item_name=0x7f090163;
        public static final int item_tag=0x7f09016c;
        public static final int item_tips=0x7f090164;
        public static final int item_tv=0x7f090167;
        public static final int iv_back=0x7f0900e4;
        public static final int iv_ok=0x7f0900e5;
        public static final int iv_photo=0x7f0900b9;
        public static final int iv_save=0x7f0900ec;
        public static final int jifen_uov=0x7f09009a;
        public static final int kefu_ratingBar=0x7f09007f;
        public static final int keybord_layout=0x7f0900c8;
        public static final int label_title=0x7f090179;
        public static final int leadName_tv=0x7f090036;
        public static final int leftBut=0x7f09017b;
        public static final int line1=0x7f0900a0;
        public static final int listview=0x7f09001c;
        public static final int list_cb=0x7f090046;
        public static final int list_layout=0x7f0900bc;
        public static final int list_tv=0x7f09003f;
        public static final int loading=0x7f090112;
        public static final int login_btn=0x7f090015;
        public static final int login_out_civ=0x7f09008c;
        public static final int logo_iv=0x7f09004f;
        public static final int luxian_ratingBar=0x7f09007e;
        public static final int mack_money_btn=0x7f09002d;
        public static final int make_money_uov=0x7f090098;
        public static final int male_rb=0x7f0900a7;
        public static final int manualOnly=0x7f090005;
        public static final int member_datum_my_contributionvalue=0x7f0900d9;
        public static final int member_datum_my_customized=0x7f0900d6;
        public static final int member_datum_my_tour_study=0x7f0900d7;
        public static final int member_single_datum_tag=0x7f090177;
        public static final int member_single_datum_value=0x7f090175;
        public static final int member_single_datum_wait=0x7f090176;
        public static final int mentoring_uov=0x7f09009c;
        public static final int message_tv=0x7f090093;
        public static final int minMoney_tv=0x7f090030;
        public static final int min_money_tv=0x7f090058;
        public static final int mine_pullRefreshScroview=0x7f090057;
        public static final int money_detail_uov=0x7f09009e;
        public static final int money_layout=0x7f090028;
        public static final int money_tv=0x7f09002a;
        public static final int month=0x7f0900c5;
        public static final int more_iv=0x7f0900a2;
        public static final int msg=0x7f0900d3;
        public static final int name_et=0x7f090060;
        public static final int name_layout=0x7f09005f;
        public static final int name_tv=0x7f090024;
        public static final int new_begin_course_uov=0x7f09009f;
        public static final int new_psw_et=0x7f09008e;
        public static final int new_psw_two_et=0x7f090090;
        public static final int new_two_psw_et=0x7f09008f;
        public static final int next_btn=0x7f09007a;
        public static final int nick_civ=0x7f090067;
        public static final int nick_name_civ=0x7f0900a3;
        public static final int ok=0x7f0900c3;
        public static final int ok_btn=0x7f0900b6;
        public static final int ok_tv=0x7f0900be;
        public static final int old_psw_et=0x7f09008d;
        public static final int order_name_tv=0x7f09007d;
        public static final int order_pic_iv=0x7f09007c;
        public static final int pageerrLayout=0x7f090170;
        public static final int pager=0x7f09000c;
        public static final int pager_title=0x7f0900dd;
        public static final int person_money_tv=0x7f090096;
        public static final int phone_civ=0x7f0900ab;
        public static final int phone_et=0x7f090012;
        public static final int phone_tv=0x7f0900db;
        public static final int photo_relly=0x7f0900b8;
        public static final int pic=0x7f0900b4;
        public static final int picCarouselView=0x7f0900d4;
        public static final int pic_iv=0x7f09010b;
        public static final int price_layout=0x7f090027;
        public static final int price_tv=0x7f090040;
        public static final int progressBar=0x7f090038;
        public static final int progress_bar_parent=0x7f09013e;
        public static final int progress_frame=0x7f090110;
        public static final int progressbar=0x7f0900d1;
        public static final int promoter_frame=0x7f09010f;
        public static final int psw_et=0x7f090013;
        public static final int pullDownFromTop=0x7f090006;
        public static final int pullFromEnd=0x7f090007;
        public static final int pullFromStart=0x7f090008;
        public static final int pullUpFromBottom=0x7f090009;
        public static final int pull_to_refresh_image=0x7f0900ef;
        public static final int pull_to_refresh_progress=0x7f0900f0;
        public static final int pull_to_refresh_sub_text=0x7f0900f2;
        public static final int pull_to_refresh_text=0x7f0900f1;
        public static final int qq_btn=0x7f090017;
        public static final int qq_civ=0x7f0900ae;
        public static final int qq_qun_cv=0x7f090051;
        public static final int ratingBar=0x7f090025;
        public static final int real_edittext=0x7f090162;
        public static final int red_dot=0x7f0900df;
        public static final int red_iv=0x7f09016e;
        public static final int refresh_tv=0x7f090174;
        public static final int reg_time_tv=0x7f0900dc;
        public static final int register_btn=0x7f090014;
        public static final int rest_count_tv=0x7f09006b;
        public static final int result_framelayout=0x7f0900fc;
        public static final int result_tv=0x7f0900fd;
        public static final int reward_btn=0x7f09002e;
        public static final int rightBut=0x7f09017c;
        public static final int rightImageBut=0x7f0900e9;
        public static final int rotate=0x7f09000b;
        public static final int rotate_btn=0x7f0900b7;
        public static final int save_btn=0x7f0900b2;
        public static final int score_tv=0x7f090048;
        public static final int scroll_ad_point_rg=0x7f09003e;
        public static final int scrollview=0x7f090001;
        public static final int search_et=0x7f0900f5;
        public static final int search_relly_no=0x7f0900f4;
        public static final int search_relly_normal=0x7f0900f3;
        public static final int sele1_tv=0x7f0900bf;
        public static final int sele2_tv=0x7f0900c0;
        public static final int select_item=0x7f0900f8;
        public static final int send_btn=0x7f090045;
        public static final int server_tel_civ=0x7f090052;
        public static final int server_type=0x7f090054;
        public static final int sex_civ=0x7f090068;
        public static final int shakeImgUp=0x7f0900fa;
        public static final int shake_iv=0x7f0900fb;
        public static final int share_bottom_layout=0x7f090180;
        public static final int share_view_tv=0x7f09010d;
        public static final int signCount_tv=0x7f090037;
        public static final int sign_img_btn=0x7f090094;
        public static final int signature_civ=0x7f0900b1;
        public static final int status_msg=0x7f090111;
        public static final int stepOneLayout=0x7f090065;
        public static final int stepTwoLayout=0x7f090077;
        public static final int submit_btn=0x7f090063;
        public static final int sure_btn=0x7f09006f;
        public static final int tab_mes=0x7f090106;
        public static final int tab_menu_rg=0x7f09000e;
        public static final int tab_title=0x7f090105;
        public static final int tabs=0x7f090076;
        public static final int tag_del_iv=0x7f090108;
        public static final int tag_name_tv=0x7f090107;
        public static final int tag_tv=0x7f090109;
        public static final int task_iv=0x7f09010a;
        public static final int tel_civ=0x7f090066;
        public static final int test100=0x7f090056;
        public static final int test99=0x7f090055;
        public static final int text=0x7f0900d2;
        public static final int text_input_tv=0x7f090082;
        public static final int time_tv=0x7f090032;
        public static final int title=0x7f0900c2;
        public static final int titleTx=0x7f0900e8;
        public static final int titleView=0x7f09001b;
        public static final int title_layout=0x7f09016d;
        public static final int title_relly=0x7f0900e6;
        public static final int title_tv=0x7f09002f;
        public static final int top=0x7f09001f;
        public static final int top_framelayout=0x7f090064;
        public static final int top_layout=0x7f090095;
        public static final int true_name_civ=0x7f0900a4;
        public static final int tv_error_layout=0x7f090173;
        public static final int tv_from=0x7f0900c7;
        public static final int tv_num=0x7f0900eb;
        public static final int two_psw_et=0x7f090079;
        public static final int type_iv=0x7f090033;
        public static final int uid_tv=0x7f090086;
        public static final int unread_num=0x7f0900de;
        public static final int update_psw_civ=0x7f090088;
        public static final int use_listview=0x7f09003a;
        public static final int userImage_civ=0x7f090026;
        public static final int userimg_iv=0x7f09002b;
        public static final int user_icon_iv=0x7f090085;
        public static final int user_icon_layout=0x7f0900a1;
        public static final int user_layout=0x7f090084;
        public static final int user_pic_iv=0x7f090049;
        public static final int value_et=0x7f09016f;
        public static final int viewPager=0x7f09003c;
        public static final int viewpage=0x7f0900ea;
        public static final int viewpage_content_layout=0x7f090039;
        public static final int vcode_btn=0x7f09006d;
        public static final int vcode_et=0x7f09006e;
        public static final int vcode_tv=0x7f090078;
        public static final int version_civ=0x7f09008a;
        public static final int version_tv=0x7f090023;
        public static final int want_apprentice_uov=0x7f09009d;
        public static final int webView=0x7f09013d;
        public static final int webview=0x7f090002;
        public static final int weibo_btn=0x7f090018;
        public static final int weixin_civ=0x7f0900ad;
        public static final int wheelView=0x7f090104;
        public static final int wx_bg=0x7f090059;
        public static final int wx_btn=0x7f090019;
        public static final int wx_iv=0x7f09005a;
        public static final int xiuxian_ratingBar=0x7f090080;
        public static final int year=0x7f0900c4;
        public static final int umeng_common_icon_view=0x7f090121;
        public static final int umeng_common_notification_controller=0x7f090122;
        public static final int umeng_common_rich_notification_continue=0x7f090123;
        public static final int umeng_common_rich_notification_cancel=0x7f090124;
        public static final int umeng_common_notification=0x7f090125;
        public static final int umeng_common_title=0x7f090126;
        public static final int umeng_common_progress_text=0x7f090127;
        public static final int umeng_common_progress_bar=0x7f090128;
        public static final int umeng_xp_ScrollView=0x7f090134;
        public static final int umeng_socialize_first_area_title=0x7f090135;
        public static final int umeng_socialize_first_area=0x7f090136;
        public static final int umeng_socialize_second_area_title=0x7f090137;
        public static final int umeng_socialize_second_area=0x7f090138;
        public static final int umeng_socialize_full_alert_dialog_divider=0x7f090139;
        public static final int umeng_socialize_bind_qzone=0x7f09012d;
        public static final int umeng_socialize_bind_tel=0x7f09012e;
        public static final int umeng_socialize_bind_sina=0x7f09012f;
        public static final int umeng_socialize_bind_renren=0x7f090130;
        public static final int umeng_socialize_bind_douban=0x7f090131;
        public static final int umeng_socialize_bind_no_tip=0x7f090132;
        public static final int umeng_socialize_bind_cancel=0x7f090133;
        public static final int umeng_socialize_full_alert_dialog_item_icon=0x7f09011a;
        public static final int umeng_socialize_full_alert_dialog_item_text=0x7f09011b;
        public static final int umeng_socialize_full_alert_dialog_item_status=0x7f09011c;
        public static final int umeng_socialize_title=0x7f09011d;
        public static final int umeng_socialize_alert_footer=0x7f09012b;
        public static final int umeng_socialize_alert_body=0x7f09012a;
        public static final int umeng_socialize_alert_button=0x7f09012c;
        public static final int umeng_socialize_follow_check=0x7f09013c;
        public static final int umeng_socialize_tipinfo=0x7f090129;
        public static final int umeng_socialize_title_bar_leftBt=0x7f090151;
        public static final int umeng_socialize_title_bar_rightBt=0x7f090156;
        public static final int umeng_socialize_title_bar_rightBt_progress=0x7f090157;
        public static final int umeng_socialize_title_bar_middleTv=0x7f090152;
        public static final int umeng_socialize_platforms_lv=0x7f09011f;
        public static final int umeng_socialize_platforms_lv_second=0x7f090120;
        public static final int umeng_socialize_avatar_imv=0x7f090118;
        public static final int umeng_socialize_follow=0x7f09013b;
        public static final int umeng_socialize_share_edittext=0x7f09014b;
        public static final int umeng_socialize_share_word_num=0x7f09014c;
        public static final int umeng_socialize_share_image=0x7f090147;
        public static final int umeng_socialize_share_previewImg_remove=0x7f090149;
        public static final int umeng_socialize_share_previewImg_progressbar=0x7f09014a;
        public static final int umeng_socialize_shareboard_image=0x7f09014d;
        public static final int umeng_socialize_shareboard_pltform_name=0x7f09014e;
        public static final int umeng_socialize_title_middle_left=0x7f090154;
        public static final int umeng_socialize_title_middle_right=0x7f090155;
        public static final int umeng_socialize_spinner_img=0x7f09014f;
        public static final int umeng_socialize_spinner_txt=0x7f090150;
        public static final int umeng_update_frame=0x7f090158;
        public static final int umeng_update_wifi_indicator=0x7f090159;
        public static final int umeng_update_id_close=0x7f09015a;
        public static final int umeng_update_id_check=0x7f09015c;
        public static final int umeng_update_content=0x7f09015b;
        public static final int umeng_update_id_cancel=0x7f09015e;
        public static final int umeng_update_id_ignore=0x7f09015f;
        public static final int umeng_update_id_ok=0x7f09015d;
        public static final int umeng_socialize_follow_layout=0x7f090142;
        public static final int umeng_socialize_list_fds=0x7f090115;
        public static final int umeng_socialize_list_fds_root=0x7f090117;
        public static final int umeng_socialize_list_progress=0x7f090116;
        public static final int umeng_socialize_list_recently_fds_root=0x7f090114;
        public static final int umeng_socialize_location_ic=0x7f090144;
        public static final int umeng_socialize_location_progressbar=0x7f090145;
        public static final int umeng_socialize_share_at=0x7f090146;
        public static final int umeng_socialize_share_bottom_area=0x7f090141;
        public static final int umeng_socialize_share_info=0x7f09011e;
        public static final int umeng_socialize_share_location=0x7f090143;
        public static final int umeng_socialize_share_previewImg=0x7f090148;
        public static final int umeng_socialize_share_root=0x7f09013f;
        public static final int umeng_socialize_share_titlebar=0x7f090140;
        public static final int umeng_socialize_switcher=0x7f090113;
        public static final int umeng_socialize_text_view=0x7f090119;
        public static final int umeng_socialize_title_bar_middle_tab=0x7f090153;
        public static final int umeng_socialize_titlebar=0x7f09013a;
    }

    public static final class integer {
        public static final int SERVER=0x7f0a0000;
    }

    public static final class layout {
        public static final int activity_guide=0x7f030000;
        public static final int activity_home=0x7f030001;
        public static final int activity_login=0x7f030002;
        public static final int activity_main=0x7f030003;
        public static final int activity_messagedetail_listview=0x7f030004;
        public static final int activity_other_customized_listview=0x7f030005;
        public static final int activity_select_hotel=0x7f030006;
        public static final int activity_simple_fragment=0x7f030007;
        public static final int activity_welcome=0x7f030008;
        public static final int actleader_list_item=0x7f030009;
        public static final int apprentice_list_item=0x7f03000a;
        public static final int apprentice_top_view=0x7f03000b;
        public static final int apprentice_user_item=0x7f03000c;
        public static final int apprentice_view=0x7f03000d;
        public static final int cardtype_message_dialog=0x7f03000e;
        public static final int carousel_view=0x7f03000f;
        public static final int choose_textview=0x7f030010;
        public static final int circle_imageview=0x7f030011;
        public static final int comein_list_item=0x7f030012;
        public static final int comment_child_list_item=0x7f030013;
        public static final int comment_chooseui=0x7f030014;
        public static final int comment_layout=0x7f030015;
        public static final int connect_list_item=0x7f030016;
        public static final int contribution_head_view=0x7f030017;
        public static final int contribution_item=0x7f030018;
        public static final int detail_user_img_item=0x7f030019;
        public static final int feed_back_message_dialog=0x7f03001a;
        public static final int foot_load_more_view=0x7f03001b;
        public static final int fragment_about=0x7f03001c;
        public static final int fragment_app_setting=0x7f03001d;
        public static final int fragment_apply_cash=0x7f03001e;
        public static final int fragment_complete_info=0x7f03001f;
        public static final int fragment_feedback=0x7f030020;
        public static final int fragment_findpsw_stepone=0x7f030021;
        public static final int fragment_hoteladdress=0x7f030022;
        public static final int fragment_hotelinfo=0x7f030023;
        public static final int fragment_pagetab=0x7f030024;
        public static final int fragment_pull_refresh_listview=0x7f030025;
        public static final int fragment_register=0x7f030026;
        public static final int fragment_score=0x7f030027;
        public static final int fragment_setting=0x7f030028;
        public static final int fragment_task_listview=0x7f030029;
        public static final int fragment_update_psw=0x7f03002a;
        public static final int fragment_updatefindpsw=0x7f03002b;
        public static final int fragment_updatepsw=0x7f03002c;
        public static final int fragment_user_center=0x7f03002d;
        public static final int fragment_user_detail=0x7f03002e;
        public static final int fragment_viewpager=0x7f03002f;
        public static final int image_rotate=0x7f030030;
        public static final int image_view_item=0x7f030031;
        public static final int iphone_list_chooseui=0x7f030032;
        public static final int iphone_muti_chooseui=0x7f030033;
        public static final int iphone_photo_chooseui=0x7f030034;
        public static final int iphone_timeui=0x7f030035;
        public static final int item_member_item=0x7f030036;
        public static final int keybord_textview=0x7f030037;
        public static final int keybord_view=0x7f030038;
        public static final int layout_dialog=0x7f030039;
        public static final int layout_dialog_new=0x7f03003a;
        public static final int list_cell_footer=0x7f03003b;
        public static final int load_dialog=0x7f03003c;
        public static final int lunbo_view=0x7f03003d;
        public static final int master_list_item=0x7f03003e;
        public static final int member_info_datum=0x7f03003f;
        public static final int member_list_item=0x7f030040;
        public static final int message_list_item=0x7f030041;
        public static final int pager_tag_layout=0x7f030042;
        public static final int photo_list_item=0x7f030043;
        public static final int photo_title=0x7f030044;
        public static final int photoview_page=0x7f030045;
        public static final int public_list_view=0x7f030046;
        public static final int publish_talk_addpic_item=0x7f030047;
        public static final int pull_to_refresh_header_horizontal=0x7f030048;
        public static final int pull_to_refresh_header_vertical=0x7f030049;
        public static final int search_bar_view=0x7f03004a;
        public static final int select_photo=0x7f03004b;
        public static final int select_photo_item=0x7f03004c;
        public static final int select_photo_list=0x7f03004d;
        public static final int shake_activity=0x7f03004e;
        public static final int share_board=0x7f03004f;
        public static final int sign_up_form_extends_item=0x7f030050;
        public static final int sign_up_form_view=0x7f030051;
        public static final int single_choose_ui=0x7f030052;
        public static final int tab_indicator=0x7f030053;
        public static final int tag_item=0x7f030054;
        public static final int tag_textview=0x7f030055;
        public static final int task_head_view=0x7f030056;
        public static final int task_list_item=0x7f030057;
        public static final int tb_munion_aditem=0x7f030058;
        public static final int tb_munion_adview=0x7f030059;
        public static final int view_clearable_edittext=0x7f03006c;
        public static final int view_common_input=0x7f03006d;
        public static final int view_common_line=0x7f03006e;
        public static final int view_common_rule_input=0x7f03006f;
        public static final int view_error_layout=0x7f030070;
        public static final int view_member_single_datum=0x7f030071;
        public static final int view_select_view=0x7f030072;
        public static final int view_title=0x7f030073;
        public static final int view_user_data=0x7f030074;
        public static final int webview_detail=0x7f030075;
        public static final int umeng_bak_at_list=0x7f03005a;
        public static final int umeng_bak_at_list_item=0x7f03005b;
        public static final int umeng_bak_platform_item_simple=0x7f03005c;
        public static final int umeng_bak_platform_selector_dialog=0x7f03005d;
        public static final int umeng_common_download_notification=0x7f03005e;
        public static final int umeng_socialize_base_alert_dialog=0x7f03005f;
        public static final int umeng_socialize_base_alert_dialog_button=0x7f030060;
        public static final int umeng_socialize_bind_select_dialog=0x7f030061;
        public static final int umeng_socialize_failed_load_page=0x7f030062;
        public static final int umeng_socialize_full_alert_dialog=0x7f030063;
        public static final int umeng_socialize_full_alert_dialog_item=0x7f030064;
        public static final int umeng_socialize_full_curtain=0x7f030065;
        public static final int umeng_socialize_oauth_dialog=0x7f030066;
        public static final int umeng_socialize_post_share=0x7f030067;
        public static final int umeng_socialize_shareboard_item=0x7f030068;
        public static final int umeng_socialize_simple_spinner_item=0x7f030069;
        public static final int umeng_socialize_titile_bar=0x7f03006a;
        public static final int umeng_update_dialog=0x7f03006b;
    }

    public static final class string {
        public static final int UMAppUpdate=0x7f050006;
        public static final int UMBreak_Network=0x7f050007;
        public static final int UMDialog_InstallAPK=0x7f050008;
        public static final int UMGprsCondition=0x7f050009;
        public static final int UMIgnore=0x7f05000a;
        public static final int UMNewVersion=0x7f05000b;
        public static final int UMNotNow=0x7f05000c;
        public static final int UMTargetSize=0x7f05000d;
        public static final int UMToast_IsUpdating=0x7f05000e;
        public static final int UMUpdateContent=0x7f05000f;
        public static final int UMUpdateNow=0x7f050010;
        public static final int UMUpdateSize=0x7f050011;
        public static final int UMUpdateTitle=0x7f050012;
        public static final int about_us=0x7f050022;
        public static final int account_hint=0x7f050023;
        public static final int account_num=0x7f050024;
        public static final int account_num_fill=0x7f050025;
        public static final int account_setting=0x7f050026;
        public static final int action_settings=0x7f050027;
        public static final int address=0x7f050028;
        public static final int adv_service_tel_tips=0x7f050029;
        public static final int alip_pay=0x7f05002a;
        public static final int all_photos=0x7f05002b;
        public static final int app_name=0x7f05002c;
        public static final int app_setting=0x7f05002d;
        public static final int apply_cash=0x7f05002e;
        public static final int apply_vip_friend=0x7f05002f;
        public static final int birth=0x7f050033;
        public static final int auth_cancel=0x7f050030;
        public static final int auth_complete=0x7f050031;
        public static final int auth_error=0x7f050032;
        public static final int cancel=0x7f050034;
        public static final int card_no=0x7f050035;
        public static final int clean_cache=0x7f050036;
        public static final int comein_detail=0x7f050037;
        public static final int company_card_num=0x7f050038;
        public static final int company_custom=0x7f050039;
        public static final int company_name=0x7f05003a;
        public static final int company_name_title=0x7f05003b;
        public static final int company_name_title_fill=0x7f05003c;
        public static final int complete_info=0x7f05003d;
        public static final int contract=0x7f05003e;
        public static final int copyright=0x7f05003f;
        public static final int custom=0x7f050040;
        public static final int custom_del=0x7f050041;
        public static final int custom_list=0x7f050042;
        public static final int custom_success=0x7f050043;
        public static final int dail=0x7f050044;
        public static final int dail_tel=0x7f050045;
        public static final int data_error=0x7f050046;
        public static final int del_message=0x7f050047;
        public static final int email=0x7f050048;
        public static final int email_choose=0x7f050049;
        public static final int email_fill=0x7f05004a;
        public static final int emergency_contact=0x7f05004b;
        public static final int emergency_contact_tel=0x7f05004c;
        public static final int error_view_click_to_refresh=0x7f05004d;
        public static final int error_view_load_error_click_to_refresh=0x7f05004e;
        public static final int error_view_loading=0x7f05004f;
        public static final int error_view_network_error_click_to_refresh=0x7f050050;
        public static final int error_view_no_data=0x7f050051;
        public static final int exit_message=0x7f050052;
        public static final int feed_back=0x7f050053;
        public static final int feedback_type=0x7f050054;
        public static final int fill_company_card_num=0x7f050055;
        public static final int find_psw=0x7f050056;
        public static final int forget_psw=0x7f050057;
        public static final int get_photo_error=0x7f050058;
        public static final int hello_world=0x7f050059;
        public static final int her_customized=0x7f05005a;
        public static final int her_wishlist=0x7f05005b;
        public static final int home_apprentice_text=0x7f05005c;
        public static final int home_friend_text=0x7f05005d;
        public static final int home_main_text=0x7f05005e;
        public static final int home_mine_text=0x7f05005f;
        public static final int hotel_add=0x7f050060;
        public static final int hotel_info=0x7f050061;
        public static final int hotel_phone=0x7f050062;
        public static final int hotel_qrcode=0x7f050063;
        public static final int hotel_select=0x7f050064;
        public static final int hotel_sign=0x7f050065;
        public static final int idcard_no=0x7f050066;
        public static final int idcard_type=0x7f050067;
        public static final int invoice_title=0x7f050068;
        public static final int invoice_title_fill=0x7f050069;
        public static final int jifen_lottery=0x7f05006a;
        public static final int join_user=0x7f05006b;
        public static final int label_member_gold=0x7f05006c;
        public static final int label_member_key=0x7f05006d;
        public static final int label_member_scores=0x7f05006e;
        public static final int label_member_ticket=0x7f05006f;
        public static final int large_custom=0x7f050070;
        public static final int license=0x7f050071;
        public static final int license_num=0x7f050072;
        public static final int license_num_fill=0x7f050073;
        public static final int loading=0x7f050074;
        public static final int loading_no_more=0x7f050075;
        public static final int login_out=0x7f050076;
        public static final int login_out_tips=0x7f050077;
        public static final int mailing_address=0x7f050078;
        public static final int mailing_address_fill=0x7f050079;
        public static final int member_dev=0x7f05007a;
        public static final int member_info=0x7f05007b;
        public static final int member_list=0x7f05007c;
        public static final int member_mark=0x7f05007d;
        public static final int member_mark_fill=0x7f05007e;
        public static final int member_tag=0x7f05007f;
        public static final int mentoring=0x7f050080;
        public static final int mentoring_relation=0x7f050081;
        public static final int message_dev=0x7f050082;
        public static final int money_detail=0x7f050083;
        public static final int must_share=0x7f050084;
        public static final int must_tips=0x7f050085;
        public static final int my_contribution=0x7f050086;
        public static final int my_customized=0x7f050087;
        public static final int my_info=0x7f050088;
        public static final int my_info_setting=0x7f050089;
        public static final int my_message=0x7f05008a;
        public static final int my_order=0x7f05008b;
        public static final int my_shop=0x7f05008c;
        public static final int my_study_order=0x7f05008d;
        public static final int my_studytour=0x7f05008e;
        public static final int my_travel_coupons=0x7f05008f;
        public static final int my_wishlist=0x7f050090;
        public static final int name=0x7f050091;
        public static final int name_fill=0x7f050092;
        public static final int new_begin_course=0x7f050093;
        public static final int new_msg_nocice=0x7f050094;
        public static final int nick_name=0x7f050095;
        public static final int occupancy_benefits=0x7f050096;
        public static final int order_cancel=0x7f050097;
        public static final int order_detail=0x7f050098;
        public static final int own_company=0x7f050099;
        public static final int parenting_custom=0x7f05009a;
        public static final int pay_result=0x7f05009b;
        public static final int person_custom=0x7f05009c;
        public static final int person_sign=0x7f05009d;
        public static final int personality_signature=0x7f05009e;
        public static final int phone=0x7f05009f;
        public static final int phone_fill=0x7f0500a0;
        public static final int phone_hint=0x7f0500a1;
        public static final int psw_hint=0x7f0500a2;
        public static final int pull_to_refresh_pull_label=0x7f050000;
        public static final int pull_to_refresh_from_bottom_pull_label=0x7f050003;
        public static final int pull_to_refresh_tap_label=0x7f0500a3;
        public static final int pull_to_refresh_refreshing_label=0x7f050001;
        public static final int pull_to_refresh_from_bottom_refreshing_label=0x7f050004;
        public static final int pull_to_refresh_release_label=0x7f050002;
        public static final int pull_to_refresh_from_bottom_release_label=0x7f050005;
        public static final int qq=0x7f0500a4;
        public static final int qq_choose=0x7f0500a5;
        public static final int qq_qun=0x7f0500a6;
        public static final int re_fresh=0x7f0500a7;
        public static final int real_name=0x7f0500a8;
        public static final int refund_label=0x7f0500a9;
        public static final int refund_money_label=0x7f0500aa;
        public static final int refund_success_tip=0x7f0500ab;
        public static final int register=0x7f0500ac;
        public static final int request_error=0x7f0500ad;
        public static final int scores=0x7f0500ae;
        public static final int scores_receiver=0x7f0500af;
        public static final int select_photo=0x7f0500b0;
        public static final int service_tel=0x7f0500b1;
        public static final int service_tel_tips=0x7f0500b2;
        public static final int setting=0x7f0500b3;
        public static final int sex=0x7f0500b4;
        public static final int sign_hotel=0x7f0500b5;
        public static final int start_make_monry=0x7f0500b6;
        public static final int storeinfo=0x7f0500b7;
        public static final int sure=0x7f0500b8;
        public static final int sure_order=0x7f0500b9;
        public static final int sure_submit=0x7f0500ba;
        public static final int tb_munion_tip_download_prefix=0x7f0500bb;
        public static final int tip_network_error=0x7f0500bc;
        public static final int title_aboutus=0x7f0500bd;
        public static final int title_pay=0x7f0500be;
        public static final int title_scenery_detail=0x7f0500bf;
        public static final int tucao=0x7f0500c0;
        public static final int umeng_common_action_cancel=0x7f050013;
        public static final int umeng_common_action_continue=0x7f050014;
        public static final int umeng_common_action_info_exist=0x7f050015;
        public static final int umeng_common_action_pause=0x7f050016;
        public static final int umeng_common_download_failed=0x7f050017;
        public static final int umeng_common_download_finish=0x7f050018;
        public static final int umeng_common_download_notification_prefix=0x7f050019;
        public static final int umeng_common_icon=0x7f0500c1;
        public static final int umeng_common_info_interrupt=0x7f05001a;
        public static final int umeng_common_network_break_alert=0x7f05001b;
        public static final int umeng_common_patch_finish=0x7f05001c;
        public static final int umeng_common_pause_notification_prefix=0x7f05001d;
        public static final int umeng_common_silent_download_finish=0x7f05001e;
        public static final int umeng_common_start_download_notification=0x7f05001f;
        public static final int umeng_common_start_patch_notification=0x7f050020;
        public static final int UMUpdateCheck=0x7f050021;
        public static final int umeng_example_home_btn_plus=0x7f0500c2;
        public static final int umeng_socialize_back=0x7f0500c3;
        public static final int umeng_socialize_cancel_btn_str=0x7f0500c4;
        public static final int umeng_socialize_comment=0x7f0500c5;
        public static final int umeng_socialize_comment_detail=0x7f0500c6;
        public static final int umeng_socialize_content_hint=0x7f0500c7;
        public static final int umeng_socialize_friends=0x7f0500c8;
        public static final int umeng_socialize_img_des=0x7f0500c9;
        public static final int umeng_socialize_login=0x7f0500ca;
        public static final int umeng_socialize_login_qq=0x7f0500cb;
        public static final int umeng_socialize_mail=0x7f0500cc;
        public static final int umeng_socialize_msg_hor=0x7f0500cd;
        public static final int umeng_socialize_msg_min=0x7f0500ce;
        public static final int umeng_socialize_msg_sec=0x7f0500cf;
        public static final int umeng_socialize_near_At=0x7f0500d0;
        public static final int umeng_socialize_network_break_alert=0x7f0500d1;
        public static final int umeng_socialize_send=0x7f0500d2;
        public static final int umeng_socialize_send_btn_str=0x7f0500d3;
        public static final int umeng_socialize_share=0x7f0500d4;
        public static final int umeng_socialize_share_content=0x7f0500d5;
        public static final int umeng_socialize_sina=0x7f0500d6;
        public static final int umeng_socialize_sms=0x7f0500d7;
        public static final int umeng_socialize_text_add_custom_platform=0x7f0500d8;
        public static final int umeng_socialize_text_alipay_key=0x7f0500d9;
        public static final int umeng_socialize_text_authorize=0x7f0500da;
        public static final int umeng_socialize_text_choose_account=0x7f0500db;
        public static final int umeng_socialize_text_comment_hint=0x7f0500dc;
        public static final int umeng_socialize_text_douban_key=0x7f0500dd;
        public static final int umeng_socialize_text_evernote_key=0x7f0500de;
        public static final int umeng_socialize_text_facebook_key=0x7f0500df;
        public static final int umeng_socialize_text_flickr_key=0x7f0500e0;
        public static final int umeng_socialize_text_foursquare_key=0x7f0500e1;
        public static final int umeng_socialize_text_friend_list=0x7f0500e2;
        public static final int umeng_socialize_text_googleplus_key=0x7f0500e3;
        public static final int umeng_socialize_text_instagram_key=0x7f0500e4;
        public static final int umeng_socialize_text_kakao_key=0x7f0500e5;
        public static final int umeng_socialize_text_laiwangdynamic_key=0x7f0500e6;
        public static final int umeng_socialize_text_line_key=0x7f0500e7;
        public static final int umeng_socialize_text_linkedin_key=0x7f0500e8;
        public static final int umeng_socialize_text_loading_message=0x7f0500e9;
        public static final int umeng_socialize_text_login_fail=0x7f0500ea;
        public static final int umeng_socialize_text_pinterest_key=0x7f0500eb;
        public static final int umeng_socialize_text_pocket_key=0x7f0500ec;
        public static final int umeng_socialize_text_qq_key=0x7f0500ed;
        public static final int umeng_socialize_text_qq_zone_key=0x7f0500ee;
        public static final int umeng_socialize_text_renren_key=0x7f0500ef;
        public static final int umeng_socialize_text_sina_key=0x7f0500f0;
        public static final int umeng_socialize_text_tencent_key=0x7f0500f1;
        public static final int umeng_socialize_text_tencent_no_connection=0x7f0500f2;
        public static final int umeng_socialize_text_tencent_no_install=0x7f0500f3;
        public static final int umeng_socialize_text_tencent_oauth_login_fail=0x7f0500f4;
        public static final int umeng_socialize_text_tencent_version_no_match=0x7f0500f5;
        public static final int umeng_socialize_text_tumblr_key=0x7f0500f6;
        public static final int umeng_socialize_text_twitter_key=0x7f0500f7;
        public static final int umeng_socialize_text_ucenter=0x7f0500f8;
        public static final int umeng_socialize_text_unauthorize=0x7f0500f9;
        public static final int umeng_socialize_text_visitor=0x7f0500fa;
        public static final int umeng_socialize_text_waitting=0x7f0500fb;
        public static final int umeng_socialize_text_waitting_message=0x7f0500fc;
        public static final int umeng_socialize_text_waitting_qq=0x7f0500fd;
        public static final int umeng_socialize_text_waitting_qzone=0x7f0500fe;
        public static final int umeng_socialize_text_waitting_redirect=0x7f0500ff;
        public static final int umeng_socialize_text_waitting_share=0x7f050100;
        public static final int umeng_socialize_text_waitting_weixin=0x7f050101;
        public static final int umeng_socialize_text_waitting_weixin_circle=0x7f050102;
        public static final int umeng_socialize_text_waitting_yixin=0x7f050103;
        public static final int umeng_socialize_text_waitting_yixin_circle=0x7f050104;
        public static final int umeng_socialize_text_weixin_circle_key=0x7f050105;
        public static final int umeng_socialize_text_weixin_key=0x7f050106;
        public static final int umeng_socialize_text_whatsapp_key=0x7f050107;
        public static final int umeng_socialize_text_ydnote_key=0x7f050108;
        public static final int umeng_socialize_text_yixin_key=0x7f050109;
        public static final int umeng_socialize_text_yixincircle_key=0x7f05010a;
        public static final int umeng_socialize_tip_blacklist=0x7f05010b;
        public static final int umeng_socialize_tip_loginfailed=0x7f05010c;
        public static final int umeng_socialize_ucenter_login_title_guide=0x7f05010d;
        public static final int umeng_socialize_ucenter_login_title_platform=0x7f05010e;
        public static final int update_psw=0x7f05010f;
        public static final int upload=0x7f050110;
        public static final int use_youxuequan=0x7f050111;
        public static final int user_name=0x7f050112;
        public static final int vcard=0x7f050113;
        public static final int vcard_fill=0x7f050114;
        public static final int vcode=0x7f050115;
        public static final int vcode_fill=0x7f050116;
        public static final int vcode_hint=0x7f050117;
        public static final int vcode_login=0x7f050118;
        public static final int ver_update=0x7f050119;
        public static final int want_apprentice=0x7f05011a;
        public static final int weixin=0x7f05011b;
        public static final int weixin_choose=0x7f05011c;
        public static final int weixin_pay=0x7f05011d;
        public static final int welcome_copyright=0x7f05011e;
    }

    public static final class style {
        public static final int ACPLDialog=0x7f0b0000;
        public static final int AnimationActivity=0x7f0b0001;
        public static final int AppTheme=0x7f0b0002;
        public static final int Dialog=0x7f0b0003;
        public static final int MyLightDivider=0x7f0b0004;
        public static final int ProgressBarStyleLarge=0x7f0b0005;
        public static final int TabMenuText=0x7f0b0006;
        public static final int Theme_UMDefault=0x7f0b0007;
        public static final int Theme_UMDialog=0x7f0b0008;
        public static final int apptheme_plateno=0x7f0b0009;
        public static final int common_btn=0x7f0b000a;
        public static final int dialog_plateno=0x7f0b000b;
        public static final int home_studytour_rb=0x7f0b000c;
        public static final int iphone_ui_anim=0x7f0b000d;
        public static final int key_text=0x7f0b000e;
        public static final int loaddialog=0x7f0b000f;
        public static final int loading=0x7f0b0010;
        public static final int loginTabText=0x7f0b0011;
        public static final int memberStyleTab=0x7f0b0012;
        public static final int picdialog=0x7f0b0013;
        public static final int rangle_common_btn=0x7f0b0014;
        public static final int reqeust_wait_progressbar=0x7f0b0015;
        public static final int sex_rb=0x7f0b0016;
        public static final int sign_up_form=0x7f0b0017;
        public static final int text_flag_01=0x7f0b0018;
        public static final int title_style=0x7f0b0019;
        public static final int title_text=0x7f0b001a;
        public static final int umeng_socialize_action_bar_item_im=0x7f0b001b;
        public static final int umeng_socialize_action_bar_item_tv=0x7f0b001c;
        public static final int umeng_socialize_action_bar_itemlayout=0x7f0b001d;
        public static final int umeng_socialize_dialog_anim_fade=0x7f0b001e;
        public static final int umeng_socialize_dialog_animations=0x7f0b001f;
        public static final int umeng_socialize_divider=0x7f0b0020;
        public static final int umeng_socialize_edit_padding=0x7f0b0021;
        public static final int umeng_socialize_list_item=0x7f0b0022;
        public static final int umeng_socialize_popup_dialog=0x7f0b0023;
        public static final int umeng_socialize_popup_dialog_anim=0x7f0b0024;
        public static final int umeng_socialize_shareboard_animation=0x7f0b0025;
        public static final int verticalDivider=0x7f0b0026;
    }

    public static final class styleable {
        public static final int[] CircleImageView={0x7f010000, 0x7f010001};
        public static final int[] CircleProgressBar={0x7f010002, 0x7f010003, 0x7f010004};
        public static final int[] ClearableEditText={0x01010095, 0x01010098, 0x0101009a, 0x01010150, 
        0x01010154, 0x0101015d, 0x01010220, 0x7f010005, 0x7f010006, 0x7f010007}
        ;
        public static final int[] CommonInput={0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 
        0x7f01000c, 0x7f01000d}
        ;
        public static final int[] CommonItem={0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011, 
        0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016}
        ;
        public static final int[] PagerSlidingTabStrip={0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a, 
        0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f, 0x7f010020, 
        0x7f010021}
        ;
        public static final int[] PullToRefresh={0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025, 
        0x7f010026, 0x7f010027, 0x7f010028, 0x7f010029, 0x7f01002a, 0x7f01002b, 
        0x7f01002c, 0x7f01002d, 0x7f01002e, 0x7f01002f, 0x7f010030, 0x7f010031, 
        0x7f010032, 0x7f010033, 0x7f010034}
        ;

        /**
         * <p>
         * Attributes that can be used with a data_view.
         * </p>
         * Includes the following attributes:
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #data_view_data_icon com.torvitro:data_icon}</code></td><td></td></tr>
         * <tr><td><code>{@link #data_view_data_name com.torvitro:data_name}</code></td><td></td></tr>
         * <tr><td><code>{@link #data_view_data_value com.torvitro:data_value}</code></td><td></td></tr>
         * </table>
         * 
         * @see #data_view_data_icon
         * @see #data_view_data_name
         * @see #data_view_data_value
         */
        public static final int[] data_view={0x7f010035, 0x7f010036, 0x7f010037};

        /**
         * <p>
         * titleView Attributes
         * </p>
         * Includes the following attributes:
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #titleView_isBack com.torvitro:isBack}</code></td><td></td></tr>
         * <tr><td><code>{@link #titleView_rightTx com.torvitro:rightTx}</code></td><td></td></tr>
         * <tr><td><code>{@link #titleView_titleText com.torvitro:titleText}</code></td><td></td></tr>
         * </table>
         * 
         * @see #titleView_isBack
         * @see #titleView_rightTx
         * @see #titleView_titleText
         */
        public static final int[] titleView={0x7f010038, 0x7f010039, 0x7f01003a};

        /**
         * @attr ref com.torvitro:border_color
         */
        public static final int CircleImageView_border_color=1;

        /**
         * @attr ref com.torvitro:border_width
         */
        public static final int CircleImageView_border_width=0;

        /**
         * @attr ref com.torvitro:circlepb_no_pass_color
         */
        public static final int CircleProgressBar_circlepb_no_pass_color=2;

        /**
         * @attr ref com.torvitro:circlepb_pass_color
         */
        public static final int CircleProgressBar_circlepb_pass_color=1;

        /**
         * @attr ref com.torvitro:circlepb_text_color
         */
        public static final int CircleProgressBar_circlepb_text_color=0;

        /**
         * @attr ref android:hint
         */
        public static final int ClearableEditText_android_hint=3;

        /**
         * @attr ref android:inputType
         */
        public static final int ClearableEditText_android_inputType=6;

        /**
         * @attr ref android:lines
         */
        public static final int ClearableEditText_android_lines=4;

        /**
         * @attr ref android:singleLine
         */
        public static final int ClearableEditText_android_singleLine=5;

        /**
         * @attr ref android:textColor
         */
        public static final int ClearableEditText_android_textColor=1;

        /**
         * @attr ref android:textColorHint
         */
        public static final int ClearableEditText_android_textColorHint=2;

        /**
         * @attr ref android:textSize
         */
        public static final int ClearableEditText_android_textSize=0;

        /**
         * @attr ref com.torvitro:clearable_background
         */
        public static final int ClearableEditText_clearable_background=9;

        /**
         * @attr ref com.torvitro:clearable_has_magnifier
         */
        public static final int ClearableEditText_clearable_has_magnifier=8;

        /**
         * @attr ref com.torvitro:clearable_max_length
         */
        public static final int ClearableEditText_clearable_max_length=7;

        /**
         * @attr ref com.torvitro:hintStr
         */
        public static final int CommonInput_hintStr=4;
        public static final int CommonInput_inputTag=1;

        /**
         * @attr ref com.torvitro:inputTitle
         */
        public static final int CommonInput_inputTitle=0;

        /**
         * @attr ref com.torvitro:isBottomInput
         */
        public static final int CommonInput_isBottomInput=2;

        /**
         * @attr ref com.torvitro:isClickable
         */
        public static final int CommonInput_isClickable=5;

        /**
         * @attr ref com.torvitro:itemIconRes
         */
        public static final int CommonInput_itemIconRes=3;

        /**
         * @attr ref com.torvitro:arrowResId
         */
        public static final int CommonItem_arrowResId=7;

        /**
         * @attr ref com.torvitro:hasArrow
         */
        public static final int CommonItem_hasArrow=4;

        /**
         * @attr ref com.torvitro:hasDot
         */
        public static final int CommonItem_hasDot=5;

        /**
         * @attr ref com.torvitro:hasRed
         */
        public static final int CommonItem_hasRed=8;

        /**
         * @attr ref com.torvitro:isBottom
         */
        public static final int CommonItem_isBottom=3;

        /**
         * @attr ref com.torvitro:itemContent
         */
        public static final int CommonItem_itemContent=2;

        /**
         * @attr ref com.torvitro:itemIcon
         */
        public static final int CommonItem_itemIcon=6;

        /**
         * @attr ref com.torvitro:titleName
         */
        public static final int CommonItem_titleName=0;

        /**
         * @attr ref com.torvitro:titleTag
         */
        public static final int CommonItem_titleTag=1;

        /**
         * @attr ref com.torvitro:dividerColor
         */
        public static final int PagerSlidingTabStrip_dividerColor=2;

        /**
         * @attr ref com.torvitro:dividerPaddings
         */
        public static final int PagerSlidingTabStrip_dividerPaddings=5;

        /**
         * @attr ref com.torvitro:indicatorColor
         */
        public static final int PagerSlidingTabStrip_indicatorColor=0;

        /**
         * @attr ref com.torvitro:indicatorHeight
         */
        public static final int PagerSlidingTabStrip_indicatorHeight=3;

        /**
         * @attr ref com.torvitro:scrollOffset
         */
        public static final int PagerSlidingTabStrip_scrollOffset=7;

        /**
         * @attr ref com.torvitro:shouldExpand
         */
        public static final int PagerSlidingTabStrip_shouldExpand=9;

        /**
         * @attr ref com.torvitro:tabBackground
         */
        public static final int PagerSlidingTabStrip_tabBackground=8;

        /**
         * @attr ref com.torvitro:tabPaddingLeftRight
         */
        public static final int PagerSlidingTabStrip_tabPaddingLeftRight=6;

        /**
         * @attr ref com.torvitro:textAllCapss
         */
        public static final int PagerSlidingTabStrip_textAllCapss=10;

        /**
         * @attr ref com.torvitro:underlineColor
         */
        public static final int PagerSlidingTabStrip_underlineColor=1;

        /**
         * @attr ref com.torvitro:underlineHeight
         */
        public static final int PagerSlidingTabStrip_underlineHeight=4;

        /**
         * @attr ref com.torvitro:ptrAdapterViewBackground
         */
        public static final int PullToRefresh_ptrAdapterViewBackground=16;

        /**
         * @attr ref com.torvitro:ptrAnimationStyle
         */
        public static final int PullToRefresh_ptrAnimationStyle=12;

        /**
         * @attr ref com.torvitro:ptrDrawable
         */
        public static final int PullToRefresh_ptrDrawable=6;

        /**
         * @attr ref com.torvitro:ptrDrawableBottom
         */
        public static final int PullToRefresh_ptrDrawableBottom=18;

        /**
         * @attr ref com.torvitro:ptrDrawableEnd
         */
        public static final int PullToRefresh_ptrDrawableEnd=8;

        /**
         * @attr ref com.torvitro:ptrDrawableStart
         */
        public static final int PullToRefresh_ptrDrawableStart=7;

        /**
         * @attr ref com.torvitro:ptrDrawableTop
         */
        public static final int PullToRefresh_ptrDrawableTop=17;

        /**
         * @attr ref com.torvitro:ptrHeaderBackground
         */
        public static final int PullToRefresh_ptrHeaderBackground=1;

        /**
         * @attr ref com.torvitro:ptrHeaderSubTextColor
         */
        public static final int PullToRefresh_ptrHeaderSubTextColor=3;

        /**
         * @attr ref com.torvitro:ptrHeaderTextAppearance
         */
        public static final int PullToRefresh_ptrHeaderTextAppearance=10;

        /**
         * @attr ref com.torvitro:ptrHeaderTextColor
         */
        public static final int PullToRefresh_ptrHeaderTextColor=2;

        /**
         * @attr ref com.torvitro:ptrListViewExtrasEnabled
         */
        public static final int PullToRefresh_ptrListViewExtrasEnabled=14;

        /**
         * @attr ref com.torvitro:ptrMode
         */
        public static final int PullToRefresh_ptrMode=4;

        /**
         * @attr ref com.torvitro:ptrOverScroll
         */
        public static final int PullToRefresh_ptrOverScroll=9;

        /**
         * @attr ref com.torvitro:ptrRefreshableViewBackground
         */
        public static final int PullToRefresh_ptrRefreshableViewBackground=0;

        /**
         * @attr ref com.torvitro:ptrRotateDrawableWhilePulling
         */
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling=15;

        /**
         * @attr ref com.torvitro:ptrScrollingWhileRefreshingEnabled
         */
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled=13;

        /**
         * @attr ref com.torvitro:ptrShowIndicator
         */
        public static final int PullToRefresh_ptrShowIndicator=5;

        /**
         * @attr ref com.torvitro:ptrSubHeaderTextAppearance
         */
        public static final int PullToRefresh_ptrSubHeaderTextAppearance=11;

        /**
         * @attr ref com.torvitro:data_icon
         */
        public static final int data_view_data_icon=2;

        /**
         * @attr ref com.torvitro:data_name
         */
        public static final int data_view_data_name=0;

        /**
         * @attr ref com.torvitro:data_value
         */
        public static final int data_view_data_value=1;

        /**
         * @attr ref com.torvitro:isBack
         */
        public static final int titleView_isBack=2;

        /**
         * @attr ref com.torvitro:rightTx
         */
        public static final int titleView_rightTx=1;

        /**
         * @attr ref com.torvitro:titleText
         */
        public static final int titleView_titleText=0;
    }
}
