package com.slidingmenu.lib;

public final class R$style {
	/**
	 * AppBaseTheme and AppTheme take the two lowest values, 2131165184 and 2131165185; Widget,
	 * declared much lower, holds the next one, 2131165186.
	 */
	public static final int AppBaseTheme = 2131165184;
	public static final int AppTheme = 2131165185;

	/**
	 * These two sit at 2131165240 and 2131165241, inside the 2131165187 to 2131165274 range used
	 * by the Sherlock-named entries.
	 */
	public static final int DialogWindowTitle_Sherlock = 2131165240;
	public static final int DialogWindowTitle_Sherlock_Light = 2131165241;

	/**
	 * FullScreenDialog is 2131165305, inside the 2131165275 to 2131165336 run used by the fields
	 * from addressRatingBar down, not among the Sherlock-named values it is listed with.
	 */
	public static final int FullScreenDialog = 2131165305;
	/**
	 * Names with the Sherlock___ prefix are separate fields from the similar names later in the
	 * class: Sherlock___TextAppearance_Small is 2131165260 while TextAppearance_Sherlock_Small is
	 * 2131165261, so the two cannot be swapped.
	 */
	public static final int Sherlock___TextAppearance_Small = 2131165260;
	public static final int Sherlock___Theme = 2131165264;
	public static final int Sherlock___Theme_DarkActionBar = 2131165266;
	public static final int Sherlock___Theme_Dialog = 2131165267;
	public static final int Sherlock___Theme_Light = 2131165265;
	public static final int Sherlock___Widget_ActionBar = 2131165187;
	public static final int Sherlock___Widget_ActionMode = 2131165208;
	public static final int Sherlock___Widget_ActivityChooserView = 2131165216;
	public static final int Sherlock___Widget_Holo_DropDownItem = 2131165227;
	public static final int Sherlock___Widget_Holo_ListView = 2131165224;
	public static final int Sherlock___Widget_Holo_Spinner = 2131165221;
	public static final int Sherlock___Widget_SearchAutoCompleteTextView = 2131165237;
	public static final int TextAppearance_Sherlock_DialogWindowTitle = 2131165258;
	public static final int TextAppearance_Sherlock_Light_DialogWindowTitle = 2131165259;
	public static final int TextAppearance_Sherlock_Light_Small = 2131165262;
	public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large = 2131165253;
	public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small = 2131165255;
	public static final int TextAppearance_Sherlock_Small = 2131165261;
	public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu = 2131165242;
	public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle = 2131165245;
	public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse = 2131165246;
	public static final int TextAppearance_Sherlock_Widget_ActionBar_Title = 2131165243;
	public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse = 2131165244;
	public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle = 2131165249;
	public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse = 2131165250;
	public static final int TextAppearance_Sherlock_Widget_ActionMode_Title = 2131165247;
	public static final int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse = 2131165248;
	public static final int TextAppearance_Sherlock_Widget_DropDownHint = 2131165263;
	public static final int TextAppearance_Sherlock_Widget_DropDownItem = 2131165257;
	public static final int TextAppearance_Sherlock_Widget_PopupMenu = 2131165251;
	public static final int TextAppearance_Sherlock_Widget_PopupMenu_Large = 2131165252;
	public static final int TextAppearance_Sherlock_Widget_PopupMenu_Small = 2131165254;
	public static final int TextAppearance_Sherlock_Widget_TextView_SpinnerItem = 2131165256;
	/**
	 * Theme_Sherlock through Theme_Sherlock_NoActionBar take 2131165268 to 2131165274, but not in
	 * listed order, e.g. Theme_Sherlock_Dialog is 2131165273 while the next line,
	 * Theme_Sherlock_Light, is 2131165269.
	 */
	public static final int Theme_Sherlock = 2131165268;
	public static final int Theme_Sherlock_Dialog = 2131165273;
	public static final int Theme_Sherlock_Light = 2131165269;
	public static final int Theme_Sherlock_Light_DarkActionBar = 2131165270;
	public static final int Theme_Sherlock_Light_Dialog = 2131165274;
	public static final int Theme_Sherlock_Light_NoActionBar = 2131165272;
	public static final int Theme_Sherlock_NoActionBar = 2131165271;
	public static final int Widget = 2131165186;

	/**
	 * The Widget_Sherlock fields start at 2131165188 and are interleaved numerically with their
	 * Light and Inverse variants, e.g. Widget_Sherlock_ActionBar is 2131165188 and
	 * Widget_Sherlock_Light_ActionBar is 2131165190.
	 */
	public static final int Widget_Sherlock_ActionBar = 2131165188;
	public static final int Widget_Sherlock_ActionBar_Solid = 2131165189;
	public static final int Widget_Sherlock_ActionBar_TabBar = 2131165196;
	public static final int Widget_Sherlock_ActionBar_TabText = 2131165199;
	public static final int Widget_Sherlock_ActionBar_TabView = 2131165193;
	public static final int Widget_Sherlock_ActionButton = 2131165202;
	public static final int Widget_Sherlock_ActionButton_CloseMode = 2131165204;
	public static final int Widget_Sherlock_ActionButton_Overflow = 2131165206;
	public static final int Widget_Sherlock_ActionMode = 2131165209;
	public static final int Widget_Sherlock_ActivityChooserView = 2131165217;
	public static final int Widget_Sherlock_Button_Small = 2131165219;
	public static final int Widget_Sherlock_DropDownItem_Spinner = 2131165228;
	public static final int Widget_Sherlock_Light_ActionBar = 2131165190;
	public static final int Widget_Sherlock_Light_ActionBar_Solid = 2131165191;
	public static final int Widget_Sherlock_Light_ActionBar_Solid_Inverse = 2131165192;
	public static final int Widget_Sherlock_Light_ActionBar_TabBar = 2131165197;
	public static final int Widget_Sherlock_Light_ActionBar_TabBar_Inverse = 2131165198;
	public static final int Widget_Sherlock_Light_ActionBar_TabText = 2131165200;
	public static final int Widget_Sherlock_Light_ActionBar_TabText_Inverse = 2131165201;
	public static final int Widget_Sherlock_Light_ActionBar_TabView = 2131165194;
	public static final int Widget_Sherlock_Light_ActionBar_TabView_Inverse = 2131165195;
	public static final int Widget_Sherlock_Light_ActionButton = 2131165203;
	public static final int Widget_Sherlock_Light_ActionButton_CloseMode = 2131165205;
	public static final int Widget_Sherlock_Light_ActionButton_Overflow = 2131165207;
	public static final int Widget_Sherlock_Light_ActionMode = 2131165210;
	public static final int Widget_Sherlock_Light_ActionMode_Inverse = 2131165211;
	public static final int Widget_Sherlock_Light_ActivityChooserView = 2131165218;
	public static final int Widget_Sherlock_Light_Button_Small = 2131165220;
	public static final int Widget_Sherlock_Light_DropDownItem_Spinner = 2131165229;
	public static final int Widget_Sherlock_Light_ListPopupWindow = 2131165213;
	public static final int Widget_Sherlock_Light_ListView_DropDown = 2131165226;
	public static final int Widget_Sherlock_Light_PopupMenu = 2131165215;
	public static final int Widget_Sherlock_Light_PopupWindow_ActionMode = 2131165231;
	public static final int Widget_Sherlock_Light_ProgressBar = 2131165233;
	public static final int Widget_Sherlock_Light_ProgressBar_Horizontal = 2131165235;
	public static final int Widget_Sherlock_Light_SearchAutoCompleteTextView = 2131165239;
	public static final int Widget_Sherlock_Light_Spinner_DropDown_ActionBar = 2131165223;
	public static final int Widget_Sherlock_ListPopupWindow = 2131165212;
	public static final int Widget_Sherlock_ListView_DropDown = 2131165225;
	public static final int Widget_Sherlock_PopupMenu = 2131165214;
	public static final int Widget_Sherlock_PopupWindow_ActionMode = 2131165230;
	public static final int Widget_Sherlock_ProgressBar = 2131165232;
	public static final int Widget_Sherlock_ProgressBar_Horizontal = 2131165234;
	public static final int Widget_Sherlock_SearchAutoCompleteTextView = 2131165238;

	public static final int Widget_Sherlock_Spinner_DropDown_ActionBar = 2131165222;
	public static final int Widget_Sherlock_TextView_SpinnerItem = 2131165236;
	/**
	 * The RatingBar fields are not consecutive: roomRatingBar and addressRatingBar are 2131165286
	 * and 2131165287, while lifeRatingBar, foodRatingBar, mallRatingBar and resortsRatingBar take
	 * 2131165331 to 2131165334.
	 */
	public static final int addressRatingBar = 2131165287; //景点留言
	public static final int ballSize = 2131165288;
	public static final int choise_city = 2131165291;
	public static final int city_list_item_name = 2131165319;
	public static final int dialog_zhoubian = 2131165335;
	public static final int editText_style = 2131165302;
	public static final int foodRatingBar = 2131165332;
	public static final int forum_text = 2131165330;
	/**
	 * function_item_icon, at 2131165275, is the first value after the Sherlock-named block, which
	 * ends with Theme_Sherlock_Light_Dialog at 2131165274.
	 */
	public static final int function_item_container = 2131165276;
	public static final int function_item_icon = 2131165275;
	public static final int function_item_txt = 2131165278;
	public static final int function_line = 2131165277;
	public static final int index_item_img = 2131165283;
	public static final int index_item_name = 2131165284;
	public static final int index_item_txt = 2131165285;
	public static final int index_title = 2131165306;
	public static final int item_Names = 2131165297;
	public static final int item_Names01 = 2131165298;
	public static final int item_price = 2131165299;
	public static final int lifeRatingBar = 2131165331;
	public static final int list_Names = 2131165294;
	public static final int list_ranks = 2131165295;
	public static final int main_tv_bg = 2131165292;
	public static final int mallRatingBar = 2131165333;
	public static final int money = 2131165296;
	public static final int more_big_txt = 2131165281;
	public static final int more_c = 2131165280;
	public static final int more_item_tv = 2131165336;
	public static final int more_small_txt = 2131165282;
	/**
	 * This is its own ID, one above editText_style (2131165302); nothing in this class links the
	 * two beyond their adjacent numbers.
	 */
	public static final int parent_editText_style = 2131165303;
	public static final int photoimage = 2131165318;
	public static final int pop_menu_tv = 2131165293;
	/**
	 * The ten product-named fields fill 2131165308 to 2131165317 between them; product itself is
	 * 2131165315, and productLinearyL, listed after the other camel-case ones, has the lowest,
	 * 2131165308.
	 */
	public static final int product = 2131165315;
	public static final int productItemImg = 2131165312;
	public static final int productItemL = 2131165311;
	public static final int productItemLeftPic = 2131165309;
	public static final int productItemName = 2131165313;
	public static final int productItemPrice = 2131165314;
	public static final int productItemText = 2131165310;
	public static final int productLinearyL = 2131165308;
	public static final int product_line = 2131165316;
	public static final int product_padding_more = 2131165317;
	/**
	 * radioButton (2131165326) is listed before radio_text (2131165325) because an uppercase B
	 * sorts before an underscore, so listing and numbering run in opposite directions here.
	 */
	public static final int radioButton = 2131165326;
	public static final int radio_text = 2131165325;
	public static final int resortsRatingBar = 2131165334;
	public static final int review_item = 2131165289;
	public static final int review_item_time = 2131165290;
	public static final int roomRatingBar = 2131165286;
	public static final int search_item_Names = 2131165300;
	public static final int search_item_address = 2131165301;
	public static final int selectcity_list_style = 2131165320;
	public static final int talk = 2131165328;

	public static final int textBold = 2131165304;
	public static final int upgrade_btn = 2131165279;
	public static final int weathers = 2131165329;
	/**
	 * writetravel_bule (2131165327) and writetravel_black (2131165324) are three apart, with
	 * radio_text and radioButton between them numerically.
	 */
	public static final int writetravel_bule = 2131165327;
	public static final int writetravel_black = 2131165324;
	/**
	 * The three addresstext fields are listed center, left, right but numbered left 2131165321,
	 * center 2131165322, right 2131165323.
	 */
	public static final int addresstext_center = 2131165322;
	public static final int addresstext_left = 2131165321;
	public static final int addresstext_right = 2131165323;

	/**
	 * button_textSize is 2131165307, yet it is declared after more_item_tv, which holds the
	 * highest value (2131165336); listing position gives no clue to a field's number here.
	 */
	public static final int button_textSize = 2131165307;

}
