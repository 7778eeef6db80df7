/*
 * Maps each string resource name to its ID under type byte 0x06 in the app package 0x7f. That ID
 * is the value Context.getString or Resources.getText takes to fetch the text for the current
 * configuration. The class holds only compile-time constants, so callers compiled against it keep
 * these exact numbers. Its 107 fields carry IDs from 0x7f060000 to 0x7f06006a. Unlike the layout
 * IDs, the string IDs do not follow the alphabetical order of the fields.
 */
package com.dalvevan;

public final class R$string {
    /**
     * Fields are sorted alphabetically with capitals first, so Account, CONFIRM and Prompt come
     * before about. Yet Account is entry 0x37 and about is 0x49, so an entry index cannot be
     * worked out from a field's position here; read the constant itself.
     */
    public static final int Account=0x7f060037;
    /**
     * CONFIRM (0x3e) and confirm (0x55) differ only in case, but resource names are
     * case-sensitive, so they are two entries with separate text.
     */
    public static final int CONFIRM=0x7f06003e;
    public static final int Prompt=0x7f060051;
    public static final int about=0x7f060049;
    /**
     * The abs__ strings share the 0x7f06 range with the app's own strings. Here they take entries
     * 0x03 to 0x11.
     */
    public static final int abs__action_bar_home_description=0x7f060003;
    public static final int abs__action_bar_up_description=0x7f060004;
    public static final int abs__action_menu_overflow_description=0x7f060005;
    public static final int abs__action_mode_done=0x7f060006;
    public static final int abs__activity_chooser_view_dialog_title_default=0x7f060008;
    public static final int abs__activity_chooser_view_see_all=0x7f060007;
    public static final int abs__activitychooserview_choose_application=0x7f06000a;
    public static final int abs__searchview_description_clear=0x7f06000f;
    public static final int abs__searchview_description_query=0x7f06000e;
    public static final int abs__searchview_description_search=0x7f06000d;
    public static final int abs__searchview_description_submit=0x7f060010;
    public static final int abs__searchview_description_voice=0x7f060011;
    /**
     * abs__share_action_provider_share_with (0x09) and abs__shareactionprovider_share_with (0x0b)
     * are distinct entries despite the similar spelling.
     */
    public static final int abs__share_action_provider_share_with=0x7f060009;
    public static final int abs__shareactionprovider_share_with=0x7f06000b;
    public static final int abs__shareactionprovider_share_with_application=0x7f06000c;
    public static final int action_settings=0x7f060001;
    public static final int album=0x7f060028;
    /**
     * app_name has entry 0, giving ID 0x7f060000, which is 2131099648 in decimal. ID 0 itself
     * never names a resource, so passing 0 instead of one of these constants makes getString throw
     * Resources.NotFoundException.
     */
    public static final int app_name=0x7f060000;
    /**
     * bestSeason (0x1a) and best_season (0x20) are separate entries, as are recPath/rec_path and
     * weatherSummery/weather_summery. A lookup returns only its own entry's text, so editing one
     * string leaves its look-alike unchanged.
     */
    public static final int bestSeason=0x7f06001a;
    public static final int best_season=0x7f060020;
    public static final int cancel=0x7f060056;
    public static final int comfirm_password_iserror=0x7f060066;
    public static final int comfirm_password_isnull=0x7f060064;
    public static final int comment=0x7f060057;
    public static final int commont=0x7f060059;
    public static final int confirm=0x7f060055;
    public static final int dialog_cont=0x7f060040;
    public static final int dialog_title=0x7f060052;
    public static final int dot=0x7f06006a;
    public static final int email=0x7f06003f;
    public static final int exit_alert=0x7f060017;
    public static final int hello=0x7f060035;
    public static final int hello_world=0x7f060002;
    public static final int hotscity=0x7f060026;
    public static final int hotscnery=0x7f060025;
    public static final int index_one_part=0x7f060022;
    public static final int index_three_part=0x7f060024;
    public static final int index_two_part=0x7f060023;
    public static final int inputpassword=0x7f06003a;
    public static final int inputusername=0x7f060036;
    public static final int jinan_summery=0x7f06001c;
    public static final int list_comment=0x7f060058;
    public static final int load_down_name=0x7f06004e;
    public static final int load_start_name=0x7f06004d;
    public static final int login_message=0x7f06004b;
    public static final int main_back=0x7f06005d;
    public static final int main_home_menu_item0=0x7f060033;
    public static final int main_home_menu_item1=0x7f060034;
    public static final int main_menu_item4=0x7f060030;
    public static final int main_menu_item5=0x7f060031;
    public static final int menu_settings=0x7f060012;
    /**
     * Strings meant to be shown on failures, such as net_error, no_data_found and the *_isnull and
     * *_iserror entries, are fetched through these IDs like any other string. A wrong ID shows
     * unrelated text rather than failing at compile time.
     */
    public static final int net_error=0x7f06005b;
    public static final int network_setting=0x7f060054;
    public static final int noInternetAbout=0x7f060053;
    public static final int no_data_found=0x7f06005c;
    public static final int null_info=0x7f060018;
    public static final int password=0x7f060038;
    public static final int password1=0x7f060039;
    public static final int password_iserror=0x7f060065;
    public static final int password_isnull=0x7f060063;
    public static final int recPath=0x7f060019;
    public static final int rec_path=0x7f06001f;
    public static final int reg_email_iserror=0x7f060061;
    public static final int reg_email_isnull=0x7f060060;
    public static final int reg_name_guize=0x7f060068;
    public static final int reg_name_hint=0x7f060067;
    public static final int reg_name_iserror=0x7f060069;
    public static final int reg_name_isnull=0x7f06005f;
    public static final int reg_password_isnull=0x7f060062;
    public static final int relaname=0x7f06003d;
    public static final int repeatpassword=0x7f06003b;
    public static final int repeatpassword1=0x7f06003c;
    public static final int search=0x7f060027;
    public static final int search_cany=0x7f06002e;
    public static final int search_city=0x7f06002a;
    public static final int search_gouwu=0x7f06002d;
    public static final int search_jingdian=0x7f06002b;
    public static final int search_jiudain=0x7f06002c;
    public static final int search_xiuxian=0x7f06002f;
    public static final int systemset_bt_update=0x7f060050;
    public static final int systemset_tv_update=0x7f06004f;
    public static final int tip_load_more=0x7f060032;
    public static final int title_activity_main=0x7f060013;
    public static final int title_activity_sl_main=0x7f060014;
    public static final int travel=0x7f060029;
    public static final int user_name_isnull=0x7f06005e;
    public static final int versionName=0x7f060015;
    public static final int versionNo=0x7f06004c;
    public static final int visit_meishi_summery=0x7f06001d;
    public static final int visit_shop_summery=0x7f06001e;
    public static final int wall_comment=0x7f06005a;
    public static final int weatherSummery=0x7f06001b;
    public static final int weather_summery=0x7f060021;
    public static final int welcome=0x7f060016;
    public static final int write_travel_notes_camera=0x7f060047;
    public static final int write_travel_notes_choose_photo=0x7f060045;
    public static final int write_travel_notes_content_msg=0x7f060044;
    public static final int write_travel_notes_local_album=0x7f060046;
    public static final int write_travel_notes_login=0x7f06004a;
    public static final int write_travel_notes_publish=0x7f060048;
    public static final int write_travel_notes_return=0x7f060041;
    public static final int write_travel_notes_title_msg=0x7f060042;
    /**
     * This is the last field alphabetically and has entry 0x43. The highest string entry, 0x6a,
     * belongs to dot.
     */
    public static final int write_travel_notes_title_value=0x7f060043;
}
