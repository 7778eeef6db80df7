/*
 * Maps each string resource name to its packed Android resource ID, so code can fetch text through
 * calls such as Context.getString or Resources.getText by constant. R$string has only static final
 * int fields and no behavior. Every value carries 0x7F and the type byte 0x06; for example
 * app_name is 2131099648 = 0x7F060000. Like the other resource tables, these constants are copied
 * into reading classes at compile time.
 */
package com.galvalin;

/**
 * Fields are listed in case-sensitive name order, capitalised names first (Account, CONFIRM,
 * Prompt), but the IDs follow a separate entry order, so neighbours here can be far apart
 * numerically: Account is 2131099703 while the next field, CONFIRM, is 2131099710.
 */
public final class R$string {
    public static final int Account = 2131099703;
    /**
     * CONFIRM and confirm (2131099733) are different Java identifiers naming different string
     * resources; changing one does not touch the other.
     */
    public static final int CONFIRM = 2131099710;
    public static final int Prompt = 2131099729;
    public static final int about = 2131099721;
    public static final int abs__action_bar_home_description = 2131099651;
    public static final int abs__action_bar_up_description = 2131099652;
    public static final int abs__action_menu_overflow_description = 2131099653;
    public static final int abs__action_mode_done = 2131099654;
    /**
     * The listing and the numbering disagree here: dialog_title_default (2131099656) is listed
     * before see_all (2131099655), so entry indexes are not taken from name order.
     */
    public static final int abs__activity_chooser_view_dialog_title_default = 2131099656;
    public static final int abs__activity_chooser_view_see_all = 2131099655;
    public static final int abs__activitychooserview_choose_application = 2131099658;
    public static final int abs__searchview_description_clear = 2131099663;
    public static final int abs__searchview_description_query = 2131099662;
    public static final int abs__searchview_description_search = 2131099661;
    public static final int abs__searchview_description_submit = 2131099664;
    public static final int abs__searchview_description_voice = 2131099665;
    public static final int abs__share_action_provider_share_with = 2131099657;
    public static final int abs__shareactionprovider_share_with = 2131099659;
    public static final int abs__shareactionprovider_share_with_application = 2131099660;
    public static final int action_settings = 2131099649;
    public static final int album = 2131099688;
    /**
     * app_name holds the lowest value in the class, entry index 0 (0x7F060000).
     */
    public static final int app_name = 2131099648;
    /**
     * bestSeason (2131099674) and best_season (2131099680) are separate resources despite the
     * similar names; the same holds for recPath and rec_path, and for weatherSummery and
     * weather_summery.
     */
    public static final int bestSeason = 2131099674;
    public static final int best_season = 2131099680;
    public static final int cancel = 2131099734;
    public static final int comfirm_password_iserror = 2131099750;
    public static final int comfirm_password_isnull = 2131099748;
    public static final int comment = 2131099735;
    public static final int commont = 2131099737;
    public static final int confirm = 2131099733;
    public static final int dialog_cont = 2131099712;
    public static final int dialog_title = 2131099730;
    /**
     * dot holds the highest value, 2131099754 = 0x7F06006A, entry index 106; with 107 fields
     * counted from index 0, the range has room for exactly one ID per field.
     */
    public static final int dot = 2131099754;
    public static final int email = 2131099711;
    public static final int exit_alert = 2131099671;
    public static final int hello = 2131099701;
    public static final int hello_world = 2131099650;
    public static final int hotscity = 2131099686;
    public static final int hotscnery = 2131099685;
    public static final int index_one_part = 2131099682;
    public static final int index_three_part = 2131099684;
    public static final int index_two_part = 2131099683;
    public static final int inputpassword = 2131099706;
    public static final int inputusername = 2131099702;
    public static final int jinan_summery = 2131099676;
    public static final int list_comment = 2131099736;
    public static final int load_down_name = 2131099726;
    public static final int load_start_name = 2131099725;
    public static final int login_message = 2131099723;
    public static final int main_back = 2131099741;
    public static final int main_home_menu_item0 = 2131099699;
    public static final int main_home_menu_item1 = 2131099700;
    public static final int main_menu_item4 = 2131099696;
    public static final int main_menu_item5 = 2131099697;
    public static final int menu_settings = 2131099666;
    public static final int net_error = 2131099739;
    public static final int network_setting = 2131099732;
    public static final int noInternetAbout = 2131099731;
    public static final int no_data_found = 2131099740;
    public static final int null_info = 2131099672;
    public static final int password = 2131099704;
    public static final int password1 = 2131099705;
    public static final int password_iserror = 2131099749;
    public static final int password_isnull = 2131099747;
    public static final int recPath = 2131099673;
    public static final int rec_path = 2131099679;
    public static final int reg_email_iserror = 2131099745;
    public static final int reg_email_isnull = 2131099744;
    public static final int reg_name_guize = 2131099752;
    public static final int reg_name_hint = 2131099751;
    public static final int reg_name_iserror = 2131099753;
    public static final int reg_name_isnull = 2131099743;
    public static final int reg_password_isnull = 2131099746;
    public static final int relaname = 2131099709;
    public static final int repeatpassword = 2131099707;
    public static final int repeatpassword1 = 2131099708;
    public static final int search = 2131099687;
    public static final int search_cany = 2131099694;
    public static final int search_city = 2131099690;
    public static final int search_gouwu = 2131099693;
    public static final int search_jingdian = 2131099691;
    public static final int search_jiudain = 2131099692;
    public static final int search_xiuxian = 2131099695;
    public static final int systemset_bt_update = 2131099728;
    public static final int systemset_tv_update = 2131099727;
    public static final int tip_load_more = 2131099698;
    public static final int title_activity_main = 2131099667;
    public static final int title_activity_sl_main = 2131099668;
    public static final int travel = 2131099689;
    public static final int user_name_isnull = 2131099742;
    public static final int versionName = 2131099669;
    public static final int versionNo = 2131099724;
    public static final int visit_meishi_summery = 2131099677;
    public static final int visit_shop_summery = 2131099678;
    public static final int wall_comment = 2131099738;
    public static final int weatherSummery = 2131099675;
    public static final int weather_summery = 2131099681;
    public static final int welcome = 2131099670;
    /**
     * The write_travel_notes_ strings take IDs 2131099713 to 2131099722 except 2131099721, which
     * belongs to about; by number the group runs return, title_msg, title_value, content_msg,
     * choose_photo, local_album, camera, publish, login, not in name order.
     */
    public static final int write_travel_notes_camera = 2131099719;
    public static final int write_travel_notes_choose_photo = 2131099717;
    public static final int write_travel_notes_content_msg = 2131099716;
    public static final int write_travel_notes_local_album = 2131099718;
    public static final int write_travel_notes_login = 2131099722;
    public static final int write_travel_notes_publish = 2131099720;
    public static final int write_travel_notes_return = 2131099713;
    public static final int write_travel_notes_title_msg = 2131099714;
    public static final int write_travel_notes_title_value = 2131099715;
}
