/*
 * Assigns every layout resource of the app a fixed int id, the kind Android's layout-inflation
 * calls accept. Each value reads as 0x7f03NNNN. The top byte 0x7f is the app's own resource
 * package, 0x03 marks the layout type, and the low 16 bits are an entry index that starts at 0 and
 * rises by one per field with no gaps. The indexes follow the names in character-code order, so
 * adding a name while keeping that order means renumbering every later entry. The packaged
 * resource table must carry the same numbers, or a lookup finds the wrong layout or none.
 */
package com.welvatra.commonlibrary;

/**
 * Holds only constants and no state. Each field is a compile-time constant, so javac copies its
 * number into every class that reads it, and a changed id reaches those classes only when they are
 * recompiled.
 */
public final class R$layout {
    /**
     * Index 0, so this id equals the type base 0x7f030000. No id in the table is 0, the value
     * Android's name lookup returns for an unknown resource.
     */
    public static final int a=0x7f030000;
    public static final int aatest=0x7f030001;
    public static final int aboutanducai=0x7f030002;
    /**
     * The abs__ entries run unbroken from index 0x03 to 0x19 (23 ids), because their shared prefix
     * sorts them together between aboutanducai and activity_main.
     */
    public static final int abs__action_bar_home=0x7f030003;
    public static final int abs__action_bar_tab=0x7f030004;
    public static final int abs__action_bar_tab_bar_view=0x7f030005;
    public static final int abs__action_bar_title_item=0x7f030006;
    public static final int abs__action_menu_item_layout=0x7f030007;
    public static final int abs__action_menu_layout=0x7f030008;
    public static final int abs__action_mode_bar=0x7f030009;
    public static final int abs__action_mode_close_item=0x7f03000a;
    public static final int abs__activity_chooser_view=0x7f03000b;
    public static final int abs__activity_chooser_view_list_item=0x7f03000c;
    public static final int abs__dialog_title_holo=0x7f03000d;
    public static final int abs__list_menu_item_checkbox=0x7f03000e;
    public static final int abs__list_menu_item_icon=0x7f03000f;
    public static final int abs__list_menu_item_layout=0x7f030010;
    public static final int abs__list_menu_item_radio=0x7f030011;
    public static final int abs__popup_menu_item_layout=0x7f030012;
    public static final int abs__screen_action_bar=0x7f030013;
    public static final int abs__screen_action_bar_overlay=0x7f030014;
    public static final int abs__screen_simple=0x7f030015;
    public static final int abs__screen_simple_overlay_action_mode=0x7f030016;
    public static final int abs__search_dropdown_item_icons_2line=0x7f030017;
    public static final int abs__search_view=0x7f030018;
    public static final int abs__simple_dropdown_hint=0x7f030019;
    /**
     * Index 0x1a (26). The menu resource with the same name has 0x7f0c0000, a different number,
     * because its type byte differs, so the two never collide.
     */
    public static final int activity_main=0x7f03001a;
    public static final int activity_sl_main=0x7f03001b;
    public static final int add_imge=0x7f03001c;
    public static final int album=0x7f03001d;
    public static final int album_web=0x7f03001e;
    public static final int baidu_map001=0x7f03001f;
    public static final int canyin_review=0x7f030020;
    public static final int canyin_review_send=0x7f030021;
    public static final int catering_center_list_item=0x7f030022;
    public static final int centre_gv_item=0x7f030023;
    public static final int choice_province=0x7f030024;
    public static final int city_detail_center=0x7f030025;
    public static final int city_list_float=0x7f030026;
    public static final int city_list_item=0x7f030027;
    public static final int city_review=0x7f030028;
    public static final int city_review_send=0x7f030029;
    /**
     * citychoise (0x2a) follows city_review_send (0x29) because '_' sorts before 'c'.
     */
    public static final int citychoise=0x7f03002a;
    public static final int citychoise_item=0x7f03002b;
    public static final int common_library=0x7f03002c;
    public static final int content_frame=0x7f03002d;
    public static final int dest=0x7f03002e;
    public static final int detail=0x7f03002f;
    public static final int detail_item=0x7f030030;
    public static final int detail_item_book=0x7f030031;
    public static final int detail_zhoubian_dialog=0x7f030032;
    public static final int elv_child_item=0x7f030033;
    public static final int elv_group_item=0x7f030034;
    public static final int filter_item=0x7f030035;
    public static final int filter_scenery=0x7f030036;
    public static final int function=0x7f030037;
    public static final int function_item=0x7f030038;
    public static final int function_right=0x7f030039;
    public static final int gerenzhongxin=0x7f03003a;
    public static final int group_item=0x7f03003b;
    public static final int jiudian_review=0x7f03003c;
    public static final int key_item=0x7f03003d;
    /**
     * load_more, load_pages, loading_more and loadingmore are four separate layouts. load_pages
     * (0x3f) comes before loading_more (0x40) because '_' (0x5F) is lower than 'i' (0x69).
     */
    public static final int load_more=0x7f03003e;
    public static final int load_pages=0x7f03003f;
    public static final int loading_more=0x7f030040;
    public static final int loadingmore=0x7f030041;
    public static final int login2=0x7f030042;
    public static final int lv_dest_item=0x7f030043;
    /**
     * Index 0x44 (68). The menu also named main has id 0x7f0c0003.
     */
    public static final int main=0x7f030044;
    public static final int menu=0x7f030045;
    public static final int menu_frame=0x7f030046;
    public static final int menu_frame_two=0x7f030047;
    public static final int menutabhost=0x7f030048;
    public static final int message=0x7f030049;
    public static final int more=0x7f03004a;
    public static final int myalbum_item_title=0x7f03004b;
    public static final int mydialog=0x7f03004c;
    public static final int myinfo=0x7f03004d;
    public static final int myphotoalbum=0x7f03004e;
    public static final int mypinlun=0x7f03004f;
    public static final int mypinlun_item_title=0x7f030050;
    public static final int myyouji=0x7f030051;
    public static final int myyouji_item_title=0x7f030052;
    public static final int myzuji=0x7f030053;
    public static final int myzuji_item_title=0x7f030054;
    public static final int notify=0x7f030055;
    public static final int null_alert=0x7f030056;
    public static final int null_data_layout=0x7f030057;
    public static final int other_item=0x7f030058;
    public static final int photoalbum=0x7f030059;
    public static final int pop_menu=0x7f03005a;
    public static final int pop_menu_item=0x7f03005b;
    public static final int register2=0x7f03005c;
    public static final int replay=0x7f03005d;
    public static final int replay_gridview_item=0x7f03005e;
    public static final int replay_lv_item=0x7f03005f;
    public static final int review=0x7f030060;
    public static final int review_list_item=0x7f030061;
    public static final int review_post=0x7f030062;
    public static final int review_send=0x7f030063;
    public static final int sdcardimg=0x7f030064;
    public static final int sdcardimg_item=0x7f030065;
    public static final int search_all_viewpager=0x7f030066;
    public static final int search_item=0x7f030067;
    public static final int select_city=0x7f030068;
    /**
     * The sherlock_ entries sort under s, away from the abs__ run, since the order depends only on
     * the full name.
     */
    public static final int sherlock_spinner_dropdown_item=0x7f030069;
    public static final int sherlock_spinner_item=0x7f03006a;
    public static final int shop=0x7f03006b;
    public static final int shop_item=0x7f03006c;
    public static final int shop_list_item=0x7f03006d;
    public static final int shopping_center_list_item=0x7f03006e;
    public static final int slideimage=0x7f03006f;
    public static final int slidingmenumain=0x7f030070;
    public static final int smart_search=0x7f030071;
    /**
     * splash takes 0x72, and splash_img1 to splash_img4 follow at 0x73 to 0x76, since a name sorts
     * before every longer name that begins with it.
     */
    public static final int splash=0x7f030072;
    public static final int splash_img1=0x7f030073;
    public static final int splash_img2=0x7f030074;
    public static final int splash_img3=0x7f030075;
    public static final int splash_img4=0x7f030076;
    public static final int sspots_gridviewitem=0x7f030077;
    public static final int start_function_gridviewitem=0x7f030078;
    public static final int start_lottery=0x7f030079;
    public static final int sub_scenery=0x7f03007a;
    public static final int sub_scenery_detail=0x7f03007b;
    public static final int sub_scenery_img_item=0x7f03007c;
    public static final int systemset=0x7f03007d;
    public static final int top_title=0x7f03007e;
    public static final int tour_index=0x7f03007f;
    public static final int tour_index_item=0x7f030080;
    /**
     * The travel_ prefixed names fill 0x81 to 0x8f. Unprefixed ones such as travelcenter come
     * after them because '_' sorts before 'c'.
     */
    public static final int travel_address_item=0x7f030081;
    public static final int travel_album=0x7f030082;
    public static final int travel_detail=0x7f030083;
    public static final int travel_photo_wall=0x7f030084;
    public static final int travel_photowall_item=0x7f030085;
    public static final int travel_register1=0x7f030086;
    public static final int travel_replay=0x7f030087;
    public static final int travel_replay_gridview_item=0x7f030088;
    public static final int travel_top_title=0x7f030089;
    public static final int travel_wonderful_travel=0x7f03008a;
    public static final int travel_wonderful_travel_lv_item=0x7f03008b;
    public static final int travel_wondful_wirte_tops=0x7f03008c;
    public static final int travel_writertravel_address=0x7f03008d;
    public static final int travel_writertravel_address_u=0x7f03008e;
    public static final int travel_writetravel=0x7f03008f;
    /**
     * travelcenter (0x90) and travelcentre (0x91) are distinct layouts, each with its own id.
     */
    public static final int travelcenter=0x7f030090;
    public static final int travelcentre=0x7f030091;
    public static final int traveldetail=0x7f030092;
    public static final int travelitem=0x7f030093;
    public static final int travellist=0x7f030094;
    public static final int travellist_item=0x7f030095;
    public static final int travellogin1=0x7f030096;
    public static final int tuijian_remen=0x7f030097;
    /**
     * u_index_item (0x98) precedes uploadimg because '_' sorts before 'p'.
     */
    public static final int u_index_item=0x7f030098;
    public static final int uploadimg=0x7f030099;
    public static final int version_update=0x7f03009a;
    public static final int wonderful_travel=0x7f03009b;
    public static final int wonderful_travel_lv_item=0x7f03009c;
    public static final int write_map_address=0x7f03009d;
    /**
     * write_travel (0x9e) and writetravel (0xa1) are separate layouts. The entries between them
     * also start with write_, and '_' sorts before 't'.
     */
    public static final int write_travel=0x7f03009e;
    public static final int write_travel_notes_choose_photos=0x7f03009f;
    public static final int write_web=0x7f0300a0;
    public static final int writetravel=0x7f0300a1;
    public static final int writetravel_address_list_item=0x7f0300a2;
    /**
     * The yh_ entries close the table at 0xa3 to 0xa7. yh_struts and yh_struts1 are separate
     * layouts.
     */
    public static final int yh_appraise=0x7f0300a3;
    public static final int yh_city_detail_center=0x7f0300a4;
    public static final int yh_introduct=0x7f0300a5;
    public static final int yh_struts=0x7f0300a6;
    /**
     * Last entry, at index 0xa7 (167), so the table holds 168 ids, 0x7f030000 through 0x7f0300a7.
     */
    public static final int yh_struts1=0x7f0300a7;
}
