package com.elravo.build;

public final class R {
	private R() {}

	public static double getDensityRatio(int index, long time) { return 0.8633187892196452; }
	public static int getResourceSeed() { return -1130301738; }
	public static void applyScale(float scale) {  }
	public static float getScale(boolean enabled) { return 0.5249894F; }
	public static long toMillis(double value) { return -2155819531719652011L; }

	public static final class color {
		public static final int noah_line_color=2131100001;
		public static final int noah_white=2131100002;
		public static final int noah_black=2131100000;
		public static final int noah_window_carousel_item_img_bg_color=2131100004;
		public static final int noah_window_carousel_footer_tips_text_color=2131100003;
		public static final int adn_download_notification_running_progress_bg_color=2131099679;
		public static final int adn_download_notification_running_progress_color=2131099680;
		public static final int adn_download_notification_running_secondary_progress_color=2131099681;
		public static final int adn_download_notification_paused_progress_bg_color=2131099676;
		public static final int adn_download_notification_paused_progress_color=2131099677;
		public static final int adn_download_notification_paused_secondary_progress_color=2131099678;
		private color() {}

		public static String getColorName(int code) { return "moaoonqah"; }

	}
	public static final class dimen {
		public static final int adn_notification_button_margin_left=2131165266;
		public static final int adn_notification_padding_right=2131165271;
		public static final int adn_notification_content_padding_left=2131165267;
		public static final int adn_notification_content_text_size=2131165268;
		public static final int adn_notification_content_title_size=2131165269;
		public static final int adn_notification_content_title_size_hw=2131165270;
		private dimen() {}

		public static float getScaleFactor(double value, long time, String key, long offset) { return 0.84346515F; }

	}
	public static final class drawable {
		public static final int noah_loading_progressbar_anim=2131232017;
		public static final int noah_hc_falling_rain_bg=2131231982;
		public static final int noah_ic_dl_task_item_default_icon=2131232008;
		public static final int noah_voucher_shape_bg=2131232062;
		public static final int noah_shape_bg_hc_wifi_remind_dialog=2131232039;
		public static final int noah_splash_slide_unlock_layout_bg=2131232049;
		public static final int noah_config_forward_arrow=2131231971;
		public static final int noah_shape_adn_dl_card_right_light=2131232028;
		public static final int noah_hor_progressbar_bg_new=2131232001;
		public static final int noah_sdk_kuaishou_ad_logo=2131232026;
		public static final int adn_xml_notification_progress=2131231064;
		public static final int noah_live_playing=2131232016;
		public static final int noah_shape_adn_dl_close_dark=2131232029;
		public static final int noah_hclive_interact_bg=2131231998;
		public static final int adn_progressbar_indeterminate_holo5=2131231060;
		public static final int noah_hc_download_progressbar_bg_blue=2131231981;
		public static final int adn_progressbar_indeterminate_holo6=2131231061;
		public static final int noah_hs_ad_logo=2131232002;
		public static final int noah_hc_splash_jump_tag=2131231991;
		public static final int noah_reward_cta_click_tip=2131232021;
		public static final int noah_ic_dl_status_downloading_day=2131232003;
		public static final int noah_splash_lp_top_arrow_down=2131232044;
		public static final int noah_tencent_ad_logo=2131232058;
		public static final int noah_loading_progressbar_anim_shape=2131232018;
		public static final int noah_shape_bg_hc_logo_view=2131232038;
		public static final int noah_voucher_bg=2131232061;
		public static final int noah_splash_slide_unlock_arrow_horizontal=2131232047;
		public static final int noah_hc_reward_tips_bg=2131231987;
		public static final int noah_shape_bg_hc_download_dialog_btn=2131232037;
		public static final int noah_shape_hc_splash_skip=2131232040;
		public static final int adn_progressbar_indeterminate_holo2=2131231057;
		public static final int noah_pangolin_logo=2131232020;
		public static final int adn_progressbar_indeterminate_holo3=2131231058;
		public static final int noah_dots_bg=2131231972;
		public static final int noah_splash_lp_top_bg=2131232045;
		public static final int noah_splash_uc_logo=2131232050;
		public static final int noah_shape_log=2131232041;
		public static final int noah_ic_upward=2131232009;
		public static final int noah_splash_slide_unlock_arrow_vertical=2131232048;
		public static final int noah_ic_dl_status_downloading_night=2131232004;
		public static final int noah_hc_fellow_shape_bg=2131231983;
		public static final int noah_native_dislike_bg=2131232019;
		public static final int adn_download_control_btn_paused_normal_bg=2131231043;
		public static final int adn_icon_apk=2131231048;
		public static final int noah_splash_click_banner=2131232043;
		public static final int noah_shape_adn_dl_icon_bg_night=2131232031;
		public static final int adn_progressbar_indeterminate_holo8=2131231063;
		public static final int noah_splash_shake_circle=2131232046;
		public static final int noah_shape_bg_hc_download_dialog=2131232036;
		public static final int adn_download_oprator_btn_pressed=2131231047;
		public static final int adn_download_oprator_btn_normal=2131231046;
		public static final int noah_ad_loading=2131231957;
		public static final int noah_hc_splash_shake_layout_bg=2131231997;
		public static final int noah_adn_reward_cta_tip_bg=2131231962;
		public static final int adn_download_control_btn_paused_pressed_bg=2131231044;
		public static final int noah_adn_ic_left_arrow=2131231958;
		public static final int noah_adn_shape_bg_hc_dialog_withcornor=2131231963;
		public static final int adn_progressbar_indeterminate_holo7=2131231062;
		public static final int noah_icon_wifi_remind_dialog_close=2131232012;
		public static final int noah_shape_adn_dl_red_point_dark=2131232034;
		public static final int noah_bg_hc_rewardvideo_btn=2131231968;
		public static final int noah_hc_dialog_button_confirm=2131231978;
		public static final int shape_edittext=2131232820;
		public static final int noah_hc_rewardvideo_dialog_btn=2131231988;
		public static final int noah_warning=2131232063;
		public static final int adn_download_notification_control_bg=2131231045;
		public static final int noah_hc_adn_logo=2131231974;
		public static final int adn_xml_notification_progress_running_for_intl=2131231066;
		public static final int textfield_activated=2131232867;
		public static final int noah_shape_shake_phone=2131232042;
		public static final int noah_temptate_slide_eagle_bg=2131232057;
		public static final int noah_hc_dialog_button_cancel=2131231977;
		public static final int noah_hc_btn_close=2131231976;
		public static final int noah_banner_live_shape_bg=2131231967;
		public static final int noah_ic_dl_status_pause_night=2131232006;
		public static final int noah_sdk_inact_browser_back=2131232024;
		public static final int noah_download_dialog_shape_bg=2131231973;
		public static final int adn_download_control_btn_paused_bg=2131231042;
		public static final int noah_hor_progressbar_bg=2131232000;
		public static final int adn_progressbar_indeterminate_holo4=2131231059;
		public static final int edittext_bg=2131231382;
		public static final int noah_icon_hc_close_float_video=2131232010;
		public static final int noah_scrollbar_bg=2131232022;
		public static final int noah_inact_browser_more=2131232013;
		public static final int noah_sdk_inact_browser_share=2131232025;
		public static final int noah_shape_adn_dl_item_bg_night=2131232033;
		public static final int noah_adn_inact_browser_back=2131231959;
		public static final int adn_notification_action_button_pressed=2131231050;
		public static final int adn_notification_interminate_progress=2131231053;
		public static final int adn_notification_download_type_icon=2131231052;
		public static final int noah_ic_dl_status_pause_day=2131232005;
		public static final int noah_adn_inact_browser_close=2131231960;
		public static final int textfield_default=2131232868;
		public static final int noah_sdk_baidu_ad_logo=2131232023;
		public static final int noah_bg_rewardvideo_dialog_btn=2131231969;
		public static final int noah_shape_adn_dl_red_point_night=2131232035;
		public static final int noah_shape_adn_dl_card_right_dark=2131232027;
		public static final int noah_inact_browser_share=2131232014;
		public static final int adn_xml_notification_progress_paused_for_intl=2131231065;
		public static final int noah_hc_banner_bg=2131231975;
		public static final int adn_progressbar_indeterminate_holo1=2131231056;
		public static final int noah_text_color_selector=2131232059;
		public static final int adn_download_control_btn_downloading_bg=2131231039;
		public static final int adn_download_control_btn_downloading_normal_bg=2131231040;
		public static final int adn_download_control_btn_downloading_pressed_bg=2131231041;
		public static final int adn_notification_action_button_bg=2131231049;
		public static final int adn_notification_action_button_selector=2131231051;
		public static final int adn_notification_progress=2131231054;
		public static final int adn_notification_progress_bg=2131231055;
		public static final int noah_adn_player_start=2131231961;
		public static final int noah_adn_shape_bg_hc_tip=2131231964;
		public static final int noah_adn_sound_close=2131231965;
		public static final int noah_adn_sound_open=2131231966;
		public static final int noah_bottom_banner_close=2131231970;
		public static final int noah_hc_download_dialog_bg=2131231979;
		public static final int noah_hc_download_progressbar_bg=2131231980;
		public static final int noah_hc_red_bag_icon=2131231984;
		public static final int noah_hc_red_rain_bn_close=2131231985;
		public static final int noah_hc_red_rain_text=2131231986;
		public static final int noah_hc_shape_bg_tip=2131231989;
		public static final int noah_hc_splash_info_layout_bg=2131231990;
		public static final int noah_hc_splash_logo=2131231992;
		public static final int noah_hc_splash_multiple_btn_jump_bg=2131231993;
		public static final int noah_hc_splash_multiple_btn_layout_bg=2131231994;
		public static final int noah_hc_splash_multiple_btn_left_line_bg=2131231995;
		public static final int noah_hc_splash_multiple_btn_right_line_bg=2131231996;
		public static final int noah_hclive_interact_tips_bg=2131231999;
		public static final int noah_ic_dl_task_item_close=2131232007;
		public static final int noah_icon_hc_download_default_app_logo=2131232011;
		public static final int noah_inact_browser_title_back=2131232015;
		public static final int noah_shape_adn_dl_close_night=2131232030;
		public static final int noah_shape_adn_dl_item_bg_dark=2131232032;
		public static final int noah_tanx_ad_logo=2131232051;
		public static final int noah_template_gradient_shape_bg=2131232052;
		public static final int noah_template_gradient_top_bg=2131232053;
		public static final int noah_template_live_shape_bg=2131232054;
		public static final int noah_template_move_light=2131232055;
		public static final int noah_template_shadow_bottom_bg=2131232056;
		public static final int noah_tv_download_shape_bg=2131232060;
		public static final int shape_search=2131232825;
		private drawable() {}

		public static long getTimestampOffset(boolean enabled, long time) { return 1803387317354752180L; }
		public static void notifyIconChanged(int iconId, double alpha, boolean visible) {  }
		public static void setAlphaLevel(float alpha) {  }

	}
	public static final class id {
		public static final int adn_dialog_download_title=2131296352;
		public static final int dialog_content=2131296892;
		public static final int dialog_message_view=2131296893;
		public static final int dialog_title=2131296894;
		public static final int download_control_btn=2131296903;
		public static final int download_service_info=2131296906;
		public static final int download_service_iv=2131296907;
		public static final int download_service_pb=2131296908;
		public static final int download_service_pb_paused_for_intl=2131296909;
		public static final int download_service_pb_running_for_intl=2131296910;
		public static final int download_service_speed=2131296911;
		public static final int download_service_title=2131296912;
		public static final int download_type_icon=2131296913;
		public static final int hc_live_flag=2131297032;
		public static final int hc_live_status=2131297033;
		public static final int hc_rewardvideo_end_main=2131297034;
		public static final int layoutIsNeedEncrypt=2131297897;
		public static final int line=2131297909;
		public static final int line_dev=2131297912;
		public static final int line_function_desc=2131297913;
		public static final int line_name=2131297915;
		public static final int line_permission=2131297916;
		public static final int line_policy=2131297917;
		public static final int line_size=2131297918;
		public static final int line_time=2131297919;
		public static final int line_title=2131297920;
		public static final int line_version=2131297921;
		public static final int ll_mm=2131297968;
		public static final int ll_task_info=2131297985;
		public static final int loading_progress=2131297996;
		public static final int lpRootContainer=2131298001;
		public static final int native_ad_download_source=2131298066;
		public static final int noah_adn_dialog_download_app_logo=2131298085;
		public static final int noah_adn_dialog_download_app_name=2131298086;
		public static final int noah_adn_dialog_download_cancel=2131298087;
		public static final int noah_adn_dialog_download_description=2131298088;
		public static final int noah_adn_dialog_download_divider=2131298089;
		public static final int noah_adn_dialog_download_divider_2=2131298090;
		public static final int noah_adn_dialog_download_download_btn=2131298091;
		public static final int noah_adn_dialog_download_permission=2131298092;
		public static final int noah_adn_dialog_download_privacy=2131298093;
		public static final int noah_adn_dialog_download_remind=2131298094;
		public static final int noah_adn_dialog_download_version_name=2131298095;
		public static final int noah_adn_dialog_function_desc=2131298096;
		public static final int noah_arrow1=2131298097;
		public static final int noah_arrow2=2131298098;
		public static final int noah_arrow3=2131298099;
		public static final int noah_arrow4=2131298100;
		public static final int noah_back_icon=2131298101;
		public static final int noah_btnItem1=2131298102;
		public static final int noah_btnItem2=2131298103;
		public static final int noah_btnItem3=2131298104;
		public static final int noah_btnJumpWifiConfig=2131298105;
		public static final int noah_btn_dump_heap=2131298106;
		public static final int noah_btn_dump_maps=2131298107;
		public static final int noah_btn_monitor=2131298108;
		public static final int noah_cbAdn=2131298109;
		public static final int noah_cbDebugAdTypeSW=2131298110;
		public static final int noah_cbDebugAppKeySW=2131298111;
		public static final int noah_cbDebugMockSW=2131298112;
		public static final int noah_cbDebugMockSW_realtime_config=2131298113;
		public static final int noah_cbDebugSlotKeySW=2131298114;
		public static final int noah_cbDebugSwitch=2131298115;
		public static final int noah_cbHookMaterialsSwitch=2131298116;
		public static final int noah_cbHookTemplateSwitch=2131298117;
		public static final int noah_cbIsNeedEncrypt=2131298118;
		public static final int noah_click_tips=2131298119;
		public static final int noah_close_icon=2131298120;
		public static final int noah_container=2131298121;
		public static final int noah_continue_message=2131298122;
		public static final int noah_cover=2131298123;
		public static final int noah_cv_stencil_native_icon=2131298124;
		public static final int noah_dialogBottomBtn=2131298125;
		public static final int noah_dialogBtnPadding=2131298126;
		public static final int noah_dialogLeftBtn=2131298127;
		public static final int noah_dialogRightBtn=2131298128;
		public static final int noah_dialog_bottom_content_container=2131298129;
		public static final int noah_dialog_btnLayout=2131298130;
		public static final int noah_dialog_cancel_btn=2131298131;
		public static final int noah_dialog_close=2131298132;
		public static final int noah_dialog_close_btn=2131298133;
		public static final int noah_dialog_content_root_view=2131298134;
		public static final int noah_dialog_left_btn=2131298135;
		public static final int noah_dialog_message=2131298136;
		public static final int noah_dialog_message_relativeLayout=2131298137;
		public static final int noah_dialog_ok_btn=2131298138;
		public static final int noah_dialog_rewardvideo_btn_cancel=2131298139;
		public static final int noah_dialog_rewardvideo_btn_close=2131298140;
		public static final int noah_dialog_rewardvideo_btn_continue=2131298141;
		public static final int noah_dialog_rewardvideo_close_main=2131298142;
		public static final int noah_dialog_title=2131298143;
		public static final int noah_dialog_title_view=2131298144;
		public static final int noah_edi_gvAdn=2131298145;
		public static final int noah_end_ad_desc=2131298146;
		public static final int noah_end_ad_title=2131298147;
		public static final int noah_end_app_bk_image=2131298148;
		public static final int noah_end_app_logo=2131298149;
		public static final int noah_end_download_tips=2131298150;
		public static final int noah_end_hc_progressbar=2131298151;
		public static final int noah_etLogContent=2131298152;
		public static final int noah_etMediation=2131298153;
		public static final int noah_etMock=2131298154;
		public static final int noah_etMock_realtime_config=2131298155;
		public static final int noah_etSearchKeyWord=2131298156;
		public static final int noah_etSlotKey=2131298157;
		public static final int noah_flTitleLayout=2131298158;
		public static final int noah_fl_cover_layout=2131298159;
		public static final int noah_fl_download_apk=2131298160;
		public static final int noah_fl_falling_rain_container=2131298161;
		public static final int noah_fl_stencil_native_ad_layout=2131298162;
		public static final int noah_fl_view_container=2131298163;
		public static final int noah_gvAdn=2131298164;
		public static final int noah_hc_ad_desc=2131298165;
		public static final int noah_hc_ad_title=2131298166;
		public static final int noah_hc_app_logo=2131298167;
		public static final int noah_hc_banner_cta=2131298168;
		public static final int noah_hc_cbHCEnvSwitch=2131298169;
		public static final int noah_hc_cbNativeMock=2131298170;
		public static final int noah_hc_cbXSSMock=2131298171;
		public static final int noah_hc_close_button=2131298172;
		public static final int noah_hc_countdown_container=2131298173;
		public static final int noah_hc_countdown_split=2131298174;
		public static final int noah_hc_countdown_view=2131298175;
		public static final int noah_hc_download_tips=2131298176;
		public static final int noah_hc_edHCEnv=2131298177;
		public static final int noah_hc_edHCXSSEnv=2131298178;
		public static final int noah_hc_etCustomAdId=2131298179;
		public static final int noah_hc_ideas_edInputId=2131298180;
		public static final int noah_hc_ideas_id=2131298181;
		public static final int noah_hc_ideas_spCustomId=2131298182;
		public static final int noah_hc_ideas_spPollId=2131298183;
		public static final int noah_hc_live_desc=2131298184;
		public static final int noah_hc_live_fellow=2131298185;
		public static final int noah_hc_live_img_bg=2131298186;
		public static final int noah_hc_llAdActionFirst=2131298187;
		public static final int noah_hc_llAdScene=2131298188;
		public static final int noah_hc_llMock=2131298189;
		public static final int noah_hc_progressbar=2131298190;
		public static final int noah_hc_rbAdActionFirst=2131298191;
		public static final int noah_hc_rbAdLoop=2131298192;
		public static final int noah_hc_rbAdScene=2131298193;
		public static final int noah_hc_rbCustomAdId=2131298194;
		public static final int noah_hc_rb_ideasCustom=2131298195;
		public static final int noah_hc_rb_ideasInput=2131298196;
		public static final int noah_hc_rb_ideasNot=2131298197;
		public static final int noah_hc_rb_ideasPoll=2131298198;
		public static final int noah_hc_reward_tips_bn_close=2131298199;
		public static final int noah_hc_reward_tips_view=2131298200;
		public static final int noah_hc_rewardvideo_banner_view=2131298201;
		public static final int noah_hc_rewardvideo_banner_view_top=2131298202;
		public static final int noah_hc_rewardvideo_img_first_frame=2131298203;
		public static final int noah_hc_rewardvideo_video_view=2131298204;
		public static final int noah_hc_rg_ideas=2131298205;
		public static final int noah_hc_sound_switch_button=2131298206;
		public static final int noah_hc_spAdActionFirstAction=2131298207;
		public static final int noah_hc_spAdActionFirstScene=2131298208;
		public static final int noah_hc_spAdCategory=2131298209;
		public static final int noah_hc_spAdFilter=2131298210;
		public static final int noah_hc_spAdLoopDivider=2131298211;
		public static final int noah_hc_spAdScene=2131298212;
		public static final int noah_hc_spAdSceneDivider=2131298213;
		public static final int noah_hc_spAdSceneLoop=2131298214;
		public static final int noah_hc_spCustomAdIdDivider=2131298215;
		public static final int noah_hc_spCustomAdIdScene=2131298216;
		public static final int noah_hc_spHCXSSEnvState=2131298217;
		public static final int noah_hc_svMockLayout=2131298218;
		public static final int noah_hc_topbar=2131298219;
		public static final int noah_hc_tv_clear_poll_ideas=2131298220;
		public static final int noah_hc_viewpager=2131298221;
		public static final int noah_infoContainer=2131298222;
		public static final int noah_iv_task_close=2131298223;
		public static final int noah_iv_task_logo=2131298224;
		public static final int noah_iv_task_logo_mask=2131298225;
		public static final int noah_iv_task_state=2131298226;
		public static final int noah_layoutDebugTab=2131298227;
		public static final int noah_layout_icon_desc=2131298228;
		public static final int noah_layout_icon_elements=2131298229;
		public static final int noah_layout_stencil_native_tvtable=2131298230;
		public static final int noah_listMediation=2131298231;
		public static final int noah_llContainer=2131298232;
		public static final int noah_ll_topbar=2131298233;
		public static final int noah_loading=2131298234;
		public static final int noah_lvLog=2131298235;
		public static final int noah_native_ad_call_to_action=2131298236;
		public static final int noah_native_ad_check_details=2131298237;
		public static final int noah_native_ad_close=2131298238;
		public static final int noah_native_ad_description=2131298239;
		public static final int noah_native_ad_icon=2131298240;
		public static final int noah_native_ad_info_layout=2131298241;
		public static final int noah_native_ad_media_layout=2131298242;
		public static final int noah_native_ad_media_view=2131298243;
		public static final int noah_native_ad_source=2131298244;
		public static final int noah_native_layout_root_view=2131298245;
		public static final int noah_noah_native_ad_title=2131298246;
		public static final int noah_progress=2131298247;
		public static final int noah_progressbar=2131298248;
		public static final int noah_rbAll=2131298249;
		public static final int noah_rbCore=2131298250;
		public static final int noah_rbInfo=2131298251;
		public static final int noah_rbNoah=2131298252;
		public static final int noah_rbStat=2131298253;
		public static final int noah_reward_cta_click=2131298254;
		public static final int noah_reward_cta_tip_container=2131298255;
		public static final int noah_reward_cta_tip_im=2131298256;
		public static final int noah_reward_cta_tip_tv=2131298257;
		public static final int noah_reward_video_container=2131298258;
		public static final int noah_rgTagGroup=2131298259;
		public static final int noah_rootContainer=2131298260;
		public static final int noah_root_view_task_item=2131298261;
		public static final int noah_rrl_stencil_native_close=2131298262;
		public static final int noah_sdk_bottom_banner_ad_container=2131298263;
		public static final int noah_sdk_business_widget=2131298264;
		public static final int noah_shake_container=2131298265;
		public static final int noah_shake_view=2131298266;
		public static final int noah_share_icon=2131298267;
		public static final int noah_slide_eagle_tv=2131298268;
		public static final int noah_spAdType=2131298269;
		public static final int noah_spAppKey=2131298270;
		public static final int noah_spDataMock=2131298271;
		public static final int noah_spDataMock_realtime_config=2131298272;
		public static final int noah_spLevel=2131298273;
		public static final int noah_spTemplateId=2131298274;
		public static final int noah_splash_lp_top=2131298275;
		public static final int noah_splash_lp_top_arrow=2131298276;
		public static final int noah_start_btn=2131298277;
		public static final int noah_stencil_native_coupon_layout=2131298278;
		public static final int noah_svMockLayout=2131298279;
		public static final int noah_titleView=2131298280;
		public static final int noah_title_line=2131298281;
		public static final int noah_tvDesc=2131298282;
		public static final int noah_tvDownloadDialogClose=2131298283;
		public static final int noah_tvDownloadDialogDownload=2131298284;
		public static final int noah_tvDownloadDialogFunctionDesc=2131298285;
		public static final int noah_tvDownloadDialogPermission=2131298286;
		public static final int noah_tvDownloadDialogPolicy=2131298287;
		public static final int noah_tvEditMediation=2131298288;
		public static final int noah_tvLeft=2131298289;
		public static final int noah_tvMediationTitle=2131298290;
		public static final int noah_tvRight=2131298291;
		public static final int noah_tvShow=2131298292;
		public static final int noah_tvTitle=2131298293;
		public static final int noah_tvTitle2=2131298294;
		public static final int noah_tvTitle2_parent=2131298295;
		public static final int noah_tvTitle_div=2131298296;
		public static final int noah_tvTitle_div2=2131298297;
		public static final int noah_tvTitle_div_v2=2131298298;
		public static final int noah_tvTitle_parent=2131298299;
		public static final int noah_tvTitle_parent_v2=2131298300;
		public static final int noah_tvTitle_v2=2131298301;
		public static final int noah_tv_clear_ssp=2131298302;
		public static final int noah_tv_stencil_apk_source=2131298303;
		public static final int noah_tv_stencil_bottom_shadow=2131298304;
		public static final int noah_tv_stencil_native_app_name=2131298305;
		public static final int noah_tv_stencil_native_cta=2131298306;
		public static final int noah_tv_stencil_native_desc=2131298307;
		public static final int noah_tv_stencil_native_developer=2131298308;
		public static final int noah_tv_stencil_native_dynamic=2131298309;
		public static final int noah_tv_stencil_native_function_desc=2131298310;
		public static final int noah_tv_stencil_native_live=2131298311;
		public static final int noah_tv_stencil_native_permission=2131298312;
		public static final int noah_tv_stencil_native_permission_line=2131298313;
		public static final int noah_tv_stencil_native_privacy=2131298314;
		public static final int noah_tv_stencil_native_privacy_line=2131298315;
		public static final int noah_tv_stencil_native_source=2131298316;
		public static final int noah_tv_stencil_native_sub_desc=2131298317;
		public static final int noah_tv_stencil_native_title=2131298318;
		public static final int noah_tv_stencil_native_version=2131298319;
		public static final int noah_tv_stencil_native_version_line=2131298320;
		public static final int noah_tv_stencil_native_voucher_price=2131298321;
		public static final int noah_tv_stencil_native_voucher_time=2131298322;
		public static final int noah_tv_stencil_tv_enter=2131298323;
		public static final int noah_tv_task_name=2131298324;
		public static final int noah_tv_task_state=2131298325;
		public static final int noah_video_container=2131298326;
		public static final int noah_viewBack=2131298327;
		public static final int noah_view_task_read_point=2131298328;
		public static final int noah_view_top_mask=2131298329;
		public static final int noah_vsLayout=2131298330;
		public static final int noah_webContainer=2131298331;
		public static final int noah_webView=2131298332;
		public static final int noah_webviewContainer=2131298333;
		public static final int noah_webview_container=2131298334;
		public static final int noah_webview_tag_scroll_view=2131298335;
		public static final int rl_stencil_native_layout=2131298496;
		public static final int tvDownloadDialogAppName=2131298795;
		public static final int tvDownloadDialogAppNameTitle=2131298796;
		public static final int tvDownloadDialogDev=2131298797;
		public static final int tvDownloadDialogDevTitle=2131298798;
		public static final int tvDownloadDialogFunctionDescTitle=2131298799;
		public static final int tvDownloadDialogPermissionTitle=2131298800;
		public static final int tvDownloadDialogPolicyTitle=2131298801;
		public static final int tvDownloadDialogSize=2131298802;
		public static final int tvDownloadDialogSizeTitle=2131298803;
		public static final int tvDownloadDialogTime=2131298804;
		public static final int tvDownloadDialogTimeTitle=2131298805;
		public static final int tvDownloadDialogVersion=2131298806;
		public static final int tvDownloadDialogVersionTitle=2131298807;
		public static final int viewBottomMask=2131299110;
		public static final int view_top_mask=2131299128;
		private id() {}

		public static int resolveViewId(int value) { return -681881990; }
		public static int getRequestCode(boolean first, boolean second, String key) { return -862412423; }

	}
	public static final class layout {
		public static final int noah_activity_mediation=2131494601;
		public static final int noah_sdk_template_banner_three_ad_layout=2131494654;
		public static final int noah_adn_rewardvideo_layout_v2=2131494632;
		public static final int noah_adn_view_style_dialog=2131494644;
		public static final int noah_activity_hc_debug=2131494599;
		public static final int noah_adapter_log=2131494605;
		public static final int noah_sdk_template_native_ad_layout=2131494655;
		public static final int noah_adn_splash_multiple_btn_layout=2131494635;
		public static final int noah_adapter_mediation=2131494606;
		public static final int noah_sdk_bottom_banner_layout=2131494649;
		public static final int noah_adn_rewardpic_layout=2131494621;
		public static final int noah_sdk_template_native_app_info_ad_layout=2131494658;
		public static final int adn_download_service_notification_bar_huawei=2131492915;
		public static final int adn_download_service_notification_bar=2131492914;
		public static final int noah_adn_splash_slide_unlock_horizontal_layout=2131494637;
		public static final int include_title=2131493094;
		public static final int noah_hc_reward_video_dialog=2131494647;
		public static final int noah_sdk_template_native_bubble_layout=2131494659;
		public static final int noah_activity_hc_debug_v2=2131494600;
		public static final int noah_sdk_template_banner_ad_layout=2131494651;
		public static final int noah_adn_feed_video_layout=2131494617;
		public static final int noah_log_show_layout=2131494648;
		public static final int noah_sdk_browser_layout=2131494650;
		public static final int noah_adn_browser_title_base=2131494609;
		public static final int noah_adn_browser_title_uc=2131494611;
		public static final int noah_adn_splash_slide_unlock_layout=2131494638;
		public static final int noah_sdk_template_native_live_layout=2131494660;
		public static final int noah_adn_splash_slide_web_layout=2131494641;
		public static final int noah_sdk_template_native_ad_tv1_layout=2131494656;
		public static final int noah_sdk_template_banner_live_layout=2131494653;
		public static final int noah_adn_view_hc_live_interact=2131494643;
		public static final int noah_hc_debug_config_view=2131494646;
		public static final int noah_activity_noah_debug=2131494602;
		public static final int noah_debug_adapter_adn=2131494645;
		public static final int noah_sdk_template_native_live_tv_layout=2131494661;
		public static final int noah_sdk_template_native_ad_tv2_layout=2131494657;
		public static final int noah_adn_progress_layout=2131494620;
		public static final int noah_adn_hc_dialog_wifi_remind=2131494618;
		public static final int noah_sdk_template_banner_apk_layout=2131494652;
		public static final int noah_adn_dl_task_item=2131494615;
		public static final int noah_adn_rewardvideo_end_horizontal_v2=2131494627;
		public static final int noah_adn_dialog_rewardvideo_close=2131494614;
		public static final int stub_layout=2131495038;
		public static final int noah_simple_list_item=2131494662;
		public static final int noah_splash_multiple_btn_item=2131494663;
		public static final int noah_adn_rewardvideo_banner_v1=2131494623;
		public static final int noah_adn_dialog_download=2131494613;
		public static final int noah_adn_browser_title_full_video=2131494610;
		public static final int noah_adn_splash_slide_with_btn_unlock_layout=2131494642;
		public static final int noah_adn_splash_slide_unlock_vertical_two_arrow_layout=2131494640;
		public static final int noah_adn_rewardvideo_end_horizontal=2131494626;
		public static final int noah_adn_browser_activity=2131494607;
		public static final int noah_activity_tab_debug=2131494604;
		public static final int noah_adn_rewardvideo_topbar=2131494634;
		public static final int noah_adn_rewardvideo_banner_v3=2131494625;
		public static final int noah_adn_rewardvideo_banner=2131494622;
		public static final int noah_adn_browser_video_scale_web_layout=2131494612;
		public static final int noah_adn_rewardvideo_layout=2131494630;
		public static final int noah_adn_rewardvideo_end_portrait=2131494628;
		public static final int noah_adn_splash_slide_unlock_vertical_layout=2131494639;
		public static final int noah_adn_rewardvideo_end_portrait_v2=2131494629;
		public static final int noah_activity_noah_debug_v2=2131494603;
		public static final int noah_adn_browser_layout=2131494608;
		public static final int noah_adn_download_dialog=2131494616;
		public static final int noah_adn_loading_layout=2131494619;
		public static final int noah_adn_rewardvideo_banner_v2=2131494624;
		public static final int noah_adn_rewardvideo_layout_v1=2131494631;
		public static final int noah_adn_rewardvideo_layout_v4=2131494633;
		public static final int noah_adn_splash_slide_lp_layout=2131494636;
		private layout() {}

		public static String getHeaderText(String title, long start, long end, String suffix) { return "tpcfrf"; }
		public static long computeLayoutDelay(int count, long base, int step) { return 3074882340397990392L; }
		public static void logLayoutEvent(double value, String tag) {  }
		public static long computeChecksum(long seed, String data, boolean first, boolean second) { return -8569866055610364565L; }

	}
	public static final class mipmap {
		public static final int noah_adq_close=2131623990;
		private mipmap() {}

		public static String getIconTag() { return "mdjfg"; }
		public static boolean isEnabled() { return true; }
		public static int getCacheSize(long size, float factor, String key, boolean enabled) { return 139975588; }
		public static double getAspectRatio(double width, String widthKey, double height, String heightKey) { return 0.04944002465824682; }
		public static float getOpacity(long time, float alpha, boolean enabled) { return 0.121044636F; }

	}
	public static final class string {
		public static final int adn_downloaded_status_waiting_proxy=2131820584;
		public static final int adn_download_mgmt_dlg_msg_filesize_default=2131820574;
		public static final int adn_download_success=2131820582;
		public static final int adn_download_fail_with_n_times_retry=2131820573;
		public static final int noah_rewardvideo_continue_play=2131821251;
		public static final int adn_download_more_n_days_left=2131820575;
		public static final int noah_native_ad_function_desc=2131821246;
		public static final int adn_download_connecting_n_times=2131820571;
		public static final int adn_download_fail=2131820572;
		public static final int adn_download_n_days_left=2131820576;
		public static final int adn_download_n_hours_left=2131820577;
		public static final int adn_download_n_minutes_left=2131820578;
		public static final int adn_download_n_seconds_left=2131820579;
		public static final int adn_download_paused=2131820580;
		public static final int adn_download_paused_toast_not_space=2131820581;
		public static final int adn_downloaded_status_retrying=2131820583;
		public static final int adn_downloading=2131820585;
		public static final int adn_no_connecting_trying=2131820586;
		public static final int adn_resume_download=2131820587;
		public static final int app_name=2131820729;
		public static final int noah_adn_btn_browser=2131821215;
		public static final int noah_adn_btn_download=2131821216;
		public static final int noah_adn_btn_expire=2131821217;
		public static final int noah_hc_download_dialog_btn=2131821218;
		public static final int noah_hc_download_dialog_cancel=2131821219;
		public static final int noah_hc_download_dialog_function_desc=2131821220;
		public static final int noah_hc_download_dialog_function_desc_short=2131821221;
		public static final int noah_hc_download_dialog_permission=2131821222;
		public static final int noah_hc_download_dialog_permission_short=2131821223;
		public static final int noah_hc_download_dialog_privacy=2131821224;
		public static final int noah_hc_download_dialog_privacy_short=2131821225;
		public static final int noah_hc_download_dialog_remind=2131821226;
		public static final int noah_hc_download_dialog_title=2131821227;
		public static final int noah_hc_download_dialog_update_time=2131821228;
		public static final int noah_hc_download_dialog_version=2131821229;
		public static final int noah_hc_download_wifi_dialog_cancel=2131821230;
		public static final int noah_hc_download_wifi_dialog_content=2131821231;
		public static final int noah_hc_download_wifi_dialog_ok=2131821232;
		public static final int noah_hc_download_wifi_dialog_title=2131821233;
		public static final int noah_hc_logo_title=2131821234;
		public static final int noah_hc_reward_video_dialog_cancel=2131821235;
		public static final int noah_hc_reward_video_dialog_confirm=2131821236;
		public static final int noah_hc_reward_video_dialog_content=2131821237;
		public static final int noah_hc_reward_video_dialog_title=2131821238;
		public static final int noah_hc_window_carousel_footer_tips=2131821239;
		public static final int noah_msg_rewardvideo_browser=2131821240;
		public static final int noah_msg_rewardvideo_browser_tips=2131821241;
		public static final int noah_msg_rewardvideo_close=2131821242;
		public static final int noah_msg_rewardvideo_get=2131821243;
		public static final int noah_msg_rewardvideo_tips=2131821244;
		public static final int noah_native_ad_download_now=2131821245;
		public static final int noah_native_ad_permission=2131821247;
		public static final int noah_native_ad_privacy=2131821248;
		public static final int noah_native_ad_try_play_now=2131821249;
		public static final int noah_native_enter_live_room=2131821250;
		public static final int sdk_debug_ad_config=2131821917;
		public static final int sdk_debug_ad_type=2131821918;
		public static final int sdk_debug_app_key=2131821919;
		public static final int sdk_debug_app_scene=2131821920;
		public static final int sdk_debug_block_adn=2131821921;
		public static final int sdk_debug_data_mock=2131821922;
		public static final int sdk_debug_data_mock_realtime_config=2131821923;
		public static final int sdk_debug_hook=2131821924;
		public static final int sdk_debug_ideas=2131821925;
		public static final int sdk_debug_reset=2131821926;
		public static final int sdk_debug_slot_key=2131821927;
		public static final int sdk_debug_slot_key_hint=2131821928;
		private string() {}

		public static boolean isSupported(int version, String name, double value) { return false; }
		public static float getTextWidth(String text) { return 0.84201396F; }

	}
	public static final class style {
		public static final int AdnNotificationLargeIcon=2131886082;
		public static final int AdnNotificationText=2131886083;
		public static final int AdnNotificationButton=2131886081;
		public static final int AdnNotificationTitleHW=2131886085;
		public static final int AdnNotificationTitle=2131886084;
		public static final int noah_dialog_bottom_full=2131886860;
		public static final int noah_AdnNoTitleDialog=2131886859;
		private style() {}

		public static int getLayoutId(int type, String name, double ratio, float scale) { return 553514605; }
		public static boolean isAnimated(boolean enabled) { return false; }
		public static String getThemeName() { return "oqiyuw"; }
		public static float getBorderWidth(double value, boolean enabled, long time) { return 0.26005268F; }
		public static void applyElevation(double elevation) {  }

	}
	public static final class xml {
		public static final int noah_sdk_hc_paths=2132017162;
		private xml() {}

		public static void clearPaths(float value) {  }

	}
}
