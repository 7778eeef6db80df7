/*
 * Holds integer IDs for layout resources, one public static final int per layout, so code can hand
 * a layout to the platform by number. Each field is a compile-time constant, so its value is
 * copied into any class that reads it when that class is compiled; editing a value here does not
 * reach those callers until they are rebuilt. The values run without gaps and rise by one per line
 * in the order the fields are listed, which is also the order of their names. The class has no
 * behaviour of its own: it is correct only if each number matches the resource it names in the
 * app's compiled resources.
 */
package com.slidingmenu.lib;

/**
 * Declared final so it cannot be subclassed; every member is static, so readers use the class name
 * and need no instance.
 */
public final class R$layout {
	/**
	 * Lowest value, 2130903040; each later line adds one, so a field's value is 2130903040 plus
	 * its zero-based position in the list, e.g. main is at position 68 and holds 2130903108.
	 */
	public static final int a = 2130903040;
	public static final int aatest = 2130903041;
	public static final int aboutanducai = 2130903042;
	/**
	 * abs__action_bar_home through abs__simple_dropdown_hint are 23 consecutive values, 2130903043
	 * to 2130903065; the shared prefix only groups them in the listing, and they resolve like any
	 * other field here.
	 */
	public static final int abs__action_bar_home = 2130903043;
	public static final int abs__action_bar_tab = 2130903044;
	public static final int abs__action_bar_tab_bar_view = 2130903045;
	public static final int abs__action_bar_title_item = 2130903046;
	public static final int abs__action_menu_item_layout = 2130903047;
	public static final int abs__action_menu_layout = 2130903048;
	public static final int abs__action_mode_bar = 2130903049;
	public static final int abs__action_mode_close_item = 2130903050;
	public static final int abs__activity_chooser_view = 2130903051;
	public static final int abs__activity_chooser_view_list_item = 2130903052;
	public static final int abs__dialog_title_holo = 2130903053;
	public static final int abs__list_menu_item_checkbox = 2130903054;
	public static final int abs__list_menu_item_icon = 2130903055;
	public static final int abs__list_menu_item_layout = 2130903056;
	public static final int abs__list_menu_item_radio = 2130903057;
	public static final int abs__popup_menu_item_layout = 2130903058;
	public static final int abs__screen_action_bar = 2130903059;
	public static final int abs__screen_action_bar_overlay = 2130903060;
	public static final int abs__screen_simple = 2130903061;
	public static final int abs__screen_simple_overlay_action_mode = 2130903062;
	public static final int abs__search_dropdown_item_icons_2line = 2130903063;
	public static final int abs__search_view = 2130903064;
	public static final int abs__simple_dropdown_hint = 2130903065;
	/**
	 * activity_main, activity_sl_main, common_library and main also exist in R$menu, with values
	 * 2131492864 to 2131492867; those numbers differ from the ones here, so a layout ID and a menu
	 * ID with the same name are not interchangeable.
	 */
	public static final int activity_main = 2130903066;
	public static final int activity_sl_main = 2130903067;
	public static final int add_imge = 2130903068;
	/**
	 * album also names a string in R$string (2131099688); this layout value, 2130903069, is a
	 * different ID, so the class named in the reference decides which resource is meant.
	 */
	public static final int album = 2130903069;
	public static final int album_web = 2130903070;
	public static final int baidu_map001 = 2130903071;
	public static final int canyin_review = 2130903072;
	public static final int canyin_review_send = 2130903073;
	public static final int catering_center_list_item = 2130903074;
	public static final int centre_gv_item = 2130903075;
	public static final int choice_province = 2130903076;
	public static final int city_detail_center = 2130903077;
	public static final int city_list_float = 2130903078;
	public static final int city_list_item = 2130903079;
	public static final int city_review = 2130903080;
	public static final int city_review_send = 2130903081;
	public static final int citychoise = 2130903082;
	public static final int citychoise_item = 2130903083;
	public static final int common_library = 2130903084;
	public static final int content_frame = 2130903085;
	public static final int dest = 2130903086;
	public static final int detail = 2130903087;
	public static final int detail_item = 2130903088;
	public static final int detail_item_book = 2130903089;
	public static final int detail_zhoubian_dialog = 2130903090;
	public static final int elv_child_item = 2130903091;
	public static final int elv_group_item = 2130903092;
	public static final int filter_item = 2130903093;
	public static final int filter_scenery = 2130903094;
	public static final int function = 2130903095;
	public static final int function_item = 2130903096;
	public static final int function_right = 2130903097;
	public static final int gerenzhongxin = 2130903098;
	public static final int group_item = 2130903099;
	public static final int jiudian_review = 2130903100;
	public static final int key_item = 2130903101;
	/**
	 * load_more, load_pages, loading_more and loadingmore are four distinct IDs, 2130903102 to
	 * 2130903105; loading_more and loadingmore differ by one underscore, so mixing them up still
	 * compiles and quietly picks the other layout.
	 */
	public static final int load_more = 2130903102;
	public static final int load_pages = 2130903103;
	public static final int loading_more = 2130903104;
	public static final int loadingmore = 2130903105;
	public static final int login2 = 2130903106;
	public static final int lv_dest_item = 2130903107;
	public static final int main = 2130903108;
	public static final int menu = 2130903109;
	public static final int menu_frame = 2130903110;
	public static final int menu_frame_two = 2130903111;
	public static final int menutabhost = 2130903112;
	public static final int message = 2130903113;
	public static final int more = 2130903114;
	public static final int myalbum_item_title = 2130903115;
	public static final int mydialog = 2130903116;
	public static final int myinfo = 2130903117;
	public static final int myphotoalbum = 2130903118;
	public static final int mypinlun = 2130903119;
	public static final int mypinlun_item_title = 2130903120;
	public static final int myyouji = 2130903121;
	public static final int myyouji_item_title = 2130903122;
	public static final int myzuji = 2130903123;
	public static final int myzuji_item_title = 2130903124;
	public static final int notify = 2130903125;
	public static final int null_alert = 2130903126;
	public static final int null_data_layout = 2130903127;
	public static final int other_item = 2130903128;
	public static final int photoalbum = 2130903129;
	public static final int pop_menu = 2130903130;
	public static final int pop_menu_item = 2130903131;
	public static final int register2 = 2130903132;
	public static final int replay = 2130903133;
	public static final int replay_gridview_item = 2130903134;
	public static final int replay_lv_item = 2130903135;
	public static final int review = 2130903136;
	public static final int review_list_item = 2130903137;
	public static final int review_post = 2130903138;
	public static final int review_send = 2130903139;
	public static final int sdcardimg = 2130903140;
	public static final int sdcardimg_item = 2130903141;
	public static final int search_all_viewpager = 2130903142;
	public static final int search_item = 2130903143;
	public static final int select_city = 2130903144;
	/**
	 * sherlock_spinner_dropdown_item and sherlock_spinner_item sit between select_city and shop
	 * because the list is ordered by full name, not by prefix; the abs__ block stays together only
	 * because its names sort next to each other.
	 */
	public static final int sherlock_spinner_dropdown_item = 2130903145;
	public static final int sherlock_spinner_item = 2130903146;
	public static final int shop = 2130903147;
	public static final int shop_item = 2130903148;
	public static final int shop_list_item = 2130903149;
	public static final int shopping_center_list_item = 2130903150;
	public static final int slideimage = 2130903151;
	public static final int slidingmenumain = 2130903152;
	public static final int smart_search = 2130903153;
	/**
	 * splash through splash_img4 are five consecutive values, 2130903154 to 2130903158; the class
	 * offers no array or lookup, so code that steps through the numbered splash layouts has to
	 * name each field.
	 */
	public static final int splash = 2130903154;
	public static final int splash_img1 = 2130903155;
	public static final int splash_img2 = 2130903156;
	public static final int splash_img3 = 2130903157;
	public static final int splash_img4 = 2130903158;
	public static final int sspots_gridviewitem = 2130903159;
	public static final int start_function_gridviewitem = 2130903160;
	public static final int start_lottery = 2130903161;
	public static final int sub_scenery = 2130903162;
	public static final int sub_scenery_detail = 2130903163;
	public static final int sub_scenery_img_item = 2130903164;
	public static final int systemset = 2130903165;
	public static final int top_title = 2130903166;
	public static final int tour_index = 2130903167;
	public static final int tour_index_item = 2130903168;
	public static final int travel_address_item = 2130903169;
	public static final int travel_album = 2130903170;
	public static final int travel_detail = 2130903171;
	public static final int travel_photo_wall = 2130903172;
	public static final int travel_photowall_item = 2130903173;
	public static final int travel_register1 = 2130903174;
	public static final int travel_replay = 2130903175;
	public static final int travel_replay_gridview_item = 2130903176;
	public static final int travel_top_title = 2130903177;
	public static final int travel_wonderful_travel = 2130903178;
	public static final int travel_wonderful_travel_lv_item = 2130903179;
	public static final int travel_wondful_wirte_tops = 2130903180;
	public static final int travel_writertravel_address = 2130903181;
	public static final int travel_writertravel_address_u = 2130903182;
	public static final int travel_writetravel = 2130903183;
	/**
	 * travelcenter (2130903184) and travelcentre (2130903185) are another near-identical pair with
	 * separate values, as are travel_wonderful_travel and wonderful_travel (2130903178 and
	 * 2130903195).
	 */
	public static final int travelcenter = 2130903184;
	public static final int travelcentre = 2130903185;
	public static final int traveldetail = 2130903186;
	public static final int travelitem = 2130903187;
	public static final int travellist = 2130903188;
	public static final int travellist_item = 2130903189;
	public static final int travellogin1 = 2130903190;
	public static final int tuijian_remen = 2130903191;
	public static final int u_index_item = 2130903192;
	public static final int uploadimg = 2130903193;
	public static final int version_update = 2130903194;
	public static final int wonderful_travel = 2130903195;
	public static final int wonderful_travel_lv_item = 2130903196;
	public static final int write_map_address = 2130903197;
	public static final int write_travel = 2130903198;
	public static final int write_travel_notes_choose_photos = 2130903199;
	public static final int write_web = 2130903200;
	public static final int writetravel = 2130903201;
	public static final int writetravel_address_list_item = 2130903202;
	public static final int yh_appraise = 2130903203;
	public static final int yh_city_detail_center = 2130903204;
	public static final int yh_introduct = 2130903205;
	public static final int yh_struts = 2130903206;
	/**
	 * Highest value, 2130903207, which is 167 above a; with 168 fields this leaves no gaps and no
	 * repeats in the table.
	 */
	public static final int yh_struts1 = 2130903207;
}
