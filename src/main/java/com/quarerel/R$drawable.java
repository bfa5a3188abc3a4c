/*
 * Supplies int values for drawable entries, one public static final field per name, each set by
 * handing a fixed literal to resid.ResourceIds.resolve. The calls run in textual order during
 * class initialization, which the first read of any field triggers, so the whole table is resolved
 * at once rather than entry by entry. If any call throws, initialization fails and every later use
 * of the class fails with it, not only that one field. Because the values are computed, code
 * elsewhere cannot use them where Java needs a constant expression, such as case labels or
 * annotation values.
 */
package com.quarerel;

/**
 * final blocks subclassing. No constructor is declared, so Java supplies a public no-argument one,
 * though every field is static and needs no instance.
 */
public final class R$drawable {
	/**
	 * Declarations follow ASCII name order, where underscore sorts before letters, as in bt_radius
	 * before btn_style_alert_dialog_button and login_btn before loginpressed. The arguments
	 * instead come in runs of consecutive literals, 32 per run except the last, and the runs are
	 * not in ascending order. No two fields in the class share a literal.
	 */
	public static final int alert_dialog_bg=resid.ResourceIds.resolve(2130837536);
	
	public static final int andhui=resid.ResourceIds.resolve(2130837537);
	
	public static final int anim=resid.ResourceIds.resolve(2130837538);
	
	public static final int appseller_suggest_titlebar_clear=resid.ResourceIds.resolve(2130837539);
	
	public static final int appseller_suggest_titlebar_clears=resid.ResourceIds.resolve(2130837540);
	
	public static final int bg_dialog_confirm_block_day=resid.ResourceIds.resolve(2130837541);
	
	public static final int bg_dialog_confirm_day=resid.ResourceIds.resolve(2130837542);
	
	public static final int bg_radius_top_black=resid.ResourceIds.resolve(2130837543);
	
	public static final int bkg=resid.ResourceIds.resolve(2130837544);
	
	public static final int bt_radius=resid.ResourceIds.resolve(2130837545);
	
	public static final int btn_style_alert_dialog_button=resid.ResourceIds.resolve(2130837546);
	
	public static final int btn_style_alert_dialog_button_a=resid.ResourceIds.resolve(2130837547);
	
	public static final int btn_style_alert_dialog_cancel=resid.ResourceIds.resolve(2130837548);
	
	public static final int btn_style_alert_dialog_cancel_a=resid.ResourceIds.resolve(2130837549);
	
	public static final int btn_style_alert_dialog_gyg=resid.ResourceIds.resolve(2130837550);
	
	public static final int btn_style_alert_dialog_gyg_a=resid.ResourceIds.resolve(2130837551);
	
	public static final int btn_style_alert_dialog_gyh=resid.ResourceIds.resolve(2130837552);
	
	public static final int btn_style_alert_dialog_gyh_a=resid.ResourceIds.resolve(2130837553);
	
	public static final int btn_style_alert_dialog_gyi=resid.ResourceIds.resolve(2130837554);
	
	public static final int btn_style_alert_dialog_gyi_a=resid.ResourceIds.resolve(2130837555);
	
	public static final int btn_style_alert_dialog_gyk=resid.ResourceIds.resolve(2130837556);
	
	public static final int btn_style_alert_dialog_gyk_a=resid.ResourceIds.resolve(2130837557);
	
	public static final int btn_style_alert_dialog_gyl=resid.ResourceIds.resolve(2130837558);
	
	public static final int btn_style_alert_dialog_gyl_a=resid.ResourceIds.resolve(2130837559);
	
	public static final int btn_style_alert_dialog_gyn=resid.ResourceIds.resolve(2130837560);
	
	public static final int btn_style_alert_dialog_gyn_a=resid.ResourceIds.resolve(2130837561);
	
	public static final int btn_style_alert_dialog_hpp=resid.ResourceIds.resolve(2130837562);
	
	public static final int btn_style_alert_dialog_hpp_a=resid.ResourceIds.resolve(2130837563);
	
	public static final int btn_style_alert_dialog_hpq=resid.ResourceIds.resolve(2130837564);
	
	public static final int btn_style_alert_dialog_hpq_a=resid.ResourceIds.resolve(2130837565);
	
	public static final int btn_style_alert_dialog_special=resid.ResourceIds.resolve(2130837566);
	
	public static final int btn_style_alert_dialog_special_a=resid.ResourceIds.resolve(2130837567);
	
	/**
	 * The argument drops here to the lowest literal in the class. This run of 32 ends at
	 * ic_action_wakeup, and the run before it continues straight on from that value.
	 */
	public static final int btn_style_alert_dialog_zhong=resid.ResourceIds.resolve(2130837504);
	
	public static final int btn_style_alert_dialog_zhong_a=resid.ResourceIds.resolve(2130837505);
	
	public static final int button_dialog=resid.ResourceIds.resolve(2130837506);
	
	public static final int button_shape_bg=resid.ResourceIds.resolve(2130837507);
	
	public static final int button_shape_center=resid.ResourceIds.resolve(2130837508);
	
	public static final int button_shape_left=resid.ResourceIds.resolve(2130837509);
	
	public static final int button_shape_right=resid.ResourceIds.resolve(2130837510);
	
	public static final int circle_point=resid.ResourceIds.resolve(2130837511);
	
	public static final int color_cursor=resid.ResourceIds.resolve(2130837512);
	
	public static final int common_bg=resid.ResourceIds.resolve(2130837513);
	
	public static final int customdialog=resid.ResourceIds.resolve(2130837514);
	
	public static final int dialogwindowanim=resid.ResourceIds.resolve(2130837515);
	
	public static final int e4alistview_new_message=resid.ResourceIds.resolve(2130837516);
	
	public static final int edit_text_bg=resid.ResourceIds.resolve(2130837517);
	
	public static final int free_dialog_bg=resid.ResourceIds.resolve(2130837518);
	
	public static final int ic_accessbility=resid.ResourceIds.resolve(2130837519);
	
	public static final int ic_acrtle=resid.ResourceIds.resolve(2130837520);
	
	public static final int ic_action_back=resid.ResourceIds.resolve(2130837521);
	
	public static final int ic_action_clickimage=resid.ResourceIds.resolve(2130837522);
	
	public static final int ic_action_doaction=resid.ResourceIds.resolve(2130837523);
	
	public static final int ic_action_exce=resid.ResourceIds.resolve(2130837524);
	
	public static final int ic_action_home=resid.ResourceIds.resolve(2130837525);
	
	public static final int ic_action_input=resid.ResourceIds.resolve(2130837526);
	
	public static final int ic_action_luanch=resid.ResourceIds.resolve(2130837527);
	
	public static final int ic_action_power=resid.ResourceIds.resolve(2130837528);
	
	public static final int ic_action_stop=resid.ResourceIds.resolve(2130837529);
	
	public static final int ic_action_swip=resid.ResourceIds.resolve(2130837530);
	
	public static final int ic_action_swip_end=resid.ResourceIds.resolve(2130837531);
	
	public static final int ic_action_swip_start=resid.ResourceIds.resolve(2130837532);
	
	public static final int ic_action_task=resid.ResourceIds.resolve(2130837533);
	
	public static final int ic_action_wait=resid.ResourceIds.resolve(2130837534);
	
	public static final int ic_action_wakeup=resid.ResourceIds.resolve(2130837535);
	
	/**
	 * A new run of 32 begins here and ends at ic_expland_less. The values skipped since
	 * ic_action_wakeup are taken by the first run and by the run starting at ic_expland_more.
	 */
	public static final int ic_adb=resid.ResourceIds.resolve(2130837600);
	
	public static final int ic_add=resid.ResourceIds.resolve(2130837601);
	
	public static final int ic_android=resid.ResourceIds.resolve(2130837602);
	
	public static final int ic_app_icon=resid.ResourceIds.resolve(2130837603);
	
	public static final int ic_back=resid.ResourceIds.resolve(2130837604);
	
	public static final int ic_back_24dp=resid.ResourceIds.resolve(2130837605);
	
	public static final int ic_ble_off=resid.ResourceIds.resolve(2130837606);
	
	public static final int ic_ble_on=resid.ResourceIds.resolve(2130837607);
	
	public static final int ic_bounds_layout=resid.ResourceIds.resolve(2130837608);
	
	public static final int ic_clicktext=resid.ResourceIds.resolve(2130837609);
	
	public static final int ic_close=resid.ResourceIds.resolve(2130837610);
	
	public static final int ic_close_16dp=resid.ResourceIds.resolve(2130837611);
	
	public static final int ic_collect=resid.ResourceIds.resolve(2130837612);
	
	public static final int ic_collect_ed=resid.ResourceIds.resolve(2130837613);
	
	public static final int ic_colortheme=resid.ResourceIds.resolve(2130837614);
	
	public static final int ic_copyaction=resid.ResourceIds.resolve(2130837615);
	
	public static final int ic_cut=resid.ResourceIds.resolve(2130837616);
	
	public static final int ic_dashbroad=resid.ResourceIds.resolve(2130837617);
	
	public static final int ic_debug=resid.ResourceIds.resolve(2130837618);
	
	public static final int ic_delete=resid.ResourceIds.resolve(2130837619);
	
	public static final int ic_deleteaction=resid.ResourceIds.resolve(2130837620);
	
	public static final int ic_dialog_permisson_android=resid.ResourceIds.resolve(2130837621);
	
	public static final int ic_dialog_permisson_float=resid.ResourceIds.resolve(2130837622);
	
	public static final int ic_dialog_permisson_notyfcation=resid.ResourceIds.resolve(2130837623);
	
	public static final int ic_dialog_permisson_notyfcation2=resid.ResourceIds.resolve(2130837624);
	
	public static final int ic_dir=resid.ResourceIds.resolve(2130837625);
	
	public static final int ic_doaction=resid.ResourceIds.resolve(2130837626);
	
	public static final int ic_down=resid.ResourceIds.resolve(2130837627);
	
	public static final int ic_ex_m=resid.ResourceIds.resolve(2130837628);
	
	public static final int ic_ex_s=resid.ResourceIds.resolve(2130837629);
	
	public static final int ic_exitaction=resid.ResourceIds.resolve(2130837630);
	
	public static final int ic_expland_less=resid.ResourceIds.resolve(2130837631);
	
	/**
	 * The literal falls back below ic_adb's run. This run of 32, through ic_run, fills exactly the
	 * values between the first run's end and ic_adb's start.
	 */
	public static final int ic_expland_more=resid.ResourceIds.resolve(2130837568);
	
	public static final int ic_file=resid.ResourceIds.resolve(2130837569);
	
	public static final int ic_flash_off=resid.ResourceIds.resolve(2130837570);
	
	public static final int ic_flash_on=resid.ResourceIds.resolve(2130837571);
	
	public static final int ic_float=resid.ResourceIds.resolve(2130837572);
	
	public static final int ic_group=resid.ResourceIds.resolve(2130837573);
	
	public static final int ic_help=resid.ResourceIds.resolve(2130837574);
	
	public static final int ic_history_24dp=resid.ResourceIds.resolve(2130837575);
	
	public static final int ic_image=resid.ResourceIds.resolve(2130837576);
	
	public static final int ic_import=resid.ResourceIds.resolve(2130837577);
	
	public static final int ic_jc=resid.ResourceIds.resolve(2130837578);
	
	public static final int ic_jc_1=resid.ResourceIds.resolve(2130837579);
	
	public static final int ic_list_layout=resid.ResourceIds.resolve(2130837580);
	
	public static final int ic_lnk_qq=resid.ResourceIds.resolve(2130837581);
	
	public static final int ic_menu=resid.ResourceIds.resolve(2130837582);
	
	public static final int ic_model_book=resid.ResourceIds.resolve(2130837583);
	
	public static final int ic_model_type_2=resid.ResourceIds.resolve(2130837584);
	
	public static final int ic_model_type_3=resid.ResourceIds.resolve(2130837585);
	
	public static final int ic_money=resid.ResourceIds.resolve(2130837586);
	
	public static final int ic_more=resid.ResourceIds.resolve(2130837587);
	
	public static final int ic_more2=resid.ResourceIds.resolve(2130837588);
	
	public static final int ic_nav_live=resid.ResourceIds.resolve(2130837589);
	
	public static final int ic_nav_power=resid.ResourceIds.resolve(2130837590);
	
	public static final int ic_notif=resid.ResourceIds.resolve(2130837591);
	
	public static final int ic_notiy_off=resid.ResourceIds.resolve(2130837592);
	
	public static final int ic_notiy_on=resid.ResourceIds.resolve(2130837593);
	
	public static final int ic_ok=resid.ResourceIds.resolve(2130837594);
	
	public static final int ic_record_end=resid.ResourceIds.resolve(2130837595);
	
	public static final int ic_record_start=resid.ResourceIds.resolve(2130837596);
	
	public static final int ic_reply=resid.ResourceIds.resolve(2130837597);
	
	public static final int ic_right=resid.ResourceIds.resolve(2130837598);
	
	public static final int ic_run=resid.ResourceIds.resolve(2130837599);
	
	/**
	 * This run of 32 through icon_nac_2 starts one above the end of ic_adb's run and sits above
	 * every literal declared so far.
	 */
	public static final int ic_sadffaf=resid.ResourceIds.resolve(2130837664);
	
	public static final int ic_save=resid.ResourceIds.resolve(2130837665);
	
	public static final int ic_save2=resid.ResourceIds.resolve(2130837666);
	
	public static final int ic_sd_icon=resid.ResourceIds.resolve(2130837667);
	
	public static final int ic_search=resid.ResourceIds.resolve(2130837668);
	
	public static final int ic_search_24dp=resid.ResourceIds.resolve(2130837669);
	
	public static final int ic_search_bg_24dp=resid.ResourceIds.resolve(2130837670);
	
	/**
	 * ic_setting, ic_setting_icon and ic_settings are three separate fields, each with its own
	 * literal. Picking the wrong one of these near names still compiles but reads a different
	 * entry.
	 */
	public static final int ic_setting=resid.ResourceIds.resolve(2130837671);
	
	public static final int ic_setting_icon=resid.ResourceIds.resolve(2130837672);
	
	public static final int ic_settings=resid.ResourceIds.resolve(2130837673);
	
	public static final int ic_share=resid.ResourceIds.resolve(2130837674);
	
	public static final int ic_shortcut=resid.ResourceIds.resolve(2130837675);
	
	public static final int ic_stop=resid.ResourceIds.resolve(2130837676);
	
	public static final int ic_stop_script=resid.ResourceIds.resolve(2130837677);
	
	public static final int ic_sys_lockscreen=resid.ResourceIds.resolve(2130837678);
	
	public static final int ic_systemsetting=resid.ResourceIds.resolve(2130837679);
	
	public static final int ic_time=resid.ResourceIds.resolve(2130837680);
	
	public static final int ic_toggle=resid.ResourceIds.resolve(2130837681);
	
	public static final int ic_var=resid.ResourceIds.resolve(2130837682);
	
	public static final int ic_vibrate=resid.ResourceIds.resolve(2130837683);
	
	public static final int ic_video=resid.ResourceIds.resolve(2130837684);
	
	public static final int ic_volum_off=resid.ResourceIds.resolve(2130837685);
	
	public static final int ic_volum_on=resid.ResourceIds.resolve(2130837686);
	
	public static final int ic_wifi_icon=resid.ResourceIds.resolve(2130837687);
	
	public static final int ic_wifi_off=resid.ResourceIds.resolve(2130837688);
	
	public static final int ic_wifi_on=resid.ResourceIds.resolve(2130837689);
	
	public static final int ic_write=resid.ResourceIds.resolve(2130837690);
	
	public static final int ic_zan=resid.ResourceIds.resolve(2130837691);
	
	public static final int ic_zan_ed=resid.ResourceIds.resolve(2130837692);
	
	public static final int icon=resid.ResourceIds.resolve(2130837693);
	
	public static final int icon_nac_1=resid.ResourceIds.resolve(2130837694);
	
	public static final int icon_nac_2=resid.ResourceIds.resolve(2130837695);
	
	/**
	 * The argument falls back again. This run of 32, through voice_time, fills the values between
	 * the end of ic_adb's run and the start of ic_sadffaf's run.
	 */
	public static final int icon_nac_3=resid.ResourceIds.resolve(2130837632);
	
	public static final int icon_nac_4=resid.ResourceIds.resolve(2130837633);
	
	public static final int icon_nac_5=resid.ResourceIds.resolve(2130837634);
	
	public static final int icon_nav_1=resid.ResourceIds.resolve(2130837635);
	
	public static final int icon_nav_2=resid.ResourceIds.resolve(2130837636);
	
	public static final int icon_nav_3=resid.ResourceIds.resolve(2130837637);
	
	public static final int icon_nav_4=resid.ResourceIds.resolve(2130837638);
	
	public static final int icon_nav_5=resid.ResourceIds.resolve(2130837639);
	
	public static final int ist_divider=resid.ResourceIds.resolve(2130837640);
	
	public static final int list_hei=resid.ResourceIds.resolve(2130837641);
	
	public static final int list_yf10=resid.ResourceIds.resolve(2130837642);
	
	public static final int login=resid.ResourceIds.resolve(2130837643);
	
	public static final int login_btn=resid.ResourceIds.resolve(2130837644);
	
	public static final int loginpressed=resid.ResourceIds.resolve(2130837645);
	
	public static final int miaozhun=resid.ResourceIds.resolve(2130837646);
	
	public static final int miui_go=resid.ResourceIds.resolve(2130837647);
	
	public static final int photo_camera_normal=resid.ResourceIds.resolve(2130837648);
	
	public static final int photo_camera_pressed=resid.ResourceIds.resolve(2130837649);
	
	public static final int photo_camera_selector=resid.ResourceIds.resolve(2130837650);
	
	public static final int photo_cancel_normal=resid.ResourceIds.resolve(2130837651);
	
	public static final int photo_cancel_pressed=resid.ResourceIds.resolve(2130837652);
	
	public static final int photo_cancel_selector=resid.ResourceIds.resolve(2130837653);
	
	public static final int photo_choose_bg=resid.ResourceIds.resolve(2130837654);
	
	public static final int photo_gallery_normal=resid.ResourceIds.resolve(2130837655);
	
	public static final int photo_gallery_pressed=resid.ResourceIds.resolve(2130837656);
	
	public static final int photo_gallery_selector=resid.ResourceIds.resolve(2130837657);
	
	public static final int progress=resid.ResourceIds.resolve(2130837658);
	
	public static final int selector_white=resid.ResourceIds.resolve(2130837659);
	
	public static final int shape_corner_white=resid.ResourceIds.resolve(2130837660);
	
	public static final int toast_image=resid.ResourceIds.resolve(2130837661);
	
	public static final int toaststyle=resid.ResourceIds.resolve(2130837662);
	
	public static final int voice_time=resid.ResourceIds.resolve(2130837663);
	
	/**
	 * The last run has 12 entries and starts above every earlier literal, so the values between
	 * icon_nac_2's literal and this one go unused here. From here to zjt3 the literals climb by
	 * one.
	 */
	public static final int wlcwchlb=resid.ResourceIds.resolve(2130837728);
	
	public static final int wlud=resid.ResourceIds.resolve(2130837729);
	
	public static final int wlwxxl=resid.ResourceIds.resolve(2130837730);
	
	public static final int xq_update_1_back=resid.ResourceIds.resolve(2130837731);
	
	public static final int xq_update_1_back2=resid.ResourceIds.resolve(2130837732);
	
	public static final int xq_update_1_back3=resid.ResourceIds.resolve(2130837733);
	
	public static final int xq_update_1_back4=resid.ResourceIds.resolve(2130837734);
	
	public static final int xq_update_1_icon1=resid.ResourceIds.resolve(2130837735);
	
	public static final int xq_update_1_icon2=resid.ResourceIds.resolve(2130837736);
	
	public static final int xq_update_1_icon3=resid.ResourceIds.resolve(2130837737);
	
	public static final int xq_update_1_icon4=resid.ResourceIds.resolve(2130837738);
	
	/**
	 * zjt3 passes the largest literal in the class, eleven above wlcwchlb's, and is the final
	 * resolve call made during initialization.
	 */
	public static final int zjt3=resid.ResourceIds.resolve(2130837739);
	
}
