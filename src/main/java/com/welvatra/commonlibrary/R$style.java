/*
 * Assigns each style resource a fixed int id of the form 0x7f07NNNN, where 0x07 marks the style
 * type and the low bits index 153 entries from 0 to 0x98 with no gaps. The order is not by name.
 * The Sherlock-named widget, text-appearance and theme entries fill 0x03 to 0x5a, and the app's
 * own item styles follow from 0x5b. Each id stands for a style in the packaged resource table, and
 * a theme among them can be passed to Context.setTheme.
 */
package com.welvatra.commonlibrary;

/**
 * Constants only. Being compile-time constants, they are copied into each class that reads them,
 * so changed ids reach callers only after a rebuild.
 */
public final class R$style {
    /**
     * AppBaseTheme at index 0 and AppTheme at index 1 are separate styles with their own ids.
     */
    public static final int AppBaseTheme=0x7f070000;
    public static final int AppTheme=0x7f070001;
    public static final int Widget=0x7f070002;
    /**
     * Java field names cannot contain dots, so Android's resource build writes each dot of a style
     * name as an underscore. A name such as Widget_Sherlock_ActionBar may therefore be spelled
     * with dots where the styles are defined.
     */
    public static final int Sherlock___Widget_ActionBar=0x7f070003;
    /**
     * Each variant (plain, Solid, Light and Inverse) gets its own consecutive id, from 0x04 to
     * 0x08, so choosing a variant means choosing a different number.
     */
    public static final int Widget_Sherlock_ActionBar=0x7f070004;
    public static final int Widget_Sherlock_ActionBar_Solid=0x7f070005;
    public static final int Widget_Sherlock_Light_ActionBar=0x7f070006;
    public static final int Widget_Sherlock_Light_ActionBar_Solid=0x7f070007;
    public static final int Widget_Sherlock_Light_ActionBar_Solid_Inverse=0x7f070008;
    public static final int Widget_Sherlock_ActionBar_TabView=0x7f070009;
    public static final int Widget_Sherlock_Light_ActionBar_TabView=0x7f07000a;
    public static final int Widget_Sherlock_Light_ActionBar_TabView_Inverse=0x7f07000b;
    public static final int Widget_Sherlock_ActionBar_TabBar=0x7f07000c;
    public static final int Widget_Sherlock_Light_ActionBar_TabBar=0x7f07000d;
    public static final int Widget_Sherlock_Light_ActionBar_TabBar_Inverse=0x7f07000e;
    public static final int Widget_Sherlock_ActionBar_TabText=0x7f07000f;
    public static final int Widget_Sherlock_Light_ActionBar_TabText=0x7f070010;
    public static final int Widget_Sherlock_Light_ActionBar_TabText_Inverse=0x7f070011;
    /**
     * ActionButton and its CloseMode and Overflow variants alternate with their Light forms from
     * 0x12 to 0x17.
     */
    public static final int Widget_Sherlock_ActionButton=0x7f070012;
    public static final int Widget_Sherlock_Light_ActionButton=0x7f070013;
    public static final int Widget_Sherlock_ActionButton_CloseMode=0x7f070014;
    public static final int Widget_Sherlock_Light_ActionButton_CloseMode=0x7f070015;
    public static final int Widget_Sherlock_ActionButton_Overflow=0x7f070016;
    public static final int Widget_Sherlock_Light_ActionButton_Overflow=0x7f070017;
    public static final int Sherlock___Widget_ActionMode=0x7f070018;
    public static final int Widget_Sherlock_ActionMode=0x7f070019;
    public static final int Widget_Sherlock_Light_ActionMode=0x7f07001a;
    public static final int Widget_Sherlock_Light_ActionMode_Inverse=0x7f07001b;
    public static final int Widget_Sherlock_ListPopupWindow=0x7f07001c;
    public static final int Widget_Sherlock_Light_ListPopupWindow=0x7f07001d;
    public static final int Widget_Sherlock_PopupMenu=0x7f07001e;
    public static final int Widget_Sherlock_Light_PopupMenu=0x7f07001f;
    public static final int Sherlock___Widget_ActivityChooserView=0x7f070020;
    public static final int Widget_Sherlock_ActivityChooserView=0x7f070021;
    public static final int Widget_Sherlock_Light_ActivityChooserView=0x7f070022;
    public static final int Widget_Sherlock_Button_Small=0x7f070023;
    public static final int Widget_Sherlock_Light_Button_Small=0x7f070024;
    public static final int Sherlock___Widget_Holo_Spinner=0x7f070025;
    public static final int Widget_Sherlock_Spinner_DropDown_ActionBar=0x7f070026;
    public static final int Widget_Sherlock_Light_Spinner_DropDown_ActionBar=0x7f070027;
    public static final int Sherlock___Widget_Holo_ListView=0x7f070028;
    public static final int Widget_Sherlock_ListView_DropDown=0x7f070029;
    public static final int Widget_Sherlock_Light_ListView_DropDown=0x7f07002a;
    public static final int Sherlock___Widget_Holo_DropDownItem=0x7f07002b;
    public static final int Widget_Sherlock_DropDownItem_Spinner=0x7f07002c;
    public static final int Widget_Sherlock_Light_DropDownItem_Spinner=0x7f07002d;
    public static final int Widget_Sherlock_PopupWindow_ActionMode=0x7f07002e;
    public static final int Widget_Sherlock_Light_PopupWindow_ActionMode=0x7f07002f;
    /**
     * The ProgressBar styles include Horizontal forms with separate ids, from 0x30 to 0x33.
     */
    public static final int Widget_Sherlock_ProgressBar=0x7f070030;
    public static final int Widget_Sherlock_Light_ProgressBar=0x7f070031;
    public static final int Widget_Sherlock_ProgressBar_Horizontal=0x7f070032;
    public static final int Widget_Sherlock_Light_ProgressBar_Horizontal=0x7f070033;
    public static final int Widget_Sherlock_TextView_SpinnerItem=0x7f070034;
    public static final int Sherlock___Widget_SearchAutoCompleteTextView=0x7f070035;
    public static final int Widget_Sherlock_SearchAutoCompleteTextView=0x7f070036;
    public static final int Widget_Sherlock_Light_SearchAutoCompleteTextView=0x7f070037;
    public static final int DialogWindowTitle_Sherlock=0x7f070038;
    public static final int DialogWindowTitle_Sherlock_Light=0x7f070039;
    /**
     * Text-appearance styles run from 0x3a to 0x4f. Title and Subtitle each have a separate
     * Inverse id.
     */
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu=0x7f07003a;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Title=0x7f07003b;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse=0x7f07003c;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle=0x7f07003d;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse=0x7f07003e;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Title=0x7f07003f;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse=0x7f070040;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle=0x7f070041;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse=0x7f070042;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu=0x7f070043;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu_Large=0x7f070044;
    public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large=0x7f070045;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu_Small=0x7f070046;
    public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small=0x7f070047;
    public static final int TextAppearance_Sherlock_Widget_TextView_SpinnerItem=0x7f070048;
    public static final int TextAppearance_Sherlock_Widget_DropDownItem=0x7f070049;
    public static final int TextAppearance_Sherlock_DialogWindowTitle=0x7f07004a;
    public static final int TextAppearance_Sherlock_Light_DialogWindowTitle=0x7f07004b;
    public static final int Sherlock___TextAppearance_Small=0x7f07004c;
    public static final int TextAppearance_Sherlock_Small=0x7f07004d;
    public static final int TextAppearance_Sherlock_Light_Small=0x7f07004e;
    public static final int TextAppearance_Sherlock_Widget_DropDownHint=0x7f07004f;
    /**
     * The theme entries fill 0x50 to 0x5a, and any of these ids can be passed to Context.setTheme.
     */
    public static final int Sherlock___Theme=0x7f070050;
    public static final int Sherlock___Theme_Light=0x7f070051;
    public static final int Sherlock___Theme_DarkActionBar=0x7f070052;
    public static final int Sherlock___Theme_Dialog=0x7f070053;
    public static final int Theme_Sherlock=0x7f070054;
    public static final int Theme_Sherlock_Light=0x7f070055;
    public static final int Theme_Sherlock_Light_DarkActionBar=0x7f070056;
    public static final int Theme_Sherlock_NoActionBar=0x7f070057;
    public static final int Theme_Sherlock_Light_NoActionBar=0x7f070058;
    public static final int Theme_Sherlock_Dialog=0x7f070059;
    public static final int Theme_Sherlock_Light_Dialog=0x7f07005a;
    /**
     * First app-specific style, at index 0x5b (91), right after Theme_Sherlock_Light_Dialog at
     * 0x5a.
     */
    public static final int function_item_icon=0x7f07005b;
    public static final int function_item_container=0x7f07005c;
    public static final int function_line=0x7f07005d;
    public static final int function_item_txt=0x7f07005e;
    /**
     * upgrade_btn (0x5f) through more_small_txt (0x62) are the only styles between the function_
     * group and the index_item_ group.
     */
    public static final int upgrade_btn=0x7f07005f;
    public static final int more_c=0x7f070060;
    public static final int more_big_txt=0x7f070061;
    public static final int more_small_txt=0x7f070062;
    public static final int index_item_img=0x7f070063;
    public static final int index_item_name=0x7f070064;
    public static final int index_item_txt=0x7f070065;
    /**
     * roomRatingBar (0x66) and addressRatingBar (0x67) sit apart from the other rating-bar styles
     * at 0x93 to 0x96, which shows that ids do not group by name.
     */
    public static final int roomRatingBar=0x7f070066;
    public static final int addressRatingBar=0x7f070067;
    public static final int ballSize=0x7f070068;
    public static final int review_item=0x7f070069;
    public static final int review_item_time=0x7f07006a;
    public static final int choise_city=0x7f07006b;
    public static final int main_tv_bg=0x7f07006c;
    public static final int pop_menu_tv=0x7f07006d;
    /**
     * Mixed-case names such as list_Names and item_Names01 must be matched exactly, since field
     * names are case-sensitive.
     */
    public static final int list_Names=0x7f07006e;
    public static final int list_ranks=0x7f07006f;
    public static final int money=0x7f070070;
    public static final int item_Names=0x7f070071;
    public static final int item_Names01=0x7f070072;
    public static final int item_price=0x7f070073;
    public static final int search_item_Names=0x7f070074;
    public static final int search_item_address=0x7f070075;
    /**
     * editText_style (0x76) and parent_editText_style (0x77) are two separate styles with their
     * own ids.
     */
    public static final int editText_style=0x7f070076;
    public static final int parent_editText_style=0x7f070077;
    public static final int textBold=0x7f070078;
    /**
     * FullScreenDialog (0x79) is a style id like the rest. It can be passed to a Dialog
     * constructor that takes a theme id.
     */
    public static final int FullScreenDialog=0x7f070079;
    public static final int index_title=0x7f07007a;
    public static final int button_textSize=0x7f07007b;
    /**
     * The product styles occupy 0x7c to 0x85 as one unbroken run.
     */
    public static final int productLinearyL=0x7f07007c;
    public static final int productItemLeftPic=0x7f07007d;
    public static final int productItemText=0x7f07007e;
    public static final int productItemL=0x7f07007f;
    public static final int productItemImg=0x7f070080;
    public static final int productItemName=0x7f070081;
    public static final int productItemPrice=0x7f070082;
    public static final int product=0x7f070083;
    public static final int product_line=0x7f070084;
    public static final int product_padding_more=0x7f070085;
    public static final int photoimage=0x7f070086;
    public static final int city_list_item_name=0x7f070087;
    public static final int selectcity_list_style=0x7f070088;
    /**
     * addresstext_left, addresstext_center and addresstext_right take 0x89 to 0x8b in that order.
     */
    public static final int addresstext_left=0x7f070089;
    public static final int addresstext_center=0x7f07008a;
    public static final int addresstext_right=0x7f07008b;
    public static final int writetravel_black=0x7f07008c;
    public static final int radio_text=0x7f07008d;
    public static final int radioButton=0x7f07008e;
    /**
     * writetravel_bule (0x8f) and writetravel_black (0x8c) are different ids despite the shared
     * prefix.
     */
    public static final int writetravel_bule=0x7f07008f;
    public static final int talk=0x7f070090;
    public static final int weathers=0x7f070091;
    public static final int forum_text=0x7f070092;
    public static final int lifeRatingBar=0x7f070093;
    public static final int foodRatingBar=0x7f070094;
    public static final int mallRatingBar=0x7f070095;
    public static final int resortsRatingBar=0x7f070096;
    /**
     * dialog_zhoubian (0x97) is separate from the layout detail_zhoubian_dialog (0x7f030032); they
     * differ in both type byte and name.
     */
    public static final int dialog_zhoubian=0x7f070097;
    /**
     * Last entry, at index 0x98 (152), so style ids end at 0x7f070098.
     */
    public static final int more_item_tv=0x7f070098;
}
